/*
 * Tests the scores and GPA page through its screens, and tests the grading helpers directly. The
 * UI tests log in and open the page from the academic tab. show scrolls the page's list until a
 * wanted text sits inside the list's bounds, so that a later tap lands on it. Offline and failure
 * cases come from a pre-filled DataCache entry or a stopped server, which is restarted before the
 * test ends. gpaRulesMapScoresAndWeighByCredit fixes the score-to-point bands, the credit
 * weighting that leaves out pass grades, and the grouping and search done by groupCourses.
 */
package com.fenrotia.toolbox

import android.content.Context
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.fenrotia.toolbox.jwapp.ScoreItem
import com.fenrotia.toolbox.jwapp.TermScore
import com.fenrotia.toolbox.jwapp.gpaOf
import com.fenrotia.toolbox.jwapp.gradePoint
import com.fenrotia.toolbox.jwapp.groupCourses
import com.fenrotia.toolbox.jwapp.scoresCacheKey
import com.fenrotia.toolbox.util.DataCache
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** Scores and GPA (成绩查询): terms, courses, breakdown, GPA and its calculator, the report source, offline. */
class ScoresTest : AppTest() {
    /** Scrolls the scores list until [text] shows inside it: down, then back up. */
    private fun show(text: String) {
        // The list is found as the node with a vertical scroll range, and the first such node is
        // taken.
        val list = SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange)
        // Up to 24 tries: the first 8 scroll down by 250 and the rest scroll back up, so a text
        // above the starting point is also found.
        for (step in 0 until 24) {
            // Each check waits up to 300 ms for the text to settle inside the list's bounds.
            val shown = wait(rule, 300) {
                val bounds = rule.onAllNodes(list)[0].fetchSemanticsNode().boundsInRoot
                rule.onAllNodes(hasText(text)).fetchSemanticsNodes().any { node ->
                    // with room below for the card around it
                    node.boundsInRoot.top >= bounds.top && node.boundsInRoot.bottom <= bounds.bottom - 60f
                }
            }
            // the scroll is animated: let it end, or the next tap only stops it
            if (shown) return Unit.also { if (step > 0) wait(rule, 1_500) }
            rule.onAllNodes(list)[0].performSemanticsAction(SemanticsActions.ScrollBy) { it(0f, if (step < 8) 250f else -250f) }
        }
        // Once the tries run out, a last short wait looks for the text anywhere on screen.
        waitForText(rule, text, 1_000)
    }

    private fun openScores() {
        logIn(rule, "13800000001", "zhang-2022")
        waitForText(rule, "退出登录")
        step(rule, "tap 教务")
        step(rule, "tap 成绩查询")
        // The search field showing marks the page as loaded.
        waitForText(rule, "搜索课程")
    }

    @Test
    fun theTermDropdownPicksTheCoursesAndACourseOpensItsBreakdown() {
        openScores()
        step(rule, "tap 2025-2026学年 第一学期")
        // Switching the dropdown to the second term replaces the list, so a first-term course must
        // be gone.
        step(rule, "tap 2025-2026学年 第二学期")
        show("程序设计基础")
        assertEquals(0, rule.onAllNodesWithText("大学物理I").fetchSemanticsNodes().size)
        step(rule, "tap 程序设计基础")
        show("实验")
        // Opening a course shows its parts and its rank percentage, both from the server.
        show("超过 97.1%")
        // the search keeps the matching courses
        show("搜索课程")
        step(rule, "type 搜索课程=程序")
        show("程序设计基础")
        assertEquals(0, rule.onAllNodesWithText("高等数学II").fetchSemanticsNodes().size)
    }

    @Test
    fun aCourseWithoutBreakdownShowsTheFailureMessage() {
        openScores()
        show("大学英语I")
        step(rule, "tap 大学英语I")
        // the stand-in has no parts for this course: the detail is null, nothing opens
        rule.onAllNodesWithText("分项成绩").fetchSemanticsNodes().let { assertEquals(0, it.size) }
        server.stop()
        // With the server stopped, the breakdown request for a course that has parts fails and
        // shows the retry message.
        show("高等数学I")
        step(rule, "tap 高等数学I")
        waitForText(rule, "加载分项成绩失败，请重试")
        server = standin.StandInServer.start()
    }

    @Test
    fun theCalculatorGivesTheGpaOfTheSelectionAndTheMappingShowsTheBands() {
        openScores()
        show("GPA 规则")
        rule.onNodeWithText("GPA 规则").performClick()
        waitForText(rule, "GPA 计算规则")
        rule.onNodeWithText("95–100").assertExists()
        step(rule, "tap 知道了")
        rule.onNodeWithContentDescription("计算 GPA").performClick()
        waitForText(rule, "点选课程")
        show("高等数学I")
        step(rule, "tap 高等数学I")
        waitForText(rule, "已选 1 门")
        show("大学物理I")
        step(rule, "tap 大学物理I")
        waitForText(rule, "已选 2 门")
        // The two selected courses are weighted by their credits, which gives the figure below.
        step(rule, "tap 计算")
        // (4.0×6 + 3.0×4) / 10
        waitForText(rule, "所选 GPA：3.60")
        step(rule, "tap 完成")
        rule.onNodeWithContentDescription("返回").assertExists()
    }

    @Test
    fun theReportSourceShowsTheReportedScoresAndTheyDontExpand() {
        openScores()
        show("切换来源")
        step(rule, "tap 切换来源")
        waitForText(rule, "来源：成绩单")
        // In the report source, terms are labelled by their code and open when tapped.
        show("2025-2026-2")
        step(rule, "tap 2025-2026-2")
        show("高等数学II")
        // 经济学原理 isn't in the report
        rule.onAllNodesWithText("经济学原理").fetchSemanticsNodes().let { assertEquals(0, it.size) }
        step(rule, "tap 高等数学II")
        // Report scores don't expand, so no breakdown text appears after the tap.
        rule.onAllNodesWithText("分项成绩", substring = true).fetchSemanticsNodes().let { assertEquals(0, it.size) }
    }

    @Test
    fun withNoLoginTheCachedScoresShowWithTheOfflineMessage() {
        val item = ScoreItem("c1", "缓存课程", "X100", 2.0, "88", "必修", "2025-2026-1")
        DataCache(ApplicationProvider.getApplicationContext<Context>())
            .put(scoresCacheKey(""), Gson().toJson(listOf(TermScore("2025-2026-1", "2025-2026学年 第一学期", listOf(item)))))
        launchApp(rule)
        step(rule, "tap 成绩查询")
        waitForText(rule, "当前无网络，显示缓存成绩")
        show("缓存课程")
        rule.onNodeWithContentDescription("返回").performClick()
        waitForText(rule, "全部服务")
    }

    @Test
    fun gpaRulesMapScoresAndWeighByCredit() {
        // Numeric scores map by band: 96 gives 4.3, 81 gives 3.3, 60 is the lowest pass at 1.0,
        // and 59.5 is not rounded up, so it gives 0.0.
        assertEquals(4.3, gradePoint("96")!!, 0.0)
        assertEquals(3.3, gradePoint("81")!!, 0.0)
        assertEquals(1.0, gradePoint("60")!!, 0.0)
        assertEquals(0.0, gradePoint("59.5")!!, 0.0)
        // Word grades map as well, except a plain pass, which has no grade point.
        assertEquals(3.7, gradePoint("良好")!!, 0.0)
        assertNull(gradePoint("通过"))
        val items = listOf(
            ScoreItem("a", "A", "A1", 3.0, "92", "必修", "t"),
            ScoreItem("b", "B", "B1", 1.0, "不及格", "选修", "t"),
            ScoreItem("c", "C", "C1", 2.0, "通过", "必修", "t"),
        )
        val gpa = gpaOf(items)
        // C's pass has no point, so only A (3 credits) and B (1 credit) count, giving 4 credits. A
        // GPA of 3.0 means 92 counts 4.0 and the failing word counts 0: (4.0×3 + 0×1) / 4. The
        // average is (92×3 + 0×1) / 4 = 69.
        assertEquals(3.0, gpa.gpa, 1e-9)
        assertEquals(69.0, gpa.averageScore, 1e-9)
        assertEquals(4.0, gpa.credits, 0.0)
        // Courses are grouped by type, here 必修 then 选修, and an empty query keeps every course.
        assertEquals(listOf("必修", "选修"), groupCourses(items, "").map { it.name })
        // The query matches the course code regardless of case, so b1 finds only B1.
        assertEquals(listOf("B"), groupCourses(items, "b1").flatMap { g -> g.items.map { it.courseName } })
    }
}
