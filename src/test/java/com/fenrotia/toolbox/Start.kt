package com.fenrotia.toolbox

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.test.core.app.ActivityScenario
import java.io.File
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWindowManagerImpl

/**
 * The program's start (README): starts the stand-in campus server, launches MainActivity under
 * Robolectric, then runs the steps of the system property `steps` (one per line): `tap TEXT`,
 * `type LABEL=VALUE`, `scroll TEXT` (to the end of the scrolling area that shows TEXT), `back`,
 * `wait MILLISECONDS`, `restart` (the app closes and starts again, keeping its data);
 * `{sms:ACCOUNT}` in a step is the SMS code the stand-in last sent to ACCOUNT.
 * After the start and after each step it prints the texts on screen and saves a screenshot in
 * target/screens. With the system property `offCampus=true` the stand-in is set off campus.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start : AppTest() {
    @Test
    fun start() {
        if (System.getProperty("offCampus") == "true") server.setOnCampus(false)
        var scenario = launchApp(rule, agreed = false)
        val steps = System.getProperty("steps").orEmpty().lines().map { it.trim() }.filter { it.isNotEmpty() }
        show(rule, scenario, "start")
        steps.forEachIndexed { index, step ->
            if (step == "restart") {
                closeLaunchedApp()
                scenario = launchApp(rule, agreed = false)
            } else {
                // {sms:ACCOUNT} stands for the last SMS code the stand-in "sent" to ACCOUNT
                step(rule, step.replace(Regex("\\{sms:(\\w+)\\}")) { server.smsCode(it.groupValues[1]) })
            }
            show(rule, scenario, "${index + 1} $step")
        }
    }
}

/** The texts on screen, an editable field's in brackets. */
fun screenTexts(rule: ComposeTestRule): List<String> {
    val texts = mutableListOf<String>()
    fun collect(node: SemanticsNode) {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { texts += it.text }
        node.config.getOrNull(SemanticsProperties.EditableText)?.let { texts += "[${it.text}]" }
        node.children.forEach(::collect)
    }
    rule.onAllNodes(isRoot()).fetchSemanticsNodes().forEach(::collect)
    return texts
}

/** Prints the texts on screen and saves a screenshot (every window of the activity) named after [label]. */
fun show(rule: ComposeTestRule, scenario: ActivityScenario<MainActivity>, label: String) {
    val texts = screenTexts(rule)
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
