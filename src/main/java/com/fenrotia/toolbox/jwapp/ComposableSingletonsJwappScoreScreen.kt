package com.fenrotia.toolbox.jwapp

/** The scores screen's singletons that ComposableSingletonsLambda3 21–24 call as statics. */
object `ComposableSingletons$JwappScoreScreenKt` {
    @JvmStatic
    fun h(scope: androidx.compose.foundation.lazy.LazyItemScope, composer: androidx.compose.runtime.Composer, changed: Int?): Any {
        TODO("scores: to come")
    }

    @JvmStatic
    fun j(scope: androidx.compose.foundation.lazy.LazyItemScope, composer: androidx.compose.runtime.Composer, changed: Int?): Any {
        TODO("scores: to come")
    }

    @JvmStatic
    fun m(scope: androidx.compose.foundation.layout.RowScope, composer: androidx.compose.runtime.Composer, changed: Int?): Any {
        TODO("scores: to come")
    }

    @JvmStatic
    fun g(scope: androidx.compose.animation.AnimatedVisibilityScope, composer: androidx.compose.runtime.Composer, changed: Int?): Any {
        TODO("scores: to come")
    }
}
