/*
 * Orders course statistics from the highest abnormalCount to the lowest, because the arguments are
 * swapped.
 */
package com.fenrotia.toolbox.attendance

class OverviewSortedByDescending<T> : Comparator<CourseAttendanceStat> {
    override fun compare(first: CourseAttendanceStat, second: CourseAttendanceStat): Int = compareValues(second.abnormalCount, first.abnormalCount)
}
