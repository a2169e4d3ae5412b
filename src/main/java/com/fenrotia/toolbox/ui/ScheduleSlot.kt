/*
 * Declares what a timetable block exposes: weekday, section span, name and location.
 */
package com.fenrotia.toolbox.ui

/**
 * 课表中一个课程块的数据契约。
 */
interface ScheduleSlot {
    val slotDayOfWeek: Int
    val slotStartSection: Int
    val slotEndSection: Int
    val slotName: String
    val slotLocation: String
}
