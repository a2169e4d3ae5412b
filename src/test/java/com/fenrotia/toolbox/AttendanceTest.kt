/*
 * UI tests sign in as one fixed account and drive the attendance screen against the server AppTest
 * provides. They check totals, term switching, sorting, search, filters, empty states, failure and
 * retry, and loading through WebVPN. Plain unit tests then check computeCourseStatsFromRecords,
 * filterCourseStats and filterRecords on hand-built records, with no app running.
 */
package com.fenrotia.toolbox

import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.fenrotia.toolbox.attendance.AttendanceApi
import com.fenrotia.toolbox.attendance.AttendanceWaterRecord
import com.fenrotia.toolbox.attendance.CourseAttendanceStat
import com.fenrotia.toolbox.attendance.WaterType
import com.fenrotia.toolbox.attendance.filterCourseStats
import com.fenrotia.toolbox.attendance.filterRecords
import com.fenrotia.toolbox.auth.AttendanceLogin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The attendance screen (考勤查询) against the stand-in's attendance service, and the rules it rests on. */
class AttendanceTest : AppTest() {
    /**
     * Every UI test starts here: sign in, wait for the home screen's 退出登录, and open the attendance
     * card. The 60 s wait covers the first load.
     */
    private fun openAttendance() {
        logIn(rule, "13800000001", "zhang-2022")
        waitForText(rule, "退出登录")
        step(rule, "tap 教务")
        step(rule, "tap 考勤查询")
        waitForText(rule, "按课程统计", 60_000)
    }

    @Test
    fun theCardOpensTheStudentTheCurrentTermAndItsStatistics() {
        openAttendance()
        // 68%, 4 courses and 16 records are what the server holds for this account in the current
        // term.
        waitForText(rule, "出勤率 68% · 共 4 门课程")
        // Lists of nodes with index 0 are used because the name and the term can appear more than
        // once.
        rule.onAllNodesWithText("张三")[0].assertExists()
        rule.onAllNodesWithText("2025-2026学年第二学期")[0].assertExists()
        rule.onNodeWithText("16 条").assertExists()
    }

    @Test
    fun anotherTermReloadsItsRecordsAndStatistics() {
        openAttendance()
        // The term picker is opened by tapping its current value, then the first term is chosen.
        step(rule, "tap 2025-2026学年第二学期")
        step(rule, "tap 2025-2026学年第一学期")
        waitForText(rule, "出勤率 100% · 共 3 门课程")
        rule.onNodeWithText("✓ 所有课程出勤良好").assertExists()
        rule.onNodeWithText("12 条").assertExists()
    }

    @Test
    fun theOverviewPutsTheMostAbnormalCourseFirstAndSearchesCourses() {
        openAttendance()
        waitForText(rule, "线性代数")
        rule.onNodeWithText("✓ 所有课程出勤良好").assertDoesNotExist()
        // The search text 英语 keeps 大学英语 and hides 线性代数; the clear icon brings the list back.
        step(rule, "type 搜索课程...=英语")
        waitForText(rule, "大学英语")
        rule.onNodeWithText("线性代数").assertDoesNotExist()
        rule.onNodeWithContentDescription("清除").performClick()
        waitForText(rule, "线性代数")
        step(rule, "scroll 按课程统计")
        val top = { name: String -> rule.onNodeWithText(name).fetchSemanticsNode().boundsInRoot.top }
        // A smaller top means higher on the screen, so 数据结构 must be listed above 高等数学(下).
        assertTrue(top("数据结构") < top("高等数学(下)"))
    }

    @Test
    fun theRecordsTabFiltersByWeekTypeAndSearchAndShowsARecord() {
        openAttendance()
        step(rule, "tap 流水")
        step(rule, "tap 全部周次")
        step(rule, "tap 第2周")
        // Week 2 narrows the list to 4 records, and the 迟到 type narrows it further to 1.
        waitForText(rule, "共 4 条")
        step(rule, "tap 迟到")
        waitForText(rule, "共 1 条")
        step(rule, "tap 线性代数")
        waitForText(rule, "结果")
        rule.onNodeWithText("赵磊").assertExists()
        step(rule, "tap 关闭")
        step(rule, "tap 缺勤")
        // With 缺勤 added on top of week 2 nothing matches; 显示全部类型 then lifts the type filter before
        // the teacher search.
        waitForText(rule, "暂无符合条件的记录")
        step(rule, "tap 显示全部类型")
        step(rule, "type 搜索课程、教室、教师...=孙丽")
        waitForText(rule, "共 1 条")
        rule.onNodeWithText("数据结构").assertExists()
    }

    @Test
    fun aStudentWithoutRecordsSeesTheEmptyStates() {
        // Removes the server's records under 2221110001 before the screen loads, so both tabs show
        // their empty texts.
        server.attendance.removeRecords("2221110001")
        openAttendance()
        waitForText(rule, "暂无课程考勤统计数据")
        step(rule, "tap 流水")
        waitForText(rule, "暂无符合条件的记录")
    }

    @Test
    fun aFailedRefreshShowsTheErrorRetryRecoversAndBackReturnsHome() {
        openAttendance()
        waitForText(rule, "出勤率 68%")
        // Taking the server off campus makes the manual refresh fail with 加载失败. Going back on
        // campus lets 重试 restore the same totals.
        server.setOnCampus(false)
        rule.onNodeWithContentDescription("刷新").performClick()
        waitForText(rule, "加载失败")
        server.setOnCampus(true)
        step(rule, "tap 重试")
        waitForText(rule, "出勤率 68%")
        step(rule, "back")
        waitForText(rule, "教务服务")
    }

    @Test
    fun offCampusTheScreenLoadsThroughWebVpn() {
        // Off campus from the start, the sign-in and loads must still reach the same totals, as
        // the test name says, through WebVPN.
        server.setOnCampus(false)
        openAttendance()
        waitForText(rule, "出勤率 68% · 共 4 门课程")
    }

    /**
     * The date's last digit is the week number, so week must stay below 10.
     */
    private fun record(course: String, week: Int, type: WaterType, room: String = "东1-204", teacher: String = "赵磊") =
        AttendanceWaterRecord("2026-03-0$week", "08:00", week, course, room, teacher, type)

    @Test
    fun statisticsComputedFromRecordsCountEachKindPerCourse() {
        // Only computeCourseStatsFromRecords is called, so the login's fields are all null or
        // false.
        val api = AttendanceApi(AttendanceLogin(null, null, false, null))
        val stats = api.computeCourseStatsFromRecords(listOf(
            record("线性代数", 1, WaterType.NORMAL), record("线性代数", 2, WaterType.LATE),
            record("线性代数", 3, WaterType.LEAVE), record("数据结构", 1, WaterType.NORMAL),
        ))
        // Three 线性代数 records (normal, late, leave) collapse into one stat that counts 3 in all,
        // with 2 in its last field. The one normal 数据结构 record gives 0 there, and courses keep
        // first-seen order.
        assertEquals(
            listOf(
                CourseAttendanceStat("线性代数", "赵磊", 3, 1, 1, 0, 0, 1, 2),
                CourseAttendanceStat("数据结构", "赵磊", 1, 1, 0, 0, 0, 0, 0),
            ),
            stats,
        )
        // No records give an empty list, not an error.
        assertEquals(emptyList<CourseAttendanceStat>(), api.computeCourseStatsFromRecords(emptyList()))
    }

    @Test
    fun courseStatsSortByAbnormalCountKeepingTiesAndSearchByName() {
        // stat(name, n) has n abnormal records out of 4.
        fun stat(name: String, abnormal: Int) = CourseAttendanceStat(name, "", 4, 4 - abnormal, abnormal, 0, 0, 0, abnormal)
        val stats = listOf(stat("高等数学", 0), stat("数据结构", 1), stat("线性代数", 3), stat("大学英语", 1))
        // Sorted by abnormal count, highest first. 数据结构 and 大学英语 both have 1 and keep their input
        // order, so the sort must be stable.
        assertEquals(listOf("线性代数", "数据结构", "大学英语", "高等数学"), filterCourseStats(stats, "").map { it.courseName })
        // The query is trimmed: ' 数据 ' matches only 数据结构.
        assertEquals(listOf("数据结构"), filterCourseStats(stats, " 数据 ").map { it.courseName })
    }

    @Test
    fun recordsFilterByWeekAndTypeAndSearchCourseClassroomAndTeacher() {
        val records = listOf(
            record("线性代数", 1, WaterType.NORMAL), record("线性代数", 2, WaterType.LATE),
            record("English Reading", 2, WaterType.ABSENT, "外文楼-302", "周婷"),
        )
        // Week 0 together with ALL means no filter at all.
        assertEquals(3, filterRecords(records, 0, WaterType.ALL, "").size)
        assertEquals(records.drop(1), filterRecords(records, 2, WaterType.ALL, ""))
        assertEquals(listOf(records[1]), filterRecords(records, 2, WaterType.LATE, ""))
        assertEquals(emptyList<AttendanceWaterRecord>(), filterRecords(records, 1, WaterType.LATE, ""))
        assertEquals(listOf(records[2]), filterRecords(records, 0, WaterType.ALL, "外文楼"))
        assertEquals(listOf(records[2]), filterRecords(records, 0, WaterType.ALL, "周婷"))
        // Search covers room, teacher and course, and ignores case: english finds English Reading.
        assertEquals(listOf(records[2]), filterRecords(records, 0, WaterType.ALL, "english"))
    }
}
