package com.fenrotia.toolbox.attendance

import androidx.compose.runtime.Composer
import app.login.Destination
import com.fenrotia.toolbox.ui.Icon

/** A bottom-bar item's icon (kind 6): the filled icon for the selected tab, the outlined one otherwise. */
class AttendanceContent(
    private val current: Destination, private val kind: Int, private val item: Destination,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            Icon(if (current == item) item.selectedIcon else item.icon, item.label, null, 0L, composer, 0, 12)
        }
    }
}
