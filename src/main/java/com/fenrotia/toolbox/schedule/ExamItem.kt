package com.fenrotia.toolbox.schedule

/** Declared for its callers; its members come with the schedule feature. */
class ExamItem
