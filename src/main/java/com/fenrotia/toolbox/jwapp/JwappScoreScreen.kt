package com.fenrotia.toolbox.jwapp

import com.fenrotia.toolbox.ui.components.PendingScreen
import androidx.compose.runtime.MutableState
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

internal suspend fun showLoadDetailFailed(snackbarHostState: SnackbarHostState) {
    snackbarHostState.showSnackbar("加载分项成绩失败，请重试", duration = SnackbarDuration.Short)
}

internal suspend fun showOfflineCacheMessage(snackbarHostState: SnackbarHostState) {
    snackbarHostState.showSnackbar("当前无网络，显示缓存成绩", duration = SnackbarDuration.Short)
}

internal suspend fun fetchScoreDetail(
    api: JwappApi?,
    scoreItem: ScoreItem,
): ScoreDetail? = withContext(Dispatchers.IO) {
    api?.getDetail(scoreItem.id)
}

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
            // A null api or a null detail leaves the map unchanged and shows no message.
            val detail = fetchScoreDetail(api, scoreItem) ?: return@launch
            val currentDetails = courseDetails.value
            // A new map is assigned instead of mutating the current one. The first entry is an
            // immutable singleton, so later entries are copied into a LinkedHashMap.
            courseDetails.value = if (currentDetails.isEmpty()) {
                java.util.Collections.singletonMap(scoreItem.id, detail)
            } else {
                LinkedHashMap(currentDetails).apply {
                    put(scoreItem.id, detail)
                }
            }
        } catch (ce: CancellationException) {
            // Cancellation is rethrown so a cancelled load ends quietly instead of showing the
            // failure snackbar.
            throw ce
        } catch (e: Exception) {
            // The failure message runs in its own coroutine on the outer scope
            scope.launch {
                showLoadDetailFailed(snackbarHostState)
            }
        } finally {
            // Runs on success, on a null result, on failure and on cancellation, so the loading
            // marker is always cleared.
            detailLoading.value = null
        }
    }
}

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
    // In GPA select mode a tap only toggles selection and never expands.
    if (gpaSelectMode.value) {
        selectedCourseIds.value = if (isSelected) {
            selectedCourseIds.value - scoreItem.id
        } else {
            selectedCourseIds.value + scoreItem.id
        }
        return
    }
    if (isFromReport) return
    if (isExpanded) {
        expandedCourseId.value = null
    } else {
        expandedCourseId.value = scoreItem.id
        // Fetches only when nothing is cached and no load is running.
        if (detail == null && !isDetailLoading) {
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

// Targets that the app shell's dispatchers call before the scores feature is written.

@Composable
fun JwappScoreScreen(jwappLogin: JwappLogin?, jwxtLogin: JwxtLogin? = null, studentId: String, onBack: () -> Unit) {
    PendingScreen("成绩查询", onBack)
}

fun hideTermDropdown(state: MutableState<*>): Any? {
    TODO("scores: to come")
}

fun categoryGpaBreakdown(state: MutableState<*>): Any? {
    TODO("scores: to come")
}

fun scoreDetailPanel(state: MutableState<*>): Any? {
    TODO("scores: to come")
}

fun scoreInfoRow(state: MutableState<*>): Any? {
    TODO("scores: to come")
}

fun scoreHeaderRow(state: MutableState<*>): Any? {
    TODO("scores: to come")
}

fun scoreToggle(state: MutableState<*>): Any? {
    TODO("scores: to come")
}

fun renderSemesterTabs(state: MutableState<*>): Any? {
    TODO("scores: to come")
}

fun renderTermDropdown(onDismiss: () -> Unit, first: MutableState<*>, second: MutableState<*>): Any? {
    TODO("scores: to come")
}

fun selectScoreItems(items: List<*>, first: MutableState<*>, second: MutableState<*>): Any? {
    TODO("scores: to come")
}

fun onSelectAllClick(items: List<*>, state: MutableState<*>): Any? {
    TODO("scores: to come")
}

fun selectTerm(state: MutableState<*>, selected: Boolean): Any? {
    TODO("scores: to come")
}

fun scoreTitleRow(state: MutableState<*>, id: String): Any? {
    TODO("scores: to come")
}

fun scoreStatusBar(index: MutableIntState): Any? {
    TODO("scores: to come")
}

@Composable
fun renderGpaMappingDialog(onDismiss: () -> Unit): Any? {
    TODO("scores: to come")
}

@Composable
fun Q(state: MutableState<*>, scope: LazyItemScope): Any? {
    TODO("scores: to come")
}

@Composable
fun r(state: MutableState<*>, scope: LazyItemScope): Any? {
    TODO("scores: to come")
}

@Composable
fun g0(state: MutableState<*>, scope: ColumnScope): Any? {
    TODO("scores: to come")
}

@Composable
fun scoreListItem(first: MutableState<*>, second: MutableState<*>, scope: LazyItemScope): Any? {
    TODO("scores: to come")
}

@Composable
fun scoreColumnContent(first: MutableState<*>, second: MutableState<*>, scope: ColumnScope): Any? {
    TODO("scores: to come")
}

@Composable
fun scoreDialog(first: MutableState<*>, second: MutableState<*>, onDismiss: () -> Unit): Any? {
    TODO("scores: to come")
}

@Composable
fun gpaOverviewItem(
    overall: GpaInfo, term: GpaInfo, items: List<*>, index: MutableIntState, first: MutableState<*>,
    second: MutableState<*>, third: MutableState<*>, fourth: MutableState<*>, scope: LazyItemScope,
): Any? {
    TODO("scores: to come")
}

fun detailChip(label: String, value: String, changed: Int, composer: androidx.compose.runtime.Composer, ignored: Int): Any? {
    TODO("scores: to come")
}

fun jwappScoreScreenRestart(jwappLogin: JwappLogin?, jwxtLogin: JwxtLogin?, studentId: String, onBack: Function0<*>, changed: Int, default: Int, composer: androidx.compose.runtime.Composer, force: Int?): Any? {
    TODO("scores: to come")
}

fun onBackClick(onBack: Function0<*>): Any? {
    TODO("scores: to come")
}

fun onCloseClick(onClose: Function0<*>): Any? {
    TODO("scores: to come")
}

fun onScoreIndexSelected(p0: Int?, p1: androidx.compose.runtime.MutableIntState, p2: androidx.compose.runtime.MutableState<*>): Any? {
    TODO("scores: to come")
}

fun renderScoreDetailRow(p0: com.fenrotia.toolbox.jwapp.ScoreDetailItem, p1: Int, p2: androidx.compose.runtime.Composer, p3: Int): Any? {
    TODO("scores: to come")
}

fun scoreListRestart(items: List<*>, index: Int, onSelect: Function1<*, *>, changed: Int, composer: androidx.compose.runtime.Composer, force: Int?): Any? {
    TODO("scores: to come")
}

fun scoreActionContent(p0: androidx.compose.runtime.MutableState<*>, p1: androidx.compose.runtime.MutableState<*>, p2: Function0<*>, p3: List<*>, p4: List<*>, p5: androidx.compose.runtime.MutableState<*>, p6: androidx.compose.runtime.Composer, p7: Int?): Any? {
    TODO("scores: to come")
}

fun scoreApiItem(p0: List<*>, p1: com.fenrotia.toolbox.jwapp.JwappApi, p2: androidx.compose.runtime.MutableIntState, p3: androidx.compose.foundation.lazy.LazyItemScope, p4: androidx.compose.runtime.Composer, p5: Int?): Any? {
    TODO("scores: to come")
}

fun scoreSelectionContent(p0: List<*>, p1: Function1<*, *>, p2: androidx.compose.runtime.MutableState<*>, p3: androidx.compose.foundation.layout.ColumnScope, p4: androidx.compose.runtime.Composer, p5: Int?): Any? {
    TODO("scores: to come")
}

fun scoreStateItem(p0: androidx.compose.runtime.MutableIntState, p1: androidx.compose.runtime.MutableState<*>, p2: androidx.compose.runtime.MutableState<*>, p3: androidx.compose.foundation.lazy.LazyItemScope, p4: androidx.compose.runtime.Composer, p5: Int?): Any? {
    TODO("scores: to come")
}

fun scoreListItem(p0: androidx.compose.runtime.MutableState<*>, p1: androidx.compose.runtime.MutableState<*>, p2: List<*>, p3: androidx.compose.foundation.lazy.LazyItemScope, p4: androidx.compose.runtime.Composer, p5: Int?): Any? {
    TODO("scores: to come")
}

fun scoreColumnContent(p0: androidx.compose.runtime.MutableState<*>, p1: androidx.compose.runtime.MutableState<*>, p2: List<*>, p3: List<*>, p4: androidx.compose.runtime.MutableState<*>, p5: androidx.compose.foundation.layout.RowScope, p6: androidx.compose.runtime.Composer, p7: Int?): Any? {
    TODO("scores: to come")
}

// Targets of the card package's dispatchers (CampusCardCardLambda 1, NotificationActionLambda 1,
// ComposableSingletonDispatcher default).

@androidx.compose.runtime.Composable
fun jwappScoreBody(snackbarHostState: androidx.compose.material3.SnackbarHostState): Any? {
    TODO("scores: to come")
}

@androidx.compose.runtime.Composable
fun renderScoreCard(expanded: Boolean, score: ScoreDetail, scope: androidx.compose.animation.AnimatedVisibilityScope): Any? {
    TODO("scores: to come")
}

fun courseGroupCard(group: CourseGroup, color: Long, composer: androidx.compose.runtime.Composer, changed: Int) {
    TODO("scores: to come")
}

fun gpaStatColumn(label: String, value: String, color: Long, modifier: androidx.compose.ui.Modifier?, changed: Int, default: Int, composer: androidx.compose.runtime.Composer, ignored: Int): Any? {
    TODO("scores: to come")
}

fun o0(items: List<*>, state: androidx.compose.runtime.MutableState<*>, key: Int, scope: androidx.compose.foundation.layout.ColumnScope, composer: androidx.compose.runtime.Composer, changed: Int): Any? {
    TODO("scores: to come")
}
