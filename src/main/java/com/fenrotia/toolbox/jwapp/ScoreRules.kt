package com.fenrotia.toolbox.jwapp

import com.fenrotia.toolbox.score.ReportedGrade

/** The GPA mapping: the lowest score of each band and its grade point, best band first. */
val GPA_MAPPING: List<Pair<Int, Double>> = listOf(
    95 to 4.3, 90 to 4.0, 85 to 3.7, 81 to 3.3, 78 to 3.0, 75 to 2.7,
    72 to 2.3, 68 to 2.0, 64 to 1.7, 60 to 1.0, 0 to 0.0,
)

/** Grades given in words, and the score each counts as. */
val GRADE_SCORES: Map<String, Double> = linkedMapOf("优秀" to 95.0, "良好" to 85.0, "中等" to 75.0, "及格" to 65.0, "不及格" to 0.0)

/** The score that [score] (a number or a grade in words) counts as, or null (e.g. 通过). */
fun scoreValue(score: String): Double? = score.trim().toDoubleOrNull() ?: GRADE_SCORES[score.trim()]

/** The grade point of [score] under [GPA_MAPPING], or null when the score doesn't count. */
fun gradePoint(score: String): Double? = scoreValue(score)?.let { value -> GPA_MAPPING.first { value >= it.first }.second }

/** Whether [item] is passed: a score of 60 or more, or a grade in words other than 不及格. */
fun isPassed(item: ScoreItem): Boolean = (scoreValue(item.score) ?: 60.0) >= 60.0

/** The credit-weighted GPA and average score of the [items] whose score counts. */
fun gpaOf(items: List<ScoreItem>): GpaInfo {
    val counted = items.filter { scoreValue(it.score) != null && it.credit > 0 }
    val credits = counted.sumOf { it.credit }
    if (credits == 0.0) return GpaInfo(0.0, 0.0, 0.0, 0)
    return GpaInfo(
        counted.sumOf { gradePoint(it.score)!! * it.credit } / credits,
        counted.sumOf { scoreValue(it.score)!! * it.credit } / credits,
        credits,
        counted.size,
    )
}

/** The [items] whose name or code holds [query], grouped by category in the order they first appear. */
fun groupCourses(items: List<ScoreItem>, query: String): List<CourseGroup> = items
    .filter { query.isBlank() || it.courseName.contains(query.trim(), true) || it.courseCode.contains(query.trim(), true) }
    .groupBy { it.courseType }
    .map { (name, courses) -> CourseGroup(name, courses) }

/** The reported [grades] as terms of scores, in the report's order, marked as from the report. */
fun reportTerms(grades: List<ReportedGrade>): List<TermScore> = grades.groupBy { it.term }.map { (term, inTerm) ->
    TermScore(term, inTerm.first().termName, inTerm.mapIndexed { index, grade ->
        ScoreItem(
            "report-$term-${grade.courseCode}-$index", grade.courseName, grade.courseCode, grade.credit,
            grade.score, grade.courseType, term, source = ScoreSource.REPORT,
        )
    })
}
