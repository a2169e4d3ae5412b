/*
 * Fills the profile header with the academic year, term name, current week or days until term
 * start, using the JWXT schedule API. A failure before the term is known falls back to a term name
 * guessed from the month. A failure while reading the term start keeps the term fields and leaves
 * the week fields unchanged.
 */
package app.login

import android.util.Log
import androidx.compose.runtime.MutableState
import com.fenrotia.toolbox.schedule.ScheduleApi
import java.time.LocalDate
import java.time.temporal.ChronoUnit

suspend fun loadProfileWeek(
    loginSession: LoginSession,
    academicYear: MutableState<String?>,
    termName: MutableState<String?>,
    weekNum: MutableState<String?>,
    weekRange: MutableState<String?>,
) {
    // A lambda so each call reads the current date afresh.
    val localDateNow = { LocalDate.now() }

    fun onFailure(e: Exception) {
        Log.e("ProfileWeek", "JWXT API failed: ${e.javaClass.simpleName}: ${e.message}")
        val month = localDateNow().monthValue
        // February to July is treated as the second term; every other month as the first.
        termName.value = if (month in 2..7) "第二学期" else "第一学期"
    }

    try {
        // A missing jwxtLogin throws here and is handled by onFailure.
        val jwxtSession = loginSession.jwxtLogin!!
        val api = ScheduleApi(jwxtSession)
        val term = api.getCurrentTerm()
        // A term such as "X-Y-2" becomes "X-Y 学年" and 第二学期; a third part other than 1 or 2 shows
        // the raw term string.
        val parts = term.split("-")
        if (parts.size >= 2) academicYear.value = "${parts[0]}-${parts[1]} 学年"
        termName.value = when (parts.getOrNull(2)) {
            "1" -> "第一学期"; "2" -> "第二学期"
            else -> term
        }
        try {
            val termStart = api.getStartOfTerm(term)
            val today = localDateNow()
            // For example, 10 days after the start gives 10 / 7 + 1 = week 2, and 3 days before it
            // floorDiv(-3, 7) + 1 = 0, before the first week.
            val week = (Math.floorDiv(ChronoUnit.DAYS.between(termStart, today), 7L) + 1).toInt()
            when {
                week in 1..20 -> { weekNum.value = "第${week}周"; weekRange.value = null }
                // Past week 20 counts as a break, labelled summer in July and August.
                week > 20 -> {
                    weekNum.value = null
                    weekRange.value = null
                    val month = localDateNow().monthValue
                    termName.value = if (month in 7..8) "暑假" else "假期"
                }
                else -> {
                    weekNum.value = null
                    val diff = ChronoUnit.DAYS.between(today, termStart)
                    weekRange.value = if (diff > 0) "距开学还有 $diff 天" else "即将开学"
                }
            }
        } catch (e: Exception) {
            Log.w("ProfileWeek", "getStartOfTerm failed: ${e.message}")
        }
    } catch (e: Exception) {
        onFailure(e)
    }
}
