/*
 * Implements AlarmDao on the ALARM_ENTITY table by turning AlarmTable objects into SQLite rows and
 * rows back into AlarmTable objects. Three statement adapters, created once in init, bind an
 * entity's fields for insert, delete and update. The query methods prepare their own SQL and
 * rebuild each result row into an AlarmTable. Every write runs through performBlocking as a
 * read-write transaction, every plain read runs read-only outside a transaction, and
 * getLatestLiveData hands its query to the invalidation tracker so it runs again when the table
 * changes.
 */
package com.caldatro.lib_room.dao

import androidx.lifecycle.LiveData
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import com.caldatro.lib_room.table.AlarmTable
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class AlarmDao_Impl(
  __db: RoomDatabase,
) : AlarmDao {
  /**
   * Database whose connections every method borrows, through either performBlocking or the
   * invalidation tracker.
   */
  private val __db: RoomDatabase

  /**
   * Serves both the single-item and the list insert. Its INSERT OR REPLACE means a row that
   * clashes on a unique constraint is removed and replaced instead of causing a failure.
   */
  private val __insertAdapterOfAlarmTable: EntityInsertAdapter<AlarmTable>

  /**
   * Matches rows by ID alone, so the other fields of the entity passed in have no effect.
   */
  private val __deleteAdapterOfAlarmTable: EntityDeleteOrUpdateAdapter<AlarmTable>

  private val __updateAdapterOfAlarmTable: EntityDeleteOrUpdateAdapter<AlarmTable>

  init {
    this.__db = __db
    this.__insertAdapterOfAlarmTable = object : EntityInsertAdapter<AlarmTable>() {
      // Placeholders 1 to 8 follow the column list in order, and bind below must fill them in that
      // same order.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `ALARM_ENTITY` (`ID`,`ADDRESS`,`TURN`,`NAME`,`TIME`,`ENABLE`,`REPEATE`,`TIMESTAMP`) VALUES (?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: AlarmTable) {
        statement.bindText(1, entity.id)
        // When a nullable text property is null, its column is bound as SQL NULL rather than as
        // text.
        val _tmpAddress: String? = entity.address
        if (_tmpAddress == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpAddress)
        }
        // turn, enable and repeate are Ints stored through toLong. timestamp is already a Long.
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
      }
    }
    this.__deleteAdapterOfAlarmTable = object : EntityDeleteOrUpdateAdapter<AlarmTable>() {
      protected override fun createQuery(): String = "DELETE FROM `ALARM_ENTITY` WHERE `ID` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: AlarmTable) {
        statement.bindText(1, entity.id)
      }
    }
    this.__updateAdapterOfAlarmTable = object : EntityDeleteOrUpdateAdapter<AlarmTable>() {
      // The ninth placeholder is the WHERE key and is bound to the same entity.id as the SET ID
      // value. An update therefore never changes a row's ID, and an ID that is not in the table
      // updates nothing. OR ABORT makes a constraint clash fail this statement with an error.
      protected override fun createQuery(): String = "UPDATE OR ABORT `ALARM_ENTITY` SET `ID` = ?,`ADDRESS` = ?,`TURN` = ?,`NAME` = ?,`TIME` = ?,`ENABLE` = ?,`REPEATE` = ?,`TIMESTAMP` = ? WHERE `ID` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: AlarmTable) {
        statement.bindText(1, entity.id)
        val _tmpAddress: String? = entity.address
        if (_tmpAddress == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpAddress)
        }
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
        statement.bindText(9, entity.id)
      }
    }
  }

  public override fun insert(item: AlarmTable) {
    // The arguments are the database, read-only false and in-transaction true, so the insert runs
    // as one atomic write.
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfAlarmTable.insert(_connection, item)
    }
  }

  public override fun insert(item: List<AlarmTable>) {
    // The whole list runs inside one transaction, so an error on any item rolls back all of them.
    // An empty list writes nothing.
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfAlarmTable.insert(_connection, item)
    }
  }

  public override fun delete(item: AlarmTable) {
    // handle returns the number of affected rows, and this method discards it. Deleting an ID that
    // is not present changes nothing.
    performBlocking(__db, false, true) { _connection ->
      __deleteAdapterOfAlarmTable.handle(_connection, item)
    }
  }

  public override fun update(item: AlarmTable) {
    performBlocking(__db, false, true) { _connection ->
      __updateAdapterOfAlarmTable.handle(_connection, item)
    }
  }

  public override fun deleteByMac(address: String) {
    // Removes every alarm whose ADDRESS equals the argument. A row whose ADDRESS is NULL never
    // compares equal, so it is kept.
    val _sql: String = "DELETE FROM ALARM_ENTITY WHERE ADDRESS = (?)"
    performBlocking(__db, false, true) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, address)
        // A DELETE returns no rows, so a single step runs it to completion.
        _stmt.step()
      }
    }
  }

  public override fun deleteAllData() {
    // With no WHERE clause, every row in the table is removed within one write transaction.
    val _sql: String = "DELETE FROM ALARM_ENTITY"
    performBlocking(__db, false, true) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        _stmt.step()
      }
    }
  }

  public override fun getDataByMac(address: String): List<AlarmTable> {
    val _sql: String = "SELECT * FROM ALARM_ENTITY WHERE ADDRESS = (?)"
    // The arguments are read-only true and in-transaction false, because a single SELECT needs no
    // atomic grouping.
    return performBlocking(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, address)
        // Each column position is looked up once before the loop. A missing column throws here
        // instead of letting the loop read the wrong field.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "ID")
        val _columnIndexOfAddress: Int = getColumnIndexOrThrow(_stmt, "ADDRESS")
        val _columnIndexOfTurn: Int = getColumnIndexOrThrow(_stmt, "TURN")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "NAME")
        val _columnIndexOfTime: Int = getColumnIndexOrThrow(_stmt, "TIME")
        val _columnIndexOfEnable: Int = getColumnIndexOrThrow(_stmt, "ENABLE")
        val _columnIndexOfRepeate: Int = getColumnIndexOrThrow(_stmt, "REPEATE")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "TIMESTAMP")
        val _result: MutableList<AlarmTable> = mutableListOf()
        // step returns true for each result row and false after the last one, so an address with
        // no alarms gives an empty list.
        while (_stmt.step()) {
          val _item: AlarmTable
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpAddress: String?
          if (_stmt.isNull(_columnIndexOfAddress)) {
            _tmpAddress = null
          } else {
            _tmpAddress = _stmt.getText(_columnIndexOfAddress)
          }
          val _tmpTurn: Int
          // toInt keeps only the low 32 bits, so a stored value outside the Int range comes back
          // wrapped.
          _tmpTurn = _stmt.getLong(_columnIndexOfTurn).toInt()
          val _tmpName: String?
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName)
          }
          val _tmpTime: String?
          if (_stmt.isNull(_columnIndexOfTime)) {
            _tmpTime = null
          } else {
            _tmpTime = _stmt.getText(_columnIndexOfTime)
          }
          val _tmpEnable: Int
          _tmpEnable = _stmt.getLong(_columnIndexOfEnable).toInt()
          val _tmpRepeate: Int
          _tmpRepeate = _stmt.getLong(_columnIndexOfRepeate).toInt()
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
          // The arguments are passed by position, so their order must match the parameter order of
          // AlarmTable's constructor.
          _item = AlarmTable(_tmpId,_tmpAddress,_tmpTurn,_tmpName,_tmpTime,_tmpEnable,_tmpRepeate,_tmpTimestamp)
          _result.add(_item)
        }
        _result
      }
    }
  }

  public override fun getDataByMacEnableCount(address: String, enable: String): Int {
    // COUNT(*) always returns exactly one row. An address with no alarms therefore gets 0 from the
    // count itself, not from the else branch.
    val _sql: String = "SELECT COUNT(*) FROM ALARM_ENTITY WHERE ADDRESS = (?) and ENABLE= (?) "
    return performBlocking(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, address)
        _argIndex = 2
        _stmt.bindText(_argIndex, enable)
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        _result
      }
    }
  }

  public override fun getDataByMacOrderTurnAsc(address: String): List<AlarmTable> {
    // The column lookup and row mapping are the same as in getDataByMac. Only the ORDER BY clause
    // is different.
    val _sql: String = "SELECT * FROM ALARM_ENTITY WHERE ADDRESS = (?) ORDER BY TURN DESC"
    return performBlocking(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, address)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "ID")
        val _columnIndexOfAddress: Int = getColumnIndexOrThrow(_stmt, "ADDRESS")
        val _columnIndexOfTurn: Int = getColumnIndexOrThrow(_stmt, "TURN")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "NAME")
        val _columnIndexOfTime: Int = getColumnIndexOrThrow(_stmt, "TIME")
        val _columnIndexOfEnable: Int = getColumnIndexOrThrow(_stmt, "ENABLE")
        val _columnIndexOfRepeate: Int = getColumnIndexOrThrow(_stmt, "REPEATE")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "TIMESTAMP")
        val _result: MutableList<AlarmTable> = mutableListOf()
        while (_stmt.step()) {
          val _item: AlarmTable
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpAddress: String?
          if (_stmt.isNull(_columnIndexOfAddress)) {
            _tmpAddress = null
          } else {
            _tmpAddress = _stmt.getText(_columnIndexOfAddress)
          }
          val _tmpTurn: Int
          _tmpTurn = _stmt.getLong(_columnIndexOfTurn).toInt()
          val _tmpName: String?
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName)
          }
          val _tmpTime: String?
          if (_stmt.isNull(_columnIndexOfTime)) {
            _tmpTime = null
          } else {
            _tmpTime = _stmt.getText(_columnIndexOfTime)
          }
          val _tmpEnable: Int
          _tmpEnable = _stmt.getLong(_columnIndexOfEnable).toInt()
          val _tmpRepeate: Int
          _tmpRepeate = _stmt.getLong(_columnIndexOfRepeate).toInt()
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
          _item = AlarmTable(_tmpId,_tmpAddress,_tmpTurn,_tmpName,_tmpTime,_tmpEnable,_tmpRepeate,_tmpTimestamp)
          _result.add(_item)
        }
        _result
      }
    }
  }

  public override fun getLatestLiveData(): LiveData<AlarmTable?> {
    // Sorting by TIMESTAMP in descending order with LIMIT 1 selects the row with the largest
    // timestamp. When timestamps tie, SQLite decides which row is returned.
    val _sql: String = "SELECT * FROM ALARM_ENTITY ORDER BY TIMESTAMP DESC LIMIT 1"
    // The query is registered on ALARM_ENTITY and runs outside a transaction. It runs again
    // whenever a write invalidates that table, and it emits null when the table is empty.
    return __db.invalidationTracker.createLiveData(arrayOf("ALARM_ENTITY"), false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        if (_stmt.step()) AlarmTable(_stmt.getText(getColumnIndexOrThrow(_stmt, "ID")),
            _stmt.getTextOrNull(getColumnIndexOrThrow(_stmt, "ADDRESS")),
            _stmt.getLong(getColumnIndexOrThrow(_stmt, "TURN")).toInt(),
            _stmt.getTextOrNull(getColumnIndexOrThrow(_stmt, "NAME")),
            _stmt.getTextOrNull(getColumnIndexOrThrow(_stmt, "TIME")),
            _stmt.getLong(getColumnIndexOrThrow(_stmt, "ENABLE")).toInt(),
            _stmt.getLong(getColumnIndexOrThrow(_stmt, "REPEATE")).toInt(),
            _stmt.getLong(getColumnIndexOrThrow(_stmt, "TIMESTAMP"))) else null
      }
    }
  }

  /**
   * Used only by getLatestLiveData, so that a NULL column becomes a Kotlin null inside a single
   * constructor expression.
   */
  private fun SQLiteStatement.getTextOrNull(index: Int): String? = if (isNull(index)) null else getText(index)

  public override fun loadAll(): List<AlarmTable> {
    // With no filter and no ORDER BY, every alarm is returned in whatever order SQLite produces
    // the rows.
    val _sql: String = "SELECT * FROM ALARM_ENTITY"
    return performBlocking(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "ID")
        val _columnIndexOfAddress: Int = getColumnIndexOrThrow(_stmt, "ADDRESS")
        val _columnIndexOfTurn: Int = getColumnIndexOrThrow(_stmt, "TURN")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "NAME")
        val _columnIndexOfTime: Int = getColumnIndexOrThrow(_stmt, "TIME")
        val _columnIndexOfEnable: Int = getColumnIndexOrThrow(_stmt, "ENABLE")
        val _columnIndexOfRepeate: Int = getColumnIndexOrThrow(_stmt, "REPEATE")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "TIMESTAMP")
        val _result: MutableList<AlarmTable> = mutableListOf()
        // Each row is rebuilt field by field. The nullable text columns are checked with isNull
        // before they are read.
        while (_stmt.step()) {
          val _item: AlarmTable
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpAddress: String?
          if (_stmt.isNull(_columnIndexOfAddress)) {
            _tmpAddress = null
          } else {
            _tmpAddress = _stmt.getText(_columnIndexOfAddress)
          }
          val _tmpTurn: Int
          _tmpTurn = _stmt.getLong(_columnIndexOfTurn).toInt()
          val _tmpName: String?
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName)
          }
          val _tmpTime: String?
          if (_stmt.isNull(_columnIndexOfTime)) {
            _tmpTime = null
          } else {
            _tmpTime = _stmt.getText(_columnIndexOfTime)
          }
          val _tmpEnable: Int
          _tmpEnable = _stmt.getLong(_columnIndexOfEnable).toInt()
          val _tmpRepeate: Int
          _tmpRepeate = _stmt.getLong(_columnIndexOfRepeate).toInt()
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
          _item = AlarmTable(_tmpId,_tmpAddress,_tmpTurn,_tmpName,_tmpTime,_tmpEnable,_tmpRepeate,_tmpTimestamp)
          _result.add(_item)
        }
        _result
      }
    }
  }

  public companion object {
    /**
     * The list is empty because every column maps directly to a text, Int or Long value, so no
     * type converters are involved.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
