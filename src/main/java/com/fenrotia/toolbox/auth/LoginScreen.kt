/*
 * Shows the sign-in form for one campus service and runs the login from it. The button builds a
 * new login through LoginType.createLogin and hands it, with its first result, to submitLogin.
 * submitLogin runs the blocking call on IO and then sets loading, error or pendingLogin. A
 * REQUIRE_MFA result stores the login in pendingLogin, which opens the SMS dialog; the dialog's
 * button verifies the code and resumes that same login through submitLogin. On success
 * onLoginSuccess gets the login, the username and the password.
 */
package com.fenrotia.toolbox.auth

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import com.fenrotia.toolbox.attendance.AttendanceScreenDispatch
import com.fenrotia.toolbox.attendance.ComposableSingletonsLambda
import com.fenrotia.toolbox.attendance.DispatchLambda
import com.fenrotia.toolbox.attendance.ScreenActionRouter
import com.fenrotia.toolbox.attendance.ScreenContentFunction
import com.fenrotia.toolbox.browser.BrowserScreenLambda
import com.fenrotia.toolbox.ui.compose
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient

// The login route (login/{loginType}/{target}): signs one service in with the campus account on
// the given client, and hands the login to onLoginSuccess.

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LoginScreen(
    loginType: LoginType, client: OkHttpClient?, fpVisitorId: String?, rsaPublicKey: String?,
    viaWebVpn: Boolean = false, onLoginSuccess: (XJTULogin, String, String) -> Unit, onBack: () -> Unit,
) {
    // Cancelled when the screen leaves composition, which also cancels a login still running in
    // submitLogin.
    val scope = rememberCoroutineScope()
    val username = remember { mutableStateOf("") }
    val password = remember { mutableStateOf("") }
    val passwordVisible = remember { mutableStateOf(false) }
    val loading = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf<String?>(null) }
    // Holds the login waiting on the SMS check; non-null opens the dialog, and that same object is
    // resumed so its pending CAS flow is kept.
    val pendingLogin = remember { mutableStateOf<XJTULogin?>(null) }
    val phone = remember { mutableStateOf<String?>(null) }
    val code = remember { mutableStateOf("") }
    val codeSent = remember { mutableStateOf(false) }
    // Each press builds a new login object, so a first attempt never reuses an earlier CAS flow;
    // the pair lets submitLogin hand that object on.
    val submit = {
        submitLogin(scope, loading, error, pendingLogin, phone, onLoginSuccess, username.value, password.value) {
            loginType.createLogin(client, fpVisitorId, viaWebVpn, rsaPublicKey).let { it to it.login(username.value, password.value) }
        }
    }
    Scaffold(topBar = {
        TopAppBar(title = slot(DispatchLambda(1, loginType)), navigationIcon = slot(ScreenContentFunction(1, onBack)))
    }) { padding ->
        Column(Modifier.padding(padding).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            slot(ScreenContentLambda(loading, 1))()
            OutlinedTextField(
                username.value, action(ScreenActionRouter(username, 6)), Modifier.fillMaxWidth(),
                label = slot(ComposableSingletonsLambda(14)), leadingIcon = slot(ComposableSingletonsLambda(16)), singleLine = true,
            )
            // Masking follows passwordVisible, which the eye button in trailingIcon flips.
            OutlinedTextField(
                password.value, action(ScreenActionRouter(password, 7)), Modifier.fillMaxWidth(),
                label = slot(ComposableSingletonsLambda(15)), singleLine = true,
                visualTransformation = if (passwordVisible.value) VisualTransformation.None else PasswordVisualTransformation(),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
                trailingIcon = {
                    IconButton(AttendanceScreenDispatch(passwordVisible, 3) as () -> Unit) {
                        // The icon shows what a tap would do: the crossed eye appears while the
                        // password is visible.
                        Icon(if (passwordVisible.value) Icons.Filled.VisibilityOff else Icons.Filled.Visibility, "显示密码")
                    }
                },
            )
            slot(ScreenContentLambda(error, 0))()
            // Disabled while loading, so a second press cannot launch an overlapping login on the
            // same form state.
            Button(submit, Modifier.fillMaxWidth(), enabled = !loading.value) {
                @Suppress("UNCHECKED_CAST")
                (com.fenrotia.toolbox.attendance.ScreenContentLambda(loading, 1) as @Composable RowScope.() -> Unit)()
            }
        }
    }
    // Read once into a local, so the dialog's lambdas keep this login and can use it without
    // checking the state for null again.
    val login = pendingLogin.value
    if (login != null) {
        AlertDialog(
            onDismissRequest = { pendingLogin.value = null },
            confirmButton = {
                Button({
                    // The blank check runs here too, so the dialog needs both fields filled. A
                    // wrong code makes verifyCode throw, and the error line shows it; a right one
                    // lets login() resume the pending flow.
                    submitLogin(scope, loading, error, pendingLogin, phone, onLoginSuccess, username.value, password.value) {
                        // Non-null here: the dialog opens only after a REQUIRE_MFA result, and
                        // XJTULogin sets mfaContext before it returns that state.
                        login.mfaContext!!.verifyCode(code.value)
                        login to login.login()
                    }
                }, enabled = codeSent.value && code.value.length >= 4 && !loading.value) {
                    @Suppress("UNCHECKED_CAST")
                    (com.fenrotia.toolbox.attendance.ScreenContentLambda(loading, 12) as @Composable RowScope.() -> Unit)()
                }
            },
            title = slot(app.login.DialogContent(0)),
            text = slot(BrowserScreenLambda(scope, phone, codeSent, loading, error, pendingLogin, code)),
            properties = DialogProperties(usePlatformDefaultWidth = false),
            modifier = Modifier.padding(24.dp),
        )
    }
}

/**
 * Runs [attempt] on IO and settles its result: success hands the login on; an account choice is
 * answered with the undergraduate account; the two-step check opens the dialog; the rest is shown
 * as an error.
 */
private fun submitLogin(
    scope: CoroutineScope, loading: MutableState<Boolean>, error: MutableState<String?>,
    pendingLogin: MutableState<XJTULogin?>, phone: MutableState<String?>,
    onLoginSuccess: (XJTULogin, String, String) -> Unit, username: String, password: String,
    attempt: () -> Pair<XJTULogin, LoginResult>,
) {
    // Checked before any network work, so nothing is launched. The password is trimmed as it is
    // typed, so a password of only spaces counts as blank.
    if (username.isBlank() || password.isBlank()) {
        error.value = "请输入学号和密码"
        return
    }
    scope.launch {
        loading.value = true
        error.value = null
        try {
            // The login calls block on the network, so they run on IO; the state writes below run
            // back on the scope's own context.
            val (login, result) = withContext(Dispatchers.IO) {
                val (login, result) = attempt()
                // An account choice is answered at once with the undergraduate account on the same
                // login. If that second call asks for a choice again, the else branch shows its
                // message as an error.
                login to if (result.state == LoginState.REQUIRE_ACCOUNT_CHOICE) {
                    login.login(accountType = XJTULogin.AccountType.UNDERGRADUATE)
                } else {
                    result
                }
            }
            when (result.state) {
                LoginState.SUCCESS -> {
                    pendingLogin.value = null
                    // The username and password passed on are the values read when submitLogin was
                    // called, not the fields' later text.
                    onLoginSuccess(login, username, password)
                }
                LoginState.REQUIRE_MFA -> {
                    // The masked number comes from the login's mfaContext; pendingLogin is set
                    // after it, so the dialog opens with the number ready.
                    phone.value = login.mfaContext?.phoneNumber
                    pendingLogin.value = login
                }
                // This screen has no captcha input, so this case only tells the user to wait.
                LoginState.REQUIRE_CAPTCHA -> error.value = "登录频繁，需要验证码，请稍后重试"
                else -> error.value = result.message.ifEmpty { "登录失败" }
            }
        } catch (e: Exception) {
            // Network errors, a wrong SMS code and a bad RSA key all end here; a null message
            // falls back to the generic text.
            error.value = e.message ?: "登录失败"
        }
        loading.value = false
    }
}

/** The username field's onValueChange (ScreenActionRouter 6). */
fun onUsernameChanged(username: MutableState<String>, value: String): Any {
    username.value = value
    return Unit
}

/** The password field's onValueChange (ScreenActionRouter 7): keeps the value trimmed. */
fun onPasswordChanged(password: MutableState<String>, value: String): Any {
    // Trims on every change, so pasted leading or trailing spaces are dropped; a password that
    // starts or ends with a space cannot be entered.
    password.value = value.trim()
    return Unit
}

/** The password eye (AttendanceScreenDispatch 3): shows or hides the password. */
fun togglePasswordVisible(passwordVisible: MutableState<Boolean>): Any {
    passwordVisible.value = !passwordVisible.value
    return Unit
}

/** The login button's label while [loading] is off or on. */
@Composable
fun loginButtonLabel(loading: MutableState<Boolean>, scope: RowScope): Any {
    Text(if (loading.value) "登录中..." else "登录")
    return Unit
}

/** The top bar's back button. */
@Composable
fun loginBackButton(onBack: () -> Unit): Any {
    // The icon's description is held in a local: a lambda that captures nothing would be compiled
    // into ComposableSingletons$LoginScreenKt, which ComposableSingletonsLoginScreen.kt declares.
    val description = "返回"
    IconButton(onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, description) }
    return Unit
}

/** The route's header, with a progress bar while [loading] is on. */
fun renderLoginHeader(loading: MutableState<*>, composer: Composer, changed: Int) = compose(composer, changed) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text("使用统一身份认证账号登录", style = MaterialTheme.typography.bodyMedium)
        // loading is star-projected, so its value is compared with true rather than read as a
        // Boolean; any other value hides the bar.
        if (loading.value == true) LinearProgressIndicator(Modifier.fillMaxWidth())
    }
}

/** The form's error line, when [error] holds one. */
fun renderLoginError(error: MutableState<*>, composer: Composer, changed: Int) = compose(composer, changed) {
    (error.value as String?)?.let { Text(it, color = MaterialTheme.colorScheme.error) }
}

/** The top bar's title: the service to log in to. */
fun loginTypeContent(type: LoginType, composer: Composer, changed: Int): Any? {
    compose(composer, changed) { Text("登录${type.label}") }
    return Unit
}

@Suppress("UNCHECKED_CAST")
private fun slot(lambda: Any): @Composable () -> Unit = lambda as @Composable () -> Unit

/**
 * The cast checks only that the object is a one-argument function; a wrong parameter type fails
 * when the field calls it with text.
 */
@Suppress("UNCHECKED_CAST")
private fun action(lambda: Any): (String) -> Unit = lambda as (String) -> Unit
