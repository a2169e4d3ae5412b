/*
 * Draws the campus notice screen and keeps its state: eight saved states for the query, notices,
 * flags, error, category, selected sources and search mode, plus the paging state (hasMore, pages,
 * nextUrls), which is only remembered and so does not survive recreation of the activity. A first
 * page set is loaded by an effect keyed on the category and the selected sources, again by the
 * refresh button or retry, and further pages by a flow that watches the list's end. Searching
 * never fetches: the shown list is the loaded notices filtered by the query on each recomposition.
 * The functions after SearchField receive these states as star-projected parameters and cast their
 * values back where they read them.
 */
package com.fenrotia.toolbox.notification

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenrotia.toolbox.attendance.LoginPageContent
import com.fenrotia.toolbox.attendance.ScreenActionRouter
import com.fenrotia.toolbox.attendance.ScreenContentFunction
import com.fenrotia.toolbox.auth.ScreenContentLambda
import com.fenrotia.toolbox.browser.BrowserPanelLambda
import com.fenrotia.toolbox.card.CampusCardTaskLambda
import com.fenrotia.toolbox.judge.JudgeStateThunk
import com.fenrotia.toolbox.jwapp.JwappTaskRunner
import com.fenrotia.toolbox.library.LibraryStateAction
import com.fenrotia.toolbox.ui.click
import com.fenrotia.toolbox.ui.compose
import com.fenrotia.toolbox.ui.scoped
import com.fenrotia.toolbox.ui.slot
import com.fenrotia.toolbox.ui.uncheckedCast
import kotlinx.coroutines.CoroutineScope

// The notice screen's body: the top bar (title or search field, search, refresh), the category and
// source chips, the list with its paging, and the loading, error and empty states.

/** One of the screen's saved states, from its initial value (NotificationValueSupplier [kind]). */
@Composable
private fun <T> saved(kind: Int): MutableState<T> = rememberSaveable(init = uncheckedCast<() -> MutableState<T>>(NotificationValueSupplier(kind)))

/**
 * The screen's content; the states created here are passed into every helper below, so a helper
 * that writes one changes what this function draws on its next recomposition.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun NotificationContent(onBack: () -> Unit, onNotificationClick: (String) -> Unit) {
    // Remembered, so one HTTP client serves every load for as long as the screen stays in
    // composition.
    val api = remember { NotificationApi() }
    val scope = rememberCoroutineScope()
    val query = saved<String>(0)
    val notices = saved<List<Notification>>(1)
    val loading = saved<Boolean>(2)
    val error = saved<String?>(3)
    val loadingMore = saved<Boolean>(4)
    val category = saved<SourceCategory?>(5)
    val selected = saved<List<String>>(6)
    val showSearch = saved<Boolean>(7)
    // Not saved, unlike the states above: after recreation paging restarts from whatever the next
    // load builds.
    val hasMore = remember { mutableStateOf(false) }
    val pages = remember { mutableIntStateOf(0) }
    // A snapshot-aware map, so writes to it are seen by Compose like the other states.
    val nextUrls = remember { mutableStateMapOf<String, String>() }
    val listState = rememberLazyListState()
    // Built with the same arguments in the same order as the supplier that the category effect and
    // the refresh button run; loadMore below takes pages second instead.
    val refresh = NotificationScreenSupplier(scope, nextUrls, listState, query, notices, api, loading, error, loadingMore, category, selected, pages, hasMore)
    val loadMore = NotificationScreenSupplier(scope, pages, nextUrls, listState, query, notices, api, loading, error, loadingMore, category, selected, hasMore)
    // Runs once on first composition, giving the initial load, and again whenever the category or
    // the selected sources change.
    LaunchedEffect(category.value, selected.value) {
        // Passes the effect's own scope rather than the remembered one; Compose cancels that scope
        // when a key changes or the screen leaves composition.
        NotificationScreenSupplier(this, nextUrls, listState, query, notices, api, loading, error, loadingMore, category, selected, pages, hasMore).invoke()
    }
    // A new search starts at the top of its list.
    LaunchedEffect(query.value) { listState.scrollToItem(0) }
    // At the list's end the next pages load, again after each load while the end stays in view.
    LaunchedEffect(listState) {
        // Pairs the end flag with the item count because snapshotFlow only emits a value that
        // differs from the last one: (true, 20) then (true, 40) emits twice. An empty list also
        // counts as the end, since -1 >= 0 - 1.
        snapshotFlow { listState.layoutInfo.let { ((it.visibleItemsInfo.lastOrNull()?.index ?: -1) >= it.totalItemsCount - 1) to it.totalItemsCount } }
            .collect { (atEnd, _) -> if (atEnd) loadMore.invoke() }
    }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { if (showSearch.value) SearchField(query) else slot(NotificationComposableDispatcher(2))() },
                navigationIcon = {
                    if (showSearch.value) IconButton(click(JudgeStateThunk(showSearch, query, 2)), content = slot(NotificationComposableDispatcher(3)))
                    else slot(ScreenContentFunction(13, onBack))()
                },
                actions = scoped(LoginPageContent(query, notices, loading, error, pages, scope, nextUrls, listState, api, loadingMore, category, selected, hasMore, showSearch)),
            )
        },
    ) { padding ->
        Column(Modifier.padding(padding).fillMaxSize()) {
            // The loading bar fades in and out with the loading flag.
            AnimatedVisibility(loading.value, content = scoped(NotificationSlotDispatcher(0)))
            Row(Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()).padding(horizontal = 12.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // A null category means every category; the same null passed to enabledSources
                // keeps all sources. Changing it re-triggers the load effect.
                FilterChip(category.value == null, { category.value = null }, { Text("全部") })
                SourceCategory.entries.forEach { entry ->
                    FilterChip(category.value == entry, click(JwappTaskRunner(entry, 2, category)), { Text(entry.label) })
                }
            }
            Row(Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()).padding(horizontal = 12.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // With no category every source gets a chip; with COLLEGE only 电信学部 does.
                NotificationSource.ALL.filter { category.value == null || it.category == category.value }.forEach { source ->
                    val on = remember(source) { derivedStateOf(uncheckedCast<() -> Boolean>(NotificationSourceLoader(source, selected, 1))) }
                    FilterChip(on.value, click(NotificationSourceLoader(source, selected, 0)), { Text(source.name) })
                }
            }
            // Filtering runs on the notices already loaded, so a new query changes the shown list
            // without a network call.
            val shown = searchNotices(notices.value, query.value)
            // The order of the branches matters: an error hides the list even when notices are
            // loaded, and the empty text waits until loading ends.
            when {
                error.value != null -> Column(Modifier.fillMaxWidth().padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                    slot(ScreenContentLambda(error, 16))()
                    // Retry runs the same refresh as the top bar.
                    Button(click(refresh), Modifier.padding(top = 12.dp)) { Text("重试") }
                }
                shown.isEmpty() && !loading.value -> slot(ScreenContentLambda(query, 18))()
                else -> {
                    slot(BrowserPanelLambda(notices, query, 2))()
                    // Gets the filtered list, and shares listState with the end-watching flow and
                    // the scroll-to-top effect.
                    LazyColumn(Modifier.fillMaxSize(), listState, content = uncheckedCast<LazyListScope.() -> Unit>(CampusCardTaskLambda(shown, onNotificationClick, selected, loadingMore)))
                }
            }
        }
    }
}

/** The search field in the top bar, with its placeholder and clear button. */
@Composable
private fun SearchField(query: MutableState<String>) {
    // Single line, so the top bar keeps its height while the field replaces the title.
    TextField(
        query.value, uncheckedCast<(String) -> Unit>(ScreenActionRouter(query, 21)), Modifier.fillMaxWidth(),
        placeholder = slot(NotificationComposableDispatcher(5)), trailingIcon = slot(ScreenContentLambda(query, 17)), singleLine = true,
    )
}

/** A card's title (DispatchLambda 2). */
fun cardTitleContent(notification: Notification, composer: Composer, changed: Int) = compose(composer, changed) {
    // Only the title's text style is set here.
    Text(notification.title, style = MaterialTheme.typography.titleSmall)
}

/** The top bar's actions (LoginPageContent 1): search (while the field is hidden) and refresh. */
fun topBarActions(
    query: MutableState<*>,
    notices: MutableState<*>,
    loading: MutableState<*>,
    error: MutableState<*>,
    pages: MutableIntState,
    scope: CoroutineScope,
    nextUrls: Map<*, *>,
    listState: Any?,
    api: NotificationApi,
    loadingMore: MutableState<*>,
    category: MutableState<*>,
    selected: MutableState<*>,
    hasMore: MutableState<*>,
    showSearch: MutableState<*>,
    rowScope: RowScope,
    composer: Composer,
    changed: Int,
) = compose(composer, changed) {
    // The search icon shows only while the field is hidden; in search mode the field and its back
    // button take its place.
    if (showSearch.value != true) IconButton(click(LibraryStateAction(showSearch, 4)), content = slot(NotificationComposableDispatcher(4)))
    // Disabled while a load is in progress, so this button cannot start a second refresh on top of
    // one already running.
    IconButton(
        click(NotificationScreenSupplier(scope, nextUrls, listState, query, notices, api, loading, error, loadingMore, category, selected, pages, hasMore)),
        enabled = loading.value != true, content = slot(NotificationComposableDispatcher(1)),
    )
}

/** The error's text (ScreenContentLambda 16). */
fun errorText(error: MutableState<*>, composer: Composer, changed: Int) = compose(composer, changed) {
    // A null error draws an empty text instead of failing.
    Text(error.value as String? ?: "", color = MaterialTheme.colorScheme.error)
}

/** The search field's clear button (ScreenContentLambda 17), while there is text to clear. */
fun clearButtonContent(query: MutableState<*>, composer: Composer, changed: Int) = compose(composer, changed) {
    // The clear button appears only once the query holds at least one character.
    if ((query.value as String).isNotEmpty()) IconButton(click(LibraryStateAction(query, 3)), content = slot(NotificationComposableDispatcher(6)))
}

/** The empty list's text (ScreenContentLambda 18): no notices, or none that the search finds. */
fun emptyListText(query: MutableState<*>, composer: Composer, changed: Int) = compose(composer, changed) {
    // The query state holds a String, so the cast restores its type.
    val text = query.value as String
    Box(Modifier.fillMaxWidth().padding(32.dp), contentAlignment = Alignment.Center) {
        // A blank query such as "  " counts as no search and shows the general empty text; any
        // other query is quoted in the message.
        Text(if (text.isBlank()) "暂无通知" else "没有标题含“$text”的通知", color = MaterialTheme.colorScheme.onSurfaceVariant)
    }
}
