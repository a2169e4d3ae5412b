package com.fenrotia.toolbox.gmis

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

// Targets that the app shell's dispatchers call before the gmis feature is written.

@Composable
fun gmisActionContent(onBack: () -> Unit): Any? {
    TODO("gmis: to come")
}

@Composable
fun gmisTitleItem(title: String, scope: LazyItemScope): Any? {
    TODO("gmis: to come")
}

fun selectGmisIndex(index: MutableIntState): Any? {
    TODO("gmis: to come")
}

fun changeGmisIndex(index: MutableIntState): Any? {
    TODO("gmis: to come")
}

fun gmisScreenContent(
    onBack: Function0<Unit>,
    scope: CoroutineScope,
    api: GmisApi,
    first: MutableState<*>,
    second: MutableState<*>,
    third: MutableState<*>,
    fourth: MutableState<*>,
    composer: Composer,
    changed: Int,
) {
    TODO("gmis: to come")
}

fun gmisScoreContent(coroutineScope: kotlinx.coroutines.CoroutineScope, gmisApi: com.fenrotia.toolbox.gmis.GmisApi, mutableIntState: androidx.compose.runtime.MutableIntState, mutableState: androidx.compose.runtime.MutableState<*>, mutableState2: androidx.compose.runtime.MutableState<*>, mutableState3: androidx.compose.runtime.MutableState<*>, mutableState4: androidx.compose.runtime.MutableState<*>, mutableIntState2: androidx.compose.runtime.MutableIntState, paddingValues: androidx.compose.foundation.layout.PaddingValues, composer: androidx.compose.runtime.Composer, changed: Int): Any? {
    TODO("gmis: to come")
}

fun termSelectorRestart(list: java.util.List<*>, value: Int, value2: Int, callback: kotlin.jvm.functions.Function1<*, *>, value3: Int, composer: androidx.compose.runtime.Composer, changed: Int): Any? {
    TODO("gmis: to come")
}
