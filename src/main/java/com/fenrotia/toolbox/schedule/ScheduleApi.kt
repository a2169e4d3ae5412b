package com.fenrotia.toolbox.schedule

/** The timetable service; its members come with the schedule feature. */
class ScheduleApi
