package com.fenrotia.toolbox.schedule

import com.fenrotia.toolbox.auth.JwxtLogin
import com.fenrotia.toolbox.ui.ScheduleSlot
import com.fenrotia.toolbox.util.safeParseJsonObject
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.io.IOException
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request

/** The academic-affairs system's timetable service, on the session of [login]. */
class ScheduleApi(private val login: JwxtLogin) {
    /** The current term's code, "YYYY-YYYY-N" (N = 1 or 2). */
    suspend fun getCurrentTerm(): String = get("https://jwxt.xjtu.edu.cn/api/term/current").get("term").asString

    /** The Monday of the first week of [term]. */
    suspend fun getStartOfTerm(term: String): LocalDate = LocalDate.parse(get(url("term/start", term)).get("start").asString)

    /** The timetable's courses of [term]. */
    suspend fun getCourses(term: String): List<CourseItem> = list(url("schedule/courses", term), "courses", Array<CourseItem>::class.java)

    /** The exams of [term], earliest first. */
    suspend fun getExams(term: String): List<ExamItem> = list(url("schedule/exams", term), "exams", Array<ExamItem>::class.java)

    /** The textbooks of [term]'s courses. */
    suspend fun getTextbooks(term: String): List<TextbookItem> = list(url("schedule/textbooks", term), "textbooks", Array<TextbookItem>::class.java)

    /** The current term with its start, timetable, exams and textbooks. */
    suspend fun load(): ScheduleData {
        val term = getCurrentTerm()
        return ScheduleData(term, getStartOfTerm(term).toString(), getCourses(term), getExams(term), getTextbooks(term))
    }

    private fun url(path: String, term: String) =
        "https://jwxt.xjtu.edu.cn/api/$path".toHttpUrl().newBuilder().addQueryParameter("term", term).build().toString()

    private suspend fun <T> list(url: String, key: String, type: Class<Array<T>>): List<T> =
        Gson().fromJson(get(url).get(key), type).toList()

    private suspend fun get(url: String): JsonObject = withContext(Dispatchers.IO) {
        login.client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("教务系统请求失败: HTTP ${response.code}")
            response.body!!.string().safeParseJsonObject()
        }
    }
}

/** What the screen shows of a term, as it is cached for offline use; [start] is the Monday of week 1 (ISO date). */
data class ScheduleData(
    val term: String,
    val start: String,
    val courses: List<CourseItem>,
    val exams: List<ExamItem>,
    val textbooks: List<TextbookItem>,
)

/** A timetable course: sections [startSection]..[endSection] of [dayOfWeek] (1 = Monday) in the weeks of [weeks] ("1-16", "1-15单", "2-16双", "1-8,10-12"). */
data class CourseItem(
    val name: String,
    val teacher: String,
    val location: String,
    val dayOfWeek: Int,
    val startSection: Int,
    val endSection: Int,
    val weeks: String,
) : ScheduleSlot {
    override val slotDayOfWeek get() = dayOfWeek
    override val slotStartSection get() = startSection
    override val slotEndSection get() = endSection
    override val slotName get() = name
    override val slotLocation get() = location
}

/** An exam of the term. */
data class ExamItem(val courseName: String, val date: String, val time: String, val location: String, val seat: String)

/** A textbook of a course of the term. */
data class TextbookItem(
    val courseName: String,
    val title: String,
    val author: String,
    val publisher: String,
    val isbn: String,
    val edition: String,
    val note: String,
)

/** The weeks that [text] names: comma-separated weeks or ranges, a range with 单 only its odd weeks, with 双 only its even ones. */
fun parseWeeks(text: String): Set<Int> = text.replace("周", "").split(',', '，').flatMap { part ->
    val range = part.trim().trimEnd('单', '双', '(', ')')
    val bounds = range.split('-').mapNotNull { it.trim().toIntOrNull() }
    if (bounds.isEmpty()) return@flatMap emptyList()
    val weeks = bounds.first()..bounds.last()
    when {
        part.contains('单') -> weeks.filter { it % 2 == 1 }
        part.contains('双') -> weeks.filter { it % 2 == 0 }
        else -> weeks.toList()
    }
}.toSet()

/** The teaching week of [date] in a term whose week 1 starts on [start] (before the start: week 0 or less). */
fun weekOfTerm(start: LocalDate, date: LocalDate): Int = Math.floorDiv(ChronoUnit.DAYS.between(start, date), 7L).toInt() + 1

/** The blocks of week [week]: the term's courses held that week, and the custom courses of that week. */
fun slotsOfWeek(courses: List<CourseItem>, custom: List<CustomCourseEntity>, week: Int): List<ScheduleSlot> =
    courses.filter { week in parseWeeks(it.weeks) } + custom.filter { it.weekBits.getOrNull(week - 1) == '1' }
