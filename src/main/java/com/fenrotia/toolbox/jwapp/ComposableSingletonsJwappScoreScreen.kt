package com.fenrotia.toolbox.jwapp

/** The JwappScoreScreen screen's composable singletons; they come with the scores feature. */
object `ComposableSingletons$JwappScoreScreenKt` {
    @JvmStatic
    fun g(p0: androidx.compose.animation.AnimatedVisibilityScope, p1: androidx.compose.runtime.Composer, p2: Int?): Any? {
        TODO("scores: to come")
    }

    @JvmStatic
    fun h(p0: androidx.compose.foundation.lazy.LazyItemScope, p1: androidx.compose.runtime.Composer, p2: Int?): Any? {
        TODO("scores: to come")
    }

    @JvmStatic
    fun j(p0: androidx.compose.foundation.lazy.LazyItemScope, p1: androidx.compose.runtime.Composer, p2: Int?): Any? {
        TODO("scores: to come")
    }

    @JvmStatic
    fun m(p0: androidx.compose.foundation.layout.RowScope, p1: androidx.compose.runtime.Composer, p2: Int?): Any? {
        TODO("scores: to come")
    }

    @JvmStatic
    fun mappingButtonContent(p0: androidx.compose.runtime.Composer, p1: Int?): Any? {
        TODO("scores: to come")
    }
}
