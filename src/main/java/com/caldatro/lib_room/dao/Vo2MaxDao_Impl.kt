/*
 * Implements Vo2MaxDao on a RoomDatabase by preparing SQLite statements directly on connections
 * obtained through performBlocking, or through the invalidation tracker for the LiveData query.
 * Two adapters are built once in init: one inserts or replaces a row, and one deletes by
 * RECORD_DATE. Each read method prepares its own statement, binds arguments from index 1, maps
 * every row's three columns into a Vo2MaxTable, and closes the statement in finally. RECORD_DATE
 * passes through DateConverter in both directions, so the Long arguments of the queries must use
 * the same unit it stores.
 */
package com.caldatro.lib_room.dao

import androidx.lifecycle.LiveData
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.caldatro.lib_room.converter.DateConverter
import com.caldatro.lib_room.table.Vo2MaxTable
import java.util.Date
import kotlin.reflect.KClass

/**
 * Holds one RoomDatabase and two statement adapters; every method routes its work through that
 * database, so connection and transaction handling stay with Room.
 */
@Suppress("UNCHECKED_CAST", "LocalVariableName")
class Vo2MaxDao_Impl(
  __db: RoomDatabase
) : Vo2MaxDao {
  /**
   * Supplies connections to performBlocking and the invalidation tracker used by
   * getLatestLiveData.
   */
  private val __db: RoomDatabase

  /**
   * Shared by insert and updateIsUpload, so both run the same INSERT OR REPLACE.
   */
  private val __insertAdapterOfVo2MaxTable: EntityInsertAdapter<Vo2MaxTable>

  /**
   * Deletes by RECORD_DATE alone, so the other two columns of the passed row play no part.
   */
  private val __deleteAdapterOfVo2MaxTable: EntityDeleteOrUpdateAdapter<Vo2MaxTable>
  init {
    this.__db = __db
    this.__insertAdapterOfVo2MaxTable = object : EntityInsertAdapter<Vo2MaxTable>() {
      // The placeholder order must match bind: 1 is the date, 2 is MAX_MET and 3 is IS_UPLOAD.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `VO2MAX_ENTITY` (`RECORD_DATE`,`MAX_MET`,`IS_UPLOAD`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: Vo2MaxTable) {
        val _tmp: Long? = DateConverter.toTimestamp(entity.recordDate)
        // A null converted date is bound as SQL NULL rather than as a number.
        if (_tmp == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, _tmp)
        }
        // Both Int fields are widened to Long for bindLong, so no value is lost.
        statement.bindLong(2, entity.maxMet.toLong())
        statement.bindLong(3, entity.isUpload.toLong())
      }
    }
    this.__deleteAdapterOfVo2MaxTable = object : EntityDeleteOrUpdateAdapter<Vo2MaxTable>() {
      protected override fun createQuery(): String = "DELETE FROM `VO2MAX_ENTITY` WHERE `RECORD_DATE` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: Vo2MaxTable) {
        // Uses the same date conversion as the insert adapter, so the key matched here is the
        // value insert stored.
        val _tmp: Long? = DateConverter.toTimestamp(entity.recordDate)
        if (_tmp == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, _tmp)
        }
      }
    }
  }

  /**
   * Runs as a write inside a transaction; the adapter binds the item and executes the statement
   * once.
   */
  public override fun insert(item: Vo2MaxTable): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfVo2MaxTable.insert(_connection, item)
  }

  /**
   * Runs the interface's default body inside one write transaction, so every per-item lookup and
   * insert commits together; the getDataByDate and insert calls in that body dispatch back to this
   * class's overrides.
   */
  public override fun insertList(item: List<Vo2MaxTable>): Unit = performBlocking(__db, false, true) { _ ->
    super<Vo2MaxDao>.insertList(item)
  }

  /**
   * Runs the same statement as insert once for each list element within one transaction; an empty
   * list writes nothing.
   */
  public override fun updateIsUpload(item: List<Vo2MaxTable>): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfVo2MaxTable.insert(_connection, item)
  }

  public override fun delete(item: Vo2MaxTable): Unit = performBlocking(__db, false, true) { _connection ->
    __deleteAdapterOfVo2MaxTable.handle(_connection, item)
  }

  /**
   * Uses the same query and row mapping as getAllOrderDesc, apart from extra whitespace in the
   * SQL.
   */
  public override fun getAll(): List<Vo2MaxTable> {
    val _sql: String = "SELECT * FROM VO2MAX_ENTITY  ORDER BY RECORD_DATE DESC"
    // Read-only and without a transaction, like the other list and single-row reads here.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column positions are resolved by name once per call, before stepping, and a missing
        // column throws instead of reading the wrong field.
        val _columnIndexOfRecordDate: Int = getColumnIndexOrThrow(_stmt, "RECORD_DATE")
        val _columnIndexOfMaxMet: Int = getColumnIndexOrThrow(_stmt, "MAX_MET")
        val _columnIndexOfIsUpload: Int = getColumnIndexOrThrow(_stmt, "IS_UPLOAD")
        val _result: MutableList<Vo2MaxTable> = mutableListOf()
        // Each step advances to the next row, and false ends the loop, so an empty table yields an
        // empty list.
        while (_stmt.step()) {
          val _item: Vo2MaxTable
          val _tmpRecordDate: Date?
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfRecordDate)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfRecordDate)
          }
          _tmpRecordDate = DateConverter.toDate(_tmp)
          val _tmpMaxMet: Int
          // MAX_MET is read as Long and narrowed to Int, matching the Int it was written from.
          _tmpMaxMet = _stmt.getLong(_columnIndexOfMaxMet).toInt()
          val _tmpIsUpload: Int
          _tmpIsUpload = _stmt.getLong(_columnIndexOfIsUpload).toInt()
          // The constructor arguments are positional: date, MAX_MET, IS_UPLOAD.
          _item = Vo2MaxTable(_tmpRecordDate,_tmpMaxMet,_tmpIsUpload)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getNotUploadData(): List<Vo2MaxTable> {
    // Only rows whose IS_UPLOAD is exactly 0 match, and the result has no ORDER BY.
    val _sql: String = "SELECT * FROM VO2MAX_ENTITY WHERE IS_UPLOAD = 0 "
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfRecordDate: Int = getColumnIndexOrThrow(_stmt, "RECORD_DATE")
        val _columnIndexOfMaxMet: Int = getColumnIndexOrThrow(_stmt, "MAX_MET")
        val _columnIndexOfIsUpload: Int = getColumnIndexOrThrow(_stmt, "IS_UPLOAD")
        val _result: MutableList<Vo2MaxTable> = mutableListOf()
        while (_stmt.step()) {
          val _item: Vo2MaxTable
          val _tmpRecordDate: Date?
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfRecordDate)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfRecordDate)
          }
          _tmpRecordDate = DateConverter.toDate(_tmp)
          val _tmpMaxMet: Int
          _tmpMaxMet = _stmt.getLong(_columnIndexOfMaxMet).toInt()
          val _tmpIsUpload: Int
          _tmpIsUpload = _stmt.getLong(_columnIndexOfIsUpload).toInt()
          _item = Vo2MaxTable(_tmpRecordDate,_tmpMaxMet,_tmpIsUpload)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getLatestLiveData(): LiveData<Vo2MaxTable?> {
    val _sql: String = "SELECT * FROM VO2MAX_ENTITY ORDER BY RECORD_DATE DESC LIMIT 1"
    // While observed, the tracker re-runs the block whenever VO2MAX_ENTITY changes; false makes
    // the query run outside a transaction.
    return __db.invalidationTracker.createLiveData(arrayOf<String>("VO2MAX_ENTITY"), false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfRecordDate: Int = getColumnIndexOrThrow(_stmt, "RECORD_DATE")
        val _columnIndexOfMaxMet: Int = getColumnIndexOrThrow(_stmt, "MAX_MET")
        val _columnIndexOfIsUpload: Int = getColumnIndexOrThrow(_stmt, "IS_UPLOAD")
        val _result: Vo2MaxTable?
        if (_stmt.step()) {
          val _tmpRecordDate: Date?
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfRecordDate)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfRecordDate)
          }
          _tmpRecordDate = DateConverter.toDate(_tmp)
          val _tmpMaxMet: Int
          _tmpMaxMet = _stmt.getLong(_columnIndexOfMaxMet).toInt()
          val _tmpIsUpload: Int
          _tmpIsUpload = _stmt.getLong(_columnIndexOfIsUpload).toInt()
          _result = Vo2MaxTable(_tmpRecordDate,_tmpMaxMet,_tmpIsUpload)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getDataOrderDesc(size: Int): List<Vo2MaxTable> {
    // LIMIT is bound from size; 0 returns an empty list, and under SQLite's rule a negative value
    // removes the limit.
    val _sql: String = "SELECT * FROM VO2MAX_ENTITY ORDER BY RECORD_DATE DESC LIMIT ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, size.toLong())
        val _columnIndexOfRecordDate: Int = getColumnIndexOrThrow(_stmt, "RECORD_DATE")
        val _columnIndexOfMaxMet: Int = getColumnIndexOrThrow(_stmt, "MAX_MET")
        val _columnIndexOfIsUpload: Int = getColumnIndexOrThrow(_stmt, "IS_UPLOAD")
        val _result: MutableList<Vo2MaxTable> = mutableListOf()
        while (_stmt.step()) {
          val _item: Vo2MaxTable
          val _tmpRecordDate: Date?
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfRecordDate)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfRecordDate)
          }
          _tmpRecordDate = DateConverter.toDate(_tmp)
          val _tmpMaxMet: Int
          _tmpMaxMet = _stmt.getLong(_columnIndexOfMaxMet).toInt()
          val _tmpIsUpload: Int
          _tmpIsUpload = _stmt.getLong(_columnIndexOfIsUpload).toInt()
          _item = Vo2MaxTable(_tmpRecordDate,_tmpMaxMet,_tmpIsUpload)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getAllOrderDesc(): List<Vo2MaxTable> {
    val _sql: String = "SELECT * FROM VO2MAX_ENTITY ORDER BY RECORD_DATE DESC"
    // Shares its mapping with getAll and the other list reads, newest RECORD_DATE first.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfRecordDate: Int = getColumnIndexOrThrow(_stmt, "RECORD_DATE")
        val _columnIndexOfMaxMet: Int = getColumnIndexOrThrow(_stmt, "MAX_MET")
        val _columnIndexOfIsUpload: Int = getColumnIndexOrThrow(_stmt, "IS_UPLOAD")
        val _result: MutableList<Vo2MaxTable> = mutableListOf()
        while (_stmt.step()) {
          val _item: Vo2MaxTable
          val _tmpRecordDate: Date?
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfRecordDate)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfRecordDate)
          }
          _tmpRecordDate = DateConverter.toDate(_tmp)
          val _tmpMaxMet: Int
          _tmpMaxMet = _stmt.getLong(_columnIndexOfMaxMet).toInt()
          val _tmpIsUpload: Int
          _tmpIsUpload = _stmt.getLong(_columnIndexOfIsUpload).toInt()
          _item = Vo2MaxTable(_tmpRecordDate,_tmpMaxMet,_tmpIsUpload)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun deleteAllData() {
    val _sql: String = "DELETE FROM VO2MAX_ENTITY"
    // A single step of an unparameterised DELETE inside a write transaction; nothing is returned
    // or counted.
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun deleteForGeRecordData(date: Long) {
    // Removes every row on or after date; for example, date 5000 deletes rows stamped 5000 and
    // 6000 but keeps 4999.
    val _sql: String = "DELETE FROM VO2MAX_ENTITY WHERE RECORD_DATE >= ?"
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

  public override fun getDataByDate(date: Long): Vo2MaxTable? {
    // Matches by equality on the stored value, so date must have the same unit and precision that
    // DateConverter wrote.
    val _sql: String = "SELECT * FROM VO2MAX_ENTITY WHERE RECORD_DATE = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, date)
        val _columnIndexOfRecordDate: Int = getColumnIndexOrThrow(_stmt, "RECORD_DATE")
        val _columnIndexOfMaxMet: Int = getColumnIndexOrThrow(_stmt, "MAX_MET")
        val _columnIndexOfIsUpload: Int = getColumnIndexOrThrow(_stmt, "IS_UPLOAD")
        val _result: Vo2MaxTable?
        if (_stmt.step()) {
          val _tmpRecordDate: Date?
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfRecordDate)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfRecordDate)
          }
          _tmpRecordDate = DateConverter.toDate(_tmp)
          val _tmpMaxMet: Int
          _tmpMaxMet = _stmt.getLong(_columnIndexOfMaxMet).toInt()
          val _tmpIsUpload: Int
          _tmpIsUpload = _stmt.getLong(_columnIndexOfIsUpload).toInt()
          _result = Vo2MaxTable(_tmpRecordDate,_tmpMaxMet,_tmpIsUpload)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getDataByRange(startDate: Long, endDate: Long): List<Vo2MaxTable> {
    // A half-open range, newest first; for example, startDate 1000 and endDate 2000 include a row
    // at 1000 but not one at 2000.
    val _sql: String = "SELECT * FROM VO2MAX_ENTITY WHERE RECORD_DATE >= ? AND RECORD_DATE < ? ORDER BY RECORD_DATE DESC "
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Binding follows the placeholder order: startDate to 1, endDate to 2.
        _stmt.bindLong(_argIndex, startDate)
        _argIndex = 2
        _stmt.bindLong(_argIndex, endDate)
        val _columnIndexOfRecordDate: Int = getColumnIndexOrThrow(_stmt, "RECORD_DATE")
        val _columnIndexOfMaxMet: Int = getColumnIndexOrThrow(_stmt, "MAX_MET")
        val _columnIndexOfIsUpload: Int = getColumnIndexOrThrow(_stmt, "IS_UPLOAD")
        val _result: MutableList<Vo2MaxTable> = mutableListOf()
        while (_stmt.step()) {
          val _item: Vo2MaxTable
          val _tmpRecordDate: Date?
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfRecordDate)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfRecordDate)
          }
          _tmpRecordDate = DateConverter.toDate(_tmp)
          val _tmpMaxMet: Int
          _tmpMaxMet = _stmt.getLong(_columnIndexOfMaxMet).toInt()
          val _tmpIsUpload: Int
          _tmpIsUpload = _stmt.getLong(_columnIndexOfIsUpload).toInt()
          _item = Vo2MaxTable(_tmpRecordDate,_tmpMaxMet,_tmpIsUpload)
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
     * Returns an empty list, so no converter types are declared as required.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()

    /**
     * Runs the same delete as deleteForGeRecordData on a connection the caller supplies, without
     * performBlocking. The caller therefore decides any transaction and owns the connection; only
     * the statement is closed here.
     */
    public fun deleteForGeRecordDataOnConnection(date: Long, _connection: SQLiteConnection): Unit {
      val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM VO2MAX_ENTITY WHERE RECORD_DATE >= ?")
      try {
        _stmt.bindLong(1, date)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }
}
