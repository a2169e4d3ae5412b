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
    fun confirmOperationLabel(composer: androidx.compose.runtime.Composer, changed: Int): Any? {
        TODO("library: to come")
    }

    @JvmStatic
    fun libraryPlaceLabel(composer: androidx.compose.runtime.Composer, changed: Int): Any? {
        TODO("library: to come")
    }

    @JvmStatic
    fun backButton(composer: androidx.compose.runtime.Composer, changed: Int): Any? {
        TODO("library: to come")
    }

    @JvmStatic
    fun refreshButton(composer: androidx.compose.runtime.Composer, changed: Int): Any? {
        TODO("library: to come")
    }

    @JvmStatic
    fun seatPositionLabel(composer: androidx.compose.runtime.Composer, changed: Int): Any? {
        TODO("library: to come")
    }
}
