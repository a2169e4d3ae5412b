/*
 * Renders one text in one of three styles chosen by kind: kind 7 as padded bodyMedium text, kind 9
 * as smaller padded labelSmall text, and any other kind in the theme's error colour without
 * padding. The instance is itself the (Composer, Int) content function, so it can be passed
 * wherever such a slot is expected.
 */
package com.fenrotia.toolbox.gmis

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenrotia.toolbox.ui.compose

/**
 * A text slot: kind 7 is the offline banner's text, 9 a badge, 8 and 11 a field's error text.
 * [marker] carries nothing.
 */
class GmisTextContent(private val text: String, private val kind: Int, private val marker: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = compose(composer, changed) { Content() }

    @Composable
    private fun Content() {
        when (kind) {
            7 -> Text(text, Modifier.padding(horizontal = 16.dp, vertical = 8.dp), style = MaterialTheme.typography.bodyMedium)
            9 -> Text(text, Modifier.padding(horizontal = 8.dp, vertical = 4.dp), style = MaterialTheme.typography.labelSmall)
            else -> Text(text, color = MaterialTheme.colorScheme.error)
        }
    }
}
