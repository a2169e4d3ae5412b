/*
 * Loads the attendance screen's data into the given Compose states. It starts the student info and
 * term list requests together, plus a current-term lookup only when none is stored yet. It then
 * picks the target term and fetches its punch records and course statistics. States are written in
 * order: name and term list first, then the current term, selection, records, and course stats
 * last. Failures in the term list, current-term lookup and statistics fall back to empty or
 * locally computed values, but failures in getStudentInfo or getWaterRecords are not caught here.
 */
package com.fenrotia.toolbox.attendance

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * 加载全部考勤数据：学生信息 + 学期列表 + 打卡记录 + 课程统计。
 */
suspend fun CoroutineScope.loadAttendanceData(
    termBh: String?,
    api: AttendanceApi,
    currentTermBh: MutableState<String>,
    studentName: MutableState<String>,
    termList: MutableState<List<TermInfo>>,
    selectedTermBh: MutableState<String>,
    selectedTermName: MutableState<String>,
    records: MutableState<List<AttendanceWaterRecord>>,
    courseStats: MutableState<List<CourseAttendanceStat>>
) {
    // 并发请求：学生信息和学期列表同时开始
    val infoDeferred = async { api.getStudentInfo() }
    val termListDeferred = async {
        try { api.getTermList() } catch (_: Exception) { emptyList<TermInfo>() }
    }

    // The current term is looked up only while the stored value is empty, so later calls reuse it.
    val needCurrentTerm = currentTermBh.value.isEmpty()
    val termDeferred = if (needCurrentTerm) {
        async {
            try {
                api.getTermBh()
            } catch (_: Exception) {
                ""
            }
        }
    } else null

    val info = infoDeferred.await()
    // A missing or non-string "name" entry leaves the name empty.
    studentName.value = (info["name"] as? String) ?: ""
    termList.value = termListDeferred.await()
    // A failed lookup stores an empty string, so the next call tries again.
    termDeferred?.await()?.let { currentTermBh.value = it }

    // 确定选中的学期：可选参数 termBh > 当前学期 BH
    var targetTermBh = termBh ?: currentTermBh.value

    // With no explicit term and no current term, the selection stays unchanged and records are
    // requested with null.
    if (targetTermBh.isNotEmpty()) {
        selectedTermBh.value = targetTermBh
        // A term absent from the list, for example after the list request failed, gets the
        // fallback name.
        val termName = termList.value.find { it.bh == targetTermBh }?.name ?: "当前学期"
        selectedTermName.value = termName
    }

    val recordList = api.getWaterRecords(targetTermBh.ifEmpty { null })
    records.value = recordList

    // 课程统计: 当前学期用周级查询, 其他学期按日期范围查询
    val isCurrent = targetTermBh == currentTermBh.value
    // Also true when both the target and the stored current term are empty.
    val stats = if (isCurrent) {
        try {
            api.getKqtjCurrentWeek()
        } catch (_: Exception) {
            // If the week query fails, stats are computed from the records already loaded.
            api.computeCourseStatsFromRecords(recordList)
        }
    } else {
        val term = termList.value.find { it.bh == targetTermBh }
        try {
            // A listed term with both dates uses its range; otherwise the earliest and latest
            // record dates are used; with no records the result is empty.
            if (term != null && term.startDate.isNotEmpty() && term.endDate.isNotEmpty()) {
                api.getKqtjByTime(term.startDate, term.endDate)
            } else if (recordList.isNotEmpty()) {
                val minDate = recordList.minOf { it.date }
                val maxDate = recordList.maxOf { it.date }
                api.getKqtjByTime(minDate, maxDate)
            } else {
                emptyList()
            }
        } catch (_: Exception) {
            emptyList()
        }.ifEmpty { api.computeCourseStatsFromRecords(recordList) }
    }
    courseStats.value = stats
}
