/*
 * Launches two async steps on IO through LoginCoroutine3 indices 0 and 1 and awaits both. It
 * records WebVPN validity on the session.
 */
package app.login

import android.util.Log
import com.fenrotia.toolbox.auth.XJTULogin
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

// Restores the JWXT login and checks the campus network in parallel, then logs the elapsed time
class RestoreCoroutine(@JvmField val session: LoginSession, @JvmField val startTime: Long) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val jwxtDeferred = scope.async(Dispatchers.IO, block = LoginCoroutine3(session, 0))
        val campusDeferred = scope.async(Dispatchers.IO, block = LoginCoroutine3(session, 1))
        // Both deferreds are awaited before the session is written, so the validity is set only
        // after the JWXT attempt ends.
        val jwxtLogin = jwxtDeferred.await() as XJTULogin?
        val campusValid = campusDeferred.await()
        session.webVpnValid = campusValid as Boolean
        // For example, if startTime is 1000 and the clock reads 1350, the log shows Phase1 350ms.
        val elapsed = System.currentTimeMillis() - startTime
        return Log.d("Restore", "Phase1 ${elapsed}ms: JWXT=${jwxtLogin != null}, campus=${session.webVpnValid}")
    }
}
