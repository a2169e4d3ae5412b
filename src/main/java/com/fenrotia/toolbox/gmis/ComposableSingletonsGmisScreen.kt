package com.fenrotia.toolbox.gmis

/** The GmisScreen screen's composable singletons; they come with the gmis feature. */
object `ComposableSingletons$GmisScreenKt` {
    @JvmStatic
    fun gmisBackIconContent(p0: androidx.compose.runtime.Composer, p1: Int?): Any? {
        TODO("gmis: to come")
    }

    @JvmStatic
    fun gmisEmptyContent(p0: androidx.compose.runtime.Composer, p1: Int?): Any? {
        TODO("gmis: to come")
    }

    @JvmStatic
    fun gmisErrorContent(p0: androidx.compose.runtime.Composer, p1: Int?): Any? {
        TODO("gmis: to come")
    }

    @JvmStatic
    fun gmisLoadingContent(p0: androidx.compose.runtime.Composer, p1: Int?): Any? {
        TODO("gmis: to come")
    }

    @JvmStatic
    fun gmisRefreshIconContent(p0: androidx.compose.runtime.Composer, p1: Int?): Any? {
        TODO("gmis: to come")
    }

    @JvmStatic
    fun gmisRetryContent(p0: androidx.compose.runtime.Composer, p1: Int?): Any? {
        TODO("gmis: to come")
    }

    @JvmStatic
    fun gmisTitleContent(p0: androidx.compose.runtime.Composer, p1: Int?): Any? {
        TODO("gmis: to come")
    }
}
