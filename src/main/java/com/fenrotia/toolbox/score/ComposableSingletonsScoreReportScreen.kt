package com.fenrotia.toolbox.score

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * The score report's composable singletons, in the form their callers use: the letters are called
 * from Java as statics, the lambdaN from Kotlin with the caller's composer.
 */
object `ComposableSingletons$ScoreReportScreenKt` {
    @JvmStatic
    @Composable
    fun a(scope: ColumnScope): Any? {
        TODO("score report: to come")
    }

    @JvmStatic
    @Composable
    fun h(scope: LazyItemScope): Any? {
        TODO("score report: to come")
    }

    @JvmStatic
    @Composable
    fun i(scope: LazyItemScope): Any? {
        TODO("score report: to come")
    }

    fun lambda1(composer: Composer, changed: Int) {
        TODO("score report: to come")
    }

    fun lambda2(composer: Composer, changed: Int) {
        TODO("score report: to come")
    }

    fun lambda3(composer: Composer, changed: Int) {
        TODO("score report: to come")
    }

    fun lambda4(composer: Composer, changed: Int) {
        TODO("score report: to come")
    }

    fun lambda5(composer: Composer, changed: Int) {
        TODO("score report: to come")
    }

    fun lambda6(composer: Composer, changed: Int) {
        TODO("score report: to come")
    }
}
