package com.fenrotia.toolbox.jwapp

/** The study plan screen's singletons that ComposableSingletonsLambda3 19–20 call as statics. */
object `ComposableSingletons$CurriculumScreenKt` {
    @JvmStatic
    fun b(scope: androidx.compose.foundation.lazy.LazyItemScope, composer: androidx.compose.runtime.Composer, changed: Int?): Any {
        TODO("curriculum: to come")
    }

    @JvmStatic
    fun d(scope: androidx.compose.foundation.lazy.LazyItemScope, composer: androidx.compose.runtime.Composer, changed: Int?): Any {
        TODO("curriculum: to come")
    }
}
