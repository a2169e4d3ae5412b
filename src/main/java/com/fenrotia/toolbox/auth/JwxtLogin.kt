package com.fenrotia.toolbox.auth

import okhttp3.OkHttpClient

/** The academic affairs system; its session is a cookie on the client. */
class JwxtLogin(client: OkHttpClient?, fpVisitorId: String?, viaWebVpn: Boolean, rsaPublicKey: String?) :
    XJTULogin(casLoginUrl("https://jwxt.xjtu.edu.cn/auth/cas", viaWebVpn), client, fpVisitorId, rsaPublicKey) {
    /** Blocking: a fresh session with the CAS session already held, without the password. */
    fun reAuthenticate(): Boolean = renew()
}
