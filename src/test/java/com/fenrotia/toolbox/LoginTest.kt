/*
 * Checks the login on the me tab. Correct credentials log in and are saved to CredentialStore.
 * Empty fields and a wrong password show their own messages. A two-step account must also give the
 * SMS code that server.smsCode reads back.
 */
package com.fenrotia.toolbox

import android.content.Context
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ApplicationProvider
import com.fenrotia.toolbox.util.CredentialStore
import org.junit.Assert.assertEquals
import org.junit.Test

/** The campus login on the me tab, against the stand-in CAS. */
class LoginTest : AppTest() {
    @Test
    fun rightAccountLogsInAndSavesTheCredentials() {
        logIn(rule, "13800000001", "zhang-2022")
        waitForText(rule, "退出登录")
        rule.onAllNodesWithText("13800000001")[0].assertExists()
        // After a successful login, load returns exactly the account and password that were typed.
        assertEquals(Pair("13800000001", "zhang-2022"), CredentialStore(ApplicationProvider.getApplicationContext<Context>()).load())
    }

    @Test
    fun wrongPasswordAndEmptyFieldsShowTheirErrors() {
        launchApp(rule)
        step(rule, "tap 我的")
        step(rule, "tap 登录")
        // Tapping with both fields empty shows the prompt at once, with no round trip, so there is
        // nothing to wait for.
        rule.onNodeWithText("请输入学号和密码").assertExists()
        step(rule, "type 学号 / 手机号=13800000001")
        step(rule, "type 密码=wrong")
        step(rule, "tap 登录")
        waitForText(rule, "用户名或密码错误")
    }

    @Test
    fun twoStepAccountVerifiesTheSmsCode() {
        logIn(rule, "13800000002", "li-2021")
        waitForText(rule, "两步验证")
        step(rule, "tap 发送验证码")
        waitForText(rule, "验证并登录")
        step(rule, "type 验证码=000000")
        step(rule, "tap 验证并登录")
        waitForText(rule, "验证码错误")
        // A wrong code first keeps the dialog open; then the code the server sent to this number
        // completes the login.
        step(rule, "type 验证码=${server.smsCode("13800000002")}")
        step(rule, "tap 验证并登录")
        waitForText(rule, "退出登录")
        rule.onAllNodesWithText("13800000002")[0].assertExists()
    }
}
