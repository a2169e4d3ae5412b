/*
 * Runs one login or session step against a shared LoginSession, chosen by the index fixed at
 * construction. Indices 0, 1, 6 and 13 return the session call's result. The other listed indices
 * only call autoLogin or run nested fetch tasks for their side effects. Those branches end by
 * returning Unit.
 */
package app.login

import com.fenrotia.toolbox.auth.LoginType
import com.fenrotia.toolbox.ywtb.YwtbApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

// Coroutine bodies run against a LoginSession; index selects which one
class LoginCoroutine3(@JvmField val session: LoginSession, @JvmField val index: Int) : suspend (CoroutineScope) -> Any? {
    /**
     * Only the branches with an explicit return pass a value back. Every other branch, including
     * failed ones whose exceptions are caught, falls through to Unit at the end.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (index) {
            0 -> {
                // RestoreCoroutine casts this result to XJTULogin?, so index 0 must keep returning
                // the JWXT login or null.
                return session.autoLogin(LoginType.JWXT)
            }

            1 -> {
                // RestoreCoroutine casts this result to Boolean, so a non-Boolean here would throw
                // there.
                return session.checkWebVpnValid()
            }

            2 -> {
                // The result of autoLogin is discarded here, as in every non-returning autoLogin
                // branch.
                session.autoLogin(LoginType.JWAPP)
            }

            3 -> {
                session.autoLogin(LoginType.YWTB)
            }

            4 -> {
                session.autoLogin(LoginType.ATTENDANCE)
            }

            5 -> {
                session.autoLogin(LoginType.LIBRARY)
            }

            6 -> {
                return session.webVpnLogin()
            }

            7 -> {
                try {
                    // Runs SessionResumeTask variant 2 on the IO dispatcher; any Exception it
                    // throws is dropped, so this branch always yields Unit.
                    withContext(Dispatchers.IO) { SessionResumeTask(session, null, 2).invokeSuspend(Unit) }
                } catch (e: Exception) {
                }
            }

            8 -> {
                session.autoLogin(LoginType.JWAPP)
            }

            9 -> {
                session.autoLogin(LoginType.YWTB)
            }

            10 -> {
                session.autoLogin(LoginType.ATTENDANCE)
            }

            11 -> {
                session.autoLogin(LoginType.LIBRARY)
            }

            12 -> {
                try {
                    // FetchAllCoroutine's scope field is set to this coroutineScope's receiver
                    // before invokeSuspend. coroutineScope returns only after any children
                    // launched in that scope finish, so the userInfo check runs after the fetch.
                    coroutineScope { FetchAllCoroutine(session, null, 0).also { it.scope = this }.invokeSuspend(Unit) }
                    // User info is requested only when a YWTB login exists and nothing is cached
                    // yet; if getUserInfo throws, userInfo stays null.
                    if (session.ywtbLogin != null && session.userInfo == null) {
                        val info = YwtbApi(session.ywtbLogin!!).getUserInfo()
                        session.userInfo = info
                    }
                } catch (e: Exception) {
                }
            }

            13 -> {
                return session.checkWebVpnValid()
            }

            14 -> {
                session.autoLogin(LoginType.JWAPP)
            }

            15 -> {
                session.autoLogin(LoginType.YWTB)
            }

            16 -> {
                session.autoLogin(LoginType.ATTENDANCE)
            }

            17 -> {
                session.autoLogin(LoginType.LIBRARY)
            }

            else -> {
                try {
                    // Index 18 and above, and any negative index, land here. It is the same flow
                    // as index 12 but with FetchAllCoroutine variant 1.
                    coroutineScope { FetchAllCoroutine(session, null, 1).also { it.scope = this }.invokeSuspend(Unit) }
                    if (session.ywtbLogin != null && session.userInfo == null) {
                        val info = YwtbApi(session.ywtbLogin!!).getUserInfo()
                        session.userInfo = info
                    }
                } catch (e: Exception) {
                }
            }
        }
        return Unit
    }
}
