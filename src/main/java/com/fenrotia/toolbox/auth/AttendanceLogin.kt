package com.fenrotia.toolbox.auth

import com.google.gson.JsonObject
import okhttp3.OkHttpClient

/** The attendance system (campus network only); it answers the ticket with a JWT. */
class AttendanceLogin(client: OkHttpClient?, fpVisitorId: String?, viaWebVpn: Boolean, rsaPublicKey: String?) :
    XJTULogin(casLoginUrl("http://bkkq.xjtu.edu.cn/auth/cas", viaWebVpn), client, fpVisitorId, rsaPublicKey) {
    /** The JWT the attendance API takes; its payload carries the student's details. */
    var authToken: String? = null
        private set

    /** Blocking: a fresh session with the CAS session already held, without the password. */
    fun reAuthenticate(): Boolean = renew()

    override fun onAuthorized(answer: JsonObject) {
        authToken = answer.get("token").asString
    }
}
