/*
 * Runs one login of the JWXT login type and reports the outcome as a Triple of the login object,
 * an error message and an MFA-needed flag. Before logging in, it builds a shared OkHttp client
 * from the cached cookie jar if the session has a jar but no client. After a success it fills the
 * session's client, visitor id and RSA key only where they are still null, so values already
 * stored win, and then saves the login. An account-choice reply is retried once as an
 * undergraduate account.
 */
package app.login

import com.fenrotia.toolbox.auth.LoginState
import com.fenrotia.toolbox.auth.LoginType
import com.fenrotia.toolbox.auth.XJTULogin
import com.fenrotia.toolbox.util.ServerAddress
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.brotli.BrotliInterceptor

class JwxtLoginAttempt(
    private val session: LoginSession,
    private val username: String,
    private val password: String
) {
    /**
     * The first element is non-null on success and on MFA. The message is non-null only on
     * failure. The Boolean is true only for REQUIRE_MFA.
     */
    suspend fun run(): Triple<XJTULogin?, String?, Boolean> {
        val existingClient = session.client
        // A client is built here only when none exists and a cookie jar was cached. If both are
        // null, createLogin receives a null client.
        if (existingClient == null) {
            val cachedJar = session.cookieJar
            if (cachedJar != null) {
                // The client shares the session's connection pool, so connections are reused
                // across clients. Connect, read and write timeouts are each 15 seconds.
                session.client = ServerAddress.apply(OkHttpClient.Builder())
                    .addInterceptor(BrotliInterceptor)
                    .cookieJar(cachedJar)
                    .connectionPool(session.connectionPool)
                    .followRedirects(true)
                    .followSslRedirects(true)
                    .connectTimeout(15L, TimeUnit.SECONDS)
                    .readTimeout(15L, TimeUnit.SECONDS)
                    .writeTimeout(15L, TimeUnit.SECONDS)
                    .build()
            }
        }

        val login = LoginType.JWXT.createLogin(session.client, session.fpVisitorId, false, session.rsaPublicKey)
        val result = login.login(username, password)

        return when (result.state) {
            LoginState.SUCCESS -> {
                // These null checks keep any values already stored in the session, so only the
                // first successful login fills them.
                if (session.client == null) {
                    session.client = login.client
                }
                if (session.fpVisitorId == null) {
                    session.fpVisitorId = login.fpVisitorId
                }
                if (session.rsaPublicKey == null) {
                    session.rsaPublicKey = login.rsaPublicKey
                }
                session.saveLogin(login, username)
                Triple(login, null, false)
            }
            LoginState.REQUIRE_ACCOUNT_CHOICE -> {
                // The second call on the same login object chooses the undergraduate account. No
                // other account type is tried.
                val accountResult = login.login(
                    accountType = XJTULogin.AccountType.UNDERGRADUATE
                )
                if (accountResult.state == LoginState.SUCCESS) {
                    if (session.client == null) {
                        session.client = login.client
                    }
                    if (session.fpVisitorId == null) {
                        session.fpVisitorId = login.fpVisitorId
                    }
                    session.saveLogin(login, username)
                    Triple(login, null, false)
                } else {
                    Triple(
                        null,
                        accountResult.message.ifEmpty { "账号选择失败" },
                        false
                    )
                }
            }
            // The login is returned without being saved, so the caller can finish the MFA step
            // with this same object.
            LoginState.REQUIRE_MFA -> Triple(login, null, true)
            LoginState.REQUIRE_CAPTCHA -> Triple(
                null,
                "登录频繁，需要验证码，请稍后重试",
                false
            )
            LoginState.FAIL -> Triple(
                null,
                result.message.ifEmpty { "登录失败" },
                false
            )
        }
    }
}
