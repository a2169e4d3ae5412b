package com.fenrotia.toolbox.emptyroom

/** The EmptyRoomScreen screen's composable singletons; they come with the empty rooms feature. */
object `ComposableSingletons$EmptyRoomScreenKt` {
    @JvmStatic
    fun backButtonContent(p0: androidx.compose.runtime.Composer, p1: Int?): Any? {
        TODO("empty rooms: to come")
    }

    @JvmStatic
    fun c(p0: androidx.compose.foundation.layout.RowScope, p1: androidx.compose.runtime.Composer, p2: Int?): Any? {
        TODO("empty rooms: to come")
    }

    @JvmStatic
    fun d(p0: androidx.compose.foundation.layout.RowScope, p1: androidx.compose.runtime.Composer, p2: Int?): Any? {
        TODO("empty rooms: to come")
    }

    @JvmStatic
    fun freeRoomTitleContent(p0: androidx.compose.runtime.Composer, p1: Int?): Any? {
        TODO("empty rooms: to come")
    }
}
