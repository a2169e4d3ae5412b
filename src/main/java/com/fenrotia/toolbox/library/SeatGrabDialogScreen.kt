@file:JvmName("SeatGrabDialogKt")

package com.fenrotia.toolbox.library

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Alarm
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import android.content.Context
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

@Composable
fun secondsLabel() {
    Text("秒")
}

/**
 * Icon-only buttons need a non-null description to be labelled for accessibility. The 18.dp size
 * matches the other small icons in this dialog.
 */
@Composable
fun deleteButton() {
    Icon(Icons.Filled.Delete, "删除", Modifier.size(18.dp))
}

@Composable
fun RowScope.exactAlarmPermissionButton() {
    Text("授予精确闹钟权限")
}

@Composable
fun RowScope.addButton() {
    Text("添加")
}

/**
 * The LazyItemScope receiver restricts this to an item block of a lazy list.
 */
@Composable
fun LazyItemScope.targetSeatsLabel() {
    Text("目标座位（按优先级排列）", style = MaterialTheme.typography.titleSmall)
}

@Composable
fun RowScope.setAlarmButton() {
    // The description is null because the "设定闹钟" text beside the icon already labels the button. A
    // description here would be announced twice.
    Icon(Icons.Filled.Alarm, null, Modifier.size(18.dp))
    Spacer(Modifier.width(4.dp))
    Text("设定闹钟")
}

@Composable
fun minuteLabel() {
    Text("分")
}

@Composable
fun hourLabel() {
    Text("时")
}

@Composable
fun moveDownButton() {
    Icon(Icons.Filled.KeyboardArrowDown, "下移", Modifier.size(18.dp))
}

@Composable
fun moveUpButton() {
    Icon(Icons.Filled.KeyboardArrowUp, "上移", Modifier.size(18.dp))
}

@Composable
fun LazyItemScope.spacer() {
    Spacer(Modifier.height(8.dp))
}

@Composable
fun retryCountLabel() {
    Text("重试次数")
}

@Composable
fun seatNumberLabel() {
    Text("座位号")
}

@Composable
fun timedGrabSection() {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // The icon is decorative, and the heading text next to it names the section.
        Icon(
            imageVector = Icons.Filled.Alarm,
            contentDescription = null,
            modifier = Modifier.size(24.dp)
        )
        Spacer(Modifier.width(8.dp))
        Text("定时抢座", style = MaterialTheme.typography.headlineSmall)
    }
}

@Composable
fun RowScope.cancelGrabButton() {
    Text("取消")
}

@Composable
fun RowScope.notificationPermissionButton() {
    Text("授予通知权限")
}

@Composable
fun LazyItemScope.advancedSettingsHeader() {
    HorizontalDivider()
    Spacer(Modifier.height(4.dp))
    Text("高级设置", style = MaterialTheme.typography.titleSmall)
}

@Composable
fun intervalLabel() {
    Text("间隔(秒)")
}

@Composable
fun LazyItemScope.keepAliveNoticeCard() {
    Card(
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.secondaryContainer)
    ) {
        // A Card's content lambda is a ColumnScope, which is what allows the ColumnScope extension
        // batteryOptimizationNotice to be called here.
        batteryOptimizationNotice()
    }
}

@Composable
fun ColumnScope.batteryOptimizationNotice() {
    Column(modifier = Modifier.padding(12.dp)) {
        Text(
            text = "⚡ 进程保活提醒",
            color = MaterialTheme.colorScheme.onSecondaryContainer,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleSmall
        )
        Spacer(Modifier.height(4.dp))
        // The body uses the title's colour at 0.8 alpha so it reads as secondary to the heading
        // above it.
        Text(
            text = "为确保定时抢座成功，请：\n" +
                "1. 将本应用加入电池优化白名单\n" +
                "2. 允许后台运行（设置→应用→特殊权限）\n" +
                "3. 锁屏后不要手动清理后台\n" +
                "4. 部分厂商 ROM 需在安全中心/手机管家中设置自启动",
            color = MaterialTheme.colorScheme.onSecondaryContainer.copy(alpha = 0.8f),
            lineHeight = 18.sp,
            style = MaterialTheme.typography.bodySmall
        )
    }
}

// Seat-grab targets that the app shell's dispatchers call before the library feature is written.

fun onLibIdChanged(state: MutableState<*>, value: String): Any? {
    TODO("library: to come")
}

fun onSystemIdChanged(state: MutableState<*>, value: String): Any? {
    TODO("library: to come")
}

fun onDayIdChanged(state: MutableState<*>, value: String): Any? {
    TODO("library: to come")
}

fun onNextDayIdChanged(state: MutableState<*>, value: String): Any? {
    TODO("library: to come")
}

fun onModeChanged(state: MutableState<*>, value: String): Any? {
    TODO("library: to come")
}

fun onStartLabelChanged(state: MutableState<*>, value: String): Any? {
    TODO("library: to come")
}

fun onEnabledChanged(state: MutableState<*>, enabled: Boolean): Any? {
    TODO("library: to come")
}

fun onOptionToggled(state: MutableState<*>, enabled: Boolean): Any? {
    TODO("library: to come")
}

fun u(state: MutableState<*>): Any? {
    TODO("library: to come")
}

fun A(seatId: String, first: MutableState<*>, second: MutableState<*>, third: MutableState<*>): Any? {
    TODO("library: to come")
}

fun l(first: String, second: String, third: String, state: MutableState<*>): Any? {
    TODO("library: to come")
}

@Composable
fun seatGrabActionContent(onBack: () -> Unit): Any? {
    TODO("library: to come")
}

@Composable
fun E(state: MutableState<*>, scope: LazyItemScope): Any? {
    TODO("library: to come")
}

@Composable
fun q(state: MutableState<*>, scope: LazyItemScope): Any? {
    TODO("library: to come")
}

@Composable
fun seatInfoRow(label: String, value: String, scope: RowScope): Any? {
    TODO("library: to come")
}

fun seatGrabLifecycleEffect(
    owner: LifecycleOwner,
    context: Context,
    first: MutableState<*>,
    second: MutableState<*>,
    scope: DisposableEffectScope,
): Any? {
    TODO("library: to come")
}

fun onSeatGrabLifecycleEvent(
    context: Context,
    first: MutableState<*>,
    second: MutableState<*>,
    owner: LifecycleOwner,
    event: Lifecycle.Event,
) {
    TODO("library: to come")
}

fun seatSetItem(set: java.util.Set<*>, mutableState: androidx.compose.runtime.MutableState<*>, text: String, lazyItemScope: androidx.compose.foundation.lazy.LazyItemScope, composer: androidx.compose.runtime.Composer, changed: Int): Any? {
    TODO("library: to come")
}

fun seatGrabContent(arrayList: java.util.ArrayList<*>, text: String, mutableState: androidx.compose.runtime.MutableState<*>, animatedVisibilityScope: androidx.compose.animation.AnimatedVisibilityScope, composer: androidx.compose.runtime.Composer, changed: Int): Any? {
    TODO("library: to come")
}
