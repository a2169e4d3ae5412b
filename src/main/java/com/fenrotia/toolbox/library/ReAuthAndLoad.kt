/*
 * Re-authenticates through login on the IO dispatcher. If that reports success, it reloads the
 * seat list through loadSeats with the shared screen state; otherwise it writes login's diagnostic
 * info into errorMessage. Exceptions from login also become error messages, cancellation is
 * rethrown, and isReAuth is cleared in every outcome.
 */
package com.fenrotia.toolbox.library

import androidx.compose.runtime.MutableState
import com.fenrotia.toolbox.auth.LibraryLogin
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Re-authenticates with library auth service, then reloads seat list */
internal suspend fun reAuthAndLoad(
    login: LibraryLogin,
    selectedArea: MutableState<String>,
    scope: CoroutineScope,
    isLoading: MutableState<Boolean>,
    errorMessage: MutableState<String?>,
    api: LibraryApi,
    seats: MutableState<List<SeatInfo>>,
    areaStatsMap: MutableState<Map<String, AreaStats>>,
    isReAuth: MutableState<Boolean>
) {
    try {
        val success = withContext(Dispatchers.IO) { login.reAuthenticate() }
        if (success) {
            // Retry seat list load
            loadSeats(
                selectedArea, scope, isLoading, errorMessage, api, seats, areaStatsMap
            )
        } else {
            errorMessage.value = "重新认证失败：${login.getDiagnosticInfo()}"
        }
    } catch (e: CancellationException) {
        // Rethrown so that cancellation propagates instead of being caught and shown as an error
        // by the generic Exception branch below.
        throw e
    } catch (e: Exception) {
        errorMessage.value = "重新认证失败: ${e.message}"
    } finally {
        // Reset on success, failure and cancellation alike.
        isReAuth.value = false
    }
}
