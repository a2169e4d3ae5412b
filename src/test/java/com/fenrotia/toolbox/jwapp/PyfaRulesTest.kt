/*
 * Checks PyfaApi's pure rules without Android. courseState is tested over a course's attempts.
 * progressOf is tested over a summary, a group tree and score records parsed from JSON. In the
 * second test, group A holds its own 4-credit course plus two child groups, so each asserted
 * number can be traced from the records.
 */
package com.fenrotia.toolbox.jwapp

import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Test

/** The study plan's rules: the course states from the scores, the credits of nested groups. */
class PyfaRulesTest {
    @Test
    fun aCoursePassesOnAPassingMarkOrGradeAndIsTakenAgainAfterAFail() {
        // A course passes on a mark of 60 or above or a passing grade word, including a pass after
        // an earlier fail. A null attempt after a fail means in progress, and 59.5 is below the
        // line.
        assertEquals(CourseState.PASSED, PyfaApi.courseState(listOf("60")))
        assertEquals(CourseState.PASSED, PyfaApi.courseState(listOf("合格")))
        assertEquals(CourseState.PASSED, PyfaApi.courseState(listOf("45", "72")))
        assertEquals(CourseState.IN_PROGRESS, PyfaApi.courseState(listOf("45", null)))
        assertEquals(CourseState.NOT_TAKEN, PyfaApi.courseState(listOf("59.5")))
        assertEquals(CourseState.NOT_TAKEN, PyfaApi.courseState(listOf("不及格")))
    }

    @Test
    fun nestedGroupsCountTheirCreditsUpToWhatTheyRequire() {
        fun json(text: String) = JsonParser.parseString(text).asJsonObject
        val summary = json("""{"planName": "方案", "major": "专业", "grade": "2021", "totalCredits": 18, "courseCount": 5}""")
        val tree = json(
            """{"groups": [{"id": "A", "name": "专业课程", "requiredCredits": 18,
                "courses": [{"code": "C1", "name": "一", "credit": 4}],
                "children": [
                  {"id": "A1", "name": "核心", "requiredCredits": 8, "courses": [
                    {"code": "C2", "name": "二", "credit": 4}, {"code": "C3", "name": "三", "credit": 4}]},
                  {"id": "A2", "name": "选修", "requiredCredits": 3, "courses": [
                    {"code": "C4", "name": "四", "credit": 3}, {"code": "C5", "name": "五", "credit": 3}]}]}]}"""
        )
        val records = json(
            """{"records": [
                {"code": "C1", "name": "一", "credit": 4, "term": "t", "score": "80"},
                {"code": "C2", "name": "二", "credit": 4, "term": "t", "score": "40"},
                {"code": "C3", "name": "三", "credit": 4, "term": "t"},
                {"code": "C4", "name": "四", "credit": 3, "term": "t", "score": "优秀"},
                {"code": "C5", "name": "五", "credit": 3, "term": "t", "score": "90"},
                {"code": "X9", "name": "外", "credit": 2, "term": "t", "score": "88"}]}"""
        )
        val progress = PyfaApi.progressOf(summary, tree, records)
        val group = progress.groups.single()
        // A1 has C2 scored 40 and C3 with no score, so it earns 0 with C3's 4 credits in progress.
        // A2's C4 (优秀) and C5 (90) both pass, so it earns 3 + 3 = 6.
        assertEquals(listOf(0.0, 6.0), group.children.map { it.earnedCredits })
        assertEquals(4.0, group.children[0].inProgressCredits, 0.0)
        // the electives' 6 credits count for 3 above them
        assertEquals(7.0, group.earnedCredits, 0.0)
        // A earns its own C1's 4, plus A1's 0, plus A2's 6 capped at its required 3, which is 7.
        // The plan total equals it, so X9's 2 credits add nothing.
        assertEquals(7.0, progress.earnedCredits, 0.0)
        assertEquals(listOf("X9"), progress.outOfPlan.map { it.id })
        // The counts hold 3 for the passed C1, C4 and C5, and 1 each for C3 in progress and C2 not
        // taken.
        assertEquals(listOf(3, 1, 1), CourseState.entries.map { progress.count(it) })
    }
}
