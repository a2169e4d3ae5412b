package com.fenrotia.toolbox.judge

import com.fenrotia.toolbox.ui.slot
import com.fenrotia.toolbox.ui.scoped
import com.fenrotia.toolbox.ui.click
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.fenrotia.toolbox.attendance.AttendanceLoginDispatch
import com.fenrotia.toolbox.attendance.AttendanceScreenDispatch
import com.fenrotia.toolbox.attendance.ComposableSingletonsLambda3
import com.fenrotia.toolbox.attendance.ItemContentFunction
import com.fenrotia.toolbox.attendance.ScreenBindingFunction
import com.fenrotia.toolbox.attendance.ScreenContentFunction
import com.fenrotia.toolbox.attendance.ScreenContentLambda
import com.fenrotia.toolbox.attendance.TextKeyedFunction
import com.fenrotia.toolbox.auth.GsteLogin
import com.fenrotia.toolbox.card.ComposableSingletonDispatcher
import com.fenrotia.toolbox.ui.compose
import com.fenrotia.toolbox.ui.restartable
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// The graduate course evaluation: the pending and evaluated questionnaires, one questionnaire's
// form, and the one-click good evaluation. No route opens it yet. No lambda here may capture
// nothing (ComposableSingletonsGsteJudgeScreen.kt declares ComposableSingletons$GsteJudgeScreenKt).

private typealias GsteLists = Pair<ArrayList<GraduateQuestionnaire>, ArrayList<GraduateQuestionnaire>>

/** The screen, on the graduate evaluation session of [login]. */
@OptIn(ExperimentalMaterial3Api::class)
fun GsteJudgeScreen(login: GsteLogin, onBack: () -> Unit, composer: Composer, changed: Int) =
    restartable(composer, -671035388, AttendanceLoginDispatch(changed, 2, login, onBack)) {
        val api = remember(login) { GsteJudgeApi(login) }
        val scope = rememberCoroutineScope()
        val isLoading = remember { mutableStateOf(false) }
        val errorMessage = remember { mutableStateOf<String?>(null) }
        val lists = remember { mutableStateOf<GsteLists?>(null) }
        val isAutoJudging = remember { mutableStateOf(false) }
        val total = remember { mutableIntStateOf(0) }
        val progress = remember { mutableIntStateOf(0) }
        val message = remember { mutableStateOf("") }
        LaunchedEffect(api) { JudgeScreenThunkB(scope, isLoading, errorMessage, api, lists, 0).invoke() }
        val pending = lists.value?.first ?: ArrayList()
        val evaluated = lists.value?.second ?: ArrayList()
        Scaffold(
            topBar = slot(JudgeScreenLambda2(onBack, scope, api, isLoading, errorMessage, lists)),
            content = (ScreenBindingFunction(
                pending, evaluated, isLoading, errorMessage, lists, scope, api, isAutoJudging, total, progress, message,
            ) as Any) as @Composable (PaddingValues) -> Unit,
        )
    }

/** The restart of [GsteJudgeScreen] (AttendanceLoginDispatch 2). */
fun gsteJudgeScreenRestart(login: GsteLogin, onBack: Function0<Unit>, changed: Int, composer: Composer, force: Int): Any? {
    GsteJudgeScreen(login, onBack, composer, changed or 1)
    return Unit
}

/** The top bar (JudgeScreenLambda2 0). */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun gsteJudgeTopBar(
    onBack: () -> Unit, scope: CoroutineScope, api: GsteJudgeApi, isLoading: MutableState<*>, errorMessage: MutableState<*>, lists: MutableState<*>,
): Any? {
    TopAppBar(
        title = slot(ComposableSingletonDispatcher(14)),
        navigationIcon = slot(ScreenContentFunction(7, onBack)),
        actions = scoped(JudgeScreenLambda3B(scope, isLoading, errorMessage, api, lists)),
    )
    return Unit
}

/** The top bar's back button (ScreenContentFunction 7). */
@Composable
fun gsteJudgeBackButton(onBack: () -> Unit): Any? {
    IconButton(onBack, content = slot(ComposableSingletonDispatcher(15)))
    return Unit
}

/** The top bar's actions (JudgeScreenLambda3B 0): reload. */
@Composable
fun gsteJudgeActions(
    scope: CoroutineScope, api: GsteJudgeApi, isLoading: MutableState<*>, errorMessage: MutableState<*>, lists: MutableState<*>, rowScope: RowScope,
): Any? {
    IconButton(click(JudgeScreenThunkB(scope, isLoading, errorMessage, api, lists, 1)), content = slot(ComposableSingletonDispatcher(16)))
    return Unit
}

/** Loads both lists in [scope] into [lists], showing the loading state and any error (JudgeScreenThunkB 0). */
@Suppress("UNCHECKED_CAST")
fun gsteJudgeLoadAction(scope: CoroutineScope, isLoading: MutableState<*>, errorMessage: MutableState<*>, api: GsteJudgeApi, lists: MutableState<*>): Any? {
    scope.launch { reload(isLoading as MutableState<Boolean>, errorMessage as MutableState<String?>, api, lists as MutableState<GsteLists?>) }
    return Unit
}

fun gsteJudgeReloadAction(scope: CoroutineScope, isLoading: MutableState<*>, errorMessage: MutableState<*>, api: GsteJudgeApi, lists: MutableState<*>): Any? =
    gsteJudgeLoadAction(scope, isLoading, errorMessage, api, lists)

private suspend fun reload(isLoading: MutableState<Boolean>, errorMessage: MutableState<String?>, api: GsteJudgeApi, lists: MutableState<GsteLists?>) {
    isLoading.value = true
    errorMessage.value = null
    try {
        lists.value = withContext(Dispatchers.IO) { api.getQuestionnaires() }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        errorMessage.value = "加载失败: ${e.message}"
    } finally {
        isLoading.value = false
    }
}

/** The Scaffold's content (ScreenBindingFunction 1). */
@Suppress("UNCHECKED_CAST")
fun gsteJudgeScaffoldContent(
    pending: ArrayList<*>, evaluated: ArrayList<*>, isLoading: MutableState<*>, errorMessage: MutableState<*>, lists: MutableState<*>,
    scope: CoroutineScope, api: GsteJudgeApi, isAutoJudging: MutableState<*>, total: MutableIntState, progress: MutableIntState,
    message: MutableState<*>, padding: PaddingValues, composer: Composer, changed: Int): Any? {
    compose(composer, changed) { GsteContent(pending, evaluated, isLoading, errorMessage, lists, scope, api, isAutoJudging, total, progress, message, padding) }
    return Unit
}

@Composable
private fun GsteContent(
    pending: ArrayList<*>, evaluated: ArrayList<*>, isLoading: MutableState<*>, errorMessage: MutableState<*>, lists: MutableState<*>,
    scope: CoroutineScope, api: GsteJudgeApi, isAutoJudging: MutableState<*>, total: MutableIntState, progress: MutableIntState,
    message: MutableState<*>, padding: PaddingValues,
) {
    val showConfirm = remember { mutableStateOf(false) }
    val formTarget = remember { mutableStateOf<GraduateQuestionnaire?>(null) }
    val answers = remember { mutableStateOf<Map<String, String>>(emptyMap()) }
    val items = pending as List<GraduateQuestionnaire>
    Column(Modifier.padding(padding).fillMaxSize().padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Button(
            click(AttendanceScreenDispatch(showConfirm, 12)), Modifier.fillMaxWidth(),
            enabled = isAutoJudging.value != true && items.isNotEmpty(), content = scoped(ScreenContentLambda(isAutoJudging, 2)),
        )
        if (isAutoJudging.value == true || (message.value as String).isNotEmpty()) {
            LinearProgressIndicator(JudgeFloatThunk(progress, total, 0) as () -> Float, Modifier.fillMaxWidth())
            slot(com.fenrotia.toolbox.auth.ScreenContentLambda(message, 3))()
        }
        val error = errorMessage.value as String?
        when {
            isLoading.value == true && lists.value == null -> CircularProgressIndicator()
            error != null -> {
                Text(error, color = MaterialTheme.colorScheme.error)
                TextButton(click(JudgeScreenThunkB(scope, isLoading, errorMessage, api, lists, 0)), content = scoped(ComposableSingletonsLambda3(11)))
            }
            else -> {
                scoped<ColumnScope>(JudgeScreenLambda3(items, evaluated, formTarget, 0))(this)
                LazyColumn(Modifier.fillMaxSize(), content = JudgeValueLambda(items, 0, evaluated) as LazyListScope.() -> Unit)
            }
        }
    }
    if (showConfirm.value) {
        AlertDialog(
            onDismissRequest = click(AttendanceScreenDispatch(showConfirm, 13)),
            confirmButton = slot(GsteJudgeScreenLambda2(scope, showConfirm, items, isAutoJudging, total, progress, message, api, isLoading, errorMessage, lists)),
            dismissButton = { TextButton(click(AttendanceScreenDispatch(showConfirm, 13)), content = scoped(ComposableSingletonsLambda3(13))) },
            text = slot(JudgeTextMatchLambda(items, 0)),
        )
    }
    formTarget.value?.let { questionnaire ->
        val form = remember(questionnaire) { mutableStateOf<List<com.fenrotia.toolbox.judge.FormQuestion>?>(null) }
        LaunchedEffect(questionnaire) {
            try {
                form.value = withContext(Dispatchers.IO) { api.getForm(questionnaire) }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                (errorMessage as MutableState<String?>).value = "加载问卷失败: ${e.message}"
                JudgeStateThunk(formTarget, answers, 0).invoke()
            }
        }
        AlertDialog(
            onDismissRequest = click(JudgeStateThunk(formTarget, answers, 0)),
            confirmButton = {
                TextButton({
                    scope.launch {
                        try {
                            withContext(Dispatchers.IO) { api.submit(questionnaire, answers.value) }
                            JudgeStateThunk(formTarget, answers, 0).invoke()
                            reload(isLoading as MutableState<Boolean>, errorMessage as MutableState<String?>, api, lists as MutableState<GsteLists?>)
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Exception) {
                            (message as MutableState<String>).value = "提交失败: ${e.message}"
                        }
                    }
                }, enabled = form.value != null, content = scoped(ComposableSingletonsLambda3(12)))
            },
            dismissButton = { TextButton(click(JudgeStateThunk(formTarget, answers, 0)), content = scoped(ComposableSingletonsLambda3(13))) },
            title = { Text(questionnaire.course) },
            text = { Column(Modifier.verticalScroll(rememberScrollState())) { form.value?.let { FormQuestions(it, answers) } } },
        )
    }
}

/** The summary above the lists (JudgeScreenLambda3 0): each pending course opens its form into [formTarget]. */
@Suppress("UNCHECKED_CAST")
@Composable
fun gsteJudgeSummary(pending: List<*>, evaluated: List<*>, formTarget: MutableState<*>, scope: ColumnScope): Any? {
    Text("待评 ${pending.size} 门，已评 ${evaluated.size} 门", style = MaterialTheme.typography.bodyMedium)
    (pending as List<GraduateQuestionnaire>).forEach { questionnaire ->
        TextButton({ (formTarget as MutableState<GraduateQuestionnaire?>).value = questionnaire }) { Text("评教：${questionnaire.course}") }
    }
    return Unit
}

/** The lists (JudgeValueLambda 0): a header and the rows of each. */
@Suppress("UNCHECKED_CAST")
fun gsteJudgeListsBuilder(pending: List<*>, evaluated: List<*>, scope: LazyListScope): Any? {
    scope.item(content = scoped(ComposableSingletonsLambda3(14)))
    scope.items(pending as List<GraduateQuestionnaire>) { questionnaire -> GraduateQuestionnaireRow(questionnaire, currentComposer, 0) }
    scope.item(content = scoped(ComposableSingletonsLambda3(15)))
    scope.items(evaluated as List<GraduateQuestionnaire>) { questionnaire -> GraduateQuestionnaireRow(questionnaire, currentComposer, 0) }
    return Unit
}

/** One questionnaire's row: course, teacher and status. */
fun GraduateQuestionnaireRow(questionnaire: GraduateQuestionnaire, composer: Composer, changed: Int) =
    restartable(composer, 1893140557, ItemContentFunction(changed, 4, questionnaire)) {
        ListItem(headlineContent = slot(GraduateQuestionnaireLambda(questionnaire, 0)), supportingContent = slot(GraduateQuestionnaireLambda(questionnaire, 1)))
    }

/** The restart of a row (ItemContentFunction 4). */
fun questionnaireRowRestart(questionnaire: GraduateQuestionnaire, changed: Int, composer: Composer, force: Int): Any? {
    GraduateQuestionnaireRow(questionnaire, composer, changed or 1)
    return Unit
}

/** The row's headline (GraduateQuestionnaireLambda 0). */
fun questionnaireContent(questionnaire: GraduateQuestionnaire, composer: Composer, changed: Int): Any? {
    compose(composer, changed) { Text(questionnaire.course, style = MaterialTheme.typography.titleMedium) }
    return Unit
}

/** The row's supporting line (GraduateQuestionnaireLambda ≥1): the teacher, coloured by status. */
fun questionnaireDetailContent(questionnaire: GraduateQuestionnaire, composer: Composer, changed: Int): Any? {
    compose(composer, changed) {
        val color = if (questionnaire.status == "已评") MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.tertiary
        Column { scoped<ColumnScope>(TextKeyedFunction("${questionnaire.status} · 授课教师：", color.value.toLong(), questionnaire, 1))(this) }
    }
    return Unit
}

/** A label line (TextKeyedFunction ≥1): [label] and the teacher of [questionnaire] in [color]. */
@Composable
fun questionnaireDetailLine(label: String, color: Long, questionnaire: GraduateQuestionnaire, scope: ColumnScope): Any? {
    Text(label + questionnaire.teacher, color = Color(color.toULong()), style = MaterialTheme.typography.bodySmall)
    return Unit
}

/** The one-click dialog's text (JudgeTextMatchLambda 0): the courses it will evaluate. */
fun gsteOneClickText(pending: List<*>, composer: Composer, changed: Int?): Any? {
    compose(composer, changed ?: 0) {
        Text("将为以下 ${pending.size} 门课程选择最好的选项并提交：\n" + pending.joinToString("\n") { (it as GraduateQuestionnaire).course })
    }
    return Unit
}

/** The one-click dialog's confirm button (GsteJudgeScreenLambda2). */
fun gsteOneClickDialogConfirm(
    scope: CoroutineScope, pending: List<*>, api: GsteJudgeApi, showConfirm: MutableState<*>, isAutoJudging: MutableState<*>,
    total: MutableIntState, progress: MutableIntState, message: MutableState<*>, isLoading: MutableState<*>,
    errorMessage: MutableState<*>, lists: MutableState<*>, composer: Composer, changed: Int): Any? {
    compose(composer, changed) { GsteOneClickConfirm(scope, pending, api, showConfirm, isAutoJudging, total, progress, message, isLoading, errorMessage, lists) }
    return Unit
}

@Composable
private fun GsteOneClickConfirm(
    scope: CoroutineScope, pending: List<*>, api: GsteJudgeApi, showConfirm: MutableState<*>, isAutoJudging: MutableState<*>,
    total: MutableIntState, progress: MutableIntState, message: MutableState<*>, isLoading: MutableState<*>,
    errorMessage: MutableState<*>, lists: MutableState<*>,
) {
    val label = slot(ComposableSingletonDispatcher(17))
    Button(click(JudgeScreenThunk(scope, showConfirm, pending, isAutoJudging, total, progress, message, api, isLoading, errorMessage, lists))) { label() }
}

/** The graduate one-click (JudgeScreenThunk 0): fills each pending form with its best answers and submits it, then reloads. */
@Suppress("UNCHECKED_CAST")
fun startGsteAutoJudge(
    scope: CoroutineScope, showConfirm: MutableState<*>, pending: List<*>, isAutoJudging: MutableState<*>, total: MutableIntState,
    progress: MutableIntState, message: MutableState<*>, api: GsteJudgeApi, isLoading: MutableState<*>, errorMessage: MutableState<*>,
    lists: MutableState<*>,
): Any? {
    (showConfirm as MutableState<Boolean>).value = false
    val text = message as MutableState<String>
    scope.launch {
        (isAutoJudging as MutableState<Boolean>).value = true
        total.intValue = pending.size
        progress.intValue = 0
        var failed = 0
        try {
            for ((index, item) in pending.withIndex()) {
                val questionnaire = item as GraduateQuestionnaire
                text.value = "正在评教: ${questionnaire.course} (${index + 1}/${pending.size})"
                try {
                    withContext(Dispatchers.IO) { api.submit(questionnaire, api.autoFill(api.getForm(questionnaire))) }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    failed++
                }
                progress.intValue = index + 1
            }
            text.value = if (failed == 0) "全部评教完成！" else "${pending.size - failed}门成功，${failed}门失败"
            reload(isLoading as MutableState<Boolean>, errorMessage as MutableState<String?>, api, lists as MutableState<GsteLists?>)
        } finally {
            isAutoJudging.value = false
        }
    }
    return Unit
}

/** The one-click progress (JudgeFloatThunk 0). */
fun gsteJudgeProgress(progress: MutableIntState, total: MutableIntState): Float =
    if (total.intValue == 0) 0f else progress.intValue.toFloat() / total.intValue

/** The one-click button's label (ScreenContentLambda 2). */
@Composable
fun gsteOneClickLabel(state: MutableState<*>, scope: RowScope): Any? {
    if (state.value == true) {
        CircularProgressIndicator(Modifier.size(16.dp), strokeWidth = 2.dp)
        Spacer(Modifier.width(8.dp))
    }
    Text(if (state.value == true) "评教中..." else "一键好评")
    return Unit
}

/** Closes the form (JudgeStateThunk 0): no questionnaire, no answers. */
@Suppress("UNCHECKED_CAST")
fun closeGsteForm(first: MutableState<*>, second: MutableState<*>): Any? {
    (first as MutableState<Any?>).value = null
    (second as MutableState<Map<String, String>>).value = emptyMap()
    return Unit
}

/** The one-click message (auth/ScreenContentLambda 3). */
fun gsteJudgeMessageText(state: MutableState<*>, composer: Composer, changed: Int) = compose(composer, changed) {
    Text(state.value as String, style = MaterialTheme.typography.bodySmall)
}

/** Opens the one-click dialog (AttendanceScreenDispatch 12). */
@Suppress("UNCHECKED_CAST")
fun openGsteConfirm(state: MutableState<*>): Any? {
    (state as MutableState<Boolean>).value = true
    return Unit
}

/** Closes it (AttendanceScreenDispatch 13). */
@Suppress("UNCHECKED_CAST")
fun closeGsteConfirm(state: MutableState<*>): Any? {
    (state as MutableState<Boolean>).value = false
    return Unit
}
