package com.fenrotia.toolbox.library

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * The seat-grab dialog's composable singletons that Java calls as statics (LibraryComposeLambda
 * 1–10). SeatGrabDialogScreen.kt holds the SeatGrabDialogKt facade; the compiler names its own
 * singletons after that file, so this name is free.
 */
object `ComposableSingletons$SeatGrabDialogKt` {
    @JvmStatic @Composable fun o(scope: RowScope): Any? = TODO("library: to come")
    @JvmStatic @Composable fun p(scope: RowScope): Any? = TODO("library: to come")
    @JvmStatic @Composable fun q(scope: RowScope): Any? = TODO("library: to come")
    @JvmStatic @Composable fun b(scope: RowScope): Any? = TODO("library: to come")
    @JvmStatic @Composable fun c(scope: RowScope): Any? = TODO("library: to come")
    @JvmStatic @Composable fun f(scope: LazyItemScope): Any? = TODO("library: to come")
    @JvmStatic @Composable fun n(scope: LazyItemScope): Any? = TODO("library: to come")
    @JvmStatic @Composable fun j(scope: LazyItemScope): Any? = TODO("library: to come")
    @JvmStatic @Composable fun i(scope: LazyItemScope): Any? = TODO("library: to come")
    @JvmStatic @Composable fun t(scope: ColumnScope): Any? = TODO("library: to come")

    @JvmStatic
    fun timedGrabSection(composer: androidx.compose.runtime.Composer, changed: Int): Any? {
        TODO("library: to come")
    }

    @JvmStatic
    fun hourLabel(composer: androidx.compose.runtime.Composer, changed: Int): Any? {
        TODO("library: to come")
    }

    @JvmStatic
    fun minuteLabel(composer: androidx.compose.runtime.Composer, changed: Int): Any? {
        TODO("library: to come")
    }

    @JvmStatic
    fun secondLabel(composer: androidx.compose.runtime.Composer, changed: Int): Any? {
        TODO("library: to come")
    }

    @JvmStatic
    fun moveUpButton(composer: androidx.compose.runtime.Composer, changed: Int): Any? {
        TODO("library: to come")
    }

    @JvmStatic
    fun moveDownButton(composer: androidx.compose.runtime.Composer, changed: Int): Any? {
        TODO("library: to come")
    }

    @JvmStatic
    fun deleteButton(composer: androidx.compose.runtime.Composer, changed: Int): Any? {
        TODO("library: to come")
    }

    @JvmStatic
    fun seatNumberLabel(composer: androidx.compose.runtime.Composer, changed: Int): Any? {
        TODO("library: to come")
    }

    @JvmStatic
    fun retryCountLabel(composer: androidx.compose.runtime.Composer, changed: Int): Any? {
        TODO("library: to come")
    }

    @JvmStatic
    fun intervalLabel(composer: androidx.compose.runtime.Composer, changed: Int): Any? {
        TODO("library: to come")
    }
}
