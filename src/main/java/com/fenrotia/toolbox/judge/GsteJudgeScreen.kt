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

fun judgeLoginContent(login: com.fenrotia.toolbox.auth.GsteLogin, onBack: () -> Unit, flags: Int, composer: Composer, changed: Int): Any? {
    TODO("judge: to come")
}

fun gsteJudgeListsBuilder(pending: List<*>, finished: List<*>, list: androidx.compose.foundation.lazy.LazyListScope): Any? {
    TODO("judge: to come")
}

fun questionnaireRow(questionnaire: GraduateQuestionnaire, changed: Int, composer: androidx.compose.runtime.Composer, force: Int): Any? {
    TODO("judge: to come")
}

/** A graduate questionnaire; its members come with the course evaluation feature. */
class GraduateQuestionnaire
