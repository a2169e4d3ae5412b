package com.fenrotia.toolbox.ui

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import app.login.Destination
import app.login.SignFlipper

/**
 * The home screen's animations: kind 2 slides the tab body towards the tab chosen (in from the
 * right when it lies to the right); kind 3 is the offline banner's offset, from below.
 */
class TabTransitions(private val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? = when (kind) {
        2 -> {
            val scope = value as AnimatedContentTransitionScope<Destination>
            val forward = scope.targetState.ordinal > scope.initialState.ordinal
            (slideInHorizontally(initialOffsetX = SignFlipper(0, forward) as (Int) -> Int) + fadeIn()) togetherWith
                (slideOutHorizontally(targetOffsetX = SignFlipper(1, forward) as (Int) -> Int) + fadeOut())
        }
        else -> value as Int
    }
}
