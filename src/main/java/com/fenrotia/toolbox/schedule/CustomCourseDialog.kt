package com.fenrotia.toolbox.schedule

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

// Custom-course targets that the app shell's dispatchers call before the schedule feature is
// written.

@Composable
fun customCourseActionContent(onClick: () -> Unit): Any? {
    TODO("schedule: to come")
}

@Composable
fun courseColumnContent(onSave: (CustomCourseEntity) -> Unit, state: MutableState<*>, scope: ColumnScope): Any? {
    TODO("schedule: to come")
}

@Composable
fun courseDialogContent(onSave: (CustomCourseEntity) -> Unit, course: CustomCourseEntity, onDismiss: () -> Unit): Any? {
    TODO("schedule: to come")
}

fun courseEditorDialog(onDelete: (CustomCourseEntity) -> Unit, course: CustomCourseEntity, onDismiss: () -> Unit): Any? {
    TODO("schedule: to come")
}

fun customCourseContent(course: CustomCourseEntity, composer: Composer, changed: Int) {
    TODO("schedule: to come")
}

fun renderCustomCourseDialog(state: MutableState<*>, composer: Composer, changed: Int) {
    TODO("schedule: to come")
}

fun renderCustomCourseField(state: MutableState<*>, composer: Composer, changed: Int) {
    TODO("schedule: to come")
}

fun onCourseValueChanged(state: MutableState<*>, value: String): Any? {
    TODO("schedule: to come")
}

fun onCourseValueEdited(state: MutableState<*>, value: String): Any? {
    TODO("schedule: to come")
}

fun onWeeksChanged(state: MutableState<*>, value: String): Any? {
    TODO("schedule: to come")
}

fun onWeeksEdited(state: MutableState<*>, value: String): Any? {
    TODO("schedule: to come")
}

fun onCheckedChanged(state: MutableState<*>, checked: Boolean): Any? {
    TODO("schedule: to come")
}

fun onDayOfWeekSelected(dayOfWeek: Int?, state: MutableState<*>): Any? {
    TODO("schedule: to come")
}

fun onPeriodSelected(period: Int?, state: MutableState<*>): Any? {
    TODO("schedule: to come")
}

fun L(state: MutableState<*>): Any? {
    TODO("schedule: to come")
}

fun w(state: MutableState<*>): Any? {
    TODO("schedule: to come")
}

fun E(state: MutableState<*>): Any? {
    TODO("schedule: to come")
}

fun z(state: MutableState<*>): Any? {
    TODO("schedule: to come")
}

fun k(state: MutableState<*>): Any? {
    TODO("schedule: to come")
}

fun v(state: MutableState<*>): Any? {
    TODO("schedule: to come")
}

fun I(state: MutableState<*>): Any? {
    TODO("schedule: to come")
}

fun K(state: MutableState<*>): Any? {
    TODO("schedule: to come")
}

fun onConfirmClick(p0: com.fenrotia.toolbox.schedule.CustomCourseEntity, p1: String, p2: Function1<*, *>, p3: Function0<*>, p4: androidx.compose.runtime.MutableState<*>, p5: androidx.compose.runtime.MutableState<*>, p6: androidx.compose.runtime.MutableState<*>, p7: androidx.compose.runtime.MutableState<*>, p8: androidx.compose.runtime.MutableIntState, p9: androidx.compose.runtime.MutableIntState, p10: androidx.compose.runtime.MutableIntState, p11: androidx.compose.runtime.MutableState<*>): Any? {
    TODO("schedule: to come")
}

// Target of card/CardActionLambda kind 2.

@androidx.compose.runtime.Composable
fun renderCustomCourseToggle(checked: Boolean, state: androidx.compose.runtime.MutableState<*>): Any? {
    TODO("schedule: to come")
}

fun d(value: Int, state: androidx.compose.runtime.MutableIntState): Any? {
    TODO("schedule: to come")
}

fun o(value: Int, composer: androidx.compose.runtime.Composer, changed: Int): Any? {
    TODO("schedule: to come")
}

fun q(value: Int, composer: androidx.compose.runtime.Composer, changed: Int): Any? {
    TODO("schedule: to come")
}

fun courseEditorContent(
    course: CustomCourseEntity, label: String, onStart: (Any?) -> Any?, onEnd: (Any?) -> Any?, onAction: () -> Unit,
    index: Int, changed: Int, composer: androidx.compose.runtime.Composer, ignored: Int,
): Any? {
    TODO("schedule: to come")
}

fun courseSelectionDialog(selected: Set<*>, onSelect: (Any?) -> Any?, changed: Int, composer: androidx.compose.runtime.Composer, ignored: Int): Any? {
    TODO("schedule: to come")
}

fun H(tab: androidx.compose.runtime.MutableIntState, row: androidx.compose.material3.SingleChoiceSegmentedButtonRowScope, composer: androidx.compose.runtime.Composer, changed: Int): Any? {
    TODO("schedule: to come")
}

@androidx.compose.material3.ExperimentalMaterial3Api
fun A(value: Int, mutableState: androidx.compose.runtime.MutableState<*>, callback: kotlin.jvm.functions.Function1<*, *>, exposedDropdownMenuBoxScope: androidx.compose.material3.ExposedDropdownMenuBoxScope, composer: androidx.compose.runtime.Composer, changed: Int): Any? {
    TODO("schedule: to come")
}

fun weekdayPickerRestart(value: Int, callback: kotlin.jvm.functions.Function1<*, *>, modifier: androidx.compose.ui.Modifier, value2: Int, value3: Int, composer: androidx.compose.runtime.Composer, changed: Int): Any? {
    TODO("schedule: to come")
}

fun selectOption(callback: kotlin.jvm.functions.Function1<*, *>, value: Int, mutableState: androidx.compose.runtime.MutableState<*>): Any? {
    TODO("schedule: to come")
}
