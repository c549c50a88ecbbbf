/*
 * Maps HrvTable objects to and from rows of HRV_TABLE on top of a RoomDatabase. Two adapters,
 * built once at construction, turn an HrvTable into insert and delete parameters. Each query
 * method prepares its own statement, looks up column positions by name and rebuilds HrvTable
 * objects row by row. RECORD_DATE travels as a Long through DateConverter in both directions, and
 * HRV_LIST travels as text through one shared HrvItemConverter. Writes run through performBlocking
 * as writable transactions and lookups as read-only calls, while getLatestLiveData re-queries
 * whenever HRV_TABLE is invalidated.
 */
package com.caldatro.lib_room.dao

import androidx.lifecycle.LiveData
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import com.caldatro.lib_room.converter.DateConverter
import com.caldatro.lib_room.table.HrvItem
import com.caldatro.lib_room.table.HrvItemConverter
import com.caldatro.lib_room.table.HrvTable
import java.util.Date
import kotlin.reflect.KClass

/**
 * Both suppressed warnings concern the casts of converter results to MutableList<HrvItem> in the
 * read paths; the adapters and converter below are built once per instance and reused by every
 * call.
 */
@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
public class HrvDao_Impl(
  private val __db: RoomDatabase,
) : HrvDao {
  /**
   * Binds all eight columns of an HrvTable and is shared by insert and insertList, so both write
   * the same column layout.
   */
  private val __insertAdapterOfHrvTable: EntityInsertAdapter<HrvTable>

  /**
   * Matches on RECORD_DATE alone, so every row whose timestamp equals the entity's recordTime is
   * removed, whatever its other columns hold.
   */
  private val __deleteAdapterOfHrvTable: EntityDeleteOrUpdateAdapter<HrvTable>

  /**
   * This single instance turns hrvList into text on write and parses it back on every read, so any
   * change to its text format must still read rows already stored.
   */
  private val __hrvItemConverter: HrvItemConverter = HrvItemConverter()

  init {
    // The adapter is built once here; bind runs once for each entity written through it.
    this.__insertAdapterOfHrvTable = object : EntityInsertAdapter<HrvTable>() {
      // With OR REPLACE, a new row that collides with an existing row on a unique or primary key
      // constraint replaces that row instead of failing.
      public override fun createQuery(): String =
          "INSERT OR REPLACE INTO `HRV_TABLE` (`RECORD_DATE`,`BLE_ADDRESS`,`START_TIME`,`END_TIME`,`AVG_HRV`,`MAX_HRV`,`MIN_HRV`,`HRV_LIST`) VALUES (?,?,?,?,?,?,?,?)"

      // Placeholders are 1-based and follow the column list in createQuery, so reordering the
      // columns there means renumbering every bind call below.
      public override fun bind(statement: SQLiteStatement, entity: HrvTable) {
        // recordTime becomes a Long through DateConverter, and a null timestamp is stored as SQL
        // NULL.
        val _tmpTimestamp: Long? = DateConverter.toTimestamp(entity.recordTime)
        if (_tmpTimestamp == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, _tmpTimestamp)
        }
        // A null bleAddress is stored as NULL, and the readers map a NULL column back to null.
        val _tmpBleAddress: String? = entity.bleAddress
        if (_tmpBleAddress == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpBleAddress)
        }
        // startTime and endTime are non-null Longs bound directly, so this adapter never writes
        // NULL into those two columns.
        statement.bindLong(3, entity.startTime)
        statement.bindLong(4, entity.endTime)
        // The three HRV values are Ints widened to Long for binding, and the readers narrow them
        // back with toInt, so an Int written here round-trips unchanged: 42 binds as 42L and reads
        // back as 42.
        statement.bindLong(5, entity.avgHrv.toLong())
        statement.bindLong(6, entity.maxHrv.toLong())
        statement.bindLong(7, entity.minHrv.toLong())
        // A null result from the converter is stored as NULL, and the readers pass that NULL back
        // to convertToEntityProperty as null.
        val _tmp: String? = __hrvItemConverter.convertToDatabaseValue(entity.hrvList)
        if (_tmp == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmp)
        }
      }
    }
    this.__deleteAdapterOfHrvTable = object : EntityDeleteOrUpdateAdapter<HrvTable>() {
      public override fun createQuery(): String = "DELETE FROM `HRV_TABLE` WHERE `RECORD_DATE` = ?"

      public override fun bind(statement: SQLiteStatement, entity: HrvTable) {
        // Uses the same DateConverter conversion as insert. A null timestamp binds NULL, and
        // RECORD_DATE = NULL is never true in SQL, so such an entity deletes nothing.
        val _tmpTimestamp: Long? = DateConverter.toTimestamp(entity.recordTime)
        if (_tmpTimestamp == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, _tmpTimestamp)
        }
      }
    }
  }

  /**
   * Runs as a writable transaction, so the insert either commits whole or rolls back.
   */
  public override fun insert(item: HrvTable) {
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfHrvTable.insert(_connection, item)
    }
  }

  /**
   * Every item goes through the same insert adapter inside one transaction, so an exception on any
   * item rolls back the whole batch; an empty list writes nothing.
   */
  public override fun insertList(items: List<HrvTable>) {
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfHrvTable.insert(_connection, items)
    }
  }

  /**
   * Because the adapter matches on timestamp only, this removes every row sharing item's
   * RECORD_DATE, not just one.
   */
  public override fun delete(item: HrvTable) {
    performBlocking(__db, false, true) { _connection ->
      __deleteAdapterOfHrvTable.handle(_connection, item)
    }
  }

  /**
   * The LiveData reruns the query when a write invalidates HRV_TABLE and emits null while the
   * table is empty; the false argument runs the query outside a transaction.
   */
  public override fun getLatestLiveData(): LiveData<HrvTable?> {
    val _sql: String = "SELECT * FROM HRV_TABLE ORDER BY RECORD_DATE DESC LIMIT 1"
    return __db.invalidationTracker.createLiveData(arrayOf("HRV_TABLE"), false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column positions are resolved by name once per run, before any row is stepped, and a
        // missing column throws instead of reading the wrong slot.
        val _columnIndexOfRecordDate: Int = getColumnIndexOrThrow(_stmt, "RECORD_DATE")
        val _columnIndexOfBleAddress: Int = getColumnIndexOrThrow(_stmt, "BLE_ADDRESS")
        val _columnIndexOfStartTime: Int = getColumnIndexOrThrow(_stmt, "START_TIME")
        val _columnIndexOfEndTime: Int = getColumnIndexOrThrow(_stmt, "END_TIME")
        val _columnIndexOfAvgHrv: Int = getColumnIndexOrThrow(_stmt, "AVG_HRV")
        val _columnIndexOfMaxHrv: Int = getColumnIndexOrThrow(_stmt, "MAX_HRV")
        val _columnIndexOfMinHrv: Int = getColumnIndexOrThrow(_stmt, "MIN_HRV")
        val _columnIndexOfHrvList: Int = getColumnIndexOrThrow(_stmt, "HRV_LIST")
        // step returns false when there is no row, which gives null; LIMIT 1 leaves at most the
        // row with the largest RECORD_DATE.
        val _result: HrvTable?
        if (_stmt.step()) {
          val _tmpRecordDate: Date
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfRecordDate)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfRecordDate)
          }
          // The nullable Long is handed to DateConverter, which mirrors the write path, where a
          // null timestamp was stored as NULL.
          _tmpRecordDate = DateConverter.toDate(_tmp)
          val _tmpBleAddress: String?
          if (_stmt.isNull(_columnIndexOfBleAddress)) {
            _tmpBleAddress = null
          } else {
            _tmpBleAddress = _stmt.getText(_columnIndexOfBleAddress)
          }
          val _tmpStartTime: Long
          // START_TIME and END_TIME are read without a null check; for a NULL column, SQLite
          // returns 0 from an integer read.
          _tmpStartTime = _stmt.getLong(_columnIndexOfStartTime)
          val _tmpEndTime: Long
          _tmpEndTime = _stmt.getLong(_columnIndexOfEndTime)
          val _tmpAvgHrv: Int
          _tmpAvgHrv = _stmt.getLong(_columnIndexOfAvgHrv).toInt()
          val _tmpMaxHrv: Int
          _tmpMaxHrv = _stmt.getLong(_columnIndexOfMaxHrv).toInt()
          val _tmpMinHrv: Int
          _tmpMinHrv = _stmt.getLong(_columnIndexOfMinHrv).toInt()
          val _tmpHrvList: MutableList<HrvItem>
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfHrvList)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfHrvList)
          }
          // The HRV_LIST text, or null for a NULL column, is parsed by the same converter instance
          // used on write.
          _tmpHrvList = __hrvItemConverter.convertToEntityProperty(_tmp_1) as MutableList<HrvItem>
          // Arguments are positional in the table's column order, so adding a column means
          // updating this call in every query method below.
          _result = HrvTable(_tmpRecordDate,_tmpBleAddress,_tmpStartTime,_tmpEndTime,_tmpAvgHrv,_tmpMaxHrv,_tmpMinHrv,_tmpHrvList)
        } else {
          _result = null
        }
        // return@createLiveData leaves only the query lambda, handing the row to the LiveData
        // rather than returning from getLatestLiveData.
        return@createLiveData _result
      } finally {
        // Closing in finally releases the statement even when a column lookup or a conversion
        // throws.
        _stmt.close()
      }
    }
  }

  public override fun getLatestAvgGe0Desc(): HrvTable? {
    // There is no LIMIT, but only the first row is stepped, so the result is the newest row whose
    // AVG_HRV is strictly above zero. Rows with an average of 0 are skipped, and null comes back
    // if no row qualifies.
    val _sql: String = "SELECT * FROM HRV_TABLE  WHERE AVG_HRV > 0  ORDER BY RECORD_DATE DESC"
    // Runs read-only and without a transaction, like the other lookup methods.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfRecordDate: Int = getColumnIndexOrThrow(_stmt, "RECORD_DATE")
        val _columnIndexOfBleAddress: Int = getColumnIndexOrThrow(_stmt, "BLE_ADDRESS")
        val _columnIndexOfStartTime: Int = getColumnIndexOrThrow(_stmt, "START_TIME")
        val _columnIndexOfEndTime: Int = getColumnIndexOrThrow(_stmt, "END_TIME")
        val _columnIndexOfAvgHrv: Int = getColumnIndexOrThrow(_stmt, "AVG_HRV")
        val _columnIndexOfMaxHrv: Int = getColumnIndexOrThrow(_stmt, "MAX_HRV")
        val _columnIndexOfMinHrv: Int = getColumnIndexOrThrow(_stmt, "MIN_HRV")
        val _columnIndexOfHrvList: Int = getColumnIndexOrThrow(_stmt, "HRV_LIST")
        val _result: HrvTable?
        if (_stmt.step()) {
          val _tmpRecordDate: Date
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfRecordDate)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfRecordDate)
          }
          _tmpRecordDate = DateConverter.toDate(_tmp)
          val _tmpBleAddress: String?
          if (_stmt.isNull(_columnIndexOfBleAddress)) {
            _tmpBleAddress = null
          } else {
            _tmpBleAddress = _stmt.getText(_columnIndexOfBleAddress)
          }
          val _tmpStartTime: Long
          _tmpStartTime = _stmt.getLong(_columnIndexOfStartTime)
          val _tmpEndTime: Long
          _tmpEndTime = _stmt.getLong(_columnIndexOfEndTime)
          val _tmpAvgHrv: Int
          _tmpAvgHrv = _stmt.getLong(_columnIndexOfAvgHrv).toInt()
          val _tmpMaxHrv: Int
          _tmpMaxHrv = _stmt.getLong(_columnIndexOfMaxHrv).toInt()
          val _tmpMinHrv: Int
          _tmpMinHrv = _stmt.getLong(_columnIndexOfMinHrv).toInt()
          val _tmpHrvList: MutableList<HrvItem>
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfHrvList)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfHrvList)
          }
          _tmpHrvList = __hrvItemConverter.convertToEntityProperty(_tmp_1) as MutableList<HrvItem>
          _result = HrvTable(_tmpRecordDate,_tmpBleAddress,_tmpStartTime,_tmpEndTime,_tmpAvgHrv,_tmpMaxHrv,_tmpMinHrv,_tmpHrvList)
        } else {
          _result = null
        }
        // The lambda's last expression is its result, which performBlocking returns to the caller.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getDataOrderDesc(size: Int): List<HrvTable> {
    // The limit is bound as a parameter. size 3 returns the three newest rows and size 0 returns
    // an empty list; in SQLite, a negative limit removes the cap and returns every row.
    val _sql: String = "SELECT * FROM HRV_TABLE ORDER BY RECORD_DATE DESC LIMIT ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, size.toLong())
        val _columnIndexOfRecordDate: Int = getColumnIndexOrThrow(_stmt, "RECORD_DATE")
        val _columnIndexOfBleAddress: Int = getColumnIndexOrThrow(_stmt, "BLE_ADDRESS")
        val _columnIndexOfStartTime: Int = getColumnIndexOrThrow(_stmt, "START_TIME")
        val _columnIndexOfEndTime: Int = getColumnIndexOrThrow(_stmt, "END_TIME")
        val _columnIndexOfAvgHrv: Int = getColumnIndexOrThrow(_stmt, "AVG_HRV")
        val _columnIndexOfMaxHrv: Int = getColumnIndexOrThrow(_stmt, "MAX_HRV")
        val _columnIndexOfMinHrv: Int = getColumnIndexOrThrow(_stmt, "MIN_HRV")
        val _columnIndexOfHrvList: Int = getColumnIndexOrThrow(_stmt, "HRV_LIST")
        val _result: MutableList<HrvTable> = mutableListOf()
        // Each stepped row becomes one HrvTable, appended in query order with the newest first; an
        // empty table yields an empty list, never null.
        while (_stmt.step()) {
          val _item: HrvTable
          val _tmpRecordDate: Date
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfRecordDate)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfRecordDate)
          }
          _tmpRecordDate = DateConverter.toDate(_tmp)
          val _tmpBleAddress: String?
          if (_stmt.isNull(_columnIndexOfBleAddress)) {
            _tmpBleAddress = null
          } else {
            _tmpBleAddress = _stmt.getText(_columnIndexOfBleAddress)
          }
          val _tmpStartTime: Long
          _tmpStartTime = _stmt.getLong(_columnIndexOfStartTime)
          val _tmpEndTime: Long
          _tmpEndTime = _stmt.getLong(_columnIndexOfEndTime)
          val _tmpAvgHrv: Int
          _tmpAvgHrv = _stmt.getLong(_columnIndexOfAvgHrv).toInt()
          val _tmpMaxHrv: Int
          _tmpMaxHrv = _stmt.getLong(_columnIndexOfMaxHrv).toInt()
          val _tmpMinHrv: Int
          _tmpMinHrv = _stmt.getLong(_columnIndexOfMinHrv).toInt()
          val _tmpHrvList: MutableList<HrvItem>
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfHrvList)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfHrvList)
          }
          _tmpHrvList = __hrvItemConverter.convertToEntityProperty(_tmp_1) as MutableList<HrvItem>
          _item = HrvTable(_tmpRecordDate,_tmpBleAddress,_tmpStartTime,_tmpEndTime,_tmpAvgHrv,_tmpMaxHrv,_tmpMinHrv,_tmpHrvList)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getAllOrderDesc(): List<HrvTable> {
    // Loads the whole table into one list, so the memory and time used grow with every stored
    // record.
    val _sql: String = "SELECT * FROM HRV_TABLE ORDER BY RECORD_DATE DESC"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfRecordDate: Int = getColumnIndexOrThrow(_stmt, "RECORD_DATE")
        val _columnIndexOfBleAddress: Int = getColumnIndexOrThrow(_stmt, "BLE_ADDRESS")
        val _columnIndexOfStartTime: Int = getColumnIndexOrThrow(_stmt, "START_TIME")
        val _columnIndexOfEndTime: Int = getColumnIndexOrThrow(_stmt, "END_TIME")
        val _columnIndexOfAvgHrv: Int = getColumnIndexOrThrow(_stmt, "AVG_HRV")
        val _columnIndexOfMaxHrv: Int = getColumnIndexOrThrow(_stmt, "MAX_HRV")
        val _columnIndexOfMinHrv: Int = getColumnIndexOrThrow(_stmt, "MIN_HRV")
        val _columnIndexOfHrvList: Int = getColumnIndexOrThrow(_stmt, "HRV_LIST")
        val _result: MutableList<HrvTable> = mutableListOf()
        while (_stmt.step()) {
          val _item: HrvTable
          val _tmpRecordDate: Date
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfRecordDate)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfRecordDate)
          }
          _tmpRecordDate = DateConverter.toDate(_tmp)
          val _tmpBleAddress: String?
          if (_stmt.isNull(_columnIndexOfBleAddress)) {
            _tmpBleAddress = null
          } else {
            _tmpBleAddress = _stmt.getText(_columnIndexOfBleAddress)
          }
          val _tmpStartTime: Long
          _tmpStartTime = _stmt.getLong(_columnIndexOfStartTime)
          val _tmpEndTime: Long
          _tmpEndTime = _stmt.getLong(_columnIndexOfEndTime)
          val _tmpAvgHrv: Int
          _tmpAvgHrv = _stmt.getLong(_columnIndexOfAvgHrv).toInt()
          val _tmpMaxHrv: Int
          _tmpMaxHrv = _stmt.getLong(_columnIndexOfMaxHrv).toInt()
          val _tmpMinHrv: Int
          _tmpMinHrv = _stmt.getLong(_columnIndexOfMinHrv).toInt()
          val _tmpHrvList: MutableList<HrvItem>
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfHrvList)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfHrvList)
          }
          _tmpHrvList = __hrvItemConverter.convertToEntityProperty(_tmp_1) as MutableList<HrvItem>
          _item = HrvTable(_tmpRecordDate,_tmpBleAddress,_tmpStartTime,_tmpEndTime,_tmpAvgHrv,_tmpMaxHrv,_tmpMinHrv,_tmpHrvList)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getDataByRange(startDate: Long, endDate: Long): List<HrvTable> {
    // The range is half-open: with startDate 1000 and endDate 2000, a row at 1000 is included and
    // a row at 2000 is not, so adjacent ranges that share a boundary never return the same row
    // twice.
    val _sql: String = "SELECT * FROM HRV_TABLE WHERE RECORD_DATE >= ? AND RECORD_DATE < ? ORDER BY RECORD_DATE DESC"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Values bind in placeholder order, lower bound first; for a startDate not below endDate
        // no row can satisfy both conditions and the list is empty.
        _stmt.bindLong(_argIndex, startDate)
        _argIndex = 2
        _stmt.bindLong(_argIndex, endDate)
        val _columnIndexOfRecordDate: Int = getColumnIndexOrThrow(_stmt, "RECORD_DATE")
        val _columnIndexOfBleAddress: Int = getColumnIndexOrThrow(_stmt, "BLE_ADDRESS")
        val _columnIndexOfStartTime: Int = getColumnIndexOrThrow(_stmt, "START_TIME")
        val _columnIndexOfEndTime: Int = getColumnIndexOrThrow(_stmt, "END_TIME")
        val _columnIndexOfAvgHrv: Int = getColumnIndexOrThrow(_stmt, "AVG_HRV")
        val _columnIndexOfMaxHrv: Int = getColumnIndexOrThrow(_stmt, "MAX_HRV")
        val _columnIndexOfMinHrv: Int = getColumnIndexOrThrow(_stmt, "MIN_HRV")
        val _columnIndexOfHrvList: Int = getColumnIndexOrThrow(_stmt, "HRV_LIST")
        val _result: MutableList<HrvTable> = mutableListOf()
        while (_stmt.step()) {
          val _item: HrvTable
          val _tmpRecordDate: Date
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfRecordDate)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfRecordDate)
          }
          _tmpRecordDate = DateConverter.toDate(_tmp)
          val _tmpBleAddress: String?
          if (_stmt.isNull(_columnIndexOfBleAddress)) {
            _tmpBleAddress = null
          } else {
            _tmpBleAddress = _stmt.getText(_columnIndexOfBleAddress)
          }
          val _tmpStartTime: Long
          _tmpStartTime = _stmt.getLong(_columnIndexOfStartTime)
          val _tmpEndTime: Long
          _tmpEndTime = _stmt.getLong(_columnIndexOfEndTime)
          val _tmpAvgHrv: Int
          _tmpAvgHrv = _stmt.getLong(_columnIndexOfAvgHrv).toInt()
          val _tmpMaxHrv: Int
          _tmpMaxHrv = _stmt.getLong(_columnIndexOfMaxHrv).toInt()
          val _tmpMinHrv: Int
          _tmpMinHrv = _stmt.getLong(_columnIndexOfMinHrv).toInt()
          val _tmpHrvList: MutableList<HrvItem>
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfHrvList)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfHrvList)
          }
          _tmpHrvList = __hrvItemConverter.convertToEntityProperty(_tmp_1) as MutableList<HrvItem>
          _item = HrvTable(_tmpRecordDate,_tmpBleAddress,_tmpStartTime,_tmpEndTime,_tmpAvgHrv,_tmpMaxHrv,_tmpMinHrv,_tmpHrvList)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getAllStartTime2EndTime(startTime: Long, endTime: Long): List<HrvTable> {
    // Both bounds are exclusive, unlike getDataByRange: with startTime 1000 and endTime 2000, a
    // row at exactly 1000 is dropped. There is no ORDER BY, so the order of the returned rows is
    // not fixed by the query.
    val _sql: String = "SELECT * FROM HRV_TABLE WHERE RECORD_DATE > ? and  RECORD_DATE <? "
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, startTime)
        _argIndex = 2
        _stmt.bindLong(_argIndex, endTime)
        val _columnIndexOfRecordDate: Int = getColumnIndexOrThrow(_stmt, "RECORD_DATE")
        val _columnIndexOfBleAddress: Int = getColumnIndexOrThrow(_stmt, "BLE_ADDRESS")
        val _columnIndexOfStartTime: Int = getColumnIndexOrThrow(_stmt, "START_TIME")
        val _columnIndexOfEndTime: Int = getColumnIndexOrThrow(_stmt, "END_TIME")
        val _columnIndexOfAvgHrv: Int = getColumnIndexOrThrow(_stmt, "AVG_HRV")
        val _columnIndexOfMaxHrv: Int = getColumnIndexOrThrow(_stmt, "MAX_HRV")
        val _columnIndexOfMinHrv: Int = getColumnIndexOrThrow(_stmt, "MIN_HRV")
        val _columnIndexOfHrvList: Int = getColumnIndexOrThrow(_stmt, "HRV_LIST")
        val _result: MutableList<HrvTable> = mutableListOf()
        while (_stmt.step()) {
          val _item: HrvTable
          val _tmpRecordDate: Date
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfRecordDate)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfRecordDate)
          }
          _tmpRecordDate = DateConverter.toDate(_tmp)
          val _tmpBleAddress: String?
          if (_stmt.isNull(_columnIndexOfBleAddress)) {
            _tmpBleAddress = null
          } else {
            _tmpBleAddress = _stmt.getText(_columnIndexOfBleAddress)
          }
          val _tmpStartTime: Long
          _tmpStartTime = _stmt.getLong(_columnIndexOfStartTime)
          val _tmpEndTime: Long
          _tmpEndTime = _stmt.getLong(_columnIndexOfEndTime)
          val _tmpAvgHrv: Int
          _tmpAvgHrv = _stmt.getLong(_columnIndexOfAvgHrv).toInt()
          val _tmpMaxHrv: Int
          _tmpMaxHrv = _stmt.getLong(_columnIndexOfMaxHrv).toInt()
          val _tmpMinHrv: Int
          _tmpMinHrv = _stmt.getLong(_columnIndexOfMinHrv).toInt()
          val _tmpHrvList: MutableList<HrvItem>
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfHrvList)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfHrvList)
          }
          _tmpHrvList = __hrvItemConverter.convertToEntityProperty(_tmp_1) as MutableList<HrvItem>
          _item = HrvTable(_tmpRecordDate,_tmpBleAddress,_tmpStartTime,_tmpEndTime,_tmpAvgHrv,_tmpMaxHrv,_tmpMinHrv,_tmpHrvList)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getDataByDate(date: Long): HrvTable? {
    // Matches the exact stored timestamp. If several rows share it, only the first one stepped is
    // returned, and a miss returns null.
    val _sql: String = "SELECT * FROM HRV_TABLE WHERE RECORD_DATE = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, date)
        val _columnIndexOfRecordDate: Int = getColumnIndexOrThrow(_stmt, "RECORD_DATE")
        val _columnIndexOfBleAddress: Int = getColumnIndexOrThrow(_stmt, "BLE_ADDRESS")
        val _columnIndexOfStartTime: Int = getColumnIndexOrThrow(_stmt, "START_TIME")
        val _columnIndexOfEndTime: Int = getColumnIndexOrThrow(_stmt, "END_TIME")
        val _columnIndexOfAvgHrv: Int = getColumnIndexOrThrow(_stmt, "AVG_HRV")
        val _columnIndexOfMaxHrv: Int = getColumnIndexOrThrow(_stmt, "MAX_HRV")
        val _columnIndexOfMinHrv: Int = getColumnIndexOrThrow(_stmt, "MIN_HRV")
        val _columnIndexOfHrvList: Int = getColumnIndexOrThrow(_stmt, "HRV_LIST")
        val _result: HrvTable?
        if (_stmt.step()) {
          val _tmpRecordDate: Date
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfRecordDate)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfRecordDate)
          }
          _tmpRecordDate = DateConverter.toDate(_tmp)
          val _tmpBleAddress: String?
          if (_stmt.isNull(_columnIndexOfBleAddress)) {
            _tmpBleAddress = null
          } else {
            _tmpBleAddress = _stmt.getText(_columnIndexOfBleAddress)
          }
          val _tmpStartTime: Long
          _tmpStartTime = _stmt.getLong(_columnIndexOfStartTime)
          val _tmpEndTime: Long
          _tmpEndTime = _stmt.getLong(_columnIndexOfEndTime)
          val _tmpAvgHrv: Int
          _tmpAvgHrv = _stmt.getLong(_columnIndexOfAvgHrv).toInt()
          val _tmpMaxHrv: Int
          _tmpMaxHrv = _stmt.getLong(_columnIndexOfMaxHrv).toInt()
          val _tmpMinHrv: Int
          _tmpMinHrv = _stmt.getLong(_columnIndexOfMinHrv).toInt()
          val _tmpHrvList: MutableList<HrvItem>
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfHrvList)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfHrvList)
          }
          _tmpHrvList = __hrvItemConverter.convertToEntityProperty(_tmp_1) as MutableList<HrvItem>
          _result = HrvTable(_tmpRecordDate,_tmpBleAddress,_tmpStartTime,_tmpEndTime,_tmpAvgHrv,_tmpMaxHrv,_tmpMinHrv,_tmpHrvList)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun deleteAllData() {
    val _sql: String = "DELETE FROM HRV_TABLE"
    // Runs in a writable transaction, and a single step carries out the delete, since the
    // statement produces no rows to read.
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun deleteForGeRecordData(date: Long) {
    // Removes every row at or after date and keeps only earlier ones: with date 1000, a row at
    // 1000 is deleted and a row at 999 survives.
    val _sql: String = "DELETE FROM HRV_TABLE WHERE RECORD_DATE >= ?"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, date)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns an empty list, because this class creates its own HrvItemConverter and calls
   * DateConverter directly, so no converter instance has to be supplied to it.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
