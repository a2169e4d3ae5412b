package com.fenrotia.toolbox.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenrotia.toolbox.jwapp.JwappContentBlock
import com.fenrotia.toolbox.ui.restartable

/**
 * The RowScope receiver limits this to row content, such as a button's content slot.
 */
@Composable
fun RowScope.retryText() {
    Text("重试")
}

/** A list's empty state: a title and a hint below it, centred. */
@Composable
fun EmptyState(title: String, subtitle: String, modifier: Modifier = Modifier) {
    Column(modifier.fillMaxWidth().padding(32.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(title, style = MaterialTheme.typography.titleMedium)
        Text(subtitle, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
    }
}

/**
 * A message in place of content (a load under way, nothing found), centred; a plain function for
 * the shape its restart (JwappContentBlock's last kind) calls back: [default] bit 1 leaves out
 * [modifier].
 */
fun StateMessage(message: String, modifier: Modifier?, composer: Composer, changed: Int, default: Int) =
    restartable(composer, -1683462302, JwappContentBlock(message, modifier, changed, default, 3)) {
        Box(
            (if (default and 2 != 0) Modifier else modifier ?: Modifier).fillMaxWidth().padding(24.dp),
            contentAlignment = Alignment.Center,
        ) {
            Text(message, style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }

/** The message's restart (JwappContentBlock's last kind). */
fun stateMessageRestart(message: String, modifier: Modifier?, changed: Int, default: Int, composer: Composer, force: Int?): Any? {
    StateMessage(message, modifier, composer, changed or 1, default)
    return Unit
}
