/*
 * Supplies the scores screen's fixed pieces of UI as static composable functions that Java can
 * call: text labels, toolbar icons, a two-column table header, a notice, the list's foot and a
 * loading row. Each function draws its element and ends in Unit, so every one has the same Any?
 * result type. The functions that take a LazyItemScope, RowScope or AnimatedVisibilityScope
 * receive it as an ordinary parameter, so their signatures fit the content slots of lazy lists,
 * rows and animated visibility.
 */
package com.fenrotia.toolbox.jwapp

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Calculate
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.SelectAll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** The scores screen's composable singletons, called from Java as statics. */
object `ComposableSingletons$JwappScoreScreenKt` {
    /**
     * .let { Unit } turns the composable's Unit result into the function's Any? return without
     * changing what is drawn.
     */
    @JvmStatic @Composable fun semesterLabelContent(): Any? = Text("学期").let { Unit }

    @JvmStatic @Composable fun reportButtonContent(): Any? = Text("切换来源").let { Unit }

    @JvmStatic @Composable fun unratedTeacherContent(): Any? =
        Text("以下课程的任课教师尚未评教", style = MaterialTheme.typography.titleSmall).let { Unit }

    @JvmStatic @Composable fun gpaRuleContent(): Any? = Text("GPA 计算规则").let { Unit }

    /**
     * weight(1f) gives the score header all the width left over, which pushes the grade-point
     * header to the row's end.
     */
    @JvmStatic @Composable fun scoreTableContent(): Any? =
        Row { Text("分数", Modifier.weight(1f), fontWeight = FontWeight.SemiBold); Text("绩点", fontWeight = FontWeight.SemiBold) }.let { Unit }

    @JvmStatic @Composable fun calculateIconContent(): Any? = Icon(Icons.Filled.Calculate, "计算 GPA").let { Unit }

    @JvmStatic @Composable fun selectAllIconContent(): Any? = Icon(Icons.Filled.SelectAll, "全选").let { Unit }

    /**
     * The null content description gives this icon no spoken label, unlike the neighbouring icons.
     */
    @JvmStatic @Composable fun searchCourseContent(): Any? = Icon(Icons.Filled.Search, null).let { Unit }

    @JvmStatic @Composable fun clearButtonContent(): Any? = Icon(Icons.Filled.Clear, "清除").let { Unit }

    @JvmStatic @Composable fun mappingButtonContent(): Any? = Text("GPA 规则").let { Unit }

    /** The list's foot. */
    @JvmStatic @Composable fun listFoot(scope: LazyItemScope): Any? = Spacer(Modifier.height(24.dp)).let { Unit }

    @JvmStatic @Composable fun referenceNotice(scope: LazyItemScope): Any? =
        Text("成绩仅供参考，以教务系统为准", style = MaterialTheme.typography.bodySmall).let { Unit }

    /** The "calculate" button's content in calculator mode. */
    @JvmStatic @Composable fun calculateLabel(scope: RowScope): Any? {
        // The icon, the 4dp gap and the label are emitted straight into the caller's row, so that
        // row lays them out side by side.
        Icon(Icons.Filled.Calculate, null, Modifier.size(18.dp))
        Spacer(Modifier.width(4.dp))
        Text("计算")
        // A block body needs an explicit return to give the Any? result.
        return Unit
    }

    /** A breakdown that is loading. */
    @JvmStatic @Composable fun detailLoading(scope: AnimatedVisibilityScope): Any? =
        Row(Modifier.padding(12.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // The enclosing row keeps the spinner and the message 8dp apart within 12dp of
            // padding, and a 2dp stroke suits the 18dp spinner.
            CircularProgressIndicator(Modifier.size(18.dp), strokeWidth = 2.dp)
            Text("正在加载分项成绩…", style = MaterialTheme.typography.bodySmall)
        }.let { Unit }
}
