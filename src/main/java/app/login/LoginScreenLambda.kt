/*
 * Draws one of two Compose bodies selected by index. Index 0 gives a column with a spinner, the
 * current message and an outlined cancel button. Any other index gives a lone filled cancel
 * button. The three MutableState fields are only read for the message or passed on to the click
 * handlers. Each handler is built once with remember and cast to a no-argument function.
 */
package app.login

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenrotia.toolbox.judge.JudgeStateThunk
import com.fenrotia.toolbox.notification.NotificationVpnAction
import com.fenrotia.toolbox.ui.compose

// Composable content chosen by index: a progress column with a message and a button, or a single button
// (index 1, the two-step dialog's 取消, holds the pending login, the code and the phone in the three states)
@Suppress("UNCHECKED_CAST")
class LoginScreenLambda(@JvmField val messageState: MutableState<*>, @JvmField val loginJobState: MutableState<*>, @JvmField val showOverlayState: MutableState<*>, @JvmField val index: Int) : (Composer, Int) -> Unit {
    /**
     * Hands the Composer and change flags to the toolbox compose helper so that Content runs as a
     * composable.
     */
    override fun invoke(composer: Composer, changed: Int) = compose(composer, changed) { Content() }

    @Composable
    private fun Content() {
        when (index) {
            0 -> {
                Column(Modifier.fillMaxWidth()) {
                    CircularProgressIndicator(color = MaterialTheme.colorScheme.primary)
                    Spacer(Modifier.height(12.dp))
                    // messageState is untyped, so a null value shows an empty string. A value that
                    // is not a String would throw a ClassCastException here.
                    Text(text = messageState.value as String? ?: "", color = MaterialTheme.colorScheme.onSurface, style = MaterialTheme.typography.bodyMedium)
                    Spacer(Modifier.height(16.dp))
                    OutlinedButton(
                        onClick = remember { JudgeStateThunk(loginJobState, showOverlayState, 5) } as () -> Unit,
                        colors = ButtonDefaults.outlinedButtonColors(contentColor = MaterialTheme.colorScheme.onSurface),
                        border = BorderStroke(1.dp, MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f)),
                    ) {
                        Text("取消")
                    }
                }
            }

            else -> {
                // Unlike the outlined button, this handler also receives messageState, using
                // NotificationVpnAction variant 3.
                Button(onClick = remember { NotificationVpnAction(messageState, loginJobState, showOverlayState, 3) } as () -> Unit) {
                    Text("取消")
                }
            }
        }
    }
}
