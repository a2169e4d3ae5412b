/*
 * Builds the portal screen through the Compose wrappers restartable, compose, slot and scoped.
 * Numbered dispatcher objects stand in for the lambdas, and the doc comments pair them with the
 * functions here. YwtbScreen remembers five MutableStates: loading flag, error text, user details,
 * login and update time. It hands them on as star-typed states, which the functions below read and
 * write, casting where they need a type. The first load starts from a LaunchedEffect keyed on the
 * api. Every load ends in loadUserInfo, which sets the loading flag, clears the error, fetches on
 * the IO dispatcher and stores either the details or the error text.
 */
package com.fenrotia.toolbox.ywtb

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountBox
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.fenrotia.toolbox.attendance.AttendanceLoginDispatch
import com.fenrotia.toolbox.attendance.ScreenContentFunction
import com.fenrotia.toolbox.auth.YwtbLogin
import com.fenrotia.toolbox.judge.JudgeScreenRouter
import com.fenrotia.toolbox.jwapp.JwappLoginContent
import com.fenrotia.toolbox.jwapp.JwappScoreLambda
import com.fenrotia.toolbox.library.LibraryComposeLambda
import com.fenrotia.toolbox.library.YwtbLaunchAction
import com.fenrotia.toolbox.schedule.ComposableLambdaDispatcher
import com.fenrotia.toolbox.ui.click
import com.fenrotia.toolbox.ui.compose
import com.fenrotia.toolbox.ui.restartable
import com.fenrotia.toolbox.ui.scoped
import com.fenrotia.toolbox.ui.slot
import java.io.IOException
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// The one-stop service portal's screen: who is signed in, with a refresh that signs in again once
// the token has run out. No route opens it. No composable lambda here may capture nothing
// (ComposableSingletonsYwtbScreen.kt declares ComposableSingletons$YwtbScreenKt).

/** The screen, with the token of [login]. */
@OptIn(ExperimentalMaterial3Api::class)
fun YwtbScreen(login: YwtbLogin, onBack: () -> Unit, composer: Composer, changed: Int) =
    restartable(composer, -1034781263, AttendanceLoginDispatch(changed, 8, login, onBack)) {
        // Keyed on login, so a new login gives a new api and, through the LaunchedEffect below, a
        // fresh first load.
        val api = remember(login) { YwtbApi(login) }
        val scope = rememberCoroutineScope()
        // These states are not keyed, so loading, error and details survive a change of login. The
        // actions and the body change them in place.
        val isLoading = remember { mutableStateOf(false) }
        val errorMessage = remember { mutableStateOf<String?>(null) }
        val userInfo = remember { mutableStateOf<UserInfo?>(null) }
        // Keyed on login, so it resets to the new login, which is the one the re-sign-in path
        // reads.
        val loginState = remember(login) { mutableStateOf(login) }
        val updatedAt = remember { mutableStateOf<String?>(null) }
        // Runs on first composition and again only when api changes; plain recompositions do not
        // repeat the first load.
        LaunchedEffect(api) { YwtbLaunchAction(scope, isLoading, errorMessage, api, userInfo).invoke() }
        // The content object is cast from Any to the composable function type the Scaffold takes.
        // That cast does not check the parameter types, so a wrong object fails only when it is
        // called.
        Scaffold(
            topBar = { TopAppBar(title = slot(ComposableLambdaDispatcher(22)), navigationIcon = slot(ScreenContentFunction(18, onBack))) },
            content = (JwappLoginContent(isLoading, errorMessage, scope, api, userInfo, loginState, updatedAt) as Any)
                as @Composable (PaddingValues) -> Unit,
        )
    }

/** The restart of [YwtbScreen] (AttendanceLoginDispatch 8). */
fun ywtbScreenRestart(login: YwtbLogin, onBack: () -> Unit, changed: Int, composer: Composer, ignored: Int): Any? {
    // Re-enters YwtbScreen with the lowest bit of the changed flags set; the last parameter is not
    // used.
    YwtbScreen(login, onBack, composer, changed or 1)
    return Unit
}

/** The top bar's back button (ScreenContentFunction 18). */
@Composable
fun ywtbBackButton(onBack: () -> Unit): Any? {
    // Clicking calls onBack directly; the icon comes from the dispatcher slot.
    IconButton(onBack, content = slot(ComposableLambdaDispatcher(23)))
    return Unit
}

/** The refresh button (ScreenContentFunction 19). */
fun ywtbRefreshButton(onClick: () -> Unit, composer: Composer, changed: Int): Any? {
    // The button's label comes from the scoped lambda; onClick is the action ywtbBody picked.
    compose(composer, changed) { Button(onClick, content = scoped(LibraryComposeLambda(23))) }
    return Unit
}

/**
 * The Scaffold's content (JwappLoginContent 1): the user's details, any error, and the refresh; after
 * an error the refresh signs in again with the login in [loginState] (YwtbLaunchAction's default).
 */
fun ywtbBody(
    isLoading: MutableState<*>, errorMessage: MutableState<*>, scope: CoroutineScope, api: YwtbApi, userInfo: MutableState<*>,
    loginState: MutableState<*>, updatedAt: MutableState<*>, padding: PaddingValues, composer: Composer, changed: Int?,
): Any? {
    // A null changed value counts as 0.
    compose(composer, changed ?: 0) {
        // The effect is keyed on the details, so each new non-equal UserInfo stamps the current
        // time as HH:mm:ss, for example 14:05:09. UserInfo is a data class, so a reload that
        // returns equal details keeps the old time.
        LaunchedEffect(userInfo.value) {
            @Suppress("UNCHECKED_CAST")
            if (userInfo.value != null) (updatedAt as MutableState<String?>).value = LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm:ss"))
        }
        Column(Modifier.padding(padding).fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            // The details take precedence over the spinner. During a reload the old card stays and
            // no indicator shows; the spinner appears only while no details exist yet.
            if (userInfo.value != null) {
                Card(Modifier.fillMaxWidth()) {
                    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                        scoped<ColumnScope>(JwappScoreLambda(userInfo, updatedAt, 3))(this)
                    }
                }
            } else if (isLoading.value == true) {
                CircularProgressIndicator()
            }
            // The error shows below the card, so after a failed reload the old details stay
            // visible together with the message.
            val error = errorMessage.value as String?
            if (error != null) Text(error, color = MaterialTheme.colorScheme.error)
            // With an error on screen, the button gets the action built from loginState, the path
            // that can sign in again. Otherwise it gets the action built from api, a plain reload.
            val refresh = if (error != null) YwtbLaunchAction(scope, isLoading, errorMessage, userInfo, loginState, 2)
                else YwtbLaunchAction(scope, isLoading, errorMessage, api, userInfo)
            // While a load runs the button is not composed, so it cannot be pressed again until
            // loadUserInfo clears the flag.
            if (isLoading.value != true) slot(ScreenContentFunction(19, click(refresh)))()
        }
    }
    return Unit
}

/** The details' rows (JwappScoreLambda 3): name, identity, organisation, and when they were loaded. */
fun ywtbColumnContent(userInfo: MutableState<*>, updatedAt: MutableState<*>, scope: ColumnScope, composer: Composer, changed: Int?): Any? {
    compose(composer, changed ?: 0) {
        // A checked cast: the state must hold a UserInfo or null, or this throws.
        val info = userInfo.value as UserInfo?
        if (info != null) {
            // A missing user name shows as an empty value. YwtbApi already turns a missing
            // identity or organisation into an empty string.
            YwtbItem(Icons.Filled.Person, "姓名", info.userName.orEmpty(), currentComposer, 0)
            YwtbItem(Icons.Filled.AccountBox, "身份", info.identityTypeName, currentComposer, 0)
            YwtbItem(Icons.Filled.Home, "单位", info.organizationName, currentComposer, 0)
        }
        (updatedAt.value as String?)?.let { Text("更新于 $it", style = MaterialTheme.typography.labelSmall, color = MaterialTheme.colorScheme.onSurfaceVariant) }
    }
    return Unit
}

/** One row of the details: [icon], [label] and [value]. */
fun YwtbItem(icon: ImageVector, label: String, value: String, composer: Composer, changed: Int) =
    restartable(composer, 2011452377, JudgeScreenRouter(changed, 2, icon, value, label)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(icon, contentDescription = null, tint = MaterialTheme.colorScheme.primary)
            Spacer(Modifier.width(12.dp))
            // The label has a fixed width of 48 dp, so the values of the three rows line up.
            Text(label, Modifier.width(48.dp), color = MaterialTheme.colorScheme.onSurfaceVariant)
            Text(value, fontWeight = FontWeight.Medium)
        }
    }

/** The restart of [YwtbItem] (JudgeScreenRouter ≥2). */
fun ywtbItemRestart(icon: ImageVector, label: String, value: String, changed: Int, composer: Composer, ignored: Int): Any? {
    // Re-enters YwtbItem with the lowest changed bit set; the last parameter is not used.
    YwtbItem(icon, label, value, composer, changed or 1)
    return Unit
}

/** The me tab's user-info card body: who the one-stop portal says is signed in. */
fun userInfoContent(info: UserInfo, scope: ColumnScope, composer: Composer, changed: Int) = compose(composer, changed) {
    Column(Modifier.padding(20.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        Text("一网通办", fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleSmall)
        // Shows the same three fields as the screen's rows, with each label and value pushed to
        // the two edges.
        for ((label, value) in listOf("姓名" to info.userName.orEmpty(), "身份" to info.identityTypeName, "单位" to info.organizationName)) {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                Text(label, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
                Text(value, style = MaterialTheme.typography.bodyMedium)
            }
        }
    }
}

/** Loads the user's details with [api] (YwtbLaunchAction 1). */
fun launchYwtbRequest(scope: CoroutineScope, loadingState: MutableState<*>, errorState: MutableState<*>, api: YwtbApi, dataState: MutableState<*>): Any? {
    // The load runs in the remembered scope, not in the calling composition, so it goes on across
    // recompositions until that scope is cancelled.
    scope.launch { loadUserInfo(loadingState, errorState, dataState) { api.getUserInfo() } }
    return Unit
}

/**
 * YwtbLaunchAction's default coroutine: signs in again with the login in [loginState] if its token
 * has run out, then loads the user's details into [dataState].
 */
class YwtbLoadCoroutine(
    private val dataState: MutableState<*>,
    private val errorState: MutableState<*>,
    private val loginState: MutableState<*>,
    private val loadingState: MutableState<*>,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Reads the login when the coroutine runs, not when it is built, so the current value of
     * loginState is used.
     */
    private val body: suspend CoroutineScope.() -> Unit = {
        val login = loginState.value as YwtbLogin
        loadUserInfo(loadingState, errorState, dataState) {
            // Signs in again only when the token is no longer valid. If that fails, the body shows
            // 加载失败: 登录已过期，请重新登录. Both blocking calls run on the IO dispatcher, inside fetch.
            if (!login.isTokenValid && !login.reAuthenticate()) throw IOException("登录已过期，请重新登录")
            // A new YwtbApi is built for each load, over the login that may just have been
            // refreshed.
            YwtbApi(login).getUserInfo()
        }
    }

    /**
     * Calls the suspend lambda as a plain function of scope and continuation. Its result may be
     * the coroutine-suspended marker instead of a value.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (body as Function2<CoroutineScope, Continuation<Unit>, Any?>).invoke(scope, continuation)
}

/**
 * The shared load path; it casts the states to their real types, so they must hold Boolean,
 * String? and UserInfo?.
 */
@Suppress("UNCHECKED_CAST")
private suspend fun loadUserInfo(loadingState: MutableState<*>, errorState: MutableState<*>, dataState: MutableState<*>, fetch: () -> UserInfo) {
    (loadingState as MutableState<Boolean>).value = true
    (errorState as MutableState<String?>).value = null
    try {
        (dataState as MutableState<UserInfo?>).value = withContext(Dispatchers.IO) { fetch() }
    } catch (e: CancellationException) {
        // Cancellation is rethrown, so leaving the screen ends the load without writing an error.
        throw e
    } catch (e: Exception) {
        // Any other failure becomes the shown text. For example, IOException(获取用户信息失败: HTTP 401)
        // gives 加载失败: 获取用户信息失败: HTTP 401. The details are written only on success, so the old ones
        // stay.
        errorState.value = "加载失败: ${e.message}"
    } finally {
        // Runs on success, failure and cancellation alike, which brings the refresh button back.
        loadingState.value = false
    }
}
