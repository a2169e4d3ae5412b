package com.fenrotia.toolbox

import android.content.Context
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.espresso.Espresso
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWindowManagerImpl
import standin.StandInServer

/**
 * The program's start (README): starts the stand-in campus server, launches MainActivity under
 * Robolectric, then runs the steps of the system property `steps` (one per line): `tap TEXT`,
 * `type LABEL=VALUE`, `scroll TEXT` (to the end of the scrolling area that shows TEXT), `back`,
 * `wait MILLISECONDS`. After the start and after each step it prints the texts on screen and
 * saves a screenshot in target/screens.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
class Start {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun start() {
        val server = StandInServer.start()
        online()
        try {
            ActivityScenario.launch(MainActivity::class.java).use { scenario ->
                val steps = System.getProperty("steps").orEmpty().lines().map { it.trim() }.filter { it.isNotEmpty() }
                show(rule, scenario, "start")
                steps.forEachIndexed { index, step ->
                    step(rule, step)
                    show(rule, scenario, "${index + 1} $step")
                }
            }
        } finally {
            server.stop()
        }
    }
}

/** The device is online: its network has internet access. */
fun online() {
    val manager = ApplicationProvider.getApplicationContext<Context>().getSystemService(ConnectivityManager::class.java)!!
    val capabilities = ShadowNetworkCapabilities.newInstance()
    shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
}

/** Runs one step of the start's step language. */
fun step(rule: ComposeTestRule, step: String) {
    val verb = step.substringBefore(' ')
    val argument = step.substringAfter(' ', "")
    when (verb) {
        "tap" -> rule.onAllNodesWithText(argument)[0].performClick()
        "type" -> rule.onNode(hasSetTextAction() and hasText(argument.substringBefore('=')))
            .performTextReplacement(argument.substringAfter('='))
        "scroll" -> rule.onNode(hasScrollAction() and hasAnyDescendant(hasText(argument, substring = true)))
            .performSemanticsAction(SemanticsActions.ScrollBy) { scrollBy -> scrollBy(0f, 100_000f) }
        "back" -> Espresso.pressBack()
        "wait" -> wait(rule, argument.toLong())
        else -> error("unknown step: $step")
    }
    rule.waitForIdle()
}

/** Lets [millis] of real time pass, while the app's coroutines and the stand-in answer. */
fun wait(rule: ComposeTestRule, millis: Long) {
    val end = System.currentTimeMillis() + millis
    while (System.currentTimeMillis() < end) {
        Thread.sleep(50)
        rule.mainClock.advanceTimeBy(50)
        rule.waitForIdle()
    }
}

/** Prints the texts on screen and saves a screenshot (every window of the activity) named after [label]. */
fun show(rule: ComposeTestRule, scenario: ActivityScenario<MainActivity>, label: String) {
    val texts = mutableListOf<String>()
    fun collect(node: SemanticsNode) {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { texts += it.text }
        node.config.getOrNull(SemanticsProperties.EditableText)?.let { texts += "[${it.text}]" }
        node.children.forEach(::collect)
    }
    rule.onAllNodes(isRoot()).fetchSemanticsNodes().forEach(::collect)
    val file = File("target/screens/${label.replace(Regex("[^\\w\\u4e00-\\u9fff]+"), "_")}.png")
    file.parentFile.mkdirs()
    scenario.onActivity { activity ->
        val screen = activity.window.decorView
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        for (view in Shadow.extract<ShadowWindowManagerImpl>(activity.windowManager).views) {
            // Robolectric doesn't place a dialog's window: centre it over a dimmed screen.
            canvas.save()
            if (view !== screen) {
                canvas.drawARGB(0x66, 0, 0, 0)
                canvas.translate((screen.width - view.width) / 2f, (screen.height - view.height) / 2f)
            }
            view.draw(canvas)
            canvas.restore()
        }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
    println("== $label  (${file.path})")
    println(texts.joinToString(" | "))
}
