package com.fenrotia.toolbox.library

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * The library screen's composable singletons that Java calls as statics. LibraryScreen.kt has no
 * capture-free composable lambda, so the compiler makes no class of this name.
 */
object `ComposableSingletons$LibraryScreenKt` {
    @JvmStatic
    @Composable
    fun c(scope: RowScope): Any? {
        TODO("library: to come")
    }

    @JvmStatic
    fun a(p0: androidx.compose.foundation.layout.RowScope, p1: androidx.compose.runtime.Composer, p2: Int?): Any? {
        TODO("library: to come")
    }

    @JvmStatic
    fun b(p0: androidx.compose.foundation.layout.RowScope, p1: androidx.compose.runtime.Composer, p2: Int?): Any? {
        TODO("library: to come")
    }

    @JvmStatic
    fun e(p0: androidx.compose.foundation.layout.RowScope, p1: androidx.compose.runtime.Composer, p2: Int?): Any? {
        TODO("library: to come")
    }

    @JvmStatic
    fun i(p0: androidx.compose.foundation.layout.RowScope, p1: androidx.compose.runtime.Composer, p2: Int?): Any? {
        TODO("library: to come")
    }

    @JvmStatic
    fun j(p0: androidx.compose.foundation.layout.RowScope, p1: androidx.compose.runtime.Composer, p2: Int?): Any? {
        TODO("library: to come")
    }
}
