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
    fun a(scope: androidx.compose.foundation.layout.RowScope, composer: androidx.compose.runtime.Composer, changed: Int?): Any {
        TODO("library: to come")
    }

    @JvmStatic
    fun b(scope: androidx.compose.foundation.layout.RowScope, composer: androidx.compose.runtime.Composer, changed: Int?): Any {
        TODO("library: to come")
    }

    @JvmStatic
    fun e(scope: androidx.compose.foundation.layout.RowScope, composer: androidx.compose.runtime.Composer, changed: Int?): Any {
        TODO("library: to come")
    }

    @JvmStatic
    fun i(scope: androidx.compose.foundation.layout.RowScope, composer: androidx.compose.runtime.Composer, changed: Int?): Any {
        TODO("library: to come")
    }

    @JvmStatic
    fun j(scope: androidx.compose.foundation.layout.RowScope, composer: androidx.compose.runtime.Composer, changed: Int?): Any {
        TODO("library: to come")
    }
}
