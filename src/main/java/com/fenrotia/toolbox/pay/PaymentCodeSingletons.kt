package com.fenrotia.toolbox.pay

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/** The payment code screen's composable singletons that Java calls as statics. */
object `ComposableSingletons$PaymentCodeScreenKt` {
    @JvmStatic
    @Composable
    fun a(scope: RowScope): Any? {
        TODO("payment code: to come")
    }
}
