package com.fenrotia.toolbox.schedule

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.fenrotia.toolbox.ui.ScheduleSlot

/**
 * A course the user added by hand to term [termCode]; [weekBits] holds one character a week from
 * week 1, '1' where the course is held.
 */
@Entity(tableName = "custom_courses")
data class CustomCourseEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val courseName: String,
    val teacher: String,
    val location: String,
    val weekBits: String,
    val dayOfWeek: Int,
    val startSection: Int,
    val endSection: Int,
    val termCode: String,
    val note: String,
    val createdAt: Long,
) : ScheduleSlot {
    override val slotDayOfWeek get() = dayOfWeek
    override val slotStartSection get() = startSection
    override val slotEndSection get() = endSection
    override val slotName get() = courseName
    override val slotLocation get() = location
}

/** The week bits of [weeks] (one character a week from week 1). */
fun weekBitsOf(weeks: Set<Int>): String = (1..(weeks.maxOrNull() ?: 0)).joinToString("") { if (it in weeks) "1" else "0" }

/** The weeks that [bits] marks, as week text ("1-16", "3,5,7"). */
fun weeksText(bits: String): String {
    val weeks = bits.indices.filter { bits[it] == '1' }.map { it + 1 }
    val runs = mutableListOf<IntRange>()
    for (week in weeks) if (runs.isNotEmpty() && runs.last().last == week - 1) runs[runs.size - 1] = runs.last().first..week else runs += week..week
    return runs.joinToString(",") { if (it.first == it.last) "${it.first}" else "${it.first}-${it.last}" }
}
