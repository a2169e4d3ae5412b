package com.fenrotia.toolbox.gmis

import com.fenrotia.toolbox.auth.GmisLogin
import com.fenrotia.toolbox.util.safeParseJsonObject
import com.google.gson.JsonObject
import java.io.IOException
import okhttp3.Request

private const val GMIS_URL = "https://gmis.xjtu.edu.cn/api"

/** One graduate course's score, with its grade points. */
data class GmisScore(val term: String, val courseName: String, val credit: Double, val score: String, val gpa: Double)

/** One course of the graduate timetable: [weekday] 1 (Monday) to 7, [sections] and [weeks] as ranges. */
data class GmisCourse(val courseName: String, val teacher: String, val classroom: String, val weekday: Int, val sections: String, val weeks: String)

/** The graduate management system, on the session of [login]. Blocking: a failure throws with the message to show. */
class GmisApi(private val login: GmisLogin) {
    /** Every score, latest term first. */
    fun getScores(): List<GmisScore> = get("$GMIS_URL/scores").getAsJsonArray("scores").map {
        val score = it.asJsonObject
        GmisScore(score["term"].asString, score["courseName"].asString, score["credit"].asDouble, score["score"].asString, score["gpa"].asDouble)
    }

    /** The timetable of the current term. */
    fun getSchedule(): List<GmisCourse> = get("$GMIS_URL/schedule").getAsJsonArray("courses").map {
        val course = it.asJsonObject
        GmisCourse(course["courseName"].asString, course["teacher"].asString, course["classroom"].asString,
            course["weekday"].asInt, course["sections"].asString, course["weeks"].asString)
    }

    private fun get(url: String): JsonObject = login.client.newCall(Request.Builder().url(url).build()).execute().use { response ->
        val answer = response.body?.string()?.safeParseJsonObject() ?: JsonObject()
        if (!response.isSuccessful) throw IOException(answer.get("message")?.asString ?: "研究生系统请求失败: HTTP ${response.code}")
        answer
    }
}
