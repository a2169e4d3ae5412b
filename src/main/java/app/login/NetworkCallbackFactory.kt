/*
 * While this composable is in the composition, it registers a network callback for networks with
 * internet capability and hands the session and scope to NetworkAvailableCallback. When the
 * composable leaves the composition, the callback is unregistered.
 */
package app.login

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import kotlinx.coroutines.CoroutineScope

@Composable
internal fun NetworkCallbackFactory(
    context: Context,
    scope: CoroutineScope,
    session: LoginSession,
) {
    // Keyed on Unit, so the callback is registered once when the composable enters the
    // composition, not again on recomposition.
    DisposableEffect(Unit) {
        // If the cast yields null, both registration and unregistration are skipped through the ?.
        // calls.
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        // 网络恢复自动重试: the callback cancels the previous refresh, so repeated onAvailable calls
        // don't stack parallel refreshes
        val callback = NetworkAvailableCallback(session, kotlin.jvm.internal.Ref.ObjectRef(), scope)
        val request = NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build()
        cm?.registerNetworkCallback(request, callback)
        onDispose { cm?.unregisterNetworkCallback(callback) }
    }
}
