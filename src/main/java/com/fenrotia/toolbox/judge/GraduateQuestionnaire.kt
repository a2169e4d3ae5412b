package com.fenrotia.toolbox.judge

/** One course evaluation of the graduate system: course, teacher, questionnaire id and status (待评 / 已评). */
data class GraduateQuestionnaire(
    val course: String,
    val teacher: String,
    val id: String,
    val status: String,
)
