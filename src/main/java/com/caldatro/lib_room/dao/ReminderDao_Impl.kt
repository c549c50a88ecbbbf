/*
 * Stores and reads reminder rows in the REMINDER_ENTITY table through Room's connection API. Each
 * public method runs its SQL inside performBlocking on the given database: the insert and the
 * deletes run as writes in a transaction, and the typed load runs read-only without one. Inserts
 * go through one shared adapter, which fixes the column order and binds each field of
 * ReminderTable. Queries pass their parameters by position and always close their statement, even
 * when a step throws.
 */
package com.caldatro.lib_room.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.caldatro.lib_room.table.ReminderTable
import kotlin.reflect.KClass

@Suppress("CAST_NEVER_SUCCEEDS", "DEPRECATION")
public class ReminderDao_Impl(
  __db: RoomDatabase,
) : ReminderDao {
  /**
   * Database that every call below hands to performBlocking; it is set once in init and never
   * replaced.
   */
  private val db: RoomDatabase

  /**
   * Adapter built once and reused by insertOrReplace; its SQL and its bind order must stay in
   * step.
   */
  private val insertAdapterOfReminderTable: EntityInsertAdapter<ReminderTable>

  init {
    this.db = __db
    this.insertAdapterOfReminderTable = object : EntityInsertAdapter<ReminderTable>() {
      // On a clash with a unique or primary key, OR REPLACE removes the existing row and writes
      // this one instead of failing.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `REMINDER_ENTITY` (`ID`,`ADDRESS`,`TURN`,`NAME`,`TIME`,`ENABLE`,`REPEATE`,`TIMESTAMP`,`TYPE`) VALUES (?,?,?,?,?,?,?,?,?)"

      // Indices start at 1 and follow the column list in createQuery, so ADDRESS is 2 and TYPE is
      // 9; the nullable text fields bind SQL NULL when they are null.
      protected override fun bind(statement: SQLiteStatement, entity: ReminderTable) {
        statement.bindText(1, entity.id)
        val _tmpAddress: String? = entity.address
        if (_tmpAddress == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpAddress)
        }
        // Int fields are widened to Long because SQLite stores all integers as 64-bit values.
        statement.bindLong(3, entity.turn.toLong())
        val _tmpName: String? = entity.name
        if (_tmpName == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpName)
        }
        val _tmpTime: String? = entity.time
        if (_tmpTime == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpTime)
        }
        statement.bindLong(6, entity.enable.toLong())
        statement.bindLong(7, entity.repeate.toLong())
        statement.bindLong(8, entity.timestamp)
        statement.bindText(9, entity.reminderType)
      }
    }
  }

  /**
   * The whole list is written in one transaction, so an exception partway through rolls back the
   * earlier rows; an empty list writes no rows.
   */
  public override fun insertOrReplace(list: List<ReminderTable>): Unit = performBlocking(db, false, true) { _connection: SQLiteConnection ->
    insertAdapterOfReminderTable.insert(_connection, list)
  }

  /**
   * SQL equality never matches NULL, so rows with a null ADDRESS are never removed here.
   */
  public override fun deleteAll(address: String): Unit = performBlocking(db, false, true) { _connection: SQLiteConnection ->
    val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM REMINDER_ENTITY WHERE ADDRESS = (?)")
    try {
      _stmt.bindText(1, address)
      // A DELETE yields no result rows, so a single step runs it to completion.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * A row is removed only when both TYPE and ADDRESS match.
   */
  public override fun deleteAllByMac(type: String, address: String): Unit = performBlocking(db, false, true) { _connection: SQLiteConnection ->
    val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM REMINDER_ENTITY WHERE TYPE = (?) AND ADDRESS = (?)")
    try {
      _stmt.bindText(1, type)
      _stmt.bindText(2, address)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * This is a read-only call. It returns an empty list when no row matches both type and address.
   */
  public override fun loadAllByType(type: String, address: String): List<ReminderTable> = performBlocking(db, true, false) { _connection: SQLiteConnection ->
    val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM REMINDER_ENTITY WHERE TYPE = (?) AND ADDRESS = (?) ORDER BY ID DESC")
    try {
      _stmt.bindText(1, type)
      _stmt.bindText(2, address)
      // Column positions are looked up once before the loop, and a missing column throws.
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "ID")
      val _columnIndexOfAddress: Int = getColumnIndexOrThrow(_stmt, "ADDRESS")
      val _columnIndexOfTurn: Int = getColumnIndexOrThrow(_stmt, "TURN")
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "NAME")
      val _columnIndexOfTime: Int = getColumnIndexOrThrow(_stmt, "TIME")
      val _columnIndexOfEnable: Int = getColumnIndexOrThrow(_stmt, "ENABLE")
      val _columnIndexOfRepeate: Int = getColumnIndexOrThrow(_stmt, "REPEATE")
      val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "TIMESTAMP")
      val _columnIndexOfReminderType: Int = getColumnIndexOrThrow(_stmt, "TYPE")
      val _result: MutableList<ReminderTable> = ArrayList()
      while (_stmt.step()) {
        // ID and TYPE are read without a null check, matching the non-null fields in
        // ReminderTable.
        val _tmpId: String = _stmt.getText(_columnIndexOfId)
        val _tmpAddress: String? = if (_stmt.isNull(_columnIndexOfAddress)) null else _stmt.getText(_columnIndexOfAddress)
        // toInt keeps only the low 32 bits, so a stored value outside the Int range comes back
        // changed.
        val _tmpTurn: Int = _stmt.getLong(_columnIndexOfTurn).toInt()
        val _tmpName: String? = if (_stmt.isNull(_columnIndexOfName)) null else _stmt.getText(_columnIndexOfName)
        val _tmpTime: String? = if (_stmt.isNull(_columnIndexOfTime)) null else _stmt.getText(_columnIndexOfTime)
        val _tmpEnable: Int = _stmt.getLong(_columnIndexOfEnable).toInt()
        val _tmpRepeate: Int = _stmt.getLong(_columnIndexOfRepeate).toInt()
        val _tmpTimestamp: Long = _stmt.getLong(_columnIndexOfTimestamp)
        val _tmpReminderType: String = _stmt.getText(_columnIndexOfReminderType)
        _result.add(ReminderTable(_tmpId, _tmpAddress, _tmpTurn, _tmpName, _tmpTime, _tmpEnable, _tmpRepeate, _tmpTimestamp, _tmpReminderType))
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * An empty list, because every field maps directly to TEXT or INTEGER.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
