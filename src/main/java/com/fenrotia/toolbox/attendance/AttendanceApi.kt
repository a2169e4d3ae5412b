package com.fenrotia.toolbox.attendance

import com.fenrotia.toolbox.auth.AttendanceLogin
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request

private const val BASE_URL = "http://bkkq.xjtu.edu.cn/api/"

/** A punch record's kind (考勤结果); ALL is the filter that keeps every kind. */
enum class WaterType(val label: String) {
    ALL("全部"), NORMAL("正常"), LATE("迟到"), EARLY("早退"), ABSENT("缺勤"), LEAVE("请假");

    companion object {
        /** The kind the service names [code]; an unknown code counts as normal. */
        fun of(code: String?): WaterType = entries.find { it != ALL && it.name == code } ?: NORMAL
    }
}

/** A term (学期): its code (bh), name and first and last day (yyyy-MM-dd, or ""). */
data class TermInfo(val bh: String, val name: String, val startDate: String, val endDate: String)

/** One punch record (流水): when, which teaching week, which class and how it went. */
data class AttendanceWaterRecord(
    val date: String,
    val time: String,
    val week: Int,
    val courseName: String,
    val classroom: String,
    val teacher: String,
    val type: WaterType,
)

/** One course's statistics (考勤统计) over a term. */
data class CourseAttendanceStat(
    val courseName: String,
    val teacher: String,
    val total: Int,
    val normal: Int,
    val late: Int,
    val early: Int,
    val absent: Int,
    val leave: Int,
    val abnormalCount: Int,
)

/**
 * The attendance service, through [login]'s client (WebVPN off campus) with its JWT as the bearer
 * token. Each call runs on the IO dispatcher and throws IOException when the service fails.
 */
class AttendanceApi(private val login: AttendanceLogin) {
    suspend fun getStudentInfo(): Map<String, Any?> {
        val info = get(url("student/info")).asJsonObject
        return info.entrySet().associate { (key, value) -> key to if (value.isJsonPrimitive) value.asString else null }
    }

    suspend fun getTermList(): List<TermInfo> = get(url("term/list")).asJsonArray.map { element ->
        val term = element.asJsonObject
        TermInfo(term.text("bh"), term.text("name"), term.text("startDate"), term.text("endDate"))
    }

    /** The current term's code. */
    suspend fun getTermBh(): String = get(url("term/current")).asJsonObject.text("bh")

    /** The punch records of the term [termBh], or of the current term when it is null. */
    suspend fun getWaterRecords(termBh: String?): List<AttendanceWaterRecord> {
        val url = url("water/records").newBuilder().apply { termBh?.let { addQueryParameter("termBh", it) } }.build()
        return get(url).asJsonArray.map { element ->
            val record = element.asJsonObject
            AttendanceWaterRecord(
                record.text("date"), record.text("time"), record.get("week")?.asInt ?: 0, record.text("courseName"),
                record.text("classroom"), record.text("teacher"), WaterType.of(record.text("type")),
            )
        }
    }

    /** The current term's statistics, up to the current week. */
    suspend fun getKqtjCurrentWeek(): List<CourseAttendanceStat> = stats(get(url("kqtj/currentWeek")).asJsonArray)

    /** The statistics of the records from [start] to [end] (yyyy-MM-dd). */
    suspend fun getKqtjByTime(start: String, end: String): List<CourseAttendanceStat> {
        val url = url("kqtj/byTime").newBuilder().addQueryParameter("start", start).addQueryParameter("end", end).build()
        return stats(get(url).asJsonArray)
    }

    /** Per-course statistics counted from [records], courses in the order they first appear. */
    fun computeCourseStatsFromRecords(records: List<AttendanceWaterRecord>): List<CourseAttendanceStat> =
        records.groupBy { it.courseName to it.teacher }.map { (course, list) ->
            val counts = list.groupingBy { it.type }.eachCount()
            val normal = counts[WaterType.NORMAL] ?: 0
            CourseAttendanceStat(
                course.first, course.second, list.size, normal, counts[WaterType.LATE] ?: 0, counts[WaterType.EARLY] ?: 0,
                counts[WaterType.ABSENT] ?: 0, counts[WaterType.LEAVE] ?: 0, list.size - normal,
            )
        }

    private fun stats(array: JsonArray) = array.map { element ->
        val stat = element.asJsonObject
        CourseAttendanceStat(
            stat.text("courseName"), stat.text("teacher"), stat.count("total"), stat.count("normal"), stat.count("late"),
            stat.count("early"), stat.count("absent"), stat.count("leave"), stat.count("abnormal"),
        )
    }

    private fun url(path: String): HttpUrl = (BASE_URL + path).toHttpUrl()

    private suspend fun get(url: HttpUrl): JsonElement = withContext(Dispatchers.IO) {
        val request = Request.Builder().url(url).header("Authorization", "Bearer ${login.authToken}").build()
        login.client.newCall(request).execute().use { response ->
            val body = response.body?.string().orEmpty()
            if (!response.isSuccessful) {
                val message = runCatching { JsonParser.parseString(body).asJsonObject.text("message") }.getOrNull()
                throw IOException(message?.ifEmpty { null } ?: "HTTP ${response.code}")
            }
            try {
                JsonParser.parseString(body)
            } catch (e: Exception) {
                throw IOException("考勤服务响应异常", e)
            }
        }
    }
}

private fun JsonObject.text(name: String): String = get(name)?.takeUnless { it.isJsonNull }?.asString ?: ""

private fun JsonObject.count(name: String): Int = get(name)?.takeUnless { it.isJsonNull }?.asInt ?: 0
