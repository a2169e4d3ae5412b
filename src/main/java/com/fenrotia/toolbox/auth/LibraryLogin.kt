package com.fenrotia.toolbox.auth

import okhttp3.OkHttpClient

/** The library (campus network only); its session is a cookie on the client. */
class LibraryLogin(client: OkHttpClient?, fpVisitorId: String?, viaWebVpn: Boolean, rsaPublicKey: String?) :
    XJTULogin(casLoginUrl("http://lib.xjtu.edu.cn/auth/cas", viaWebVpn), client, fpVisitorId, rsaPublicKey) {
    /** Blocking: a fresh session with the CAS session already held, without the password. */
    fun reAuthenticate(): Boolean = renew()

    /** What the last request of this login was and how it ended. */
    fun getDiagnosticInfo(): String = diagnostic
}
