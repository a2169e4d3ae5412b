/*
 * Builds the score screen: a Compose list with a GPA summary, a term picker, a course search and
 * course groups whose cards open into a per-course breakdown, plus a calculator mode that works
 * out the GPA of selected courses. JwappScoreScreen creates every state holder with remember and
 * passes the holders down by reference; item composables and click handlers write them back, often
 * through uncheckedSet on star-typed states. Scores load in a LaunchedEffect keyed on the source.
 * A course's breakdown loads on its first expand through onScoreItemClick and loadCourseDetail,
 * with detailLoading marking the course in flight and courseDetails keeping every breakdown
 * fetched so far. Composables that take a Composer and a changed mask have a companion ...Restart
 * function that calls them again with bit 1 set in changed.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package com.fenrotia.toolbox.jwapp

import androidx.compose.runtime.MutableState
import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.ExpandLess
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.fenrotia.toolbox.attendance.AttendanceDispatchAction
import com.fenrotia.toolbox.attendance.AttendanceEntryLambda
import com.fenrotia.toolbox.attendance.AttendanceScreenDispatch
import com.fenrotia.toolbox.attendance.ContentLambda
import com.fenrotia.toolbox.attendance.ScreenActionRouter
import com.fenrotia.toolbox.attendance.ScreenActionThunk
import com.fenrotia.toolbox.attendance.ScreenContentFunction
import com.fenrotia.toolbox.attendance.ScreenContentLambda
import com.fenrotia.toolbox.attendance.ScreenItemLambda
import com.fenrotia.toolbox.card.CampusCardCardLambda
import com.fenrotia.toolbox.card.CardComposeLambda
import com.fenrotia.toolbox.card.NotificationActionLambda
import com.fenrotia.toolbox.emptyroom.RoomPairLambda
import com.fenrotia.toolbox.gmis.GmisLaunchLambda
import com.fenrotia.toolbox.gmis.GmisPairLambda
import com.fenrotia.toolbox.judge.JudgeScreenLambda2
import com.fenrotia.toolbox.judge.JudgeScreenLambda3
import com.fenrotia.toolbox.judge.JudgeScreenLambda3B
import com.fenrotia.toolbox.judge.JudgeScreenLambda3C
import com.fenrotia.toolbox.judge.JudgeValueLambda
import com.fenrotia.toolbox.score.ScoreReportApi
import com.fenrotia.toolbox.ui.components.EmptyState
import com.fenrotia.toolbox.ui.restartable
import com.fenrotia.toolbox.util.DataCache
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import com.fenrotia.toolbox.auth.JwappLogin
import com.fenrotia.toolbox.auth.JwxtLogin

/**
 * Suspends until the short snackbar is dismissed or times out, so loadCourseDetail launches it in
 * a separate coroutine rather than waiting on it.
 */
internal suspend fun showLoadDetailFailed(snackbarHostState: SnackbarHostState) {
    snackbarHostState.showSnackbar("加载分项成绩失败，请重试", duration = SnackbarDuration.Short)
}

/**
 * loadScores awaits this before it returns, so cached terms reach the screen only after this
 * snackbar has gone.
 */
internal suspend fun showOfflineCacheMessage(snackbarHostState: SnackbarHostState) {
    snackbarHostState.showSnackbar("当前无网络，显示缓存成绩", duration = SnackbarDuration.Short)
}

/**
 * Runs the request on the IO dispatcher. With a null api no request is made and the result is
 * null, so loadCourseDetail stores nothing.
 */
internal suspend fun fetchScoreDetail(
    api: JwappApi?,
    scoreItem: ScoreItem,
): ScoreDetail? = withContext(Dispatchers.IO) {
    api?.getDetail(scoreItem.id)
}

/**
 * Fetches one course's breakdown in a coroutine on scope and stores it under the course id. The
 * map is replaced, never mutated, so the state write triggers recomposition. The caller must set
 * detailLoading to the course id beforehand, and this function clears it when the load ends.
 */
internal fun loadCourseDetail(
    scope: CoroutineScope,
    api: JwappApi?,
    scoreItem: ScoreItem,
    courseDetails: MutableState<Map<String, ScoreDetail>>,
    snackbarHostState: SnackbarHostState,
    detailLoading: MutableState<String?>,
) {
    scope.launch {
        try {
            // A null detail ends the coroutine here, and finally still runs. The spinner stops,
            // nothing is stored, and because detail stays null a later expand tries the request
            // again.
            val detail = fetchScoreDetail(api, scoreItem) ?: return@launch
            val currentDetails = courseDetails.value
            // The first entry needs only a single-entry map; after that the current map is copied
            // into a LinkedHashMap, which keeps insertion order, and the id is added. Example: {}
            // plus A gives {A}; then B gives {A, B}; loading A again replaces A's value in place.
            courseDetails.value = if (currentDetails.isEmpty()) {
                java.util.Collections.singletonMap(scoreItem.id, detail)
            } else {
                LinkedHashMap(currentDetails).apply {
                    put(scoreItem.id, detail)
                }
            }
        } catch (ce: CancellationException) {
            // Rethrown so a cancelled load ends as cancelled instead of being caught below and
            // showing the failure snackbar.
            throw ce
        } catch (e: Exception) {
            // The failure message runs in its own coroutine on the outer scope
            scope.launch {
                showLoadDetailFailed(snackbarHostState)
            }
        } finally {
            // Runs on success, on a null result, on failure and on cancellation; the marker is
            // cleared only while it still marks this course, not one whose load started since.
            if (detailLoading.value == scoreItem.id) detailLoading.value = null
        }
    }
}

/**
 * Decides what a tap on a course card does, in this order. In calculator mode it only toggles the
 * course in the selection. Report courses otherwise do nothing. Other courses close if open, or
 * open, and a newly opened course loads its breakdown unless one is stored or already loading.
 * expandedCourseId holds a single id, so opening a course closes the previous one.
 */
internal fun onScoreItemClick(
    scope: CoroutineScope,
    api: JwappApi?,
    scoreItem: ScoreItem,
    isSelected: Boolean,
    isFromReport: Boolean,
    isExpanded: Boolean,
    detail: ScoreDetail?,
    isDetailLoading: Boolean,
    gpaSelectMode: MutableState<Boolean>,
    selectedCourseIds: MutableState<Set<String>>,
    expandedCourseId: MutableState<String?>,
    detailLoading: MutableState<String?>,
    courseDetails: MutableState<Map<String, ScoreDetail>>,
    snackbarHostState: SnackbarHostState,
) {
    if (gpaSelectMode.value) {
        // isSelected comes from the caller's last composition and is not re-read here. Example:
        // selection {A}, tapping B gives {A, B}; tapping A then gives {B}.
        selectedCourseIds.value = if (isSelected) {
            selectedCourseIds.value - scoreItem.id
        } else {
            selectedCourseIds.value + scoreItem.id
        }
        return
    }
    // Report courses have no breakdown to fetch, so outside calculator mode a tap on one changes
    // nothing.
    if (isFromReport) return
    if (isExpanded) {
        expandedCourseId.value = null
    } else {
        expandedCourseId.value = scoreItem.id
        // Both checks prevent a duplicate request: a stored breakdown shows at once, and a course
        // already loading is not fetched twice. Opening another course while one loads starts that
        // course's own load and moves the marker to it.
        if (detail == null && !isDetailLoading) {
            // Set before the launch so the card shows its spinner at once; the finally block in
            // loadCourseDetail clears it only while it still names this course.
            detailLoading.value = scoreItem.id
            loadCourseDetail(
                scope = scope,
                api = api,
                scoreItem = scoreItem,
                courseDetails = courseDetails,
                snackbarHostState = snackbarHostState,
                detailLoading = detailLoading,
            )
        }
    }
}

// The scores screen. Its composables take the composer by hand (the dispatchers call them and
// their restart lambdas); the composable lambdas that they hand on are those dispatchers.

@Suppress("UNCHECKED_CAST")
internal fun slot(lambda: Any): @Composable () -> Unit = lambda as @Composable () -> Unit

/**
 * The cast is unchecked: nothing here verifies the lambda's shape or receiver, so a mismatch shows
 * up only when the result is invoked with a receiver such as LazyItemScope or ColumnScope.
 */
@Suppress("UNCHECKED_CAST")
internal fun <S> scoped(lambda: Any): @Composable S.() -> Unit = lambda as @Composable S.() -> Unit

/**
 * Turns a dispatcher object into a plain click handler; the cast is unchecked, so a dispatcher of
 * another shape fails only when clicked.
 */
@Suppress("UNCHECKED_CAST")
internal fun action(lambda: Any): () -> Unit = lambda as () -> Unit

/** The cache key of [studentId]'s scores. */
fun scoresCacheKey(studentId: String) = "jwapp_scores_$studentId"

/**
 * Loads the terms of [source]: from the mobile API (kept in [cache]) or the score report; with no
 * login for it, or when the service fails, the cached scores with the offline message.
 */
internal suspend fun loadScores(
    source: ScoreSource, api: JwappApi?, jwxtLogin: JwxtLogin?, cache: DataCache, studentId: String,
    snackbar: SnackbarHostState,
): List<TermScore> {
    // One Gson both writes the fresh list and reads the cached one, so the cache holds the terms
    // from getScores as Gson JSON.
    val gson = Gson()
    try {
        // The report path returns converted terms without writing the cache, so the cache holds
        // only mobile-API scores. A failing report request falls through to the cache and shows
        // those scores instead.
        if (source == ScoreSource.REPORT && jwxtLogin != null) return reportTerms(ScoreReportApi(jwxtLogin).getReport().grades)
        // When neither branch applies (REPORT with no jwxtLogin, or JWAPP with no api), control
        // reaches the cache without any exception, and the offline message shows as well.
        if (source == ScoreSource.JWAPP && api != null) {
            val terms = withContext(Dispatchers.IO) { api.getScores() }
            // The key contains the student id, so each student's cached scores are kept apart.
            cache.put(scoresCacheKey(studentId), gson.toJson(terms))
            return terms
        }
    } catch (ce: CancellationException) {
        // Rethrown so a cancelled load stops instead of reading the cache; LaunchedEffect cancels
        // the previous run when the source changes.
        throw ce
    } catch (e: Exception) {
        // the service failed: the cache below, as offline
    }
    val cached = cache.get(scoresCacheKey(studentId))
    // With no cache entry the result is an empty list and the screen falls back to its empty
    // state. The TypeToken carries the element type, so Gson builds TermScore objects rather than
    // generic maps.
    val terms: List<TermScore> = cached?.let { gson.fromJson(it, object : TypeToken<List<TermScore>>() {}.type) } ?: emptyList()
    // Runs on every fallback, even when the cache is empty, and suspends until the snackbar ends.
    showOfflineCacheMessage(snackbar)
    return terms
}

/** The scores screen: GPA, terms, the courses of the picked term and their breakdown. */
fun JwappScoreScreen(
    jwappLogin: JwappLogin?, jwxtLogin: JwxtLogin?, studentId: String, onBack: () -> Unit,
    composer: Composer, changed: Int, default: Int,
) = restartable(composer, -512803125, JwappScreenContent(jwappLogin, jwxtLogin, studentId, onBack, changed, default)) {
    val context: Context = LocalContext.current
    val scope = rememberCoroutineScope()
    val snackbar = remember { SnackbarHostState() }
    // Rebuilt only when jwappLogin changes. It is null without a login, so every mobile-API path
    // on this screen then skips its request.
    val api = remember(jwappLogin) { jwappLogin?.let { JwappApi(it) } }
    val cache = remember { DataCache(context) }
    // Each holder is passed down by reference; children and handlers write these, and reading
    // .value in this body is what makes it recompose.
    val terms = remember { mutableStateOf<List<TermScore>>(emptyList()) }
    val loading = remember { mutableStateOf(true) }
    val source = remember { mutableStateOf(ScoreSource.JWAPP) }
    // Index into terms.value. getOrNull below tolerates an index past the end, which yields no
    // term and no courses.
    val termIndex = remember { mutableIntStateOf(0) }
    val termMenu = remember { mutableStateOf(false) }
    val query = remember { mutableStateOf("") }
    // Names of folded groups; a group not listed is open, so every group starts open.
    val collapsedGroups = remember { mutableStateOf<Set<String>>(emptySet()) }
    val gpaSelectMode = remember { mutableStateOf(false) }
    val selectedCourseIds = remember { mutableStateOf<Set<String>>(emptySet()) }
    // At most one course id, or null when every card is closed.
    val expandedCourseId = remember { mutableStateOf<String?>(null) }
    // Id of the course whose breakdown is loading, or null.
    val detailLoading = remember { mutableStateOf<String?>(null) }
    // Breakdowns by course id. They are never cleared on a term or source switch, so reopening a
    // course fetched earlier shows it without a request.
    val courseDetails = remember { mutableStateOf<Map<String, ScoreDetail>>(emptyMap()) }
    val showSelectionGpa = remember { mutableStateOf(false) }
    val showMapping = remember { mutableStateOf(false) }
    val showCategories = remember { mutableStateOf(false) }

    // Runs again whenever the source changes and cancels a load still running for the old source;
    // the first run uses JWAPP. The spinner stays until loadScores returns, which includes waiting
    // out any offline snackbar.
    LaunchedEffect(source.value) {
        loading.value = true
        terms.value = loadScores(source.value, api, jwxtLogin, cache, studentId, snackbar)
        action(ScreenActionThunk(9, termIndex))()
        loading.value = false
    }
    // allItems spans every term and feeds the overall GPA, the category breakdown and the top bar.
    // termItems holds the picked term only and feeds the term GPA, the groups and the unrated
    // list.
    val allItems = terms.value.flatMap { it.scoreList }
    val term = terms.value.getOrNull(termIndex.intValue)
    val termItems = term?.scoreList ?: emptyList()
    // The groups follow the search query, so typing filters the list; the category breakdown below
    // uses all items with an empty query and ignores the search.
    val groups = groupCourses(termItems, query.value)

    Scaffold(
        topBar = slot(JudgeScreenLambda2(gpaSelectMode, selectedCourseIds, onBack, allItems, termItems, showSelectionGpa)),
        snackbarHost = slot(CampusCardCardLambda(snackbar, 1)),
    ) { padding ->
        LazyColumn(
            Modifier.padding(padding), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Items appear in a fixed order: loading, the source item, the summary block, then the
            // groups, then the empty state, the unrated card, the notice and the foot.
            item { scoped<LazyItemScope>(ScreenContentLambda(loading, 4))(this) }
            item { slot(ScreenContentLambdaAuth(source, 8))() }
            // With no scores in any term, the GPA card, term tabs, term dropdown, calculator hint
            // and search are all left out.
            if (allItems.isNotEmpty()) {
                item {
                    scoped<LazyItemScope>(GmisLaunchLambda(gpaOf(allItems), gpaOf(termItems), groupCourses(allItems, ""), termIndex,
                        showCategories, showMapping, source, terms))(this)
                }
                item { scoped<LazyItemScope>(JudgeScreenLambda3C(1, termIndex, terms, termMenu))(this) }
                item {
                    val onTermPicked = { index: Int -> action(AttendanceDispatchAction({ termIndex.intValue = index }, termMenu, expandedCourseId, 2))() }
                    ExposedDropdownMenuBox(termMenu.value, ScreenActionRouter(termMenu, 10) as (Boolean) -> Unit) {
                        scoped<androidx.compose.material3.ExposedDropdownMenuBoxScope>(
                            CardComposeLambda(term?.termCode to term?.termName, termMenu, terms.value, onTermPicked))(this)
                    }
                }
                item { scoped<LazyItemScope>(ScreenContentLambda(gpaSelectMode, 5))(this) }
                item { scoped<LazyItemScope>(JwappScoreLambda(query, collapsedGroups, 0))(this) }
            }
            for (group in groups) {
                // LazyColumn needs unique item keys. Group headers are keyed by name and course
                // rows by id, so group names within a term and course ids must not repeat.
                val open = group.name !in collapsedGroups.value
                item(key = "group-" + group.name) {
                    // open is captured at composition, and the click folds or unfolds according to
                    // that captured value.
                    Row(Modifier.clickable(onClick = action(JwappValueSupplier(open, group, collapsedGroups, 0)))) {
                        slot(AttendanceEntryLambda(1, MaterialTheme.colorScheme.primary.value.toLong(), group))()
                    }
                }
                // A folded group keeps its header but emits no course rows.
                if (open) items(group.items, key = { it.id }) { item ->
                    CourseRow(item, scope, api, gpaSelectMode, selectedCourseIds, expandedCourseId, detailLoading, courseDetails,
                        snackbar, currentComposer, 0)
                }
            }
            // Emitted only once loading has ended, and it shows something only when the filtered
            // groups are empty.
            if (!loading.value) item { scoped<LazyItemScope>(JudgeScreenLambda3(groups, query, loading))(this) }
            // Unrated courses come from the picked term, unaffected by the search query.
            val unrated = termItems.filter { !it.evaluated }
            if (unrated.isNotEmpty()) item { scoped<LazyItemScope>(JudgeScreenLambda3(unrated, api, termIndex, 2))(this) }
            item(content = noticeItem)
            item(content = footItem)
        }
    }
    // Dismissing the dialog by tapping outside only hides it; calculator mode and the selection
    // remain.
    if (showSelectionGpa.value) {
        AlertDialog(
            onDismissRequest = { showSelectionGpa.value = false },
            confirmButton = slot(JwappScreenLambda(gpaSelectMode, selectedCourseIds, { showSelectionGpa.value = false }, 0)),
            title = slot(ScreenContentLambdaAuth(selectedCourseIds, 9)),
            text = { Column { scoped<ColumnScope>(JwappScoreLambda(selectedCourseIds, terms, 1))(this) } },
        )
    }
    if (showMapping.value) GpaMappingDialog({ showMapping.value = false }, currentComposer, 0)
}

/** The auth package's fragment dispatcher (kinds 8–11 are this screen's). */
private typealias ScreenContentLambdaAuth = com.fenrotia.toolbox.auth.ScreenContentLambda

/**
 * Calls the screen again with the same arguments and with bit 1 set in changed.
 */
fun jwappScoreScreenRestart(
    jwappLogin: JwappLogin?, jwxtLogin: JwxtLogin?, studentId: String, onBack: () -> Unit, changed: Int, default: Int,
    composer: Composer, ignored: Int,
): Any? = JwappScoreScreen(jwappLogin, jwxtLogin, studentId, onBack, composer, changed or 1, default)

/** One course: its card (selectable in calculator mode), and its breakdown when it is open. */
fun CourseRow(
    item: ScoreItem, scope: CoroutineScope, api: JwappApi?, gpaSelectMode: MutableState<Boolean>,
    selectedCourseIds: MutableState<Set<String>>, expandedCourseId: MutableState<String?>, detailLoading: MutableState<String?>,
    courseDetails: MutableState<Map<String, ScoreDetail>>, snackbar: SnackbarHostState, composer: Composer, changed: Int,
) = com.fenrotia.toolbox.ui.compose(composer, changed) {
    // Each flag is read from shared state during composition and handed to onScoreItemClick, so a
    // tap acts on the values of the last composition.
    val selected = item.id in selectedCourseIds.value
    val expanded = expandedCourseId.value == item.id
    val detail = courseDetails.value[item.id]
    val isDetailLoading = detailLoading.value == item.id
    // Report courses never show the expand arrow and never open.
    val fromReport = item.source == ScoreSource.REPORT
    Card(
        onClick = {
            onScoreItemClick(scope, api, item, selected, fromReport, expanded, detail, isDetailLoading, gpaSelectMode,
                selectedCourseIds, expandedCourseId, detailLoading, courseDetails, snackbar)
        },
        modifier = Modifier.fillMaxWidth().semantics { semanticsLabel(item.courseName, this) },
    ) {
        Row(Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            // onCheckedChange is null, so the checkbox only displays the state, and a tap goes to
            // the card's onClick.
            if (gpaSelectMode.value) Checkbox(selected, onCheckedChange = null)
            Column(Modifier.weight(1f)) { scoped<ColumnScope>(ContentLambda(2, item))(this) }
            if (!fromReport && !gpaSelectMode.value) slot(BooleanScreenLambda(0, expanded))()
        }
        // While loading, detail is null, so only the spinner shows. After a failed or empty load
        // both stay hidden while the card is still marked open; tapping it closes it, and opening
        // it again retries.
        AnimatedVisibility(expanded && isDetailLoading, content = detailLoadingContent)
        AnimatedVisibility(expanded && detail != null) {
            scoped<AnimatedVisibilityScope>(NotificationActionLambda(isPassed(item), detail, 1))(this)
        }
    }
}

/** The top bar: title, back (or close, in calculator mode) and the actions. */
fun scoreTopBar(
    gpaSelectMode: MutableState<*>, selectedCourseIds: MutableState<*>, onBack: () -> Unit, allItems: List<*>,
    termItems: List<*>, showSelectionGpa: MutableState<*>, composer: Composer, changed: Int,
): Any? = com.fenrotia.toolbox.ui.compose(composer, changed) {
    // The state is star-typed, so the mode is compared with true instead of being read as a
    // Boolean.
    val selecting = gpaSelectMode.value == true
    TopAppBar(
        title = { if (selecting) slot(ScreenContentLambdaAuth(selectedCourseIds, 9))() else Text("成绩查询") },
        navigationIcon = {
            val close = { gpaSelectMode.uncheckedSet(false); selectedCourseIds.uncheckedSet(emptySet<String>()) }
            IconButton(onClick = action(if (selecting) JwappEntrySupplier(2, close) else JwappEntrySupplier(1, onBack))) {
                Icon(if (selecting) Icons.Filled.Close else Icons.AutoMirrored.Filled.ArrowBack, if (selecting) "退出计算" else "返回")
            }
        },
        actions = scoped<RowScope>(JudgeScreenLambda3B(gpaSelectMode, selectedCourseIds, allItems, termItems, showSelectionGpa)),
    )
}.let { Unit }

/**
 * Writes through a star-projected state by casting it to MutableState<Any?>. The value's type is
 * not checked, so a wrong type surfaces only where the value is later read and cast.
 */
@Suppress("UNCHECKED_CAST")
private fun MutableState<*>.uncheckedSet(value: Any?) {
    (this as MutableState<Any?>).value = value
}

/** The top bar's actions: calculator mode on, the GPA mapping; in it, select all, this term, the GPA. */
fun scoreTopBarActions(
    gpaSelectMode: MutableState<*>, selectedCourseIds: MutableState<*>, allItems: List<*>, termItems: List<*>,
    showSelectionGpa: MutableState<*>, scope: RowScope, composer: Composer, changed: Int,
): Any? = com.fenrotia.toolbox.ui.compose(composer, changed) {
    // In calculator mode the bar offers select-all, this term's courses (with their count) and
    // calculate; outside it, a single button that enters the mode.
    if (gpaSelectMode.value == true) {
        IconButton(action(JwappTaskRunner(allItems, 0, selectedCourseIds)), content = slot(ComposableSingletonRouter(6)))
        TextButton(action(AttendanceDispatchAction(termItems, selectedCourseIds, gpaSelectMode, 3))) { Text("本学期(${termItems.size})") }
        TextButton(action(AttendanceScreenDispatch(showSelectionGpa, 25)), content = calculateButtonContent)
    } else {
        IconButton(action(AttendanceScreenDispatch(gpaSelectMode, 26)), content = slot(ComposableSingletonRouter(5)))
    }
}.let { Unit }

fun scoreSnackbarHost(snackbar: SnackbarHostState, composer: Composer, changed: Int): Any? =
    com.fenrotia.toolbox.ui.compose(composer, changed) { SnackbarHost(snackbar) }.let { Unit }

/**
 * Returns Unit typed as Any? so it fits callers that expect a result; onCloseClick below does the
 * same.
 */
fun onBackClick(onBack: () -> Unit): Any? {
    onBack()
    return Unit
}

fun onCloseClick(onClose: () -> Unit): Any? {
    onClose()
    return Unit
}

/** Opens or closes the term dropdown. */
fun toggleTermMenu(state: MutableState<*>): Any? {
    // Any value other than true, including null, counts as closed, so the toggle sets it to true.
    state.uncheckedSet(state.value != true)
    return Unit
}

fun hideTermDropdown(state: MutableState<*>): Any? {
    state.uncheckedSet(false)
    return Unit
}

/** Shows or hides the GPA by category. */
fun toggleCategoryGpa(state: MutableState<*>): Any? {
    state.uncheckedSet(state.value != true)
    return Unit
}

/** Switches the scores' source between the mobile API and the score report. */
fun switchScoreSource(state: MutableState<*>): Any? {
    // Any value other than REPORT switches to REPORT. The write restarts the LaunchedEffect keyed
    // on the source, which reloads the terms.
    state.uncheckedSet(if (state.value == ScoreSource.REPORT) ScoreSource.JWAPP else ScoreSource.REPORT)
    return Unit
}

/** Opens the GPA mapping dialog. */
fun openGpaMapping(state: MutableState<*>): Any? {
    state.uncheckedSet(true)
    return Unit
}

/** Opens the dialog with the GPA of the selection. */
fun openSelectionGpa(state: MutableState<*>): Any? {
    state.uncheckedSet(true)
    return Unit
}

/** Calculator mode on or off. */
fun toggleGpaSelectMode(state: MutableState<*>): Any? {
    // Same rule as the other toggles: only an exact true turns it off.
    state.uncheckedSet(state.value != true)
    return Unit
}

/** A term picked in the dropdown: the dropdown closes, the open course closes, then [onSelected]. */
fun pickTerm(onSelected: () -> Unit, menu: MutableState<*>, expandedCourseId: MutableState<*>): Any? {
    // The dropdown closes, then the open course closes, then onSelected runs, so no course card
    // stays open across the term switch.
    menu.uncheckedSet(false)
    expandedCourseId.uncheckedSet(null)
    onSelected()
    return Unit
}

/** Selects the courses [items] (calculator mode on). */
fun selectScoreItems(items: List<*>, selectedCourseIds: MutableState<*>, gpaSelectMode: MutableState<*>): Any? {
    // Replaces the selection instead of adding to it, and turns calculator mode on. Example: items
    // A, B with prior selection {C} gives {A, B}. Elements that are not ScoreItem fail the cast.
    selectedCourseIds.uncheckedSet(items.map { (it as ScoreItem).id }.toSet())
    gpaSelectMode.uncheckedSet(true)
    return Unit
}

/** Selects all of [items], or none when all are selected. */
fun onSelectAllClick(items: List<*>, state: MutableState<*>): Any? {
    val ids = items.map { (it as ScoreItem).id }.toSet()
    // Only an exact set match clears the selection. Example: items A, B with {A, B} selected gives
    // {}; with {A} or {A, B, C} selected gives {A, B}.
    state.uncheckedSet(if (state.value == ids) emptySet<String>() else ids)
    return Unit
}

/** The term dropdown opens or closes. */
fun setTermMenuExpanded(state: MutableState<*>, expanded: Boolean): Any? {
    state.uncheckedSet(expanded)
    return Unit
}

/** The course search's text. */
fun setQuery(state: MutableState<*>, text: String): Any? {
    state.uncheckedSet(text)
    return Unit
}

/** Back to the first term (the latest). */
fun resetTermIndex(index: MutableIntState): Any? {
    index.intValue = 0
    return Unit
}

/** A semester tab: the term [index], and the term dropdown closes. */
fun onScoreIndexSelected(index: Int, termIndex: MutableIntState, menu: MutableState<*>): Any? {
    termIndex.intValue = index
    menu.uncheckedSet(false)
    return Unit
}

/** A dropdown option: [onSelect] with its index, and the dropdown closes. */
fun selectOption(onSelect: Function1<*, *>, index: Int, menu: MutableState<*>): Any? {
    // onSelect is cast to take an Int and its result is ignored; it runs before the menu closes.
    @Suppress("UNCHECKED_CAST")
    (onSelect as (Int) -> Any?)(index)
    menu.uncheckedSet(false)
    return Unit
}

/** Folds an [open] course group, or unfolds a folded one. */
fun onGroupToggle(open: Boolean, group: CourseGroup, state: MutableState<*>): Any? {
    // Throws if the state holds anything but a Set. An open group's name is added (folded) and a
    // folded one's removed. Example: {X} folding Y gives {X, Y}.
    val folded = state.value as Set<*>
    state.uncheckedSet(if (open) folded + group.name else folded - group.name)
    return Unit
}

/**
 * Gives the whole course card the course name as its accessibility description.
 */
fun semanticsLabel(label: String, receiver: SemanticsPropertyReceiver): Any? {
    receiver.contentDescription = label
    return Unit
}

/** The expand arrow of a course. */
fun courseExpandIcon(expanded: Boolean, composer: Composer, changed: Int): Any? = com.fenrotia.toolbox.ui.compose(composer, changed) {
    Icon(
        if (expanded) Icons.Filled.ExpandLess else Icons.Filled.ExpandMore,
        if (expanded) "收起" else "展开",
    )
}.let { Unit }

/** The GPA overview: overall and this term's GPA, average and credits; categories, mapping, source. */
fun gpaOverviewItem(
    overall: GpaInfo, termGpa: GpaInfo, categories: List<*>, termIndex: MutableIntState, showCategories: MutableState<*>,
    showMapping: MutableState<*>, source: MutableState<*>, terms: MutableState<*>, scope: LazyItemScope,
    composer: Composer, changed: Int,
): Any? = com.fenrotia.toolbox.ui.compose(composer, changed) {
    val colors = MaterialTheme.colorScheme
    // Local to this card: -1 means no category is open.
    val picked = remember { mutableIntStateOf(-1) }
    Card(Modifier.fillMaxWidth(), colors = CardDefaults.cardColors(colors.primaryContainer)) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Row {
                // Overall and term GPA have two decimals, average and credits one. The average and
                // credits are the overall figures, not the term's.
                val stats = listOf(
                    "总 GPA" to "%.2f".format(overall.gpa), "本学期 GPA" to "%.2f".format(termGpa.gpa),
                    "均分" to "%.1f".format(overall.averageScore), "学分" to "%.1f".format(overall.credits),
                )
                for ((label, value) in stats) {
                    slot(com.fenrotia.toolbox.attendance.AttendanceQueryDispatch(label, value, colors.primary.value.toLong(),
                        Modifier.weight(1f), 0, 0, 1))()
                }
            }
            Row {
                TextButton(action(AttendanceScreenDispatch(showCategories, 22))) { Text(if (showCategories.value == true) "收起分类" else "分类 GPA") }
                TextButton(action(AttendanceScreenDispatch(showMapping, 24)), content = mappingButton)
            }
            if (showCategories.value == true) {
                // Tapping the open category closes it: with 2 open, tapping 2 gives -1 and tapping
                // 3 gives 3.
                slot(GmisPairLambda(categories, { index: Int -> picked.intValue = if (picked.intValue == index) -1 else index }, picked.intValue,
                    categories.size, 0, 2))()
            }
            scoped<ColumnScope>(ScreenContentLambda(source, 6))(this)
        }
    }
}.let { Unit }

/** A GPA figure: its value in [color] over its label. */
fun GpaStat(label: String, value: String, color: Long, modifier: Modifier, composer: Composer, changed: Int, default: Int) =
    restartable(composer, 1470306981, com.fenrotia.toolbox.attendance.AttendanceQueryDispatch(label, value, color, modifier, changed, default, 1)) {
        Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
            // color carries packed Color bits as a Long and is rebuilt with toULong; callers pass
            // Color.value.toLong(), which keeps the bits unchanged.
            Text(value, style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.SemiBold, color = androidx.compose.ui.graphics.Color(color.toULong()))
            Text(label, style = MaterialTheme.typography.bodySmall)
        }
    }

fun gpaStatRestart(label: String, value: String, color: Long, modifier: Modifier, changed: Int, default: Int, composer: Composer, ignored: Int): Any? =
    GpaStat(label, value, color, modifier, composer, changed or 1, default)

/** The GPA of each category; a tapped one lists its courses. */
fun CategoryGpaBreakdown(groups: List<*>, picked: Int, count: Int, onPick: Function1<*, *>, composer: Composer, changed: Int) =
    restartable(composer, -1948361093, GmisPairLambda(groups, onPick, picked, count, changed, 2)) {
        // Only the first count groups are drawn. Each row shows its course count, credits and GPA
        // from gpaOf, and the picked row also lists its course names.
        @Suppress("UNCHECKED_CAST")
        val pick = onPick as (Int) -> Any?
        groups.take(count).forEachIndexed { index, group ->
            group as CourseGroup
            val gpa = gpaOf(group.items)
            Column(Modifier.fillMaxWidth().clickable { pick(index) }.padding(vertical = 4.dp)) {
                Text("${group.name} · ${group.items.size} 门 · ${"%.1f".format(gpa.credits)} 学分 · GPA ${"%.2f".format(gpa.gpa)}")
                if (index == picked) Text(group.items.joinToString("、") { it.courseName }, style = MaterialTheme.typography.bodySmall)
            }
        }
    }

fun categoryGpaBreakdownRestart(groups: List<*>, picked: Int, count: Int, onPick: Function1<*, *>, changed: Int, composer: Composer, ignored: Int): Any? =
    CategoryGpaBreakdown(groups, picked, count, onPick, composer, changed or 1)

/** The semester tabs: one per term, [selected] picked. */
fun TermFilter(terms: List<*>, selected: Int, count: Int, onSelect: Function1<*, *>, composer: Composer, changed: Int) =
    restartable(composer, 2063358410, GmisPairLambda(terms, onSelect, selected, count, changed, 1)) {
        @Suppress("UNCHECKED_CAST")
        val select = onSelect as (Int) -> Any?
        androidx.compose.material3.ScrollableTabRow(selected.coerceIn(0, (count - 1).coerceAtLeast(0)), edgePadding = 0.dp) {
            terms.take(count).forEachIndexed { index, term ->
                androidx.compose.material3.Tab(index == selected, { select(index) }, text = { Text((term as TermScore).termCode) })
            }
        }
    }

fun termFilterRestart(terms: List<*>, selected: Int, count: Int, onSelect: Function1<*, *>, changed: Int, composer: Composer, ignored: Int): Any? =
    TermFilter(terms, selected, count, onSelect, composer, changed or 1)

/** The semester item: the number of terms and the tabs. */
fun termTabsItem(termIndex: MutableIntState, terms: MutableState<*>, termMenu: MutableState<*>, scope: LazyItemScope, composer: Composer, changed: Int): Any? =
    com.fenrotia.toolbox.ui.compose(composer, changed) {
        // Throws if terms.value is not a list; the tab count is the whole list's size.
        val list = terms.value as List<*>
        Column {
            slot(ScreenContentLambdaAuth(terms, 11))()
            slot(GmisPairLambda(list, JudgeValueLambda(termIndex, 2, termMenu), termIndex.intValue, list.size, 0, 1))()
        }
    }.let { Unit }

/** The term dropdown's items. */
fun termMenuItems(terms: List<*>, onSelect: Function1<*, *>, menu: MutableState<*>, scope: ColumnScope, composer: Composer, changed: Int): Any? =
    com.fenrotia.toolbox.ui.compose(composer, changed) {
        // Each item carries its own index to JwappActionLambda together with onSelect and the menu
        // state.
        terms.forEachIndexed { index, term ->
            androidx.compose.material3.DropdownMenuItem({ Text((term as TermScore).termName) }, action(JwappActionLambda(onSelect, index, menu, 0)))
        }
    }.let { Unit }

/** The course search field; with folded groups, a button that unfolds them. */
fun courseSearchItem(query: MutableState<*>, collapsedGroups: MutableState<*>, scope: LazyItemScope, composer: Composer, changed: Int): Any? =
    com.fenrotia.toolbox.ui.compose(composer, changed) {
        // Throws if the query state holds anything but a String.
        val text = query.value as String
        Column {
            OutlinedTextField(
                text, ScreenActionRouter(query, 11) as (String) -> Unit, Modifier.fillMaxWidth(), singleLine = true,
                label = textSlot("搜索课程"),
                leadingIcon = slot(ComposableSingletonRouter(7)),
                trailingIcon = if (text.isEmpty()) null else ({ IconButton({ query.uncheckedSet("") }, content = slot(ComposableSingletonRouter(8))) }),
            )
            // Shown only while some group is folded; one tap unfolds them all at once.
            if ((collapsedGroups.value as Set<*>).isNotEmpty()) TextButton({ collapsedGroups.uncheckedSet(emptySet<String>()) }, content = rowText("展开全部分类"))
        }
    }.let { Unit }

/** The foot of the list: nothing found, or no scores at all. */
fun emptyResultItem(query: MutableState<*>, loading: MutableState<*>, groups: List<*>, scope: LazyItemScope, composer: Composer, changed: Int): Any? =
    com.fenrotia.toolbox.ui.compose(composer, changed) {
        val text = query.value as String
        // Nothing shows while loading or while any group remains. A blank query means the term has
        // no scores; otherwise the search matched nothing, and the message quotes the query.
        if (groups.isEmpty() && loading.value != true) {
            if (text.isBlank()) EmptyState("暂无成绩", "本学期还没有出成绩")
            else EmptyState("没有找到课程", "没有与“$text”匹配的课程")
        }
    }.let { Unit }

/** The courses whose teacher is not yet rated. */
fun unratedCoursesItem(unrated: List<*>, api: JwappApi?, termIndex: MutableIntState, scope: LazyItemScope, composer: Composer, changed: Int): Any? =
    com.fenrotia.toolbox.ui.compose(composer, changed) {
        Card(Modifier.fillMaxWidth(), colors = CardDefaults.cardColors(MaterialTheme.colorScheme.tertiaryContainer)) {
            Column(Modifier.padding(12.dp)) {
                slot(ComposableSingletonRouter(2))()
                // Without an api, a suffix is appended after the joined names.
                Text(unrated.joinToString("、") { (it as ScoreItem).courseName } + if (api == null) "（离线）" else "",
                    style = MaterialTheme.typography.bodySmall)
            }
        }
    }.let { Unit }

/** The loading item. */
fun loadingItem(loading: MutableState<*>, scope: LazyItemScope, composer: Composer, changed: Int): Any? = com.fenrotia.toolbox.ui.compose(composer, changed) {
    // Compared with true because the state is star-typed, so null or any other value hides the
    // spinner.
    if (loading.value == true) Row(Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.Center, content = centeredProgress)
}.let { Unit }

/** Calculator mode's hint. */
fun calculatorHintItem(gpaSelectMode: MutableState<*>, scope: LazyItemScope, composer: Composer, changed: Int): Any? = com.fenrotia.toolbox.ui.compose(composer, changed) {
    if (gpaSelectMode.value == true) Text("点选课程，再点“计算”得出所选课程的 GPA", style = MaterialTheme.typography.bodySmall)
}.let { Unit }

/** Where the scores come from, and the button that switches to the other source. */
fun scoreSourceRow(source: MutableState<*>, scope: ColumnScope, composer: Composer, changed: Int): Any? = com.fenrotia.toolbox.ui.compose(composer, changed) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // Any value other than REPORT is labelled as the mobile source.
        Text(if (source.value == ScoreSource.REPORT) "来源：成绩单" else "来源：教务移动端", Modifier.weight(1f), style = MaterialTheme.typography.bodySmall)
        TextButton(action(AttendanceScreenDispatch(source, 23)), content = rowSlot(ComposableSingletonRouter(1)))
    }
}.let { Unit }

/** The names of the selected courses among [items], at most [limit]. */
fun selectedCourseNames(items: List<*>, selectedCourseIds: MutableState<*>, limit: Int, scope: ColumnScope, composer: Composer, changed: Int): Any? =
    com.fenrotia.toolbox.ui.compose(composer, changed) {
        // Names keep the order of items, not the order of selection. Example: 5 selected with
        // limit 3 shows the first three names followed by a count of 5.
        val names = items.map { it as ScoreItem }.filter { it.id in (selectedCourseIds.value as Set<*>) }.map { it.courseName }
        Text(names.take(limit).joinToString("、") + if (names.size > limit) " 等 ${names.size} 门" else "", style = MaterialTheme.typography.bodySmall)
    }.let { Unit }

/** The selection dialog's text: the GPA of the selected courses. */
fun selectionGpaText(selectedCourseIds: MutableState<*>, terms: MutableState<*>, scope: ColumnScope, composer: Composer, changed: Int): Any? =
    com.fenrotia.toolbox.ui.compose(composer, changed) {
        // Reads every term, so a selection spanning terms counts all of its courses; selected ids
        // found in no term are ignored.
        val items = (terms.value as List<*>).flatMap { (it as TermScore).scoreList }
        val gpa = gpaOf(items.filter { it.id in (selectedCourseIds.value as Set<*>) })
        Text("所选 GPA：%.2f".format(gpa.gpa), style = MaterialTheme.typography.titleLarge)
        Text("${gpa.count} 门 · %.1f 学分 · 均分 %.1f".format(gpa.credits, gpa.averageScore))
        scoped<ColumnScope>(ScreenItemLambda(5, 1, items, selectedCourseIds))(scope)
    }.let { Unit }

/** The selection dialog's button: it closes and calculator mode ends. */
fun selectionDoneButton(gpaSelectMode: MutableState<*>, selectedCourseIds: MutableState<*>, onDismiss: () -> Unit, composer: Composer, changed: Int): Any? =
    com.fenrotia.toolbox.ui.compose(composer, changed) {
        // Dismisses first, then ends calculator mode, then clears the selection.
        val done = {
            onDismiss()
            gpaSelectMode.uncheckedSet(false)
            selectedCourseIds.uncheckedSet(emptySet<String>())
        }
        TextButton(done, content = rowText("完成"))
    }.let { Unit }

/** The GPA mapping: each score band and its grade point, and the grades in words. */
fun GpaMappingDialog(onDismiss: () -> Unit, composer: Composer, changed: Int) =
    restartable(composer, 606466105, RoomPairLambda(onDismiss, changed, 1)) {
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = slot(ScreenContentFunction(10, onDismiss)),
            title = slot(ComposableSingletonRouter(3)),
            text = gpaMappingTable,
        )
    }

fun gpaMappingDialogRestart(onDismiss: () -> Unit, changed: Int, composer: Composer, ignored: Int): Any? =
    GpaMappingDialog(onDismiss, composer, changed or 1)

fun gpaMappingConfirmButton(onDismiss: () -> Unit, composer: Composer, changed: Int): Any? = com.fenrotia.toolbox.ui.compose(composer, changed) {
    // Only dismisses; the dialog holds no other state.
    TextButton(onDismiss, content = rowText("知道了"))
}.let { Unit }

/** A course's breakdown: its parts, its rank and the class's distribution. */
fun scoreBreakdown(passed: Boolean, detail: ScoreDetail, scope: AnimatedVisibilityScope, composer: Composer, changed: Int): Any? =
    com.fenrotia.toolbox.ui.compose(composer, changed) {
        // The rank block is skipped when rank is null, and each chip is skipped when its figure is
        // null.
        Column(Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(if (passed) "分项成绩" else "分项成绩（未通过）", style = MaterialTheme.typography.titleSmall)
            for (item in detail.items) ScoreDetailRow(item, currentComposer, 0)
            detail.rank?.let { rank ->
                Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                    // The percent has one decimal and a percent sign, e.g. 85.0 gives 85.0%; the
                    // highest and lowest scores show no decimals and the average shows one.
                    rank.defeatPercent?.let { DetailChip("超过", "%.1f%%".format(it), currentComposer, 0) }
                    rank.scoreHigh?.let { DetailChip("最高", "%.0f".format(it), currentComposer, 0) }
                    rank.scoreAvg?.let { DetailChip("平均", "%.1f".format(it), currentComposer, 0) }
                    rank.scoreLow?.let { DetailChip("最低", "%.0f".format(it), currentComposer, 0) }
                }
                // Remembered inside the rank block; -1 means no band shows its count, and a tap
                // only ever sets an index, never clears it.
                val picked = remember { mutableIntStateOf(-1) }
                ScoreDistribution(rank.scoreDist, picked.intValue, { index: Int -> picked.intValue = index }, currentComposer, 0)
            }
        }
    }.let { Unit }

/** One part of a breakdown: its name, weight and score. */
fun ScoreDetailRow(item: ScoreDetailItem, composer: Composer, changed: Int) =
    restartable(composer, -1264617405, com.fenrotia.toolbox.attendance.ItemContentFunction(changed, 7, item)) {
        Row(Modifier.fillMaxWidth()) {
            Text(item.itemName, Modifier.weight(1f))
            // The weight shows no decimals with a percent sign, e.g. 30.0 gives 30%.
            Text("%.0f%%".format(item.itemPercent), Modifier.weight(1f))
            // The numeric value with one decimal when present, otherwise the raw itemScore text.
            Text(item.itemScoreValue?.let { "%.1f".format(it) } ?: item.itemScore)
        }
    }

fun scoreDetailRowRestart(item: ScoreDetailItem, changed: Int, composer: Composer, ignored: Int): Any? =
    ScoreDetailRow(item, composer, changed or 1)

/** A label and its value, as a chip. */
fun DetailChip(label: String, value: String, composer: Composer, changed: Int) =
    restartable(composer, 1735212237, com.fenrotia.toolbox.attendance.AttendanceLoginDispatch(changed, 3, label, value)) {
        // The chip's click handler is empty, so it only displays.
        androidx.compose.material3.AssistChip({}, { Text("$label $value") })
    }

fun detailChipRestart(label: String, value: String, changed: Int, composer: Composer, ignored: Int): Any? =
    DetailChip(label, value, composer, changed or 1)

/** The class's score distribution, a bar per band; a tapped band shows its count. */
fun ScoreDistribution(bands: List<*>, picked: Int, onPick: Function1<*, *>, composer: Composer, changed: Int) =
    restartable(composer, -88301559, JwappContentBlock(bands, picked, onPick, changed, 1)) {
        @Suppress("UNCHECKED_CAST")
        val pick = onPick as (Int) -> Any?
        val total = bands.sumOf { (it as ScoreDistRange).num }.coerceAtLeast(1)
        bands.forEachIndexed { index, band ->
            band as ScoreDistRange
            Row(Modifier.fillMaxWidth().clickable { pick(index) }, verticalAlignment = Alignment.CenterVertically) {
                Text(band.range, Modifier.weight(0.3f), style = MaterialTheme.typography.bodySmall)
                androidx.compose.material3.LinearProgressIndicator({ band.num.toFloat() / total }, Modifier.weight(0.5f))
                // Only the picked band shows its head count; the others keep an empty cell so the
                // columns stay aligned.
                Text(if (index == picked) " ${band.num} 人" else "", Modifier.weight(0.2f), style = MaterialTheme.typography.bodySmall)
            }
        }
    }

fun scoreDistributionRestart(bands: List<*>, picked: Int, onPick: Function1<*, *>, changed: Int, composer: Composer, ignored: Int): Any? =
    ScoreDistribution(bands, picked, onPick, composer, changed or 1)
