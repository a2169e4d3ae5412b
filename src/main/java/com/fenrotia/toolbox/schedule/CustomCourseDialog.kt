@file:OptIn(ExperimentalMaterial3Api::class)
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.fenrotia.toolbox.schedule

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.fenrotia.toolbox.attendance.AttendanceDispatchAction
import com.fenrotia.toolbox.attendance.AttendanceLoginDispatch
import com.fenrotia.toolbox.attendance.AttendanceTwoArgCallback
import com.fenrotia.toolbox.attendance.DispatchLambda
import com.fenrotia.toolbox.attendance.ScreenActionRouter
import com.fenrotia.toolbox.attendance.ScreenIntLambda
import com.fenrotia.toolbox.attendance.ScreenFactoryLambda
import com.fenrotia.toolbox.attendance.ScreenItemLambda
import com.fenrotia.toolbox.attendance.ScreenScopeLambda
import com.fenrotia.toolbox.auth.ScreenContentLambda
import com.fenrotia.toolbox.card.CardActionLambda
import com.fenrotia.toolbox.gmis.GmisPairLambda
import com.fenrotia.toolbox.judge.JudgeScreenSupplier
import com.fenrotia.toolbox.jwapp.ComposableSingletonRouter
import com.fenrotia.toolbox.jwapp.JwappActionLambda
import com.fenrotia.toolbox.jwapp.JwappComposeLambda
import com.fenrotia.toolbox.jwapp.JwappScreenLambda
import com.fenrotia.toolbox.library.LibraryComposeLambda
import com.fenrotia.toolbox.library.LibraryStateAction
import com.fenrotia.toolbox.ui.SECTIONS
import com.fenrotia.toolbox.ui.click
import com.fenrotia.toolbox.ui.compose
import com.fenrotia.toolbox.ui.restartable
import com.fenrotia.toolbox.ui.scoped
import com.fenrotia.toolbox.ui.slot

// The custom-course dialog: add a course of the term by hand (name, teacher, classroom, note,
// weekday, start and end section, weeks), edit one, or delete it after 确认删除.

private fun <T> MutableState<*>.typed(): MutableState<T> = this as MutableState<T>

private fun <T> action(lambda: Any): (T) -> Unit = lambda as (T) -> Unit

private const val DAYS = "一二三四五六日"

/** The dialog for [course] (null: a new course of [termCode]). */
fun CustomCourseDialog(
    course: CustomCourseEntity?, termCode: String, onSave: (CustomCourseEntity) -> Unit, onDelete: (CustomCourseEntity) -> Unit,
    onDismiss: () -> Unit, composer: Composer, changed: Int, default: Int,
) = restartable(composer, -1626093049, AttendanceTwoArgCallback(course, termCode, onSave, onDelete, onDismiss, changed, default)) {
    val name = remember(course) { mutableStateOf(course?.courseName ?: "") }
    val teacher = remember(course) { mutableStateOf(course?.teacher ?: "") }
    val location = remember(course) { mutableStateOf(course?.location ?: "") }
    val note = remember(course) { mutableStateOf(course?.note ?: "") }
    val day = remember(course) { mutableIntStateOf(course?.dayOfWeek ?: 1) }
    val start = remember(course) { mutableIntStateOf(course?.startSection ?: 1) }
    val end = remember(course) { mutableIntStateOf(course?.endSection ?: 2) }
    val weeks = remember(course) { mutableStateOf(course?.let { weeksText(it.weekBits) } ?: "1-16") }
    val confirmDelete = remember(course) { mutableStateOf(false) }
    val weeksMode = remember(course) { mutableIntStateOf(0) }
    // A page over the screen rather than a dialog window: text fields in a second window keep the
    // test rule from ever getting idle under Robolectric.
    BackHandler(onBack = onDismiss)
    Surface(Modifier.fillMaxSize()) {
        Column {
            Row(Modifier.fillMaxWidth().padding(start = 16.dp, top = 8.dp, end = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(if (course == null) "添加课程" else "编辑课程", Modifier.weight(1f), style = MaterialTheme.typography.titleLarge)
                if (course != null) TextButton(onClick = click(LibraryStateAction(confirmDelete, 5)), content = scoped(LibraryComposeLambda(13)))
                TextButton(onClick = onDismiss, content = scoped(LibraryComposeLambda(14)))
                TextButton(onClick = click(JudgeScreenSupplier(course, termCode, onSave, onDismiss, name, teacher, location, note, day, start, end, weeks)),
                    content = scoped(LibraryComposeLambda(12)))
            }
            Column(Modifier.verticalScroll(rememberScrollState()).padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(2.dp)) {
                OutlinedTextField(name.value, action(ScreenActionRouter(name, 23)), Modifier.fillMaxWidth(), label = slot(ComposableSingletonRouter(28)),
                    supportingText = slot(ScreenContentLambda(name, 20)), singleLine = true)
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    OutlinedTextField(teacher.value, action(ScreenActionRouter(teacher, 25)), Modifier.weight(1f), label = slot(ComposableSingletonRouter(29)), singleLine = true)
                    OutlinedTextField(location.value, action(ScreenActionRouter(location, 25)), Modifier.weight(1f), label = slot(ComposableSingletonRouter(24)), singleLine = true)
                }
                Text("星期", style = MaterialTheme.typography.labelSmall)
                WeekdayPicker(day.intValue, action(ScreenActionRouter(day, 22)), Modifier.fillMaxWidth(), currentComposerOf(), 0, 0)
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    SectionPicker("开始节", start.intValue, action(CustomCourseDialogAction(start, end, 0)), Modifier.weight(1f))
                    SectionPicker("结束节", end.intValue, action(CustomCourseDialogAction(start, end, 1)), Modifier.weight(1f))
                }
                SingleChoiceSegmentedButtonRow(Modifier.fillMaxWidth()) { scoped<SingleChoiceSegmentedButtonRowScope>(ScreenScopeLambda(2, weeksMode))() }
                if (weeksMode.intValue == 0) {
                    OutlinedTextField(weeks.value, action(ScreenActionRouter(weeks, 26)), Modifier.fillMaxWidth(), label = textOf("周次"),
                        supportingText = slot(ScreenContentLambda(weeks, 19)), singleLine = true)
                } else {
                    OutlinedTextField(weeks.value, action(ScreenActionRouter(weeks, 27)), Modifier.fillMaxWidth(), label = textOf("周次"), singleLine = true)
                    slot(AttendanceLoginDispatch(0, 6, parseWeeks(weeks.value), ScreenActionRouter(weeks, 24)))()
                    Row {
                        TextButton(onClick = click(LibraryStateAction(weeks, 7)), content = scoped(LibraryComposeLambda(16)))
                        TextButton(onClick = click(LibraryStateAction(weeks, 8)), content = scoped(LibraryComposeLambda(17)))
                        TextButton(onClick = click(LibraryStateAction(weeks, 9)), content = scoped(LibraryComposeLambda(18)))
                        TextButton(onClick = click(LibraryStateAction(weeks, 10)), content = rowTextOf("清空"))
                    }
                    slot(ScreenContentLambda(weeks, 19))()
                }
                OutlinedTextField(note.value, action(ScreenActionRouter(note, 25)), Modifier.fillMaxWidth(), label = slot(ComposableSingletonRouter(25)), singleLine = true)
            }
        }
    }
    if (confirmDelete.value && course != null) {
        AlertDialog(
            onDismissRequest = click(LibraryStateAction(confirmDelete, 6)),
            title = { Text("删除「${course.courseName}」？") },
            text = slot(DispatchLambda(3, course)),
            confirmButton = slot(JwappScreenLambda(onDelete, course, onDismiss, 1)),
            dismissButton = {
                TextButton(onClick = click(LibraryStateAction(confirmDelete, 6)), content = scoped(LibraryComposeLambda(15)))
            },
        )
    }
}

/** The composer of the composable that calls it (for the plain functions that take one). */
@Composable
private fun currentComposerOf(): Composer = androidx.compose.runtime.currentComposer

/** The dialog from Kotlin's side of the screen. */
@Composable
fun CustomCourseDialog(
    course: CustomCourseEntity?, termCode: String, onSave: (CustomCourseEntity) -> Unit, onDelete: (CustomCourseEntity) -> Unit, onDismiss: () -> Unit,
) = CustomCourseDialog(course, termCode, onSave, onDelete, onDismiss, currentComposerOf(), 0, 0)

/** AttendanceTwoArgCallback 1: the dialog's restart. */
fun customCourseDialogRestart(
    course: CustomCourseEntity?, termCode: String, onSave: (Any?) -> Any?, onDelete: (Any?) -> Any?, onDismiss: () -> Unit,
    changed: Int, default: Int, composer: Composer, ignored: Int,
): Any? {
    CustomCourseDialog(course, termCode, onSave as (CustomCourseEntity) -> Unit, onDelete as (CustomCourseEntity) -> Unit, onDismiss,
        composer, updateChangedFlags(changed or 1), default)
    return Unit
}

/** A section's dropdown under [label]. */
@Composable
private fun SectionPicker(label: String, value: Int, onSelect: (Int) -> Unit, modifier: Modifier) {
    val open = remember { mutableStateOf(false) }
    Column(modifier) {
        Text(label, style = MaterialTheme.typography.labelSmall)
        ExposedDropdownMenuBox(expanded = open.value, onExpandedChange = action(ScreenActionRouter(open, 28))) {
            scoped<ExposedDropdownMenuBoxScope>(ScreenItemLambda(onSelect, value, open))()
        }
    }
}

/** ScreenItemLambda 2: a section dropdown's field and its menu. */
fun sectionDropdownContent(value: Int, open: MutableState<*>, onSelect: Function1<*, *>, scope: ExposedDropdownMenuBoxScope, composer: Composer, changed: Int): Any? =
    compose(composer, changed) {
        with(scope) {
            OutlinedTextField("第${value}节", {}, Modifier.menuAnchor(MenuAnchorType.PrimaryNotEditable), readOnly = true, singleLine = true,
                trailingIcon = slot(CardActionLambda(open.value == true, open, 2)))
            ExposedDropdownMenu(expanded = open.value == true, onDismissRequest = click(LibraryStateAction(open, 6))) {
                scoped<ColumnScope>(JwappComposeLambda(onSelect, 2, open))()
            }
        }
    }

/** JwappComposeLambda 2: a section dropdown's items. */
@Composable
fun sectionMenuItems(onSelect: (Int) -> Unit, open: MutableState<*>, scope: ColumnScope): Any? {
    for (section in 1..SECTIONS) {
        DropdownMenuItem(text = slot(ScreenIntLambda(section, 7)), onClick = click(JwappActionLambda(onSelect, section, open, 1)))
    }
    return Unit
}

/** JwappActionLambda 1: a chosen item: [onSelect] it and close the menu. */
fun selectOption(onSelect: Function1<*, *>, value: Int, open: MutableState<*>): Any? {
    (onSelect as (Int) -> Any?)(value)
    open.typed<Boolean>().value = false
    return Unit
}

/** ScreenIntLambda 7: a section item's label. */
fun sectionItemLabel(value: Int, composer: Composer, changed: Int): Any? = compose(composer, changed) { Text("第${value}节") }

/** ScreenIntLambda 6: a weekday's label in the picker. */
fun weekdayLabel(value: Int, composer: Composer, changed: Int): Any? = compose(composer, changed) {
    Text(DAYS[value - 1].toString(), style = MaterialTheme.typography.labelMedium)
}

/** The weekday picker: one round button a day, [selected] marked. */
fun WeekdayPicker(selected: Int, onSelect: (Int) -> Unit, modifier: Modifier, composer: Composer, changed: Int, default: Int) =
    restartable(composer, 2063331467, GmisPairLambda(selected, onSelect, modifier, changed, default)) {
        Row(modifier, horizontalArrangement = Arrangement.SpaceBetween) {
            for (day in 1..7) {
                val chosen = day == selected
                Box(
                    Modifier.size(32.dp).background(if (chosen) MaterialTheme.colorScheme.primary else Color.Transparent, CircleShape)
                        .clickable(onClick = click(CourseDialogSupplier(onSelect, day))),
                    contentAlignment = Alignment.Center,
                ) {
                    androidx.compose.runtime.CompositionLocalProvider(
                        androidx.compose.material3.LocalContentColor provides
                            if (chosen) MaterialTheme.colorScheme.onPrimary else MaterialTheme.colorScheme.onSurface,
                    ) { slot(ScreenIntLambda(day, 6))() }
                }
            }
        }
    }

/** GmisPairLambda 3: the weekday picker's restart. */
fun weekdayPickerRestart(selected: Int, onSelect: Function1<*, *>, modifier: Modifier, changed: Int, default: Int, composer: Composer, force: Int): Any? {
    WeekdayPicker(selected, onSelect as (Int) -> Unit, modifier, composer, updateChangedFlags(changed or 1), default)
    return Unit
}

/** CourseDialogSupplier (callback, day): a weekday's click. */
fun courseCallbackLambda(day: Int, onSelect: Function1<*, *>): Any? {
    (onSelect as (Int) -> Any?)(day)
    return Unit
}

/** CustomCourseDialogAction 0: the start section; the end follows when it would lie before it. */
fun onStartSectionChange(start: MutableIntState, end: MutableIntState, value: Int): Any? {
    start.intValue = value
    if (end.intValue < value) end.intValue = value
    return Unit
}

/** CustomCourseDialogAction 1: the end section; the start follows when it would lie after it. */
fun onEndSectionChange(start: MutableIntState, end: MutableIntState, value: Int): Any? {
    end.intValue = value
    if (start.intValue > value) start.intValue = value
    return Unit
}

/** JudgeScreenSupplier 3: 保存: the course from the fields, unless its name is empty or its weeks name none. */
fun onConfirmClick(
    course: CustomCourseEntity?, termCode: String, onSave: Function1<*, *>, onDismiss: Function0<*>, name: MutableState<*>,
    teacher: MutableState<*>, location: MutableState<*>, note: MutableState<*>, day: MutableIntState, start: MutableIntState,
    end: MutableIntState, weeks: MutableState<*>,
): Any? {
    val courseName = (name.value as String).trim()
    val weekSet = parseWeeks(weeks.value as String)
    if (courseName.isEmpty() || weekSet.isEmpty()) return Unit
    val saved = CustomCourseEntity(
        id = course?.id ?: 0, courseName = courseName, teacher = (teacher.value as String).trim(),
        location = (location.value as String).trim(), weekBits = weekBitsOf(weekSet), dayOfWeek = day.intValue,
        startSection = start.intValue, endSection = end.intValue, termCode = course?.termCode ?: termCode,
        note = (note.value as String).trim(), createdAt = course?.createdAt ?: System.currentTimeMillis(),
    )
    (onSave as (CustomCourseEntity) -> Any?)(saved)
    onDismiss()
    return Unit
}

/** ScreenContentLambda 20: under the name: empty names are refused. */
fun courseNameError(name: MutableState<*>, composer: Composer, changed: Int) = compose(composer, changed) {
    if ((name.value as String).isBlank()) Text("课程名不能为空", color = MaterialTheme.colorScheme.error)
}

/** ScreenContentLambda 19: under the weeks: the weeks they name, or how to write them. */
fun weeksHint(weeks: MutableState<*>, composer: Composer, changed: Int) = compose(composer, changed) {
    val parsed = parseWeeks(weeks.value as String)
    if (parsed.isEmpty()) Text("如 1-16、1-15单、2-16双、1-8,10-12", color = MaterialTheme.colorScheme.error)
    else Text("共${parsed.size}周")
}

/** JwappScreenLambda 1: the delete confirmation's button. */
@Composable
fun confirmDeleteButton(onDelete: (CustomCourseEntity) -> Unit, course: CustomCourseEntity, onDismiss: () -> Unit): Any? {
    val label = slot(ComposableSingletonRouter(26))
    TextButton(onClick = click(AttendanceDispatchAction(onDelete, course, onDismiss, 4))) { label() }
    return Unit
}

/** AttendanceDispatchAction 4: 确认删除: deletes [course] and closes the dialog. */
fun deleteAndClose(onDelete: (CustomCourseEntity) -> Unit, course: CustomCourseEntity, onDismiss: () -> Unit): Any? {
    onDelete(course)
    onDismiss()
    return Unit
}

/** ScreenContentFunction 14: the top bar's 添加 (a custom course). */
@Composable
fun customCourseActionContent(onClick: () -> Unit): Any? {
    TextButton(onClick = onClick, content = rowTextOf("添加"))
    return Unit
}

/** ScreenActionRouter 23: the course's name. */
fun onCourseValueChanged(state: MutableState<*>, value: String): Any? {
    state.typed<String>().value = value
    return Unit
}

/** ScreenActionRouter 25: a text field of the course (teacher, classroom, note). */
fun onCourseValueEdited(state: MutableState<*>, value: String): Any? {
    state.typed<String>().value = value
    return Unit
}

/** ScreenActionRouter 26: the weeks text. */
fun onWeeksChanged(state: MutableState<*>, value: String): Any? {
    state.typed<String>().value = value
    return Unit
}

/** ScreenActionRouter 28: a menu opened or closed. */
fun onExpandedChange(state: MutableState<*>, expanded: Boolean): Any? {
    state.typed<Boolean>().value = expanded
    return Unit
}

/** ScreenActionRouter 22: the weekday. */
fun onDayOfWeekSelected(dayOfWeek: Int?, state: MutableState<*>): Any? {
    if (dayOfWeek != null) (state as MutableIntState).intValue = dayOfWeek
    return Unit
}

/** LibraryStateAction 5: opens (the delete confirmation). */
fun openDeleteConfirm(state: MutableState<*>): Any? {
    state.typed<Boolean>().value = true
    return Unit
}

/** LibraryStateAction 6: closes (the delete confirmation, a menu). */
fun closePopup(state: MutableState<*>): Any? {
    state.typed<Boolean>().value = false
    return Unit
}

/** ScreenFactoryLambda 1: the int state becomes [value] (the tab chosen). */
fun selectTab(value: Int, state: MutableIntState): Any? {
    state.intValue = value
    return Unit
}

// The delete confirmation's text, the weeks picker and its choices, the section fields' arrow.

/** DispatchLambda 3: a custom course in one line: weekday, sections, weeks, classroom. */
fun customCourseContent(course: CustomCourseEntity, composer: Composer, changed: Int): Any? = compose(composer, changed) {
    Text("周${DAYS[course.dayOfWeek - 1]} 第${course.startSection}-${course.endSection}节 · ${weeksText(course.weekBits)}周" +
        if (course.location.isEmpty()) "" else " · ${course.location}")
}

/** ScreenActionRouter 27: the weeks text beside the picker. */
fun onWeeksEdited(state: MutableState<*>, value: String): Any? {
    state.typed<String>().value = value
    return Unit
}

/** ScreenActionRouter 24: a week tapped in the picker: it joins the weeks, or leaves them. */
fun onWeekToggled(week: Int?, state: MutableState<*>): Any? {
    if (week == null) return Unit
    val weeks = parseWeeks(state.value as String)
    state.typed<String>().value = weeksText(weekBitsOf(if (week in weeks) weeks - week else weeks + week))
    return Unit
}

/** The weeks that the picker's quick choices fill: from the odd week at or before the first chosen one to the even week at or after the last (1-16 while none is chosen). */
private fun weeksSpan(state: MutableState<*>): IntRange {
    val weeks = parseWeeks(state.value as String)
    if (weeks.isEmpty()) return 1..16
    val first = weeks.min().let { if (it % 2 == 0) it - 1 else it }
    val last = weeks.max().let { if (it % 2 == 1) it + 1 else it }
    return first.coerceAtLeast(1)..last.coerceAtMost(MAX_WEEKS)
}

/** LibraryStateAction 7: 全部: every week of the span. */
fun allWeeks(state: MutableState<*>): Any? {
    val span = weeksSpan(state)
    state.typed<String>().value = "${span.first}-${span.last}"
    return Unit
}

/** LibraryStateAction 8: 单周: the odd weeks of the span. */
fun oddWeeks(state: MutableState<*>): Any? {
    val span = weeksSpan(state)
    state.typed<String>().value = "${span.first}-${span.last - 1}单"
    return Unit
}

/** LibraryStateAction 9: 双周: the even weeks of the span. */
fun evenWeeks(state: MutableState<*>): Any? {
    val span = weeksSpan(state)
    state.typed<String>().value = "${span.first + 1}-${span.last}双"
    return Unit
}

/** LibraryStateAction 10: 清空: no week. */
fun clearWeeks(state: MutableState<*>): Any? {
    state.typed<String>().value = ""
    return Unit
}

/** LibraryStateAction 11: a section menu opened by its arrow. */
fun openSectionMenu(state: MutableState<*>): Any? {
    state.typed<Boolean>().value = true
    return Unit
}

/** LibraryStateAction 12: a section menu closed by its arrow. */
fun closeSectionMenu(state: MutableState<*>): Any? {
    state.typed<Boolean>().value = false
    return Unit
}

/** CardActionLambda 2: a section field's arrow: opens its menu, or closes the open one. */
@Composable
fun sectionMenuArrow(expanded: Boolean, state: MutableState<*>): Any? {
    IconButton(onClick = click(LibraryStateAction(state, if (expanded) 12 else 11))) { ExposedDropdownMenuDefaults.TrailingIcon(expanded) }
    return Unit
}

/** The weeks picker: the term's weeks, [selected] marked; a tap hands the week to [onSelect]. */
fun weeksPicker(selected: Set<*>, onSelect: (Any?) -> Any?, changed: Int, composer: Composer, ignored: Int): Any? {
    restartable(composer, -1403322211, AttendanceLoginDispatch(changed, 6, selected, onSelect)) {
        Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            for (row in (1..MAX_WEEKS).chunked(10)) {
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                    for (week in row) {
                        val chosen = week in selected
                        Box(
                            Modifier.size(28.dp).background(if (chosen) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.surfaceVariant, CircleShape)
                                .clickable(onClick = click(CourseDialogSupplier(onSelect, week))),
                            contentAlignment = Alignment.Center,
                        ) {
                            Text("$week", color = if (chosen) MaterialTheme.colorScheme.onPrimary else MaterialTheme.colorScheme.onSurface,
                                style = MaterialTheme.typography.labelMedium)
                        }
                    }
                }
            }
        }
    }
    return Unit
}

/** ScreenScopeLambda 2: how the weeks are given: typed (输入周次) or picked (选择周次). */
fun weeksModeContent(tab: MutableIntState, row: SingleChoiceSegmentedButtonRowScope, composer: Composer, changed: Int): Any? = compose(composer, changed) {
    with(row) {
        for ((index, label) in listOf("输入周次", "选择周次").withIndex()) {
            SegmentedButton(tab.intValue == index, click(ScreenFactoryLambda(index, tab, 1)), SegmentedButtonDefaults.itemShape(index, 2), label = textOf(label))
        }
    }
}
