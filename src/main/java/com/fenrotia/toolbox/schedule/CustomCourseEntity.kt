package com.fenrotia.toolbox.schedule

/** A course the user added by hand; its fields come with the schedule feature. */
class CustomCourseEntity
