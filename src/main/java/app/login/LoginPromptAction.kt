/*
 * Shows a login snackbar for the given login type: mode 0 reports a timeout, and any other mode
 * asks the user to log in first.
 */
package app.login

import androidx.compose.material3.SnackbarHostState
import com.fenrotia.toolbox.auth.LoginType

/** 打开登录提示 snackbar */
suspend fun loginPromptAction(
    mode: Int,
    loginType: LoginType,
    snackbarHost: SnackbarHostState,
) {
    val msg = when (mode) {
        0 -> "${loginType.label}登录超时，请检查网络后重试"
        else -> "请先登录后使用${loginType.label}"
    }
    snackbarHost.showSnackbar(msg)
}
