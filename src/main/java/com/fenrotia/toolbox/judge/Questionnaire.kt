package com.fenrotia.toolbox.judge

/**
 * One course evaluation questionnaire of the academic-affairs system, in its own field names:
 * KCM the course, JSXM the teacher, WJDM the questionnaire, KCH the course code, TJSJ when it was
 * submitted (finished ones only).
 */
data class Questionnaire(
    val KCM: String = "",
    val JSXM: String = "",
    val WJDM: String = "",
    val KCH: String = "",
    val TJSJ: String? = null,
)
