/*
 * Drives the app shell through AppTest's rule and step helpers. One test covers the first-start
 * agreement gate and its stored acceptance; the other covers the bottom tabs, their titles, the
 * development plan toggle and the way back home.
 */
package com.fenrotia.toolbox

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertTrue
import org.junit.Test

class AppShellTest : AppTest() {
    @Test
    fun firstStartShowsTheUserAgreementAndAcceptingItLeadsOn() {
        launchApp(rule, agreed = false)
        waitForText(rule, "用户协议与免责声明")
        // The accept button is disabled until the agreement has been scrolled. Acceptance is
        // checked in the store as well as on screen.
        rule.onNodeWithText("我已阅读并同意").assertIsNotEnabled()
        step(rule, "scroll 一、应用性质")
        rule.onNodeWithText("我已阅读并同意").assertIsEnabled()
        step(rule, "tap 我已阅读并同意")
        assertTrue(store.isEulaAccepted())
        step(rule, "tap 我知道了")
        rule.onNodeWithText("欢迎使用").assertIsDisplayed()
    }

    @Test
    fun eachTabOpensWithItsTitleAndBackReturnsHome() {
        launchApp(rule)
        rule.onNodeWithText("欢迎使用").assertIsDisplayed()
        for ((tab, title) in listOf("教务" to "教务服务", "工具" to "实用工具", "我的" to "统一身份认证")) {
            // The tab is matched as text plus a click action, because the same text can appear
            // elsewhere. The 500 ms wait lets the switch settle before selection and title are
            // checked.
            rule.onNode(hasText(tab) and hasClickAction()).performClick()
            wait(rule, 500)
            rule.onNode(hasText(tab) and hasClickAction()).assertIsSelected()
            rule.onNodeWithText(title).assertIsDisplayed()
        }
        step(rule, "scroll 开发计划")
        step(rule, "tap 开发计划")
        waitForText(rule, "图书馆定时抢座")
        // A second tap collapses the plan, so not even a partial match of its item may remain.
        step(rule, "tap 开发计划")
        rule.onNodeWithText("图书馆定时抢座", substring = true).assertDoesNotExist()
        step(rule, "back")
        rule.onNodeWithText("欢迎使用").assertIsDisplayed()
    }
}
