/*
 * Room database with a single table, custom_courses, at schema version 1. Room asks
 * createOpenDelegate for a delegate that creates, drops, validates and opens the schema on a
 * connection. The invalidation tracker watches the same table, so observers of queries on it hear
 * about writes. The table name appears in the tracker, the delegate, clearAllTables and schema
 * validation, and all of them must change together. customCourseDao() hands out one lazily built
 * DAO bound to this database.
 */
package com.fenrotia.toolbox.util

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.RoomOpenDelegate.ValidationResult
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Column
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.fenrotia.toolbox.schedule.CustomCourseDao
import com.fenrotia.toolbox.schedule.CustomCourseDao_Impl
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "DEPRECATION")
internal class AppDatabase_Impl : AppDatabase() {
  /**
   * Kotlin's default lazy is synchronized, so the DAO is built once, on first access, and every
   * later call returns that same instance.
   */
  private val _customCourseDao: Lazy<CustomCourseDao> = lazy {
    CustomCourseDao_Impl(this)
  }

  /**
   * The two empty maps mean there are no shadow tables or view mappings, so only direct writes to
   * custom_courses raise invalidations.
   */
  override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(this,
      mutableMapOf(), mutableMapOf(), "custom_courses")

  override fun createOpenDelegate(): RoomOpenDelegate {
    // The first hash is the value createAllTables stores in room_master_table. A stored value that
    // differs from it signals a schema mismatch for version 1.
    val _openDelegate = object : RoomOpenDelegate(1, "8af143b976e3b6239bfbe01e84dfb429",
        "8ccafdba0480722a9bc37d3790feb658") {
      public override fun createAllTables(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `custom_courses` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `courseName` TEXT NOT NULL, `teacher` TEXT NOT NULL, `location` TEXT NOT NULL, `weekBits` TEXT NOT NULL, `dayOfWeek` INTEGER NOT NULL, `startSection` INTEGER NOT NULL, `endSection` INTEGER NOT NULL, `termCode` TEXT NOT NULL, `note` TEXT NOT NULL, `createdAt` INTEGER NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE on the fixed id 42 keeps exactly one hash row, even if this runs
        // again.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8af143b976e3b6239bfbe01e84dfb429')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        // Only the entity table is dropped; room_master_table stays.
        connection.execSQL("DROP TABLE IF EXISTS `custom_courses`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        // The tracker must be bound to this connection before table changes can be reported to
        // observers.
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        // FTS sync triggers are removed before any migration step runs.
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      public override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        // For each column, true marks NOT NULL. The number is its primary-key position: id is 1
        // and every other column is 0. This matches the CREATE TABLE statement above.
        val _columnsCustomCourses: MutableMap<String, TableInfo.Column> = mutableMapOf("id" to Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY),
            "courseName" to Column("courseName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "teacher" to Column("teacher", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "location" to Column("location", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "weekBits" to Column("weekBits", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "dayOfWeek" to Column("dayOfWeek", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "startSection" to Column("startSection", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "endSection" to Column("endSection", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "termCode" to Column("termCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "note" to Column("note", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "createdAt" to Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCustomCourses: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesCustomCourses: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoCustomCourses: TableInfo = TableInfo("custom_courses", _columnsCustomCourses,
            _foreignKeysCustomCourses, _indicesCustomCourses)
        val _existingCustomCourses: TableInfo = read(connection, "custom_courses")
        // Any difference fails validation, whether in columns, types, nullability, key position,
        // foreign keys or indices. For example, a table without the note column fails, and the
        // message prints the expected and found forms.
        if (!_infoCustomCourses.equals(_existingCustomCourses)) {
          return ValidationResult(false, """
              |custom_courses(com.fenrotia.toolbox.schedule.CustomCourseEntity).
              | Expected:
              |""".trimMargin() + _infoCustomCourses + """
              |
              | Found:
              |""".trimMargin() + _existingCustomCourses)
        }
        return ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  public override fun clearAllTables() {
    // false states the schema has no foreign keys, so rows are deleted from custom_courses with no
    // foreign-key handling.
    super.performClear(false, "custom_courses")
  }

  /**
   * There are no auto-migrations, so any version change needs manual migrations.
   */
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out
      AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> = mutableListOf()

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out
      AutoMigrationSpec>> = mutableSetOf()

  /**
   * Room checks that each type converter the DAO requires has been supplied to this database.
   */
  public override fun getRequiredTypeConverterClasses(): Map<KClass<*>,
      List<KClass<*>>> = mutableMapOf(CustomCourseDao::class to
      CustomCourseDao_Impl.getRequiredConverters())

  public override fun customCourseDao(): CustomCourseDao = _customCourseDao.value
}
