/*
 * Builds the timed seat-grab dialog in Compose, with every input held in MutableState holders
 * passed in from outside: a three-string time list, the ordered target seat ids, a retry/interval
 * string pair, an advanced SeatGrabConfig, a status line and two permission flags. seatGrabDialog
 * lays out the dialog around a lazy list, and seatGrabListContent fills that list with the time
 * fields and presets, status and permission items, one row per target, seat entry, favourites,
 * counts and the advanced switch. Edits never mutate a held value in place; they assign a new
 * list, pair or config copy, so Compose sees the change and recomposes. seatGrabConfirmAction
 * parses and clamps the strings into a SeatGrabConfig for the confirm callback, and a lifecycle
 * observer re-reads both permissions whenever the screen resumes.
 */
@file:JvmName("SeatGrabDialogKt")

package com.fenrotia.toolbox.library

import com.fenrotia.toolbox.ui.scoped
import com.fenrotia.toolbox.ui.click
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
import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Surface
import androidx.compose.ui.window.Dialog
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import com.fenrotia.toolbox.card.CardSeatLambda
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Button
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.text.input.KeyboardType
import com.fenrotia.toolbox.attendance.ScreenActionRouter
import com.fenrotia.toolbox.attendance.ScreenContentFunction
import com.fenrotia.toolbox.card.CardComposeLambda
import com.fenrotia.toolbox.ui.compose

/**
 * Label for the third time field; seatGrabListContent passes hourLabel, minuteLabel and this in
 * that order, matching indices 0, 1 and 2 of the time list.
 */
@Composable
fun secondLabel() {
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

/**
 * Drawn inside targetSeatItem's IconButton, which disables it on the last row, so a seat can never
 * be moved past the end.
 */
@Composable
fun moveDownButton() {
    Icon(Icons.Filled.KeyboardArrowDown, "下移", Modifier.size(18.dp))
}

/**
 * Drawn inside targetSeatItem's IconButton, which disables it on the first row (index 0).
 */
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

// The timed seat grab's dialog: the time, the target seats in priority order, retries, the advanced
// settings, the permissions an exact alarm and its notification need, and 设定闹钟 / 取消.

/** The dialog; its list is built by [seatGrabListContent]. */
fun seatGrabDialog(
    launcher: ManagedActivityResultLauncher<String, Boolean>, context: Context, favorites: Set<String>, areaName: String,
    showGrab: MutableState<Boolean>, exactGranted: MutableState<Boolean>, notificationGranted: MutableState<Boolean>,
    time: MutableState<List<String>>, targets: MutableState<List<String>>, counts: MutableState<Pair<String, String>>,
    advanced: MutableState<SeatGrabConfig>, status: MutableState<String?>,
    composer: Composer, changed: Int,
): Any? {
    com.fenrotia.toolbox.ui.compose(composer, changed) {
    // The width is the dialog's own: in a window of the platform's default width a text field (this dialog has
    // several) keeps Robolectric's window relayout from ever ending, and the test rule from getting idle.
    Dialog(click(LibraryStateAction(showGrab, 2)), androidx.compose.ui.window.DialogProperties(usePlatformDefaultWidth = false)) {
        // With usePlatformDefaultWidth off, the surface sets its own width at 92% of the space it
        // is given, leaving a margin on either side.
        Surface(Modifier.fillMaxWidth(0.92f), shape = MaterialTheme.shapes.extraLarge, tonalElevation = 6.dp) {
            Column(Modifier.padding(20.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                timedGrabSection()
                // The fixed 380.dp height makes the list scroll on its own, so the action row
                // below stays in the same place however many targets are added.
                LazyColumn(Modifier.height(380.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                    SeatGrabContentBuilder(context, launcher, targets, counts, time, advanced, status, showGrab, exactGranted,
                        notificationGranted, areaName, favorites).invoke(this)
                }
                // The action row is aligned to the end of the column, below the list.
                Row(Modifier.align(Alignment.End), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    (ScreenContentFunction(12, LibraryActionCallback(context, status, showGrab, exactGranted, 1)) as Any
                        as @Composable () -> Unit)()
                    // The button is enabled only while there is at least one target, so this
                    // button never passes a config with an empty seatIds list.
                    Button(click(YwtbLaunchAction(LibraryNavGraphBuilder(context, status, showGrab, exactGranted, notificationGranted),
                        time, targets, counts, advanced, 0)), enabled = targets.value.isNotEmpty(),
                        content = scoped(LibraryComposeLambda(4)))
                }
            }
        }
    }
    }
    return Unit
}

/** The dialog's list. */
fun seatGrabListContent(
    favorites: Set<String>, targets: MutableState<List<String>>, counts: MutableState<Pair<String, String>>,
    launcher: ManagedActivityResultLauncher<String, Boolean>, context: Context, time: MutableState<List<String>>,
    advanced: MutableState<SeatGrabConfig>, status: MutableState<String?>, showGrab: MutableState<Boolean>,
    areaName: String, exactGranted: MutableState<Boolean>, notificationGranted: MutableState<Boolean>, list: LazyListScope,
): Any? {
    // The time list is read by index 0 to 2 here, so it must hold at least three strings.
    list.item {
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            // Each field keeps only digits and at most two of them, so typing "7a35" stores "73".
            // Range clamping to hours and minutes happens later, in seatGrabConfirmAction.
            listOf<@Composable () -> Unit>({ hourLabel() }, { minuteLabel() }, { secondLabel() }).forEachIndexed { index, label ->
                OutlinedTextField(time.value[index], { value ->
                    time.value = time.value.toMutableList().also { it[index] = value.filter(Char::isDigit).take(2) }
                }, Modifier.weight(1f), label = label, singleLine = true,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number))
            }
        }
    }
    list.item {
        Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            // Three preset chips, each labelled with its hour followed by ":00:00".
            listOf("07", "08", "21").forEach { hour ->
                AssistChip(click(LibraryActionCallback(hour, "00", "00", time)), { Text("$hour:00:00") })
            }
        }
    }
    list.item(content = scoped(com.fenrotia.toolbox.attendance.ScreenContentLambda(status, 8)))
    list.item(content = scoped(com.fenrotia.toolbox.attendance.ScreenContentLambda(exactGranted, 9)))
    list.item(content = scoped(SeatGrabListItem(launcher, context, exactGranted, notificationGranted, 1)))
    list.item(content = scoped(LibraryComposeLambda(2)))
    // Each seat id is its row's key, and LazyColumn throws on a repeated key, so the targets must
    // hold no duplicates. addTargetSeat and addFromFavoritesItem both skip ids that are already
    // present.
    list.items(targets.value, key = { it }) { seatId -> scoped<LazyItemScope>(CardComposeLambda(seatId, targets, counts, status, 2))(this) }
    list.item {
        // A plain remember rather than rememberSaveable, so text typed here is lost if the item
        // scrolls out of the list and is disposed.
        val input = remember { mutableStateOf("") }
        Column {
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                OutlinedTextField(input.value, { input.value = it }, Modifier.weight(1f), label = { seatNumberLabel() }, singleLine = true)
                // input.value is captured at composition, and each keystroke recomposes, so the
                // callback receives the current text. The button stays disabled while the field is
                // blank.
                OutlinedButton(click(LibraryActionCallback(input.value, targets, status, input, 2)),
                    enabled = input.value.isNotBlank(), content = scoped(LibraryComposeLambda(3)))
            }
        }
    }
    list.item(content = scoped(com.fenrotia.toolbox.judge.JudgeScreenLambda3(favorites, targets, areaName)))
    list.item(content = scoped(com.fenrotia.toolbox.browser.DialogStateLambda(time, targets, counts, 1)))
    list.item {
        Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            // The retry count keeps up to two digits (0 to 99) and the interval up to three (0 to
            // 999). Each setter rebuilds the pair and keeps the other half unchanged.
            OutlinedTextField(counts.value.first, { counts.value = it.filter(Char::isDigit).take(2) to counts.value.second },
                Modifier.weight(1f), label = { retryCountLabel() }, singleLine = true)
            OutlinedTextField(counts.value.second, { counts.value = counts.value.first to it.filter(Char::isDigit).take(3) },
                Modifier.weight(1f), label = { intervalLabel() }, singleLine = true)
        }
    }
    list.item(content = scoped(LibraryComposeLambda(8)))
    list.item {
        val config = advanced.value
        Column {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text("启用高级设置", Modifier.weight(1f))
                Switch(config.enabled, ScreenActionRouter(advanced, 13) as (Boolean) -> Unit)
            }
            // The six labels must stay in the same order as the values list in
            // advancedSettingsFields, because each field is matched to its value by index.
            androidx.compose.animation.AnimatedVisibility(config.enabled, content = scoped(com.fenrotia.toolbox.judge.JudgeScreenLambda3(
                arrayListOf("libId", "systemId", "dayId", "nextDayId", "mode", "startLabel"), "抢次日座位", advanced, 5)))
        }
    }
    list.item(content = scoped(LibraryComposeLambda(7)))
    list.item(content = scoped(LibraryComposeLambda(10)))
    return Unit
}

/** One target seat: its rank and number, 上移 / 下移 / 删除. */
fun targetSeatItem(
    seatId: String, targets: MutableState<*>, counts: MutableState<*>, status: MutableState<*>,
    scope: LazyItemScope, composer: Composer, changed: Int,
) = compose(composer, changed) {
    // The cast is unchecked; the state must really hold a List of String.
    @Suppress("UNCHECKED_CAST")
    val list = targets as MutableState<List<String>>
    // The rank comes from the seat's position in the current list, so after every reorder each row
    // shows its new rank.
    val index = list.value.indexOf(seatId)
    // The seat is removed first and then inserted at the target index. For [A,B,C], moving B up
    // gives remove → [A,C], then add at 0 → [B,A,C]. Moving B down gives remove → [A,C], then add
    // at 2 → [A,C,B].
    val move = { to: Int -> list.value = list.value.toMutableList().apply { add(to, removeAt(index)) } }
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text("${index + 1}. $seatId", Modifier.weight(1f))
        // The enabled guards keep the target index inside 0 to size-1, which the add(to, …) call
        // in move requires.
        IconButton({ move(index - 1) }, enabled = index > 0) { moveUpButton() }
        IconButton({ move(index + 1) }, enabled = index < list.value.size - 1) { moveDownButton() }
        // List minus an element removes its first occurrence; with unique ids, that is the only
        // one.
        IconButton({ list.value = list.value - seatId }) { deleteButton() }
    }
}

/** 添加: [seatId] (upper case) joins the end of the targets, once; the field empties. */
fun addTargetSeat(seatId: String, targets: MutableState<List<String>>, status: MutableState<String?>, input: MutableState<String>): Any? {
    // The id is normalized first, so " a101 " becomes "A101" before the duplicate check.
    val id = seatId.trim().uppercase()
    // Whitespace-only input returns here and leaves the field's text as it is.
    if (id.isEmpty()) return Unit
    // A duplicate leaves the targets unchanged and reports it in the status line instead. Either
    // way, the field is cleared on the next line.
    if (id in targets.value) status.value = "$id 已在目标座位中" else targets.value = targets.value + id
    input.value = ""
    return Unit
}

/** A preset time. */
fun presetTime(hour: String, minute: String, second: String, time: MutableState<List<String>>): Any? {
    time.value = listOf(hour, minute, second)
    return Unit
}

/** Closes the dialog. */
fun closeSeatGrab(state: MutableState<Boolean>): Any? {
    state.value = false
    return Unit
}

/** 设定闹钟: the config of the dialog's values, handed to [onConfirm]. */
fun seatGrabConfirmAction(
    onConfirm: (SeatGrabConfig) -> Any?, time: MutableState<List<String>>, targets: MutableState<List<String>>,
    counts: MutableState<Pair<String, String>>, advanced: MutableState<SeatGrabConfig>,
): Any? {
    // Only the first three entries are destructured. Empty or non-numeric text becomes 0, so
    // ["25","7",""] gives 25, 7 and 0, which clamp to 23:07:00.
    val (hour, minute, second) = time.value.map { it.toIntOrNull() ?: 0 }
    // copy keeps the advanced fields (enabled, option, libId and the rest) and overwrites only the
    // time, seats and counts. An empty retry count gives 0, meaning a single round in grab. An
    // empty interval gives 1 second.
    onConfirm(advanced.value.copy(
        hour = hour.coerceIn(0, 23), minute = minute.coerceIn(0, 59), second = second.coerceIn(0, 59),
        seatIds = targets.value, retryCount = counts.value.first.toIntOrNull() ?: 0,
        intervalSec = counts.value.second.toIntOrNull() ?: 1,
    ))
    return Unit
}

/**
 * Like the setters below it, this replaces the whole config with a copy changed in one field, so
 * the state holder sees a new value.
 */
fun onEnabledChanged(state: MutableState<SeatGrabConfig>, enabled: Boolean): Any? {
    state.value = state.value.copy(enabled = enabled)
    return Unit
}

fun onLibIdChanged(state: MutableState<SeatGrabConfig>, value: String): Any? {
    state.value = state.value.copy(libId = value)
    return Unit
}

fun onSystemIdChanged(state: MutableState<SeatGrabConfig>, value: String): Any? {
    state.value = state.value.copy(systemId = value)
    return Unit
}

fun onDayIdChanged(state: MutableState<SeatGrabConfig>, value: String): Any? {
    state.value = state.value.copy(dayId = value)
    return Unit
}

fun onNextDayIdChanged(state: MutableState<SeatGrabConfig>, value: String): Any? {
    state.value = state.value.copy(nextDayId = value)
    return Unit
}

fun onModeChanged(state: MutableState<SeatGrabConfig>, value: String): Any? {
    state.value = state.value.copy(mode = value)
    return Unit
}

fun onStartLabelChanged(state: MutableState<SeatGrabConfig>, value: String): Any? {
    state.value = state.value.copy(startLabel = value)
    return Unit
}

/**
 * option only has an effect together with enabled: grab sets the library day to 1 only when both
 * are true, and to 0 otherwise.
 */
fun onOptionToggled(state: MutableState<SeatGrabConfig>, enabled: Boolean): Any? {
    state.value = state.value.copy(option = enabled)
    return Unit
}

/** The dialog's 取消. */
@Composable
fun seatGrabActionContent(onCancel: () -> Unit): Any? {
    TextButton(onCancel, content = scoped(LibraryComposeLambda(5)))
    return Unit
}

/** The grab's state line. */
@Composable
fun seatGrabStatus(state: MutableState<*>, scope: LazyItemScope): Any? {
    (state.value as String?)?.let { Text(it, color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.bodyMedium) }
    return Unit
}

/** The warning while exact alarms are not allowed. */
@Composable
fun exactAlarmWarning(state: MutableState<*>, scope: LazyItemScope): Any? {
    // The check is against true exactly, so a null state shows the warning too.
    if (state.value != true) Text("未授予精确闹钟权限，无法设定闹钟", color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall)
    return Unit
}

/** A label and its value, in a row (through compose(): the Java caller's changed bits are the row scope's). */
fun seatInfoRow(label: String, value: String, scope: RowScope, composer: Composer, changed: Int): Any? {
    compose(composer, changed) {
        // The fixed 48.dp label width lines up the values of consecutive rows in one column.
        Text(label, Modifier.width(48.dp), style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.outline)
        Text(value, style = MaterialTheme.typography.bodyMedium)
    }
    return Unit
}

/** The permissions card (a list item). */
@Composable
fun permissionsCard(
    launcher: ManagedActivityResultLauncher<String, Boolean>, context: Context, exactGranted: MutableState<Boolean>,
    notificationGranted: MutableState<Boolean>, scope: LazyItemScope,
): Any? {
    Card(Modifier.fillMaxWidth(), content = scoped(SeatGrabListItem(launcher, context, exactGranted, notificationGranted, 0)))
    return Unit
}

/** The permission rows: each state, and a button that asks for it while it is missing. */
@Composable
fun permissionRows(
    launcher: ManagedActivityResultLauncher<String, Boolean>, context: Context, exactGranted: MutableState<Boolean>,
    notificationGranted: MutableState<Boolean>, scope: ColumnScope,
): Any? {
    Column(Modifier.padding(8.dp)) {
        Text("精确闹钟权限：" + if (exactGranted.value) "已授予" else "未授予", style = MaterialTheme.typography.bodySmall)
        // Shown only while exact alarms are not granted. Below SDK 31 the click does nothing, and
        // there canScheduleExact already reports true.
        if (!exactGranted.value) TextButton({
            // NEW_TASK is needed because context need not be an Activity. The package: URI opens
            // the exact-alarm settings page for this app.
            if (Build.VERSION.SDK_INT >= 31) context.startActivity(
                Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, Uri.parse("package:" + context.packageName))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
            )
        }, content = scoped(LibraryComposeLambda(1)))
        // The permission changes made in these settings screens come back through
        // onSeatGrabLifecycleEvent, which re-reads both states on ON_RESUME when the user returns.
        Text("通知权限：" + if (notificationGranted.value) "已授予" else "未授予", style = MaterialTheme.typography.bodySmall)
        if (!notificationGranted.value) TextButton({
            // From SDK 33, POST_NOTIFICATIONS is a runtime permission and is asked through the
            // launcher. Below that it cannot be requested, so the app's notification settings page
            // is opened instead.
            if (Build.VERSION.SDK_INT >= 33) launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
            else context.startActivity(Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }, content = scoped(LibraryComposeLambda(9)))
    }
    return Unit
}

/** Watches the screen's lifecycle: on resume the permission states are read again. */
fun seatGrabLifecycleEffect(
    owner: LifecycleOwner, context: Context, exactGranted: MutableState<*>, notificationGranted: MutableState<*>,
    scope: DisposableEffectScope,
): DisposableEffectResult {
    // Adding an observer to a lifecycle that is already resumed delivers events up to ON_RESUME at
    // once, so both states are read as soon as the effect starts.
    val observer = LifecycleResumeObserver(context, exactGranted, notificationGranted, 0)
    owner.lifecycle.addObserver(observer)
    // Removing the observer on dispose stops it from writing to the permission states after the
    // dialog leaves composition.
    return scope.onDispose { owner.lifecycle.removeObserver(observer) }
}

fun onSeatGrabLifecycleEvent(
    context: Context,
    exactGranted: MutableState<Boolean>,
    notificationGranted: MutableState<Boolean>,
    owner: LifecycleOwner,
    event: Lifecycle.Event,
) {
    // Every event other than ON_RESUME is ignored.
    if (event != Lifecycle.Event.ON_RESUME) return
    // Uses the same checks SeatGrabAlarm applies, so the dialog's flags match what scheduling and
    // notifying will find.
    exactGranted.value = SeatGrabAlarm.canScheduleExact(context)
    notificationGranted.value = SeatGrabAlarm.notificationsAllowed(context)
}

/** What 设定闹钟 will set, once there is a target seat: the time, the seats in order, the retries. */
@Composable
fun seatGrabSummary(time: MutableState<*>, targets: MutableState<*>, counts: MutableState<*>, scope: LazyItemScope): Any? {
    // The summary shows the fields as typed, before seatGrabConfirmAction parses and clamps them.
    // For example, an hour of "25" is shown as typed, while 23 is what gets set.
    val seatIds = targets.value as List<*>
    val (retries, interval) = counts.value as Pair<*, *>
    if (seatIds.isNotEmpty()) Text("将于 ${(time.value as List<*>).joinToString(":")} 依次抢 ${seatIds.joinToString(" → ")}，" +
        "每轮失败重试 $retries 次，间隔 $interval 秒", style = MaterialTheme.typography.bodySmall)
    return Unit
}

/** The favourite seats to pick from, a menu: picking one calls [onSelect] with its number; [onDismiss] closes it. */
@Composable
fun favoriteSeatMenu(seats: Set<*>, area: String, onDismiss: () -> Any?, onSelect: (Any?) -> Any?, flags: Int): Any? {
    // expanded is fixed to true, so the menu is open whenever this function is composed.
    // Dismissing it is left to onDismiss.
    DropdownMenu(true, { onDismiss() }) {
        // A disabled item serves only as a header showing the current area, and it is left out
        // when the area name is empty.
        if (area.isNotEmpty()) DropdownMenuItem({ Text("当前区域：$area", style = MaterialTheme.typography.labelSmall) }, {}, enabled = false)
        seats.forEach { seatId -> DropdownMenuItem({ Text("★$seatId") }, { onSelect(seatId) }) }
    }
    return Unit
}

/** ★ 从收藏添加: a favourite seat that is not a target yet joins the targets' end. */
@Composable
fun addFromFavoritesItem(favorites: Set<*>, targets: MutableState<*>, areaName: String, scope: LazyItemScope): Any? {
    @Suppress("UNCHECKED_CAST")
    val list = targets as MutableState<List<String>>
    // The choices are the favourites not yet among the targets, sorted, and toSet keeps that
    // order. For example, favourites {B2, A1, C3} with targets [C3] give A1, B2.
    val more = favorites.map { it as String }.filter { it !in list.value }.sortedBy { it }.toSet()
    val picking = remember { mutableStateOf(false) }
    Box {
        // The button is disabled when every favourite is already a target.
        TextButton({ picking.value = true }, enabled = more.isNotEmpty()) { Text("★ 从收藏添加") }
        // Picking a seat appends it to the end of the targets and closes the menu. Because
        // already-chosen seats were filtered out above, no duplicate key reaches the list.
        if (picking.value) (CardSeatLambda(more, areaName, LibraryStateAction(picking, 2), { seatId: Any? ->
            list.value = list.value + seatId as String
            picking.value = false
        }, 0, 1) as Any as @Composable () -> Unit)()
    }
    return Unit
}

/** The advanced settings' fields, [labels] in ScreenActionRouter's order from kind 14, and the next-day switch. */
@Composable
fun advancedSettingsFields(labels: java.util.ArrayList<*>, optionLabel: String, advanced: MutableState<*>, scope: AnimatedVisibilityScope): Any? {
    @Suppress("UNCHECKED_CAST")
    val state = advanced as MutableState<SeatGrabConfig>
    val config = state.value
    // The values are in a fixed order, so labels may hold at most six entries, and entry i names
    // value i.
    val values = listOf(config.libId, config.systemId, config.dayId, config.nextDayId, config.mode, config.startLabel)
    Column {
        // Field i gets router kind 14 + i, so the kinds 14 to 19 follow the same order as values.
        // The switch below uses kind 20.
        labels.forEachIndexed { index, label ->
            OutlinedTextField(values[index], ScreenActionRouter(state, 14 + index) as (String) -> Unit, Modifier.fillMaxWidth(),
                label = { Text(label as String) }, singleLine = true)
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(optionLabel, Modifier.weight(1f))
            Switch(config.option, ScreenActionRouter(state, 20) as (Boolean) -> Unit)
        }
    }
    return Unit
}
