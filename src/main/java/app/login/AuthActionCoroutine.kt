/*
 * Dispatches re-authentication to the login subclasses that support it and forwards MFA requests,
 * returning plain results to the caller.
 */
package app.login

import com.fenrotia.toolbox.auth.AttendanceLogin
import com.fenrotia.toolbox.auth.JwappLogin
import com.fenrotia.toolbox.auth.JwxtLogin
import com.fenrotia.toolbox.auth.MFAContext
import com.fenrotia.toolbox.auth.XJTULogin
import com.fenrotia.toolbox.auth.YwtbLogin

/** Re-authentication and MFA helper actions. */
internal class AuthActionCoroutine {
    suspend fun reAuthenticate(login: XJTULogin): Boolean {
        // Each listed subclass has its own reAuthenticate; any other XJTULogin type gets false.
        return when (login) {
            is JwappLogin -> login.reAuthenticate()
            is YwtbLogin -> login.reAuthenticate()
            is AttendanceLogin -> login.reAuthenticate()
            is JwxtLogin -> login.reAuthenticate()
            else -> false
        }
    }

    suspend fun sendVerifyCode(mfaContext: MFAContext): Boolean {
        return mfaContext.sendVerifyCode()
    }

    suspend fun phoneNumber(login: XJTULogin?): String? {
        // Both the login and its mfaContext must be non-null; either being null throws a
        // NullPointerException.
        return login!!.mfaContext!!.phoneNumber
    }
}
