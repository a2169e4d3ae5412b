/*
 * Holds the score report's fixed pieces of UI: texts, icons and a spacer that never change. The
 * functions that take a scope are static and receive the receiver scope as a plain parameter. The
 * others take the composer and changed flags and run their content through compose, which passes
 * on only bit 0 of changed. Each returns Unit, either as Any? or from compose.
 */
package com.fenrotia.toolbox.score

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.FilterList
import androidx.compose.material.icons.filled.Print
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenrotia.toolbox.ui.compose

/**
 * The score report's composable singletons, in the form their callers use: the scoped ones are
 * called from Java as statics, the others from Kotlin with the caller's composer.
 */
object `ComposableSingletons$ScoreReportScreenKt` {
    /** Nothing matches the filter. */
    @JvmStatic
    @Composable
    fun noMatchContent(scope: ColumnScope): Any? = Text("没有符合条件的课程", Modifier.padding(16.dp)).let { Unit }

    /** The list's foot. */
    @JvmStatic
    @Composable
    fun listFoot(scope: LazyItemScope): Any? = Spacer(Modifier.height(24.dp)).let { Unit }

    /**
     * A notice shown as a lazy list item, in the theme's bodySmall style.
     */
    @JvmStatic
    @Composable
    fun reportNotice(scope: LazyItemScope): Any? =
        Text("成绩单以教务处登记为准，可打开打印版核对", style = MaterialTheme.typography.bodySmall).let { Unit }

    /** The title. */
    fun titleContent(composer: Composer, changed: Int) = compose(composer, changed) { Text("成绩单") }

    /**
     * Accessibility services read the content description for this icon.
     */
    fun refreshIconContent(composer: Composer, changed: Int) = compose(composer, changed) { Icon(Icons.Filled.Refresh, "刷新") }

    fun printIconContent(composer: Composer, changed: Int) = compose(composer, changed) { Icon(Icons.Filled.Print, "打印版") }

    /** The filter's label. */
    fun filterLabelContent(composer: Composer, changed: Int) = compose(composer, changed) { Text("筛选课程") }

    /**
     * A null content description marks the icon as decorative for accessibility.
     */
    fun filterIconContent(composer: Composer, changed: Int) = compose(composer, changed) { Icon(Icons.Filled.FilterList, null) }

    /**
     * The auto-mirrored arrow flips in right-to-left layouts.
     */
    fun backIconContent(composer: Composer, changed: Int) = compose(composer, changed) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "返回") }
}
