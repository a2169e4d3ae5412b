@file:OptIn(ExperimentalMaterial3Api::class)

package com.fenrotia.toolbox.jwapp

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.fenrotia.toolbox.attendance.AttendanceScreenDispatch
import com.fenrotia.toolbox.attendance.ComposableSingletonsLambda3
import com.fenrotia.toolbox.card.ComposableSingletonDispatcher
import com.fenrotia.toolbox.judge.JudgeScreenLambda3
import com.fenrotia.toolbox.ui.compose

// The scores screen's parts that Kotlin dispatchers call with their own composer, and the fixed
// slots that the screen's file hands on.

/** A slot that shows [text]. */
internal fun textSlot(text: String): @Composable () -> Unit = { Text(text) }

/** A button's content that shows [text]. */
internal fun rowText(text: String): @Composable RowScope.() -> Unit = { Text(text) }

/** A button's content that is the composable lambda [content] (a Function2 of composer and flags). */
internal fun rowSlot(content: Any): @Composable RowScope.() -> Unit = { slot(content)() }

internal val detailLoadingContent: @Composable androidx.compose.animation.AnimatedVisibilityScope.() -> Unit =
    scoped(ComposableSingletonsLambda3(24))

internal val calculateButtonContent: @Composable RowScope.() -> Unit = scoped(ComposableSingletonsLambda3(23))

internal val noticeItem: @Composable androidx.compose.foundation.lazy.LazyItemScope.() -> Unit = scoped(ComposableSingletonsLambda3(22))

internal val footItem: @Composable androidx.compose.foundation.lazy.LazyItemScope.() -> Unit = scoped(ComposableSingletonsLambda3(21))

// ComposableSingletonDispatcher's default: any kind outside 0–28 is the GPA mapping button's label.
internal val mappingButton: @Composable RowScope.() -> Unit = rowSlot(ComposableSingletonDispatcher(-1))

internal val centeredProgress: @Composable RowScope.() -> Unit = { CircularProgressIndicator() }

/** The GPA mapping table: each score band and its grade point, and how grades in words count. */
internal val gpaMappingTable: @Composable () -> Unit = {
    Column {
        slot(ComposableSingletonRouter(4))()
        var upper = 100
        for ((low, point) in GPA_MAPPING) {
            Row { Text("$low–$upper", Modifier.weight(1f)); Text("%.1f".format(point)) }
            upper = low - 1
        }
        Text(GRADE_SCORES.entries.joinToString("，") { "${it.key}按 ${it.value.toInt()} 分" }, style = MaterialTheme.typography.bodySmall)
    }
}

/** A course card's text: name, code, category and credit, and the score with its grade point. */
fun scoreItemContent(item: ScoreItem, scope: ColumnScope, composer: Composer, changed: Int) = compose(composer, changed) {
    val passed = isPassed(item)
    Row(verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(item.courseName, style = MaterialTheme.typography.titleSmall)
            Text("${item.courseCode} · ${item.courseType} · ${"%.1f".format(item.credit)} 学分", style = MaterialTheme.typography.bodySmall)
        }
        Column(horizontalAlignment = Alignment.End) {
            Text(item.score, fontWeight = FontWeight.SemiBold, color = if (passed) Color.Unspecified else MaterialTheme.colorScheme.error)
            Text(gradePoint(item.score)?.let { "绩点 %.1f".format(it) } ?: "", style = MaterialTheme.typography.bodySmall)
        }
    }
}

/** A category's header: its name, courses, credits and GPA, in [color]. */
fun courseGroupCard(group: CourseGroup, color: Long, composer: Composer, changed: Int) = compose(composer, changed) {
    val gpa = gpaOf(group.items)
    Row(Modifier.fillMaxWidth().padding(top = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(group.name, Modifier.weight(1f), color = Color(color.toULong()), fontWeight = FontWeight.SemiBold)
        Text("${group.items.size} 门 · GPA %.2f".format(gpa.gpa), style = MaterialTheme.typography.bodySmall)
    }
}

/** The term dropdown: the picked term's name, and the terms to pick from. */
fun termSelector(
    selected: Pair<*, *>,
    expanded: MutableState<*>,
    terms: List<*>,
    onSelect: Function1<*, *>,
    scope: ExposedDropdownMenuBoxScope,
    composer: Composer,
    changed: Int,
) = compose(composer, changed) {
    with(scope) {
        OutlinedTextField(
            (selected.second ?: "") as String, {}, Modifier.fillMaxWidth().menuAnchor(MenuAnchorType.PrimaryNotEditable),
            readOnly = true, label = slot(ComposableSingletonRouter(0)),
            trailingIcon = slot(com.fenrotia.toolbox.auth.ScreenContentLambda(expanded, 10)),
        )
        ExposedDropdownMenu(expanded.value == true, action(AttendanceScreenDispatch(expanded, 21))) {
            scoped<ColumnScope>(JudgeScreenLambda3(terms, onSelect, expanded, 1))(this)
        }
    }
}

/** Over the list while the scores are the score report's: they have no breakdown. */
fun reportSourceNotice(state: MutableState<*>, composer: Composer, changed: Int) = compose(composer, changed) {
    if (state.value == ScoreSource.REPORT) {
        Card(Modifier.fillMaxWidth(), colors = CardDefaults.cardColors(MaterialTheme.colorScheme.secondaryContainer)) {
            Text("成绩单数据：仅有总评，没有分项成绩", Modifier.padding(12.dp), style = MaterialTheme.typography.bodySmall)
        }
    }
}

/** Calculator mode's title: how many courses are selected. */
fun selectionCountTitle(state: MutableState<*>, composer: Composer, changed: Int) = compose(composer, changed) {
    Text("已选 ${(state.value as Set<*>).size} 门")
}

/** The term dropdown's arrow, which opens and closes it. */
fun termSelectorIcon(state: MutableState<*>, composer: Composer, changed: Int) = compose(composer, changed) {
    IconButton(action(AttendanceScreenDispatch(state, 27))) { ExposedDropdownMenuDefaults.TrailingIcon(state.value == true) }
}

/** How many terms and courses there are. */
fun termCountText(state: MutableState<*>, composer: Composer, changed: Int) = compose(composer, changed) {
    val terms = (state.value as List<*>).map { it as TermScore }
    Text("共 ${terms.size} 个学期 · ${terms.sumOf { it.scoreList.size }} 门课程", style = MaterialTheme.typography.bodySmall)
}
