/*
 * Checks the tools tab's WebVPN converter in both directions, including its warning, blank input
 * and mode switch. Checks the built-in browser it opens: the address the WebView last loaded, the
 * copy of the jwxt login's SESSION cookie into the WebView cookie store, and the address field.
 * The WebVpnUtil tests call the conversions directly, with no app.
 */
package com.fenrotia.toolbox

import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebView
import androidx.compose.ui.test.hasImeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.text.input.ImeAction
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import app.login.MainViewModel
import com.fenrotia.toolbox.util.WebVpnUtil
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The tools tab's WebVPN address converter and the built-in browser it opens. */
class BrowserTest : AppTest() {
    /**
     * Walks the activity's view tree depth first from the decor view and returns the first
     * WebView. If none is shown, found!! throws.
     */
    private fun webView(app: ActivityScenario<MainActivity>): WebView {
        fun find(view: View): WebView? = view as? WebView
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        var found: WebView? = null
        app.onActivity { found = find(it.window.decorView) }
        return found!!
    }

    @Test
    fun theConverterTurnsAddressesBothWaysAndSwitchingTheModeClearsTheResult() {
        launchApp(rule)
        step(rule, "tap 工具")
        step(rule, "wait 1500")
        // The input has no scheme and has spaces around it. The expected result shows it trimmed
        // and taken as https, with the non-default port 8080 kept in the path.
        step(rule, "type 校内网址= bkkq.xjtu.edu.cn:8080/attendance?week=3 ")
        step(rule, "tap 转换")
        rule.onNodeWithText("https://webvpn.xjtu.edu.cn/https/bkkq.xjtu.edu.cn:8080/attendance?week=3").assertExists()
        rule.onNodeWithText("在内置浏览器中打开").assertExists()
        step(rule, "tap VPN → 原始")
        // Switching the mode clears the earlier result.
        rule.onNodeWithText("https://webvpn.xjtu.edu.cn/https/bkkq.xjtu.edu.cn:8080/attendance?week=3").assertDoesNotExist()
        step(rule, "type WebVPN 网址=https://webvpn.xjtu.edu.cn/http/lib.xjtu.edu.cn/seat?area=2")
        step(rule, "tap 转换")
        rule.onNodeWithText("http://lib.xjtu.edu.cn/seat?area=2").assertExists()
        step(rule, "type WebVPN 网址=https://lib.xjtu.edu.cn/seat")
        // A host other than webvpn.xjtu.edu.cn does not parse, so the warning shows and the open
        // button does not.
        step(rule, "tap 转换")
        rule.onNodeWithText("⚠ 无法解析此 WebVPN 网址").assertExists()
        rule.onNodeWithText("在内置浏览器中打开").assertDoesNotExist()
        // a blank address converts to nothing
        step(rule, "type WebVPN 网址=  ")
        // Blank input gives neither a result nor the warning.
        step(rule, "tap 转换")
        rule.onNodeWithText("⚠ 无法解析此 WebVPN 网址").assertDoesNotExist()
    }

    @Test
    fun theConvertedAddressOpensInTheBrowserWithTheLoginsCookies() {
        val app = logIn(rule, "13800000001", "zhang-2022")
        var state: app.login.LoginSession? = null
        app.onActivity { state = ViewModelProvider(it)[MainViewModel::class.java].appState }
        // Waits up to 10 s for the view model's jwxt login, whose cookie jar the browser's cookies
        // are compared with below.
        assertTrue(wait(rule, 10_000) { state!!.jwxtLogin != null })
        step(rule, "tap 工具")
        // the tab slides in: let it settle before tapping inside it
        step(rule, "wait 1500")
        step(rule, "tap VPN → 原始")
        step(rule, "type WebVPN 网址=https://webvpn.xjtu.edu.cn/https/jwxt.xjtu.edu.cn/")
        step(rule, "tap 转换")
        step(rule, "tap 在内置浏览器中打开")
        val page = webView(app)
        // The browser loads the original address, not the WebVPN one.
        assertEquals("https://jwxt.xjtu.edu.cn/", shadowOf(page).lastLoadedUrl)
        // single throws unless exactly one SESSION cookie matches jwxt. Its value must then appear
        // in the cookies CookieManager gives for the same address.
        val session = state!!.jwxtLogin!!.client.cookieJar.loadForRequest("https://jwxt.xjtu.edu.cn/".toHttpUrl()).single { it.name == "SESSION" }
        assertTrue(CookieManager.getInstance().getCookie("https://jwxt.xjtu.edu.cn/").contains("SESSION=${session.value}"))
        // the address field loads what is typed, on the keyboard's action
        rule.onNode(hasSetTextAction() and hasImeAction(ImeAction.Go)).performTextReplacement("jwxt.xjtu.edu.cn/student/plan")
        // The typed address has no scheme and is loaded as https.
        rule.onNode(hasSetTextAction() and hasImeAction(ImeAction.Go)).performImeAction()
        assertEquals("https://jwxt.xjtu.edu.cn/student/plan", shadowOf(page).lastLoadedUrl)
        // Closing the browser returns to the converter.
        rule.onNodeWithContentDescription("关闭").performClick()
        waitForText(rule, "WebVPN 网址互转")
    }
}

/** The WebVPN address rules the converter and the off-campus clients rest on. */
class WebVpnUtilTest {
    @Test
    fun webVpnAddressesRoundTripWithPortAndQuery() {
        // Port 8080 is not http's default, so it goes into the WebVPN path, and the round trip
        // must give back the exact original.
        val original = "http://bkkq.xjtu.edu.cn:8080/api/records?from=2026-09-01&page=2"
        val vpn = WebVpnUtil.getVpnUrl(original)
        assertEquals("https://webvpn.xjtu.edu.cn/http/bkkq.xjtu.edu.cn:8080/api/records?from=2026-09-01&page=2", vpn)
        assertEquals(original, WebVpnUtil.getOriginalUrl(vpn))
        // An explicit :443 on https is the default port, so it is dropped from the path.
        assertEquals("https://webvpn.xjtu.edu.cn/https/jwxt.xjtu.edu.cn/", WebVpnUtil.getVpnUrl("https://jwxt.xjtu.edu.cn:443/"))
        // Percent escapes in the query pass through without being decoded.
        assertEquals("https://jwxt.xjtu.edu.cn/student?x=%E4%B8%AD", WebVpnUtil.getOriginalUrl("https://webvpn.xjtu.edu.cn/https/jwxt.xjtu.edu.cn/student?x=%E4%B8%AD"))
    }

    @Test
    fun addressesThatAreNoWebVpnAddressesDoNotParse() {
        // The host is not webvpn.xjtu.edu.cn.
        assertNull(WebVpnUtil.getOriginalUrl("https://jwxt.xjtu.edu.cn/https/bkkq.xjtu.edu.cn/"))
        // The first segment is neither http nor https.
        assertNull(WebVpnUtil.getOriginalUrl("https://webvpn.xjtu.edu.cn/ftp/bkkq.xjtu.edu.cn/"))
        // There is only one path segment, so no target host.
        assertNull(WebVpnUtil.getOriginalUrl("https://webvpn.xjtu.edu.cn/http"))
        // Without a scheme the string is not an HttpUrl at all, so it gives null.
        assertNull(WebVpnUtil.getOriginalUrl("webvpn.xjtu.edu.cn/http/bkkq.xjtu.edu.cn/"))
    }
}
