package com.fenrotia.toolbox.ywtb

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * The ywtb screen's composable singletons, in the form their callers use: [c] is called from Java
 * as a static, the lambdaN from Kotlin with the caller's composer.
 */
object `ComposableSingletons$YwtbScreenKt` {
    @JvmStatic
    @Composable
    fun c(scope: RowScope): Any? {
        TODO("ywtb: to come")
    }

    fun lambda1(composer: Composer, changed: Int) {
        TODO("ywtb: to come")
    }

    fun lambda2(composer: Composer, changed: Int) {
        TODO("ywtb: to come")
    }
}
