package com.fenrotia.toolbox.score

/** One reported grade; its members come with the score report feature. */
class ReportedGrade
