/*
 * Shows a student's score report as a lazy list: a summary, a status block with the filter field,
 * then one header per term that opens or closes its courses, then trailing items.
 * ScoreReportScreen remembers the state in MutableState holders and passes them by reference to
 * the top bar, the actions and refreshReport, which writes report, loading, error, fromCache,
 * expanded and filter. On start, the cached report, if there is one, is shown first. A fresh fetch
 * then replaces it and is written back to the cache.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package com.fenrotia.toolbox.score

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.fenrotia.toolbox.attendance.ContentLambda
import com.fenrotia.toolbox.attendance.ScreenContentFunction
import com.fenrotia.toolbox.attendance.ScreenContentLambda
import com.fenrotia.toolbox.auth.JwxtLogin
import com.fenrotia.toolbox.judge.JudgeScreenRouter
import com.fenrotia.toolbox.jwapp.JwappTaskRunner
import com.fenrotia.toolbox.jwapp.JwappValueSupplier
import com.fenrotia.toolbox.jwapp.action
import com.fenrotia.toolbox.jwapp.gradePoint
import com.fenrotia.toolbox.jwapp.scoped
import com.fenrotia.toolbox.jwapp.slot
import com.fenrotia.toolbox.library.LibraryComposeLambda
import com.fenrotia.toolbox.schedule.ComposableLambdaDispatcher
import com.fenrotia.toolbox.schedule.ScheduleSlotAction
import com.fenrotia.toolbox.schedule.ScheduleValueSupplier
import com.fenrotia.toolbox.ui.compose
import com.fenrotia.toolbox.ui.restartable
import com.fenrotia.toolbox.util.DataCache
import com.google.gson.Gson
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The score report: the grades that academic affairs reported, by term, each term a section that
// opens and closes, with a filter; the last report of each student is kept for offline.

@Suppress("UNCHECKED_CAST")
private fun MutableState<*>.set(value: Any?) {
    (this as MutableState<Any?>).value = value
}

/** A lazy item: a card whose content is the ColumnScope lambda [content]. */
private fun cardItem(content: Any): @Composable LazyItemScope.() -> Unit = { Card(Modifier.fillMaxWidth(), content = scoped(content)) }

/** The cache key of [studentId]'s last score report. */
fun reportCacheKey(studentId: String) = "score_report_$studentId"

/** The report's grades whose course name or code holds [query], by term name in report order. */
fun reportSections(report: ScoreReport?, query: String): Map<String, List<ReportedGrade>> = (report?.grades ?: emptyList())
    .filter { query.isBlank() || it.courseName.contains(query.trim(), true) || it.courseCode.contains(query.trim(), true) }
    .groupBy { it.termName }

/**
 * Fetches [studentId]'s report through [api] into [report], keeping it in [cache]; a failure
 * leaves the shown report and sets [error]. [filter] is cleared, and with no section open all open.
 */
fun refreshReport(
    scope: CoroutineScope, studentId: String, cache: DataCache, gson: Gson, report: MutableState<*>, api: ScoreReportApi,
    loading: MutableState<*>, error: MutableState<*>, fromCache: MutableState<*>, expanded: MutableState<*>, filter: MutableState<*>,
) {
    // Runs on the caller's scope, so the call returns at once. loading stays true from the start
    // of the fetch until the finally block, whatever the outcome.
    scope.launch {
        loading.set(true)
        try {
            val fresh = api.getReport()
            // Cached before the state is updated, under the student's key, as the JSON that the
            // screen's start reads back with Gson.
            cache.put(reportCacheKey(studentId), gson.toJson(fresh))
            report.set(fresh)
            // The report on screen is now fresh, so the cache notice no longer applies, and a
            // later failure keeps fromCache false.
            fromCache.set(false)
            error.set(null)
            // New data is shown unfiltered.
            filter.set("")
            // All terms of the new report open only when no term is open; otherwise the user's
            // choice is kept. Example: terms A and B with nothing open give {A, B}, and the same
            // applies if the user has closed every term.
            if ((expanded.value as Set<*>).isEmpty()) expanded.set(fresh.grades.map { it.termName }.toSet())
        } catch (ce: CancellationException) {
            // Cancellation is rethrown so it is not shown as a fetch error; the finally block
            // still clears loading.
            throw ce
        } catch (e: Exception) {
            // The previous report, cached or fresh, stays on screen, and only the message changes.
            error.set("获取成绩单失败：${e.message}")
        } finally {
            loading.set(false)
        }
    }
}

/** The score report screen of [studentId], on the session of [login]. */
fun ScoreReportScreen(login: JwxtLogin, studentId: String, onBack: () -> Unit, composer: Composer, changed: Int) =
    restartable(composer, 1025093017, JudgeScreenRouter(changed, 1, login, onBack, studentId)) {
        val context = LocalContext.current
        // Runs refreshReport's fetches and is cancelled when the screen leaves composition.
        val scope = rememberCoroutineScope()
        // Rebuilt only when login changes, so the API follows the current session.
        val api = remember(login) { ScoreReportApi(login) }
        val cache = remember { DataCache(context) }
        val gson = remember { Gson() }
        // Each holder is remembered across recompositions and passed as a holder, not a value, so
        // the functions below can write it.
        val report = remember { mutableStateOf<ScoreReport?>(null) }
        val loading = remember { mutableStateOf(false) }
        val error = remember { mutableStateOf<String?>(null) }
        val fromCache = remember { mutableStateOf(false) }
        // expanded holds a Set of term names and filter holds a String; the casts further down
        // rely on this.
        val expanded = remember(calculation = ScheduleValueSupplier(3) as () -> MutableState<*>)
        val filter = remember(calculation = ScheduleValueSupplier(4) as () -> MutableState<*>)
        // Runs once per studentId: a cached report is shown at once and marked fromCache, then a
        // fetch starts on the screen's scope.
        LaunchedEffect(studentId) {
            cache.get(reportCacheKey(studentId))?.let {
                report.value = gson.fromJson(it, ScoreReport::class.java)
                fromCache.value = true
            }
            refreshReport(scope, studentId, cache, gson, report, api, loading, error, fromCache, expanded, filter)
        }
        // The sections are recomputed on each composition from the current report and filter text.
        val query = filter.value as String
        // A missing or empty report gives an empty map. The filter is trimmed and
        // case-insensitive, so " cs " matches course code CS101, and terms keep the report's
        // order.
        val sections = reportSections(report.value, query)
        // The top bar gets every state holder, so its refresh and print actions share the screen's
        // state.
        Scaffold(
            topBar = slot(com.fenrotia.toolbox.attendance.AttendanceComposeDispatch(onBack, scope, studentId, cache, gson, report, api,
                loading, error, fromCache, expanded, filter)),
        ) { padding ->
            LazyColumn(Modifier.padding(padding), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // Gets the report holder rather than its value, so the item reads the current
                // report when it composes.
                item { scoped<LazyItemScope>(ScreenContentLambda(report, 10))(this) }
                item {
                    Column {
                        if (loading.value) LinearProgressIndicator(Modifier.fillMaxWidth())
                        error.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
                        // The cache notice shows only when the fetch failed and the report on
                        // screen came from the cache.
                        if (fromCache.value && error.value != null) Text("显示上次保存的成绩单", style = MaterialTheme.typography.bodySmall)
                        // The field shows the filter's text, and its change handler is bound to
                        // the filter holder.
                        OutlinedTextField(
                            query, ScheduleSlotAction(filter, 2) as (String) -> Unit, Modifier.fillMaxWidth(), singleLine = true,
                            label = slot(ComposableLambdaDispatcher(19)), leadingIcon = slot(ComposableLambdaDispatcher(20)),
                        )
                    }
                }
                for ((section, grades) in sections) {
                    // Read now and captured by the header's click, which toggles against this
                    // value.
                    val open = section in (expanded.value as Set<*>)
                    // Keyed by term name; groupBy makes the names unique, so these keys don't
                    // collide.
                    item(key = section) {
                        Row(
                            Modifier.fillMaxWidth().clickable(onClick = action(JwappValueSupplier(open, section, expanded, 1))).padding(vertical = 8.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Text(section, Modifier.weight(1f), style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.SemiBold)
                            // Counts the term's grades left after the filter, not all of its
                            // grades.
                            Text("${grades.size} 门 " + if (open) "▲" else "▼", style = MaterialTheme.typography.bodySmall)
                        }
                    }
                    // Grade items exist only for open terms, so a closed term adds only its
                    // header.
                    if (open) items(grades) { grade -> ReportedGradeRow(grade, currentComposer, 0) }
                }
                // The empty card appears whenever no term is left, whether there is no report, an
                // empty one, or no match for the filter. It does not appear during a fetch.
                if (sections.isEmpty() && !loading.value) {
                    // cardItem wraps the ColumnScope lambda in a full-width Card.
                    item(content = cardItem(LibraryComposeLambda(20)))
                }
                // Added after all sections, whatever the report holds.
                item(content = scoped(LibraryComposeLambda(22)))
                item(content = scoped(LibraryComposeLambda(21)))
            }
        }
    }

/**
 * Restart entry: it takes changed before composer and calls the screen again with bit 0 of changed
 * set.
 */
fun scoreReportScreenRestart(login: JwxtLogin, studentId: String, onBack: () -> Unit, changed: Int, composer: Composer, ignored: Int): Any? =
    ScoreReportScreen(login, studentId, onBack, composer, changed or 1)

/** The top bar: the title, back, and the actions. */
fun scoreReportTopBar(
    onBack: () -> Unit, scope: CoroutineScope, studentId: String, cache: DataCache, gson: Gson, report: MutableState<*>,
    api: ScoreReportApi, loading: MutableState<*>, error: MutableState<*>, fromCache: MutableState<*>, expanded: MutableState<*>,
    filter: MutableState<*>, composer: Composer, changed: Int,
): Any? = compose(composer, changed) {
    // Title, a back icon bound to onBack, and actions built with every state holder, so refresh
    // and print reach the screen's state.
    TopAppBar(
        title = slot(ComposableLambdaDispatcher(16)),
        navigationIcon = slot(ScreenContentFunction(17, onBack)),
        actions = scoped(com.fenrotia.toolbox.attendance.ScreenBindingFunction(scope, report, loading, error, studentId, cache, gson,
            fromCache, expanded, filter, api)),
    )
}.let { Unit }

/** The top bar's actions: refresh, and open the printable report. */
fun scoreReportActions(
    scope: CoroutineScope, studentId: String, cache: DataCache, gson: Gson, report: MutableState<*>, api: ScoreReportApi,
    loading: MutableState<*>, error: MutableState<*>, fromCache: MutableState<*>, expanded: MutableState<*>, filter: MutableState<*>,
    rowScope: RowScope, composer: Composer, changed: Int,
): Any? = compose(composer, changed) {
    // Read during composition, since the click handler runs outside it.
    val uriHandler = LocalUriHandler.current
    // Taps while a fetch is running are ignored, so refreshes from this button don't overlap.
    IconButton(
        { if (loading.value != true) refreshReport(scope, studentId, cache, gson, report, api, loading, error, fromCache, expanded, filter) },
        content = slot(ComposableLambdaDispatcher(17)),
    )
    // The print action stays disabled until a report, cached or fresh, exists.
    IconButton(action(JwappTaskRunner(uriHandler, 4, report)), enabled = report.value != null, content = slot(ComposableLambdaDispatcher(18)))
}.let { Unit }

/** The back button. */
fun scoreReportBackButton(onBack: () -> Unit, composer: Composer, changed: Int): Any? = compose(composer, changed) {
    IconButton(onBack, content = slot(ComposableLambdaDispatcher(21)))
}.let { Unit }

/** The report's summary: courses, credits and GPA. */
fun reportSummaryItem(report: MutableState<*>, scope: LazyItemScope, composer: Composer, changed: Int): Any? = compose(composer, changed) {
    // No report counts as no grades, so the summary shows zeros.
    val grades = (report.value as ScoreReport?)?.grades ?: emptyList()
    // Only grades whose score has a grade point count toward the GPA.
    val counted = grades.filter { gradePoint(it.score) != null }
    val credits = counted.sumOf { it.credit }
    // A credit-weighted mean. Zero counted credits gives 0.0 instead of dividing by zero. Example:
    // 3 credits at point 4.0 and 2 credits at 3.0 give (12 + 6) / 5 = 3.60.
    val gpa = if (credits == 0.0) 0.0 else counted.sumOf { gradePoint(it.score)!! * it.credit } / credits
    Card(Modifier.fillMaxWidth(), colors = CardDefaults.cardColors(MaterialTheme.colorScheme.primaryContainer)) {
        // The credit total covers every grade, but the GPA covers only counted ones. A 3-credit
        // graded course plus a 2-credit course without a grade point shows 5.0 credits, with a GPA
        // over 3 credits.
        Text("共 ${grades.size} 门 · %.1f 学分 · GPA %.2f".format(grades.sumOf { it.credit }, gpa), Modifier.padding(16.dp),
            style = MaterialTheme.typography.titleMedium)
    }
}.let { Unit }

/** Opens the printable page of the report in [report]. */
fun onReportActionClick(uriHandler: UriHandler, report: MutableState<*>): Any? {
    (report.value as ScoreReport?)?.let { uriHandler.openUri(it.printUrl) }
    // Returns Unit as Any?, the return type these handlers share.
    return Unit
}

/** Closes an [open] section, or opens a closed one. */
fun onSectionToggle(open: Boolean, section: String, expanded: MutableState<*>): Any? {
    val sections = expanded.value as Set<*>
    // Assigns a new set instead of changing the old one, so the state sees a new value. Example:
    // {A, B} with A open gives {B}.
    expanded.set(if (open) sections - section else sections + section)
    return Unit
}

/** The filter's text. */
fun setFilter(filter: MutableState<*>, text: String): Any? {
    filter.set(text)
    return Unit
}

/** The open sections: none. */
fun initialOpenSections(): Any? = mutableStateOf<Set<String>>(emptySet())

/** The filter: empty. */
fun initialFilter(): Any? = mutableStateOf("")

/** One reported grade, as a card. */
fun ReportedGradeRow(grade: ReportedGrade, composer: Composer, changed: Int) =
    restartable(composer, -2010366951, com.fenrotia.toolbox.attendance.ItemContentFunction(changed, 10, grade)) {
        // The card's body is the ColumnScope lambda built with this grade.
        Card(Modifier.fillMaxWidth()) { scoped<ColumnScope>(ContentLambda(4, grade))(this) }
    }

/**
 * Restart entry for one grade row, with bit 0 of changed set.
 */
fun reportedGradeRowRestart(grade: ReportedGrade, changed: Int, composer: Composer, ignored: Int): Any? =
    ReportedGradeRow(grade, composer, changed or 1)

/** A reported grade's card body: course, code, category, credit, score and grade point. */
fun reportedGradeContent(grade: ReportedGrade, scope: ColumnScope, composer: Composer, changed: Int) = compose(composer, changed) {
    Row(Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
        // Takes the remaining width, which pushes the score column to the right edge.
        Column(Modifier.weight(1f)) {
            Text(grade.courseName, style = MaterialTheme.typography.titleSmall)
            // Credit with one decimal: 2 becomes 2.0.
            Text("${grade.courseCode} · ${grade.courseType} · ${"%.1f".format(grade.credit)} 学分", style = MaterialTheme.typography.bodySmall)
        }
        Column(horizontalAlignment = Alignment.End) {
            Text(grade.score, fontWeight = FontWeight.SemiBold)
            // The text is empty when the score has no grade point, so every row still shows two
            // lines on the right.
            Text(gradePoint(grade.score)?.let { "绩点 %.1f".format(it) } ?: "", style = MaterialTheme.typography.bodySmall)
        }
    }
}
