package app.login

import android.net.ConnectivityManager
import android.net.Network

import androidx.compose.ui.platform.c3_2

/**
 * [ConnectivityManager.NetworkCallback] that, when a network becomes
 * available and [monitor] reports a stored username, cancels the job held
 * in [jobRef] and launches a new one in [scope].
 */
class NetworkAvailableCallback(
    val monitor: LoginManager,
    val jobRef: kotlin.jvm.internal.s_2, val scope: m5.e_2
) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        // Any availability event without a stored username is ignored: no job is cancelled or
        // started.
        if (monitor.hasUsername()) {
            // jobRef.e is null before the first launch, so nothing is cancelled then. After that
            // it holds only the latest job.
            val j = jobRef.e as h5.g1_2?
            if (j != null) j.d(null)
            val context = h5.m0_2.b
            jobRef.e = h5.d0_2.r(
                this.scope, context, c3_2(
                    monitor, null, 10
                ), 2
            )
        }
    }
}
