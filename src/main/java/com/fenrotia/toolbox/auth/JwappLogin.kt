package com.fenrotia.toolbox.auth

import okhttp3.OkHttpClient

/** The academic affairs mobile API; it answers the ticket with a token that expires. */
class JwappLogin(client: OkHttpClient?, fpVisitorId: String?, viaWebVpn: Boolean, rsaPublicKey: String?) :
    TokenLogin("https://jwapp.xjtu.edu.cn/auth/cas", client, fpVisitorId, viaWebVpn, rsaPublicKey)
