package com.fenrotia.toolbox.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.runtime.currentComposer
import com.fenrotia.toolbox.emptyroom.RoomIntPairLambda
import com.fenrotia.toolbox.attendance.ScreenIntLambda
import com.fenrotia.toolbox.jwapp.JwappTaskRunner
import com.fenrotia.toolbox.schedule.ComposableLambdaDispatcher
import com.fenrotia.toolbox.schedule.DayHeaders
import com.fenrotia.toolbox.schedule.ScheduleValueSupplier
import java.time.LocalDate

// The timetable grid: the day headers with their dates, the section numbers and the blocks of one
// week, by weekday and section.

/** Sections of a day in the grid. */
const val SECTIONS = 12

private val SectionHeight = 52.dp

/** The block colours; a course keeps its colour by its name. */
val SlotColors = listOf(
    Color(0xFF5C6BC0), Color(0xFF26A69A), Color(0xFFEF6C00), Color(0xFF8E24AA),
    Color(0xFF2E7D32), Color(0xFFC62828), Color(0xFF00838F), Color(0xFF6D4C41),
)

/** The colour of [name]'s blocks. */
fun slotColor(name: String): Color = SlotColors[Math.floorMod(name.hashCode(), SlotColors.size)]

/**
 * The week's grid: the days of the week that starts on [monday] (today's date marked), the section
 * numbers, and [slots] as blocks that call [onClick].
 */
@Composable
fun WeekGrid(slots: List<ScheduleSlot>, monday: LocalDate, onClick: (ScheduleSlot) -> Unit, modifier: Modifier = Modifier) {
    val scroll = rememberSaveable(saver = ScrollState.Saver) { ScheduleValueSupplier(5).invoke() as ScrollState }
    Column(modifier) {
        DayHeaders(List(7) { monday.plusDays(it.toLong()) }, currentComposer, 0)
        Row(Modifier.fillMaxWidth().verticalScroll(scroll)) {
            Column(Modifier.width(28.dp)) {
                for (section in 1..SECTIONS) {
                    Box(Modifier.height(SectionHeight).fillMaxWidth(), contentAlignment = Alignment.Center) {
                        slot(ScreenIntLambda(section, 8))()
                    }
                }
            }
            for (day in 1..7) {
                Box(Modifier.weight(1f).height(SectionHeight * SECTIONS)) {
                    for (block in slots.filter { it.slotDayOfWeek == day }) {
                        val color = slotColor(block.slotName)
                        Column(
                            Modifier.offset(y = SectionHeight * (block.slotStartSection - 1))
                                .height(SectionHeight * (block.slotEndSection - block.slotStartSection + 1))
                                .fillMaxWidth().padding(1.dp).clip(RoundedCornerShape(4.dp)).background(color)
                                .clickable(onClick = click(JwappTaskRunner(onClick, 5, block))).padding(2.dp),
                        ) {
                            Text(block.slotName, color = Color.White, fontSize = 10.sp, lineHeight = 12.sp, fontWeight = FontWeight.Bold,
                                maxLines = 4, overflow = TextOverflow.Ellipsis)
                            Text("@" + block.slotLocation, color = Color.White, fontSize = 9.sp, lineHeight = 11.sp, maxLines = 3,
                                overflow = TextOverflow.Ellipsis)
                        }
                    }
                }
            }
        }
    }
}

/** JwappTaskRunner 5: a block's click. */
fun onSlotClick(onClick: (ScheduleSlot) -> Unit, slot: ScheduleSlot): Any? {
    onClick(slot)
    return Unit
}

/** ScreenIntLambda 8: a section's number at the grid's side. */
fun sectionNumber(value: Int, composer: Composer, changed: Int): Any? = compose(composer, changed) {
    Text("$value", fontSize = 11.sp, textAlign = TextAlign.Center, color = MaterialTheme.colorScheme.onSurfaceVariant)
}

/** CourseDialogSupplier (week, callback): a week chip's click. */
fun courseCallbackLambda(week: Int, onSelect: (Int) -> Unit): Any? {
    onSelect(week)
    return Unit
}

/** ScheduleValueSupplier 5: the grid's scroll position, at the top. */
fun initialStateLambda(): Any? = ScrollState(0)

/** The week selector's middle: week [week], and 本周 when it is the [current] one, else the current week. */
fun WeekIndicator(week: Int, current: Int, composer: Composer, changed: Int) =
    restartable(composer, -1975830237, RoomIntPairLambda(week, current, 2)) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Text("第${week}周", fontWeight = FontWeight.Bold)
            if (week == current) slot(ComposableLambdaDispatcher(10))() else Text("当前第${current}周",
                style = MaterialTheme.typography.labelSmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }

/** RoomIntPairLambda (default): the week indicator's restart. */
fun weekIndicatorRestart(week: Int, current: Int, composer: Composer, changed: Int): Any? {
    WeekIndicator(week, current, composer, changed)
    return Unit
}
