/*
 * Holds the fixed pieces of the schedule screen: icons, tab and button labels, progress indicators
 * and a blank corner box. retryText is a composable taking a RowScope; the rest are plain
 * functions taking the caller's Composer and changed flags and wrapping their content in compose
 * from com.fenrotia.toolbox.ui. Only currentWeekMark reads the theme. Every other member draws the
 * same content each time it is called, and none keeps state.
 */
package com.fenrotia.toolbox.schedule

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Share
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import com.fenrotia.toolbox.ui.compose

/**
 * The schedule screen's composable singletons, in the form their callers use: [retryText] is called from
 * Java as a static, the others from Kotlin with the caller's composer.
 */
object `ComposableSingletons$ScheduleScreenKt` {
    @JvmStatic
    @Composable
    fun retryText(scope: RowScope): Any? {
        // The RowScope is not used; the text is drawn in whatever row calls this.
        Text("重试")
        return Unit
    }

    /**
     * compose draws the icon with the composer and flags handed in, and its result is returned
     * unchanged.
     */
    fun exportImageContent(composer: Composer, changed: Int) = compose(composer, changed) {
        Icon(Icons.Filled.Share, contentDescription = "导出图片")
    }

    fun titleText(composer: Composer, changed: Int) = compose(composer, changed) {
        Text("课表考试")
    }

    fun refreshIcon(composer: Composer, changed: Int) = compose(composer, changed) {
        Icon(Icons.Filled.Refresh, contentDescription = "刷新")
    }

    /**
     * The default-sized spinner, unlike the smaller exportRunningSpinner.
     */
    fun loadingSpinner(composer: Composer, changed: Int) = compose(composer, changed) {
        CircularProgressIndicator()
    }

    fun backIcon(composer: Composer, changed: Int) = compose(composer, changed) {
        // AutoMirrored flips the arrow in right-to-left layouts.
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "返回")
    }

    /** the timetable tab. */
    fun timetableTabText(composer: Composer, changed: Int) = compose(composer, changed) {
        Text("课表")
    }

    /** the exams tab. */
    fun examsTabText(composer: Composer, changed: Int) = compose(composer, changed) {
        Text("考试")
    }

    /** the textbooks tab. */
    fun textbooksTabText(composer: Composer, changed: Int) = compose(composer, changed) {
        Text("教材")
    }

    /** the previous week. */
    fun previousWeekText(composer: Composer, changed: Int) = compose(composer, changed) {
        Text("上一周")
    }

    /** the next week. */
    fun nextWeekText(composer: Composer, changed: Int) = compose(composer, changed) {
        Text("下一周")
    }

    /** the current week marked. */
    fun currentWeekMark(composer: Composer, changed: Int) = compose(composer, changed) {
        // Smaller than the other labels and coloured with the theme's primary colour, so it stands
        // apart from ordinary text.
        Text("本周", style = MaterialTheme.typography.labelSmall, color = MaterialTheme.colorScheme.primary)
    }

    /** a course's detail closed. */
    fun closeCourseDetailText(composer: Composer, changed: Int) = compose(composer, changed) {
        // closeTextbookText draws the same text; each close button has its own member.
        Text("关闭")
    }

    /** a textbook's detail closed. */
    fun closeTextbookText(composer: Composer, changed: Int) = compose(composer, changed) {
        Text("关闭")
    }

    /** the day headers' corner over the section numbers. */
    fun dayHeadersCorner(composer: Composer, changed: Int) = compose(composer, changed) {
        // An empty 28 dp box that only takes up width and draws nothing.
        Box(Modifier.width(28.dp))
    }

    /** an export running. */
    fun exportRunningSpinner(composer: Composer, changed: Int) = compose(composer, changed) {
        // Reduced to 20 dp with a 2 dp stroke, smaller than loadingSpinner.
        CircularProgressIndicator(Modifier.size(20.dp), strokeWidth = 2.dp)
    }

    /** a refresh running. */
    fun refreshRunningBar(composer: Composer, changed: Int) = compose(composer, changed) {
        // An indeterminate bar across the full width, unlike the round spinners above.
        LinearProgressIndicator(Modifier.fillMaxWidth())
    }
}
