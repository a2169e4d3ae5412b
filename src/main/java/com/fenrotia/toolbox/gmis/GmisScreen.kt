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

fun refreshActions(p0: kotlinx.coroutines.CoroutineScope, p1: com.fenrotia.toolbox.gmis.GmisApi, p2: androidx.compose.runtime.MutableState<*>, p3: androidx.compose.runtime.MutableState<*>, p4: androidx.compose.runtime.MutableState<*>, p5: androidx.compose.runtime.MutableState<*>, p6: androidx.compose.foundation.layout.RowScope, p7: androidx.compose.runtime.Composer, p8: Int): Any? {
    TODO("gmis: to come")
}

fun j(tab: androidx.compose.runtime.MutableIntState, composer: androidx.compose.runtime.Composer, changed: Int): Any? {
    TODO("gmis: to come")
}

fun s(tab: androidx.compose.runtime.MutableIntState, composer: androidx.compose.runtime.Composer, changed: Int): Any? {
    TODO("gmis: to come")
}

fun slideInOffset(p0: androidx.compose.animation.AnimatedContentTransitionScope<*>, p1: Int): Any? {
    TODO("gmis: to come")
}

fun slideOutOffset(p0: androidx.compose.animation.AnimatedContentTransitionScope<*>, p1: Int): Any? {
    TODO("gmis: to come")
}

// Targets of the card package's dispatchers (CampusCardListScreenLambda 3, 4,
// ComposableSingletonDispatcher 7–13).

@androidx.compose.runtime.Composable
fun renderGmisList(items: List<*>, count: Int): Any? {
    TODO("gmis: to come")
}

@androidx.compose.runtime.Composable
fun renderGmisSummary(items: List<*>, count: Int): Any? {
    TODO("gmis: to come")
}

/** The gmis screen's composable singletons that card/ComposableSingletonDispatcher calls. */
object `ComposableSingletons$GmisScreenKt` {
    @JvmStatic
    fun gmisTitleContent(composer: androidx.compose.runtime.Composer, changed: Int?): Any {
        TODO("gmis: to come")
    }

    @JvmStatic
    fun gmisBackIconContent(composer: androidx.compose.runtime.Composer, changed: Int?): Any {
        TODO("gmis: to come")
    }

    @JvmStatic
    fun gmisRefreshIconContent(composer: androidx.compose.runtime.Composer, changed: Int?): Any {
        TODO("gmis: to come")
    }

    @JvmStatic
    fun gmisEmptyContent(composer: androidx.compose.runtime.Composer, changed: Int?): Any {
        TODO("gmis: to come")
    }

    @JvmStatic
    fun gmisLoadingContent(composer: androidx.compose.runtime.Composer, changed: Int?): Any {
        TODO("gmis: to come")
    }

    @JvmStatic
    fun gmisErrorContent(composer: androidx.compose.runtime.Composer, changed: Int?): Any {
        TODO("gmis: to come")
    }

    @JvmStatic
    fun gmisRetryContent(composer: androidx.compose.runtime.Composer, changed: Int?): Any {
        TODO("gmis: to come")
    }
}

fun gmisLoginForm(login: com.fenrotia.toolbox.auth.GmisLogin, onBack: () -> Unit, changed: Int, composer: androidx.compose.runtime.Composer, ignored: Int): Any? {
    TODO("gmis: to come")
}

fun r(tab: androidx.compose.runtime.MutableIntState, row: androidx.compose.material3.SingleChoiceSegmentedButtonRowScope, composer: androidx.compose.runtime.Composer, changed: Int): Any? {
    TODO("gmis: to come")
}

fun termSelectorRestart(list: java.util.List<*>, value: Int, value2: Int, callback: kotlin.jvm.functions.Function1<*, *>, value3: Int, composer: androidx.compose.runtime.Composer, changed: Int): Any? {
    TODO("gmis: to come")
}
