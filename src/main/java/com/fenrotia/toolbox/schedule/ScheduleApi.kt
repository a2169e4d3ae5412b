package com.fenrotia.toolbox.schedule

import com.fenrotia.toolbox.auth.JwxtLogin
import com.fenrotia.toolbox.util.safeParseJsonObject
import java.io.IOException
import java.time.LocalDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request

/** The academic-affairs system's timetable service, on the session of [login]; its other members come with the schedule feature. */
class ScheduleApi(private val login: JwxtLogin) {
    /** The current term's code, "YYYY-YYYY-N" (N = 1 or 2). */
    suspend fun getCurrentTerm(): String = get("https://jwxt.xjtu.edu.cn/api/term/current").get("term").asString

    /** The Monday of the first week of [term]. */
    suspend fun getStartOfTerm(term: String): LocalDate = LocalDate.parse(
        get("https://jwxt.xjtu.edu.cn/api/term/start".toHttpUrl().newBuilder().addQueryParameter("term", term).build().toString())
            .get("start").asString
    )

    private suspend fun get(url: String) = withContext(Dispatchers.IO) {
        login.client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("教务系统请求失败: HTTP ${response.code}")
            response.body!!.string().safeParseJsonObject()
        }
    }
}

/** A timetable course (the attendance feature's files name it); its members come with the schedule feature. */
class CourseItem
