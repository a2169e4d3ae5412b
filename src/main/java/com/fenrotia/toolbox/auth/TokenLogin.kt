package com.fenrotia.toolbox.auth

import com.google.gson.JsonObject
import okhttp3.OkHttpClient

/** A service at [service] that answers the ticket with a token that expires. */
open class TokenLogin(service: String, client: OkHttpClient?, fpVisitorId: String?, viaWebVpn: Boolean, rsaPublicKey: String?) :
    XJTULogin(casLoginUrl(service, viaWebVpn), client, fpVisitorId, rsaPublicKey) {
    /** The token the service's API takes. */
    var token: String? = null
        private set
    private var tokenExpiresAt = 0L

    val isTokenValid: Boolean
        get() = token != null && System.currentTimeMillis() < tokenExpiresAt

    /** Blocking: a fresh session with the CAS session already held, without the password. */
    fun reAuthenticate(): Boolean = renew()

    override fun onAuthorized(answer: JsonObject) {
        token = answer.get("token").asString
        tokenExpiresAt = System.currentTimeMillis() + answer.get("expiresIn").asLong * 1000
    }
}
