/*
 * Drives a full sign-in for a Compose screen by running the background login and then taking one
 * of three routes: hand the pending login to the MFA UI, show an error, or continue to WebVPN,
 * credential saving and a status refresh. Progress moves from 0.1 to 0.5 and then to 1.0, and the
 * UI state objects are written directly from this coroutine. The class can be passed where a
 * suspend (CoroutineScope) -> Unit block is expected.
 */
package app.login

import android.util.Log
import androidx.compose.runtime.MutableState
import com.fenrotia.toolbox.auth.XJTULogin
import com.fenrotia.toolbox.util.CredentialStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

class LoginWithMfaFlow(
    private val session: LoginSession,
    private val credentialStore: CredentialStore,
    private val scope: CoroutineScope,
    private val statusState: MutableState<String>,
    private val progressState: MutableState<Float>,
    private val username: String,
    private val password: String,
    private val loadingState: MutableState<Boolean>,
    private val pendingLoginState: MutableState<XJTULogin?>,
    private val phoneState: MutableState<String?>,
    private val codeState: MutableState<String>,
    private val codeSentState: MutableState<Boolean>,
    private val extraState: MutableState<Any?>,
    private val errorState: MutableState<String?>
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored. Work runs in the caller's context, and only the final refresh
     * uses the constructor's scope.
     */
    override suspend fun invoke(coroutineScope: CoroutineScope) = run()

    suspend fun run() {
        statusState.value = "认证中..."
        setFloatValue(progressState, 0.1f)
        // These mutable holders let the callback store results that are read after coroutineScope
        // returns.
        val jwxtLogin = Ref.ObjectRef<XJTULogin?>()
        val loginError = Ref.ObjectRef<String?>()
        val jwxtRequiresMfa = Ref.BooleanRef()
        try {
            // coroutineScope suspends until every child coroutine launched inside it has finished,
            // so the holders are read only after that point.
            coroutineScope {
                loadLoginInBackground(session, username, password) { login, message, requiresMfa ->
                    jwxtLogin.element = login
                    loginError.element = message
                    jwxtRequiresMfa.element = requiresMfa
                }
            }
        } catch (e: Exception) {
            Log.w("Login", "Phase 1 并行异常: ${e.message}")
            // A message set by the callback is kept over the exception text, and a stored login
            // also suppresses it.
            if (jwxtLogin.element == null && loginError.element == null) {
                loginError.element = "登录异常: ${e.message}"
            }
        }
        setFloatValue(progressState, 0.5f)
        // On the MFA route the spinner stops and the phone number is fetched on IO. The code
        // fields are reset so the UI starts a fresh verification, and the method returns before
        // VPN or credential saving.
        if (jwxtRequiresMfa.element && jwxtLogin.element != null) {
            loadingState.value = false
            statusState.value = ""
            try {
                val phone = withContext<String?>(Dispatchers.IO) {
                    AuthActionCoroutine().phoneNumber(jwxtLogin.element)
                }
                pendingLoginState.value = jwxtLogin.element
                phoneState.value = phone
                codeState.value = ""
                codeSentState.value = false
                extraState.value = null
            } catch (e: Exception) {
                errorState.value = "获取 MFA 手机号失败: ${e.message}"
            }
            return
        } else if (jwxtLogin.element != null) {
            // Only an explicit false triggers a WebVPN login; null skips it.
            if (session.webVpnValid == false) {
                statusState.value = "连接 VPN..."
                session.webVpnLogin()
            }
        } else {
            loadingState.value = false
            errorState.value = loginError.element ?: "登录失败"
            return
        }
        setFloatValue(progressState, 0.8f)
        progressState.value = 1.0f
        loadingState.value = false
        // Credentials are saved only after a login without MFA. The status refresh runs on IO and
        // is not awaited.
        session.saveCredentials(credentialStore)
        scope.launch(Dispatchers.IO) { session.refreshStatus() }
    }
}
