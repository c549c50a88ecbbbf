/*
 * Maps WeightTable objects to and from rows of the WEIGHT_ENTITY table for the WeightDao
 * interface. Writes go through two adapters that init builds once: an insert adapter that replaces
 * conflicting rows, and a delete adapter keyed on RECORD_TIME. The blocking reads follow one
 * pattern: they prepare a statement on a connection from performBlocking, bind arguments by
 * 1-based position, resolve column positions by name, and step through rows to build one
 * WeightTable each, closing the statement in a finally block. Two methods instead return LiveData
 * from the database's invalidation tracker, which reruns the query when WEIGHT_ENTITY changes.
 * Most reads hide rows whose IS_DEL is not 0, while delete and deleteAllData remove rows outright.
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
import com.caldatro.lib_room.table.WeightTable
import kotlin.reflect.KClass

/**
 * The database and both adapters are assigned once in init and never reassigned. Each query method
 * prepares and closes its own statement within a single call, so no statement is kept between
 * calls.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class WeightDao_Impl(
  __db: RoomDatabase,
) : WeightDao {
  /**
   * Supplies connections to performBlocking for blocking calls, and supplies the invalidation
   * tracker that drives the two LiveData methods.
   */
  private val __db: RoomDatabase

  private val __insertAdapterOfWeightTable: EntityInsertAdapter<WeightTable>

  private val __deleteAdapterOfWeightTable: EntityDeleteOrUpdateAdapter<WeightTable>
  init {
    this.__db = __db
    // With INSERT OR REPLACE, a new row that collides with an existing row on a unique or primary
    // key removes that row and takes its place. Saving a record again therefore overwrites it
    // instead of failing.
    this.__insertAdapterOfWeightTable = object : EntityInsertAdapter<WeightTable>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `WEIGHT_ENTITY` (`RECORD_TIME`,`WEIGHT`,`BMI`,`IS_UPLOAD`,`IS_DEL`,`TIME_ZONE`,`NET_ID`) VALUES (?,?,?,?,?,?,?)"

      // Each value is bound by 1-based position in the same order as the column list in the query:
      // RECORD_TIME is 1 and NET_ID is 7. Reordering one side without the other would store values
      // in the wrong columns.
      protected override fun bind(statement: SQLiteStatement, entity: WeightTable) {
        statement.bindLong(1, entity.recordTime)
        // Float weight and bmi widen to Double exactly. The read paths narrow the Double back to
        // Float, so a value such as 72.5f comes back unchanged.
        statement.bindDouble(2, entity.weight.toDouble())
        statement.bindDouble(3, entity.bmi.toDouble())
        // isUpload and isDel are stored as SQLite integers. The read queries compare them against
        // 0 to filter out uploaded or deleted rows.
        statement.bindLong(4, entity.isUpload.toLong())
        statement.bindLong(5, entity.isDel.toLong())
        // A null timeZone is bound as SQL NULL rather than as text. The read paths detect it with
        // isNull and map it back to null, so nullness survives the round trip.
        val _tmpTimeZone: String? = entity.timeZone
        if (_tmpTimeZone == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpTimeZone)
        }
        val _tmpNetId: String? = entity.netId
        if (_tmpNetId == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpNetId)
        }
      }
    }
    // Matches on RECORD_TIME only, so every other field of the passed entity is ignored. Any row
    // with that time is removed, whatever its IS_DEL value.
    this.__deleteAdapterOfWeightTable = object : EntityDeleteOrUpdateAdapter<WeightTable>() {
      protected override fun createQuery(): String = "DELETE FROM `WEIGHT_ENTITY` WHERE `RECORD_TIME` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: WeightTable) {
        statement.bindLong(1, entity.recordTime)
      }
    }
  }

  /**
   * isReadOnly is false and inTransaction is true. The write therefore runs on a writable
   * connection inside a transaction, and the calling thread blocks until it finishes.
   */
  public override fun insert(item: WeightTable?): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfWeightTable.insert(_connection, item)
  }

  /**
   * Every element goes through the same adapter inside one transaction, so the batch commits
   * together. An exception partway through rolls back the rows already written in this call.
   */
  public override fun insertList(item: List<WeightTable?>?): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfWeightTable.insert(_connection, item)
  }

  /**
   * Returns up to size undeleted rows recorded at or before currentTime, newest first. For rows at
   * times 10, 20 and 30, currentTime 25 with size 1 yields only the row at 20. Under SQLite's
   * LIMIT rules, a size of 0 gives an empty list and a negative size removes the limit.
   */
  public override fun getDataOrderDesc(
    size: Int,
    currentTime: Long,
  ): List<WeightTable> {
    val _sql: String =
        "SELECT * FROM WEIGHT_ENTITY WHERE IS_DEL = 0 AND RECORD_TIME <= ? ORDER BY RECORD_TIME DESC LIMIT ?"
    // Reads use a read-only connection without a transaction. The block's last expression,
    // _result, becomes the return value.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, currentTime)
        _argIndex = 2
        _stmt.bindLong(_argIndex, size.toLong())
        // Column positions are looked up by name once per call, before any row is stepped, so the
        // column order of SELECT * does not matter. getColumnIndexOrThrow throws if a named column
        // is absent from the result.
        val _columnIndexOfRECORDTIME: Int = getColumnIndexOrThrow(_stmt, "RECORD_TIME")
        val _columnIndexOfWEIGHT: Int = getColumnIndexOrThrow(_stmt, "WEIGHT")
        val _columnIndexOfBMI: Int = getColumnIndexOrThrow(_stmt, "BMI")
        val _columnIndexOfISUPLOAD: Int = getColumnIndexOrThrow(_stmt, "IS_UPLOAD")
        val _columnIndexOfISDEL: Int = getColumnIndexOrThrow(_stmt, "IS_DEL")
        val _columnIndexOfTIMEZONE: Int = getColumnIndexOrThrow(_stmt, "TIME_ZONE")
        val _columnIndexOfNETID: Int = getColumnIndexOrThrow(_stmt, "NET_ID")
        val _result: MutableList<WeightTable> = mutableListOf()
        // step() advances one row per call and returns false after the last row. A query with no
        // matches therefore returns an empty list, never null.
        while (_stmt.step()) {
          val _item: WeightTable
          val _tmpRecordTime: Long
          _tmpRecordTime = _stmt.getLong(_columnIndexOfRECORDTIME)
          val _tmpWeight: Float
          _tmpWeight = _stmt.getDouble(_columnIndexOfWEIGHT).toFloat()
          val _tmpBmi: Float
          _tmpBmi = _stmt.getDouble(_columnIndexOfBMI).toFloat()
          val _tmpIsUpload: Int
          _tmpIsUpload = _stmt.getLong(_columnIndexOfISUPLOAD).toInt()
          val _tmpIsDel: Int
          _tmpIsDel = _stmt.getLong(_columnIndexOfISDEL).toInt()
          val _tmpTimeZone: String?
          if (_stmt.isNull(_columnIndexOfTIMEZONE)) {
            _tmpTimeZone = null
          } else {
            _tmpTimeZone = _stmt.getText(_columnIndexOfTIMEZONE)
          }
          val _tmpNetId: String?
          if (_stmt.isNull(_columnIndexOfNETID)) {
            _tmpNetId = null
          } else {
            _tmpNetId = _stmt.getText(_columnIndexOfNETID)
          }
          _item = WeightTable(_tmpRecordTime,_tmpWeight,_tmpBmi,_tmpIsUpload,_tmpIsDel,_tmpTimeZone,_tmpNetId)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Works like getDataOrderDesc but has no limit and also drops rows whose RECORD_TIME is 0 or
   * negative. For times 0, 10 and 30 with currentTime 25, only the row at 10 is returned.
   */
  public override fun getAllOrderDesc(currentTime: Long): List<WeightTable> {
    val _sql: String =
        "SELECT * FROM WEIGHT_ENTITY WHERE IS_DEL = 0 AND RECORD_TIME > 0 AND RECORD_TIME <= ? ORDER BY RECORD_TIME DESC"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, currentTime)
        val _columnIndexOfRECORDTIME: Int = getColumnIndexOrThrow(_stmt, "RECORD_TIME")
        val _columnIndexOfWEIGHT: Int = getColumnIndexOrThrow(_stmt, "WEIGHT")
        val _columnIndexOfBMI: Int = getColumnIndexOrThrow(_stmt, "BMI")
        val _columnIndexOfISUPLOAD: Int = getColumnIndexOrThrow(_stmt, "IS_UPLOAD")
        val _columnIndexOfISDEL: Int = getColumnIndexOrThrow(_stmt, "IS_DEL")
        val _columnIndexOfTIMEZONE: Int = getColumnIndexOrThrow(_stmt, "TIME_ZONE")
        val _columnIndexOfNETID: Int = getColumnIndexOrThrow(_stmt, "NET_ID")
        val _result: MutableList<WeightTable> = mutableListOf()
        while (_stmt.step()) {
          val _item: WeightTable
          val _tmpRecordTime: Long
          _tmpRecordTime = _stmt.getLong(_columnIndexOfRECORDTIME)
          val _tmpWeight: Float
          _tmpWeight = _stmt.getDouble(_columnIndexOfWEIGHT).toFloat()
          val _tmpBmi: Float
          _tmpBmi = _stmt.getDouble(_columnIndexOfBMI).toFloat()
          val _tmpIsUpload: Int
          _tmpIsUpload = _stmt.getLong(_columnIndexOfISUPLOAD).toInt()
          val _tmpIsDel: Int
          _tmpIsDel = _stmt.getLong(_columnIndexOfISDEL).toInt()
          val _tmpTimeZone: String?
          if (_stmt.isNull(_columnIndexOfTIMEZONE)) {
            _tmpTimeZone = null
          } else {
            _tmpTimeZone = _stmt.getText(_columnIndexOfTIMEZONE)
          }
          val _tmpNetId: String?
          if (_stmt.isNull(_columnIndexOfNETID)) {
            _tmpNetId = null
          } else {
            _tmpNetId = _stmt.getText(_columnIndexOfNETID)
          }
          _item = WeightTable(_tmpRecordTime,_tmpWeight,_tmpBmi,_tmpIsUpload,_tmpIsDel,_tmpTimeZone,_tmpNetId)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Selects rows that are neither marked uploaded nor flagged deleted. The query has no ORDER BY,
   * so row order follows SQLite's scan and callers should not depend on it.
   */
  public override fun getNotUploadData(): List<WeightTable> {
    val _sql: String = "SELECT * FROM WEIGHT_ENTITY WHERE IS_UPLOAD = 0 AND IS_DEL = 0 "
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfRECORDTIME: Int = getColumnIndexOrThrow(_stmt, "RECORD_TIME")
        val _columnIndexOfWEIGHT: Int = getColumnIndexOrThrow(_stmt, "WEIGHT")
        val _columnIndexOfBMI: Int = getColumnIndexOrThrow(_stmt, "BMI")
        val _columnIndexOfISUPLOAD: Int = getColumnIndexOrThrow(_stmt, "IS_UPLOAD")
        val _columnIndexOfISDEL: Int = getColumnIndexOrThrow(_stmt, "IS_DEL")
        val _columnIndexOfTIMEZONE: Int = getColumnIndexOrThrow(_stmt, "TIME_ZONE")
        val _columnIndexOfNETID: Int = getColumnIndexOrThrow(_stmt, "NET_ID")
        val _result: MutableList<WeightTable> = mutableListOf()
        while (_stmt.step()) {
          val _item: WeightTable
          val _tmpRecordTime: Long
          _tmpRecordTime = _stmt.getLong(_columnIndexOfRECORDTIME)
          val _tmpWeight: Float
          _tmpWeight = _stmt.getDouble(_columnIndexOfWEIGHT).toFloat()
          val _tmpBmi: Float
          _tmpBmi = _stmt.getDouble(_columnIndexOfBMI).toFloat()
          val _tmpIsUpload: Int
          _tmpIsUpload = _stmt.getLong(_columnIndexOfISUPLOAD).toInt()
          val _tmpIsDel: Int
          _tmpIsDel = _stmt.getLong(_columnIndexOfISDEL).toInt()
          val _tmpTimeZone: String?
          if (_stmt.isNull(_columnIndexOfTIMEZONE)) {
            _tmpTimeZone = null
          } else {
            _tmpTimeZone = _stmt.getText(_columnIndexOfTIMEZONE)
          }
          val _tmpNetId: String?
          if (_stmt.isNull(_columnIndexOfNETID)) {
            _tmpNetId = null
          } else {
            _tmpNetId = _stmt.getText(_columnIndexOfNETID)
          }
          _item = WeightTable(_tmpRecordTime,_tmpWeight,_tmpBmi,_tmpIsUpload,_tmpIsDel,_tmpTimeZone,_tmpNetId)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Matches RECORD_TIME exactly and, unlike the list queries, has no IS_DEL filter, so a row
   * flagged deleted is still returned. Only the first row is read if several share the time, and
   * the result is null when none match.
   */
  public override fun getDataByDate(date: Long): WeightTable? {
    val _sql: String = "SELECT * FROM WEIGHT_ENTITY WHERE RECORD_TIME = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, date)
        val _columnIndexOfRECORDTIME: Int = getColumnIndexOrThrow(_stmt, "RECORD_TIME")
        val _columnIndexOfWEIGHT: Int = getColumnIndexOrThrow(_stmt, "WEIGHT")
        val _columnIndexOfBMI: Int = getColumnIndexOrThrow(_stmt, "BMI")
        val _columnIndexOfISUPLOAD: Int = getColumnIndexOrThrow(_stmt, "IS_UPLOAD")
        val _columnIndexOfISDEL: Int = getColumnIndexOrThrow(_stmt, "IS_DEL")
        val _columnIndexOfTIMEZONE: Int = getColumnIndexOrThrow(_stmt, "TIME_ZONE")
        val _columnIndexOfNETID: Int = getColumnIndexOrThrow(_stmt, "NET_ID")
        val _result: WeightTable?
        if (_stmt.step()) {
          val _tmpRecordTime: Long
          _tmpRecordTime = _stmt.getLong(_columnIndexOfRECORDTIME)
          val _tmpWeight: Float
          _tmpWeight = _stmt.getDouble(_columnIndexOfWEIGHT).toFloat()
          val _tmpBmi: Float
          _tmpBmi = _stmt.getDouble(_columnIndexOfBMI).toFloat()
          val _tmpIsUpload: Int
          _tmpIsUpload = _stmt.getLong(_columnIndexOfISUPLOAD).toInt()
          val _tmpIsDel: Int
          _tmpIsDel = _stmt.getLong(_columnIndexOfISDEL).toInt()
          val _tmpTimeZone: String?
          if (_stmt.isNull(_columnIndexOfTIMEZONE)) {
            _tmpTimeZone = null
          } else {
            _tmpTimeZone = _stmt.getText(_columnIndexOfTIMEZONE)
          }
          val _tmpNetId: String?
          if (_stmt.isNull(_columnIndexOfNETID)) {
            _tmpNetId = null
          } else {
            _tmpNetId = _stmt.getText(_columnIndexOfNETID)
          }
          _result = WeightTable(_tmpRecordTime,_tmpWeight,_tmpBmi,_tmpIsUpload,_tmpIsDel,_tmpTimeZone,_tmpNetId)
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
   * Removes the row physically instead of setting IS_DEL, inside a write transaction.
   */
  public override fun delete(item: WeightTable?): Unit = performBlocking(__db, false, true) { _connection ->
    __deleteAdapterOfWeightTable.handle(_connection, item)
  }

  /**
   * The tracker reruns this query after each change to WEIGHT_ENTITY made through this database
   * and posts the newest undeleted row. Observers receive null when no such row exists.
   */
  public override fun getLatestLiveData(): LiveData<WeightTable> {
    val _sql: String =
        "SELECT * FROM WEIGHT_ENTITY WHERE IS_DEL = 0 ORDER BY RECORD_TIME DESC LIMIT 1"
    return __db.invalidationTracker.createLiveData(
      tableNames = arrayOf("WEIGHT_ENTITY"),
      inTransaction = false
    ) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfRECORDTIME: Int = getColumnIndexOrThrow(_stmt, "RECORD_TIME")
        val _columnIndexOfWEIGHT: Int = getColumnIndexOrThrow(_stmt, "WEIGHT")
        val _columnIndexOfBMI: Int = getColumnIndexOrThrow(_stmt, "BMI")
        val _columnIndexOfISUPLOAD: Int = getColumnIndexOrThrow(_stmt, "IS_UPLOAD")
        val _columnIndexOfISDEL: Int = getColumnIndexOrThrow(_stmt, "IS_DEL")
        val _columnIndexOfTIMEZONE: Int = getColumnIndexOrThrow(_stmt, "TIME_ZONE")
        val _columnIndexOfNETID: Int = getColumnIndexOrThrow(_stmt, "NET_ID")
        val _result: WeightTable?
        if (_stmt.step()) {
          val _tmpRecordTime: Long
          _tmpRecordTime = _stmt.getLong(_columnIndexOfRECORDTIME)
          val _tmpWeight: Float
          _tmpWeight = _stmt.getDouble(_columnIndexOfWEIGHT).toFloat()
          val _tmpBmi: Float
          _tmpBmi = _stmt.getDouble(_columnIndexOfBMI).toFloat()
          val _tmpIsUpload: Int
          _tmpIsUpload = _stmt.getLong(_columnIndexOfISUPLOAD).toInt()
          val _tmpIsDel: Int
          _tmpIsDel = _stmt.getLong(_columnIndexOfISDEL).toInt()
          val _tmpTimeZone: String?
          if (_stmt.isNull(_columnIndexOfTIMEZONE)) {
            _tmpTimeZone = null
          } else {
            _tmpTimeZone = _stmt.getText(_columnIndexOfTIMEZONE)
          }
          val _tmpNetId: String?
          if (_stmt.isNull(_columnIndexOfNETID)) {
            _tmpNetId = null
          } else {
            _tmpNetId = _stmt.getText(_columnIndexOfNETID)
          }
          _result = WeightTable(_tmpRecordTime,_tmpWeight,_tmpBmi,_tmpIsUpload,_tmpIsDel,_tmpTimeZone,_tmpNetId)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    } as LiveData<WeightTable>
  }

  /**
   * Deletes every row, including rows flagged deleted. step() executes the statement once, and the
   * call returns no row count.
   */
  public override fun deleteAllData(): Unit = performBlocking(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM WEIGHT_ENTITY")
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Uses a half-open range: startDate is included, endDate is excluded, and rows come back in
   * ascending time order. With startDate 100 and endDate 200, rows at 100 and 199 are returned but
   * the row at 200 is not. When startDate is at or above endDate, the result is empty.
   */
  public override fun getDataByRange(startDate: Long, endDate: Long): List<WeightTable> {
    val _sql: String =
        "SELECT * FROM WEIGHT_ENTITY WHERE IS_DEL = 0 AND RECORD_TIME >= ? AND RECORD_TIME < ? ORDER BY RECORD_TIME ASC"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, startDate)
        _argIndex = 2
        _stmt.bindLong(_argIndex, endDate)
        val _columnIndexOfRECORDTIME: Int = getColumnIndexOrThrow(_stmt, "RECORD_TIME")
        val _columnIndexOfWEIGHT: Int = getColumnIndexOrThrow(_stmt, "WEIGHT")
        val _columnIndexOfBMI: Int = getColumnIndexOrThrow(_stmt, "BMI")
        val _columnIndexOfISUPLOAD: Int = getColumnIndexOrThrow(_stmt, "IS_UPLOAD")
        val _columnIndexOfISDEL: Int = getColumnIndexOrThrow(_stmt, "IS_DEL")
        val _columnIndexOfTIMEZONE: Int = getColumnIndexOrThrow(_stmt, "TIME_ZONE")
        val _columnIndexOfNETID: Int = getColumnIndexOrThrow(_stmt, "NET_ID")
        val _result: MutableList<WeightTable> = mutableListOf()
        while (_stmt.step()) {
          val _item: WeightTable
          val _tmpRecordTime: Long
          _tmpRecordTime = _stmt.getLong(_columnIndexOfRECORDTIME)
          val _tmpWeight: Float
          _tmpWeight = _stmt.getDouble(_columnIndexOfWEIGHT).toFloat()
          val _tmpBmi: Float
          _tmpBmi = _stmt.getDouble(_columnIndexOfBMI).toFloat()
          val _tmpIsUpload: Int
          _tmpIsUpload = _stmt.getLong(_columnIndexOfISUPLOAD).toInt()
          val _tmpIsDel: Int
          _tmpIsDel = _stmt.getLong(_columnIndexOfISDEL).toInt()
          val _tmpTimeZone: String?
          if (_stmt.isNull(_columnIndexOfTIMEZONE)) {
            _tmpTimeZone = null
          } else {
            _tmpTimeZone = _stmt.getText(_columnIndexOfTIMEZONE)
          }
          val _tmpNetId: String?
          if (_stmt.isNull(_columnIndexOfNETID)) {
            _tmpNetId = null
          } else {
            _tmpNetId = _stmt.getText(_columnIndexOfNETID)
          }
          _item = WeightTable(_tmpRecordTime,_tmpWeight,_tmpBmi,_tmpIsUpload,_tmpIsDel,_tmpTimeZone,_tmpNetId)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Counts rows whose IS_DEL is 0 and recomputes the count whenever WEIGHT_ENTITY changes, so
   * observers see adds, flags and deletes.
   */
  public override fun observeWeightCount(): LiveData<Long> {
    val _sql: String = "SELECT COUNT(*) FROM WEIGHT_ENTITY  WHERE IS_DEL = 0"
    return __db.invalidationTracker.createLiveData(
      tableNames = arrayOf("WEIGHT_ENTITY"),
      inTransaction = false
    ) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Long?
        if (_stmt.step()) {
          val _tmp: Long?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(0)
          }
          _result = _tmp
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    } as LiveData<Long>
  }

  /**
   * Blocking version of the same count, run on a read-only connection. It falls back to 0L if step
   * finds no row.
   */
  public override fun getWeightCount(): Long = performBlocking(__db, true, false) { _connection ->
    val _sql: String = "SELECT COUNT(*) FROM WEIGHT_ENTITY  WHERE IS_DEL = 0"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      val _result: Long
      if (_stmt.step()) {
        val _tmp: Long
        _tmp = _stmt.getLong(0)
        _result = _tmp
      } else {
        _result = 0L
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * The list is empty because every WeightTable field maps straight to an integer, real or text
     * column, so this DAO declares no type converters.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
