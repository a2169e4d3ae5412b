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
 * available and [monitor] reports a stored username, cancels the job held
 * in [jobRef] and launches a new one in [scope].
 */
class NetworkAvailableCallback(
    val monitor: LoginSession,
    val jobRef: kotlin.jvm.internal.Ref.ObjectRef<Any?>, val scope: CoroutineScope
) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        // Any availability event without a stored username is ignored: no job is cancelled or
        // started.
        if (monitor.hasUsername()) {
            // jobRef.element is null before the first launch, so nothing is cancelled then. After
            // that it holds only the latest job.
            val j = jobRef.element as Job?
            if (j != null) j.cancel(null)
            val context = Dispatchers.IO
            jobRef.element = this.scope.launch(
                context, CoroutineStart.DEFAULT, {
                    monitor.refreshStatus()
                }
            )
        }
    }
}
