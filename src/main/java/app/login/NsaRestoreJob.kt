/*
 * Loads the NSA profile for a login session in one of two modes, chosen by an Int. Each mode
 * builds an NsaApi over the session's HTTP client and ensures an NSA session. It runs
 * FetchNsaDataStep, merges any returned details into the session profile, marks the session
 * active, and saves the profile and photo through CredentialStore. The fallback mode can also
 * rebuild empty details from the attendance login token's JWT payload and from userInfo.
 * Cancellation is rethrown, while other exceptions are logged and swallowed.
 */
package app.login

import android.util.Base64
import android.util.Log
import com.fenrotia.toolbox.nsa.NsaApi
import com.fenrotia.toolbox.util.CredentialStore
import com.fenrotia.toolbox.util.safeParseJsonObject
import java.util.concurrent.CancellationException
import kotlinx.coroutines.coroutineScope

class NsaRestoreJob(
    private val session: LoginSession,
    private val credentialStore: CredentialStore,
    private val mode: Int,
) {
    suspend fun run() {
        // Any mode other than 0, not only 1, takes the fallback path.
        if (mode == 0) restore() else fallback()
    }

    private suspend fun restore() {
        try {
            // Only restore returns early for an already active session; fallback fetches again
            // every time it runs.
            if (session.sessionActive) return
            val http = session.client ?: return
            // The lambda lets NsaApi call session.tryRecoverCredentials(); when it is invoked is
            // decided inside NsaApi.
            val nsa = NsaApi(http) { session.tryRecoverCredentials() }
            if (!nsa.ensureSession()) {
                Log.w("Restore", "NSA session 建立失败")
                return
            }
            var details: List<Pair<String, String>> = emptyList()
            // coroutineScope waits for every child the step launches on this scope, so details
            // holds the sink's last value when it is read below.
            coroutineScope {
                FetchNsaDataStep(
                    session = session,
                    nsa = nsa,
                    sink = { details = it },
                    mode = 0,
                ).invoke(this)
            }
            // An empty result leaves the existing details untouched, and a null profile gets
            // nothing merged.
            if (details.isNotEmpty() && session.getNsaProfile() != null) {
                session.setNsaProfile(session.getNsaProfile()!!.copy(details = details))
            }
            // The session is set active even when no details or profile came back, so a later
            // restore returns at the early check.
            session.sessionActive = true
            session.getNsaProfile()?.let { credentialStore.saveNsaProfile(it.toJson()) }
            session.photoState.value?.let { credentialStore.saveNsaPhoto(it) }
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation propagates instead of being logged like
            // other failures.
            throw e
        } catch (e: Exception) {
            Log.w("Restore", "NSA 加载失败: ${e.message}")
        }
    }

    private suspend fun fallback() {
        try {
            val http = session.client ?: return
            val nsa = NsaApi(http) { session.tryRecoverCredentials() }
            if (!nsa.ensureSession()) return

            var details: List<Pair<String, String>> = emptyList()
            coroutineScope {
                FetchNsaDataStep(
                    session = session,
                    nsa = nsa,
                    sink = { details = it },
                    mode = 1,
                ).invoke(this)
            }
            if (details.isNotEmpty() && session.getNsaProfile() != null) {
                session.setNsaProfile(session.getNsaProfile()!!.copy(details = details))
            }
            session.sessionActive = true
            session.getNsaProfile()?.let { credentialStore.saveNsaProfile(it.toJson()) }
            session.photoState.value?.let { credentialStore.saveNsaPhoto(it) }

            // Fallback: build details from login JWT + userInfo if NSA fetch returned empty
            val profile = session.getNsaProfile()
            // This runs after the profile was already saved above; a successful rebuild saves it a
            // second time.
            if (profile != null && profile.details.isEmpty()) {
                val studentInfo = mutableListOf<Pair<String, String>>()
                session.attendanceLogin?.authToken?.let { token ->
                    try {
                        // A JWT splits into header, payload and signature, so index 1 is the
                        // base64url payload, decoded here without padding. Any exception in this
                        // block is swallowed, and entries added before it stay in the list.
                        val parts = token.split(".")
                        val student = parts.getOrNull(1)?.let { payload ->
                            val decoded = Base64.decode(payload, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
                            val json = String(decoded, Charsets.UTF_8).safeParseJsonObject()
                            json.getAsJsonObject("student")
                        }
                        if (student != null) {
                            student.get("sex")?.let { element ->
                                val sex = try {
                                    // sex may arrive as a number or a string, such as 2 or "2",
                                    // both giving 女. A value that can't be parsed becomes null and
                                    // adds no entry.
                                    element.asInt
                                } catch (_: Exception) {
                                    element.asString.toIntOrNull()
                                }
                                when (sex) {
                                    1 -> studentInfo.add(Pair("性别", "男"))
                                    2 -> studentInfo.add(Pair("性别", "女"))
                                }
                            }
                            student.get("grade")?.let { element ->
                                val grade: String = try {
                                    // A numeric grade of 2021 becomes "2021" and is shown as
                                    // "2021级"; a non-numeric value is used as its raw string.
                                    element.asInt.toString()
                                } catch (_: Exception) {
                                    element.asString
                                }
                                if (grade.isNotEmpty()) studentInfo.add(Pair("年级", "${grade}级"))
                            }
                            student.get("campusName")?.let { element ->
                                element.asString?.takeIf { it.isNotEmpty() }?.let {
                                    studentInfo.add(Pair("校区", it))
                                }
                            }
                            student.get("departmentName")?.let { element ->
                                element.asString?.takeIf { it.isNotEmpty() }?.let {
                                    studentInfo.add(Pair("院系", it))
                                }
                            }
                            student.get("cardId")?.let { element ->
                                element.asString?.takeIf { it.isNotEmpty() }?.let {
                                    studentInfo.add(Pair("一卡通", it))
                                }
                            }
                        }
                    } catch (_: Exception) {}
                }
                // The identity entry is added even when there is no token or the token can't be
                // decoded.
                session.userInfo.takeIf { it?.identityTypeName?.isNotEmpty() == true }
                    ?.let { info -> studentInfo.add(Pair("身份", info.identityTypeName)) }
                if (studentInfo.isNotEmpty()) {
                    // The details are replaced only when at least one entry was built; otherwise
                    // the profile keeps its empty details.
                    session.setNsaProfile(session.getNsaProfile()!!.copy(details = studentInfo))
                    credentialStore.saveNsaProfile(session.getNsaProfile()!!.toJson())
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // This path logs under a different tag from restore.
            Log.w("ProfileTab", "NSA fallback failed: ${e.message}")
        }
    }
}
