/*
 * Defines the four tabs, each with a label, an outlined icon for the unselected state and a filled
 * icon for the selected one.
 */
package app.login

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Build
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.School
import androidx.compose.material.icons.outlined.Build
import androidx.compose.material.icons.outlined.Home
import androidx.compose.material.icons.outlined.Person
import androidx.compose.material.icons.outlined.School
import androidx.compose.ui.graphics.vector.ImageVector

/** The home screen's tabs, in the order of the bottom bar; TabContent titles them by ordinal. */
enum class Destination(@JvmField val label: String, val icon: ImageVector, val selectedIcon: ImageVector) {
    /**
     * Declaration order sets each ordinal. HomeRoute indexes entries by the saved selectedTab
     * value, and navigateWithLogin switches to PROFILE.ordinal. Reordering therefore changes which
     * tab a saved index brings back.
     */
    HOME("首页", Icons.Outlined.Home, Icons.Filled.Home),
    ACADEMIC("教务", Icons.Outlined.School, Icons.Filled.School),
    TOOLS("工具", Icons.Outlined.Build, Icons.Filled.Build),
    PROFILE("我的", Icons.Outlined.Person, Icons.Filled.Person),
}
