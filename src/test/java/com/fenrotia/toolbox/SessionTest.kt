/*
 * Tests how the app's logins behave when a service opens, off campus, across a restart, on log
 * out, and without the network or the server. loggedIn logs in and returns the LoginSession that
 * the activity's MainViewModel holds, so tests check each service's login by LoginType directly.
 * The store field holds the saved credentials that a launch restores from. The tests that take the
 * server away point the app at its old address and start a new server before they end.
 */
package com.fenrotia.toolbox

import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import app.login.LoginSession
import app.login.MainViewModel
import com.fenrotia.toolbox.auth.LoginType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import standin.StandInServer

/** The services' sessions: opening a service, WebVPN off campus, restore, log out, no server. */
class SessionTest : AppTest() {
    private fun loggedIn(): LoginSession {
        val app = logIn(rule, "13800000001", "zhang-2022")
        waitForText(rule, "退出登录")
        var state: LoginSession? = null
        // ViewModelProvider with the activity returns the same MainViewModel the screens use, so
        // appState is the session as it stands.
        app.onActivity { state = ViewModelProvider(it)[MainViewModel::class.java].appState }
        return state!!
    }

    @Test
    fun aServiceCardOpensItsRouteWithItsLogin() {
        val state = loggedIn()
        step(rule, "tap 教务")
        step(rule, "tap 课表考试")
        waitForText(rule, "本周")
        assertNotNull(state.getValidLogin(LoginType.JWXT))
    }

    @Test
    fun offCampusAttendanceAndLibraryGoThroughWebVpn() {
        // Off campus, the library and attendance logins must go through WebVPN, and the assertions
        // below check that.
        server.setOnCampus(false)
        val state = loggedIn()
        waitForText(rule, "WebVPN 代理")
        step(rule, "tap 教务")
        step(rule, "tap 图书馆")
        waitForText(rule, "图书馆座位", 30_000)
        assertTrue(state.webVpnLoggedIn)
        assertNotNull(state.getValidLogin(LoginType.LIBRARY))
        assertNotNull(state.getValidLogin(LoginType.ATTENDANCE))
    }

    @Test
    fun aRestartWithSavedCredentialsRestoresTheLogins() {
        loggedIn()
        closeLaunchedApp()
        val app = launchApp(rule)
        var state: LoginSession? = null
        app.onActivity { state = ViewModelProvider(it)[MainViewModel::class.java].appState }
        // Restoring runs after the launch, so the check polls for up to 10 seconds until the
        // academic login and at least 5 logins are back.
        assertTrue(wait(rule, 10_000) { state!!.getValidLogin(LoginType.JWXT) != null && state!!.loggedInCount >= 5 })
    }

    @Test
    fun logOutClearsTheLoginsAndShowsTheFormAgain() {
        val state = loggedIn()
        step(rule, "scroll 退出登录")
        step(rule, "tap 退出登录")
        step(rule, "tap 退出")
        waitForText(rule, "统一身份认证")
        assertEquals(0, state.loggedInCount)
        // Logging out also removes the saved credentials.
        assertNull(store.load())
    }

    @Test
    fun withNoInternetOnlyTheOfflineRoutesOpen() {
        store.save("13800000001", "zhang-2022")
        launchApp(rule)
        // Credentials are saved before launch so the app tries to restore the logins, and then the
        // network is cut.
        online(internet = false)
        step(rule, "tap 教务")
        // the timetable opens at once, the snackbar shows on the home screen as it fades
        rule.onNodeWithText("课表考试").performClick()
        waitForText(rule, "当前无网络，进入离线模式")
        waitForText(rule, "教材")
        step(rule, "back")
        step(rule, "tap 考勤查询")
        waitForText(rule, "该功能需要联网使用，请检查网络连接")
        rule.onNodeWithText("教务服务").assertExists()
    }

    @Test
    fun withTheServerGoneACardFallsBackAsTheCodeSays() {
        store.save("13800000001", "zhang-2022")
        val address = server.address()
        server.stop()
        // Pointing the app at the stopped server's address makes every request fail.
        System.setProperty("toolbox.server", address)
        launchApp(rule)
        step(rule, "tap 教务")
        step(rule, "tap 课表考试")
        // after the retries, the timetable opens offline, from its cache (none yet)
        waitForText(rule, "未登录，也没有缓存的课表", 30_000)
        waitForText(rule, "进入离线模式")
        step(rule, "back")
        step(rule, "tap 考勤查询")
        // attendance needs its login: the me tab, with the reason
        waitForText(rule, "考勤登录超时", 30_000)
        rule.onNodeWithText("网络模式").assertExists()
        // A new server replaces the stopped one for the tests that follow.
        server = StandInServer.start()
    }
}
