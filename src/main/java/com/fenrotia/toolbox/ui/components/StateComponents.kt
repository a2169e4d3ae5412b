package com.fenrotia.toolbox.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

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
 * A route whose feature screen isn't written yet: its title, a back button and a notice, so that
 * opening the route (with its service logged in) works.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PendingScreen(title: String, onBack: () -> Unit) {
    Scaffold(topBar = {
        TopAppBar(
            title = { Text(title) },
            navigationIcon = { IconButton(onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "返回") } },
        )
    }) { padding ->
        EmptyState("$title 页面尚未完成", "该服务已登录，页面将在后续版本中提供", Modifier.padding(padding))
    }
}

fun stateMessageRestart(text: String, modifier: androidx.compose.ui.Modifier, value: Int, value2: Int, composer: androidx.compose.runtime.Composer, changed: Int): Any? {
    TODO("components: to come")
}
