package com.fenrotia.toolbox.schedule

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * The schedule screen's composable singletons, in the form their callers use: [l] is called from
 * Java as a static, the others from Kotlin with the caller's composer.
 */
object `ComposableSingletons$ScheduleScreenKt` {
    @JvmStatic
    @Composable
    fun l(scope: RowScope): Any? {
        TODO("schedule: to come")
    }

    fun exportImageContent(composer: Composer, changed: Int) {
        TODO("schedule: to come")
    }

    fun lambda2(composer: Composer, changed: Int) {
        TODO("schedule: to come")
    }

    fun lambda3(composer: Composer, changed: Int) {
        TODO("schedule: to come")
    }

    fun lambda4(composer: Composer, changed: Int) {
        TODO("schedule: to come")
    }

    fun lambda5(composer: Composer, changed: Int) {
        TODO("schedule: to come")
    }

    fun lambda6(composer: Composer, changed: Int) {
        TODO("schedule: to come")
    }

    fun lambda7(composer: Composer, changed: Int) {
        TODO("schedule: to come")
    }

    fun lambda8(composer: Composer, changed: Int) {
        TODO("schedule: to come")
    }

    fun lambda9(composer: Composer, changed: Int) {
        TODO("schedule: to come")
    }

    fun lambda10(composer: Composer, changed: Int) {
        TODO("schedule: to come")
    }

    fun lambda11(composer: Composer, changed: Int) {
        TODO("schedule: to come")
    }

    fun lambda12(composer: Composer, changed: Int) {
        TODO("schedule: to come")
    }

    fun lambda13(composer: Composer, changed: Int) {
        TODO("schedule: to come")
    }

    fun lambda14(composer: Composer, changed: Int) {
        TODO("schedule: to come")
    }

    fun lambda15(composer: Composer, changed: Int) {
        TODO("schedule: to come")
    }

    fun lambda16(composer: Composer, changed: Int) {
        TODO("schedule: to come")
    }
}
