/*
 * Checks the me tab's profile after logging in, with the term start set on the server relative to
 * today so the term card is predictable: ten days past the start gives week 2, and a start three
 * days ahead gives a countdown and no week number.
 */
package com.fenrotia.toolbox

import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import java.time.LocalDate
import org.junit.Test

/** The me tab's profile: header, photo, details, user info, term and week, nickname. */
class ProfileTest : AppTest() {
    @Test
    fun afterLoggingInTheMeTabShowsTheStandInsProfile() {
        server.jwxt.setTerms(mapOf("2026-2027-1" to LocalDate.now().minusDays(10)))
        logIn(rule, "13800000001", "zhang-2022")
        waitForText(rule, "个人信息")
        // The name appears in more than one node, so only the first match is checked.
        rule.onAllNodesWithText("张三")[0].assertExists()
        rule.onNodeWithText("电子与信息学部 · 计算机科学与技术").assertExists()
        rule.onNodeWithText("计算机2201").assertExists()
        rule.onNodeWithContentDescription("头像").assertExists()
        rule.onNodeWithText("2026-2027 学年").assertExists()
        rule.onNodeWithText("第一学期").assertExists()
        rule.onNodeWithText("第2周").assertExists()
        // the portal's details come with their own request: under load they may come last
        waitForText(rule, "计算机科学与技术学院")
        step(rule, "tap 首页")
        // The home greeting uses the nickname, not the full name shown on the me tab.
        rule.onNodeWithText("你好，三宝").assertExists()
    }

    @Test
    fun beforeTheTermStartsTheTermCardShowsTheDaysLeft() {
        server.jwxt.setTerms(mapOf("2026-2027-2" to LocalDate.now().plusDays(3)))
        logIn(rule, "13800000001", "zhang-2022")
        waitForText(rule, "距开学还有 3 天")
        rule.onNodeWithText("第二学期").assertExists()
        rule.onNodeWithText("第1周").assertDoesNotExist()
    }
}
