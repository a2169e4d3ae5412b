package com.fenrotia.toolbox.auth

import okhttp3.OkHttpClient

/** The one-stop service portal; it answers the ticket with a token that expires. */
class YwtbLogin(client: OkHttpClient?, fpVisitorId: String?, viaWebVpn: Boolean, rsaPublicKey: String?) :
    TokenLogin("https://ywtb.xjtu.edu.cn/auth/cas", client, fpVisitorId, viaWebVpn, rsaPublicKey)
