/*
 * Carries out CustomCourseDao against Room's SQLiteConnection API. The three entity adapters built
 * in init hold the SQL and bind logic for insert, update and delete. Each DAO method hands a
 * connection lambda to performSuspending, and the companion's static bodies do the work on the
 * connection they receive. Writes run with read-only false inside a transaction, while getByTerm
 * runs read-only without one. bindColumns is shared by the insert and update adapters, so the
 * column order 2 to 11 must match both statements.
 */
package com.fenrotia.toolbox.schedule

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

// Written by hand in the form of Room's generated code (no Room code generator runs here); its
// connection lambdas are CustomCourseDaoAction and JwappStringTransform.

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class CustomCourseDao_Impl(
  __db: RoomDatabase,
) : CustomCourseDao {
  /**
   * Assigned once in init from the constructor parameter of the same name.
   */
  private val __db: RoomDatabase

  /**
   * Internal rather than private so that the static companion bodies can reach it through the dao
   * argument.
   */
  internal val __insertAdapterOfCustomCourseEntity: EntityInsertAdapter<CustomCourseEntity>

  internal val __deleteAdapterOfCustomCourseEntity: EntityDeleteOrUpdateAdapter<CustomCourseEntity>

  internal val __updateAdapterOfCustomCourseEntity: EntityDeleteOrUpdateAdapter<CustomCourseEntity>
  /**
   * Builds the adapters once per DAO instance; each adapter supplies its SQL through createQuery
   * and its values through bind.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfCustomCourseEntity = object : EntityInsertAdapter<CustomCourseEntity>() {
      // nullif(?, 0) turns an id of 0 into NULL, so a course built with id 0, as onConfirmClick
      // does for a new one, gets its id from the database.
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `custom_courses` (`id`,`courseName`,`teacher`,`location`,`weekBits`,`dayOfWeek`,`startSection`,`endSection`,`termCode`,`note`,`createdAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: CustomCourseEntity) {
        // Parameter 1 is always the id; bindColumns fills 2 to 11.
        statement.bindLong(1, entity.id)
        bindColumns(statement, entity)
      }
    }
    this.__deleteAdapterOfCustomCourseEntity = object : EntityDeleteOrUpdateAdapter<CustomCourseEntity>() {
      // Deletes by id alone, so only the id of the entity passed in matters.
      protected override fun createQuery(): String = "DELETE FROM `custom_courses` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: CustomCourseEntity) {
        statement.bindLong(1, entity.id)
      }
    }
    this.__updateAdapterOfCustomCourseEntity = object : EntityDeleteOrUpdateAdapter<CustomCourseEntity>() {
      // Twelve parameters: 1 to 11 set every column, including the id, and the twelfth selects the
      // row.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `custom_courses` SET `id` = ?,`courseName` = ?,`teacher` = ?,`location` = ?,`weekBits` = ?,`dayOfWeek` = ?,`startSection` = ?,`endSection` = ?,`termCode` = ?,`note` = ?,`createdAt` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: CustomCourseEntity) {
        statement.bindLong(1, entity.id)
        bindColumns(statement, entity)
        // The same id goes into the WHERE clause, so the row's id stays unchanged.
        statement.bindLong(12, entity.id)
      }
    }
  }

  /**
   * The flags are read-only false and in-transaction true; the result of the connection lambda
   * becomes the new row id.
   */
  public override suspend fun insert(course: CustomCourseEntity): Long = performSuspending(__db, false, true,
      CustomCourseDaoAction(this, course, 0) as (SQLiteConnection) -> Long)

  public override suspend fun update(course: CustomCourseEntity): Int = performSuspending(__db, false, true,
      CustomCourseDaoAction(this, course, 1) as (SQLiteConnection) -> Int)

  public override suspend fun delete(course: CustomCourseEntity): Int = performSuspending(__db, false, true,
      CustomCourseDaoAction(this, course, 2) as (SQLiteConnection) -> Int)

  /**
   * The delete by term passes its term code to the connection lambda, whose result is the count of
   * rows removed.
   */
  public override suspend fun deleteByTerm(termCode: String): Int = performSuspending(__db, false, true,
      com.fenrotia.toolbox.jwapp.JwappStringTransform(termCode, 1) as (SQLiteConnection) -> Int)

  /**
   * A plain read: read-only true and no transaction.
   */
  public override suspend fun getByTerm(termCode: String): List<CustomCourseEntity> = performSuspending(__db, true, false,
      com.fenrotia.toolbox.jwapp.JwappStringTransform(termCode, 2) as (SQLiteConnection) -> List<CustomCourseEntity>)

  public companion object {
    // The entity needs no type converters.
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()

    /** Binds columns 2 to 11 (all but the id) of [entity]. */
    private fun bindColumns(statement: SQLiteStatement, entity: CustomCourseEntity) {
      statement.bindText(2, entity.courseName)
      statement.bindText(3, entity.teacher)
      statement.bindText(4, entity.location)
      statement.bindText(5, entity.weekBits)
      // The Int fields are widened to Long for bindLong and read back with toInt in readStatement.
      statement.bindLong(6, entity.dayOfWeek.toLong())
      statement.bindLong(7, entity.startSection.toLong())
      statement.bindLong(8, entity.endSection.toLong())
      statement.bindText(9, entity.termCode)
      statement.bindText(10, entity.note)
      statement.bindLong(11, entity.createdAt)
    }

    /** The insert's body: the new row's id. */
    @JvmStatic
    public fun insertBody(dao: CustomCourseDao_Impl, course: CustomCourseEntity, _connection: SQLiteConnection): Any? =
        dao.__insertAdapterOfCustomCourseEntity.insertAndReturnId(_connection, course)

    /** The update's body: the number of rows changed. */
    @JvmStatic
    public fun updateBody(dao: CustomCourseDao_Impl, course: CustomCourseEntity, _connection: SQLiteConnection): Any? =
        dao.__updateAdapterOfCustomCourseEntity.handle(_connection, course)

    /** The delete's body: the number of rows deleted. */
    @JvmStatic
    public fun deleteBody(dao: CustomCourseDao_Impl, course: CustomCourseEntity, _connection: SQLiteConnection): Any? =
        dao.__deleteAdapterOfCustomCourseEntity.handle(_connection, course)

    /** deleteByTerm's body: the term code is the statement's one parameter. */
    @JvmStatic
    public fun executeStatement(termCode: String, _connection: SQLiteConnection): Any? {
      // The statement is prepared on each call and closed in the finally block below.
      val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM custom_courses WHERE termCode = ?")
      try {
        _stmt.bindText(1, termCode)
        // A single step runs the DELETE; it yields no rows.
        _stmt.step()
        // The change count of the connection: with three courses in the term this returns 3, and
        // with none it returns 0.
        return getTotalChangedRows(_connection)
      } finally {
        // Runs even when binding or stepping throws, so the statement is always released.
        _stmt.close()
      }
    }

    /** getByTerm's body: the term code is the statement's one parameter. */
    @JvmStatic
    public fun readStatement(termCode: String, _connection: SQLiteConnection): Any? {
      // SELECT * leaves the column order to the table, hence the name lookups below.
      val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM custom_courses WHERE termCode = ? ORDER BY dayOfWeek, startSection")
      try {
        _stmt.bindText(1, termCode)
        // Each index is looked up by name once before the loop; a missing column throws here,
        // before any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCourseName: Int = getColumnIndexOrThrow(_stmt, "courseName")
        val _columnIndexOfTeacher: Int = getColumnIndexOrThrow(_stmt, "teacher")
        val _columnIndexOfLocation: Int = getColumnIndexOrThrow(_stmt, "location")
        val _columnIndexOfWeekBits: Int = getColumnIndexOrThrow(_stmt, "weekBits")
        val _columnIndexOfDayOfWeek: Int = getColumnIndexOrThrow(_stmt, "dayOfWeek")
        val _columnIndexOfStartSection: Int = getColumnIndexOrThrow(_stmt, "startSection")
        val _columnIndexOfEndSection: Int = getColumnIndexOrThrow(_stmt, "endSection")
        val _columnIndexOfTermCode: Int = getColumnIndexOrThrow(_stmt, "termCode")
        val _columnIndexOfNote: Int = getColumnIndexOrThrow(_stmt, "note")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _result: MutableList<CustomCourseEntity> = mutableListOf()
        // step returns true once per row; a term with no courses leaves the list empty.
        while (_stmt.step()) {
          // Constructor arguments are positional and follow the entity's field order; the Int
          // columns come back as Long and are narrowed.
          _result.add(CustomCourseEntity(_stmt.getLong(_columnIndexOfId), _stmt.getText(_columnIndexOfCourseName),
              _stmt.getText(_columnIndexOfTeacher), _stmt.getText(_columnIndexOfLocation), _stmt.getText(_columnIndexOfWeekBits),
              _stmt.getLong(_columnIndexOfDayOfWeek).toInt(), _stmt.getLong(_columnIndexOfStartSection).toInt(),
              _stmt.getLong(_columnIndexOfEndSection).toInt(), _stmt.getText(_columnIndexOfTermCode),
              _stmt.getText(_columnIndexOfNote), _stmt.getLong(_columnIndexOfCreatedAt)))
        }
        // Rows keep the query's order, by weekday and then by start section.
        return _result
      } finally {
        _stmt.close()
      }
    }
  }
}
