package app.login

import android.util.Base64
import android.util.Log
import com.fenrotia.toolbox.nsa.NsaApi
import com.fenrotia.toolbox.util.CredentialStore
import com.fenrotia.toolbox.util.safeParseJsonObject
import java.util.concurrent.CancellationException
import kotlinx.coroutines.coroutineScope

/**
 * mode 0 runs restore; every other value runs fallback.
 */
class NsaRestoreJob(
    private val profileTab: LoginSession,
    private val credentialStore: CredentialStore,
    private val mode: Int,
) {
    suspend fun run() {
        if (mode == 0) restore() else fallback()
    }

    private suspend fun restore() {
        try {
            // An active session means nothing to restore; a missing client also returns without
            // marking the session active.
            if (profileTab.sessionActive) return
            val http = profileTab.client ?: return
            val nsa = NsaApi(http) { profileTab.tryRecoverCredentials() }
            if (!nsa.ensureSession()) {
                Log.w("Restore", "NSA session 建立失败")
                return
            }
            var details: List<Pair<String, String>> = emptyList()
            // coroutineScope waits for the step and its children, so details holds the sink's last
            // value afterwards.
            coroutineScope {
                FetchNsaDataStep(
                    appLoginState = profileTab,
                    nsa = nsa,
                    sink = { details = it },
                    mode = 0,
                ).invoke(this)
            }
            // An empty fetch or a missing profile keeps the existing details unchanged.
            if (details.isNotEmpty() && profileTab.getNsaProfile() != null) {
                profileTab.setNsaProfile(profileTab.getNsaProfile()!!.copy(details = details))
            }
            // The flag is set before persisting, so a failed save is logged but leaves the session
            // marked active.
            profileTab.sessionActive = true
            profileTab.getNsaProfile()?.let { credentialStore.saveNsaProfile(it.toJson()) }
            (profileTab.cardState.value as ByteArray?)?.let { credentialStore.saveNsaPhoto(it) }

            profileTab.getNsaProfile()
            profileTab.getNsaProfile()?.details?.size
            (profileTab.cardState.value as ByteArray?)?.size
        } catch (e: CancellationException) {
            // Cancellation is rethrown so it is not logged and swallowed as a failure.
            throw e
        } catch (e: Exception) {
            Log.w("Restore", "NSA 加载失败: ${e.message}")
        }
    }

    /**
     * Unlike restore, this runs even when a session is already active.
     */
    private suspend fun fallback() {
        try {
            val http = profileTab.client ?: return
            val nsa = NsaApi(http) { profileTab.tryRecoverCredentials() }
            if (!nsa.ensureSession()) return

            var details: List<Pair<String, String>> = emptyList()
            coroutineScope {
                FetchNsaDataStep(
                    appLoginState = profileTab,
                    nsa = nsa,
                    sink = { details = it },
                    mode = 1,
                ).invoke(this)
            }
            if (details.isNotEmpty() && profileTab.getNsaProfile() != null) {
                profileTab.setNsaProfile(profileTab.getNsaProfile()!!.copy(details = details))
            }
            profileTab.sessionActive = true
            profileTab.getNsaProfile()?.let { credentialStore.saveNsaProfile(it.toJson()) }
            (profileTab.cardState.value as ByteArray?)?.let { credentialStore.saveNsaPhoto(it) }

            // Fallback: build details from login JWT + userInfo if NSA fetch returned empty
            val profile = profileTab.getNsaProfile()
            // Token and user info are used only when the profile still has no details after the
            // fetch.
            if (profile != null && profile.details.isEmpty()) {
                val stuInfo = mutableListOf<Pair<String, String>>()
                profileTab.attendanceLogin?.authToken?.let { token ->
                    try {
                        // The payload is the second dot-separated segment; a token without a dot
                        // yields no student object.
                        val parts = token.split(".")
                        val nd = parts.getOrNull(1)?.let { payload ->
                            val decoded = Base64.decode(payload, 11)
                            val jv = String(decoded, Charsets.UTF_8).safeParseJsonObject()
                            jv.getAsJsonObject("student")
                        }
                        if (nd != null) {
                            nd.get("sex")?.let { j ->
                                val sex = try {
                                    j.asInt
                                } catch (_: Exception) {
                                    j.asString.toIntOrNull()
                                }
                                when (sex) {
                                    1 -> stuInfo.add(Pair("性别", "男"))
                                    2 -> stuInfo.add(Pair("性别", "女"))
                                }
                            }
                            nd.get("grade")?.let { j ->
                                val g: String = try {
                                    // Both 21 and "21" become "21级"; an empty string adds nothing.
                                    j.asInt.toString()
                                } catch (_: Exception) {
                                    j.asString
                                }
                                if (g.isNotEmpty()) stuInfo.add(Pair("年级", "${g}级"))
                            }
                            nd.get("campusName")?.let { j ->
                                j.asString?.takeIf { it.isNotEmpty() }?.let {
                                    stuInfo.add(Pair("校区", it))
                                }
                            }
                            nd.get("departmentName")?.let { j ->
                                j.asString?.takeIf { it.isNotEmpty() }?.let {
                                    stuInfo.add(Pair("院系", it))
                                }
                            }
                            nd.get("cardId")?.let { j ->
                                j.asString?.takeIf { it.isNotEmpty() }?.let {
                                    stuInfo.add(Pair("一卡通", it))
                                }
                            }
                        }
                    } catch (_: Exception) {}
                }
                profileTab.userInfo.takeIf { it?.identityTypeName?.isNotEmpty() == true }
                    ?.let { u -> stuInfo.add(Pair("身份", u.identityTypeName)) }
                // With nothing found, the profile keeps its empty details and is not saved again.
                if (stuInfo.isNotEmpty()) {
                    profileTab.setNsaProfile(profileTab.getNsaProfile()!!.copy(details = stuInfo))
                    credentialStore.saveNsaProfile(profileTab.getNsaProfile()!!.toJson())
                }
            }

            profileTab.getNsaProfile()?.details?.size
        } catch (e: CancellationException) {
            // Cancellation is rethrown so it is not logged and swallowed as a failure.
            throw e
        } catch (e: Exception) {
            Log.w("ProfileTab", "NSA fallback failed: ${e.message}")
        }
    }
}
