package app.login

import com.fenrotia.toolbox.nsa.NsaApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Loads the NSA profile and photo side by side (ProfileLoadTask 0 and 1 in mode 0, 2 and 3
 * otherwise), then hands the profile's details to [sink].
 */
class FetchNsaDataStep(
    private val session: LoginSession,
    private val nsa: NsaApi,
    private val sink: (List<Pair<String, String>>) -> Unit,
    private val mode: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val first = if (mode == 0) 0 else 2
        val profile = scope.launch(Dispatchers.IO) { ProfileLoadTask(session, nsa, null, first).invokeSuspend(Unit) }
        val photo = scope.launch(Dispatchers.IO) { ProfileLoadTask(session, nsa, null, first + 1).invokeSuspend(Unit) }
        profile.join()
        photo.join()
        sink(session.getNsaProfile()?.details ?: emptyList())
    }
}
