/*
 * Runs one background restore pass. It starts the profile sync jobs and waits for them, reloads
 * session state from the credential store, and fetches user info when a YWTB login exists without
 * it. It then fills an empty NSA profile with details from the attendance JWT and the identity
 * type. Every failure is logged and swallowed, so restore never throws to its caller.
 */
package app.login

import com.fenrotia.toolbox.util.CredentialStore
import com.fenrotia.toolbox.util.safeParseJsonObject
import com.fenrotia.toolbox.ywtb.YwtbApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/** Background restore: runs the restore jobs, then merges identity info into the NSA profile. */
internal class SessionRestoreCoroutine(
    private val state: LoginSession,
    private val store: CredentialStore,
) {
    suspend fun restore() {
        try {
            val currentTimeMillis = System.currentTimeMillis()
            // Waits until every job started by the profile sync has finished
            coroutineScope {
                ProfileSyncCoroutine(state, store, currentTimeMillis).syncProfile(this)
            }

            state.initialize()
            state.restoreFrom(store)
            if (state.ywtbLogin != null && state.userInfo == null) {
                val api = YwtbApi(state.ywtbLogin!!)
                val info = api.getUserInfo()
                state.userInfoState.value = info
            }

            // 个人信息缺少详情时，合并身份信息
            val profile = state.getNsaProfile()
            // Only a profile with no details is filled, so an already filled profile is left as it
            // is.
            if (profile != null && profile.details.isEmpty()) {
                try {
                    val details = mutableListOf<Pair<String, String>>()
                    // 从考勤登录的 JWT token 提取学生信息
                    state.attendanceLogin?.authToken?.let { jwt ->
                        try {
                            // A JWT is header.payload.signature; only the payload, the second
                            // part, is decoded.
                            val parts = jwt.split(".")
                            if (parts.size >= 2) {
                                // The payload is base64url without padding, hence the URL_SAFE and
                                // NO_PADDING flags.
                                val jsonString = android.util.Base64.decode(parts[1], android.util.Base64.URL_SAFE or android.util.Base64.NO_WRAP or android.util.Base64.NO_PADDING)
                                    .toString(Charsets.UTF_8)
                                val jsonObj = jsonString.safeParseJsonObject()
                                val studentObj = jsonObj.getAsJsonObject("student")
                                if (studentObj != null) {
                                    studentObj.get("sex")?.let { el ->
                                        val sexVal = try { el.asInt } catch (_: Exception) { el.asString.toIntOrNull() }
                                        when (sexVal) { 1 -> details.add("性别" to "男"); 2 -> details.add("性别" to "女") }
                                    }
                                    studentObj.get("grade")?.let { el ->
                                        val grade = try { el.asInt.toString() } catch (_: Exception) { el.asString }
                                        if (grade.isNotEmpty()) details.add("年级" to "${grade}级")
                                    }
                                    studentObj.get("campusName")?.let { el -> el.asString?.let { if (it.isNotEmpty()) details.add("校区" to it) } }
                                    studentObj.get("departmentName")?.let { el -> el.asString?.let { if (it.isNotEmpty()) details.add("院系" to it) } }
                                    studentObj.get("cardId")?.let { el -> el.asString?.let { if (it.isNotEmpty()) details.add("一卡通" to it) } }
                                }
                            }
                        } catch (e: Exception) {
                            android.util.Log.w("Restore", "JWT 解析失败: ${e.message}")
                        }
                    }
                    // 身份类型来自一网通办用户信息
                    val ywtbUserInfo = state.userInfo
                    if (ywtbUserInfo != null && ywtbUserInfo.identityTypeName.isNotEmpty()) {
                        details.add("身份" to ywtbUserInfo.identityTypeName)
                    }
                    // When no detail was found, nothing is saved, so profileMerged stays false and
                    // the later retry can still run.
                    if (details.isNotEmpty()) {
                        // The profile is read again rather than reusing profile. The copy replaces
                        // its details wholesale, and the result is persisted as JSON through the
                        // store.
                        state.setNsaProfile(state.getNsaProfile()!!.copy(details = details))
                        state.profileMerged = true
                        store.saveNsaProfile(state.getNsaProfile()!!.toJson())
                    }
                } catch (e: Exception) {
                    android.util.Log.w("Restore", "个人信息合并失败: ${e.message}")
                }
            }
        } catch (e: Exception) {
            android.util.Log.e("Restore", "后台贯通失败", e)
        }
    }

    // 3 秒后若个人信息仍未合并，在 IO 线程上再处理一次
    suspend fun retryProfileMerge() {
        // Returns at once without a username, with a merged profile, or without a client.
        // profileMerged is checked again after the delay because a restore may have merged it
        // meanwhile.
        if (!state.hasUsername() || state.profileMerged || state.client == null) return
        delay(3000L)
        if (state.profileMerged) return
        withContext(Dispatchers.IO) {
            state.mergeProfileDetails(store)
        }
    }
}
