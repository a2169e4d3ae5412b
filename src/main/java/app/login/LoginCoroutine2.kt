/*
 * Runs the second step of a two-factor login. It takes the login held in pendingLoginState, checks
 * the code from codeState against it on the IO dispatcher, then completes the login through the
 * session for the name in usernameState. LoginCoroutine2 wraps all these states as a suspend
 * function object, and invoke passes them through verifyLogin to verifyPendingLogin. loadingState
 * and errorMessage are updated at every exit so the UI can show progress and failures.
 * loadLoginInBackground belongs to the first step: it runs the password login and a WebVPN check
 * in parallel.
 */
package app.login

import androidx.compose.runtime.MutableState
import com.fenrotia.toolbox.auth.XJTULogin
import com.fenrotia.toolbox.util.CredentialStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** RoomLaunchLambda kind 4's coroutine: verifies the SMS code of the pending login. */
class LoginCoroutine2(
    private val session: LoginSession,
    private val credentialStore: CredentialStore,
    private val scope: CoroutineScope,
    private val loadingState: MutableState<Boolean>,
    private val errorMessage: MutableState<String?>,
    private val pendingLoginState: MutableState<XJTULogin?>,
    private val usernameState: MutableState<String>,
    private val codeState: MutableState<String>,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The coroutineScope argument is not used; the status refresh started at the end runs in the
     * scope given to the constructor.
     */
    override suspend fun invoke(coroutineScope: CoroutineScope) = verifyLogin(
        scope, session, credentialStore, loadingState, errorMessage, pendingLoginState, usernameState, codeState,
    )
}

internal suspend fun verifyLogin(
    scope: CoroutineScope,
    session: LoginSession,
    credentialStore: CredentialStore,
    loadingState: MutableState<Boolean>,
    errorMessage: MutableState<String?>,
    pendingLoginState: MutableState<XJTULogin?>,
    usernameState: MutableState<String>,
    codeState: MutableState<String>,
) {
    verifyPendingLogin(
        scope,
        session,
        credentialStore,
        loadingState,
        errorMessage,
        pendingLoginState,
        usernameState,
        codeState,
    )
}

/**
 * Verifies the SMS code of the pending login, finishes that login for the account in
 * usernameState, then stores it and refreshes state.
 */
private suspend fun verifyPendingLogin(
    scope: CoroutineScope,
    session: LoginSession,
    credentialStore: CredentialStore,
    loadingState: MutableState<Boolean>,
    errorMessage: MutableState<String?>,
    pendingLoginState: MutableState<XJTULogin?>,
    usernameState: MutableState<String>,
    codeState: MutableState<String>,
) {
    loadingState.value = true
    errorMessage.value = null
    try {
        // With no pending login there is nothing to verify, so only the loading flag is cleared
        // and no error is shown.
        val login = pendingLoginState.value ?: run { loadingState.value = false; return }
        // An exception from verifyCode or from the non-null assertion on mfaContext skips the
        // completion step and is reported by the catch below.
        withContext(Dispatchers.IO) { login.mfaContext!!.verifyCode(codeState.value) }
        // A non-null result is an error message; the pending login and code are then kept so the
        // user can retry.
        val loginError = session.completeMfaLogin(login, usernameState.value)
        if (loginError != null) {
            errorMessage.value = loginError
            loadingState.value = false
            return
        }
        // On success the pending login and the typed code are cleared, so a later run finds no
        // pending login and returns early.
        loadingState.value = false
        pendingLoginState.value = null
        codeState.value = ""
        // 仅在明确没有会话时才恢复
        if (session.webVpnValid == false) {
            session.webVpnLogin()
        }
        // Credentials are saved only after the login has completed, and after any WebVPN login
        // attempt.
        session.saveCredentials(credentialStore)
        // The refresh is launched without waiting for it, so this function returns while the
        // refresh may still be running.
        scope.launch(Dispatchers.IO) { session.refreshStatus() }
    } catch (e: Exception) {
        errorMessage.value = e.message ?: "验证失败"
        loadingState.value = false
    }
}

// 并行执行登录与在线检查，登录结果先交给回调
internal suspend fun CoroutineScope.loadLoginInBackground(
    session: LoginSession,
    username: String,
    password: String,
    onLoginResult: (XJTULogin?, String?, Boolean) -> Unit,
) {
    val loginTask = async(Dispatchers.IO) { session.loginJwxt(username, password) }
    val onlineTask = async(Dispatchers.IO) { session.checkWebVpnValid() }
    // Both tasks are already running. The login result reaches onLoginResult as soon as it
    // arrives, and only after that does this wait for the online check. The callback therefore
    // never waits for the slower check, but webVpnValid may still hold its earlier value while the
    // callback runs.
    val (login, message, success) = loginTask.await()
    onLoginResult(login, message, success)
    session.webVpnValid = onlineTask.await()
}
