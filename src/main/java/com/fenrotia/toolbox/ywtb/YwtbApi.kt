/*
 * Fetches the signed-in user's details from the portal with one blocking GET, sending the login's
 * token as a Bearer header over the login's own client.
 */
package com.fenrotia.toolbox.ywtb

import com.fenrotia.toolbox.auth.YwtbLogin
import com.fenrotia.toolbox.util.safeParseJsonObject
import java.io.IOException
import okhttp3.Request

/** The one-stop service portal's API, with the token of [login]. */
class YwtbApi(private val login: YwtbLogin) {
    /** Blocking: the signed-in user's name, identity and organisation. */
    fun getUserInfo(): UserInfo {
        val request = Request.Builder()
            .url("https://ywtb.xjtu.edu.cn/api/user/info")
            .header("Authorization", "Bearer ${login.token}")
            .build()
        login.client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw IOException("获取用户信息失败: HTTP ${response.code}")
            // A body that is not a JSON object parses to an empty object, so the fields fall back
            // to null or empty strings instead of failing.
            val data = response.body!!.string().safeParseJsonObject()
            return UserInfo(
                data.get("userName")?.asString,
                data.get("identityTypeName")?.asString ?: "",
                data.get("organizationName")?.asString ?: "",
            )
        }
    }
}
