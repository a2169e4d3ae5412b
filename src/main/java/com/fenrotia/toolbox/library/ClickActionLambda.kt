package com.fenrotia.toolbox.library

import androidx.compose.runtime.MutableState
import app.login.AuthActionCoroutine
import com.fenrotia.toolbox.auth.XJTULogin
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The two-step dialog's "发送验证码" (kind 2): asks the CAS to send the SMS code of the pending login. */
class ClickActionLambda(
    private val scope: CoroutineScope,
    private val loading: MutableState<*>,
    private val error: MutableState<*>,
    private val pendingLogin: MutableState<*>,
    private val codeSent: MutableState<*>,
    private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        scope.launch {
            (loading as MutableState<Boolean>).value = true
            (error as MutableState<String?>).value = null
            try {
                val mfa = (pendingLogin.value as XJTULogin).mfaContext!!
                if (withContext(Dispatchers.IO) { AuthActionCoroutine().sendVerifyCode(mfa) }) {
                    (codeSent as MutableState<Boolean>).value = true
                } else {
                    error.value = "验证码发送失败，请稍后重试"
                }
            } catch (e: Exception) {
                error.value = e.message ?: "验证码发送失败，请稍后重试"
            }
            loading.value = false
        }
    }
}
