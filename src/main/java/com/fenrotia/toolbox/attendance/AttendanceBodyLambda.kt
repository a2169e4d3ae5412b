/*
 * Turns a list of label and value pairs into a function that takes an untyped layout scope,
 * Composer and changed flags, and draws one of several bodies. The kind given at construction is
 * fixed and picks the body on every call. Kinds 0 to 4 hand the pairs to bodies drawn elsewhere.
 * Any other kind draws a titled card with one row per pair. That card first checks the changed
 * flags and may skip, and only then runs its content.
 */
package com.fenrotia.toolbox.attendance

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Badge
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.fenrotia.toolbox.card.campusCardColumnContent
import com.fenrotia.toolbox.card.campusCardEntryItem
import com.fenrotia.toolbox.card.campusCardGroupItem
import com.fenrotia.toolbox.card.campusCardListItem

/**
 * items is read by every branch. kind is read only in invoke, so one instance always draws the
 * same body.
 */
class AttendanceBodyLambda(
    private val items: List<Pair<String, String>>,
    private val kind: Int,
) : Function3<Any, Any, Any, Any?> {

    /**
     * scopeArg is the layout scope, composerArg the Composer and changedArg the changed flags. If the scope type does not
     * match the chosen kind, the cast throws ClassCastException.
     */
    override fun invoke(scopeArg: Any, composerArg: Any, changedArg: Any): Any? {
        // Each branch returns whatever its body returns. Any kind other than 0 to 4, negatives
        // included, reaches InfoGroupCard, which reads items from the field and returns Unit.
        return when (kind) {
            0 -> attendanceItems(items, scopeArg as LazyItemScope, composerArg as Composer, changedArg as Int)
            1 -> campusCardListItem(items, scopeArg as LazyItemScope, composerArg as Composer, changedArg as Int)
            // Kinds 2 and else are the only ones that expect a ColumnScope; every other kind
            // expects a LazyItemScope.
            2 -> campusCardColumnContent(items, scopeArg as ColumnScope, composerArg as Composer, changedArg as Int)
            3 -> campusCardGroupItem(items, scopeArg as LazyItemScope, composerArg as Composer, changedArg as Int)
            4 -> campusCardEntryItem(items, scopeArg as LazyItemScope, composerArg as Composer, changedArg as Int)
            else -> InfoGroupCard(scopeArg as ColumnScope, composerArg as Composer, changedArg as Int)
        }
    }

    private fun InfoGroupCard(column: ColumnScope, composer: Composer, changed: Int) {

        // This skips only when bit 0 is clear, bit 4 is set and the composer reports skipping. For
        // example, changed = 0x10 gives 0x10 and may skip, while changed = 0x11 gives 0x11 and
        // always draws.
        if ((changed and 0x11) == 0x10 && composer.skipping) {
            composer.skipToGroupEnd()
            // Returning here keeps the card from being drawn after its group has already been
            // skipped to the end.
            return
        }
        // The card is drawn through the composable lambda's compiled form, which takes the
        // composer and the changed flags by hand.
        val card: @Composable () -> Unit = {
            Column(
                modifier = Modifier.padding(20.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The header row centres the 18.dp icon and the title on one line, with an 8.dp
                // gap between them.
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(
                        Icons.Outlined.Badge,
                        contentDescription = null,
                        modifier = Modifier.size(18.dp),
                        tint = MaterialTheme.colorScheme.primary,
                    )
                    Spacer(Modifier.width(8.dp))
                    Text(
                        text = "个人信息",
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.titleSmall,
                    )
                }
                Spacer(Modifier.height(12.dp))
                // Index 0 gets no divider, so n pairs give n − 1 dividers. An empty list draws
                // only the header and the 12.dp spacer.
                items.forEachIndexed { index, (label, value) ->
                    if (index > 0) {
                        HorizontalDivider(modifier = Modifier.padding(vertical = 6.dp), color = MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.3f))
                    }
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The label is never narrower than 56.dp, even for short text.
                        Text(
                            text = label,
                            modifier = Modifier.widthIn(min = 56.dp),
                            style = MaterialTheme.typography.bodySmall,
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                        )
                        // weight(1.0f) gives the value all the width the label leaves.
                        // TextAlign.End then pushes the value to the right edge.
                        Text(
                            text = value,
                            modifier = Modifier.weight(1.0f).padding(start = 12.dp),
                            style = MaterialTheme.typography.bodyMedium,
                            textAlign = TextAlign.End,
                        )
                    }
                }
            }
        }
        // Only bit 0 of changed is passed on, so the card content sees 0 or 1 whatever the higher
        // bits held.
        @Suppress("UNCHECKED_CAST")
        (card as (Composer, Int) -> Unit)(composer, changed and 1)
    }
}
