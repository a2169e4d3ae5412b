package com.fenrotia.toolbox.attendance

// Types of the attendance feature that the app shell's files name; their members come with the feature.

class AttendanceApi

class WaterType

class CourseAttendanceStat

class TermInfo

class AttendanceWaterRecord
