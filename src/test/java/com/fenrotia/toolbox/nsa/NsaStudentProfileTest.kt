/*
 * Checks NsaStudentProfile's JSON conversion under Robolectric. A full profile survives toJson and
 * then fromJson unchanged, including the order of its detail pairs. A missing details field reads
 * as an empty list. An object lacking the other fields, or a JSON array, gives null.
 */
package com.fenrotia.toolbox.nsa

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NsaStudentProfileTest {

    @Test
    fun jsonRoundTripKeepsEveryFieldAndTheDetailOrder() {
        val profile = NsaStudentProfile(
            name = "张三",
            studentId = "2201234567",
            college = "电信学部",
            major = "计算机科学与技术",
            details = listOf("班级" to "计试01", "民族" to "汉族"),
        )
        assertEquals(profile, NsaStudentProfile.fromJson(profile.toJson()))
    }

    @Test
    fun missingDetailsReadAsEmptyAndBrokenTextAsNull() {
        val noDetails = """{"name":"李四","studentId":"1","college":"理学院","major":"数学"}"""
        assertEquals(emptyList<Pair<String, String>>(), NsaStudentProfile.fromJson(noDetails)!!.details)
        assertNull(NsaStudentProfile.fromJson("""{"name":"李四"}"""))
        assertNull(NsaStudentProfile.fromJson("[]"))
    }
}
