package com.fenrotia.toolbox

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextReplacement
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.espresso.Espresso
import com.fenrotia.toolbox.nsa.NsaApi
import com.fenrotia.toolbox.pay.PaymentCodeApi
import com.fenrotia.toolbox.util.CredentialStore
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.runner.RunWith
import org.junit.runner.Description
import org.junit.runners.model.Statement
import org.robolectric.Shadows.shadowOf
import standin.StandInServer
import org.robolectric.annotation.Config
import org.robolectric.RobolectricTestRunner
import java.time.Duration
import org.robolectric.shadows.ShadowNetworkCapabilities

// What the tests and the start (Start.kt) share: launching the app and its steps.

/**
 * The compose rule of the app's tests: the app's coroutines run on the main thread's dispatcher, as
 * they do on a device (the test's own dispatcher would go on with them on the thread of the IO that
 * they waited for).
 */
@OptIn(ExperimentalTestApi::class)
fun appRule(): ComposeTestRule = createEmptyComposeRule(Dispatchers.Main).let { rule ->
    object : ComposeTestRule by rule {
        // The rule stops its recomposer on the main thread: let it stop, or the next test waits for it.
        override fun apply(base: Statement, description: Description) = object : Statement() {
            override fun evaluate() = try {
                rule.apply(base, description).evaluate()
            } finally {
                shadowOf(Looper.getMainLooper()).idle()
            }
        }
    }
}

/** The device is online: its network has internet access, or with [internet] false has none. */
fun online(internet: Boolean = true) {
    val manager = ApplicationProvider.getApplicationContext<Context>().getSystemService(ConnectivityManager::class.java)!!
    val capabilities = ShadowNetworkCapabilities.newInstance()
    if (internet) shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
}

/** Runs one step of the start's step language. */
fun step(rule: ComposeTestRule, step: String) {
    val verb = step.substringBefore(' ')
    val argument = step.substringAfter(' ', "")
    try {
        when (verb) {
            // the first control that shows the text, else the first text, else the first icon with that label
            "tap" -> rule.onAllNodes(hasText(argument) and hasClickAction()).fetchSemanticsNodes().let { controls ->
                if (controls.isNotEmpty()) rule.onAllNodes(hasText(argument) and hasClickAction())[0]
                else if (rule.onAllNodesWithText(argument).fetchSemanticsNodes().isEmpty()) rule.onAllNodesWithContentDescription(argument)[0]
                else rule.onAllNodesWithText(argument)[0]
            }.performClick()
            "type" -> rule.onNode(hasSetTextAction() and hasText(argument.substringBefore('=')))
                .performTextReplacement(argument.substringAfter('='))
            "scroll" -> rule.onNode(hasScrollAction() and hasAnyDescendant(hasText(argument, substring = true)))
                .performSemanticsAction(SemanticsActions.ScrollBy) { scrollBy -> scrollBy(0f, 100_000f) }
                // the scroll is animated: let it end, or the next tap only stops it
                .also { wait(rule, 1_500) }
            "back" -> Espresso.pressBack()
            "wait" -> wait(rule, argument.toLong())
            else -> error("unknown step: $step")
        }
    } catch (failure: AssertionError) {
        throw AssertionError("$step: ${failure.message}\non screen: ${screenTexts(rule)}", failure)
    }
    // the screen settles: a navigation fades for 700 ms
    wait(rule, 1_000)
}

/**
 * Lets [millis] of real time pass with the app running: its coroutines, the stand-in's answers and
 * the frames. The test drives the frames' clock and the main looper's with real time, so that a
 * spinning progress indicator doesn't keep the app from ever being idle and the app's delays end.
 */
fun wait(rule: ComposeTestRule, millis: Long, until: () -> Boolean = { false }): Boolean {
    val end = System.currentTimeMillis() + millis
    var now = System.currentTimeMillis()
    while (now < end) {
        if (until()) return true
        Thread.sleep(16)
        val elapsed = System.currentTimeMillis() - now
        rule.mainClock.advanceTimeBy(elapsed)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(elapsed))
        now += elapsed
        rule.waitForIdle()
    }
    return until()
}

/** Waits until [text] is on screen, for at most [millis] of real time. */
fun waitForText(rule: ComposeTestRule, text: String, millis: Long = 10_000) =
    check(wait(rule, millis) { rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }) {
        "not on screen: $text; on screen: ${screenTexts(rule)}"
    }

/** Launches MainActivity online (the test driving the clock), with the user agreement and the notice already accepted unless [agreed] is false. */
fun launchApp(rule: ComposeTestRule, agreed: Boolean = true): ActivityScenario<MainActivity> {
    rule.mainClock.autoAdvance = false
    online()
    // A launch is a new process: the statics that outlive a test's Application go (the view-model
    // factory's Application, the student-affairs token, the payment code's JWT).
    ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
    NsaApi.clearSession()
    PaymentCodeApi.clearCachedJwt()
    if (agreed) {
        CredentialStore(ApplicationProvider.getApplicationContext<Context>()).apply {
            acceptEula()
            markUpdateNoticeSeen("2.0.0")
        }
    }
    return ActivityScenario.launch(MainActivity::class.java).also {
        launched = it
        wait(rule, 300)
    }
}

/** Launches the app and logs [account] in with the me tab's form. */
fun logIn(rule: ComposeTestRule, account: String, password: String) = launchApp(rule).also {
    step(rule, "tap 我的")
    step(rule, "type 学号 / 手机号=$account")
    step(rule, "type 密码=$password")
    step(rule, "tap 登录")
}

private var launched: ActivityScenario<MainActivity>? = null

/** Closes the app that launchApp started: each test starts its own. */
fun closeLaunchedApp() {
    launched?.close()
    launched = null
}

/**
 * A test of the app (360×640 dp) against the stand-in campus server, which starts before each
 * test and stops after it, with the app that the test launched.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
abstract class AppTest {
    @get:Rule
    val rule = appRule()

    lateinit var server: StandInServer
    val store get() = CredentialStore(ApplicationProvider.getApplicationContext<Context>())

    @Before
    fun startServer() {
        server = StandInServer.start()
    }

    @After
    fun stop() {
        closeLaunchedApp()
        server.stop()
    }
}
