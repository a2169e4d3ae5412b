package com.fenrotia.toolbox.jwapp

/** The scores service; only the member that existing code calls is declared. */
class JwappApi {
    fun getDetail(id: String): ScoreDetail? {
        TODO("scores: to come")
    }
}

/**
 * One course score; [id] keys the detail cache and the GPA selection. [score] is the mark or the
 * grade as the server gives it.
 */
data class ScoreItem(val id: String, val courseName: String, val credit: Double, val score: String, val termCode: String)

/** The breakdown of one course score; its members come with the scores feature. */
class ScoreDetail

/** A GPA summary; its members come with the scores feature. */
class GpaInfo

/** A course category with its courses (the attendance feature's files name it); its members come with the scores feature. */
class CourseGroup
