/*
 * Draws one tappable-looking profile row. A tinted rounded tile holds the icon, a text column
 * takes the remaining width, and a trailing badge or chevron closes the row. Colours and text
 * styles come from MaterialTheme, so the row follows the active color scheme and typography.
 */
package app.login

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/** Profile row: icon tile, title with a one-line subtitle, then a badge or a chevron. */
@Composable
fun ProfileRowItem(
    showBadge: Boolean,
    icon: ImageVector,
    title: String,
    subtitle: String,
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // clip comes before background, so the rectangular fill is cut to the 12dp rounded
        // corners; in the reverse order the fill would show square corners.
        Box(
            modifier = Modifier
                .size(44.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(MaterialTheme.colorScheme.primaryContainer, RectangleShape),
            contentAlignment = Alignment.Center
        ) {
            // A null contentDescription leaves the icon unannounced by accessibility services, so
            // the title text carries the meaning.
            Icon(
                imageVector = icon,
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = MaterialTheme.colorScheme.onPrimaryContainer
            )
        }
        Spacer(modifier = Modifier.width(14.dp))
        // weight(1f) gives this column all the width left after the tile, spacer and trailing
        // element. This keeps the badge or chevron pinned to the right edge, and long text wraps
        // or ellipsizes instead of pushing them off.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = title,
                fontWeight = FontWeight.Medium,
                style = MaterialTheme.typography.titleSmall
            )
            // The subtitle is limited to one line and ends with an ellipsis when it is too long,
            // so every row keeps the same height.
            Text(
                text = subtitle,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.bodySmall
            )
        }
        if (showBadge) {
            Surface(
                shape = RoundedCornerShape(8.dp),
                color = MaterialTheme.colorScheme.tertiaryContainer,
                content = (DialogContent(5) as Any) as @Composable () -> Unit
            )
        } else {
            // The chevron appears only when there is no badge, so the row never shows both.
            Icon(
                imageVector = Icons.Filled.ChevronRight,
                contentDescription = null,
                tint = MaterialTheme.colorScheme.onSurfaceVariant
            )
        }
    }
}
