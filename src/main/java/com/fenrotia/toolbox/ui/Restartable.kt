package com.fenrotia.toolbox.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Runs [content] in a restart group of [composer] whose recomposition calls [restart], the
 * function's restart lambda (a Function2 of Composer and the changed flags).
 */
fun restartable(composer: Composer, key: Int, restart: Any, content: @Composable () -> Unit) {
    val group = composer.startRestartGroup(key)
    compose(group, 0, content)
    @Suppress("UNCHECKED_CAST")
    group.endRestartGroup()?.updateScope(restart as (Composer, Int) -> Unit)
}
