package com.fenrotia.toolbox.judge

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

// Graduate-evaluation targets that the app shell's dispatchers call before the judge feature is
// written.

@Composable
fun gsteJudgeActionContent(onBack: () -> Unit): Any? {
    TODO("judge: to come")
}

@Composable
fun f(state: MutableState<*>, scope: RowScope): Any? {
    TODO("judge: to come")
}

fun gsteJudgeStateAction(first: MutableState<*>, second: MutableState<*>): Any? {
    TODO("judge: to come")
}

fun renderGsteJudgeContent(state: MutableState<*>, composer: Composer, changed: Int) {
    TODO("judge: to come")
}

fun judgeInitState(state: MutableState<*>): Any? {
    TODO("judge: to come")
}

fun judgeResultState(state: MutableState<*>): Any? {
    TODO("judge: to come")
}

/** The graduate evaluation service; its members come with the course evaluation feature. */
class GsteJudgeApi

/** A graduate questionnaire; its members come with the course evaluation feature. */
class GraduateQuestionnaire

fun judgeLoginContent(login: com.fenrotia.toolbox.auth.GsteLogin, onBack: () -> Unit, changed: Int, composer: androidx.compose.runtime.Composer, ignored: Int): Any? {
    TODO("judge: to come")
}

fun gsteJudgeCardContent(
    pending: ArrayList<*>, finished: ArrayList<*>, first: androidx.compose.runtime.MutableState<*>, second: androidx.compose.runtime.MutableState<*>, third: androidx.compose.runtime.MutableState<*>, scope: kotlinx.coroutines.CoroutineScope, api: GsteJudgeApi,
    fourth: androidx.compose.runtime.MutableState<*>, fifth: androidx.compose.runtime.MutableIntState, sixth: androidx.compose.runtime.MutableIntState, seventh: androidx.compose.runtime.MutableState<*>, padding: androidx.compose.foundation.layout.PaddingValues,
    composer: androidx.compose.runtime.Composer, changed: Int,
): Any? {
    TODO("judge: to come")
}

fun questionnaireDetailLine(label: String, color: Long, questionnaire: GraduateQuestionnaire, column: androidx.compose.foundation.layout.ColumnScope, composer: androidx.compose.runtime.Composer, changed: Int): Any? {
    TODO("judge: to come")
}

fun questionnaireRow(questionnaire: GraduateQuestionnaire, changed: Int, composer: androidx.compose.runtime.Composer, ignored: Int): Any? {
    TODO("judge: to come")
}
