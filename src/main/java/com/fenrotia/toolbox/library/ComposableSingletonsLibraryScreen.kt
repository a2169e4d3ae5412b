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
    fun closeButton(scope: RowScope): Any? = scope.closeButton()

    // The other button labels (ComposableSingletonsLambda3 25–29) and the labels by name
    // (ComposableSingletonRouter 9–13).
    @JvmStatic @Composable fun confirmButton(scope: RowScope): Any? = scope.confirmButton()
    @JvmStatic @Composable fun grabSeatButton(scope: RowScope): Any? = scope.grabSeatButton()
    @JvmStatic @Composable fun retryButton(scope: RowScope): Any? = scope.retryButton()
    @JvmStatic @Composable fun cancelButton(scope: RowScope): Any? = scope.cancelButton()
    @JvmStatic @Composable fun refreshSeatButton(scope: RowScope): Any? = scope.refreshSeatButton()
    @JvmStatic @Composable fun confirmOperationLabel(): Any? = com.fenrotia.toolbox.library.confirmOperationLabel()
    @JvmStatic @Composable fun libraryPlaceLabel(): Any? = com.fenrotia.toolbox.library.libraryPlaceLabel()
    @JvmStatic @Composable fun backButton(): Any? = com.fenrotia.toolbox.library.backButton()
    @JvmStatic @Composable fun refreshButton(): Any? = com.fenrotia.toolbox.library.refreshButton()
    @JvmStatic @Composable fun seatPositionLabel(): Any? = com.fenrotia.toolbox.library.seatPositionLabel()
}
