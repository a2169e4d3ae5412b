package com.fenrotia.toolbox.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * The RowScope receiver limits this to row content, such as a button's content slot.
 */
@Composable
fun RowScope.retryText() {
    Text("重试")
}
