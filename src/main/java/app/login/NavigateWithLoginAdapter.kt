package app.login

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.material3.SnackbarHostState
import androidx.navigation.NavHostController
import com.fenrotia.toolbox.auth.LoginType
import kotlinx.coroutines.CoroutineScope

/**
 * Adapts the login flow to a plain (username, type) callback. Each call passes the held
 * navigation, scope, snackbar and dialog state through to navigateWithLogin, so callers only
 * supply the account and login type.
 */
private class NavigateWithLoginAdapter(
    private val mode: Int,
    private val context: Context,
    private val navController: NavHostController,
    private val scope: CoroutineScope,
    private val loginState: AppLoginState,
    private val snackbarState: SnackbarHostState,
    private val showLoginDialog: MutableState<Boolean>,
    private val showLoginError: MutableState<Boolean>,
    private val loginTimeoutCounter: MutableState<Boolean>,
    private val loginSuccessState: MutableIntState
) : (String, LoginType) -> Unit {

    override fun invoke(username: String, type: LoginType) =
        navigateWithLogin(
            context = context,
            navController = navController,
            scope = scope,
            loginState = loginState,
            snackbarState = snackbarState,
            showLoginDialog = showLoginDialog,
            showLoginError = showLoginError,
            loginTimeoutCounter = loginTimeoutCounter,
            loginSuccessState = loginSuccessState,
            username = username,
            loginType = type,
        )
}
