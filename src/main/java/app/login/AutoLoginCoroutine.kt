/*
 * Logs in with the session's saved username and password, creating a fresh login object for each
 * of up to three attempts. On success, the client, visitor id and RSA key are copied into the
 * session only where it has none yet, and the login is saved. A failed credential answer ends at
 * once. I/O errors are retried. Other exceptions are retried only when they point at the RSA key,
 * which is then cleared so the next attempt's createLogin receives null.
 */
package app.login

import com.fenrotia.toolbox.auth.LoginState
import com.fenrotia.toolbox.auth.LoginType
import com.fenrotia.toolbox.auth.XJTULogin
import kotlinx.coroutines.delay
import okhttp3.OkHttpClient

/** One-shot credential login with up to 3 attempts and back‑off delays (1 s, 3 s). */
internal class AutoLoginCoroutine(
    private val state: LoginSession,
    private val loginType: LoginType,
    private val client: OkHttpClient?,
    private val fpVisitorId: String?,
    private val viaWebVpn: Boolean,
) {
    suspend fun autoLogin(): XJTULogin? {
        var lastException: Exception? = null

        // attempt runs 0, 1, 2; because repeat is inline, a return inside the lambda leaves
        // autoLogin itself.
        repeat(3) { attempt ->
            try {
                // state.rsaPublicKey is passed as it stands, so a key cleared after a failed
                // attempt is not handed to the next one.
                val loginObj = loginType.createLogin(client, fpVisitorId, viaWebVpn, state.rsaPublicKey)

                val result = loginObj.login(state.username, state.password)

                if (result.state == LoginState.SUCCESS) {
                    // Capture client for future reuse
                    if (state.client == null) state.client = loginObj.client
                    if (state.fpVisitorId == null) state.fpVisitorId = loginObj.fpVisitorId
                    if (state.rsaPublicKey == null) state.rsaPublicKey = loginObj.rsaPublicKey
                    state.saveLogin(loginObj, state.username)
                    return loginObj
                }

                // When the server asks for an account choice, a second login call picks the
                // undergraduate account. Any other outcome of that call falls through to the
                // failure log.
                if (result.state == LoginState.REQUIRE_ACCOUNT_CHOICE &&
                    loginObj.login(accountType = XJTULogin.AccountType.UNDERGRADUATE).state == LoginState.SUCCESS) {
                    if (state.client == null) state.client = loginObj.client
                    if (state.fpVisitorId == null) state.fpVisitorId = loginObj.fpVisitorId
                    if (state.rsaPublicKey == null) state.rsaPublicKey = loginObj.rsaPublicKey
                    state.saveLogin(loginObj, state.username)
                    return loginObj
                }

                android.util.Log.w("AppLoginState", "autoLogin($loginType): auth failed state=${result.state} msg=${result.message}")
                return null
            } catch (e: java.io.IOException) {
                lastException = e
                android.util.Log.w("AppLoginState", "autoLogin($loginType): attempt ${attempt + 1}/3 IOException: ${e.message}")
                // Clear cached RSA key — it will be re-fetched on retry
                if (e.message?.contains("RSA", ignoreCase = true) == true) {
                    state.rsaPublicKey = null
                } else if (e.message?.contains("公钥", ignoreCase = true) == true) {
                    state.rsaPublicKey = null
                }
                // Waits 1000 ms after the first failure and 3000 ms after the second. After the
                // third there is no wait, and the loop ends.
                if (attempt < 2) delay(if (attempt == 0) 1000L else 3000L)
            } catch (e: Exception) {
                // Only RSA key failures are retried; anything else ends the login
                android.util.Log.e("AppLoginState", "autoLogin($loginType): non-retryable exception", e)
                if (e.message?.contains("RSA", ignoreCase = true) == true ||
                    e.message?.contains("公钥", ignoreCase = true) == true ||
                    e.cause is java.security.spec.InvalidKeySpecException) {
                    state.rsaPublicKey = null
                    android.util.Log.w("AppLoginState", "autoLogin: RSA 公钥失败，已清除缓存")
                    lastException = e
                    // A third RSA failure returns null at once instead of reaching the final
                    // all-attempts log.
                    if (attempt >= 2) return null
                    delay(if (attempt == 0) 1000L else 3000L)
                } else {
                    return null
                }
            }
        }

        android.util.Log.w("AppLoginState", "autoLogin($loginType): all 3 attempts failed: ${lastException?.message}")
        return null
    }
}
