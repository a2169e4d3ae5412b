package com.fenrotia.toolbox.nsa

import com.fenrotia.toolbox.auth.casServiceAnswer
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * The student-affairs system (NSA): a token for the CAS session of [client], the student profile
 * and photo. [recover] re-establishes the CAS session when it has lapsed.
 */
class NsaApi(private val client: OkHttpClient, private val recover: suspend () -> Boolean) {
    /** Makes sure a token is held, recovering the CAS session once if it has lapsed. */
    suspend fun ensureSession(): Boolean {
        if (withContext(Dispatchers.IO) { obtainToken() }) return true
        return recover() && withContext(Dispatchers.IO) { obtainToken() }
    }

    private fun obtainToken(): Boolean {
        if (token != null && System.currentTimeMillis() < tokenExpiresAt) return true
        val answer = casServiceAnswer(client, SERVICE) ?: return false
        token = answer.get("token").asString
        tokenExpiresAt = System.currentTimeMillis() + answer.get("expiresIn").asLong * 1000
        return true
    }

    /** Blocking: the student's profile. */
    fun getProfile(): NsaStudentProfile =
        NsaStudentProfile.fromJson(get("/api/student/profile").string()) ?: throw IOException("学生信息格式错误")

    /** Blocking: the student's photo, as image bytes. */
    fun getStudentPhoto(): ByteArray = get("/api/student/photo").bytes()

    private fun get(path: String) = client.newCall(
        Request.Builder().url("https://nsa.xjtu.edu.cn$path").header("Authorization", "Bearer $token").build(),
    ).execute().let { response ->
        if (!response.isSuccessful) {
            response.close()
            throw IOException("学工系统请求失败: HTTP ${response.code}")
        }
        response.body!!
    }

    companion object {
        private const val SERVICE = "https://nsa.xjtu.edu.cn/auth/cas"

        @Volatile
        private var token: String? = null
        private var tokenExpiresAt = 0L

        /** Forgets the token (log out). */
        fun clearSession() {
            token = null
        }
    }
}
