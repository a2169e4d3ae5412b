package com.fenrotia.toolbox.jwapp

/** The scores service; only the member that existing code calls is declared. */
class JwappApi {
    fun getDetail(id: String): ScoreDetail? {
        TODO("scores: to come")
    }
}

/** One course score; [id] keys the detail cache and the GPA selection. */
class ScoreItem(val id: String)

/** The breakdown of one course score; its members come with the scores feature. */
class ScoreDetail

/** A course category with its courses (the attendance feature's files name it); its members come with the scores feature. */
class CourseGroup
