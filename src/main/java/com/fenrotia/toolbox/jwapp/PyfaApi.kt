package com.fenrotia.toolbox.jwapp

import com.fenrotia.toolbox.auth.JwappLogin
import com.fenrotia.toolbox.auth.JwxtLogin
import com.fenrotia.toolbox.util.safeParseJsonObject
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * The study-plan service (培养方案, "pyfa") of the academic-affairs system: each answer from its
 * host on the session of [jwxtLogin], else, with a [jwappLogin], from the mobile API's host on its
 * token. The keys: `summary` (the plan), `tree` (its course groups) and `records` (the student's
 * courses, with their scores).
 */
class PyfaApi(private val jwxtLogin: JwxtLogin, private val jwappLogin: JwappLogin? = null) {
    companion object {
        /** Blocking: the [key] answer from the academic-affairs host; a lapsed session is renewed once. */
        @JvmStatic
        fun runRequest(api: PyfaApi, key: String): Any? {
            val login = api.jwxtLogin
            return try {
                get(login.client, "https://jwxt.xjtu.edu.cn/api/pyfa/$key", null)
            } catch (e: SessionLapsedException) {
                if (!login.reAuthenticate()) throw IOException("教务系统登录已失效", e)
                get(login.client, "https://jwxt.xjtu.edu.cn/api/pyfa/$key", null)
            }
        }

        /** Blocking: the [key] answer from the mobile API's host, on a valid token. */
        @JvmStatic
        fun runSecondaryRequest(api: PyfaApi, key: String): Any? {
            val login = api.jwappLogin ?: throw IOException("移动教务未登录")
            if (!login.isTokenValid && !login.reAuthenticate()) throw IOException("移动教务登录已失效")
            return get(login.client, "https://jwapp.xjtu.edu.cn/api/pyfa/$key", "Bearer ${login.token}")
        }

        private fun get(client: OkHttpClient, url: String, authorization: String?): JsonObject {
            val request = Request.Builder().url(url)
                .apply { if (authorization != null) header("Authorization", authorization) }
                .build()
            client.newCall(request).execute().use { response ->
                val body = response.body!!.string()
                if (response.code == 401 && authorization == null) throw SessionLapsedException()
                if (!response.isSuccessful) {
                    val message = runCatching { body.safeParseJsonObject().get("message")?.asString }.getOrNull()
                    throw IOException(message ?: "培养方案请求失败: HTTP ${response.code}")
                }
                return body.safeParseJsonObject()
            }
        }

        /** The grades that pass a course, besides a mark of 60 or more. */
        private val PASSING_GRADES = setOf("优秀", "良好", "中等", "及格", "合格", "通过")

        /** Whether [score] (a mark or a grade) passes the course. */
        fun isPassing(score: String): Boolean =
            score.trim().toDoubleOrNull()?.let { it >= 60 } ?: (score.trim() in PASSING_GRADES)

        /**
         * Where the student stands with a course that has [scores] (null: taken now, no score yet):
         * passed once any score passes, being taken while one is pending, else not taken (a
         * failed course is to be taken again).
         */
        fun courseState(scores: List<String?>): CourseState = when {
            scores.any { it != null && isPassing(it) } -> CourseState.PASSED
            scores.any { it == null } -> CourseState.IN_PROGRESS
            else -> CourseState.NOT_TAKEN
        }

        /** The progress from the three answers: the plan's groups with the student's records laid over them. */
        fun progressOf(summary: JsonObject, tree: JsonObject, records: JsonObject): CurriculumProgress {
            val byCode = records.getAsJsonArray("records").map { it.asJsonObject }.groupBy { it.get("code").asString }
            val groups = tree.getAsJsonArray("groups").map { groupOf(it.asJsonObject, byCode) }
            val planCodes = groups.flatMap { group -> group.allCourses.map { it.code } }.toSet()
            // each course's latest score: the best passing one, else the last one given
            val scores = byCode.mapNotNull { (code, taken) ->
                val scored = taken.filter { it.score() != null }
                val record = scored.lastOrNull { isPassing(it.score()!!) } ?: scored.lastOrNull()
                record?.let {
                    code to ScoreItem(id = code, courseName = it.get("name").asString, courseCode = code,
                        credit = it.get("credit").asDouble, score = it.score()!!, courseType = "", termCode = it.get("term").asString)
                }
            }.toMap()
            return CurriculumProgress(
                PyfaSummary(
                    summary.get("planName").asString, summary.get("major").asString, summary.get("grade").asString,
                    summary.get("totalCredits").asDouble, summary.get("courseCount").asInt,
                ),
                groups,
                scores.values.filter { it.id !in planCodes },
                scores,
            )
        }

        private fun groupOf(group: JsonObject, records: Map<String, List<JsonObject>>): CourseGroupNode = CourseGroupNode(
            group.get("id").asString,
            group.get("name").asString,
            group.get("requiredCredits").asDouble,
            group.listOf("courses").map { course ->
                val code = course.get("code").asString
                val scores = records[code].orEmpty().map { it.score() }
                PlanCourse(code, course.get("name").asString, course.get("credit").asDouble,
                    if (scores.isEmpty()) CourseState.NOT_TAKEN else courseState(scores))
            },
            group.listOf("children").map { groupOf(it, records) },
        )

        /** A record's score; none (absent or null) while the course is being taken. */
        private fun JsonObject.score(): String? = get("score")?.takeUnless(JsonElement::isJsonNull)?.asString

        private fun JsonObject.listOf(name: String): List<JsonObject> =
            get(name)?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asJsonObject }.orEmpty()
    }

    /** The academic-affairs host answered 401: the session has lapsed. */
    private class SessionLapsedException : IOException("教务系统未登录")

    /** Blocking: the [key] answer from the academic-affairs host, else from the mobile API's host. */
    private fun fetch(key: String): JsonObject = withFallback(PyfaRequestLambda(this, key, 0), PyfaRequestLambda(this, key, 1))

    private fun withFallback(primary: () -> Any?, secondary: () -> Any?): JsonObject = try {
        primary() as JsonObject
    } catch (e: IOException) {
        if (jwappLogin == null) throw e
        secondary() as JsonObject
    }

    /** The plan, its groups and the student's records, as the student's progress. */
    suspend fun getProgress(): CurriculumProgress = withContext(Dispatchers.IO) {
        progressOf(fetch("summary"), fetch("tree"), fetch("records"))
    }
}
