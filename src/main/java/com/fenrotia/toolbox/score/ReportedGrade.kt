package com.fenrotia.toolbox.score

/** One course of the academic-affairs score report: its term, course, credit, score and category. */
data class ReportedGrade(
    val term: String,
    val termName: String,
    val courseCode: String,
    val courseName: String,
    val credit: Double,
    val score: String,
    val courseType: String,
)

/** The score report of one student, and the address of its printable page. */
data class ScoreReport(val grades: List<ReportedGrade>, val printUrl: String)
