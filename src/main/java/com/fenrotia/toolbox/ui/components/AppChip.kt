/*
 * Renders a Material 3 filter chip with a fixed shape, colours and border taken from the current
 * colour scheme. The label composable chipLabel is shared with renderAppChipContent, which emits
 * the label alone and returns Unit.
 */
package com.fenrotia.toolbox.ui.components

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight

/**
 * FilterChip 包装组件，统一 shape / border / colors。
 */
@Composable
fun AppFilterChip(
    selected: Boolean,
    onClick: () -> Unit,
    label: String,
    modifier: Modifier = Modifier,
    leadingIcon: (@Composable () -> Unit)? = null,
) {
    // RoundedCornerShape(20) takes a percentage, so each corner rounds to 20% of the chip's
    // smaller side.
    val chipShape = RoundedCornerShape(20)
    val colorScheme = MaterialTheme.colorScheme
    // Only the selected-state colours are overridden; unselected colours keep the library
    // defaults.
    val chipColors = FilterChipDefaults.filterChipColors(
        selectedContainerColor = colorScheme.primary,
        selectedLabelColor = colorScheme.onPrimary,
        selectedLeadingIconColor = colorScheme.onPrimary,
    )
    // enabled is fixed to true, so the border always uses the enabled colours: outlineVariant when
    // unselected and primary when selected.
    val chipBorder = FilterChipDefaults.filterChipBorder(
        enabled = true,
        selected = selected,
        borderColor = colorScheme.outlineVariant,
        selectedBorderColor = colorScheme.primary,
    )

    FilterChip(
        selected = selected,
        onClick = onClick,
        label = { chipLabel(selected, label) },
        modifier = modifier,
        leadingIcon = leadingIcon,
        shape = chipShape,
        colors = chipColors,
        border = chipBorder,
    )
}

@Composable
private fun chipLabel(selected: Boolean, label: String) {
    Text(
        text = label,
        fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Normal,
        style = MaterialTheme.typography.labelMedium,
    )
}

/** The chip's label content (CardActionLambda's default kind): the label, semibold when selected. */
@Composable
fun renderAppChipContent(selected: Boolean, label: String): Any? {
    chipLabel(selected, label)
    // Returns Unit rather than null, so callers typed to Any? get a non-null value.
    return Unit
}
