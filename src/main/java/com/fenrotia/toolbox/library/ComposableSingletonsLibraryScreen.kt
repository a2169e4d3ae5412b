package com.fenrotia.toolbox.library

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * The library screen's composable singletons that Java calls as statics. LibraryScreen.kt has no
 * capture-free composable lambda, so the compiler makes no class of this name.
 */
object `ComposableSingletons$LibraryScreenKt` {
    /** The result banner's 关闭. */
    @JvmStatic
    @Composable
    fun c(scope: RowScope): Any? = scope.closeButton()
}
