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

fun s(tab: androidx.compose.runtime.MutableIntState, composer: androidx.compose.runtime.Composer, changed: Int): Any? {
    TODO("gmis: to come")
}

fun j(tab: androidx.compose.runtime.MutableIntState, composer: androidx.compose.runtime.Composer, changed: Int): Any? {
    TODO("gmis: to come")
}

fun gmisLoginForm(login: com.fenrotia.toolbox.auth.GmisLogin, onBack: () -> Unit, changed: Int, composer: androidx.compose.runtime.Composer, ignored: Int): Any? {
    TODO("gmis: to come")
}

fun r(tab: androidx.compose.runtime.MutableIntState, row: androidx.compose.material3.SingleChoiceSegmentedButtonRowScope, composer: androidx.compose.runtime.Composer, changed: Int): Any? {
    TODO("gmis: to come")
}
