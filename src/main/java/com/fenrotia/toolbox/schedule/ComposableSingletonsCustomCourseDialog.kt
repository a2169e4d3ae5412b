package com.fenrotia.toolbox.schedule

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/** The custom-course dialog's composable singletons that Java calls as statics. */
object `ComposableSingletons$CustomCourseDialogKt` {
    @JvmStatic
    @Composable
    fun c(scope: RowScope): Any? {
        TODO("schedule: to come")
    }

    @JvmStatic
    @Composable
    fun e(scope: RowScope): Any? {
        TODO("schedule: to come")
    }

    @JvmStatic
    @Composable
    fun g(scope: RowScope): Any? {
        TODO("schedule: to come")
    }

    @JvmStatic
    @Composable
    fun i(scope: RowScope): Any? {
        TODO("schedule: to come")
    }

    @JvmStatic
    @Composable
    fun j(scope: RowScope): Any? {
        TODO("schedule: to come")
    }

    @JvmStatic
    @Composable
    fun l(scope: RowScope): Any? {
        TODO("schedule: to come")
    }

    @JvmStatic
    @Composable
    fun m(scope: RowScope): Any? {
        TODO("schedule: to come")
    }
}
