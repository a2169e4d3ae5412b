package com.fenrotia.toolbox.ui

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.NavType

/**
 * The navigation builders: kinds 14 (url), 15 (loginType) and 16 (target) declare a route's
 * string argument, the url optional; the other kinds are navigate()'s options, which keep a
 * single copy of the route on top.
 */
class ActionCallback(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(builder: Any?) {
        when (kind) {
            14 -> (builder as NavArgumentBuilder).apply { type = NavType.StringType; nullable = true }
            15, 16 -> (builder as NavArgumentBuilder).type = NavType.StringType
            else -> (builder as NavOptionsBuilder).launchSingleTop = true
        }
    }
}
