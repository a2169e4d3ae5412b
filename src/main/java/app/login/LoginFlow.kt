/*
 * Performs the credential login through XJTULogin and returns null on success or an error message
 * otherwise. A REQUIRE_ACCOUNT_CHOICE result triggers exactly one retry as UNDERGRADUATE. Each
 * success copies the client and identifiers into the shared LoginSession before saveLogin runs.
 */
package app.login

import com.fenrotia.toolbox.auth.LoginResult
import com.fenrotia.toolbox.auth.LoginState
import com.fenrotia.toolbox.auth.XJTULogin

object LoginFlow {
    suspend fun loginFlow(
        xjtuLogin: XJTULogin,
        loginSession: LoginSession,
        username: String
    ): String? {
        val result: LoginResult = xjtuLogin.login()
        if (result.state == LoginState.SUCCESS) {
            // Only session fields that are still null are filled, so an existing client, visitor
            // id or key is kept and not replaced.
            if (loginSession.client == null) loginSession.client = xjtuLogin.client
            if (loginSession.fpVisitorId == null) loginSession.fpVisitorId = xjtuLogin.fpVisitorId
            if (loginSession.rsaPublicKey == null) loginSession.rsaPublicKey = xjtuLogin.rsaPublicKey
            loginSession.saveLogin(xjtuLogin, username)
            return null
        }
        if (result.state == LoginState.REQUIRE_ACCOUNT_CHOICE) {
            val retryResult = xjtuLogin.login(accountType = XJTULogin.AccountType.UNDERGRADUATE)
            return if (retryResult.state == LoginState.SUCCESS) {
                if (loginSession.client == null) loginSession.client = xjtuLogin.client
                if (loginSession.fpVisitorId == null) loginSession.fpVisitorId = xjtuLogin.fpVisitorId
                if (loginSession.rsaPublicKey == null) loginSession.rsaPublicKey = xjtuLogin.rsaPublicKey
                loginSession.saveLogin(xjtuLogin, username)
                null
            } else {
                // When the retry fails, its own message is returned, or a fixed fallback if that
                // message is empty.
                retryResult.message.ifEmpty { "账号选择失败" }
            }
        }
        // Every other first-attempt state ends here, returning the server message or a fixed text
        // when it is empty.
        return result.message.ifEmpty { "MFA 后登录失败" }
    }
}
