package com.fenrotia.toolbox.schedule

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

/** The custom courses kept in the app's database (custom_courses). */
@Dao
interface CustomCourseDao {
    /** Adds [course]; its new id. */
    @Insert
    suspend fun insert(course: CustomCourseEntity): Long

    @Update
    suspend fun update(course: CustomCourseEntity): Int

    @Delete
    suspend fun delete(course: CustomCourseEntity): Int

    /** Drops every custom course of [termCode]. */
    @Query("DELETE FROM custom_courses WHERE termCode = ?")
    suspend fun deleteByTerm(termCode: String): Int

    /** The custom courses of [termCode], by weekday and section. */
    @Query("SELECT * FROM custom_courses WHERE termCode = ? ORDER BY dayOfWeek, startSection")
    suspend fun getByTerm(termCode: String): List<CustomCourseEntity>
}
