package com.fenrotia.toolbox.attendance

/**
 * Highest abnormalCount first; equal counts compare as 0, keeping stable-sort order.
 */
class OverviewSortedByDescending<T> : Comparator<CourseAttendanceStat> {
    override fun compare(a: CourseAttendanceStat, b: CourseAttendanceStat): Int = compareValues(b.abnormalCount, a.abnormalCount)
}
