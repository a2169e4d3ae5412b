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

fun gsteJudgeListsContent(list: java.util.List<*>, list2: java.util.List<*>, mutableState: androidx.compose.runtime.MutableState<*>, columnScope: androidx.compose.foundation.layout.ColumnScope, composer: androidx.compose.runtime.Composer, changed: Int): Any? {
    TODO("judge: to come")
}

fun gsteJudgeListsBuilder(list: java.util.List<*>, list2: java.util.List<*>, lazyListScope: androidx.compose.foundation.lazy.LazyListScope): Any? {
    TODO("judge: to come")
}

fun gsteJudgeActionContent(action: kotlin.jvm.functions.Function0<*>, coroutineScope: kotlinx.coroutines.CoroutineScope, gsteJudgeApi: GsteJudgeApi, mutableState: androidx.compose.runtime.MutableState<*>, mutableState2: androidx.compose.runtime.MutableState<*>, mutableState3: androidx.compose.runtime.MutableState<*>, composer: androidx.compose.runtime.Composer, changed: Int): Any? {
    TODO("judge: to come")
}

fun gsteJudgeColumnContent(coroutineScope: kotlinx.coroutines.CoroutineScope, gsteJudgeApi: GsteJudgeApi, mutableState: androidx.compose.runtime.MutableState<*>, mutableState2: androidx.compose.runtime.MutableState<*>, mutableState3: androidx.compose.runtime.MutableState<*>, rowScope: androidx.compose.foundation.layout.RowScope, composer: androidx.compose.runtime.Composer, changed: Int): Any? {
    TODO("judge: to come")
}
