/*
 * Draws the course statistic at the given index with CourseStatCard; the LazyItemScope argument is
 * not used.
 */
package com.fenrotia.toolbox.attendance

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class OverviewItemsDefault4(private val items: List<CourseAttendanceStat>) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val stat = items[index]
        CourseStatCard(stat)
    }
}
