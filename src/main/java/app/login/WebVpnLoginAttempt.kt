/*
 * Signs the session's student id and password in to the WebVPN CAS login page, using the session's
 * secondary cookie jar. On success it stores a copy of the login client with WebVpnInterceptor
 * added and marks the session as logged in. It returns true only in that case.
 */
package app.login

import android.util.Log
import com.fenrotia.toolbox.auth.LoginState
import com.fenrotia.toolbox.auth.XJTULogin
import com.fenrotia.toolbox.util.WebVpnInterceptor

class WebVpnLoginAttempt(private val session: LoginSession) {
    suspend fun run(): Boolean {
        val login = XJTULogin(
            "https://webvpn.xjtu.edu.cn/login?cas_login=true",
            null,
            session.fpVisitorId,
            cookieJar = session.secondaryCookieJar
        )
        val loggedIn = login.hasLogin
        val result = login.login(session.studentId, session.password)
        var success = false

        if (result.state == LoginState.SUCCESS) {
            session.webVpnClient = login.client.newBuilder()
                .addInterceptor(WebVpnInterceptor())
                .build()
            session.webVpnLoggedIn = true
            success = true
        } else if (result.state == LoginState.REQUIRE_ACCOUNT_CHOICE) {
            val accResult = login.login(accountType = XJTULogin.AccountType.UNDERGRADUATE)
            if (accResult.state == LoginState.SUCCESS) {
                session.webVpnClient = login.client.newBuilder()
                    .addInterceptor(WebVpnInterceptor())
                    .build()
                session.webVpnLoggedIn = true
                success = true
            }
        } else {
            Log.w("WebVPN", "WebVPN login returned non-SUCCESS state: ${result.state}")
        }

        return success
    }
}
