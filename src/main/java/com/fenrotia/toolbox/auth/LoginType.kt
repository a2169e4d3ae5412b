/*
 * Lists the campus services a user can pick to sign in to, and maps each one to the XJTULogin
 * subclass for that service. The label goes into the login screen's title.
 */
package com.fenrotia.toolbox.auth

import okhttp3.OkHttpClient

/** The campus services the app logs in to; [label] names the service in messages. */
enum class LoginType(val label: String) {
    ATTENDANCE("考勤"),
    JWXT("教务"),
    JWAPP("教务移动端"),
    YWTB("一网通办"),
    LIBRARY("图书馆"),
    CAMPUS_CARD("校园卡");

    /**
     * Each call builds a new login object and forwards all four arguments unchanged. The when has
     * no else, so a new constant needs its own branch here.
     */
    fun createLogin(client: OkHttpClient?, fpVisitorId: String?, viaWebVpn: Boolean, rsaPublicKey: String?): XJTULogin =
        when (this) {
            ATTENDANCE -> AttendanceLogin(client, fpVisitorId, viaWebVpn, rsaPublicKey)
            JWXT -> JwxtLogin(client, fpVisitorId, viaWebVpn, rsaPublicKey)
            JWAPP -> JwappLogin(client, fpVisitorId, viaWebVpn, rsaPublicKey)
            YWTB -> YwtbLogin(client, fpVisitorId, viaWebVpn, rsaPublicKey)
            LIBRARY -> LibraryLogin(client, fpVisitorId, viaWebVpn, rsaPublicKey)
            CAMPUS_CARD -> CampusCardLogin(client, fpVisitorId, viaWebVpn, rsaPublicKey)
        }
}
