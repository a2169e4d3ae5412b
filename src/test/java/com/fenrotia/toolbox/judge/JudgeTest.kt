/*
 * Drives the course-evaluation screens through the UI while logged in against the server that
 * AppTest starts, and also calls JudgeApi and judgeProgress directly. Each UI test first runs
 * openJudge, then checks the list counts and texts with waitForText and absent. The starting
 * counts of 4 pending and 1 finished follow the server's data, and each submit or withdraw moves
 * one questionnaire between the two lists.
 */
package com.fenrotia.toolbox.judge

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performTextReplacement
import androidx.lifecycle.ViewModelProvider
import app.login.LoginSession
import app.login.MainViewModel
import com.fenrotia.toolbox.AppTest
import com.fenrotia.toolbox.auth.LoginType
import com.fenrotia.toolbox.auth.JwxtLogin
import com.fenrotia.toolbox.auth.LoginState
import com.fenrotia.toolbox.logIn
import com.fenrotia.toolbox.step
import com.fenrotia.toolbox.wait
import com.fenrotia.toolbox.waitForText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import standin.Http

/** The course evaluation: its lists, one form, the one-click good evaluation, withdraw, errors. */
class JudgeTest : AppTest() {
    /**
     * Reads the session from the activity's MainViewModel so the test can poll
     * getValidLogin(LoginType.JWXT). The card tap is tried up to three times, 8 s each, and
     * returns quietly after the third miss, so the test's next waitForText reports the failure.
     */
    private fun openJudge() {
        val app = logIn(rule, "13800000001", "zhang-2022")
        var state: LoginSession? = null
        app.onActivity { state = ViewModelProvider(it)[MainViewModel::class.java].appState }
        waitForText(rule, "退出登录")
        // state!! holds because onActivity above has already set it. The JWXT login gets up to 10
        // s of real time to appear.
        assertTrue(wait(rule, 10_000) { state!!.getValidLogin(LoginType.JWXT) != null })
        step(rule, "tap 教务")
        // the card opens the route once the session has the academic-affairs login for it
        for (attempt in 1..3) {
            step(rule, "tap 本科评教")
            if (wait(rule, 8_000) { rule.onAllNodesWithText("待评教 (", substring = true).fetchSemanticsNodes().isNotEmpty() }) return
        }
    }

    /**
     * Checks the screen at once, without waiting, so it only makes sense after a waitForText or
     * step has let the screen settle.
     */
    private fun absent(text: String) = assertTrue(rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isEmpty())

    @Test
    fun theListsShowTheCurrentTermsPendingAndFinishedQuestionnaires() {
        openJudge()
        waitForText(rule, "待评教 (4)")
        waitForText(rule, "数据结构")
        waitForText(rule, "本学期还有 4 门课程待评教")
        step(rule, "tap 已评教 (1)")
        waitForText(rule, "计算机组成原理")
        absent("数据结构")
        // last term's questionnaire is not the current term's
        absent("线性代数")
    }

    @Test
    fun oneEvaluatedThroughItsFormMovesToTheFinishedList() {
        openJudge()
        waitForText(rule, "数据结构")
        step(rule, "tap 数据结构")
        waitForText(rule, "教师讲授认真")
        // Answers the first three questions by clicking each 同意 node's action directly. onNode
        // then requires exactly one node that accepts text.
        repeat(3) { rule.onAllNodesWithText("同意")[it].performSemanticsAction(SemanticsActions.OnClick) }
        rule.onNode(hasSetTextAction()).performTextReplacement("例题很多")
        step(rule, "tap 确认提交")
        // One submit moves the finished count from 1 to 2 and the pending count from 4 to 3.
        waitForText(rule, "已评教 (2)")
        waitForText(rule, "待评教 (3)")
        absent("数据结构")
    }

    @Test
    fun aRefusedSubmitShowsItsMessage() {
        openJudge()
        waitForText(rule, "数据结构")
        step(rule, "tap 数据结构")
        waitForText(rule, "教师讲授认真")
        // Only the first question is answered, so the submit is refused with a message about
        // question 2, and the pending count stays 4.
        rule.onAllNodesWithText("非常同意")[0].performSemanticsAction(SemanticsActions.OnClick)
        step(rule, "tap 确认提交")
        waitForText(rule, "提交失败: 第2题未作答")
        waitForText(rule, "待评教 (4)")
    }

    @Test
    fun oneClickEvaluatesEveryPendingOneAndTheListsFollow() {
        openJudge()
        waitForText(rule, "待评教 (4)")
        step(rule, "tap 一键好评")
        waitForText(rule, "一键好评（4 门）")
        step(rule, "tap 确认一键好评")
        // Gets 20 s instead of the default 10 s because all four submissions must finish. Finished
        // then reads 1 + 4 = 5.
        waitForText(rule, "全部评教完成！", 20_000)
        waitForText(rule, "已评教 (5)")
        waitForText(rule, "待评教 (0)")
        waitForText(rule, "本学期的课程都已评教")
    }

    @Test
    fun withdrawReturnsASubmittedEvaluationToThePendingList() {
        openJudge()
        waitForText(rule, "已评教 (1)")
        step(rule, "tap 已评教 (1)")
        // Withdrawing the only finished questionnaire makes pending 4 + 1 = 5 and finished 0.
        step(rule, "tap 撤回")
        waitForText(rule, "待评教 (5)")
        waitForText(rule, "已评教 (0)")
    }

    @Test
    fun helpAndInfoOpenAndClose() {
        openJudge()
        waitForText(rule, "本学期还有 4 门课程待评教")
        rule.onNodeWithText("评教说明").performSemanticsAction(SemanticsActions.OnClick)
        waitForText(rule, "可以撤回后重新评教")
        rule.onNodeWithText("确认").performSemanticsAction(SemanticsActions.OnClick)
        step(rule, "wait 300")
        absent("可以撤回后重新评教")
        // The first node described as 关闭 closes whatever holds the pending summary, which must
        // then be absent.
        rule.onAllNodes(hasContentDescription("关闭"))[0].performSemanticsAction(SemanticsActions.OnClick)
        step(rule, "wait 300")
        absent("本学期还有 4 门课程待评教")
    }

    @Test
    fun anErrorShowsRetryRecoversAndBackReturnsHome() {
        val evaluation = server.jwxt
        // Wraps the saved evaluation service so every /jwapp/ path answers 503 with a message,
        // while any other path still reaches the saved service.
        server.register("jwxt.xjtu.edu.cn", Http.Service { request ->
            if (request.path.startsWith("/jwapp/")) Http.Response.json(503, Http.json("msg", "评教系统维护中")) else evaluation.handle(request)
        }, false)
        openJudge()
        waitForText(rule, "加载失败: 评教系统维护中")
        server.register("jwxt.xjtu.edu.cn", evaluation, false)
        step(rule, "tap 重试")
        waitForText(rule, "数据结构")
        absent("加载失败")
        step(rule, "back")
        waitForText(rule, "考勤查询")
        // After back, the pending tab label must disappear within 5 s.
        assertTrue(wait(rule, 5_000) { rule.onAllNodesWithText("待评教 (", substring = true).fetchSemanticsNodes().isEmpty() })
    }

    @Test
    fun autoFillAnswersEveryQuestionWithItsBestOption() {
        val login = JwxtLogin(null, null, false, null)
        assertEquals(LoginState.SUCCESS, login.login("13800000001", "zhang-2022").state)
        val api = JudgeApi(login)
        // getQuestionnaires gives a pair: first the pending questionnaires, second the finished
        // ones, as the check at the end uses.
        val questionnaire = api.getQuestionnaires().first.first()
        val answers = api.autoFillQuestionnaire(questionnaire, "2221110001").associate { it.get("ZBDM").asString to it.get("DA").asString }
        // Q1 to Q3 must all get A. Q4 is left out of the map comparison and only has to be
        // non-blank.
        assertEquals(mapOf("Q1" to "A", "Q2" to "A", "Q3" to "A"), answers - "Q4")
        assertTrue(answers.getValue("Q4").isNotBlank())
        api.submitQuestionnaire(questionnaire, api.autoFillQuestionnaire(questionnaire, "2221110001"))
        assertTrue(api.getQuestionnaires().second.any { it.WJDM == questionnaire.WJDM })
    }

    @Test
    fun theProgressIsTheShareOfAttemptedQuestionnaires() {
        // The first argument is the attempted count and the second the total. 0 of 0 gives 0
        // rather than NaN, and 3 of 4 gives 0.75.
        assertEquals(0f, judgeProgress(mutableIntStateOf(0), mutableIntStateOf(0)))
        assertEquals(0.75f, judgeProgress(mutableIntStateOf(3), mutableIntStateOf(4)))
    }
}
