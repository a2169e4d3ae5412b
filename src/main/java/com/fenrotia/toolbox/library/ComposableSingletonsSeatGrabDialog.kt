package com.fenrotia.toolbox.library

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

/**
 * The seat-grab dialog's composable singletons that Java calls as statics (LibraryComposeLambda
 * 1–10). SeatGrabDialogScreen.kt holds the SeatGrabDialogKt facade; the compiler names its own
 * singletons after that file, so this name is free.
 */
object `ComposableSingletons$SeatGrabDialogKt` {
    @JvmStatic @Composable fun exactAlarmPermissionButton(scope: RowScope): Any? = scope.exactAlarmPermissionButton()
    @JvmStatic @Composable fun addButton(scope: RowScope): Any? = scope.addButton()
    @JvmStatic @Composable fun setAlarmButton(scope: RowScope): Any? = scope.setAlarmButton()
    @JvmStatic @Composable fun cancelGrabButton(scope: RowScope): Any? = scope.cancelGrabButton()
    @JvmStatic @Composable fun notificationPermissionButton(scope: RowScope): Any? = scope.notificationPermissionButton()
    @JvmStatic @Composable fun targetSeatsLabel(scope: LazyItemScope): Any? = scope.targetSeatsLabel()
    @JvmStatic @Composable fun spacer(scope: LazyItemScope): Any? = scope.spacer()
    @JvmStatic @Composable fun advancedSettingsHeader(scope: LazyItemScope): Any? = scope.advancedSettingsHeader()

    /** The keep-alive card, its notice drawn by [batteryOptimizationNotice]. */
    @JvmStatic @Composable fun keepAliveNoticeCard(scope: LazyItemScope): Any? = Card(
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.secondaryContainer),
        content = (LibraryComposeLambda(6) as Any) as @Composable ColumnScope.() -> Unit,
    )
    @JvmStatic @Composable fun batteryOptimizationNotice(scope: ColumnScope): Any? = scope.batteryOptimizationNotice()

    // The labels by name (ComposableSingletonRouter 14–23).
    @JvmStatic @Composable fun timedGrabSection(): Any? = com.fenrotia.toolbox.library.timedGrabSection()
    @JvmStatic @Composable fun hourLabel(): Any? = com.fenrotia.toolbox.library.hourLabel()
    @JvmStatic @Composable fun minuteLabel(): Any? = com.fenrotia.toolbox.library.minuteLabel()
    @JvmStatic @Composable fun secondLabel(): Any? = com.fenrotia.toolbox.library.secondLabel()
    @JvmStatic @Composable fun moveUpButton(): Any? = com.fenrotia.toolbox.library.moveUpButton()
    @JvmStatic @Composable fun moveDownButton(): Any? = com.fenrotia.toolbox.library.moveDownButton()
    @JvmStatic @Composable fun deleteButton(): Any? = com.fenrotia.toolbox.library.deleteButton()
    @JvmStatic @Composable fun seatNumberLabel(): Any? = com.fenrotia.toolbox.library.seatNumberLabel()
    @JvmStatic @Composable fun retryCountLabel(): Any? = com.fenrotia.toolbox.library.retryCountLabel()
    @JvmStatic @Composable fun intervalLabel(): Any? = com.fenrotia.toolbox.library.intervalLabel()
}
