/*
 * Stores and reads stand reminder rows in the STAND_REMINDER_ENTITY table, keyed by the ADDRESS
 * column, for the StandReminderDao interface. Every method runs its SQL through Room's
 * performBlocking on the shared database. Writes run as non-read-only work inside a transaction.
 * Reads run read-only without one. Inserts and entity deletes go through two adapters built once
 * in init and reused on every call, while the other methods prepare their own statement. Each
 * prepared statement is closed in a finally block, so a failing step or bind still releases it.
 */
package com.caldatro.lib_room.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import com.caldatro.lib_room.table.StandReminderTable
import kotlin.reflect.KClass

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION", "DEPRECATION")
public class StandReminderDao_Impl(
  __db: RoomDatabase,
) : StandReminderDao {
  /**
   * Database handed in by the constructor; every method opens its connection through it.
   */
  private val __db: RoomDatabase

  /**
   * Uses INSERT OR REPLACE, so a row that breaks a uniqueness constraint replaces the existing row
   * instead of making the insert fail.
   */
  private val __insertAdapterOfStandReminderTable: EntityInsertAdapter<StandReminderTable>

  /**
   * Deletes by ADDRESS alone; the other fields of the entity passed in play no part in which row
   * is removed.
   */
  private val __deleteAdapterOfStandReminderTable: EntityDeleteOrUpdateAdapter<StandReminderTable>
  init {
    this.__db = __db
    this.__insertAdapterOfStandReminderTable = object : EntityInsertAdapter<StandReminderTable>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `STAND_REMINDER_ENTITY` (`ADDRESS`,`START_TIME`,`END_TIME`,`SIT_DURTION`,`ENABLE`,`NOT_DISTURB_ENABLE`,`REPEATE`) VALUES (?,?,?,?,?,?,?)"

      // Parameter positions 1 to 7 must follow the column order in createQuery; reordering either
      // side without the other would write values into the wrong columns.
      protected override fun bind(statement: SQLiteStatement, entity: StandReminderTable) {
        statement.bindText(1, entity.address)
        // The start and end times are nullable, so each is bound as SQL NULL when absent rather
        // than as text.
        val _tmpStartTIme: String? = entity.startTIme
        if (_tmpStartTIme == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpStartTIme)
        }
        val _tmpEndTime: String? = entity.endTime
        if (_tmpEndTime == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpEndTime)
        }
        // The Int fields are widened to Long for binding; the read methods narrow them back with
        // toInt.
        statement.bindLong(4, entity.sitDurtion.toLong())
        statement.bindLong(5, entity.enable.toLong())
        statement.bindLong(6, entity.notDisturbEnable.toLong())
        statement.bindLong(7, entity.repeate.toLong())
      }
    }
    this.__deleteAdapterOfStandReminderTable = object :
        EntityDeleteOrUpdateAdapter<StandReminderTable>() {
      protected override fun createQuery(): String =
          "DELETE FROM `STAND_REMINDER_ENTITY` WHERE `ADDRESS` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: StandReminderTable) {
        statement.bindText(1, entity.address)
      }
    }
  }

  /**
   * The flags are isReadOnly = false and inTransaction = true, so the insert runs as a write
   * inside its own transaction.
   */
  public override fun insert(item: StandReminderTable): Unit {
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfStandReminderTable.insert(_connection, item)
    }
  }

  /**
   * Every item in the list is written inside the one transaction this call opens, not one
   * transaction per item.
   */
  public override fun insert(item: List<StandReminderTable>): Unit {
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfStandReminderTable.insert(_connection, item)
    }
  }

  /**
   * Removes the row whose ADDRESS equals item.address; if no row matches, nothing changes and no
   * error is raised.
   */
  public override fun delete(item: StandReminderTable): Unit {
    performBlocking(__db, false, true) { _connection ->
      __deleteAdapterOfStandReminderTable.handle(_connection, item)
    }
  }

  /**
   * Empties the whole table with one unparameterised statement, stepped once.
   */
  public override fun deleteAllData(): Unit {
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM STAND_REMINDER_ENTITY")
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Has the same effect as delete(item) but takes the address directly, so no entity object is
   * needed.
   */
  public override fun deleteByMac(address: String): Unit {
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM STAND_REMINDER_ENTITY WHERE ADDRESS = (?)")
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, address)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getDataByMac(address: String): StandReminderTable? {
    // The flags are isReadOnly = true and inTransaction = false, so the lookup runs read-only with
    // no transaction.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM STAND_REMINDER_ENTITY WHERE ADDRESS = (?)")
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, address)
        // Column indexes are looked up by name before any row is read, so a table missing one of
        // these columns throws here instead of returning partial data.
        val _columnIndexOfAddress: Int = getColumnIndexOrThrow(_stmt, "ADDRESS")
        val _columnIndexOfStartTIme: Int = getColumnIndexOrThrow(_stmt, "START_TIME")
        val _columnIndexOfEndTime: Int = getColumnIndexOrThrow(_stmt, "END_TIME")
        val _columnIndexOfSitDurtion: Int = getColumnIndexOrThrow(_stmt, "SIT_DURTION")
        val _columnIndexOfEnable: Int = getColumnIndexOrThrow(_stmt, "ENABLE")
        val _columnIndexOfNotDisturbEnable: Int = getColumnIndexOrThrow(_stmt, "NOT_DISTURB_ENABLE")
        val _columnIndexOfRepeate: Int = getColumnIndexOrThrow(_stmt, "REPEATE")
        val _result: StandReminderTable?
        if (_stmt.step()) {
          val _tmpAddress: String
          _tmpAddress = _stmt.getText(_columnIndexOfAddress)
          val _tmpStartTIme: String?
          if (_stmt.isNull(_columnIndexOfStartTIme)) {
            _tmpStartTIme = null
          } else {
            _tmpStartTIme = _stmt.getText(_columnIndexOfStartTIme)
          }
          val _tmpEndTime: String?
          if (_stmt.isNull(_columnIndexOfEndTime)) {
            _tmpEndTime = null
          } else {
            _tmpEndTime = _stmt.getText(_columnIndexOfEndTime)
          }
          val _tmpSitDurtion: Int
          // toInt keeps only the low 32 bits of the stored value, so a stored 4294967297 reads
          // back as 1.
          _tmpSitDurtion = _stmt.getLong(_columnIndexOfSitDurtion).toInt()
          val _tmpEnable: Int
          _tmpEnable = _stmt.getLong(_columnIndexOfEnable).toInt()
          val _tmpNotDisturbEnable: Int
          _tmpNotDisturbEnable = _stmt.getLong(_columnIndexOfNotDisturbEnable).toInt()
          val _tmpRepeate: Int
          _tmpRepeate = _stmt.getLong(_columnIndexOfRepeate).toInt()
          _result = StandReminderTable(_tmpAddress,_tmpStartTIme,_tmpEndTime,_tmpSitDurtion,_tmpEnable,_tmpNotDisturbEnable,_tmpRepeate)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Runs the same query as getDataByMac but collects every matching row, and returns an empty list
   * when none match.
   */
  public override fun getDatasByMac(address: String): List<StandReminderTable> {
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM STAND_REMINDER_ENTITY WHERE ADDRESS = (?)")
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, address)
        val _columnIndexOfAddress: Int = getColumnIndexOrThrow(_stmt, "ADDRESS")
        val _columnIndexOfStartTIme: Int = getColumnIndexOrThrow(_stmt, "START_TIME")
        val _columnIndexOfEndTime: Int = getColumnIndexOrThrow(_stmt, "END_TIME")
        val _columnIndexOfSitDurtion: Int = getColumnIndexOrThrow(_stmt, "SIT_DURTION")
        val _columnIndexOfEnable: Int = getColumnIndexOrThrow(_stmt, "ENABLE")
        val _columnIndexOfNotDisturbEnable: Int = getColumnIndexOrThrow(_stmt, "NOT_DISTURB_ENABLE")
        val _columnIndexOfRepeate: Int = getColumnIndexOrThrow(_stmt, "REPEATE")
        val _result: MutableList<StandReminderTable> = mutableListOf()
        // Each step advances to the next row, and the loop ends when step returns false after the
        // last row.
        while (_stmt.step()) {
          val _item: StandReminderTable
          val _tmpAddress: String
          _tmpAddress = _stmt.getText(_columnIndexOfAddress)
          val _tmpStartTIme: String?
          if (_stmt.isNull(_columnIndexOfStartTIme)) {
            _tmpStartTIme = null
          } else {
            _tmpStartTIme = _stmt.getText(_columnIndexOfStartTIme)
          }
          val _tmpEndTime: String?
          if (_stmt.isNull(_columnIndexOfEndTime)) {
            _tmpEndTime = null
          } else {
            _tmpEndTime = _stmt.getText(_columnIndexOfEndTime)
          }
          val _tmpSitDurtion: Int
          _tmpSitDurtion = _stmt.getLong(_columnIndexOfSitDurtion).toInt()
          val _tmpEnable: Int
          _tmpEnable = _stmt.getLong(_columnIndexOfEnable).toInt()
          val _tmpNotDisturbEnable: Int
          _tmpNotDisturbEnable = _stmt.getLong(_columnIndexOfNotDisturbEnable).toInt()
          val _tmpRepeate: Int
          _tmpRepeate = _stmt.getLong(_columnIndexOfRepeate).toInt()
          _item =
              StandReminderTable(_tmpAddress,_tmpStartTIme,_tmpEndTime,_tmpSitDurtion,_tmpEnable,_tmpNotDisturbEnable,_tmpRepeate)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns every row in the table; with no ORDER BY, the list order is whatever SQLite yields.
   */
  public override fun loadAll(): List<StandReminderTable> {
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM STAND_REMINDER_ENTITY")
      try {
        val _columnIndexOfAddress: Int = getColumnIndexOrThrow(_stmt, "ADDRESS")
        val _columnIndexOfStartTIme: Int = getColumnIndexOrThrow(_stmt, "START_TIME")
        val _columnIndexOfEndTime: Int = getColumnIndexOrThrow(_stmt, "END_TIME")
        val _columnIndexOfSitDurtion: Int = getColumnIndexOrThrow(_stmt, "SIT_DURTION")
        val _columnIndexOfEnable: Int = getColumnIndexOrThrow(_stmt, "ENABLE")
        val _columnIndexOfNotDisturbEnable: Int = getColumnIndexOrThrow(_stmt, "NOT_DISTURB_ENABLE")
        val _columnIndexOfRepeate: Int = getColumnIndexOrThrow(_stmt, "REPEATE")
        val _result: MutableList<StandReminderTable> = mutableListOf()
        while (_stmt.step()) {
          val _item: StandReminderTable
          val _tmpAddress: String
          _tmpAddress = _stmt.getText(_columnIndexOfAddress)
          val _tmpStartTIme: String?
          if (_stmt.isNull(_columnIndexOfStartTIme)) {
            _tmpStartTIme = null
          } else {
            _tmpStartTIme = _stmt.getText(_columnIndexOfStartTIme)
          }
          val _tmpEndTime: String?
          if (_stmt.isNull(_columnIndexOfEndTime)) {
            _tmpEndTime = null
          } else {
            _tmpEndTime = _stmt.getText(_columnIndexOfEndTime)
          }
          val _tmpSitDurtion: Int
          _tmpSitDurtion = _stmt.getLong(_columnIndexOfSitDurtion).toInt()
          val _tmpEnable: Int
          _tmpEnable = _stmt.getLong(_columnIndexOfEnable).toInt()
          val _tmpNotDisturbEnable: Int
          _tmpNotDisturbEnable = _stmt.getLong(_columnIndexOfNotDisturbEnable).toInt()
          val _tmpRepeate: Int
          _tmpRepeate = _stmt.getLong(_columnIndexOfRepeate).toInt()
          _item =
              StandReminderTable(_tmpAddress,_tmpStartTIme,_tmpEndTime,_tmpSitDurtion,_tmpEnable,_tmpNotDisturbEnable,_tmpRepeate)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Returns an empty list because every column maps straight to text or integer, so no type
     * converters are needed.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
