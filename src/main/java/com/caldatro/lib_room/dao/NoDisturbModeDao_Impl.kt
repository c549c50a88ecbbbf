/*
 * Stores and reads no-disturb settings in table NO_DISTURB_MODE_ENTITY, one row per device
 * address, through a RoomDatabase. Every method opens its connection through performBlocking.
 * Writes pass isReadOnly false and inTransaction true. Reads pass isReadOnly true and no
 * transaction. Both insert overloads share one insert adapter, built in init, that binds an entity
 * to a prepared INSERT OR REPLACE. The two read methods decode rows the same way: they look up
 * column indexes by name, map SQL NULL to null for the two time columns, and narrow the integer
 * columns to Int.
 */
package com.caldatro.lib_room.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import com.caldatro.lib_room.table.NoDisturbModeTable
import kotlin.reflect.KClass

@Suppress("unchecked_cast", "LocalVariableName")
public class NoDisturbModeDao_Impl(
    __db: RoomDatabase,
) : NoDisturbModeDao {
  private val __db: RoomDatabase

  /**
   * Both insert overloads use this adapter, so the column order of its SQL and of bind must stay
   * in step.
   */
  private val __insertAdapterOfNoDisturbModeTable: EntityInsertAdapter<NoDisturbModeTable>
  init {
    this.__db = __db
    this.__insertAdapterOfNoDisturbModeTable = object : EntityInsertAdapter<NoDisturbModeTable>() {
      // OR REPLACE makes a row that clashes with an existing key or unique value replace the old
      // row instead of failing the insert.
      public override fun createQuery(): String =
          "INSERT OR REPLACE INTO `NO_DISTURB_MODE_ENTITY` (`ADDRESS`,`START_TIME`,`END_TIME`,`ENABLE`,`REPEATE`) VALUES (?,?,?,?,?)"

      // Parameters are 1-based and follow the column list above. START_TIME and END_TIME become
      // SQL NULL when null. enable and repeate are widened to Long because SQLite integers bind as
      // 64-bit values.
      public override fun bind(statement: SQLiteStatement, entity: NoDisturbModeTable) {
        statement.bindText(1, entity.address)
        val _tmpStartTime: String? = entity.startTime
        if (_tmpStartTime == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpStartTime)
        }
        val _tmpEndTime: String? = entity.endTime
        if (_tmpEndTime == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpEndTime)
        }
        statement.bindLong(4, entity.enable.toLong())
        statement.bindLong(5, entity.repeate.toLong())
      }
    }
  }

  public override fun insert(item: NoDisturbModeTable): Unit = performBlocking(__db, false, true)
      { _connection ->
    __insertAdapterOfNoDisturbModeTable.insert(_connection, item)
  }

  /**
   * All items are inserted inside one transaction, so an exception partway through leaves none of
   * them stored. An empty list writes nothing.
   */
  public override fun insert(item: List<NoDisturbModeTable>): Unit = performBlocking(__db, false,
      true) { _connection ->
    __insertAdapterOfNoDisturbModeTable.insert(_connection, item)
  }

  /**
   * A single step() runs the DELETE. It returns no rows, so the result is not checked.
   */
  public override fun deleteAllData(): Unit = performBlocking(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM NO_DISTURB_MODE_ENTITY"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  public override fun deleteByMac(address: String): Unit = performBlocking(__db, false, true)
      { _connection ->
    val _sql: String = "DELETE FROM NO_DISTURB_MODE_ENTITY WHERE ADDRESS = (?)"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.bindText(1, address)
      _stmt.step()
    }
  }

  /**
   * Only the first row returned is mapped. Further rows with the same ADDRESS are ignored, and
   * null is returned when none match.
   */
  public override fun getDataByMac(address: String): NoDisturbModeTable? = performBlocking(__db, true,
      false) { _connection ->
    val _sql: String = "SELECT * FROM NO_DISTURB_MODE_ENTITY WHERE ADDRESS = (?)"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.bindText(1, address)
      // Indexes are resolved by column name once, before stepping. getColumnIndexOrThrow throws if
      // the table lacks a column.
      val _columnIndexOfMac: Int = getColumnIndexOrThrow(_stmt, "ADDRESS")
      val _columnIndexOfStartTime: Int = getColumnIndexOrThrow(_stmt, "START_TIME")
      val _columnIndexOfEndTime: Int = getColumnIndexOrThrow(_stmt, "END_TIME")
      val _columnIndexOfEnable: Int = getColumnIndexOrThrow(_stmt, "ENABLE")
      val _columnIndexOfRepeate: Int = getColumnIndexOrThrow(_stmt, "REPEATE")
      val _result: NoDisturbModeTable?
      if (_stmt.step()) {
        val _tmpMac: String
        _tmpMac = _stmt.getText(_columnIndexOfMac)
        val _tmpStartTime: String?
        if (_stmt.isNull(_columnIndexOfStartTime)) {
          _tmpStartTime = null
        } else {
          _tmpStartTime = _stmt.getText(_columnIndexOfStartTime)
        }
        val _tmpEndTime: String?
        if (_stmt.isNull(_columnIndexOfEndTime)) {
          _tmpEndTime = null
        } else {
          _tmpEndTime = _stmt.getText(_columnIndexOfEndTime)
        }
        val _tmpEnable: Int
        // toInt keeps only the low 32 bits, so stored values outside the Int range change value.
        _tmpEnable = _stmt.getLong(_columnIndexOfEnable).toInt()
        val _tmpRepeate: Int
        _tmpRepeate = _stmt.getLong(_columnIndexOfRepeate).toInt()
        _result = NoDisturbModeTable(_tmpMac,_tmpStartTime,_tmpEndTime,_tmpEnable,_tmpRepeate)
      } else {
        _result = null
      }
      _result
    }
  }

  /**
   * With no ORDER BY, rows come back in whatever order SQLite yields them. An empty table gives an
   * empty list.
   */
  public override fun loadAll(): List<NoDisturbModeTable> = performBlocking(__db, true, false)
      { _connection ->
    val _sql: String = "SELECT * FROM NO_DISTURB_MODE_ENTITY"
    _connection.prepare(_sql).use { _stmt ->
      val _columnIndexOfMac: Int = getColumnIndexOrThrow(_stmt, "ADDRESS")
      val _columnIndexOfStartTime: Int = getColumnIndexOrThrow(_stmt, "START_TIME")
      val _columnIndexOfEndTime: Int = getColumnIndexOrThrow(_stmt, "END_TIME")
      val _columnIndexOfEnable: Int = getColumnIndexOrThrow(_stmt, "ENABLE")
      val _columnIndexOfRepeate: Int = getColumnIndexOrThrow(_stmt, "REPEATE")
      val _result: MutableList<NoDisturbModeTable> = mutableListOf()
      while (_stmt.step()) {
        val _item: NoDisturbModeTable
        val _tmpMac: String
        _tmpMac = _stmt.getText(_columnIndexOfMac)
        val _tmpStartTime: String?
        if (_stmt.isNull(_columnIndexOfStartTime)) {
          _tmpStartTime = null
        } else {
          _tmpStartTime = _stmt.getText(_columnIndexOfStartTime)
        }
        val _tmpEndTime: String?
        if (_stmt.isNull(_columnIndexOfEndTime)) {
          _tmpEndTime = null
        } else {
          _tmpEndTime = _stmt.getText(_columnIndexOfEndTime)
        }
        val _tmpEnable: Int
        _tmpEnable = _stmt.getLong(_columnIndexOfEnable).toInt()
        val _tmpRepeate: Int
        _tmpRepeate = _stmt.getLong(_columnIndexOfRepeate).toInt()
        _item = NoDisturbModeTable(_tmpMac,_tmpStartTime,_tmpEndTime,_tmpEnable,_tmpRepeate)
        _result.add(_item)
      }
      _result
    }
  }

  public companion object {
    /**
     * The list is empty because every column maps directly to String or Int.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
