/*
 * Shows a long snackbar chosen by mode and suspends until it is dismissed; the CoroutineScope
 * argument is ignored.
 */
package app.login

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope

class NetworkFallbackCoroutine(private val messenger: SnackbarHostState, private val mode: Int) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // Modes 0 and 2 give the same text; anything outside 0..3 uses the else text.
        val message = when (mode) {
            0 -> "该功能需要联网使用，请检查网络连接"
            1 -> "当前无网络，进入离线模式"
            2 -> "该功能需要联网使用，请检查网络连接"
            3 -> "登录超时，进入离线模式"
            else -> "网络不佳，进入离线模式"
        }
        messenger.showSnackbar(message, duration = SnackbarDuration.Long)
    }
}
