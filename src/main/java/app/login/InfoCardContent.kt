/*
 * Draws one row of an info card inside a column: a rounded icon tile on the left, then a title
 * line above a subtitle line. The single color argument sets both the icon tint and, at 12% alpha,
 * the tile background, so one accent color styles the whole row. As a ColumnScope extension it can
 * only be called from inside a Column's content lambda.
 */
package app.login

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

// ─────────────────────────────────────────────────────────────────────────────
// Info Card Composable
// ─────────────────────────────────────────────────────────────────────────────

@Composable
internal fun ColumnScope.InfoCardContent(
    color: Color,
    icon: ImageVector,
    title: String,
    subtitle: String
) {
    // The row takes the full width with 14dp on each side, and its children are centred
    // vertically, so the 40dp tile and the two-line text column line up on their midlines.
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Rounded icon box tinted with the card color
        Box(
            modifier =
                Modifier
                    .size(40.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .background(color.copy(alpha = 0.12f)),
            contentAlignment = Alignment.Center
        ) {
            // A null contentDescription marks the icon as decorative for accessibility services,
            // so the title and subtitle text carry the meaning.
            Icon(imageVector = icon, contentDescription = null, modifier = Modifier.size(22.dp), tint = color)
        }
        Spacer(modifier = Modifier.width(12.dp))
        Column {
            // Both texts are capped at one line with an ellipsis, so a long title or subtitle is
            // truncated instead of making the row taller.
            Text(
                title,
                fontWeight = FontWeight.SemiBold,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = MaterialTheme.typography.titleSmall
            )
            Text(
                subtitle,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}
