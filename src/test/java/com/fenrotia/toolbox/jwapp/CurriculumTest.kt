/*
 * Exercises the study-plan progress screen through the UI. Each test logs in, waits 3 s, scrolls
 * the 教务 tab down to the 培养进度 card and taps it. The credit and course texts asserted follow the
 * server's plan data. The error test turns the server's pyfa service down before opening the plan
 * and back up before retrying.
 */
package com.fenrotia.toolbox.jwapp

import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performScrollToIndex
import com.fenrotia.toolbox.AppTest
import com.fenrotia.toolbox.logIn
import com.fenrotia.toolbox.step
import com.fenrotia.toolbox.waitForText
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The study-plan progress screen (培养进度), from the 教务 tab's card, against the stand-in. */
class CurriculumTest : AppTest() {
    private fun openPlan() {
        logIn(rule, "13800000001", "zhang-2022")
        waitForText(rule, "退出登录")
        step(rule, "wait 3000")
        step(rule, "tap 教务")
        step(rule, "scroll 培养进度")
        step(rule, "tap 培养进度")
    }

    /** Scrolls the plan's list back to its top. */
    private fun toTop() {
        // Jumps the list to index 0 directly, because step's scroll only scrolls down by a large
        // distance.
        rule.onNode(hasScrollToIndexAction()).performScrollToIndex(0)
        step(rule, "wait 500")
    }

    /**
     * Checks the current screen without waiting, so it follows a waitForText or a step's settling
     * wait.
     */
    private fun shows(text: String) = rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun theCardShowsThePlanItsCreditsAndItsGroups() {
        openPlan()
        waitForText(rule, "计算机科学与技术专业 2022 级培养方案")
        assertTrue(shows("已修 45 / 92 学分"))
        assertTrue(shows("已通过 15 门课程"))
        assertTrue(shows("22 / 34 学分"))
        step(rule, "scroll 计划外")
        assertTrue(shows("已修 7 / 要求 30 学分 · 在修 4"))
    }

    @Test
    fun aGroupOpensAndClosesAndTheTogglesFoldAndFilter() {
        openPlan()
        waitForText(rule, "培养方案")
        step(rule, "scroll 计划外")
        // Tapping a group row opens it, and tapping it again closes it, which hides its nested
        // courses.
        step(rule, "tap 专业课程")
        waitForText(rule, "已修 4 / 要求 20 学分 · 在修 4")
        step(rule, "tap 专业核心")
        waitForText(rule, "数据结构")
        assertTrue(shows("4 学分 · 已修 · 91"))
        assertTrue(shows("4 学分 · 在修"))
        step(rule, "tap 专业课程")
        assertFalse(shows("数据结构"))
        step(rule, "scroll 计划外")
        step(rule, "tap 计划外课程")
        waitForText(rule, "日语入门")
        assertTrue(shows("2 学分 · 80"))
        toTop()
        step(rule, "tap 只看未完成（3）")
        step(rule, "scroll 计划外")
        assertTrue(shows("专业课程"))
        assertFalse(shows("计划外课程"))
    }

    @Test
    fun aFailedLoadShowsTheErrorRetryRecoversAndBackReturnsHome() {
        // The service is set down before openPlan, so the screen's first load already fails.
        server.pyfa.setDown(true)
        openPlan()
        waitForText(rule, "培养方案服务暂不可用")
        server.pyfa.setDown(false)
        step(rule, "tap 重试")
        waitForText(rule, "计算机科学与技术专业 2022 级培养方案")
        assertFalse(shows("暂不可用"))
        step(rule, "back")
        waitForText(rule, "选课 · 方案")
    }
}
