/*
 * renderAppEntry tracks connectivity in an offline state, which it passes with the banner title to
 * the navigation graph builder. It then puts the agreement dialog, and after it the notice dialog,
 * over the graph. HomeRoute holds the selected tab, snackbar, overlay, login job and back-press
 * state, and hands them with the Scaffold padding to AttendanceTabsContent for the tab body.
 * navigateWithLogin chooses, from connectivity, saved credentials and existing logins, whether to
 * open a route at once, log in first under the overlay, or send the user to the me tab. The slot
 * and action helpers cast lambda objects to the composable or click types that Compose parameters
 * expect.
 */
package app.login

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.AccountBalanceWallet
import androidx.compose.material.icons.filled.CalendarMonth
import androidx.compose.material.icons.filled.CreditCard
import androidx.compose.material.icons.filled.EventAvailable
import androidx.compose.material.icons.filled.Grade
import androidx.compose.material.icons.filled.LocalLibrary
import androidx.compose.material.icons.filled.MeetingRoom
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.QrCode
import androidx.compose.material.icons.filled.RateReview
import androidx.compose.material.icons.filled.School
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.AndroidUriHandler
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.login.flow.AuthFlowBlock
import com.fenrotia.toolbox.attendance.AttendanceBodyLambda
import com.fenrotia.toolbox.attendance.ContentLambda
import com.fenrotia.toolbox.attendance.DispatchLambda
import com.fenrotia.toolbox.attendance.LoginPageContent
import com.fenrotia.toolbox.attendance.ScreenContentFunction
import com.fenrotia.toolbox.attendance.ShortcutClickLambda
import com.fenrotia.toolbox.auth.LoginType
import com.fenrotia.toolbox.auth.ScreenContentLambda
import com.fenrotia.toolbox.auth.XJTULogin
import com.fenrotia.toolbox.browser.BrowserScreenLambda
import com.fenrotia.toolbox.card.CampusCardSyncLambda
import com.fenrotia.toolbox.card.CampusCardTaskLambda
import com.fenrotia.toolbox.card.CardComposeLambda
import com.fenrotia.toolbox.jwapp.JwappComposeLambda
import com.fenrotia.toolbox.jwapp.JwappScreenLambda
import com.fenrotia.toolbox.library.LibraryActionCallback
import com.fenrotia.toolbox.library.LibraryComposeLambda
import com.fenrotia.toolbox.library.LibraryDialogContent
import com.fenrotia.toolbox.library.LibraryNavGraphBuilder
import com.fenrotia.toolbox.library.LibraryStateAction
import com.fenrotia.toolbox.schedule.ComposableLambdaDispatcher
import com.fenrotia.toolbox.ui.ActionCallback
import com.fenrotia.toolbox.ui.restartable
import com.fenrotia.toolbox.util.CredentialStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The app's entry, the main route with its four tabs, and the tab bodies. Functions whose restart
// lambdas are classes of their own (LoginAction, ServiceCardAction, LoginRetryAction, …) take the
// Composer by hand and register those lambdas; the others are plain composables.

/** The user-agreement and update-notice dialogs, then the navigation graph (LibraryNavGraphBuilder kind 2). */
@Composable
fun renderAppEntry(onExit: () -> Unit) {
    // The context serves both the initial online check and the connectivity manager used by the
    // callback below.
    val context = LocalContext.current
    // viewModel() scopes MainViewModel to the current ViewModelStoreOwner, so credentialStore and
    // appState outlive recomposition and configuration changes.
    val viewModel: MainViewModel = viewModel()
    val store = viewModel.credentialStore
    val navController = rememberNavController()
    // Starting from a synchronous check makes the first frame correct before any callback fires.
    // Because remember keeps one state object, the callback's writes reach the graph builder,
    // which holds that object.
    val offline = remember { mutableStateOf(!isOnline(context)) }
    // Held as state and passed to the graph builder together with offline.
    val bannerTitle = remember { mutableStateOf("离线模式：显示缓存的数据") }
    // Keyed on context, so one callback is registered per context and is removed in onDispose.
    // Without onDispose, the callback would outlive the composition and keep writing offline.
    DisposableEffect(context) {
        val manager = context.getSystemService(ConnectivityManager::class.java)!!
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) { offline.value = false }
            // Re-checks instead of setting offline to true, because by the time the lost network
            // is reported another network with internet may already be active.
            override fun onLost(network: Network) { offline.value = !isOnline(context) }
        }
        // Follows only the system's default network, not every network the device has.
        manager.registerDefaultNetworkCallback(callback)
        onDispose { manager.unregisterNetworkCallback(callback) }
    }
    // Remembered per navController so the graph lambda is not rebuilt on every recomposition. It
    // receives the offline and bannerTitle state objects, not their current values.
    val builder = remember(navController) {
        LibraryNavGraphBuilder(navController, viewModel.appState, store, offline, bannerTitle)
    }
    // The cast turns the builder object into the NavGraphBuilder extension NavHost expects. "main"
    // is the start destination.
    @Suppress("UNCHECKED_CAST")
    NavHost(navController, "main", builder = builder as NavGraphBuilder.() -> Unit)

    // The agreement flag is read from the store once. Afterwards the dialog's EulaAndNoticeAction
    // (kind 0) receives this state.
    val eulaAccepted = remember { mutableStateOf(store.isEulaAccepted()) }
    // True while the notice key passed here has not been marked seen in the store.
    val noticeShown = remember { mutableStateOf(!store.isUpdateNoticeSeen("2.0.0")) }
    // The else-if means the notice can only appear after the agreement is accepted, never at the
    // same time.
    if (!eulaAccepted.value) {
        EulaDialog(store, eulaAccepted, onExit)
    } else if (noticeShown.value) {
        // The empty onDismissRequest ignores outside taps and back presses, so the dialog stays
        // until noticeShown changes. The confirm button's EulaAndNoticeAction (kind 1) is given
        // that state.
        AlertDialog(
            onDismissRequest = {},
            confirmButton = {
                TextButton(action(EulaAndNoticeAction(store, noticeShown, 1))) { slot<RowScope>(LibraryComposeLambda(26))() }
            },
            title = slot(ComposableLambdaDispatcher(25)),
            text = slot(ComposableLambdaDispatcher(26)),
        )
    }
}

/** The user agreement: accepting unlocks once its text has been scrolled to the end (AuthFlowBlock 2). */
@Composable
private fun EulaDialog(store: CredentialStore, accepted: MutableState<Boolean>, onExit: () -> Unit) {
    // One scroll state is shared by the text slot (DispatchLambda 6) and the effect below, so the
    // effect measures the scroll of the text actually shown.
    val scrollState = rememberScrollState()
    // Drives the accept button's enabled flag. It starts false, so accepting is blocked until the
    // effect sets it.
    val scrolledToEnd = remember { mutableStateOf(false) }
    // Keyed on both value and maxValue, so the check re-runs on every scroll step and again once
    // the text's length is known.
    LaunchedEffect(scrollState.value, scrollState.maxValue) {
        // Casts the block object to a suspend receiver lambda and runs it in the effect's own
        // coroutine scope.
        @Suppress("UNCHECKED_CAST")
        (app.login.flow.AuthFlowBlock(scrollState, scrolledToEnd, null, 2) as suspend CoroutineScope.() -> Unit)(this)
    }
    // The empty onDismissRequest keeps the agreement up until it is either accepted or declined
    // through onExit.
    AlertDialog(
        onDismissRequest = {},
        confirmButton = {
            Button(action(EulaAndNoticeAction(store, accepted, 0)), enabled = scrolledToEnd.value) {
                slot<RowScope>(SettingsDialogContent(4))()
            }
        },
        dismissButton = { TextButton(onExit) { slot<RowScope>(LibraryComposeLambda(24))() } },
        title = slot(ComposableLambdaDispatcher(24)),
        text = slot(DispatchLambda(6, scrollState)),
    )
}

/**
 * Returns false when there is no active network or when its capabilities are unavailable.
 */
private fun isOnline(context: Context): Boolean {
    val manager = context.getSystemService(ConnectivityManager::class.java)!!
    val capabilities = manager.getNetworkCapabilities(manager.activeNetwork ?: return false) ?: return false
    // INTERNET says the network is meant to reach the internet, not that reachability has been
    // validated.
    return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
}

/** A lambda object (a FunctionN of the compiled form) as the composable it stands for. */
@Suppress("UNCHECKED_CAST")
private fun <S> slot(lambda: Any): @Composable S.() -> Unit = lambda as @Composable S.() -> Unit

/**
 * Overload without a receiver, used for the title, text and button slots of AlertDialog.
 */
@Suppress("UNCHECKED_CAST")
private fun slot(lambda: Any): @Composable () -> Unit = lambda as @Composable () -> Unit

/** A Function0 object as the click action it stands for. */
@Suppress("UNCHECKED_CAST")
private fun action(lambda: Any): () -> Unit = lambda as () -> Unit

/**
 * The main route: top bar and bottom bar per tab, the tab body with its banner and dim overlay
 * (AttendanceTabsContent), back handling, and the resume and network-back refresh hooks.
 */
fun HomeRoute(
    navController: NavHostController, state: LoginSession, store: CredentialStore, offline: Boolean,
    bannerTitle: String, composer: Composer, changed: Int,
) = restartable(composer, -1104807234, LoginAction(navController, state, store, offline, bannerTitle, changed)) {
    // Passed to the back handler, the network hook and the tab body.
    val context = LocalContext.current
    // Coroutines launched from this scope are cancelled when HomeRoute leaves the composition.
    val scope = rememberCoroutineScope()
    // One snackbar host state is shared between the Scaffold and the tab body, so messages from
    // any tab appear in the same host.
    val snackbar = remember { SnackbarHostState() }
    // kept while a service route is open, so that back returns to the tab it was opened from
    val selectedTab = rememberSaveable { mutableIntStateOf(0) }
    // Typed Any? here. navigateWithLogin casts showOverlay and overlayMessage to Boolean and
    // String? states before passing them on, so only values of those types may be stored. loginJob
    // receives the launched Job.
    val showOverlay = remember { mutableStateOf<Any?>(false) }
    val overlayMessage = remember { mutableStateOf<Any?>(null) }
    val loginJob = remember { mutableStateOf<Any?>(null) }
    // Previous back-press time for the back handler (LibraryActionCallback kind 5). It starts at
    // 0.
    val lastBackPress = remember { mutableLongStateOf(0L) }
    // Refresh timestamp read and written by the lifecycle hook (CampusCardTaskLambda kind 3).
    val lastRefresh = remember { mutableLongStateOf(0L) }
    // selectedTab must stay in 0–3. For example, index 3 gives PROFILE, while 4 would make
    // entries[] throw.
    val tab = Destination.entries[selectedTab.intValue]

    // Intercepts the system back press for as long as HomeRoute is composed.
    BackHandler { LibraryActionCallback(tab, context, selectedTab, lastBackPress, 5).invoke() }
    val owner = LocalLifecycleOwner.current
    // The cast is needed because a DisposableEffect block must return a DisposableEffectResult.
    // The effect restarts if the lifecycle owner changes.
    DisposableEffect(owner) { CampusCardTaskLambda(owner, state, lastRefresh, scope, 3).invoke(this) as DisposableEffectResult }
    NetworkCallbackFactory(context, scope, state)
    // With saved credentials, the services' sessions and the profile come back in the background
    LaunchedEffect(Unit) {
        // LaunchedEffect(Unit) runs once each time HomeRoute enters the composition, not on
        // recomposition. Without saved credentials, nothing is restored. restore and
        // retryProfileMerge are called in this order.
        if (state.hasCredentials()) {
            val restore = SessionRestoreCoroutine(state, store)
            restore.restore()
            restore.retryProfileMerge()
        }
    }

    // The top bar comes from TabContent for the current tab. The bottom bar's items get
    // selectedTab so they can switch it.
    Scaffold(
        topBar = slot(TabContent(tab, 2)),
        bottomBar = { NavigationBar { slot<RowScope>(JwappComposeLambda(tab, 3, selectedTab))() } },
        snackbarHost = { SnackbarHost(snackbar) },
    ) { padding ->
        @Suppress("UNCHECKED_CAST")
        (AttendanceTabsContent(
            tab, offline, context, navController, scope, state, selectedTab, store, snackbar,
            showOverlay, overlayMessage, loginJob, bannerTitle,
        ) as @Composable (PaddingValues) -> Unit)(padding)
    }
}

/** Sets the selected tab (a Destination's ordinal). */
fun setPageIndex(index: Int, state: MutableIntState) {
    // No range check is done. Callers must pass a Destination ordinal, since HomeRoute indexes
    // entries with the value.
    state.intValue = index
}

fun setFlag(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

fun setFloatValue(state: MutableState<Float>, value: Float) {
    state.value = value
}

/**
 * The home tab: the login status, the quick entries (LoginTypeInvoker 0–2) and the service
 * entries (LoginTypeInvoker 4–11).
 */
fun HomeScreen(
    state: LoginSession, offline: Boolean, navigate: (String) -> Unit, onLogin: (String, LoginType) -> Unit,
    onOpenProfile: () -> Unit, composer: Composer, changed: Int,
) = restartable(composer, 1318593426, LoginAction(state, offline, navigate, onLogin, onOpenProfile, changed)) {
    // Padding is applied after verticalScroll, so it sits inside the scrolling area and scrolls
    // with the content.
    Column(Modifier.verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Reading the value during composition subscribes to it, so a later nickname update
            // recomposes the greeting.
            val nickname = state.nicknameState.value
            // The greeting falls back from nickname to username. Without a username, the generic
            // welcome is shown.
            Text(
                if (state.hasUsername()) "你好，${nickname ?: state.username}" else "欢迎使用",
                Modifier.weight(1f), style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.SemiBold,
            )
            // The current composer is passed explicitly because homeActionContent takes it as a
            // parameter.
            homeActionContent(action(ShortcutClickLambda(navigate, 5)), currentComposer, 0)
        }
        Card(Modifier.fillMaxWidth()) {
            Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text("登录状态", style = MaterialTheme.typography.titleMedium)
                // Chooses between the login summary and the login prompt. Each branch composes its
                // own button slot.
                if (state.hasUsername()) {
                    Text("已登录 ${state.loggedInCount} 项服务 · ${state.username}", style = MaterialTheme.typography.bodyMedium)
                    slot(ScreenContentFunction(22, onOpenProfile))()
                } else {
                    Text("登录统一身份认证后即可使用全部服务", style = MaterialTheme.typography.bodyMedium)
                    // Remembered inside the branch, so it is forgotten when the user logs in and
                    // starts again at true after a logout.
                    val enabled = remember { mutableStateOf(true) }
                    slot(LibraryDialogContent(onOpenProfile, enabled, 1))()
                }
            }
        }
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            val colors = MaterialTheme.colorScheme
            // Color.value is a ULong, and toLong keeps its bits unchanged. QuickEntry calls
            // toULong to get the same colour back, so the round trip loses nothing.
            QuickEntry(Icons.Filled.CreditCard, "校园卡", colors.primary.value.toLong(), action(LoginTypeInvoker(onLogin, 0)), currentComposer, 0)
            QuickEntry(Icons.Filled.CalendarMonth, "课表", colors.secondary.value.toLong(), action(LoginTypeInvoker(onLogin, 1)), currentComposer, 0)
            QuickEntry(Icons.Filled.QrCode, "付款码", colors.tertiary.value.toLong(), action(LoginTypeInvoker(onLogin, 2)), currentComposer, 0)
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text("全部服务", Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
            // Opens the timetable route with the JWXT login type directly, without going through
            // LoginTypeInvoker.
            homeButtonContent({ onLogin("schedule", LoginType.JWXT) }, currentComposer, 0)
        }
        // Order matters: each entry's index plus 4 becomes its LoginTypeInvoker kind, and only the
        // first two entries stay enabled offline.
        val entries = listOf(
            Triple(Icons.Filled.CalendarMonth, "课表考试", "本学期课表与考试安排"),
            Triple(Icons.Filled.Grade, "成绩查询", "成绩 · GPA"),
            Triple(Icons.Filled.EventAvailable, "考勤查询", "进出记录与课程考勤"),
            Triple(Icons.Filled.RateReview, "本科评教", "一键评教"),
            Triple(Icons.Filled.School, "培养进度", "培养方案完成情况"),
            Triple(Icons.Filled.AccountBalanceWallet, "校园卡", "余额 · 账单"),
            Triple(Icons.Filled.QrCode, "付款码", "校园支付"),
            Triple(Icons.Filled.LocalLibrary, "图书馆", "座位预约"),
        )
        // For example, index 5 (the campus card) gives kind 9 and is disabled while offline,
        // whereas index 1 gives kind 5 and stays enabled.
        entries.forEachIndexed { index, (icon, title, subtitle) ->
            // schedule and jwapp_score (kinds 4 and 5) also open offline, from the cache
            QuickAction(icon, title, subtitle, !offline || index < 2, action(LoginTypeInvoker(onLogin, index + 4)), currentComposer, 0)
        }
        homePanelContent(action(ShortcutClickLambda(navigate, 6)), currentComposer, 0)
    }
}

/** A quick entry of the home tab: an icon in [color] above its title. */
fun QuickEntry(
    icon: ImageVector, title: String, color: Long, onClick: () -> Unit, composer: Composer, changed: Int,
) = restartable(composer, -1451702512, CampusCardSyncLambda(icon, title, color, onClick, changed)) {
    Card(onClick, Modifier.width(96.dp)) {
        Column(Modifier.fillMaxWidth().padding(vertical = 14.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            // Rebuilds the colour from the packed bits produced by HomeScreen's toLong.
            Icon(icon, null, Modifier.size(28.dp), tint = Color(color.toULong()))
            Spacer(Modifier.height(6.dp))
            Text(title, style = MaterialTheme.typography.labelLarge)
        }
    }
}

/** A service card (academic services and tools tabs): an icon tinted [color], a title and a subtitle. */
fun ServiceCard(
    icon: ImageVector, title: String, subtitle: String, color: Long, modifier: Modifier, onClick: () -> Unit,
    composer: Composer, changed: Int,
) = restartable(composer, -1283906523, ServiceCardAction(icon, title, subtitle, color, modifier, onClick, changed)) {
    // The caller's modifier is used directly, so a grid can give the card its row weight.
    Card(onClick, modifier) {
        Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            // Unpacks the colour the same way as QuickEntry.
            Icon(icon, null, Modifier.size(32.dp), tint = Color(color.toULong()))
            Text(title, style = MaterialTheme.typography.titleSmall)
            Text(subtitle, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }
}

/** A service entry of the home tab: icon, title, subtitle and an arrow; disabled ones don't open. */
fun QuickAction(
    icon: ImageVector, title: String, subtitle: String, enabled: Boolean, onClick: () -> Unit,
    composer: Composer, changed: Int,
) = restartable(composer, 694402384, LoginRetryAction(icon, title, subtitle, enabled, onClick, changed)) {
    // With enabled false, the card ignores clicks and draws in disabled colours. This is how
    // offline entries are blocked.
    Card(onClick, Modifier.fillMaxWidth(), enabled = enabled) {
        Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(icon, null, tint = MaterialTheme.colorScheme.primary)
            Spacer(Modifier.width(16.dp))
            Column(Modifier.weight(1f)) {
                Text(title, style = MaterialTheme.typography.titleSmall)
                Text(subtitle, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
            // The auto-mirrored arrow flips to point left in right-to-left layouts.
            Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, null)
        }
    }
}

/** The home tab's header action: opens the notices. */
fun homeActionContent(onClick: () -> Unit, composer: Composer, changed: Int) =
    restartable(composer, 1973618131, ScreenContentFunction(onClick, changed, 20)) {
        IconButton(onClick) { Icon(Icons.Filled.Notifications, "通知公告") }
    }

/** The "all services" section's action: opens the timetable. */
fun homeButtonContent(onClick: () -> Unit, composer: Composer, changed: Int) =
    restartable(composer, -1530212004, ScreenContentFunction(onClick, changed, 23)) {
        TextButton(onClick) { Text("查看课表") }
    }

/** The panel at the foot of the home tab: the free classrooms. */
fun homePanelContent(onClick: () -> Unit, composer: Composer, changed: Int) =
    restartable(composer, 1114541637, ScreenContentFunction(onClick, changed, 24)) {
        // The secondary container colour sets this panel apart from the plain cards above it.
        Card(onClick, Modifier.fillMaxWidth(), colors = CardDefaults.cardColors(MaterialTheme.colorScheme.secondaryContainer)) {
            Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                Icon(Icons.Filled.MeetingRoom, null)
                Spacer(Modifier.width(16.dp))
                Column(Modifier.weight(1f)) {
                    Text("空闲教室", style = MaterialTheme.typography.titleSmall)
                    Text("查找当前可用的自习教室", style = MaterialTheme.typography.bodySmall)
                }
            }
        }
    }

/** Content of the login-status button when logged in (ScreenContentFunction 22): to the me tab. */
@JvmField
val navLambda: @Composable RowScope.() -> Unit = {
    Icon(Icons.Filled.Person, null, Modifier.size(18.dp))
    Spacer(Modifier.width(8.dp))
    Text("管理登录")
}

/** Content of the login prompt button (LibraryDialogContent): LibraryComposeLambda 25. */
@JvmField
val iconContent: @Composable RowScope.() -> Unit = slot<RowScope>(LibraryComposeLambda(25))

/** Content of the logout dialog's confirm button: "退出" in the error colour. */
@JvmField
val buttonContent: @Composable RowScope.() -> Unit = slot<RowScope>(SettingsDialogContent(1))

/** The WebVPN converter's mode labels. */
@JvmField
val toVpnLabel: @Composable () -> Unit = slot(ComposableLambdaDispatcher(27))

@JvmField
val fromVpnLabel: @Composable () -> Unit = slot(ComposableLambdaDispatcher(28))

/** The academic-services tab: the eight service cards in rows of two. */
@Composable
fun renderUndergradMenu(state: LoginSession, onLogin: (String, LoginType) -> Unit) {
    Column(Modifier.verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        // Four rows of two give eight cards. The card index is row * 2 + column, so row 2, column
        // 1 gives card 5.
        for (row in 0 until 4) {
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                for (column in 0 until 2) {
                    // The card is invoked with Modifier.weight(1f) as its receiver, so each of the
                    // two cards takes half the row.
                    slot<Modifier>(ServiceCardContent2(onLogin, row * 2 + column))
                        .let { card -> with(Modifier.weight(1f)) { card() } }
                }
            }
        }
    }
}

/** The tools tab: empty classrooms, notices, and the WebVPN address converter. */
fun renderToolsSection(navigate: (String) -> Unit, composer: Composer, changed: Int) =
    restartable(composer, 1680462939, DispatchLambda(navigate, changed)) {
        Column(Modifier.verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                // Service cards 0 and 1 share the row equally through their weighted receivers.
                with(Modifier.weight(1f)) { slot<Modifier>(ServiceCardContent(navigate, 0))() }
                with(Modifier.weight(1f)) { slot<Modifier>(ServiceCardContent(navigate, 1))() }
            }
            // The converter's input, mode and result are remembered here, outside the card, and
            // shared with CardComposeLambda kind 4. They start over whenever this section leaves
            // the composition.
            val input = remember { mutableStateOf("") }
            val mode = remember { mutableStateOf(false) }
            val result = remember { mutableStateOf("") }
            Card(Modifier.fillMaxWidth()) {
                slot<ColumnScope>(CardComposeLambda(navigate, mode, result, input, 4))()
            }
        }
    }

/**
 * The me tab: the profile header, the campus login form (with the two-step dialog) or the
 * services' login rows, the network mode, the development plan and links, and log out.
 */
fun renderAppContent(
    state: LoginSession, onLogin: (String, LoginType) -> Unit, store: CredentialStore, composer: Composer, changed: Int,
) = restartable(composer, -2137640447, JwappScreenLambda(state, onLogin, store, changed)) {
    // Used by the login form's coroutines and cancelled when this tab leaves the composition.
    val scope = rememberCoroutineScope()
    Column(Modifier.verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        // The header is built for the session and invoked immediately. It is shown whether or not
        // the user is logged in.
        ProfileHeaderContent(0, state)()
        // Without a username, only the login form is shown. The profile cards, connection rows and
        // logout need a logged-in session.
        if (!state.hasUsername()) {
            LoginForm(state, store, scope)
        } else {
            // The profile tab's own load: the student profile, its photo and details
            LaunchedEffect(state.username) {
                // Keyed on username, so it runs again after a different user logs in.
                // isNullOrEmpty covers both a missing profile and an empty details list.
                if (state.getNsaProfile()?.details.isNullOrEmpty()) state.mergeProfileDetails(store)
            }
            // The four term fields start null and are filled by loadProfileWeek. Keying on
            // jwxtLogin reloads them after each new JWXT login.
            val academicYear = remember { mutableStateOf<String?>(null) }
            val termName = remember { mutableStateOf<String?>(null) }
            val weekNum = remember { mutableStateOf<String?>(null) }
            val weekRange = remember { mutableStateOf<String?>(null) }
            LaunchedEffect(state.jwxtLogin) { loadProfileWeek(state, academicYear, termName, weekNum, weekRange) }
            Card(Modifier.fillMaxWidth()) { slot<ColumnScope>(CardComposeLambda(academicYear, termName, weekNum, weekRange, 5))() }
            // takeIf drops an empty list, so the details card appears only when there is at least
            // one entry.
            state.getNsaProfile()?.details?.takeIf { it.isNotEmpty() }?.let { details ->
                Card(Modifier.fillMaxWidth()) { slot<ColumnScope>(AttendanceBodyLambda(details, 5))() }
            }
            // Without userInfo, both the nickname effect and the info card are skipped.
            state.userInfo?.let { info ->
                // the nickname, from the portal's name
                LaunchedEffect(info) { (AuthFlowBlock(state, store, null, 1) as suspend CoroutineScope.() -> Unit)(this) }
                Card(Modifier.fillMaxWidth()) { slot<ColumnScope>(ContentLambda(5, info))() }
            }
            Card(Modifier.fillMaxWidth()) {
                // One row per LoginType, marked connected when getValidLogin returns a login for
                // that type.
                for (type in LoginType.entries) {
                    val connected = state.getValidLogin(type) != null
                    Row(Modifier.padding(horizontal = 8.dp)) {
                        ProfileRowItem(connected, Icons.Filled.School, type.label, if (connected) "已连接" else "未连接")
                    }
                }
            }
        }
        // Composed in both branches, before the plan and links.
        Card(Modifier.fillMaxWidth()) { slot<ColumnScope>(ContentLambda(6, state))() }
        // The click action (LibraryStateAction 22) and the header content (ScreenContentLambda 22)
        // share this state, so clicking toggles what the header shows.
        val planExpanded = remember { mutableStateOf(false) }
        Card(Modifier.fillMaxWidth()) {
            Column(Modifier.padding(16.dp)) {
                Column(Modifier.clickable(onClick = action(LibraryStateAction(planExpanded, 22)))) { slot(ScreenContentLambda(planExpanded, 22))() }
                // The cast requires the provided handler to be an AndroidUriHandler. Any other
                // handler provided through LocalUriHandler would throw ClassCastException here.
                val uriHandler = LocalUriHandler.current as AndroidUriHandler
                // OpenLinkAction kinds 0–2 correspond to the three buttons in this order.
                TextButton(action(OpenLinkAction(uriHandler, 0))) { Text("项目主页") }
                TextButton(action(OpenLinkAction(uriHandler, 1))) { Text("源代码") }
                TextButton(action(OpenLinkAction(uriHandler, 2))) { Text("上游项目") }
            }
        }
        // The logout button and its dialog exist only for a logged-in session. showLogout starts
        // false each time this branch is entered.
        if (state.hasUsername()) {
            val showLogout = remember { mutableStateOf(false) }
            OutlinedButton({ showLogout.value = true }, Modifier.fillMaxWidth()) { slot<RowScope>(SettingsDialogContent(0))() }
            if (showLogout.value) {
                // An outside tap only closes the dialog. Logging out goes through the confirm
                // slot, which receives state, store and showLogout.
                AlertDialog(
                    onDismissRequest = { showLogout.value = false },
                    confirmButton = slot(JwappScreenLambda(state, store, showLogout)),
                    dismissButton = slot(ScreenContentLambda(showLogout, 21)),
                    title = slot(DialogContent(3)),
                    text = slot(DialogContent(4)),
                )
            }
        }
    }
}

/** The campus login form (LoginPageContent variant 2) and, while a login waits for it, the two-step dialog. */
@Composable
private fun LoginForm(state: LoginSession, store: CredentialStore, scope: CoroutineScope) {
    // Prefilled with the session's student ID so a returning user does not retype it.
    val username = remember { mutableStateOf(state.studentId) }
    val loading = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf<String?>(null) }
    val password = remember { mutableStateOf("") }
    val progress = remember { mutableStateOf(0f) }
    val status = remember { mutableStateOf("") }
    // A non-null pending login is what opens the two-step dialog below. The dialog's slots receive
    // this state.
    val pendingLogin = remember { mutableStateOf<XJTULogin?>(null) }
    val phone = remember { mutableStateOf<String?>(null) }
    val code = remember { mutableStateOf("") }
    val codeSent = remember { mutableStateOf(false) }
    val extra = remember { mutableStateOf<Any?>(null) }
    // Every field above goes into the form content, so the form and the dialog work on the same
    // states.
    Card(Modifier.fillMaxWidth()) {
        slot<ColumnScope>(
            LoginPageContent(store, username, loading, error, password, progress, status, pendingLogin, phone, code, codeSent, extra, state, scope),
        )()
    }
    // The empty onDismissRequest ignores outside taps. Turning off usePlatformDefaultWidth lets
    // the dialog take the screen width minus the 24 dp padding.
    if (pendingLogin.value != null) {
        AlertDialog(
            onDismissRequest = {},
            confirmButton = slot(EmptyRoomContent(scope, state, store, codeSent, loading, error, pendingLogin, code, username)),
            dismissButton = slot(LoginScreenLambda(pendingLogin, code, phone, 1)),
            title = slot(DialogContent(0)),
            text = slot(BrowserScreenLambda(scope, phone, codeSent, loading, error, pendingLogin, code)),
            properties = DialogProperties(usePlatformDefaultWidth = false),
            modifier = Modifier.padding(24.dp),
        )
    }
}

/**
 * Opens [route] with its service logged in: at once with a valid login; otherwise with the
 * overlay while the auto-login runs (loginAndNavigate), or, without saved credentials, straight for
 * the routes that work offline and to the me tab with a prompt for the others. With no internet,
 * only the routes that work offline open, each with its snackbar.
 */
fun navigateWithLogin(
    context: Context, navController: NavHostController, scope: CoroutineScope, session: LoginSession,
    snackbarState: SnackbarHostState, showOverlay: MutableState<Any?>, overlayMessage: MutableState<Any?>,
    loginJob: MutableState<Any?>, selectedTab: MutableIntState, route: String, loginType: LoginType,
) {
    // Only these two routes can open without a network or without credentials.
    val offlineRoutes = setOf("schedule", "jwapp_score")
    // When offline, an offline route opens with snackbar kind 1. Any other route does not navigate
    // and shows only kind 2. For example, "jwapp_score" opens, while a route outside the set does
    // not.
    if (!isOnline(context)) {
        if (route in offlineRoutes) navController.navigate(route, ActionCallback(19))
        scope.launch { NetworkFallbackCoroutine(snackbarState, if (route in offlineRoutes) 1 else 2).run() }
    } else if (!session.hasCredentials()) {
        if (route in offlineRoutes) {
            navController.navigate(route, ActionCallback(19))
        } else {
            scope.launch { loginPromptAction(1, loginType, snackbarState) }
            selectedTab.intValue = Destination.PROFILE.ordinal
        }
    } else if (session.getValidLogin(loginType) != null) {
        // With a valid login for this type, navigation happens at once, with no overlay or login.
        navController.navigate(route, ActionCallback(19))
    } else {
        // The overlay is set before the coroutine starts, so it shows from the next frame, with a
        // message naming the service.
        showOverlay.value = true
        overlayMessage.value = "正在登录${loginType.label}..."
        // The launched Job is stored in loginJob. The Any? states are cast to the types
        // loginAndNavigate takes.
        @Suppress("UNCHECKED_CAST")
        loginJob.value = scope.launch {
            loginAndNavigate(navController, route, offlineRoutes, scope, loginType, session,
                showOverlay as MutableState<Boolean>, overlayMessage as MutableState<String?>, snackbarState, selectedTab)
        }
    }
}

