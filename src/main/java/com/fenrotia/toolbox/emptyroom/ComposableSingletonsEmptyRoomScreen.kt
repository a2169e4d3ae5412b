package com.fenrotia.toolbox.emptyroom

/** The empty room screen's singletons that ComposableSingletonsLambda3 9–10 call as statics. */
object `ComposableSingletons$EmptyRoomScreenKt` {
    @JvmStatic
    fun c(scope: androidx.compose.foundation.layout.RowScope, composer: androidx.compose.runtime.Composer, changed: Int?): Any {
        TODO("empty rooms: to come")
    }

    @JvmStatic
    fun d(scope: androidx.compose.foundation.layout.RowScope, composer: androidx.compose.runtime.Composer, changed: Int?): Any {
        TODO("empty rooms: to come")
    }
}
