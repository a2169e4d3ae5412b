/*
 * Keeps the retry prompt as one shared composable lambda that runs inside a ColumnScope and shows
 * a single Text.
 */
package com.fenrotia.toolbox.pay

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object ComposableSingletonsPaymentCodeScreenKt {
    // Retry label content
    val retryLabel: @Composable ColumnScope.() -> Unit = {
        Text("点击重试")
    }
}
