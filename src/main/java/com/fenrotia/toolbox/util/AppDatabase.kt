package com.fenrotia.toolbox.util

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.fenrotia.toolbox.schedule.CustomCourseDao
import com.fenrotia.toolbox.schedule.CustomCourseEntity

/** The app's database (its implementation is the given AppDatabase_Impl): the custom courses. */
@Database(entities = [CustomCourseEntity::class], version = 1)
abstract class AppDatabase : RoomDatabase() {
    abstract fun customCourseDao(): CustomCourseDao

    companion object {
        @Volatile
        private var instance: Pair<Context, AppDatabase>? = null

        /** The database of the application of [context], built at its first use. */
        fun get(context: Context): AppDatabase = synchronized(this) {
            val application = context.applicationContext
            instance?.takeIf { it.first === application }?.second
                ?: Room.databaseBuilder(application, AppDatabase::class.java, "toolbox.db").build().also { instance = application to it }
        }
    }
}
