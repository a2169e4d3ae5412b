@file:OptIn(ExperimentalMaterial3Api::class)

package com.fenrotia.toolbox.jwapp

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

// Score-screen targets that Kotlin dispatchers call with their own composer, before the scores
// feature is written.

fun scoreItemContent(item: ScoreItem, scope: ColumnScope, composer: Composer, changed: Int) {
    TODO("scores: to come")
}

fun termSelector(
    selected: Pair<*, *>,
    expanded: MutableState<*>,
    terms: List<*>,
    onSelect: Function1<*, *>,
    scope: ExposedDropdownMenuBoxScope,
    composer: Composer,
    changed: Int,
) {
    TODO("scores: to come")
}

fun lazyScoreSection(state: MutableState<*>, composer: Composer, changed: Int) {
    TODO("scores: to come")
}

fun renderJwappScoreGpa(state: MutableState<*>, composer: Composer, changed: Int) {
    TODO("scores: to come")
}

fun termSelectorIcon(state: MutableState<*>, composer: Composer, changed: Int) {
    TODO("scores: to come")
}

fun TermItem(state: MutableState<*>, composer: Composer, changed: Int) {
    TODO("scores: to come")
}
