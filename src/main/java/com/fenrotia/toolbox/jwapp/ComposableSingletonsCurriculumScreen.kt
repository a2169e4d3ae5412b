package com.fenrotia.toolbox.jwapp

/** The CurriculumScreen screen's composable singletons; they come with the curriculum feature. */
object `ComposableSingletons$CurriculumScreenKt` {
    @JvmStatic
    fun b(p0: androidx.compose.foundation.lazy.LazyItemScope, p1: androidx.compose.runtime.Composer, p2: Int?): Any? {
        TODO("curriculum: to come")
    }

    @JvmStatic
    fun backButtonContent(p0: androidx.compose.runtime.Composer, p1: Int?): Any? {
        TODO("curriculum: to come")
    }

    @JvmStatic
    fun d(p0: androidx.compose.foundation.lazy.LazyItemScope, p1: androidx.compose.runtime.Composer, p2: Int?): Any? {
        TODO("curriculum: to come")
    }

    @JvmStatic
    fun outOfPlanContent(p0: androidx.compose.runtime.Composer, p1: Int?): Any? {
        TODO("curriculum: to come")
    }

    @JvmStatic
    fun refreshButtonContent(p0: androidx.compose.runtime.Composer, p1: Int?): Any? {
        TODO("curriculum: to come")
    }

    @JvmStatic
    fun titledTextContent(p0: androidx.compose.runtime.Composer, p1: Int?): Any? {
        TODO("curriculum: to come")
    }
}
