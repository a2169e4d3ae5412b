package com.fenrotia.toolbox.browser

import com.fenrotia.toolbox.ui.components.PendingScreen
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import com.fenrotia.toolbox.auth.JwxtLogin

// Targets that the app shell's dispatchers call before the browser feature is written.

@Composable
fun BrowserScreen(url: String, login: JwxtLogin? = null, onBack: () -> Unit) {
    PendingScreen("浏览器", onBack)
}

@Composable
fun browserActionContent(onBack: () -> Unit): Any? {
    TODO("browser: to come")
}

fun handleBrowserAction(text: MutableState<*>, other: MutableState<*>, scope: KeyboardActionScope): Any? {
    TODO("browser: to come")
}

fun browserScreenContent(
    first: MutableState<*>,
    onBack: Function0<Unit>,
    second: MutableState<*>,
    third: MutableState<*>,
    fourth: MutableState<*>,
    fifth: MutableState<*>,
    progress: MutableFloatState,
    composer: Composer,
    changed: Int,
) {
    TODO("browser: to come")
}

fun renderBrowserContent(state: MutableState<*>, composer: Composer, changed: Int) {
    TODO("browser: to come")
}

fun browserPageState(state: MutableState<*>): Any? {
    TODO("browser: to come")
}

fun browserToolbarState(state: MutableState<*>): Any? {
    TODO("browser: to come")
}

fun browserTabState(state: MutableState<*>): Any? {
    TODO("browser: to come")
}

fun onCredentialChanged(state: MutableState<*>, value: String): Any? {
    TODO("browser: to come")
}

fun browserLoginContent(title: String, login: com.fenrotia.toolbox.auth.XJTULogin, onLogin: Function0<*>, changed: Int, default: Int, composer: androidx.compose.runtime.Composer, force: Int): Any? {
    TODO("browser: to come")
}
