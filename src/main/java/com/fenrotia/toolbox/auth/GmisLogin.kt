package com.fenrotia.toolbox.auth

import okhttp3.OkHttpClient

/** The graduate management system; its session is a cookie on the client. */
class GmisLogin(client: OkHttpClient?, fpVisitorId: String?, viaWebVpn: Boolean, rsaPublicKey: String?) :
    XJTULogin(casLoginUrl("https://gmis.xjtu.edu.cn/auth/cas", viaWebVpn), client, fpVisitorId, rsaPublicKey)
