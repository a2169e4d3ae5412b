package com.fenrotia.toolbox.auth

import okhttp3.OkHttpClient

/** The graduate course evaluation system; its session is a cookie on the client. */
class GsteLogin(client: OkHttpClient?, fpVisitorId: String?, viaWebVpn: Boolean, rsaPublicKey: String?) :
    XJTULogin(casLoginUrl("https://gste.xjtu.edu.cn/auth/cas", viaWebVpn), client, fpVisitorId, rsaPublicKey)
