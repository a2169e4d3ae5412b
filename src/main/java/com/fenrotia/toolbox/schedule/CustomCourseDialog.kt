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
