/*
 * Shows an in-app browser: a Scaffold whose top bar has the title, a close button, back, forward
 * and refresh, and a progress bar, and whose body has an address field, an error line and a
 * WebView. BrowserScreen creates the shared states (the WebView, title, address, history flags,
 * progress, error, login) and hands the same objects to the top bar and the page. WebView
 * callbacks write into those states, and the composables read them, so the controls follow the
 * page. Before each loadUrl and each link the page follows, the cookies that the login's OkHttp
 * cookie jar would send to that address are copied into the WebView's CookieManager. The free
 * functions below work on these states and cast their values to the types BrowserScreen stores.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.fenrotia.toolbox.browser

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.fenrotia.toolbox.attendance.AttendanceScreenDispatch
import com.fenrotia.toolbox.attendance.ScreenActionRouter
import com.fenrotia.toolbox.attendance.ScreenContentFunction
import com.fenrotia.toolbox.auth.ScreenContentLambda
import com.fenrotia.toolbox.auth.XJTULogin
import com.fenrotia.toolbox.ui.compose
import com.fenrotia.toolbox.ui.restartable
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

// The built-in browser (route browser?url={url}): a WebView with the page's load progress, title,
// back, forward, refresh, close and an address field. The login's cookies go along, so that the
// service's pages open signed in.

private typealias Singletons = `ComposableSingletons$BrowserScreenKt`

/** The route's screen; [login]'s cookies are handed to the pages it opens. */
fun BrowserScreen(url: String, login: XJTULogin?, onBack: () -> Unit, composer: Composer, changed: Int, default: Int): Any? {
    // Every state is remembered without a key, so each keeps its first value while the screen
    // stays composed. A later [url] or [login] changes neither the address field nor the cookies
    // the pages get, and the WebView is not reloaded.
    restartable(composer, 1203465851, ScreenLoadLambda(url, login, onBack, changed, default)) {
        val webView = remember { mutableStateOf<WebView?>(null) }
        val title = remember { mutableStateOf("") }
        val address = remember { mutableStateOf(url) }
        val canGoBack = remember { mutableStateOf(false) }
        val canGoForward = remember { mutableStateOf(false) }
        // A blank url starts at 1f, which keeps the progress bar hidden because the bar shows only
        // below 1f. Any other url starts at 0f, and the bar shows until the page reports 100.
        val progress = remember { mutableFloatStateOf(if (url.isBlank()) 1f else 0f) }
        val error = remember { mutableStateOf<String?>(null) }
        // `default and 2 != 0` reads as `(default and 2) != 0`. With default 2 or 3 the pages get
        // no login and no cookies are copied, even when [login] is not null; with default 0 or 1
        // they get [login].
        val pageLogin = remember { mutableStateOf(if (default and 2 != 0) null else login) }
        // Back goes back in the page's history first, then leaves the browser.
        BackHandler(canGoBack.value) { webView.value?.goBack() }
        Scaffold(
            topBar = slot(BrowserScreenLambda(title, onBack, address, canGoBack, canGoForward, webView, progress)),
            content = paddingSlot(MultiScreenLambda(url, webView, title, address, canGoBack, canGoForward, progress, error, pageLogin)),
        )
    }
    return Unit
}

/** BrowserScreen's restart (ScreenLoadLambda 0). */
fun browserScreenRestart(url: String, login: XJTULogin?, onBack: () -> Unit, changed: Int, default: Int, composer: Composer, force: Int): Any? =
    BrowserScreen(url, login, onBack, composer, updateChangedFlags(changed or 1), default)

/** The top bar: the title, close, back, forward and refresh, and the page's load progress under it. */
@OptIn(ExperimentalMaterial3Api::class)
fun browserTopBar(
    title: MutableState<*>,
    onBack: Function0<Unit>,
    address: MutableState<*>,
    canGoBack: MutableState<*>,
    canGoForward: MutableState<*>,
    webView: MutableState<*>,
    progress: MutableFloatState,
    composer: Composer,
    changed: Int,
): Any? {
    compose(composer, changed) {
        Column {
            TopAppBar(
                title = slot(BrowserPanelLambda(title, address, 0)),
                navigationIcon = slot(ScreenContentFunction(2, onBack)),
                actions = rowSlot(DialogStateLambda(webView, canGoBack, canGoForward, 0)),
            )
            // newProgress 45 becomes 0.45 and the bar shows; 100 becomes 1f and the bar goes away.
            if (progress.floatValue < 1f) LinearProgressIndicator({ progress.floatValue }, Modifier.fillMaxWidth())
        }
    }
    return Unit
}

/** The page: the address field, a load error, and the WebView that opens [url]. */
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun browserPageContent(
    url: String,
    webView: MutableState<WebView?>,
    title: MutableState<String>,
    address: MutableState<String>,
    canGoBack: MutableState<Boolean>,
    canGoForward: MutableState<Boolean>,
    progress: MutableFloatState,
    error: MutableState<String?>,
    login: MutableState<XJTULogin?>,
    padding: PaddingValues,
): Any? {
    // The address field and the error line take their own height, and weight(1f) gives the WebView
    // all the height that is left.
    Column(Modifier.padding(padding).fillMaxSize()) {
        slot(BrowserPanelLambda(address, webView, 1))()
        slot(ScreenContentLambda(error, 2))()
        // onRelease destroys the WebView when this view leaves the composition, so the next time
        // the screen is shown it builds a new one.
        AndroidView(
            factory = { context ->
                LoginWebView(context, login.value).apply {
                    settings.javaScriptEnabled = true
                    settings.domStorageEnabled = true
                    // PageClient and the chrome client write into the shared states that the top
                    // bar and address field read, so the controls follow navigation, redirects and
                    // loading.
                    webViewClient = PageClient(address, canGoBack, canGoForward, error)
                    webChromeClient = object : WebChromeClient() {
                        override fun onProgressChanged(view: WebView, newProgress: Int) {
                            progress.floatValue = newProgress / 100f
                        }

                        override fun onReceivedTitle(view: WebView, pageTitle: String?) {
                            title.value = pageTitle.orEmpty()
                        }
                    }
                    // The view is stored before the first load so that back, forward, refresh and
                    // the go action can reach it; loadUrl goes through LoginWebView, which copies
                    // the cookies first.
                    webView.value = this
                    // A blank url opens nothing, and the user can then type an address.
                    if (url.isNotBlank()) loadUrl(url)
                }
            },
            modifier = Modifier.fillMaxWidth().weight(1f),
            onRelease = { it.destroy() },
        )
    }
    return Unit
}

/** The top bar's title: the page's title, or its address until the page names one. */
@Composable
fun browserTitle(title: MutableState<*>, address: MutableState<*>): Any? {
    // An empty or all-space title falls back to the address, as happens before onReceivedTitle
    // fires.
    Text((title.value as String).ifBlank { address.value as String }, maxLines = 1, overflow = TextOverflow.Ellipsis)
    return Unit
}

/** The address field (输入网址): the keyboard's go action loads what is typed. */
@Composable
fun addressField(address: MutableState<*>, webView: MutableState<*>): Any? {
    // Typing changes only the address state. onPageStarted overwrites the text whenever a page
    // starts, so a half-typed address is replaced by the address of the page that is loading.
    OutlinedTextField(
        address.value as String,
        action(ScreenActionRouter(address, 8)),
        Modifier.fillMaxWidth().padding(horizontal = 8.dp),
        placeholder = slot(Singletons.`lambda$_1622335696$app`),
        singleLine = true,
        textStyle = MaterialTheme.typography.bodySmall,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Uri, imeAction = ImeAction.Go),
        keyboardActions = KeyboardActions(onGo = keyAction(TextChangeHandler(address, webView, 0))),
    )
    return Unit
}

/** The top bar's actions: back, forward (each while the page's history allows) and refresh. */
@Composable
fun browserTopBarActions(webView: MutableState<*>, canGoBack: MutableState<*>, canGoForward: MutableState<*>, scope: RowScope): Any? {
    val back = slot(Singletons.`lambda$_322176787$app`)
    val forward = slot(Singletons.`lambda$875181137$app`)
    val refresh = slot(Singletons.`lambda$_275806183$app`)
    // The buttons are enabled by the flags that doUpdateVisitedHistory sets, and comparing with
    // true treats a null value as disabled.
    IconButton(function(AttendanceScreenDispatch(webView, 4)), enabled = canGoBack.value == true) { back() }
    IconButton(function(AttendanceScreenDispatch(webView, 5)), enabled = canGoForward.value == true) { forward() }
    IconButton(function(AttendanceScreenDispatch(webView, 6))) { refresh() }
    return Unit
}

/** The top bar's close button. */
@Composable
fun closeButtonContent(onBack: () -> Unit): Any? {
    // Close calls onBack directly, so it leaves the browser even when the page still has history,
    // unlike the system back.
    val close = slot(Singletons.`lambda$_1005942168$app`)
    IconButton(onBack) { close() }
    return Unit
}

/** The page's load error, when there is one. */
fun pageErrorText(error: MutableState<*>, composer: Composer, changed: Int) = compose(composer, changed) {
    (error.value as String?)?.let {
        // Nothing is shown while the error is null, and onPageStarted clears it for each new page.
        Text(it, Modifier.padding(horizontal = 16.dp, vertical = 4.dp), MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall)
    }
}

/** Back, forward and refresh (AttendanceScreenDispatch 4, 5, 6) on the WebView that [state] holds. */
fun goBack(state: MutableState<*>): Any? {
    (state.value as WebView?)?.goBack()
    return Unit
}

fun goForward(state: MutableState<*>): Any? {
    (state.value as WebView?)?.goForward()
    return Unit
}

fun reload(state: MutableState<*>): Any? {
    (state.value as WebView?)?.reload()
    return Unit
}

/** The address field's text (ScreenActionRouter 8). */
fun onAddressChanged(state: MutableState<*>, value: String): Any? {
    // The cast is unchecked; it holds only because BrowserScreen creates the address state as a
    // MutableState<String>.
    @Suppress("UNCHECKED_CAST")
    (state as MutableState<String>).value = value
    return Unit
}

/** The address field's go action: loads the typed address (https when it names no scheme) in the WebView. */
fun loadTypedAddress(address: MutableState<*>, webView: MutableState<*>, scope: KeyboardActionScope): Any? {
    val typed = (address.value as String).trim()
    if (typed.isNotEmpty()) {
        (webView.value as WebView?)?.loadUrl(if (typed.startsWith("http://") || typed.startsWith("https://")) typed else "https://$typed")
    }
    return Unit
}

/** A WebView that hands [login]'s cookies for each address to the WebView's cookie store before loading it. */
private class LoginWebView(context: Context, val login: XJTULogin?) : WebView(context) {
    /**
     * Each loadUrl(String) on this view copies cookies before the load starts, including the first
     * load in the factory and typed addresses; reload, goBack and goForward do not go through
     * here.
     */
    override fun loadUrl(url: String) {
        syncCookies(login, url)
        super.loadUrl(url)
    }
}

/** Follows the page: its address, history and load errors; links opened in the page carry the login's cookies too. */
private class PageClient(
    private val address: MutableState<String>,
    private val canGoBack: MutableState<Boolean>,
    private val canGoForward: MutableState<Boolean>,
    private val error: MutableState<String?>,
) : WebViewClient() {
    /**
     * Returning false lets the WebView load the link itself; the copy runs first only so that the
     * request carries the cookies. The cast holds because PageClient is set on a LoginWebView in
     * this screen.
     */
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        syncCookies((view as LoginWebView).login, request.url.toString())
        return false
    }

    /**
     * This also runs for redirects and followed links, so the address field shows the page that is
     * actually loading.
     */
    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        address.value = url
        error.value = null
    }

    /**
     * This runs on each history change, so the back handler and the buttons match what the WebView
     * can do.
     */
    override fun doUpdateVisitedHistory(view: WebView, url: String, isReload: Boolean) {
        canGoBack.value = view.canGoBack()
        canGoForward.value = view.canGoForward()
    }

    /**
     * Failures of images, scripts and other subresources are ignored; only a failure of the page
     * itself sets the error.
     */
    override fun onReceivedError(view: WebView, request: WebResourceRequest, failure: WebResourceError) {
        if (request.isForMainFrame) error.value = "网页加载失败：${failure.description}"
    }
}

/**
 * Copies the cookies that the login's OkHttp jar would send to url into the WebView's shared
 * CookieManager, each as its Set-Cookie string. Addresses that OkHttp cannot parse as http or
 * https return early, and a null login copies nothing. This only adds cookies and never removes
 * any.
 */
private fun syncCookies(login: XJTULogin?, url: String) {
    val target = url.toHttpUrlOrNull() ?: return
    val cookies = CookieManager.getInstance()
    login?.client?.cookieJar?.loadForRequest(target)?.forEach { cookies.setCookie(url, it.toString()) }
}

/**
 * These helpers convert nothing; each only casts, so the object passed must already implement the
 * matching function type.
 */
@Suppress("UNCHECKED_CAST")
private fun slot(lambda: Any): @Composable () -> Unit = lambda as @Composable () -> Unit

@Suppress("UNCHECKED_CAST")
private fun rowSlot(lambda: Any): @Composable RowScope.() -> Unit = lambda as @Composable RowScope.() -> Unit

@Suppress("UNCHECKED_CAST")
private fun paddingSlot(lambda: Any): @Composable (PaddingValues) -> Unit = lambda as @Composable (PaddingValues) -> Unit

@Suppress("UNCHECKED_CAST")
private fun action(lambda: Any): (String) -> Unit = lambda as (String) -> Unit

@Suppress("UNCHECKED_CAST")
private fun keyAction(lambda: Any): KeyboardActionScope.() -> Unit = lambda as KeyboardActionScope.() -> Unit

@Suppress("UNCHECKED_CAST")
private fun function(lambda: Any): () -> Unit = lambda as () -> Unit
