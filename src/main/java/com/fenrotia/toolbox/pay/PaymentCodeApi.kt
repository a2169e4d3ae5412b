package com.fenrotia.toolbox.pay

import com.fenrotia.toolbox.auth.casServiceAnswer
import com.fenrotia.toolbox.util.safeParseJsonObject
import java.io.IOException
import okhttp3.OkHttpClient
import okhttp3.Request

/** The campus payment code service, with the CAS session of [client]. */
class PaymentCodeApi(private val client: OkHttpClient) {
    /** Blocking: gets (or reuses) the service's JWT. */
    fun authenticate(): String {
        cachedJwt?.let { return it }
        val answer = casServiceAnswer(client, SERVICE) ?: throw IOException("付款码服务登录失败")
        return answer.get("token").asString.also { cachedJwt = it }
    }

    /** Blocking: a fresh payment code; a refused JWT is dropped and a new one fetched once. */
    fun getBarCode(): String = requestCode(authenticate()) ?: run {
        clearCachedJwt()
        requestCode(authenticate()) ?: throw IOException("付款码服务拒绝了登录凭证")
    }

    /** The code that the service issues for [jwt], or null when it refuses the JWT. */
    private fun requestCode(jwt: String): String? {
        val request = Request.Builder().url(CODE_URL).header("Authorization", "Bearer $jwt").build()
        client.newCall(request).execute().use { response ->
            if (response.code == 401) return null
            val answer = response.body?.string().orEmpty().safeParseJsonObject()
            if (!response.isSuccessful || answer.get("success")?.asBoolean != true) {
                throw IOException(answer.get("message")?.asString ?: "付款码获取失败: HTTP ${response.code}")
            }
            return answer.get("code").asString
        }
    }

    companion object {
        private const val SERVICE = "https://pay.xjtu.edu.cn/auth/cas"
        private const val CODE_URL = "https://pay.xjtu.edu.cn/api/code"

        @Volatile
        private var cachedJwt: String? = null

        /** Forgets the JWT (log out). */
        fun clearCachedJwt() {
            cachedJwt = null
        }
    }
}
