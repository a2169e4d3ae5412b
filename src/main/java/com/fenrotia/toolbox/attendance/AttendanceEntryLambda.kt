package com.fenrotia.toolbox.attendance

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import com.fenrotia.toolbox.jwapp.CourseGroup
import com.fenrotia.toolbox.jwapp.courseGroupCard
import com.fenrotia.toolbox.schedule.scheduleDateCell
import java.time.LocalDate

/**
 * kind picks the body. key is passed through to the first three bodies; in the icon branch it is
 * read as a packed color.
 */
class AttendanceEntryLambda(
    private val kind: Int,
    private val key: Long,
    private val target: Any,
) : Function2<Any, Any, Any?> {

    /**
     * p1 is the Composer and p2 the changed flags. target must have the type that kind expects, or
     * the cast throws.
     */
    override fun invoke(p1: Any, p2: Any): Any? {
        when (kind) {
            0 -> return attendanceWaterRow(target as AttendanceWaterRecord, key, p1 as Composer, p2 as Int)
            1 -> return courseGroupCard(target as CourseGroup, key, p1 as Composer, p2 as Int)
            2 -> return scheduleDateCell(target as LocalDate, key, p1 as Composer, p2 as Int)
            else -> {
                val icon = target as ImageVector
                val composer = p1 as Composer
                val changed = p2 as Int

                // Skips only when the flags mark the inputs unchanged and the composer allows
                // skipping.
                if ((changed and 0x3) == 0x2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Drawn through the composable lambda's compiled form, which takes the composer
                    // by hand.
                    val box: @Composable () -> Unit = {
                        Box(contentAlignment = Alignment.Center) {
                            // key holds the packed tint color value
                            Icon(icon, null, modifier = Modifier.size(28.dp), tint = Color(key.toULong()))
                        }
                    }
                    @Suppress("UNCHECKED_CAST")
                    (box as (Composer, Int) -> Unit)(composer, changed and 1)
                }
            }
        }
        return Unit
    }
}
