/*
 * Tests the timetable and exams card through its screens, and tests the helpers and the DAO behind
 * it directly. The UI tests set the term start on the server so that the card opens in week 3.
 * They then log in and open the card from the academic tab, or, in the offline case, fill
 * DataCache with a Gson-serialised ScheduleData and launch without a login. The last three tests
 * call parseWeeks, weekBitsOf, slotsOfWeek, weekOfTerm and examCountdown, and the custom-course
 * DAO through AppDatabase, with no screen involved.
 */
package com.fenrotia.toolbox

import android.content.Context
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.fenrotia.toolbox.schedule.CourseItem
import com.fenrotia.toolbox.schedule.CustomCourseEntity
import com.fenrotia.toolbox.schedule.examCountdown
import com.fenrotia.toolbox.schedule.ScheduleData
import com.fenrotia.toolbox.schedule.parseWeeks
import com.fenrotia.toolbox.schedule.scheduleCacheKey
import com.fenrotia.toolbox.schedule.slotsOfWeek
import com.fenrotia.toolbox.schedule.weekBitsOf
import com.fenrotia.toolbox.schedule.weekOfTerm
import com.fenrotia.toolbox.util.AppDatabase
import com.fenrotia.toolbox.util.DataCache
import com.google.gson.Gson
import java.time.DayOfWeek
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** The timetable and exams (课表考试) against the stand-in's academic-affairs service, and the rules they rest on. */
class ScheduleTest : AppTest() {
    /**
     * A getter, so each use reads the application context of the current test run.
     */
    private val context get() = ApplicationProvider.getApplicationContext<Context>()

    /** Logs in and opens the card in week 3 of the term (an odd week). */
    private fun openSchedule() {
        // Anchoring the start to this week's Monday and going back two weeks keeps today in week 3
        // on any weekday the test runs.
        server.jwxt.setTerms(mapOf("2026-2027-1" to LocalDate.now().with(DayOfWeek.MONDAY).minusWeeks(2)))
        logIn(rule, "13800000001", "zhang-2022")
        waitForText(rule, "退出登录")
        step(rule, "tap 教务")
        step(rule, "tap 课表考试")
        // The first load of the card can be slow, hence the minute-long wait for the week label.
        waitForText(rule, "第3周", 60_000)
    }

    @Test
    fun theCardOpensTheCurrentWeeksGridAndSwitchesWeeks() {
        openSchedule()
        rule.onNodeWithText("本周").assertExists()
        waitForText(rule, "高等数学(上)")
        rule.onNodeWithText("大学物理").assertExists()
        rule.onNodeWithText("物理实验").assertDoesNotExist()
        // The lab course is absent in week 3 and shows in week 4, while the physics course does
        // the reverse, so the grid is filtered per displayed week.
        step(rule, "tap 下一周")
        waitForText(rule, "物理实验")
        rule.onNodeWithText("大学物理").assertDoesNotExist()
        // The header keeps naming the current week while another week is displayed.
        rule.onNodeWithText("当前第3周").assertExists()
    }

    @Test
    fun aBlockOpensItsCoursesDetail() {
        openSchedule()
        step(rule, "tap 线性代数")
        waitForText(rule, "教师：赵磊")
        rule.onNodeWithText("时间：周二 第3-4节").assertExists()
        rule.onNodeWithText("周次：1-12周").assertExists()
        step(rule, "tap 关闭")
        rule.onNodeWithText("教师：赵磊").assertDoesNotExist()
    }

    @Test
    fun theExamsTabListsTheTermsExamsEarliestFirst() {
        openSchedule()
        step(rule, "tap 考试")
        waitForText(rule, "2027-01-05 14:00-16:30")
        rule.onNodeWithText("主楼A-101 · 座位号 33").assertExists()
        val top = { text: String -> rule.onNodeWithText(text).fetchSemanticsNode().boundsInRoot.top }
        // Earliest first is checked by position on screen: the earlier exam's node must sit higher
        // in the root.
        assert(top("2027-01-05 14:00-16:30") < top("2027-01-08 09:00-11:00"))
    }

    @Test
    fun theTextbooksTabListsTextbooksAndShowsOne() {
        openSchedule()
        step(rule, "tap 教材")
        waitForText(rule, "线性代数 第六版")
        step(rule, "tap 高等数学 第七版 上册")
        waitForText(rule, "作者：同济大学数学系")
        rule.onNodeWithText("ISBN 9787040396638").assertExists()
        rule.onNodeWithText("备注：课堂必带").assertExists()
        step(rule, "tap 关闭")
        rule.onNodeWithText("备注：课堂必带").assertDoesNotExist()
    }

    @Test
    fun aCustomCourseIsAddedEditedAndDeletedInTheGrid() {
        openSchedule()
        step(rule, "tap 添加")
        waitForText(rule, "添加课程")
        // Saving with no course name must be refused, so the dialog stays open.
        step(rule, "tap 保存")
        rule.onNodeWithText("添加课程").assertExists()
        step(rule, "type 课程名=数学建模")
        step(rule, "type 教室=主楼A-305")
        step(rule, "tap 六")
        step(rule, "tap 选择周次")
        step(rule, "tap 单周")
        // Odd weeks give 8 weeks, and tapping week 4 adds one even week, which makes 9.
        waitForText(rule, "共8周")
        step(rule, "tap 4")
        waitForText(rule, "共9周")
        step(rule, "tap 保存")
        // Week 3 is odd, so the new Saturday course appears in the displayed grid, with its room
        // shown after an @.
        waitForText(rule, "@主楼A-305")
        rule.onNodeWithText("添加课程").assertDoesNotExist()
        step(rule, "tap 数学建模")
        waitForText(rule, "编辑课程")
        step(rule, "type 课程名=数学建模实践")
        step(rule, "tap 保存")
        waitForText(rule, "数学建模实践")
        step(rule, "tap 数学建模实践")
        step(rule, "tap 删除")
        step(rule, "tap 确认删除")
        waitForText(rule, "已删除：数学建模实践")
        rule.onNodeWithText("@主楼A-305").assertDoesNotExist()
    }

    @Test
    fun theWeekIsExportedAsAnImage() {
        openSchedule()
        rule.onNodeWithContentDescription("导出图片").performClick()
        waitForText(rule, "已导出第3周课表到相册")
    }

    @Test
    fun withNoLoginTheCachedTimetableShowsOffline() {
        val cached = ScheduleData("2026-2027-1", LocalDate.now().with(DayOfWeek.MONDAY).toString(),
            listOf(CourseItem("缓存课程", "某老师", "缓存教室", 1, 1, 2, "1-16")), emptyList(), emptyList())
        // The course is stored under the cache key for an empty account, which is the key the card
        // reads with no one logged in.
        DataCache(context).put(scheduleCacheKey(""), Gson().toJson(cached))
        launchApp(rule)
        step(rule, "tap 教务")
        step(rule, "tap 课表考试")
        waitForText(rule, "缓存课程")
        waitForText(rule, "离线模式：显示缓存的课表")
        rule.onNodeWithText("本周").assertExists()
    }

    @Test
    fun aFailedLoadShowsItsErrorAndRetriesAndBackGoesHome() {
        server.jwxt.schedule.setDown(true)
        server.jwxt.setTerms(mapOf("2026-2027-1" to LocalDate.now().with(DayOfWeek.MONDAY).minusWeeks(2)))
        logIn(rule, "13800000001", "zhang-2022")
        waitForText(rule, "退出登录")
        step(rule, "tap 教务")
        step(rule, "tap 课表考试")
        // The error text carries the HTTP status that the academic service returned while it was
        // down.
        waitForText(rule, "加载失败：教务系统请求失败: HTTP 503", 60_000)
        server.jwxt.schedule.setDown(false)
        step(rule, "tap 重试")
        waitForText(rule, "高等数学(上)")
        rule.onNodeWithContentDescription("返回").performClick()
        // Back leaves the card for the academic services page, which is recognised by one of its
        // other cards.
        waitForText(rule, "考勤查询")
    }

    @Test
    fun oddEvenAndRangedWeeksPickTheWeeksCoursesWithTheCustomOnes() {
        assertEquals(setOf(1, 3, 5), parseWeeks("1-5单"))
        assertEquals(setOf(2, 4), parseWeeks("1-5双"))
        // Ranges, single weeks, both comma forms and a trailing 周 are accepted, so 1-3 expands to
        // 1, 2 and 3, and then 5 and 9 are added.
        assertEquals(setOf(1, 2, 3, 5, 9), parseWeeks("1-3,5，9周"))
        val odd = CourseItem("A", "", "", 1, 1, 2, "1-15单")
        val gap = CourseItem("B", "", "", 2, 1, 2, "1-8,10-16")
        val custom = CustomCourseEntity(courseName = "C", teacher = "", location = "", weekBits = weekBitsOf(setOf(2, 9)),
            dayOfWeek = 3, startSection = 1, endSection = 2, termCode = "t", note = "", createdAt = 0)
        // In week 3, A's odd range and B's 1-8 both include the week, and C (weeks 2 and 9) does
        // not.
        assertEquals(listOf("A", "B"), slotsOfWeek(listOf(odd, gap), listOf(custom), 3).map { it.slotName })
        // Week 2 is even, so A drops out, and C's week 2 brings it in.
        assertEquals(listOf("B", "C"), slotsOfWeek(listOf(odd, gap), listOf(custom), 2).map { it.slotName })
        // Week 9 falls in B's gap between 8 and 10, while A (odd) and C include it.
        assertEquals(listOf("A", "C"), slotsOfWeek(listOf(odd, gap), listOf(custom), 9).map { it.slotName })
    }

    @Test
    fun theWeekNumberAndTheExamCountdownCountFromTheirDates() {
        val start = LocalDate.of(2026, 9, 7)
        // The start plus 6 days is still week 1, two weeks after the start is week 3, and the day
        // before the start is week 0.
        assertEquals(1, weekOfTerm(start, start.plusDays(6)))
        assertEquals(3, weekOfTerm(start, LocalDate.of(2026, 9, 21)))
        assertEquals(0, weekOfTerm(start, start.minusDays(1)))
        // The exam date comes first and today second: an exam a day before today has ended, the
        // same day gives 今天, and three days ahead counts down.
        assertEquals("已结束", examCountdown(start, start.plusDays(1)))
        assertEquals("今天", examCountdown(start, start))
        assertEquals("3天后", examCountdown(start, start.minusDays(3)))
    }

    @Test
    fun theDaoInsertsUpdatesDeletesAndQueriesByTerm() = runBlocking {
        // This uses the same AppDatabase the app opens, so the DAO's queries run as they do in the
        // app.
        val dao = AppDatabase.get(context).customCourseDao()
        fun course(name: String, term: String, day: Int) = CustomCourseEntity(courseName = name, teacher = "", location = "",
            weekBits = "1", dayOfWeek = day, startSection = 1, endSection = 2, termCode = term, note = "", createdAt = 0)
        dao.insert(course("周三课", "T1", 3))
        val id = dao.insert(course("周一课", "T1", 1))
        dao.insert(course("别的学期", "T2", 1))
        // getByTerm returns only T1's rows, the Monday course before the Wednesday one even though
        // it was inserted later.
        assertEquals(listOf("周一课", "周三课"), dao.getByTerm("T1").map { it.courseName })
        // update and delete return the number of rows they changed, 1 each here.
        assertEquals(1, dao.update(dao.getByTerm("T1").first { it.id == id }.copy(courseName = "改名课")))
        assertEquals(1, dao.delete(dao.getByTerm("T1").first { it.courseName == "周三课" }))
        assertEquals(listOf("改名课"), dao.getByTerm("T1").map { it.courseName })
        // deleteByTerm removes only T2's single row and returns that count.
        assertEquals(1, dao.deleteByTerm("T2"))
        assertEquals(emptyList<CustomCourseEntity>(), dao.getByTerm("T2"))
    }
}
