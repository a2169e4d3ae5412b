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

    @JvmStatic
    fun classroomContent(composer: androidx.compose.runtime.Composer, changed: Int): Any? {
        TODO("schedule: to come")
    }

    @JvmStatic
    fun noteContent(composer: androidx.compose.runtime.Composer, changed: Int): Any? {
        TODO("schedule: to come")
    }

    @JvmStatic
    fun confirmDeleteContent(composer: androidx.compose.runtime.Composer, changed: Int): Any? {
        TODO("schedule: to come")
    }

    @JvmStatic
    fun deleteIconContent(composer: androidx.compose.runtime.Composer, changed: Int): Any? {
        TODO("schedule: to come")
    }

    @JvmStatic
    fun courseNameContent(composer: androidx.compose.runtime.Composer, changed: Int): Any? {
        TODO("schedule: to come")
    }

    @JvmStatic
    fun teacherContent(composer: androidx.compose.runtime.Composer, changed: Int): Any? {
        TODO("schedule: to come")
    }
}
