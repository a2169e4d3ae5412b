/*
 * Binds fixed navigation, session, snackbar, overlay, login-job and tab state to a (route,
 * LoginType) callable, so callers pass only the destination and login type; each call forwards to
 * navigateWithLogin.
 */
package app.login

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.material3.SnackbarHostState
import androidx.navigation.NavHostController
import com.fenrotia.toolbox.auth.LoginType
import kotlinx.coroutines.CoroutineScope

class NavigateWithLoginAdapter(
    private val context: Context,
    private val navController: NavHostController,
    private val scope: CoroutineScope,
    private val session: LoginSession,
    private val snackbarState: SnackbarHostState,
    private val showOverlay: MutableState<Any?>,
    private val overlayMessage: MutableState<Any?>,
    private val loginJob: MutableState<Any?>,
    private val selectedTab: MutableIntState,
    private val mode: Int,
) : (String, LoginType) -> Unit {

    /**
     * The same state holder instances go into every call, so changes navigateWithLogin makes to
     * the overlay, login job or tab are visible to later calls.
     */
    override fun invoke(route: String, type: LoginType) =
        navigateWithLogin(
            context = context,
            navController = navController,
            scope = scope,
            session = session,
            snackbarState = snackbarState,
            showOverlay = showOverlay,
            overlayMessage = overlayMessage,
            loginJob = loginJob,
            selectedTab = selectedTab,
            route = route,
            loginType = type,
        )
}
