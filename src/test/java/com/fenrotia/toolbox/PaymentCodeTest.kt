/*
 * Drives the payment-code dialog from the home tab and checks what it draws and what the server
 * records. Each test logs in, switches to the home tab and opens the dialog, then waits for the
 * refresh countdown, which appears only once a code has loaded. readCode renders the dialog's own
 * window into a bitmap and decodes it with zxing, so the assertions cover the pixels drawn, not
 * just the composable tree. The server's pay object is the state the tests share: owner maps a
 * decoded code back to a card number, tokensIssued counts the tokens handed out, and setLost and
 * expireTokens force the failure and refresh paths.
 */
package com.fenrotia.toolbox

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.Window
import android.view.WindowManager
import androidx.test.core.app.ActivityScenario
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWindowManagerImpl

/** The payment code dialog: the code drawn both ways, the bright screen, retry, close, the token's cache. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PaymentCodeTest : AppTest() {
    /**
     * Assigned by logInAndOpen or by a test's own logIn call; readCode and the window checks reach
     * the activity through it, so it must be set before either runs.
     */
    private lateinit var app: ActivityScenario<MainActivity>

    private fun logInAndOpen() {
        app = logIn(rule, "13800000001", "zhang-2022")
        // The log-out text shows only after the login has finished, so waiting for it keeps the
        // next tab tap from racing the login.
        waitForText(rule, "退出登录")
        home()
        open()
    }

    /** To the home tab; a fresh JVM draws its first tab switch slowly, and a tap before that is lost. */
    private fun home() {
        step(rule, "tap 首页")
        wait(rule, 3_000)
    }

    private fun open() {
        step(rule, "tap 付款码")
        // The 30-second limit covers a slow first token fetch; a failed fetch never shows this
        // text.
        waitForText(rule, "秒后自动刷新", 30_000)
    }

    /** Reads the code that the dialog draws, as the image [description], back with zxing: its format and content. */
    private fun readCode(description: String): Pair<BarcodeFormat, String> {
        rule.onNodeWithContentDescription(description).assertExists()
        lateinit var image: Bitmap
        app.onActivity { activity ->
            val dialog = Shadow.extract<ShadowWindowManagerImpl>(activity.windowManager).views.last()
            image = Bitmap.createBitmap(dialog.width, dialog.height, Bitmap.Config.ARGB_8888).also { dialog.draw(Canvas(it)) }
        }
        val pixels = IntArray(image.width * image.height)
        image.getPixels(pixels, 0, image.width, 0, 0, image.width, image.height)
        // RGBLuminanceSource reads the ARGB pixels as brightness and HybridBinarizer turns them
        // into black and white; TRY_HARDER spends more time so a code inside a whole-window image
        // is still found.
        val binary = BinaryBitmap(HybridBinarizer(RGBLuminanceSource(image.width, image.height, pixels)))
        // decode throws when no code can be found, which fails the calling test.
        val result = MultiFormatReader().decode(binary, mapOf(DecodeHintType.TRY_HARDER to true))
        return result.barcodeFormat to result.text
    }

    @Test
    fun theCodeShowsAsABarcodeAndAsAQrCode() {
        logInAndOpen()
        val (barFormat, barCode) = readCode("付款条形码")
        assertEquals(BarcodeFormat.CODE_128, barFormat)
        // The decoded text is a token rather than the card number, so the server maps it back to
        // the card it was issued for.
        assertEquals("2221110001", server.pay.owner(barCode))
        step(rule, "tap 二维码")
        // Both drawings must carry the same token, which shows that switching to the QR view
        // reuses the code and fetches nothing new.
        assertEquals(BarcodeFormat.QR_CODE to barCode, readCode("付款二维码"))
    }

    @Test
    fun theScreenIsBrightAndKeptOnWhileOpenAndRestoredOnClose() {
        logInAndOpen()
        lateinit var window: Window
        app.onActivity { window = it.window }
        // A screenBrightness of 1f is full brightness; after closing, BRIGHTNESS_OVERRIDE_NONE
        // returns control of brightness to the system.
        assertEquals(1f, window.attributes.screenBrightness)
        assertTrue(window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0)
        step(rule, "tap 关闭")
        assertEquals(WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE, window.attributes.screenBrightness)
        assertEquals(0, window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        rule.onNodeWithText("秒后自动刷新", substring = true).assertDoesNotExist()
        // Closing returns to the home tab, and its greeting confirms that the screen behind the
        // dialog is showing again.
        rule.onNodeWithText("你好", substring = true).assertExists()
    }

    @Test
    fun aFailureShowsRetryAndTheRetryFetchesTheCode() {
        // Marking the card lost before login makes the first fetch fail, so the dialog shows its
        // retry state with the server's reason.
        server.pay.setLost("230001", true)
        app = logIn(rule, "13800000001", "zhang-2022")
        waitForText(rule, "退出登录")
        home()
        step(rule, "tap 付款码")
        waitForText(rule, "点击重试", 30_000)
        rule.onNodeWithText("校园卡已挂失，无法付款").assertExists()
        // The card is cleared before the tap, so the retry's fetch succeeds and the countdown
        // appears.
        server.pay.setLost("230001", false)
        step(rule, "tap 点击重试")
        waitForText(rule, "秒后自动刷新")
        assertEquals("2221110001", server.pay.owner(readCode("付款条形码").second))
    }

    @Test
    fun theTokenIsCachedUntilLogOut() {
        logInAndOpen()
        // The count is taken after the first open, so any further fetch would raise it.
        val tokens = server.pay.tokensIssued()
        step(rule, "tap 关闭")
        open()
        // Closing and reopening within the same login reuses the cached token, and no new one is
        // issued.
        assertEquals(tokens, server.pay.tokensIssued())
        step(rule, "tap 关闭")
        step(rule, "tap 我的")
        step(rule, "scroll 退出登录")
        step(rule, "tap 退出登录")
        step(rule, "tap 退出")
        step(rule, "type 学号 / 手机号=13800000001")
        step(rule, "type 密码=zhang-2022")
        step(rule, "tap 登录")
        waitForText(rule, "退出登录")
        home()
        open()
        // Logging out drops the cached token, so the first open after logging back in fetches
        // exactly one new token.
        assertEquals(tokens + 1, server.pay.tokensIssued())
    }

    @Test
    fun aRefusedTokenIsReplacedByAFreshOne() {
        logInAndOpen()
        val tokens = server.pay.tokensIssued()
        val first = readCode("付款条形码").second
        step(rule, "tap 关闭")
        // This invalidates the cached token on the server side. On reopening, the app must replace
        // it, which the different code and the count raised by one both show.
        server.pay.expireTokens()
        open()
        val second = readCode("付款条形码").second
        assertNotEquals(first, second)
        assertEquals("2221110001", server.pay.owner(second))
        assertEquals(tokens + 1, server.pay.tokensIssued())
    }
}
