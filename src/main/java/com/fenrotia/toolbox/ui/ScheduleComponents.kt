package com.fenrotia.toolbox.ui

// Timetable targets that the app shell's dispatchers call before the schedule feature is written.

fun onSlotClick(onClick: (ScheduleSlot) -> Unit, slot: ScheduleSlot): Any? {
    TODO("schedule: to come")
}

fun a(value: Int, composer: androidx.compose.runtime.Composer, changed: Int): Any? {
    TODO("schedule: to come")
}

fun initialStateLambda(): Any? {
    TODO("schedule: to come")
}

fun weekIndicatorRestart(left: Int, right: Int, composer: androidx.compose.runtime.Composer, changed: Int): Any? {
    TODO("schedule: to come")
}
