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
 * kind picks the body. color is passed through to the first three bodies; in the icon branch it is
 * read as a packed color.
 */
class AttendanceEntryLambda(
    private val kind: Int,
    private val color: Long,
    private val target: Any,
) : Function2<Any, Any, Any?> {

    /**
     * composerArg is the Composer and changedArg the changed flags. target must have the type that kind expects, or
     * the cast throws.
     */
    override fun invoke(composerArg: Any, changedArg: Any): Any? {
        when (kind) {
            0 -> return attendanceWaterRow(target as AttendanceWaterRecord, color, composerArg as Composer, changedArg as Int)
            1 -> return courseGroupCard(target as CourseGroup, color, composerArg as Composer, changedArg as Int)
            2 -> return scheduleDateCell(target as LocalDate, color, composerArg as Composer, changedArg as Int)
            else -> {
                val icon = target as ImageVector
                val composer = composerArg as Composer
                val changed = changedArg as Int

                // Skips only when the flags mark the inputs unchanged and the composer allows
                // skipping.
                if ((changed and 0x3) == 0x2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Drawn through the composable lambda's compiled form, which takes the composer
                    // by hand.
                    val box: @Composable () -> Unit = {
                        Box(contentAlignment = Alignment.Center) {
                            // color is the packed tint
                            Icon(icon, null, modifier = Modifier.size(28.dp), tint = Color(color.toULong()))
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
