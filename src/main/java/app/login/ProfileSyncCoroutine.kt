package app.login

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import com.fenrotia.toolbox.util.CredentialStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/** Launches the background restore jobs; the WebVPN job, when needed, is awaited before the last two are started. */
internal class ProfileSyncCoroutine(
    private val state: LoginSession,
    private val store: CredentialStore,
    private val currentTimeMillis: Long,
) {
    suspend fun syncProfile(scope: CoroutineScope) {
        // WebVPN is set up only when webVpnValid is exactly false. A null value (unknown) skips it,
        // the same as on campus.
        val webVpnJob = if (state.webVpnValid == false) scope.async(Dispatchers.IO) {
            state.webVpnLogin()
        } else null

        scope.launch {
            state.restoreTgc()
        }
        scope.launch {
            state.restoreSso()
        }
        scope.launch {
            state.restoreNsa(store)
        }
        scope.launch {
            state.resumeSessions()
        }

        // Wait for WebVPN before the services that follow
        webVpnJob?.await()

        // These two start only after the WebVPN job has finished. The four launches above do not
        // wait for it.
        scope.launch {
            state.loadStudentProfile()
        }
        scope.launch {
            state.loadJwxtInfo()
        }
    }
}

/** Cancels the stored press, if any, then emits and stores a new press at [pressPosition]. */
internal suspend fun MutableState<PressInteraction.Press?>.replacePress(
    pressPosition: Offset,
    interactionSource: MutableInteractionSource?,
) {
    // Any earlier press is cancelled and cleared before the new one is emitted, so at most one
    // press is open at a time. With a null source, only the stored state changes.
    val previous = this.value
    if (previous != null) {
        interactionSource?.emit(PressInteraction.Cancel(previous))
        this.value = null
    }
    val currentPress = PressInteraction.Press(pressPosition)
    interactionSource?.emit(currentPress)
    this.value = currentPress
}
