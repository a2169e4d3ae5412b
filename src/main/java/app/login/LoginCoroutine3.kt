package app.login

import com.fenrotia.toolbox.auth.LoginType
import com.fenrotia.toolbox.ywtb.YwtbApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

// Coroutine bodies run against a LoginSession; index selects which one
class LoginCoroutine3(@JvmField val viewModel1: LoginSession, @JvmField val index: Int) : suspend (CoroutineScope) -> Any? {
    /**
     * Only indexes 0, 1, 6 and 13 return the called function's result; every other branch discards
     * it and ends with Unit.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (index) {
            0 -> {
                return viewModel1.autoLogin2(LoginType.JWXT)
            }

            1 -> {
                // RestoreCoroutine casts this result to Boolean, so it must stay a non-null
                // Boolean.
                return viewModel1.checkWebVpnValid()
            }

            2 -> {
                viewModel1.autoLogin2(LoginType.JWAPP)
            }

            3 -> {
                viewModel1.autoLogin2(LoginType.YWTB)
            }

            4 -> {
                viewModel1.autoLogin2(LoginType.ATTENDANCE)
            }

            5 -> {
                viewModel1.autoLogin2(LoginType.LIBRARY)
            }

            6 -> {
                return viewModel1.webVpnLogin()
            }

            7 -> {
                try {
                    // Any Exception from the resume task is swallowed, so this branch still ends
                    // with Unit.
                    withContext(Dispatchers.IO) { SessionResumeTask(viewModel1, null, 2).invokeSuspend(Unit) }
                } catch (e: Exception) {
                }
            }

            8 -> {
                viewModel1.autoLogin2(LoginType.JWAPP)
            }

            9 -> {
                viewModel1.autoLogin2(LoginType.YWTB)
            }

            10 -> {
                viewModel1.autoLogin2(LoginType.ATTENDANCE)
            }

            11 -> {
                viewModel1.autoLogin2(LoginType.LIBRARY)
            }

            12 -> {
                try {
                    // User info is read only after the fetch finishes, and only when a YWTB login
                    // exists and no user info is stored yet.
                    coroutineScope { FetchAllCoroutine(viewModel1, null, 0).also { it.service = this }.invokeSuspend(Unit) }
                    if (viewModel1.ywtbLogin != null && viewModel1.userInfo == null) {
                        val info = YwtbApi(viewModel1.ywtbLogin!!).getUserInfo()
                        viewModel1.userInfo = info
                    }
                } catch (e: Exception) {
                }
            }

            13 -> {
                return viewModel1.checkWebVpnValid()
            }

            14 -> {
                viewModel1.autoLogin2(LoginType.JWAPP)
            }

            15 -> {
                viewModel1.autoLogin2(LoginType.YWTB)
            }

            16 -> {
                viewModel1.autoLogin2(LoginType.ATTENDANCE)
            }

            17 -> {
                viewModel1.autoLogin2(LoginType.LIBRARY)
            }

            else -> {
                // Covers index 18 and every other value not matched above, including negatives.
                try {
                    coroutineScope { FetchAllCoroutine(viewModel1, null, 1).also { it.service = this }.invokeSuspend(Unit) }
                    if (viewModel1.ywtbLogin != null && viewModel1.userInfo == null) {
                        val info = YwtbApi(viewModel1.ywtbLogin!!).getUserInfo()
                        viewModel1.userInfo = info
                    }
                    // Unlike index 12, this also reads loggedInCount; its result is dropped.
                    viewModel1.loggedInCount
                } catch (e: Exception) {
                }
            }
        }
        return Unit
    }
}
