package app.login

import android.net.ConnectivityManager
import android.net.Network

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * [ConnectivityManager.NetworkCallback] that, when a network becomes
 * available and [session] reports a stored username, cancels the job held
 * in [jobRef] and launches a new one in [scope].
 */
class NetworkAvailableCallback(
    val session: LoginSession,
    val jobRef: kotlin.jvm.internal.Ref.ObjectRef<Any?>, val scope: CoroutineScope
) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        // Any availability event without a stored username is ignored: no job is cancelled or
        // started.
        if (session.hasUsername()) {
            // jobRef.element is null before the first launch, so nothing is cancelled then. After
            // that it holds only the latest job.
            val job = jobRef.element as Job?
            if (job != null) job.cancel(null)
            jobRef.element = this.scope.launch(
                Dispatchers.IO, CoroutineStart.DEFAULT, {
                    session.refreshStatus()
                }
            )
        }
    }
}
