package com.fenrotia.toolbox.pay

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The payment code screen's composable singletons that Java calls as statics. */
object `ComposableSingletons$PaymentCodeScreenKt` {
    /** The close button's label. */
    @JvmStatic
    @Composable
    fun closeLabel(scope: RowScope): Any? {
        Text("关闭")
        return Unit
    }
}
