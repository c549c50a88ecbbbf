/*
 * Maps HeartRateDataTable objects to and from rows of the HEART_RATE_DATA_ENTITY table through
 * Room's connection API, behind the HeartRateDataDao interface. Writes go through two entity
 * adapters or hand-prepared DELETE statements, and each runs through performBlocking on a writable
 * connection inside a transaction. Reads run read-only without a transaction and rebuild entities
 * column by column. Dates pass through DateConverter, while the ITEMS and NEW_ITEMS columns hold
 * text made by two converter instances that the insert path and every read path share. Two methods
 * return LiveData that reruns its query whenever the invalidation tracker sees the table change,
 * and one method folds a date range into a HeartRateRange.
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
import com.caldatro.lib_room.converter.HrItemConverter
import com.caldatro.lib_room.converter.IntegerConverter144
import com.caldatro.lib_room.table.HeartRateDataTable
import com.caldatro.lib_room.table.HeartRateItem
import com.caldatro.lib_room.table.HeartRateRange
import kotlin.reflect.KClass

/**
 * Implements each HeartRateDataDao method against the one RoomDatabase passed in. No method caches
 * rows, so each call or LiveData refresh queries the table afresh.
 */
@Suppress("UNCHECKED_CAST")
class HeartRateDataDao_Impl(
  private val __db: RoomDatabase,
) : HeartRateDataDao {
  /**
   * Insert adapter used by insert(). With INSERT OR REPLACE, a row that breaks a uniqueness
   * constraint on the table is deleted and the new row is written, so the insert does not fail.
   * The eight placeholders follow the column order in the SQL, and bind() must fill them in that
   * same order.
   */
  private val __insertAdapterOfHeartRateDataTable: EntityInsertAdapter<HeartRateDataTable> = object
      : EntityInsertAdapter<HeartRateDataTable>() {
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `HEART_RATE_DATA_ENTITY` (`RECORD_DATE`,`BLE_ADDRESS`,`MAX_HEART_RATE`,`MIN_HEART_RATE`,`AVERAGE_HEART_RATE`,`ITEMS`,`NEW_ITEMS`,`LAST_HR_TIME`) VALUES (?,?,?,?,?,?,?,?)"

    // Placeholders are 1-based: 1 is RECORD_DATE, 2 is BLE_ADDRESS, 3 to 5 are the max, min and
    // average rates, 6 is ITEMS, 7 is NEW_ITEMS and 8 is LAST_HR_TIME. Nullable values are checked
    // first because bindLong and bindText take non-null arguments, so a null is bound as an
    // explicit SQL NULL.
    protected override fun bind(statement: SQLiteStatement, entity: HeartRateDataTable) {
      // The Date goes through DateConverter. A null timestamp from it is stored as NULL.
      val _tmpRecordDate: Long? = DateConverter.toTimestamp(entity.recordDate)
      if (_tmpRecordDate == null) {
        statement.bindNull(1)
      } else {
        statement.bindLong(1, _tmpRecordDate)
      }
      val _tmpBleAddress: String? = entity.bleAddress
      if (_tmpBleAddress == null) {
        statement.bindNull(2)
      } else {
        statement.bindText(2, _tmpBleAddress)
      }
      // The three rates are Ints widened to Long, because SQLiteStatement binds only 64-bit
      // integers. A rate of 72 is stored as the integer 72.
      statement.bindLong(3, entity.maxHeartRate.toLong())
      statement.bindLong(4, entity.minHeartRate.toLong())
      statement.bindLong(5, entity.averageHeartRate.toLong())
      val _tmpItems: IntArray? = entity.items
      // ITEMS is stored as the text produced by the shared IntegerConverter144 instance. The read
      // paths hand that same text back to convertToEntityProperty, so the two directions must stay
      // compatible with rows already stored.
      val _tmp: String? = __integerConverter144.convertToDatabaseValue(_tmpItems)
      if (_tmp == null) {
        statement.bindNull(6)
      } else {
        statement.bindText(6, _tmp)
      }
      val _tmpNewItems: ArrayList<HeartRateItem>? = entity.newItems
      // NEW_ITEMS works the same way through HrItemConverter. Changing that converter's text
      // format affects how existing rows read back.
      val _tmp_1: String? = __hrItemConverter.convertToDatabaseValue(_tmpNewItems)
      if (_tmp_1 == null) {
        statement.bindNull(7)
      } else {
        statement.bindText(7, _tmp_1)
      }
      // The entity property lastHrOffset is stored in the LAST_HR_TIME column, and every read path
      // reverses this mapping.
      statement.bindLong(8, entity.lastHrOffset.toLong())
    }
  }

  /**
   * Delete adapter used by delete(). It matches only on RECORD_DATE, so every other field of the
   * passed entity is ignored and all rows with that timestamp are removed.
   */
  private val __deleteAdapterOfHeartRateDataTable: EntityDeleteOrUpdateAdapter<HeartRateDataTable> =
      object : EntityDeleteOrUpdateAdapter<HeartRateDataTable>() {
    protected override fun createQuery(): String =
        "DELETE FROM `HEART_RATE_DATA_ENTITY` WHERE `RECORD_DATE` = ?"

    // If the converted date is null, the bound NULL makes RECORD_DATE = NULL evaluate to unknown
    // in SQL, so no row is deleted.
    protected override fun bind(statement: SQLiteStatement, entity: HeartRateDataTable) {
      val _tmpRecordDate: Long? = DateConverter.toTimestamp(entity.recordDate)
      if (_tmpRecordDate == null) {
        statement.bindNull(1)
      } else {
        statement.bindLong(1, _tmpRecordDate)
      }
    }
  }

  /**
   * Created once per DAO and shared by the insert adapter and all read methods, so ITEMS is
   * written and read through one instance.
   */
  private val __integerConverter144: IntegerConverter144 = IntegerConverter144()

  /**
   * Plays the same shared role for the NEW_ITEMS column.
   */
  private val __hrItemConverter: HrItemConverter = HrItemConverter()

  /**
   * performBlocking(db, false, true) runs the block on a writable connection inside a transaction
   * and blocks the calling thread until the write completes.
   */
  public override fun insert(item: HeartRateDataTable): Unit = performBlocking(__db, false, true) {
      _connection ->
    __insertAdapterOfHeartRateDataTable.insert(_connection, item)
  }

  /**
   * Removes rows through the delete adapter, keyed only on the entity's RECORD_DATE. The write
   * runs in its own transaction, as insert() does.
   */
  public override fun delete(item: HeartRateDataTable): Unit = performBlocking(__db, false, true) {
      _connection ->
    __deleteAdapterOfHeartRateDataTable.handle(_connection, item)
  }

  /**
   * Deletes every row whose BLE_ADDRESS equals address. The parentheses around the placeholder do
   * not change the comparison. Rows with a NULL address are never matched, because a comparison
   * with NULL is not true.
   */
  public override fun deleteByMac(address: String): Unit = performBlocking(__db, false, true) {
      _connection ->
    val _sql: String = "DELETE FROM HEART_RATE_DATA_ENTITY WHERE BLE_ADDRESS = (?)"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, address)
      // One step() runs a DELETE to completion. It yields no rows, so its Boolean result is
      // ignored.
      _stmt.step()
    }
  }

  /**
   * Empties the table in one statement. With no WHERE clause, every row is removed whatever its
   * date or address.
   */
  public override fun deleteAllData(): Unit = performBlocking(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM HEART_RATE_DATA_ENTITY"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  /**
   * Deletes rows whose RECORD_DATE is at or after date. With date = 1000, rows stored as 1000 and
   * 1500 are removed and 999 stays. The comparison is against the Long written by
   * DateConverter.toTimestamp, so date must be in that same form.
   */
  public override fun deleteForGeRecordData(`date`: Long): Unit = performBlocking(__db, false, true)
      { _connection ->
    val _sql: String = "DELETE FROM HEART_RATE_DATA_ENTITY WHERE RECORD_DATE >= ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, date)
      _stmt.step()
    }
  }

  /**
   * Reads every row with no ORDER BY, so the order is whatever SQLite's plan yields. An empty
   * table gives an empty list.
   */
  public override fun getAll(): List<HeartRateDataTable> = performBlocking(__db, true, false) {
      _connection ->
    val _sql: String = "SELECT * FROM HEART_RATE_DATA_ENTITY"
    // use closes the statement when the block ends, even on an exception. The block's last
    // expression, _result, is what performBlocking returns.
    _connection.prepare(_sql).use { _stmt ->
      val _columnIndexOfRecordDate: Int = getColumnIndexOrThrow(_stmt, "RECORD_DATE")
      val _columnIndexOfBleAddress: Int = getColumnIndexOrThrow(_stmt, "BLE_ADDRESS")
      val _columnIndexOfMaxHeartRate: Int = getColumnIndexOrThrow(_stmt, "MAX_HEART_RATE")
      val _columnIndexOfMinHeartRate: Int = getColumnIndexOrThrow(_stmt, "MIN_HEART_RATE")
      val _columnIndexOfAverageHeartRate: Int = getColumnIndexOrThrow(_stmt, "AVERAGE_HEART_RATE")
      val _columnIndexOfItems: Int = getColumnIndexOrThrow(_stmt, "ITEMS")
      val _columnIndexOfNewItems: Int = getColumnIndexOrThrow(_stmt, "NEW_ITEMS")
      val _columnIndexOfLastHrOffset: Int = getColumnIndexOrThrow(_stmt, "LAST_HR_TIME")
      val _result: MutableList<HeartRateDataTable> = mutableListOf()
      // Each step() moves to the next row and returns false after the last one, which ends the
      // loop.
      while (_stmt.step()) {
        val _item: HeartRateDataTable
        val _tmpRecordDate: Long?
        if (_stmt.isNull(_columnIndexOfRecordDate)) {
          _tmpRecordDate = null
        } else {
          _tmpRecordDate = _stmt.getLong(_columnIndexOfRecordDate)
        }
        val _tmpRecordDate_1: java.util.Date = DateConverter.toDate(_tmpRecordDate)
        val _tmpBleAddress: String?
        if (_stmt.isNull(_columnIndexOfBleAddress)) {
          _tmpBleAddress = null
        } else {
          _tmpBleAddress = _stmt.getText(_columnIndexOfBleAddress)
        }
        val _tmpMaxHeartRate: Int
        // The rate columns are read without a NULL check, so SQLite reports a NULL integer as 0.
        // toInt() keeps the low 32 bits, so a stored 72 reads back as 72.
        _tmpMaxHeartRate = _stmt.getLong(_columnIndexOfMaxHeartRate).toInt()
        val _tmpMinHeartRate: Int
        _tmpMinHeartRate = _stmt.getLong(_columnIndexOfMinHeartRate).toInt()
        val _tmpAverageHeartRate: Int
        _tmpAverageHeartRate = _stmt.getLong(_columnIndexOfAverageHeartRate).toInt()
        val _tmpItems: IntArray?
        val _tmp: String?
        if (_stmt.isNull(_columnIndexOfItems)) {
          _tmp = null
        } else {
          _tmp = _stmt.getText(_columnIndexOfItems)
        }
        _tmpItems = __integerConverter144.convertToEntityProperty(_tmp)
        val _tmpNewItems: ArrayList<HeartRateItem>?
        val _tmp_1: String?
        if (_stmt.isNull(_columnIndexOfNewItems)) {
          _tmp_1 = null
        } else {
          _tmp_1 = _stmt.getText(_columnIndexOfNewItems)
        }
        _tmpNewItems = __hrItemConverter.convertToEntityProperty(_tmp_1)
        val _tmpLastHrOffset: Int
        // LAST_HR_TIME fills the lastHrOffset argument, mirroring the insert binding.
        _tmpLastHrOffset = _stmt.getLong(_columnIndexOfLastHrOffset).toInt()
        // The arguments are positional. Reordering the constructor's parameters would silently
        // swap Int fields such as max and min without a compile error.
        _item =
            HeartRateDataTable(_tmpRecordDate_1,_tmpBleAddress,_tmpMaxHeartRate,_tmpMinHeartRate,_tmpAverageHeartRate,_tmpItems,_tmpNewItems,_tmpLastHrOffset)
        _result.add(_item)
      }
      // The list is returned even when it is empty, so callers get an empty list rather than null.
      _result
    }
  }

  /**
   * Observes the newest row by RECORD_DATE, and LIMIT 1 means at most one row is read. The method
   * takes no date argument. createLiveData reruns the block whenever HEART_RATE_DATA_ENTITY
   * changes while the LiveData is active, and it emits null when the table is empty.
   */
  public override fun getHeartLiveDataByDate(): LiveData<HeartRateDataTable?> {
    val _sql: String =
        "SELECT * FROM HEART_RATE_DATA_ENTITY ORDER BY RECORD_DATE DESC LIMIT 1"
    // The false argument means the query is not wrapped in a transaction. The table-name array is
    // what the tracker watches, so a query that read other tables would need those tables listed
    // too.
    return __db.invalidationTracker.createLiveData(arrayOf("HEART_RATE_DATA_ENTITY"), false, {
        _connection ->
      _connection.prepare(_sql).use { _stmt ->
        val _columnIndexOfRecordDate: Int = getColumnIndexOrThrow(_stmt, "RECORD_DATE")
        val _columnIndexOfBleAddress: Int = getColumnIndexOrThrow(_stmt, "BLE_ADDRESS")
        val _columnIndexOfMaxHeartRate: Int = getColumnIndexOrThrow(_stmt, "MAX_HEART_RATE")
        val _columnIndexOfMinHeartRate: Int = getColumnIndexOrThrow(_stmt, "MIN_HEART_RATE")
        val _columnIndexOfAverageHeartRate: Int = getColumnIndexOrThrow(_stmt,
            "AVERAGE_HEART_RATE")
        val _columnIndexOfItems: Int = getColumnIndexOrThrow(_stmt, "ITEMS")
        val _columnIndexOfNewItems: Int = getColumnIndexOrThrow(_stmt, "NEW_ITEMS")
        val _columnIndexOfLastHrOffset: Int = getColumnIndexOrThrow(_stmt, "LAST_HR_TIME")
        val _result: HeartRateDataTable?
        if (_stmt.step()) {
          val _tmpRecordDate: Long?
          if (_stmt.isNull(_columnIndexOfRecordDate)) {
            _tmpRecordDate = null
          } else {
            _tmpRecordDate = _stmt.getLong(_columnIndexOfRecordDate)
          }
          val _tmpRecordDate_1: java.util.Date = DateConverter.toDate(_tmpRecordDate)
          val _tmpBleAddress: String?
          if (_stmt.isNull(_columnIndexOfBleAddress)) {
            _tmpBleAddress = null
          } else {
            _tmpBleAddress = _stmt.getText(_columnIndexOfBleAddress)
          }
          val _tmpMaxHeartRate: Int
          _tmpMaxHeartRate = _stmt.getLong(_columnIndexOfMaxHeartRate).toInt()
          val _tmpMinHeartRate: Int
          _tmpMinHeartRate = _stmt.getLong(_columnIndexOfMinHeartRate).toInt()
          val _tmpAverageHeartRate: Int
          _tmpAverageHeartRate = _stmt.getLong(_columnIndexOfAverageHeartRate).toInt()
          val _tmpItems: IntArray?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfItems)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfItems)
          }
          _tmpItems = __integerConverter144.convertToEntityProperty(_tmp)
          val _tmpNewItems: ArrayList<HeartRateItem>?
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfNewItems)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfNewItems)
          }
          _tmpNewItems = __hrItemConverter.convertToEntityProperty(_tmp_1)
          val _tmpLastHrOffset: Int
          _tmpLastHrOffset = _stmt.getLong(_columnIndexOfLastHrOffset).toInt()
          _result =
              HeartRateDataTable(_tmpRecordDate_1,_tmpBleAddress,_tmpMaxHeartRate,_tmpMinHeartRate,_tmpAverageHeartRate,_tmpItems,_tmpNewItems,_tmpLastHrOffset)
        } else {
          _result = null
        }
        // This value becomes the LiveData's next emission.
        _result
      }
    })
  }

  /**
   * Observes the row whose RECORD_DATE equals date exactly. The binding happens inside the block,
   * so each rerun after a table change reuses the captured date. If several rows share that date,
   * only the first one SQLite returns is emitted.
   */
  public override fun getHeartRateLiveDataByDate(`date`: Long): LiveData<HeartRateDataTable?> {
    val _sql: String = "SELECT * FROM HEART_RATE_DATA_ENTITY WHERE RECORD_DATE = ?"
    return __db.invalidationTracker.createLiveData(arrayOf("HEART_RATE_DATA_ENTITY"), false, {
        _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, date)
        val _columnIndexOfRecordDate: Int = getColumnIndexOrThrow(_stmt, "RECORD_DATE")
        val _columnIndexOfBleAddress: Int = getColumnIndexOrThrow(_stmt, "BLE_ADDRESS")
        val _columnIndexOfMaxHeartRate: Int = getColumnIndexOrThrow(_stmt, "MAX_HEART_RATE")
        val _columnIndexOfMinHeartRate: Int = getColumnIndexOrThrow(_stmt, "MIN_HEART_RATE")
        val _columnIndexOfAverageHeartRate: Int = getColumnIndexOrThrow(_stmt,
            "AVERAGE_HEART_RATE")
        val _columnIndexOfItems: Int = getColumnIndexOrThrow(_stmt, "ITEMS")
        val _columnIndexOfNewItems: Int = getColumnIndexOrThrow(_stmt, "NEW_ITEMS")
        val _columnIndexOfLastHrOffset: Int = getColumnIndexOrThrow(_stmt, "LAST_HR_TIME")
        val _result: HeartRateDataTable?
        if (_stmt.step()) {
          val _tmpRecordDate: Long?
          if (_stmt.isNull(_columnIndexOfRecordDate)) {
            _tmpRecordDate = null
          } else {
            _tmpRecordDate = _stmt.getLong(_columnIndexOfRecordDate)
          }
          val _tmpRecordDate_1: java.util.Date = DateConverter.toDate(_tmpRecordDate)
          val _tmpBleAddress: String?
          if (_stmt.isNull(_columnIndexOfBleAddress)) {
            _tmpBleAddress = null
          } else {
            _tmpBleAddress = _stmt.getText(_columnIndexOfBleAddress)
          }
          val _tmpMaxHeartRate: Int
          _tmpMaxHeartRate = _stmt.getLong(_columnIndexOfMaxHeartRate).toInt()
          val _tmpMinHeartRate: Int
          _tmpMinHeartRate = _stmt.getLong(_columnIndexOfMinHeartRate).toInt()
          val _tmpAverageHeartRate: Int
          _tmpAverageHeartRate = _stmt.getLong(_columnIndexOfAverageHeartRate).toInt()
          val _tmpItems: IntArray?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfItems)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfItems)
          }
          _tmpItems = __integerConverter144.convertToEntityProperty(_tmp)
          val _tmpNewItems: ArrayList<HeartRateItem>?
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfNewItems)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfNewItems)
          }
          _tmpNewItems = __hrItemConverter.convertToEntityProperty(_tmp_1)
          val _tmpLastHrOffset: Int
          _tmpLastHrOffset = _stmt.getLong(_columnIndexOfLastHrOffset).toInt()
          _result =
              HeartRateDataTable(_tmpRecordDate_1,_tmpBleAddress,_tmpMaxHeartRate,_tmpMinHeartRate,_tmpAverageHeartRate,_tmpItems,_tmpNewItems,_tmpLastHrOffset)
        } else {
          _result = null
        }
        _result
      }
    })
  }

  /**
   * Both bounds are exclusive. With startTime 100 and endTime 200, rows at 100 and 200 are left
   * out and rows from 101 through 199 are returned. getHeartRateRange, by contrast, includes both
   * ends. There is no ORDER BY, so the row order is not fixed.
   */
  public override fun getAllStartTime2EndTime(startTime: Long, endTime: Long):
      List<HeartRateDataTable> {
    val _sql: String = "SELECT * FROM HEART_RATE_DATA_ENTITY WHERE RECORD_DATE > ? and  RECORD_DATE <? "
    return performBlocking(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        // Index 1 binds the lower bound and index 2 the upper. When endTime minus startTime is 1
        // or less, for example 100 and 101, no row can match.
        _stmt.bindLong(_argIndex, startTime)
        _argIndex = 2
        _stmt.bindLong(_argIndex, endTime)
        val _columnIndexOfRecordDate: Int = getColumnIndexOrThrow(_stmt, "RECORD_DATE")
        val _columnIndexOfBleAddress: Int = getColumnIndexOrThrow(_stmt, "BLE_ADDRESS")
        val _columnIndexOfMaxHeartRate: Int = getColumnIndexOrThrow(_stmt, "MAX_HEART_RATE")
        val _columnIndexOfMinHeartRate: Int = getColumnIndexOrThrow(_stmt, "MIN_HEART_RATE")
        val _columnIndexOfAverageHeartRate: Int = getColumnIndexOrThrow(_stmt, "AVERAGE_HEART_RATE")
        val _columnIndexOfItems: Int = getColumnIndexOrThrow(_stmt, "ITEMS")
        val _columnIndexOfNewItems: Int = getColumnIndexOrThrow(_stmt, "NEW_ITEMS")
        val _columnIndexOfLastHrOffset: Int = getColumnIndexOrThrow(_stmt, "LAST_HR_TIME")
        val _result: MutableList<HeartRateDataTable> = mutableListOf()
        while (_stmt.step()) {
          val _item: HeartRateDataTable
          val _tmpRecordDate: Long?
          if (_stmt.isNull(_columnIndexOfRecordDate)) {
            _tmpRecordDate = null
          } else {
            _tmpRecordDate = _stmt.getLong(_columnIndexOfRecordDate)
          }
          val _tmpRecordDate_1: java.util.Date = DateConverter.toDate(_tmpRecordDate)
          val _tmpBleAddress: String?
          if (_stmt.isNull(_columnIndexOfBleAddress)) {
            _tmpBleAddress = null
          } else {
            _tmpBleAddress = _stmt.getText(_columnIndexOfBleAddress)
          }
          val _tmpMaxHeartRate: Int
          _tmpMaxHeartRate = _stmt.getLong(_columnIndexOfMaxHeartRate).toInt()
          val _tmpMinHeartRate: Int
          _tmpMinHeartRate = _stmt.getLong(_columnIndexOfMinHeartRate).toInt()
          val _tmpAverageHeartRate: Int
          _tmpAverageHeartRate = _stmt.getLong(_columnIndexOfAverageHeartRate).toInt()
          val _tmpItems: IntArray?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfItems)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfItems)
          }
          _tmpItems = __integerConverter144.convertToEntityProperty(_tmp)
          val _tmpNewItems: ArrayList<HeartRateItem>?
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfNewItems)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfNewItems)
          }
          _tmpNewItems = __hrItemConverter.convertToEntityProperty(_tmp_1)
          val _tmpLastHrOffset: Int
          _tmpLastHrOffset = _stmt.getLong(_columnIndexOfLastHrOffset).toInt()
          _item =
              HeartRateDataTable(_tmpRecordDate_1,_tmpBleAddress,_tmpMaxHeartRate,_tmpMinHeartRate,_tmpAverageHeartRate,_tmpItems,_tmpNewItems,_tmpLastHrOffset)
          _result.add(_item)
        }
        _result
      }
    }
  }

  /**
   * Uses the same mapping as getAll, but orders rows by RECORD_DATE from newest to oldest. SQLite
   * treats NULL as smaller than any value, so rows with a NULL RECORD_DATE come last.
   */
  public override fun getAllOrderDesc(): List<HeartRateDataTable> =
      performBlocking(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM HEART_RATE_DATA_ENTITY ORDER BY RECORD_DATE DESC"
    _connection.prepare(_sql).use { _stmt ->
      val _columnIndexOfRecordDate: Int = getColumnIndexOrThrow(_stmt, "RECORD_DATE")
      val _columnIndexOfBleAddress: Int = getColumnIndexOrThrow(_stmt, "BLE_ADDRESS")
      val _columnIndexOfMaxHeartRate: Int = getColumnIndexOrThrow(_stmt, "MAX_HEART_RATE")
      val _columnIndexOfMinHeartRate: Int = getColumnIndexOrThrow(_stmt, "MIN_HEART_RATE")
      val _columnIndexOfAverageHeartRate: Int = getColumnIndexOrThrow(_stmt, "AVERAGE_HEART_RATE")
      val _columnIndexOfItems: Int = getColumnIndexOrThrow(_stmt, "ITEMS")
      val _columnIndexOfNewItems: Int = getColumnIndexOrThrow(_stmt, "NEW_ITEMS")
      val _columnIndexOfLastHrOffset: Int = getColumnIndexOrThrow(_stmt, "LAST_HR_TIME")
      val _result: MutableList<HeartRateDataTable> = mutableListOf()
      while (_stmt.step()) {
        val _item: HeartRateDataTable
        val _tmpRecordDate: Long?
        if (_stmt.isNull(_columnIndexOfRecordDate)) {
          _tmpRecordDate = null
        } else {
          _tmpRecordDate = _stmt.getLong(_columnIndexOfRecordDate)
        }
        val _tmpRecordDate_1: java.util.Date = DateConverter.toDate(_tmpRecordDate)
        val _tmpBleAddress: String?
        if (_stmt.isNull(_columnIndexOfBleAddress)) {
          _tmpBleAddress = null
        } else {
          _tmpBleAddress = _stmt.getText(_columnIndexOfBleAddress)
        }
        val _tmpMaxHeartRate: Int
        _tmpMaxHeartRate = _stmt.getLong(_columnIndexOfMaxHeartRate).toInt()
        val _tmpMinHeartRate: Int
        _tmpMinHeartRate = _stmt.getLong(_columnIndexOfMinHeartRate).toInt()
        val _tmpAverageHeartRate: Int
        _tmpAverageHeartRate = _stmt.getLong(_columnIndexOfAverageHeartRate).toInt()
        val _tmpItems: IntArray?
        val _tmp: String?
        if (_stmt.isNull(_columnIndexOfItems)) {
          _tmp = null
        } else {
          _tmp = _stmt.getText(_columnIndexOfItems)
        }
        _tmpItems = __integerConverter144.convertToEntityProperty(_tmp)
        val _tmpNewItems: ArrayList<HeartRateItem>?
        val _tmp_1: String?
        if (_stmt.isNull(_columnIndexOfNewItems)) {
          _tmp_1 = null
        } else {
          _tmp_1 = _stmt.getText(_columnIndexOfNewItems)
        }
        _tmpNewItems = __hrItemConverter.convertToEntityProperty(_tmp_1)
        val _tmpLastHrOffset: Int
        _tmpLastHrOffset = _stmt.getLong(_columnIndexOfLastHrOffset).toInt()
        _item =
            HeartRateDataTable(_tmpRecordDate_1,_tmpBleAddress,_tmpMaxHeartRate,_tmpMinHeartRate,_tmpAverageHeartRate,_tmpItems,_tmpNewItems,_tmpLastHrOffset)
        _result.add(_item)
      }
      _result
    }
  }

  /**
   * Returns a list holding at most one entity, the newest by RECORD_DATE, or an empty list for an
   * empty table. It reads the same row as getHeartLiveDataByDate, but only once and without
   * observing.
   */
  public override fun getOneOrderDesc(): List<HeartRateDataTable> = performBlocking(__db, true,
      false) { _connection ->
    val _sql: String = "SELECT * FROM HEART_RATE_DATA_ENTITY ORDER BY RECORD_DATE DESC LIMIT 1"
    _connection.prepare(_sql).use { _stmt ->
      val _columnIndexOfRecordDate: Int = getColumnIndexOrThrow(_stmt, "RECORD_DATE")
      val _columnIndexOfBleAddress: Int = getColumnIndexOrThrow(_stmt, "BLE_ADDRESS")
      val _columnIndexOfMaxHeartRate: Int = getColumnIndexOrThrow(_stmt, "MAX_HEART_RATE")
      val _columnIndexOfMinHeartRate: Int = getColumnIndexOrThrow(_stmt, "MIN_HEART_RATE")
      val _columnIndexOfAverageHeartRate: Int = getColumnIndexOrThrow(_stmt, "AVERAGE_HEART_RATE")
      val _columnIndexOfItems: Int = getColumnIndexOrThrow(_stmt, "ITEMS")
      val _columnIndexOfNewItems: Int = getColumnIndexOrThrow(_stmt, "NEW_ITEMS")
      val _columnIndexOfLastHrOffset: Int = getColumnIndexOrThrow(_stmt, "LAST_HR_TIME")
      val _result: MutableList<HeartRateDataTable> = mutableListOf()
      // Because of LIMIT 1, this loop runs at most once.
      while (_stmt.step()) {
        val _item: HeartRateDataTable
        val _tmpRecordDate: Long?
        if (_stmt.isNull(_columnIndexOfRecordDate)) {
          _tmpRecordDate = null
        } else {
          _tmpRecordDate = _stmt.getLong(_columnIndexOfRecordDate)
        }
        val _tmpRecordDate_1: java.util.Date = DateConverter.toDate(_tmpRecordDate)
        val _tmpBleAddress: String?
        if (_stmt.isNull(_columnIndexOfBleAddress)) {
          _tmpBleAddress = null
        } else {
          _tmpBleAddress = _stmt.getText(_columnIndexOfBleAddress)
        }
        val _tmpMaxHeartRate: Int
        _tmpMaxHeartRate = _stmt.getLong(_columnIndexOfMaxHeartRate).toInt()
        val _tmpMinHeartRate: Int
        _tmpMinHeartRate = _stmt.getLong(_columnIndexOfMinHeartRate).toInt()
        val _tmpAverageHeartRate: Int
        _tmpAverageHeartRate = _stmt.getLong(_columnIndexOfAverageHeartRate).toInt()
        val _tmpItems: IntArray?
        val _tmp: String?
        if (_stmt.isNull(_columnIndexOfItems)) {
          _tmp = null
        } else {
          _tmp = _stmt.getText(_columnIndexOfItems)
        }
        _tmpItems = __integerConverter144.convertToEntityProperty(_tmp)
        val _tmpNewItems: ArrayList<HeartRateItem>?
        val _tmp_1: String?
        if (_stmt.isNull(_columnIndexOfNewItems)) {
          _tmp_1 = null
        } else {
          _tmp_1 = _stmt.getText(_columnIndexOfNewItems)
        }
        _tmpNewItems = __hrItemConverter.convertToEntityProperty(_tmp_1)
        val _tmpLastHrOffset: Int
        _tmpLastHrOffset = _stmt.getLong(_columnIndexOfLastHrOffset).toInt()
        _item =
            HeartRateDataTable(_tmpRecordDate_1,_tmpBleAddress,_tmpMaxHeartRate,_tmpMinHeartRate,_tmpAverageHeartRate,_tmpItems,_tmpNewItems,_tmpLastHrOffset)
        _result.add(_item)
      }
      _result
    }
  }

  /**
   * Returns the newest row whose AVERAGE_HEART_RATE is strictly above 0, so rows with 0 are passed
   * over. If the latest row has an average of 0 and the one before it has 65, the earlier row is
   * returned. The query has no LIMIT, but only the first row is stepped to, and the rest are
   * discarded when the statement closes.
   */
  public override fun getHeartLatestAvgGe0Desc(): HeartRateDataTable? =
      performBlocking(__db, true, false) { _connection ->
    val _sql: String =
        "SELECT * FROM HEART_RATE_DATA_ENTITY  WHERE AVERAGE_HEART_RATE > 0  ORDER BY RECORD_DATE DESC"
    _connection.prepare(_sql).use { _stmt ->
      val _columnIndexOfRecordDate: Int = getColumnIndexOrThrow(_stmt, "RECORD_DATE")
      val _columnIndexOfBleAddress: Int = getColumnIndexOrThrow(_stmt, "BLE_ADDRESS")
      val _columnIndexOfMaxHeartRate: Int = getColumnIndexOrThrow(_stmt, "MAX_HEART_RATE")
      val _columnIndexOfMinHeartRate: Int = getColumnIndexOrThrow(_stmt, "MIN_HEART_RATE")
      val _columnIndexOfAverageHeartRate: Int = getColumnIndexOrThrow(_stmt, "AVERAGE_HEART_RATE")
      val _columnIndexOfItems: Int = getColumnIndexOrThrow(_stmt, "ITEMS")
      val _columnIndexOfNewItems: Int = getColumnIndexOrThrow(_stmt, "NEW_ITEMS")
      val _columnIndexOfLastHrOffset: Int = getColumnIndexOrThrow(_stmt, "LAST_HR_TIME")
      val _result: HeartRateDataTable?
      if (_stmt.step()) {
        val _tmpRecordDate: Long?
        if (_stmt.isNull(_columnIndexOfRecordDate)) {
          _tmpRecordDate = null
        } else {
          _tmpRecordDate = _stmt.getLong(_columnIndexOfRecordDate)
        }
        val _tmpRecordDate_1: java.util.Date = DateConverter.toDate(_tmpRecordDate)
        val _tmpBleAddress: String?
        if (_stmt.isNull(_columnIndexOfBleAddress)) {
          _tmpBleAddress = null
        } else {
          _tmpBleAddress = _stmt.getText(_columnIndexOfBleAddress)
        }
        val _tmpMaxHeartRate: Int
        _tmpMaxHeartRate = _stmt.getLong(_columnIndexOfMaxHeartRate).toInt()
        val _tmpMinHeartRate: Int
        _tmpMinHeartRate = _stmt.getLong(_columnIndexOfMinHeartRate).toInt()
        val _tmpAverageHeartRate: Int
        _tmpAverageHeartRate = _stmt.getLong(_columnIndexOfAverageHeartRate).toInt()
        val _tmpItems: IntArray?
        val _tmp: String?
        if (_stmt.isNull(_columnIndexOfItems)) {
          _tmp = null
        } else {
          _tmp = _stmt.getText(_columnIndexOfItems)
        }
        _tmpItems = __integerConverter144.convertToEntityProperty(_tmp)
        val _tmpNewItems: ArrayList<HeartRateItem>?
        val _tmp_1: String?
        if (_stmt.isNull(_columnIndexOfNewItems)) {
          _tmp_1 = null
        } else {
          _tmp_1 = _stmt.getText(_columnIndexOfNewItems)
        }
        _tmpNewItems = __hrItemConverter.convertToEntityProperty(_tmp_1)
        val _tmpLastHrOffset: Int
        _tmpLastHrOffset = _stmt.getLong(_columnIndexOfLastHrOffset).toInt()
        _result =
            HeartRateDataTable(_tmpRecordDate_1,_tmpBleAddress,_tmpMaxHeartRate,_tmpMinHeartRate,_tmpAverageHeartRate,_tmpItems,_tmpNewItems,_tmpLastHrOffset)
      } else {
        _result = null
      }
      _result
    }
  }

  /**
   * Blocking, one-shot form of getHeartRateLiveDataByDate. It runs the same exact-match query and
   * returns the first matching row or null.
   */
  public override fun getHeartDataByDate(`date`: Long): HeartRateDataTable? =
      performBlocking(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM HEART_RATE_DATA_ENTITY WHERE RECORD_DATE = ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, date)
      val _columnIndexOfRecordDate: Int = getColumnIndexOrThrow(_stmt, "RECORD_DATE")
      val _columnIndexOfBleAddress: Int = getColumnIndexOrThrow(_stmt, "BLE_ADDRESS")
      val _columnIndexOfMaxHeartRate: Int = getColumnIndexOrThrow(_stmt, "MAX_HEART_RATE")
      val _columnIndexOfMinHeartRate: Int = getColumnIndexOrThrow(_stmt, "MIN_HEART_RATE")
      val _columnIndexOfAverageHeartRate: Int = getColumnIndexOrThrow(_stmt, "AVERAGE_HEART_RATE")
      val _columnIndexOfItems: Int = getColumnIndexOrThrow(_stmt, "ITEMS")
      val _columnIndexOfNewItems: Int = getColumnIndexOrThrow(_stmt, "NEW_ITEMS")
      val _columnIndexOfLastHrOffset: Int = getColumnIndexOrThrow(_stmt, "LAST_HR_TIME")
      val _result: HeartRateDataTable?
      if (_stmt.step()) {
        val _tmpRecordDate: Long?
        if (_stmt.isNull(_columnIndexOfRecordDate)) {
          _tmpRecordDate = null
        } else {
          _tmpRecordDate = _stmt.getLong(_columnIndexOfRecordDate)
        }
        val _tmpRecordDate_1: java.util.Date = DateConverter.toDate(_tmpRecordDate)
        val _tmpBleAddress: String?
        if (_stmt.isNull(_columnIndexOfBleAddress)) {
          _tmpBleAddress = null
        } else {
          _tmpBleAddress = _stmt.getText(_columnIndexOfBleAddress)
        }
        val _tmpMaxHeartRate: Int
        _tmpMaxHeartRate = _stmt.getLong(_columnIndexOfMaxHeartRate).toInt()
        val _tmpMinHeartRate: Int
        _tmpMinHeartRate = _stmt.getLong(_columnIndexOfMinHeartRate).toInt()
        val _tmpAverageHeartRate: Int
        _tmpAverageHeartRate = _stmt.getLong(_columnIndexOfAverageHeartRate).toInt()
        val _tmpItems: IntArray?
        val _tmp: String?
        if (_stmt.isNull(_columnIndexOfItems)) {
          _tmp = null
        } else {
          _tmp = _stmt.getText(_columnIndexOfItems)
        }
        _tmpItems = __integerConverter144.convertToEntityProperty(_tmp)
        val _tmpNewItems: ArrayList<HeartRateItem>?
        val _tmp_1: String?
        if (_stmt.isNull(_columnIndexOfNewItems)) {
          _tmp_1 = null
        } else {
          _tmp_1 = _stmt.getText(_columnIndexOfNewItems)
        }
        _tmpNewItems = __hrItemConverter.convertToEntityProperty(_tmp_1)
        val _tmpLastHrOffset: Int
        _tmpLastHrOffset = _stmt.getLong(_columnIndexOfLastHrOffset).toInt()
        _result =
            HeartRateDataTable(_tmpRecordDate_1,_tmpBleAddress,_tmpMaxHeartRate,_tmpMinHeartRate,_tmpAverageHeartRate,_tmpItems,_tmpNewItems,_tmpLastHrOffset)
      } else {
        _result = null
      }
      _result
    }
  }

  /**
   * Aggregates rows whose RECORD_DATE lies between startTime and endTime, both ends included. Each
   * CASE yields NULL outside 30 to 220, and MAX, MIN and AVG skip NULLs, so out-of-range readings
   * are dropped per column: a row with max 250 and min 50 still counts toward minHr. With averages
   * 70, 81 and 0, the 0 is dropped, AVG gives 75.5, and the INTEGER cast truncates it to 75.
   */
  public override fun getHeartRateRange(startTime: Long, endTime: Long): HeartRateRange? =
      performBlocking(__db, true, false) { _connection ->
    val _sql: String =
        "SELECT MAX(CASE WHEN MAX_HEART_RATE BETWEEN 30 AND 220 THEN MAX_HEART_RATE END) as maxHr, MIN(CASE WHEN MIN_HEART_RATE BETWEEN 30 AND 220 THEN MIN_HEART_RATE END) as minHr, CAST(AVG(CASE WHEN AVERAGE_HEART_RATE BETWEEN 30 AND 220 THEN AVERAGE_HEART_RATE END) AS INTEGER) as avgHr FROM HEART_RATE_DATA_ENTITY WHERE RECORD_DATE >= ? AND RECORD_DATE <= ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, startTime)
      _argIndex = 2
      _stmt.bindLong(_argIndex, endTime)
      val _result: HeartRateRange?
      if (_stmt.step()) {
        val _tmpMaxHr: Int?
        if (_stmt.isNull(0)) {
          _tmpMaxHr = null
        } else {
          _tmpMaxHr = _stmt.getLong(0).toInt()
        }
        val _tmpMinHr: Int?
        if (_stmt.isNull(1)) {
          _tmpMinHr = null
        } else {
          _tmpMinHr = _stmt.getLong(1).toInt()
        }
        val _tmpAvgHr: Int?
        if (_stmt.isNull(2)) {
          _tmpAvgHr = null
        } else {
          _tmpAvgHr = _stmt.getLong(2).toInt()
        }
        // Each field is null when no row in the range passed that column's own 30 to 220 filter.
        _result = HeartRateRange(_tmpMaxHr,_tmpMinHr,_tmpAvgHr)
      } else {
        _result = null
      }
      _result
    }
  }

  public companion object {
    /**
     * Returns an empty list. DateConverter is called directly and the other two converters are
     * built as fields of this class.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
