package com.fenrotia.toolbox.jwapp

// Types of the curriculum feature that the app shell's files name; their members come with the feature.

class CurriculumProgress

class CourseGroupNode

/** A course group's credit status (the attendance feature's files name it); its members come with the curriculum feature. */
class GroupCreditStatus
