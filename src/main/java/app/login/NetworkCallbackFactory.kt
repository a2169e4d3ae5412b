package app.login

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@Composable
internal fun NetworkCallbackFactory(
    context: Context,
    scope: CoroutineScope,
    loginRepository: LoginSession,
) {
    // With a Unit key the callback is registered once on entering composition and unregistered on
    // leaving.
    DisposableEffect(Unit) {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        var refreshJob: Job? = null
        val callback =
            object : ConnectivityManager.NetworkCallback() {
                // 网络恢复自动重试
                override fun onAvailable(network: Network) {
                    // Cancelling the previous job keeps repeated onAvailable calls from stacking
                    // parallel refreshes.
                    refreshJob?.cancel()
                    refreshJob = scope.launch { loginRepository.refreshStatus() }
                }
            }
        val request = NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build()
        // If the service is unavailable, nothing is registered and disposal does nothing.
        cm?.registerNetworkCallback(request, callback)
        onDispose { cm?.unregisterNetworkCallback(callback) }
    }
}
