/*
 * Runs an automatic login limited to 15 seconds and then decides where the user ends up. On
 * success it navigates to the requested route. On failure or error, a route listed in
 * offlineRoutes is still opened and a fallback snackbar is shown; any other route leaves the user
 * on the profile tab with a message. Snackbars are started in coroutineScope, so this function
 * does not wait for them to be dismissed.
 */
package app.login

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.fenrotia.toolbox.auth.LoginType
import com.fenrotia.toolbox.ui.ActionCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import java.io.IOException

suspend fun loginAndNavigate(
    navController: NavHostController,
    route: String,
    offlineRoutes: Set<String>,
    coroutineScope: CoroutineScope,
    loginType: LoginType,
    loginSession: LoginSession,
    showOverlay: MutableState<Boolean>,
    overlayMessage: MutableState<String?>,
    snackbarHostState: SnackbarHostState,
    selectedTab: MutableIntState,
) {
    try {
        // When the time runs out, withTimeout throws TimeoutCancellationException, which is an
        // Exception, so a timeout goes to the catch block rather than the null branch.
        val login = withTimeout(15_000) {
            loginSession.autoLogin(loginType)
        }
        // The overlay is hidden on every path before any navigation or snackbar.
        showOverlay.value = false; overlayMessage.value = null
        if (login != null) {
            navController.navigate(route, ActionCallback(19))
        } else if (offlineRoutes.contains(route)) {
            navController.navigate(route, ActionCallback(20))
            coroutineScope.launch { NetworkFallbackCoroutine(snackbarHostState, 3).run() }
        } else {
            coroutineScope.launch {
                // Mode 0 selects the "login timed out" wording in loginPromptAction.
                loginPromptAction(0, loginType, snackbarHostState)
            }
            selectedTab.intValue = Destination.PROFILE.ordinal
        }
    } catch (e: Exception) {
        showOverlay.value = false; overlayMessage.value = null
        if (offlineRoutes.contains(route)) {
            navController.navigate(route, ActionCallback(21))
            coroutineScope.launch { NetworkFallbackCoroutine(snackbarHostState, 4).run() }
        } else {
            // An IOException gets a fixed network message. Any other exception, a timeout
            // included, shows the login label and at most 30 characters of its message; a null
            // message prints as "null".
            val msg = when (e) {
                is IOException -> "网络不佳，请检查网络连接"
                else -> "${loginType.label}登录异常: ${e.message?.take(30)}"
            }
            coroutineScope.launch { snackbarHostState.showSnackbar(msg) }
            selectedTab.intValue = Destination.PROFILE.ordinal
        }
    }
}
