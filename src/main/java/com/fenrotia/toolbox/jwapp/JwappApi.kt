package com.fenrotia.toolbox.jwapp

import com.fenrotia.toolbox.auth.JwappLogin
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.fenrotia.toolbox.util.safeParseJsonObject
import java.io.IOException
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request

/** The mobile academic API's scores, with the token of [login]. Blocking: callers run it on IO. */
class JwappApi(private val login: JwappLogin) {
    /** The student's scores by term, the terms in the service's order. */
    fun getScores(): List<TermScore> {
        val terms = get("https://jwapp.xjtu.edu.cn/api/score/list").getAsJsonArray("terms")
        return Gson().fromJson<List<TermScore>>(terms, object : TypeToken<List<TermScore>>() {}.type).map { term ->
            term.copy(scoreList = term.scoreList.map { it.copy(source = ScoreSource.JWAPP) })
        }
    }

    /** The parts and rank of course [id]; null when the course has none. */
    fun getDetail(id: String): ScoreDetail? {
        val url = "https://jwapp.xjtu.edu.cn/api/score/detail".toHttpUrl().newBuilder().addQueryParameter("id", id).build()
        val request = Request.Builder().url(url).header("Authorization", "Bearer ${login.token}").build()
        login.client.newCall(request).execute().use { response ->
            if (response.code == 404) return null
            if (!response.isSuccessful) throw IOException("获取分项成绩失败: HTTP ${response.code}")
            val detail = Gson().fromJson(response.body!!.string(), ScoreDetail::class.java)
            return detail.copy(items = detail.items.map { it.copy(itemScoreValue = it.itemScore.toDoubleOrNull()) })
        }
    }

    private fun get(url: String): JsonObject {
        val request = Request.Builder().url(url).header("Authorization", "Bearer ${login.token}").build()
        login.client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw IOException("获取成绩失败: HTTP ${response.code}")
            return response.body!!.string().safeParseJsonObject()
        }
    }
}

/**
 * One course score; [id] keys the detail cache and the GPA selection. [score] is the text given (a
 * number or a grade such as 优秀); [evaluated] is false while the course's teacher is not yet rated.
 */
data class ScoreItem(
    val id: String,
    val courseName: String,
    val courseCode: String,
    val credit: Double,
    val score: String,
    val courseType: String,
    val termCode: String,
    val evaluated: Boolean = true,
    val source: ScoreSource = ScoreSource.JWAPP,
)

/** The breakdown of one course score: its parts and, where given, its rank. */
data class ScoreDetail(val items: List<ScoreDetailItem>, val rank: ScoreRank?)

/** A GPA over [count] courses of [credits] credits, with their credit-weighted average score. */
data class GpaInfo(val gpa: Double, val averageScore: Double, val credits: Double, val count: Int)

/** The courses of one category (必修, 选修, …) of a term. */
data class CourseGroup(val name: String, val items: List<ScoreItem>)
