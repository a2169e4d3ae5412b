package com.fenrotia.toolbox.jwapp

// The study plan (培养方案) and the student's progress through it.

/** The plan: its name, major and grade, the credits it requires and its number of courses. */
data class PyfaSummary(val planName: String, val major: String, val grade: String, val totalCredits: Double, val courseCount: Int)

/** Where the student stands with a course of the plan. */
enum class CourseState(val label: String) { PASSED("已修"), IN_PROGRESS("在修"), NOT_TAKEN("未修") }

/** A course of the plan and where the student stands with it. */
data class PlanCourse(val code: String, val name: String, val credit: Double, val state: CourseState)

/** A group's name with the credits it requires and those earned in it. */
data class GroupCreditStatus(val name: String, val requiredCredits: Double, val earnedCredits: Double)

/** A course group of the plan: its own courses and its nested groups. */
data class CourseGroupNode(
    val id: String,
    val name: String,
    val requiredCredits: Double,
    val courses: List<PlanCourse>,
    val children: List<CourseGroupNode>,
) {
    /** The credits of the group's passed courses plus what each nested group counts for. */
    val earnedCredits: Double = courses.filter { it.state == CourseState.PASSED }.sumOf { it.credit } +
        children.sumOf { it.countedCredits }

    /** What the group counts for in the group above: its earned credits, up to those it requires. */
    val countedCredits: Double get() = if (requiredCredits > 0) minOf(earnedCredits, requiredCredits) else earnedCredits

    /** The credits of the courses being taken, nested groups included. */
    val inProgressCredits: Double = courses.filter { it.state == CourseState.IN_PROGRESS }.sumOf { it.credit } +
        children.sumOf { it.inProgressCredits }

    val isComplete: Boolean get() = earnedCredits >= requiredCredits

    val creditStatus: GroupCreditStatus get() = GroupCreditStatus(name, requiredCredits, earnedCredits)

    /** The group's courses and those of its nested groups. */
    val allCourses: List<PlanCourse> get() = courses + children.flatMap { it.allCourses }
}

/**
 * The student's progress through the plan: its [groups], the courses taken outside it
 * ([outOfPlan]) and the student's scores by course code.
 */
data class CurriculumProgress(
    val summary: PyfaSummary,
    val groups: List<CourseGroupNode>,
    val outOfPlan: List<ScoreItem>,
    val scores: Map<String, ScoreItem>,
) {
    val earnedCredits: Double get() = groups.sumOf { it.countedCredits }

    val requiredCredits: Double get() = summary.totalCredits

    /** How many of the plan's courses stand at [state]. */
    fun count(state: CourseState): Int = groups.sumOf { group -> group.allCourses.count { it.state == state } }
}
