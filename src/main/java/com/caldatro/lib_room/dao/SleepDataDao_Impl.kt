/*
 * Stores and reads sleep records in the SLEEP_DATA_ENTITY table for the SleepDataDao interface,
 * using Room's connection-based runtime calls. Writes go through one insert adapter. It maps the
 * 14 entity properties to positional parameters and turns the two list properties into text with
 * converter instances kept as fields. Each read prepares its SQL, finds column indexes by name,
 * steps through rows and rebuilds SleepDataTable objects in the same 14-property order. Blocking
 * methods run their work through performBlocking on the calling thread. The two LiveData methods
 * instead register a query with the database's invalidation tracker, so it reruns after the table
 * changes. Every statement this class prepares itself is closed in a finally block, even when a
 * converter or lookup throws.
 */
package com.caldatro.lib_room.dao

import androidx.lifecycle.LiveData
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import com.caldatro.lib_room.converter.DateConverter
import com.caldatro.lib_room.converter.SleepNapItemConverter
import com.caldatro.lib_room.converter.SleepRecordItemConverter
import com.caldatro.lib_room.table.SleepDataTable
import com.caldatro.lib_room.table.SleepNap
import com.caldatro.lib_room.table.SleepRecordItem
import java.util.Date
import kotlin.reflect.KClass

/**
 * UNCHECKED_CAST hides the warning from the generic casts at the end of the two LiveData methods,
 * where a query block with a nullable result is cast to LiveData<SleepDataTable>.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class SleepDataDao_Impl(
    __db: RoomDatabase,
) : SleepDataDao {
  /**
   * The single database whose connections every method borrows. The LiveData methods also register
   * with its invalidationTracker, so all reads and writes here go to the same store. It is
   * assigned once in init from the constructor parameter of the same name.
   */
  private val __db: RoomDatabase

  /**
   * Shared by insert and updateIsUpload, so both write paths use exactly the same SQL and binding
   * rules. Changing the column list in createQuery means changing bind to match, position by
   * position.
   */
  private val __insertAdapterOfSleepDataTable: EntityInsertAdapter<SleepDataTable>

  /**
   * Reused by the insert binding and by every read method to turn the items list into column text
   * and back. It is private to this instance, so the same converter handles a value in both
   * directions.
   */
  private val __sleepRecordItemConverter: SleepRecordItemConverter = SleepRecordItemConverter()

  /**
   * Does the same job as the items converter but for the napDetails list, which is stored in its
   * own text column.
   */
  private val __sleepNapItemConverter: SleepNapItemConverter = SleepNapItemConverter()
  /**
   * The constructor parameter has the same name as the field, so `this.` is needed to assign the
   * field rather than the parameter. The converter fields above are declared earlier and
   * initialised first, though bind only reaches them when an insert actually runs.
   */
  init {
    this.__db = __db
    // An anonymous EntityInsertAdapter. Room prepares the SQL from createQuery and then calls bind
    // once for each entity written, whether insert gets one item or a list.
    this.__insertAdapterOfSleepDataTable = object : EntityInsertAdapter<SleepDataTable>() {
      // Fourteen column names and fourteen placeholders. The order of the names sets parameter
      // positions 1 to 14, which bind must follow exactly. OR REPLACE means a row that clashes
      // with a primary or unique key on this table is removed and the new row is written in its
      // place, so calling insert again for the same key acts as an update. The mixed-case names
      // sleepScore, napDetails and isUpdate must match the table as written, because the reads
      // look them up by the same spelling.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `SLEEP_DATA_ENTITY` (`RECORD_DATE`,`BLE_ADDRESS`,`START_TIME`,`END_TIME`,`TOTAL_MINUTES`,`LIGHT_SLEEP_MINUTES`,`DEEP_SLEEP_MINUTES`,`AWAKE_SLEEP_MINUTES`,`AWAKE_TIMES`,`ITEMS`,`REM_SLEEP_MINUTES`,`sleepScore`,`napDetails`,`isUpdate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Positions are 1-based. Each nullable value is checked first so that NULL is bound
      // explicitly and no placeholder is left holding a value from a previous entity.
      protected override fun bind(statement: SQLiteStatement, entity: SleepDataTable) {
        // The Date goes through DateConverter into a Long. If the converter returns null, the
        // column gets SQL NULL, and range and equality queries on RECORD_DATE will never match
        // that row.
        val _tmpRecordDate: Long? = DateConverter.toTimestamp(entity.recordDate)
        if (_tmpRecordDate == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, _tmpRecordDate)
        }
        // A nullable String is bound as text or as NULL. deleteByMac compares this column with
        // `=`, so rows stored with NULL here are never removed by address.
        val _tmpBleAddress: String? = entity.bleAddress
        if (_tmpBleAddress == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpBleAddress)
        }
        // START_TIME and END_TIME are stored as text, not numbers. None of the queries in this
        // class filter or sort on them; they are only copied back into the entity.
        val _tmpStartTime: String? = entity.startTime
        if (_tmpStartTime == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpStartTime)
        }
        val _tmpEndTime: String? = entity.endTime
        if (_tmpEndTime == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpEndTime)
        }
        // These Int properties are non-null, so no NULL branch is needed. Widening them to Long
        // loses nothing; for example, 480 minutes is stored as 480. They take positions 5 to 9 in
        // column-list order.
        statement.bindLong(5, entity.totalMinutes.toLong())
        statement.bindLong(6, entity.lightSleepMinutes.toLong())
        statement.bindLong(7, entity.deepSleepMinutes.toLong())
        statement.bindLong(8, entity.awakeSleepMinutes.toLong())
        statement.bindLong(9, entity.awakeTimes.toLong())
        // The items list is serialised to text by the converter. A null result from the converter
        // becomes SQL NULL in column 10, which the reads pass back to the same converter as null.
        val _tmp: List<SleepRecordItem>? = entity.items
        val _tmp_1: String? = __sleepRecordItemConverter.convertToDatabaseValue(_tmp)
        if (_tmp_1 == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmp_1)
        }
        // REM_SLEEP_MINUTES and sleepScore take positions 11 and 12 because they come after ITEMS
        // in the column list. They are not grouped with the other minute counts at 5 to 9.
        statement.bindLong(11, entity.remSleepMinutes.toLong())
        statement.bindLong(12, entity.sleepScore.toLong())
        // The nap list follows the same path as items but binds to position 13, the napDetails
        // column.
        val _tmp_2: List<SleepNap>? = entity.napDetails
        val _tmp_3: String? = __sleepNapItemConverter.convertToDatabaseValue(_tmp_2)
        if (_tmp_3 == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmp_3)
        }
        // The property `update` is written to the column isUpdate at position 14. getUpdateData
        // later selects only rows where this column equals exactly 1.
        statement.bindLong(14, entity.update.toLong())
      }
    }
  }

  /**
   * The work runs in a writable connection inside a transaction: performBlocking gets false for
   * read-only and true for in-transaction. Because the SQL is INSERT OR REPLACE, inserting a
   * record whose key already exists overwrites that row instead of failing.
   */
  public override fun insert(item: SleepDataTable) {
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfSleepDataTable.insert(_connection, item)
    }
  }

  /**
   * Passes the whole list to the adapter's list overload inside one write transaction, so the rows
   * are committed together. Each element is upserted through the same INSERT OR REPLACE statement.
   * An empty list binds nothing and leaves the table unchanged.
   */
  public override fun updateIsUpload(item: List<SleepDataTable>) {
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfSleepDataTable.insert(_connection, item)
    }
  }

  /**
   * Returns every row, newest RECORD_DATE first. SQLite treats NULL as the smallest value, so
   * under DESC any row with a NULL date comes last. An empty table gives an empty list, not null.
   */
  public override fun getAll(): List<SleepDataTable> {
    val _sql: String = "SELECT * FROM SLEEP_DATA_ENTITY ORDER BY RECORD_DATE DESC"
    // performBlocking with read-only true and no transaction blocks the caller until the lambda
    // returns. Its result is the list built inside.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Indexes are resolved by name once, before any row is stepped, instead of assuming SELECT
        // * column positions, so the table's physical column order does not matter. A missing
        // column makes getColumnIndexOrThrow throw before any row is read.
        val _columnIndexOfRecordDate: Int = getColumnIndexOrThrow(_stmt, "RECORD_DATE")
        val _columnIndexOfBleAddress: Int = getColumnIndexOrThrow(_stmt, "BLE_ADDRESS")
        val _columnIndexOfStartTime: Int = getColumnIndexOrThrow(_stmt, "START_TIME")
        val _columnIndexOfEndTime: Int = getColumnIndexOrThrow(_stmt, "END_TIME")
        val _columnIndexOfTotalMinutes: Int = getColumnIndexOrThrow(_stmt, "TOTAL_MINUTES")
        val _columnIndexOfLightSleepMinutes: Int = getColumnIndexOrThrow(_stmt, "LIGHT_SLEEP_MINUTES")
        val _columnIndexOfDeepSleepMinutes: Int = getColumnIndexOrThrow(_stmt, "DEEP_SLEEP_MINUTES")
        val _columnIndexOfAwakeSleepMinutes: Int = getColumnIndexOrThrow(_stmt, "AWAKE_SLEEP_MINUTES")
        val _columnIndexOfAwakeTimes: Int = getColumnIndexOrThrow(_stmt, "AWAKE_TIMES")
        val _columnIndexOfItems: Int = getColumnIndexOrThrow(_stmt, "ITEMS")
        val _columnIndexOfRemSleepMinutes: Int = getColumnIndexOrThrow(_stmt, "REM_SLEEP_MINUTES")
        val _columnIndexOfSleepScore: Int = getColumnIndexOrThrow(_stmt, "sleepScore")
        val _columnIndexOfNapDetails: Int = getColumnIndexOrThrow(_stmt, "napDetails")
        val _columnIndexOfUpdate: Int = getColumnIndexOrThrow(_stmt, "isUpdate")
        // Filled in cursor order, so the list keeps the ORDER BY from the SQL.
        val _result: MutableList<SleepDataTable> = mutableListOf<SleepDataTable>()
        // step() moves to the next row and returns false once the rows are used up, which ends the
        // loop; with no rows the loop body never runs.
        while (_stmt.step()) {
          val _item: SleepDataTable
          val _tmpRecordDate: Date?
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
          val _tmpTotalMinutes: Int
          // The column is read as Long and narrowed with toInt(), which keeps only the low 32
          // bits. A stored 4294967297 would come back as 1. Values written by bind started as Int,
          // so they round-trip unchanged.
          _tmpTotalMinutes = _stmt.getLong(_columnIndexOfTotalMinutes).toInt()
          val _tmpLightSleepMinutes: Int
          _tmpLightSleepMinutes = _stmt.getLong(_columnIndexOfLightSleepMinutes).toInt()
          val _tmpDeepSleepMinutes: Int
          _tmpDeepSleepMinutes = _stmt.getLong(_columnIndexOfDeepSleepMinutes).toInt()
          val _tmpAwakeSleepMinutes: Int
          _tmpAwakeSleepMinutes = _stmt.getLong(_columnIndexOfAwakeSleepMinutes).toInt()
          val _tmpAwakeTimes: Int
          _tmpAwakeTimes = _stmt.getLong(_columnIndexOfAwakeTimes).toInt()
          val _tmpItems: List<SleepRecordItem>
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfItems)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfItems)
          }
          // The converter receives either the column text or null and must return a non-null List,
          // because _tmpItems is declared non-nullable.
          _tmpItems = __sleepRecordItemConverter.convertToEntityProperty(_tmp_1)
          val _tmpRemSleepMinutes: Int
          _tmpRemSleepMinutes = _stmt.getLong(_columnIndexOfRemSleepMinutes).toInt()
          val _tmpSleepScore: Int
          _tmpSleepScore = _stmt.getLong(_columnIndexOfSleepScore).toInt()
          val _tmpNapDetails: List<SleepNap>
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfNapDetails)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfNapDetails)
          }
          _tmpNapDetails = __sleepNapItemConverter.convertToEntityProperty(_tmp_2)
          val _tmpUpdate: Int
          _tmpUpdate = _stmt.getLong(_columnIndexOfUpdate).toInt()
          // The constructor is called positionally with 14 arguments. Their order must match the
          // parameter order of SleepDataTable, or values land in the wrong properties, for example
          // sleepScore in remSleepMinutes, without any compile error when the types agree.
          _item = SleepDataTable(_tmpRecordDate,_tmpBleAddress,_tmpStartTime,_tmpEndTime,_tmpTotalMinutes,_tmpLightSleepMinutes,_tmpDeepSleepMinutes,_tmpAwakeSleepMinutes,_tmpAwakeTimes,_tmpItems,_tmpRemSleepMinutes,_tmpSleepScore,_tmpNapDetails,_tmpUpdate)
          _result.add(_item)
        }
        _result
      } finally {
        // Runs whether the loop finishes or a converter or getColumnIndexOrThrow throws, so the
        // prepared statement is always released before the connection goes back to the pool.
        _stmt.close()
      }
    }
  }

  /**
   * Returns a list of at most one element, the row with the highest RECORD_DATE, or an empty list
   * when the table is empty. getSleepLatestData runs the same query but returns the row itself or
   * null.
   */
  public override fun getOneOrderDesc(): List<SleepDataTable> {
    val _sql: String = "SELECT * FROM SLEEP_DATA_ENTITY ORDER BY RECORD_DATE DESC LIMIT 1"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // The same 14 name lookups appear in every read method. Renaming a column in the table
        // means editing each copy, or that method throws at this point.
        val _columnIndexOfRecordDate: Int = getColumnIndexOrThrow(_stmt, "RECORD_DATE")
        val _columnIndexOfBleAddress: Int = getColumnIndexOrThrow(_stmt, "BLE_ADDRESS")
        val _columnIndexOfStartTime: Int = getColumnIndexOrThrow(_stmt, "START_TIME")
        val _columnIndexOfEndTime: Int = getColumnIndexOrThrow(_stmt, "END_TIME")
        val _columnIndexOfTotalMinutes: Int = getColumnIndexOrThrow(_stmt, "TOTAL_MINUTES")
        val _columnIndexOfLightSleepMinutes: Int = getColumnIndexOrThrow(_stmt, "LIGHT_SLEEP_MINUTES")
        val _columnIndexOfDeepSleepMinutes: Int = getColumnIndexOrThrow(_stmt, "DEEP_SLEEP_MINUTES")
        val _columnIndexOfAwakeSleepMinutes: Int = getColumnIndexOrThrow(_stmt, "AWAKE_SLEEP_MINUTES")
        val _columnIndexOfAwakeTimes: Int = getColumnIndexOrThrow(_stmt, "AWAKE_TIMES")
        val _columnIndexOfItems: Int = getColumnIndexOrThrow(_stmt, "ITEMS")
        val _columnIndexOfRemSleepMinutes: Int = getColumnIndexOrThrow(_stmt, "REM_SLEEP_MINUTES")
        val _columnIndexOfSleepScore: Int = getColumnIndexOrThrow(_stmt, "sleepScore")
        val _columnIndexOfNapDetails: Int = getColumnIndexOrThrow(_stmt, "napDetails")
        val _columnIndexOfUpdate: Int = getColumnIndexOrThrow(_stmt, "isUpdate")
        val _result: MutableList<SleepDataTable> = mutableListOf<SleepDataTable>()
        // Because of LIMIT 1 this loop body runs at most once. The list form is kept so callers
        // can test isEmpty instead of null.
        while (_stmt.step()) {
          val _item: SleepDataTable
          val _tmpRecordDate: Date?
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
          val _tmpTotalMinutes: Int
          _tmpTotalMinutes = _stmt.getLong(_columnIndexOfTotalMinutes).toInt()
          val _tmpLightSleepMinutes: Int
          _tmpLightSleepMinutes = _stmt.getLong(_columnIndexOfLightSleepMinutes).toInt()
          val _tmpDeepSleepMinutes: Int
          _tmpDeepSleepMinutes = _stmt.getLong(_columnIndexOfDeepSleepMinutes).toInt()
          val _tmpAwakeSleepMinutes: Int
          _tmpAwakeSleepMinutes = _stmt.getLong(_columnIndexOfAwakeSleepMinutes).toInt()
          val _tmpAwakeTimes: Int
          _tmpAwakeTimes = _stmt.getLong(_columnIndexOfAwakeTimes).toInt()
          val _tmpItems: List<SleepRecordItem>
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfItems)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfItems)
          }
          _tmpItems = __sleepRecordItemConverter.convertToEntityProperty(_tmp_1)
          val _tmpRemSleepMinutes: Int
          _tmpRemSleepMinutes = _stmt.getLong(_columnIndexOfRemSleepMinutes).toInt()
          val _tmpSleepScore: Int
          _tmpSleepScore = _stmt.getLong(_columnIndexOfSleepScore).toInt()
          val _tmpNapDetails: List<SleepNap>
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfNapDetails)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfNapDetails)
          }
          _tmpNapDetails = __sleepNapItemConverter.convertToEntityProperty(_tmp_2)
          val _tmpUpdate: Int
          _tmpUpdate = _stmt.getLong(_columnIndexOfUpdate).toInt()
          _item = SleepDataTable(_tmpRecordDate,_tmpBleAddress,_tmpStartTime,_tmpEndTime,_tmpTotalMinutes,_tmpLightSleepMinutes,_tmpDeepSleepMinutes,_tmpAwakeSleepMinutes,_tmpAwakeTimes,_tmpItems,_tmpRemSleepMinutes,_tmpSleepScore,_tmpNapDetails,_tmpUpdate)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Its SQL text and row mapping are the same as getAll's, so both return identical lists for the
   * same table state.
   */
  public override fun getAllOrderDesc(): List<SleepDataTable> {
    val _sql: String = "SELECT * FROM SLEEP_DATA_ENTITY ORDER BY RECORD_DATE DESC"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfRecordDate: Int = getColumnIndexOrThrow(_stmt, "RECORD_DATE")
        val _columnIndexOfBleAddress: Int = getColumnIndexOrThrow(_stmt, "BLE_ADDRESS")
        val _columnIndexOfStartTime: Int = getColumnIndexOrThrow(_stmt, "START_TIME")
        val _columnIndexOfEndTime: Int = getColumnIndexOrThrow(_stmt, "END_TIME")
        val _columnIndexOfTotalMinutes: Int = getColumnIndexOrThrow(_stmt, "TOTAL_MINUTES")
        val _columnIndexOfLightSleepMinutes: Int = getColumnIndexOrThrow(_stmt, "LIGHT_SLEEP_MINUTES")
        val _columnIndexOfDeepSleepMinutes: Int = getColumnIndexOrThrow(_stmt, "DEEP_SLEEP_MINUTES")
        val _columnIndexOfAwakeSleepMinutes: Int = getColumnIndexOrThrow(_stmt, "AWAKE_SLEEP_MINUTES")
        val _columnIndexOfAwakeTimes: Int = getColumnIndexOrThrow(_stmt, "AWAKE_TIMES")
        val _columnIndexOfItems: Int = getColumnIndexOrThrow(_stmt, "ITEMS")
        val _columnIndexOfRemSleepMinutes: Int = getColumnIndexOrThrow(_stmt, "REM_SLEEP_MINUTES")
        val _columnIndexOfSleepScore: Int = getColumnIndexOrThrow(_stmt, "sleepScore")
        val _columnIndexOfNapDetails: Int = getColumnIndexOrThrow(_stmt, "napDetails")
        // The column is read as a plain integer. Any value stored there, not only 0 or 1, is
        // passed through to the entity unchanged.
        val _columnIndexOfUpdate: Int = getColumnIndexOrThrow(_stmt, "isUpdate")
        val _result: MutableList<SleepDataTable> = mutableListOf<SleepDataTable>()
        while (_stmt.step()) {
          val _item: SleepDataTable
          val _tmpRecordDate: Date?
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
          val _tmpTotalMinutes: Int
          _tmpTotalMinutes = _stmt.getLong(_columnIndexOfTotalMinutes).toInt()
          val _tmpLightSleepMinutes: Int
          _tmpLightSleepMinutes = _stmt.getLong(_columnIndexOfLightSleepMinutes).toInt()
          val _tmpDeepSleepMinutes: Int
          _tmpDeepSleepMinutes = _stmt.getLong(_columnIndexOfDeepSleepMinutes).toInt()
          val _tmpAwakeSleepMinutes: Int
          _tmpAwakeSleepMinutes = _stmt.getLong(_columnIndexOfAwakeSleepMinutes).toInt()
          val _tmpAwakeTimes: Int
          _tmpAwakeTimes = _stmt.getLong(_columnIndexOfAwakeTimes).toInt()
          val _tmpItems: List<SleepRecordItem>
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfItems)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfItems)
          }
          _tmpItems = __sleepRecordItemConverter.convertToEntityProperty(_tmp_1)
          val _tmpRemSleepMinutes: Int
          _tmpRemSleepMinutes = _stmt.getLong(_columnIndexOfRemSleepMinutes).toInt()
          val _tmpSleepScore: Int
          _tmpSleepScore = _stmt.getLong(_columnIndexOfSleepScore).toInt()
          val _tmpNapDetails: List<SleepNap>
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfNapDetails)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfNapDetails)
          }
          _tmpNapDetails = __sleepNapItemConverter.convertToEntityProperty(_tmp_2)
          val _tmpUpdate: Int
          _tmpUpdate = _stmt.getLong(_columnIndexOfUpdate).toInt()
          _item = SleepDataTable(_tmpRecordDate,_tmpBleAddress,_tmpStartTime,_tmpEndTime,_tmpTotalMinutes,_tmpLightSleepMinutes,_tmpDeepSleepMinutes,_tmpAwakeSleepMinutes,_tmpAwakeTimes,_tmpItems,_tmpRemSleepMinutes,_tmpSleepScore,_tmpNapDetails,_tmpUpdate)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Both bounds are exclusive and the SQL has no ORDER BY, so row order depends on SQLite. For
   * example, with startTime 100 and endTime 200, rows dated 100 or 200 are left out and 101
   * through 199 are returned.
   */
  public override fun getAllStartTime2EndTime(startTime: Long, endTime: Long): List<SleepDataTable> {
    val _sql: String = "SELECT * FROM SLEEP_DATA_ENTITY WHERE RECORD_DATE > ? and  RECORD_DATE <? "
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // startTime binds to the first placeholder and endTime to the second, matching their order
        // in the WHERE clause. If startTime is not below endTime, for example 200 and 100, no row
        // can satisfy both tests and the list is empty.
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, startTime)
        _argIndex = 2
        _stmt.bindLong(_argIndex, endTime)
        val _columnIndexOfRecordDate: Int = getColumnIndexOrThrow(_stmt, "RECORD_DATE")
        val _columnIndexOfBleAddress: Int = getColumnIndexOrThrow(_stmt, "BLE_ADDRESS")
        val _columnIndexOfStartTime: Int = getColumnIndexOrThrow(_stmt, "START_TIME")
        val _columnIndexOfEndTime: Int = getColumnIndexOrThrow(_stmt, "END_TIME")
        val _columnIndexOfTotalMinutes: Int = getColumnIndexOrThrow(_stmt, "TOTAL_MINUTES")
        val _columnIndexOfLightSleepMinutes: Int = getColumnIndexOrThrow(_stmt, "LIGHT_SLEEP_MINUTES")
        val _columnIndexOfDeepSleepMinutes: Int = getColumnIndexOrThrow(_stmt, "DEEP_SLEEP_MINUTES")
        val _columnIndexOfAwakeSleepMinutes: Int = getColumnIndexOrThrow(_stmt, "AWAKE_SLEEP_MINUTES")
        val _columnIndexOfAwakeTimes: Int = getColumnIndexOrThrow(_stmt, "AWAKE_TIMES")
        val _columnIndexOfItems: Int = getColumnIndexOrThrow(_stmt, "ITEMS")
        val _columnIndexOfRemSleepMinutes: Int = getColumnIndexOrThrow(_stmt, "REM_SLEEP_MINUTES")
        val _columnIndexOfSleepScore: Int = getColumnIndexOrThrow(_stmt, "sleepScore")
        val _columnIndexOfNapDetails: Int = getColumnIndexOrThrow(_stmt, "napDetails")
        val _columnIndexOfUpdate: Int = getColumnIndexOrThrow(_stmt, "isUpdate")
        val _result: MutableList<SleepDataTable> = mutableListOf<SleepDataTable>()
        while (_stmt.step()) {
          val _item: SleepDataTable
          val _tmpRecordDate: Date?
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfRecordDate)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfRecordDate)
          }
          // The bounds are compared with the raw Long stored in RECORD_DATE, which is whatever
          // DateConverter.toTimestamp produced on insert. Callers must therefore pass values on
          // that same scale.
          _tmpRecordDate = DateConverter.toDate(_tmp)
          val _tmpBleAddress: String?
          if (_stmt.isNull(_columnIndexOfBleAddress)) {
            _tmpBleAddress = null
          } else {
            _tmpBleAddress = _stmt.getText(_columnIndexOfBleAddress)
          }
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
          val _tmpTotalMinutes: Int
          _tmpTotalMinutes = _stmt.getLong(_columnIndexOfTotalMinutes).toInt()
          val _tmpLightSleepMinutes: Int
          _tmpLightSleepMinutes = _stmt.getLong(_columnIndexOfLightSleepMinutes).toInt()
          val _tmpDeepSleepMinutes: Int
          _tmpDeepSleepMinutes = _stmt.getLong(_columnIndexOfDeepSleepMinutes).toInt()
          val _tmpAwakeSleepMinutes: Int
          _tmpAwakeSleepMinutes = _stmt.getLong(_columnIndexOfAwakeSleepMinutes).toInt()
          val _tmpAwakeTimes: Int
          _tmpAwakeTimes = _stmt.getLong(_columnIndexOfAwakeTimes).toInt()
          val _tmpItems: List<SleepRecordItem>
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfItems)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfItems)
          }
          _tmpItems = __sleepRecordItemConverter.convertToEntityProperty(_tmp_1)
          val _tmpRemSleepMinutes: Int
          _tmpRemSleepMinutes = _stmt.getLong(_columnIndexOfRemSleepMinutes).toInt()
          val _tmpSleepScore: Int
          _tmpSleepScore = _stmt.getLong(_columnIndexOfSleepScore).toInt()
          val _tmpNapDetails: List<SleepNap>
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfNapDetails)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfNapDetails)
          }
          _tmpNapDetails = __sleepNapItemConverter.convertToEntityProperty(_tmp_2)
          val _tmpUpdate: Int
          _tmpUpdate = _stmt.getLong(_columnIndexOfUpdate).toInt()
          _item = SleepDataTable(_tmpRecordDate,_tmpBleAddress,_tmpStartTime,_tmpEndTime,_tmpTotalMinutes,_tmpLightSleepMinutes,_tmpDeepSleepMinutes,_tmpAwakeSleepMinutes,_tmpAwakeTimes,_tmpItems,_tmpRemSleepMinutes,_tmpSleepScore,_tmpNapDetails,_tmpUpdate)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Reads only the newest row by RECORD_DATE and returns it directly. It returns null when the
   * table has no rows.
   */
  public override fun getSleepLatestData(): SleepDataTable? {
    val _sql: String =
        "SELECT * FROM SLEEP_DATA_ENTITY ORDER BY RECORD_DATE DESC LIMIT 1"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfRecordDate: Int = getColumnIndexOrThrow(_stmt, "RECORD_DATE")
        val _columnIndexOfBleAddress: Int = getColumnIndexOrThrow(_stmt, "BLE_ADDRESS")
        val _columnIndexOfStartTime: Int = getColumnIndexOrThrow(_stmt, "START_TIME")
        val _columnIndexOfEndTime: Int = getColumnIndexOrThrow(_stmt, "END_TIME")
        val _columnIndexOfTotalMinutes: Int = getColumnIndexOrThrow(_stmt, "TOTAL_MINUTES")
        val _columnIndexOfLightSleepMinutes: Int = getColumnIndexOrThrow(_stmt, "LIGHT_SLEEP_MINUTES")
        val _columnIndexOfDeepSleepMinutes: Int = getColumnIndexOrThrow(_stmt, "DEEP_SLEEP_MINUTES")
        val _columnIndexOfAwakeSleepMinutes: Int = getColumnIndexOrThrow(_stmt, "AWAKE_SLEEP_MINUTES")
        val _columnIndexOfAwakeTimes: Int = getColumnIndexOrThrow(_stmt, "AWAKE_TIMES")
        val _columnIndexOfItems: Int = getColumnIndexOrThrow(_stmt, "ITEMS")
        val _columnIndexOfRemSleepMinutes: Int = getColumnIndexOrThrow(_stmt, "REM_SLEEP_MINUTES")
        val _columnIndexOfSleepScore: Int = getColumnIndexOrThrow(_stmt, "sleepScore")
        val _columnIndexOfNapDetails: Int = getColumnIndexOrThrow(_stmt, "napDetails")
        val _columnIndexOfUpdate: Int = getColumnIndexOrThrow(_stmt, "isUpdate")
        val _result: SleepDataTable?
        if (_stmt.step()) {
          val _tmpRecordDate: Date?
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
          val _tmpTotalMinutes: Int
          _tmpTotalMinutes = _stmt.getLong(_columnIndexOfTotalMinutes).toInt()
          val _tmpLightSleepMinutes: Int
          _tmpLightSleepMinutes = _stmt.getLong(_columnIndexOfLightSleepMinutes).toInt()
          val _tmpDeepSleepMinutes: Int
          _tmpDeepSleepMinutes = _stmt.getLong(_columnIndexOfDeepSleepMinutes).toInt()
          val _tmpAwakeSleepMinutes: Int
          _tmpAwakeSleepMinutes = _stmt.getLong(_columnIndexOfAwakeSleepMinutes).toInt()
          val _tmpAwakeTimes: Int
          _tmpAwakeTimes = _stmt.getLong(_columnIndexOfAwakeTimes).toInt()
          val _tmpItems: List<SleepRecordItem>
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfItems)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfItems)
          }
          _tmpItems = __sleepRecordItemConverter.convertToEntityProperty(_tmp_1)
          val _tmpRemSleepMinutes: Int
          _tmpRemSleepMinutes = _stmt.getLong(_columnIndexOfRemSleepMinutes).toInt()
          val _tmpSleepScore: Int
          _tmpSleepScore = _stmt.getLong(_columnIndexOfSleepScore).toInt()
          val _tmpNapDetails: List<SleepNap>
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfNapDetails)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfNapDetails)
          }
          _tmpNapDetails = __sleepNapItemConverter.convertToEntityProperty(_tmp_2)
          val _tmpUpdate: Int
          _tmpUpdate = _stmt.getLong(_columnIndexOfUpdate).toInt()
          _result = SleepDataTable(_tmpRecordDate,_tmpBleAddress,_tmpStartTime,_tmpEndTime,_tmpTotalMinutes,_tmpLightSleepMinutes,_tmpDeepSleepMinutes,_tmpAwakeSleepMinutes,_tmpAwakeTimes,_tmpItems,_tmpRemSleepMinutes,_tmpSleepScore,_tmpNapDetails,_tmpUpdate)
        } else {
          // This is reached only when the query produced no row. The column indexes were still
          // resolved above, so a missing column throws even on an empty table.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Keeps only rows whose isUpdate column equals exactly 1, newest first. A row stored with 0, 2
   * or NULL is excluded, and an empty list means no row matched.
   */
  public override fun getUpdateData(): List<SleepDataTable> {
    val _sql: String =
        "SELECT * FROM SLEEP_DATA_ENTITY WHERE isUpdate = 1 ORDER BY RECORD_DATE DESC"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfRecordDate: Int = getColumnIndexOrThrow(_stmt, "RECORD_DATE")
        val _columnIndexOfBleAddress: Int = getColumnIndexOrThrow(_stmt, "BLE_ADDRESS")
        val _columnIndexOfStartTime: Int = getColumnIndexOrThrow(_stmt, "START_TIME")
        val _columnIndexOfEndTime: Int = getColumnIndexOrThrow(_stmt, "END_TIME")
        val _columnIndexOfTotalMinutes: Int = getColumnIndexOrThrow(_stmt, "TOTAL_MINUTES")
        val _columnIndexOfLightSleepMinutes: Int = getColumnIndexOrThrow(_stmt, "LIGHT_SLEEP_MINUTES")
        val _columnIndexOfDeepSleepMinutes: Int = getColumnIndexOrThrow(_stmt, "DEEP_SLEEP_MINUTES")
        val _columnIndexOfAwakeSleepMinutes: Int = getColumnIndexOrThrow(_stmt, "AWAKE_SLEEP_MINUTES")
        val _columnIndexOfAwakeTimes: Int = getColumnIndexOrThrow(_stmt, "AWAKE_TIMES")
        val _columnIndexOfItems: Int = getColumnIndexOrThrow(_stmt, "ITEMS")
        val _columnIndexOfRemSleepMinutes: Int = getColumnIndexOrThrow(_stmt, "REM_SLEEP_MINUTES")
        val _columnIndexOfSleepScore: Int = getColumnIndexOrThrow(_stmt, "sleepScore")
        val _columnIndexOfNapDetails: Int = getColumnIndexOrThrow(_stmt, "napDetails")
        val _columnIndexOfUpdate: Int = getColumnIndexOrThrow(_stmt, "isUpdate")
        val _result: MutableList<SleepDataTable> = mutableListOf<SleepDataTable>()
        while (_stmt.step()) {
          val _item: SleepDataTable
          val _tmpRecordDate: Date?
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
          val _tmpTotalMinutes: Int
          _tmpTotalMinutes = _stmt.getLong(_columnIndexOfTotalMinutes).toInt()
          val _tmpLightSleepMinutes: Int
          _tmpLightSleepMinutes = _stmt.getLong(_columnIndexOfLightSleepMinutes).toInt()
          val _tmpDeepSleepMinutes: Int
          _tmpDeepSleepMinutes = _stmt.getLong(_columnIndexOfDeepSleepMinutes).toInt()
          val _tmpAwakeSleepMinutes: Int
          _tmpAwakeSleepMinutes = _stmt.getLong(_columnIndexOfAwakeSleepMinutes).toInt()
          val _tmpAwakeTimes: Int
          _tmpAwakeTimes = _stmt.getLong(_columnIndexOfAwakeTimes).toInt()
          val _tmpItems: List<SleepRecordItem>
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfItems)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfItems)
          }
          _tmpItems = __sleepRecordItemConverter.convertToEntityProperty(_tmp_1)
          val _tmpRemSleepMinutes: Int
          _tmpRemSleepMinutes = _stmt.getLong(_columnIndexOfRemSleepMinutes).toInt()
          val _tmpSleepScore: Int
          _tmpSleepScore = _stmt.getLong(_columnIndexOfSleepScore).toInt()
          val _tmpNapDetails: List<SleepNap>
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfNapDetails)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfNapDetails)
          }
          _tmpNapDetails = __sleepNapItemConverter.convertToEntityProperty(_tmp_2)
          val _tmpUpdate: Int
          // Because of the WHERE clause, every entity built here comes back with update equal to
          // 1.
          _tmpUpdate = _stmt.getLong(_columnIndexOfUpdate).toInt()
          _item = SleepDataTable(_tmpRecordDate,_tmpBleAddress,_tmpStartTime,_tmpEndTime,_tmpTotalMinutes,_tmpLightSleepMinutes,_tmpDeepSleepMinutes,_tmpAwakeSleepMinutes,_tmpAwakeTimes,_tmpItems,_tmpRemSleepMinutes,_tmpSleepScore,_tmpNapDetails,_tmpUpdate)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The bound count feeds LIMIT, but only the first stepped row is read, so the observed value is
   * always the newest record. With count 5 the query fetches up to five rows and emits the first.
   * A count of 0 yields no row, and the emitted value is null.
   */
  public override fun getSleepLatestLiveData(count: Int): LiveData<SleepDataTable> {
    val _sql: String =
        "SELECT * FROM SLEEP_DATA_ENTITY ORDER BY RECORD_DATE DESC LIMIT ?"
    // Registers the query with the invalidation tracker for SLEEP_DATA_ENTITY without a
    // transaction. While the LiveData is observed, the block runs off the caller's thread and runs
    // again after any write to that table, including writes from this class's insert and delete
    // methods.
    return __db.invalidationTracker.createLiveData(arrayOf("SLEEP_DATA_ENTITY"), false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The count is widened to Long for binding. In SQLite a negative LIMIT means no upper
        // bound, but only the first row is read here either way.
        _stmt.bindLong(_argIndex, count.toLong())
        val _columnIndexOfRecordDate: Int = getColumnIndexOrThrow(_stmt, "RECORD_DATE")
        val _columnIndexOfBleAddress: Int = getColumnIndexOrThrow(_stmt, "BLE_ADDRESS")
        val _columnIndexOfStartTime: Int = getColumnIndexOrThrow(_stmt, "START_TIME")
        val _columnIndexOfEndTime: Int = getColumnIndexOrThrow(_stmt, "END_TIME")
        val _columnIndexOfTotalMinutes: Int = getColumnIndexOrThrow(_stmt, "TOTAL_MINUTES")
        val _columnIndexOfLightSleepMinutes: Int = getColumnIndexOrThrow(_stmt, "LIGHT_SLEEP_MINUTES")
        val _columnIndexOfDeepSleepMinutes: Int = getColumnIndexOrThrow(_stmt, "DEEP_SLEEP_MINUTES")
        val _columnIndexOfAwakeSleepMinutes: Int = getColumnIndexOrThrow(_stmt, "AWAKE_SLEEP_MINUTES")
        val _columnIndexOfAwakeTimes: Int = getColumnIndexOrThrow(_stmt, "AWAKE_TIMES")
        val _columnIndexOfItems: Int = getColumnIndexOrThrow(_stmt, "ITEMS")
        val _columnIndexOfRemSleepMinutes: Int = getColumnIndexOrThrow(_stmt, "REM_SLEEP_MINUTES")
        val _columnIndexOfSleepScore: Int = getColumnIndexOrThrow(_stmt, "sleepScore")
        val _columnIndexOfNapDetails: Int = getColumnIndexOrThrow(_stmt, "napDetails")
        val _columnIndexOfUpdate: Int = getColumnIndexOrThrow(_stmt, "isUpdate")
        // As in getSleepLatestData, step() is called once and any further rows allowed by LIMIT
        // are never read.
        val _result: SleepDataTable?
        if (_stmt.step()) {
          val _tmpRecordDate: Date?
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
          val _tmpTotalMinutes: Int
          _tmpTotalMinutes = _stmt.getLong(_columnIndexOfTotalMinutes).toInt()
          val _tmpLightSleepMinutes: Int
          _tmpLightSleepMinutes = _stmt.getLong(_columnIndexOfLightSleepMinutes).toInt()
          val _tmpDeepSleepMinutes: Int
          _tmpDeepSleepMinutes = _stmt.getLong(_columnIndexOfDeepSleepMinutes).toInt()
          val _tmpAwakeSleepMinutes: Int
          _tmpAwakeSleepMinutes = _stmt.getLong(_columnIndexOfAwakeSleepMinutes).toInt()
          val _tmpAwakeTimes: Int
          _tmpAwakeTimes = _stmt.getLong(_columnIndexOfAwakeTimes).toInt()
          val _tmpItems: List<SleepRecordItem>
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfItems)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfItems)
          }
          _tmpItems = __sleepRecordItemConverter.convertToEntityProperty(_tmp_1)
          val _tmpRemSleepMinutes: Int
          _tmpRemSleepMinutes = _stmt.getLong(_columnIndexOfRemSleepMinutes).toInt()
          val _tmpSleepScore: Int
          _tmpSleepScore = _stmt.getLong(_columnIndexOfSleepScore).toInt()
          val _tmpNapDetails: List<SleepNap>
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfNapDetails)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfNapDetails)
          }
          _tmpNapDetails = __sleepNapItemConverter.convertToEntityProperty(_tmp_2)
          val _tmpUpdate: Int
          _tmpUpdate = _stmt.getLong(_columnIndexOfUpdate).toInt()
          _result = SleepDataTable(_tmpRecordDate,_tmpBleAddress,_tmpStartTime,_tmpEndTime,_tmpTotalMinutes,_tmpLightSleepMinutes,_tmpDeepSleepMinutes,_tmpAwakeSleepMinutes,_tmpAwakeTimes,_tmpItems,_tmpRemSleepMinutes,_tmpSleepScore,_tmpNapDetails,_tmpUpdate)
        } else {
          // With no matching row the block yields null, and observers receive null as the value.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    } as LiveData<SleepDataTable>
  }

  /**
   * Matches RECORD_DATE exactly, so date must equal the stored Long to the last unit. There is no
   * ORDER BY, so if several rows share that value, whichever SQLite steps first is returned and
   * the others are ignored.
   */
  public override fun getSleepDataByDate(date: Long): SleepDataTable? {
    val _sql: String = "SELECT * FROM SLEEP_DATA_ENTITY WHERE RECORD_DATE = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The date is bound as a raw Long against RECORD_DATE's stored value. It is not passed
        // through DateConverter here.
        _stmt.bindLong(_argIndex, date)
        val _columnIndexOfRecordDate: Int = getColumnIndexOrThrow(_stmt, "RECORD_DATE")
        val _columnIndexOfBleAddress: Int = getColumnIndexOrThrow(_stmt, "BLE_ADDRESS")
        val _columnIndexOfStartTime: Int = getColumnIndexOrThrow(_stmt, "START_TIME")
        val _columnIndexOfEndTime: Int = getColumnIndexOrThrow(_stmt, "END_TIME")
        val _columnIndexOfTotalMinutes: Int = getColumnIndexOrThrow(_stmt, "TOTAL_MINUTES")
        val _columnIndexOfLightSleepMinutes: Int = getColumnIndexOrThrow(_stmt, "LIGHT_SLEEP_MINUTES")
        val _columnIndexOfDeepSleepMinutes: Int = getColumnIndexOrThrow(_stmt, "DEEP_SLEEP_MINUTES")
        val _columnIndexOfAwakeSleepMinutes: Int = getColumnIndexOrThrow(_stmt, "AWAKE_SLEEP_MINUTES")
        val _columnIndexOfAwakeTimes: Int = getColumnIndexOrThrow(_stmt, "AWAKE_TIMES")
        val _columnIndexOfItems: Int = getColumnIndexOrThrow(_stmt, "ITEMS")
        val _columnIndexOfRemSleepMinutes: Int = getColumnIndexOrThrow(_stmt, "REM_SLEEP_MINUTES")
        val _columnIndexOfSleepScore: Int = getColumnIndexOrThrow(_stmt, "sleepScore")
        val _columnIndexOfNapDetails: Int = getColumnIndexOrThrow(_stmt, "napDetails")
        val _columnIndexOfUpdate: Int = getColumnIndexOrThrow(_stmt, "isUpdate")
        val _result: SleepDataTable?
        if (_stmt.step()) {
          val _tmpRecordDate: Date?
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
          val _tmpTotalMinutes: Int
          _tmpTotalMinutes = _stmt.getLong(_columnIndexOfTotalMinutes).toInt()
          val _tmpLightSleepMinutes: Int
          _tmpLightSleepMinutes = _stmt.getLong(_columnIndexOfLightSleepMinutes).toInt()
          val _tmpDeepSleepMinutes: Int
          _tmpDeepSleepMinutes = _stmt.getLong(_columnIndexOfDeepSleepMinutes).toInt()
          val _tmpAwakeSleepMinutes: Int
          _tmpAwakeSleepMinutes = _stmt.getLong(_columnIndexOfAwakeSleepMinutes).toInt()
          val _tmpAwakeTimes: Int
          _tmpAwakeTimes = _stmt.getLong(_columnIndexOfAwakeTimes).toInt()
          val _tmpItems: List<SleepRecordItem>
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfItems)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfItems)
          }
          _tmpItems = __sleepRecordItemConverter.convertToEntityProperty(_tmp_1)
          val _tmpRemSleepMinutes: Int
          _tmpRemSleepMinutes = _stmt.getLong(_columnIndexOfRemSleepMinutes).toInt()
          val _tmpSleepScore: Int
          _tmpSleepScore = _stmt.getLong(_columnIndexOfSleepScore).toInt()
          val _tmpNapDetails: List<SleepNap>
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfNapDetails)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfNapDetails)
          }
          _tmpNapDetails = __sleepNapItemConverter.convertToEntityProperty(_tmp_2)
          val _tmpUpdate: Int
          _tmpUpdate = _stmt.getLong(_columnIndexOfUpdate).toInt()
          _result = SleepDataTable(_tmpRecordDate,_tmpBleAddress,_tmpStartTime,_tmpEndTime,_tmpTotalMinutes,_tmpLightSleepMinutes,_tmpDeepSleepMinutes,_tmpAwakeSleepMinutes,_tmpAwakeTimes,_tmpItems,_tmpRemSleepMinutes,_tmpSleepScore,_tmpNapDetails,_tmpUpdate)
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
   * Emits the record for one exact RECORD_DATE. Invalidation is tracked per table, so the query
   * reruns after any write to SLEEP_DATA_ENTITY, even one that touches only other dates.
   */
  public override fun getSleepLiveDataByDate(date: Long): LiveData<SleepDataTable> {
    val _sql: String = "SELECT * FROM SLEEP_DATA_ENTITY WHERE RECORD_DATE = ?"
    return __db.invalidationTracker.createLiveData(arrayOf("SLEEP_DATA_ENTITY"), false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The date is bound once inside the block. Each rerun after invalidation prepares and
        // binds a new statement with the same captured value.
        _stmt.bindLong(_argIndex, date)
        val _columnIndexOfRecordDate: Int = getColumnIndexOrThrow(_stmt, "RECORD_DATE")
        val _columnIndexOfBleAddress: Int = getColumnIndexOrThrow(_stmt, "BLE_ADDRESS")
        val _columnIndexOfStartTime: Int = getColumnIndexOrThrow(_stmt, "START_TIME")
        val _columnIndexOfEndTime: Int = getColumnIndexOrThrow(_stmt, "END_TIME")
        val _columnIndexOfTotalMinutes: Int = getColumnIndexOrThrow(_stmt, "TOTAL_MINUTES")
        val _columnIndexOfLightSleepMinutes: Int = getColumnIndexOrThrow(_stmt, "LIGHT_SLEEP_MINUTES")
        val _columnIndexOfDeepSleepMinutes: Int = getColumnIndexOrThrow(_stmt, "DEEP_SLEEP_MINUTES")
        val _columnIndexOfAwakeSleepMinutes: Int = getColumnIndexOrThrow(_stmt, "AWAKE_SLEEP_MINUTES")
        val _columnIndexOfAwakeTimes: Int = getColumnIndexOrThrow(_stmt, "AWAKE_TIMES")
        val _columnIndexOfItems: Int = getColumnIndexOrThrow(_stmt, "ITEMS")
        val _columnIndexOfRemSleepMinutes: Int = getColumnIndexOrThrow(_stmt, "REM_SLEEP_MINUTES")
        val _columnIndexOfSleepScore: Int = getColumnIndexOrThrow(_stmt, "sleepScore")
        val _columnIndexOfNapDetails: Int = getColumnIndexOrThrow(_stmt, "napDetails")
        val _columnIndexOfUpdate: Int = getColumnIndexOrThrow(_stmt, "isUpdate")
        val _result: SleepDataTable?
        if (_stmt.step()) {
          val _tmpRecordDate: Date?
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
          val _tmpTotalMinutes: Int
          _tmpTotalMinutes = _stmt.getLong(_columnIndexOfTotalMinutes).toInt()
          val _tmpLightSleepMinutes: Int
          _tmpLightSleepMinutes = _stmt.getLong(_columnIndexOfLightSleepMinutes).toInt()
          val _tmpDeepSleepMinutes: Int
          _tmpDeepSleepMinutes = _stmt.getLong(_columnIndexOfDeepSleepMinutes).toInt()
          val _tmpAwakeSleepMinutes: Int
          _tmpAwakeSleepMinutes = _stmt.getLong(_columnIndexOfAwakeSleepMinutes).toInt()
          val _tmpAwakeTimes: Int
          _tmpAwakeTimes = _stmt.getLong(_columnIndexOfAwakeTimes).toInt()
          val _tmpItems: List<SleepRecordItem>
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfItems)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfItems)
          }
          _tmpItems = __sleepRecordItemConverter.convertToEntityProperty(_tmp_1)
          val _tmpRemSleepMinutes: Int
          _tmpRemSleepMinutes = _stmt.getLong(_columnIndexOfRemSleepMinutes).toInt()
          val _tmpSleepScore: Int
          _tmpSleepScore = _stmt.getLong(_columnIndexOfSleepScore).toInt()
          val _tmpNapDetails: List<SleepNap>
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfNapDetails)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfNapDetails)
          }
          _tmpNapDetails = __sleepNapItemConverter.convertToEntityProperty(_tmp_2)
          val _tmpUpdate: Int
          _tmpUpdate = _stmt.getLong(_columnIndexOfUpdate).toInt()
          _result = SleepDataTable(_tmpRecordDate,_tmpBleAddress,_tmpStartTime,_tmpEndTime,_tmpTotalMinutes,_tmpLightSleepMinutes,_tmpDeepSleepMinutes,_tmpAwakeSleepMinutes,_tmpAwakeTimes,_tmpItems,_tmpRemSleepMinutes,_tmpSleepScore,_tmpNapDetails,_tmpUpdate)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    } as LiveData<SleepDataTable>
  }

  /**
   * Runs in a write transaction and removes every row whose BLE_ADDRESS equals the given text.
   * Rows with a NULL address never match `=`, so they stay. The parentheses around the placeholder
   * do not change the comparison.
   */
  public override fun deleteByMac(address: String) {
    val _sql: String = "DELETE FROM SLEEP_DATA_ENTITY WHERE BLE_ADDRESS = (?)"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, address)
        // step() runs the delete. Its return value is not checked and no count of removed rows is
        // reported, so deleting an address with no rows completes quietly.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The bound is inclusive. With date 1000, rows dated 1000 and later are removed and 999 stays.
   * Rows with a NULL RECORD_DATE fail the comparison and are kept.
   */
  public override fun deleteForGeRecordData(date: Long) {
    val _sql: String = "DELETE FROM SLEEP_DATA_ENTITY WHERE RECORD_DATE >= ?"
    performBlocking(__db, false, true) { _connection ->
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
   * Removes every row in one write transaction. Any observed LiveData from this class then reruns
   * and emits null.
   */
  public override fun deleteAllData() {
    val _sql: String = "DELETE FROM SLEEP_DATA_ENTITY"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Room reads this list to learn which type converters must be supplied from outside. It is empty
   * because the converters used here are either created by this class as fields or called through
   * the DateConverter type name.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
