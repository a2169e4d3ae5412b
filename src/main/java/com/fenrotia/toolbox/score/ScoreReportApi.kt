/*
 * Fetches the signed-in student's score report with a blocking GET on the login's HTTP client,
 * moved to the IO dispatcher, and parses the JSON body with Gson into a ScoreReport.
 */
package com.fenrotia.toolbox.score

import com.fenrotia.toolbox.auth.JwxtLogin
import com.google.gson.Gson
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request

/** The academic-affairs score report, on the session of [login]. */
class ScoreReportApi(private val login: JwxtLogin) {
    /** The signed-in student's score report. */
    suspend fun getReport(): ScoreReport = withContext(Dispatchers.IO) {
        val request = Request.Builder().url("https://jwxt.xjtu.edu.cn/api/score/report").build()
        // use closes the response on every path, and a non-2xx status becomes an IOException that
        // carries the code.
        login.client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw IOException("获取成绩单失败: HTTP ${response.code}")
            Gson().fromJson(response.body!!.string(), ScoreReport::class.java)
        }
    }
}
