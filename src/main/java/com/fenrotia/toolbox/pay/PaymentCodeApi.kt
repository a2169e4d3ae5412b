package com.fenrotia.toolbox.pay

import com.fenrotia.toolbox.auth.casServiceAnswer
import java.io.IOException
import okhttp3.OkHttpClient

/** The campus payment code service, with the CAS session of [client]. */
class PaymentCodeApi(private val client: OkHttpClient) {
    /** Blocking: gets (or reuses) the service's JWT. */
    fun authenticate(): String {
        cachedJwt?.let { return it }
        val answer = casServiceAnswer(client, SERVICE) ?: throw IOException("付款码服务登录失败")
        return answer.get("token").asString.also { cachedJwt = it }
    }

    fun getBarCode(): Any = TODO("payment code: to come")

    companion object {
        private const val SERVICE = "https://pay.xjtu.edu.cn/auth/cas"

        @Volatile
        private var cachedJwt: String? = null

        /** Forgets the JWT (log out). */
        fun clearCachedJwt() {
            cachedJwt = null
        }
    }
}
