package com.fenrotia.toolbox.auth

import okhttp3.OkHttpClient

/** The campus card system; its session is a cookie on the client. */
class CampusCardLogin(client: OkHttpClient?, fpVisitorId: String?, viaWebVpn: Boolean, rsaPublicKey: String?) :
    XJTULogin(casLoginUrl("https://card.xjtu.edu.cn/auth/cas", viaWebVpn), client, fpVisitorId, rsaPublicKey)
