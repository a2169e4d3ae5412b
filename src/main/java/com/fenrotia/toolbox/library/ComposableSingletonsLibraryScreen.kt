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
    fun a(scope: RowScope, composer: androidx.compose.runtime.Composer, changed: Int?): Any {
        TODO("library: to come")
    }

    @JvmStatic
    fun b(scope: RowScope, composer: androidx.compose.runtime.Composer, changed: Int?): Any {
        TODO("library: to come")
    }

    @JvmStatic
    fun e(scope: RowScope, composer: androidx.compose.runtime.Composer, changed: Int?): Any {
        TODO("library: to come")
    }

    @JvmStatic
    fun i(scope: RowScope, composer: androidx.compose.runtime.Composer, changed: Int?): Any {
        TODO("library: to come")
    }

    @JvmStatic
    fun j(scope: RowScope, composer: androidx.compose.runtime.Composer, changed: Int?): Any {
        TODO("library: to come")
    }
}
