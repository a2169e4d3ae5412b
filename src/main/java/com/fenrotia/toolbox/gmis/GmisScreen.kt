/*
 * Builds the graduate-system screen as a Scaffold with a top bar and two segments, scores and
 * timetable, each backed by a MutableState that GmisScreen remembers. GmisScreen passes the same
 * state handles into every lambda object, and those objects route back to the top-level functions
 * here, which read and write the shared states rather than owning any. Every fetch goes through
 * load, which runs the blocking GmisApi call on Dispatchers.IO and sets isLoading and errorMessage
 * around it. Scores load when the screen first composes. The timetable loads whenever its segment
 * is chosen while its list is still empty, or from the refresh button.
 */
package com.fenrotia.toolbox.gmis

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.fenrotia.toolbox.attendance.AttendanceLoginDispatch
import com.fenrotia.toolbox.attendance.ScreenActionThunk
import com.fenrotia.toolbox.attendance.ScreenContentFunction
import com.fenrotia.toolbox.attendance.ScreenContentLambda2
import com.fenrotia.toolbox.attendance.ScreenLambda
import com.fenrotia.toolbox.attendance.ScreenScopeLambda
import com.fenrotia.toolbox.auth.GmisLogin
import com.fenrotia.toolbox.browser.BrowserScreenLambda
import com.fenrotia.toolbox.card.CampusCardListScreenLambda
import com.fenrotia.toolbox.card.ComposableSingletonDispatcher
import com.fenrotia.toolbox.ui.click
import com.fenrotia.toolbox.ui.compose
import com.fenrotia.toolbox.ui.restartable
import com.fenrotia.toolbox.ui.scoped
import com.fenrotia.toolbox.ui.slot
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// The graduate management system: the scores with their GPA summary and a term selector, and the
// current term's timetable, on two segments. No route opens it. No composable lambda here may
// capture nothing (ComposableSingletonsGmisScreen.kt declares ComposableSingletons$GmisScreenKt).

/** The screen, on the GMIS session of [login]. */
fun GmisScreen(login: GmisLogin, onBack: () -> Unit, composer: Composer, changed: Int) =
    restartable(composer, 1203415772, AttendanceLoginDispatch(changed, 1, login, onBack)) {
        // This is keyed on login, so a new session yields a new GmisApi, which in turn restarts
        // the LaunchedEffect keyed on api below.
        val api = remember(login) { GmisApi(login) }
        // load launches its coroutines in this scope, which is cancelled when the screen leaves
        // composition; that is why load rethrows CancellationException.
        val scope = rememberCoroutineScope()
        val isLoading = remember { mutableStateOf(false) }
        val errorMessage = remember { mutableStateOf<String?>(null) }
        // Both lists start empty, and the pages treat an empty list as loading or as no data,
        // depending on isLoading.
        val scores = remember { mutableStateOf<List<GmisScore>>(emptyList()) }
        val courses = remember { mutableStateOf<List<GmisCourse>>(emptyList()) }
        // 0 is the scores segment and 1 the timetable; the segments, AnimatedContent and the
        // content's LaunchedEffect all read this value.
        val selectedTab = remember { mutableIntStateOf(0) }
        // 0 means all terms; n ≥ 1 picks the n-th distinct term of the scores, as worked out in
        // ScorePage.
        val termIndex = remember { mutableIntStateOf(0) }
        // Action 0 (launchScoreLoad, per its header) loads only the scores, on entry and again
        // whenever api changes; the timetable waits until its segment is opened.
        LaunchedEffect(api) { GmisActionLambda(scope, isLoading, errorMessage, api, scores, courses, 0).invoke() }
        // The content lambda is cast through Any to the Scaffold's content type, and
        // gmisScaffoldContent applies the inner padding it receives.
        Scaffold(
            topBar = slot(BrowserScreenLambda(onBack, scope, api, isLoading, errorMessage, scores, courses, 1)),
            content = (GmisLaunchLambda(scope, api, selectedTab, isLoading, errorMessage, scores, courses, termIndex) as Any)
                as @Composable (PaddingValues) -> Unit,
        )
    }

/** The restart of [GmisScreen] (AttendanceLoginDispatch 1). */
fun gmisScreenRestart(login: GmisLogin, onBack: () -> Unit, changed: Int, composer: Composer, ignored: Int): Any? {
    GmisScreen(login, onBack, composer, changed or 1)
    return Unit
}

/** Loads the scores (GmisActionLambda 0). */
@Suppress("UNCHECKED_CAST")
fun launchScoreLoad(scope: CoroutineScope, isLoading: MutableState<*>, errorMessage: MutableState<*>, api: GmisApi, scores: MutableState<*>, courses: MutableState<*>): Any? {
    // The fetch runs inside load on Dispatchers.IO and assigns the list there. The unchecked cast
    // relies on GmisScreen having created scores as a List<GmisScore> state.
    load(scope, isLoading, errorMessage) { (scores as MutableState<List<GmisScore>>).value = api.getScores() }
    return Unit
}

/** Loads the timetable (GmisActionLambda 1). */
@Suppress("UNCHECKED_CAST")
fun launchScheduleLoad(scope: CoroutineScope, isLoading: MutableState<*>, errorMessage: MutableState<*>, api: GmisApi, scores: MutableState<*>, courses: MutableState<*>): Any? {
    // This mirrors launchScoreLoad but writes the courses state, which GmisScreen created as a
    // List<GmisCourse> state.
    load(scope, isLoading, errorMessage) { (courses as MutableState<List<GmisCourse>>).value = api.getSchedule() }
    return Unit
}

/**
 * load is the shared body of both loads. On scope it sets isLoading, clears errorMessage, runs
 * fetch on Dispatchers.IO because GmisApi blocks, and turns any other exception into errorMessage.
 * fetch stores its own result, so load never needs the list types.
 */
@Suppress("UNCHECKED_CAST")
private fun load(scope: CoroutineScope, isLoading: MutableState<*>, errorMessage: MutableState<*>, fetch: () -> Unit) {
    scope.launch {
        (isLoading as MutableState<Boolean>).value = true
        (errorMessage as MutableState<String?>).value = null
        try {
            withContext(Dispatchers.IO) { fetch() }
        } catch (e: CancellationException) {
            // Cancellation, such as scope being cancelled when the screen leaves composition, must
            // propagate rather than show as a load failure. This catch therefore has to stay ahead
            // of the one for Exception.
            throw e
        } catch (e: Exception) {
            // GmisApi's exception carries the server's message or the HTTP status, so a failed
            // request with code 500 and no message shows "加载失败: 研究生系统请求失败: HTTP 500".
            errorMessage.value = "加载失败: ${e.message}"
        } finally {
            // The finally block runs on success, failure and cancellation alike, so the refresh
            // button and the loading placeholder are released in each case.
            isLoading.value = false
        }
    }
}

/** The top bar (BrowserScreenLambda 1): title, back, refresh. */
@OptIn(ExperimentalMaterial3Api::class)
fun gmisTopBar(
    onBack: Function0<Unit>, scope: CoroutineScope, api: GmisApi, isLoading: MutableState<*>, errorMessage: MutableState<*>,
    scores: MutableState<*>, courses: MutableState<*>, composer: Composer, changed: Int,
) = compose(composer, changed) {
    // The title, back icon and refresh icon come from the dispatcher's singletons 7, 8 and 9, and
    // the actions receive the row scope through scoped.
    TopAppBar(
        title = slot(ComposableSingletonDispatcher(7)),
        navigationIcon = slot(ScreenContentFunction(6, onBack)),
        actions = scoped(GmisLoginLambda(scope, api, isLoading, errorMessage, scores, courses, 0)),
    )
}

/** The top bar's back button (ScreenContentFunction 6). */
@Composable
fun gmisBackButton(onBack: () -> Unit): Any? {
    // onBack is passed straight in as the button's click, and the icon is dispatcher singleton 8.
    IconButton(onBack, content = slot(ComposableSingletonDispatcher(8)))
    return Unit
}

/** The top bar's actions (GmisLoginLambda 0): reload the scores and the timetable. */
fun refreshActions(
    scope: CoroutineScope, api: GmisApi, isLoading: MutableState<*>, errorMessage: MutableState<*>,
    scores: MutableState<*>, courses: MutableState<*>, rowScope: RowScope, composer: Composer, changed: Int,
): Any? {
    compose(composer, changed) {
        // The button starts both loads at once, each as its own coroutine. It is disabled while
        // isLoading holds true, so it cannot start another pair while a load is running.
        IconButton(
            { GmisActionLambda(scope, isLoading, errorMessage, api, scores, courses, 0).invoke(); GmisActionLambda(scope, isLoading, errorMessage, api, scores, courses, 1).invoke() },
            enabled = isLoading.value != true, content = slot(ComposableSingletonDispatcher(9)),
        )
    }
    return Unit
}

/** The Scaffold's content (GmisLaunchLambda 0): the segments, any error, and the chosen page. */
@Suppress("UNCHECKED_CAST")
fun gmisScaffoldContent(
    scope: CoroutineScope, api: GmisApi, selectedTab: MutableIntState, isLoading: MutableState<*>, errorMessage: MutableState<*>,
    scores: MutableState<*>, courses: MutableState<*>, termIndex: MutableIntState, padding: PaddingValues, composer: Composer, changed: Int,
): Any? {
    compose(composer, changed) {
        // Keyed on the tab, this runs on entry and after each switch. It fetches the timetable
        // only for tab 1 while courses is empty, so switching back and forth does not refetch a
        // loaded timetable.
        LaunchedEffect(selectedTab.intValue) {
            if (selectedTab.intValue == 1 && (courses.value as List<*>).isEmpty()) GmisActionLambda(scope, isLoading, errorMessage, api, scores, courses, 1).invoke()
        }
        // The Scaffold's inner padding is applied first so the top bar does not cover the
        // segments; the horizontal 16.dp padding comes after it.
        Column(Modifier.padding(padding).fillMaxSize().padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // The row's own scope is handed to gmisSegments, because SegmentedButton needs
            // SingleChoiceSegmentedButtonRowScope.
            SingleChoiceSegmentedButtonRow(Modifier.fillMaxWidth()) { scoped<SingleChoiceSegmentedButtonRowScope>(ScreenScopeLambda(1, selectedTab))(this) }
            (errorMessage.value as String?)?.let { error ->
                Row {
                    // Singleton 12 is drawn before the message, and the message takes the
                    // remaining width through weight(1f).
                    slot(ComposableSingletonDispatcher(12))()
                    Text(error, Modifier.weight(1f).padding(start = 8.dp), color = MaterialTheme.colorScheme.error)
                }
                val retry = slot(ComposableSingletonDispatcher(13))
                // Retry reloads only the current segment's data: action 0 for the scores, action 1
                // for the timetable.
                TextButton({
                    if (selectedTab.intValue == 0) GmisActionLambda(scope, isLoading, errorMessage, api, scores, courses, 0).invoke()
                    else GmisActionLambda(scope, isLoading, errorMessage, api, scores, courses, 1).invoke()
                }) { retry() }
            }
            // Keyed on the tab index, switching segments slides the old page out and the new one
            // in; slideInOffset and slideOutOffset choose the direction.
            AnimatedContent(
                selectedTab.intValue,
                transitionSpec = {
                    slideInHorizontally(initialOffsetX = GmisIntResultLambda(this, 0) as (Int) -> Int) togetherWith
                        slideOutHorizontally(targetOffsetX = GmisIntResultLambda(this, 1) as (Int) -> Int)
                },
                label = "gmisTabs",
            ) { tab ->
                val loading = isLoading.value == true
                // Both pages share one loading flag, so either one shows its loading placeholder
                // while any load runs and its own list is empty.
                if (tab == 0) ScorePage(scores.value as List<GmisScore>, termIndex, loading) else TimetablePage(courses.value as List<GmisCourse>, loading)
            }
        }
    }
    return Unit
}

/** The scores of the term chosen (or of all), with their GPA summary. */
@Composable
private fun ScorePage(all: List<GmisScore>, termIndex: MutableIntState, loading: Boolean) {
    // The distinct terms keep their order of first appearance in the scores. Tab 0 is 全部, so tab n
    // shows terms[n - 1].
    val terms = all.map { it.term }.distinct()
    // termIndex 0 gives index -1 and so null, meaning all terms. An index past the end, for
    // instance after a refresh returns fewer terms, also gives null and shows all.
    val term = terms.getOrNull(termIndex.intValue - 1)
    val items = if (term == null) all else all.filter { it.term == term }
    val total = items.sumOf { it.credit }
    // This is a credit-weighted GPA. Credits 2 at 4.0 and 3 at 3.0 give (8 + 9) / 5 = 3.4, and a
    // zero credit total gives 0.0 instead of dividing.
    val rate = if (total > 0) items.sumOf { it.credit * it.gpa } / total else 0.0
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // The selector is hidden when there are no scores at all. count is terms.size + 1 so that
        // it covers the leading 全部 tab.
        if (terms.isNotEmpty()) TermSelector(listOf("全部") + terms, termIndex.intValue, terms.size + 1, GmisIntLambda(0, termIndex), currentComposer, 0)
        when {
            // This shows singleton 11 while loading and 10 otherwise.
            items.isEmpty() -> slot(ComposableSingletonDispatcher(if (loading) 11 else 10))()
            else -> LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // The list holds the GPA card first, then a heading such as "全部学期 · 12 门" when no
                // term is chosen, then every row inside one item.
                item(content = scoped(GmisTripleLambda(total, items, rate, 0)))
                item(content = scoped(ScreenContentLambda2("${term ?: "全部学期"} · ${items.size} 门", 1)))
                item { slot(CampusCardListScreenLambda(items.size, 3, items))() }
            }
        }
    }
}

/** The current term's timetable. */
@Composable
private fun TimetablePage(courses: List<GmisCourse>, loading: Boolean) {
    // An empty timetable shows singleton 11 while loading and 10 otherwise, then returns before
    // the LazyColumn.
    if (courses.isEmpty()) {
        slot(ComposableSingletonDispatcher(if (loading) 11 else 10))()
        return
    }
    LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        item(content = scoped(ScreenContentLambda2("本学期课表 · ${courses.size} 门", 1)))
        item { slot(CampusCardListScreenLambda(courses.size, 4, courses))() }
    }
}

/** The two segments (ScreenScopeLambda 1): scores and timetable. */
fun gmisSegments(selectedTab: MutableIntState, rowScope: SingleChoiceSegmentedButtonRowScope, composer: Composer, changed: Int): Any? {
    compose(composer, changed) {
        with(rowScope) {
            // index is both the selectedTab value a button sets and the one it tests. 5 + index
            // and 3 + index pick click thunk 5 or 6 and icon lambda 3 or 4, which match the
            // functions below in segment order.
            listOf("成绩", "课表").forEachIndexed { index, label ->
                SegmentedButton(
                    selectedTab.intValue == index, click(ScreenActionThunk(5 + index, selectedTab)), SegmentedButtonDefaults.itemShape(index, 2),
                    icon = slot(ScreenLambda(3 + index, selectedTab)),
                ) { Text(label) }
            }
        }
    }
    return Unit
}

/** The segments' icons (ScreenLambda 3 and 4). */
fun scoresSegmentIcon(selectedTab: MutableIntState, composer: Composer, changed: Int): Any? {
    // Each icon reflects the selection state of its own segment only; timetableSegmentIcon does
    // the same for index 1.
    compose(composer, changed) { SegmentedButtonDefaults.Icon(selectedTab.intValue == 0) }
    return Unit
}

fun timetableSegmentIcon(selectedTab: MutableIntState, composer: Composer, changed: Int): Any? {
    compose(composer, changed) { SegmentedButtonDefaults.Icon(selectedTab.intValue == 1) }
    return Unit
}

/** The segments' clicks (ScreenActionThunk 5 and 6). */
fun showGmisScores(selectedTab: MutableIntState): Any? {
    selectedTab.intValue = 0
    return Unit
}

fun showGmisTimetable(selectedTab: MutableIntState): Any? {
    selectedTab.intValue = 1
    return Unit
}

/** The pages slide in from the side of the segment chosen (GmisIntResultLambda 0 and 1). */
fun slideInOffset(scope: AnimatedContentTransitionScope<*>, width: Int): Int =
    if ((scope.targetState as Int) > (scope.initialState as Int)) width else -width

/**
 * slideOutOffset is the opposite of slideInOffset. Going from tab 0 to 1 with width 400, the new
 * page enters at +400 and the old one leaves at -400; going back reverses both.
 */
fun slideOutOffset(scope: AnimatedContentTransitionScope<*>, width: Int): Int = -slideInOffset(scope, width)

/** The term tabs: "全部" and one per term, [selected] picked. */
fun TermSelector(terms: List<*>, selected: Int, count: Int, onSelect: Function1<*, *>, composer: Composer, changed: Int) =
    restartable(composer, -1581093046, GmisPairLambda(terms, selected, count, onSelect, changed)) {
        // onSelect arrives untyped through GmisPairLambda and is cast back to (Int) -> Any?.
        // selected is clamped into 0..count-1, or 0 when count is 0, for the row's highlight,
        // while each Tab compares against the unclamped value.
        @Suppress("UNCHECKED_CAST")
        val select = onSelect as (Int) -> Any?
        ScrollableTabRow(selected.coerceIn(0, (count - 1).coerceAtLeast(0)), edgePadding = 0.dp) {
            // Only the first count labels are shown, and a click passes the tab's index, where 0
            // is 全部.
            terms.take(count).forEachIndexed { index, term -> Tab(index == selected, { select(index) }, text = { Text(term as String) }) }
        }
    }

/** The restart of [TermSelector] (GmisPairLambda 0). */
fun termSelectorRestart(terms: List<*>, selected: Int, count: Int, onSelect: Function1<*, *>, changed: Int, composer: Composer, ignored: Int): Any? {
    TermSelector(terms, selected, count, onSelect, composer, changed or 1)
    return Unit
}

/** A term tab's click (GmisIntLambda 0). */
fun onTabSelected(index: Int, termIndex: MutableIntState): Any? {
    // The index is stored as is; ScorePage reads 0 as all terms and n as terms[n - 1].
    termIndex.intValue = index
    return Unit
}

/** The GPA summary as a list item (GmisTripleLambda 0): [total] credits, weighted GPA [rate]. */
fun gpaSummaryItem(total: Double, items: List<*>, rate: Double, scope: LazyItemScope, composer: Composer, changed: Int): Any? {
    // This wraps the figures that gpaSummaryContent draws in a full-width Card.
    compose(composer, changed) { Card(Modifier.fillMaxWidth()) { scoped<ColumnScope>(GmisTripleLambda(total, items, rate, 1))(this) } }
    return Unit
}

/** The summary's figures (GmisTripleLambda 1). */
fun gpaSummaryContent(total: Double, items: List<*>, rate: Double, scope: ColumnScope, composer: Composer, changed: Int): Any? {
    // A course counts as failed when its grade points are exactly 0.0, the same test
    // renderGmisScores uses to colour a score red.
    val failed = items.count { (it as GmisScore).gpa == 0.0 }
    compose(composer, changed) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            // A rate of 3.4 shows as "GPA 3.40", and a total of 5 credits as "5.0 学分".
            Text("GPA ${"%.2f".format(rate)}", style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.SemiBold)
            // The if-expression is the right operand of +, so the 不及格 part is appended only when
            // failed > 0.
            Text("${items.size} 门课程 · ${"%.1f".format(total)} 学分" + if (failed > 0) " · 不及格 $failed 门" else "", style = MaterialTheme.typography.bodyMedium)
        }
    }
    return Unit
}

/** A list's heading (ScreenContentLambda2 1). */
fun gmisTitleItem(title: String, scope: LazyItemScope, composer: Composer, changed: Int): Any? {
    compose(composer, changed) { Text(title, color = MaterialTheme.colorScheme.primary, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleSmall) }
    return Unit
}

/** The score rows (CampusCardListScreenLambda 3): course, term and credits; score and grade points. */
fun renderGmisScores(items: List<*>, count: Int, composer: Composer, changed: Int): Any? = compose(composer, changed) {
    // count is items.size in both callers, so take(count) renders every row.
    items.take(count).forEach {
        val score = it as GmisScore
        Row(Modifier.fillMaxWidth().padding(vertical = 6.dp)) {
            Column(Modifier.weight(1f)) {
                Text(score.courseName, style = MaterialTheme.typography.bodyLarge)
                Text("${score.term} · ${score.credit} 学分", style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
            Column {
                Text(score.score, style = MaterialTheme.typography.titleMedium,
                    color = if (score.gpa == 0.0) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.primary)
                Text("绩点 ${score.gpa}", style = MaterialTheme.typography.bodySmall)
            }
        }
        // A divider follows every row, the last one included.
        HorizontalDivider()
    }
}

/** The timetable rows (CampusCardListScreenLambda 4): weekday and sections, course, teacher, room and weeks. */
fun renderGmisCourses(items: List<*>, count: Int, composer: Composer, changed: Int): Any? = compose(composer, changed) {
    items.take(count).forEach {
        val course = it as GmisCourse
        Column(Modifier.fillMaxWidth().padding(vertical = 6.dp)) {
            // weekday 3 gives index 2, so the row shows 周三. Values outside 1..7 are clamped, so 0
            // shows 周一 and 9 shows 周日.
            Text("周${"一二三四五六日"[(course.weekday - 1).coerceIn(0, 6)]} 第${course.sections}节 · ${course.courseName}", style = MaterialTheme.typography.bodyLarge)
            Text("${course.teacher} · ${course.classroom} · ${course.weeks}周", style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
        HorizontalDivider()
    }
}
