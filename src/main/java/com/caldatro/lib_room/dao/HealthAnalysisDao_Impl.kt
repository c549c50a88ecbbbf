/*
 * Stores and reads HealthAnalysisTable objects as rows of HEALTH_ANALYSIS_ENTITY through Room's
 * SQLite driver API. Writes go through one insert adapter built in init, which binds the fourteen
 * fields by position into an INSERT OR REPLACE statement. Each read prepares its own SELECT, looks
 * up column indices by name, steps through the rows and rebuilds objects in constructor order.
 * Every operation runs inside performBlocking on the same database: queries pass true as the first
 * flag, and writes pass true as the second. Statements are closed in a finally or use block, so an
 * exception while reading a row still releases them.
 */
package com.caldatro.lib_room.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import com.caldatro.lib_room.table.HealthAnalysisTable
import kotlin.reflect.KClass

/**
 * The unchecked and never-succeeds casts of the query results to MutableList in getDataByRange and
 * getDataByPage compile only because these warnings are suppressed.
 */
@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
class HealthAnalysisDao_Impl(
  __db: RoomDatabase,
) : HealthAnalysisDao {
  /**
   * The database handle that every method hands to performBlocking; it is assigned once in init
   * and never reassigned.
   */
  private val __db: RoomDatabase

  /**
   * Created once and shared by insert and insertList, so both use the same SQL text and binding
   * logic.
   */
  private val __insertAdapterOfHealthAnalysisTable: EntityInsertAdapter<HealthAnalysisTable>
  init {
    this.__db = __db
    // The adapter is an anonymous subclass that supplies only the SQL and the per-entity binding;
    // running the statement is left to the adapter's insert calls.
    this.__insertAdapterOfHealthAnalysisTable = object : EntityInsertAdapter<HealthAnalysisTable>() {
      // INSERT OR REPLACE makes a row that breaks a uniqueness constraint replace the existing row
      // instead of failing. The order of the column list fixes which placeholder number each
      // column gets in bind.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `HEALTH_ANALYSIS_ENTITY` (`RECORD_DATE`,`BLE_ADDRESS`,`UPDATE_TIME`,`DATA_SOURCE`,`IS_UPLOAD`,`STEP`,`HEART_RATE`,`SPO2`,`STRESS`,`BP`,`SLEEP`,`PAI`,`WEIGHT`,`SUMMARY`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Placeholders are 1-based and positional, so index n must name the n-th column in
      // createQuery. Reordering either one without the other writes values into the wrong columns
      // without any error, because most of them are text.
      protected override fun bind(statement: SQLiteStatement, entity: HealthAnalysisTable) {
        statement.bindLong(1, entity.recordDate)
        val _tmpBleAddress: String? = entity.bleAddress
        // bleAddress is the only nullable field, so it is the only one that needs an explicit
        // bindNull branch.
        if (_tmpBleAddress == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpBleAddress)
        }
        statement.bindLong(3, entity.updateTime)
        // source and isUpload are Int fields widened to Long because the statement binds integers
        // as Long; the readers narrow them back with toInt.
        statement.bindLong(4, entity.source.toLong())
        statement.bindLong(5, entity.isUpload.toLong())
        // The measurement fields from step to summary are non-null Strings, so they are bound
        // directly with no null check.
        statement.bindText(6, entity.step)
        statement.bindText(7, entity.heartRate)
        statement.bindText(8, entity.spO2)
        statement.bindText(9, entity.stress)
        statement.bindText(10, entity.bp)
        statement.bindText(11, entity.sleep)
        statement.bindText(12, entity.pai)
        statement.bindText(13, entity.weight)
        statement.bindText(14, entity.summary)
      }
    }
  }

  /**
   * Writes one entity inside a write transaction; a conflicting row is replaced, per the statement
   * in createQuery.
   */
  public override fun insert(item: HealthAnalysisTable): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfHealthAnalysisTable.insert(_connection, item)
  }

  /**
   * Passes the whole list to the adapter on one connection inside one transaction, so each item
   * reuses the same statement.
   */
  public override fun insertList(item: MutableList<HealthAnalysisTable>): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfHealthAnalysisTable.insert(_connection, item)
  }

  /**
   * Returns only rows whose RECORD_DATE is above zero, newest first; rows dated 0 or negative are
   * left out, and an empty table yields an empty list.
   */
  public override fun getAllOrderDesc(): List<HealthAnalysisTable> {
    val _sql: String = "SELECT * FROM HEALTH_ANALYSIS_ENTITY WHERE  RECORD_DATE > 0 ORDER BY RECORD_DATE DESC"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // SELECT * gives no fixed column order, so each index is found by name; a renamed or
        // missing column throws here instead of reading the wrong field.
        val _columnIndexOfRecordDate: Int = getColumnIndexOrThrow(_stmt, "RECORD_DATE")
        val _columnIndexOfBleAddress: Int = getColumnIndexOrThrow(_stmt, "BLE_ADDRESS")
        val _columnIndexOfUpdateTime: Int = getColumnIndexOrThrow(_stmt, "UPDATE_TIME")
        val _columnIndexOfSource: Int = getColumnIndexOrThrow(_stmt, "DATA_SOURCE")
        val _columnIndexOfIsUpload: Int = getColumnIndexOrThrow(_stmt, "IS_UPLOAD")
        val _columnIndexOfStep: Int = getColumnIndexOrThrow(_stmt, "STEP")
        val _columnIndexOfHeartRate: Int = getColumnIndexOrThrow(_stmt, "HEART_RATE")
        val _columnIndexOfSpO2: Int = getColumnIndexOrThrow(_stmt, "SPO2")
        val _columnIndexOfStress: Int = getColumnIndexOrThrow(_stmt, "STRESS")
        val _columnIndexOfBp: Int = getColumnIndexOrThrow(_stmt, "BP")
        val _columnIndexOfSleep: Int = getColumnIndexOrThrow(_stmt, "SLEEP")
        val _columnIndexOfPai: Int = getColumnIndexOrThrow(_stmt, "PAI")
        val _columnIndexOfWeight: Int = getColumnIndexOrThrow(_stmt, "WEIGHT")
        val _columnIndexOfSummary: Int = getColumnIndexOrThrow(_stmt, "SUMMARY")
        // Rows are collected into a fresh list; if no row matches, it is returned empty rather
        // than null.
        val _result: MutableList<HealthAnalysisTable> = mutableListOf()
        // step() moves to the next row and returns false once the result set is exhausted, which
        // ends the loop.
        while (_stmt.step()) {
          val _item: HealthAnalysisTable
          val _tmpRecordDate: Long
          _tmpRecordDate = _stmt.getLong(_columnIndexOfRecordDate)
          // BLE_ADDRESS is checked for NULL before getText because the field is nullable; the
          // other text columns are read without a check.
          val _tmpBleAddress: String?
          if (_stmt.isNull(_columnIndexOfBleAddress)) {
            _tmpBleAddress = null
          } else {
            _tmpBleAddress = _stmt.getText(_columnIndexOfBleAddress)
          }
          val _tmpUpdateTime: Long
          _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime)
          val _tmpSource: Int
          // The stored integer is narrowed with toInt, which keeps only the low 32 bits, so only
          // values within Int range round-trip unchanged.
          _tmpSource = _stmt.getLong(_columnIndexOfSource).toInt()
          val _tmpIsUpload: Int
          _tmpIsUpload = _stmt.getLong(_columnIndexOfIsUpload).toInt()
          val _tmpStep: String
          // Read without an isNull check because the field is a non-null String, matching the
          // direct bindText on insert.
          _tmpStep = _stmt.getText(_columnIndexOfStep)
          val _tmpHeartRate: String
          _tmpHeartRate = _stmt.getText(_columnIndexOfHeartRate)
          val _tmpSpO2: String
          _tmpSpO2 = _stmt.getText(_columnIndexOfSpO2)
          val _tmpStress: String
          _tmpStress = _stmt.getText(_columnIndexOfStress)
          val _tmpBp: String
          _tmpBp = _stmt.getText(_columnIndexOfBp)
          val _tmpSleep: String
          _tmpSleep = _stmt.getText(_columnIndexOfSleep)
          val _tmpPai: String
          _tmpPai = _stmt.getText(_columnIndexOfPai)
          val _tmpWeight: String
          _tmpWeight = _stmt.getText(_columnIndexOfWeight)
          val _tmpSummary: String
          _tmpSummary = _stmt.getText(_columnIndexOfSummary)
          // The arguments must follow HealthAnalysisTable's constructor parameter order, the same
          // order as the columns in the insert statement.
          _item = HealthAnalysisTable(_tmpRecordDate,_tmpBleAddress,_tmpUpdateTime,_tmpSource,_tmpIsUpload,_tmpStep,_tmpHeartRate,_tmpSpO2,_tmpStress,_tmpBp,_tmpSleep,_tmpPai,_tmpWeight,_tmpSummary)
          _result.add(_item)
        }
        _result
      } finally {
        // The statement is closed in finally so it is released even if a column lookup or row read
        // throws.
        _stmt.close()
      }
    }
  }

  /**
   * Selects rows that have IS_UPLOAD equal to 0 and DATA_SOURCE equal to 0. The query has no ORDER
   * BY, so it sets no row order.
   */
  public override fun getNotUploadData(): List<HealthAnalysisTable> {
    val _sql: String = "SELECT * FROM HEALTH_ANALYSIS_ENTITY WHERE IS_UPLOAD = 0 AND DATA_SOURCE = 0"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfRecordDate: Int = getColumnIndexOrThrow(_stmt, "RECORD_DATE")
        val _columnIndexOfBleAddress: Int = getColumnIndexOrThrow(_stmt, "BLE_ADDRESS")
        val _columnIndexOfUpdateTime: Int = getColumnIndexOrThrow(_stmt, "UPDATE_TIME")
        val _columnIndexOfSource: Int = getColumnIndexOrThrow(_stmt, "DATA_SOURCE")
        val _columnIndexOfIsUpload: Int = getColumnIndexOrThrow(_stmt, "IS_UPLOAD")
        val _columnIndexOfStep: Int = getColumnIndexOrThrow(_stmt, "STEP")
        val _columnIndexOfHeartRate: Int = getColumnIndexOrThrow(_stmt, "HEART_RATE")
        val _columnIndexOfSpO2: Int = getColumnIndexOrThrow(_stmt, "SPO2")
        val _columnIndexOfStress: Int = getColumnIndexOrThrow(_stmt, "STRESS")
        val _columnIndexOfBp: Int = getColumnIndexOrThrow(_stmt, "BP")
        val _columnIndexOfSleep: Int = getColumnIndexOrThrow(_stmt, "SLEEP")
        val _columnIndexOfPai: Int = getColumnIndexOrThrow(_stmt, "PAI")
        val _columnIndexOfWeight: Int = getColumnIndexOrThrow(_stmt, "WEIGHT")
        val _columnIndexOfSummary: Int = getColumnIndexOrThrow(_stmt, "SUMMARY")
        val _result: MutableList<HealthAnalysisTable> = mutableListOf()
        while (_stmt.step()) {
          val _item: HealthAnalysisTable
          val _tmpRecordDate: Long
          _tmpRecordDate = _stmt.getLong(_columnIndexOfRecordDate)
          val _tmpBleAddress: String?
          if (_stmt.isNull(_columnIndexOfBleAddress)) {
            _tmpBleAddress = null
          } else {
            _tmpBleAddress = _stmt.getText(_columnIndexOfBleAddress)
          }
          val _tmpUpdateTime: Long
          _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime)
          val _tmpSource: Int
          _tmpSource = _stmt.getLong(_columnIndexOfSource).toInt()
          val _tmpIsUpload: Int
          _tmpIsUpload = _stmt.getLong(_columnIndexOfIsUpload).toInt()
          val _tmpStep: String
          _tmpStep = _stmt.getText(_columnIndexOfStep)
          val _tmpHeartRate: String
          _tmpHeartRate = _stmt.getText(_columnIndexOfHeartRate)
          val _tmpSpO2: String
          _tmpSpO2 = _stmt.getText(_columnIndexOfSpO2)
          val _tmpStress: String
          _tmpStress = _stmt.getText(_columnIndexOfStress)
          val _tmpBp: String
          _tmpBp = _stmt.getText(_columnIndexOfBp)
          val _tmpSleep: String
          _tmpSleep = _stmt.getText(_columnIndexOfSleep)
          val _tmpPai: String
          _tmpPai = _stmt.getText(_columnIndexOfPai)
          val _tmpWeight: String
          _tmpWeight = _stmt.getText(_columnIndexOfWeight)
          val _tmpSummary: String
          _tmpSummary = _stmt.getText(_columnIndexOfSummary)
          _item = HealthAnalysisTable(_tmpRecordDate,_tmpBleAddress,_tmpUpdateTime,_tmpSource,_tmpIsUpload,_tmpStep,_tmpHeartRate,_tmpSpO2,_tmpStress,_tmpBp,_tmpSleep,_tmpPai,_tmpWeight,_tmpSummary)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Half-open range: startDate is included and endDate is excluded. For example, 100 and 200
   * return rows dated 100 through 199 in ascending order, and startDate >= endDate returns an
   * empty list. The lambda already builds a MutableList, and the trailing cast only restates that
   * type.
   */
  public override fun getDataByRange(startDate: Long, endDate: Long): MutableList<HealthAnalysisTable> {
    val _sql: String = "SELECT * FROM HEALTH_ANALYSIS_ENTITY WHERE  RECORD_DATE >= ? AND RECORD_DATE < ? ORDER BY RECORD_DATE ASC"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Values are bound in the order the placeholders appear in the SQL: the lower bound first,
        // then the upper bound.
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, startDate)
        _argIndex = 2
        _stmt.bindLong(_argIndex, endDate)
        val _columnIndexOfRecordDate: Int = getColumnIndexOrThrow(_stmt, "RECORD_DATE")
        val _columnIndexOfBleAddress: Int = getColumnIndexOrThrow(_stmt, "BLE_ADDRESS")
        val _columnIndexOfUpdateTime: Int = getColumnIndexOrThrow(_stmt, "UPDATE_TIME")
        val _columnIndexOfSource: Int = getColumnIndexOrThrow(_stmt, "DATA_SOURCE")
        val _columnIndexOfIsUpload: Int = getColumnIndexOrThrow(_stmt, "IS_UPLOAD")
        val _columnIndexOfStep: Int = getColumnIndexOrThrow(_stmt, "STEP")
        val _columnIndexOfHeartRate: Int = getColumnIndexOrThrow(_stmt, "HEART_RATE")
        val _columnIndexOfSpO2: Int = getColumnIndexOrThrow(_stmt, "SPO2")
        val _columnIndexOfStress: Int = getColumnIndexOrThrow(_stmt, "STRESS")
        val _columnIndexOfBp: Int = getColumnIndexOrThrow(_stmt, "BP")
        val _columnIndexOfSleep: Int = getColumnIndexOrThrow(_stmt, "SLEEP")
        val _columnIndexOfPai: Int = getColumnIndexOrThrow(_stmt, "PAI")
        val _columnIndexOfWeight: Int = getColumnIndexOrThrow(_stmt, "WEIGHT")
        val _columnIndexOfSummary: Int = getColumnIndexOrThrow(_stmt, "SUMMARY")
        val _result: MutableList<HealthAnalysisTable> = mutableListOf()
        while (_stmt.step()) {
          val _item: HealthAnalysisTable
          val _tmpRecordDate: Long
          _tmpRecordDate = _stmt.getLong(_columnIndexOfRecordDate)
          val _tmpBleAddress: String?
          if (_stmt.isNull(_columnIndexOfBleAddress)) {
            _tmpBleAddress = null
          } else {
            _tmpBleAddress = _stmt.getText(_columnIndexOfBleAddress)
          }
          val _tmpUpdateTime: Long
          _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime)
          val _tmpSource: Int
          _tmpSource = _stmt.getLong(_columnIndexOfSource).toInt()
          val _tmpIsUpload: Int
          _tmpIsUpload = _stmt.getLong(_columnIndexOfIsUpload).toInt()
          val _tmpStep: String
          _tmpStep = _stmt.getText(_columnIndexOfStep)
          val _tmpHeartRate: String
          _tmpHeartRate = _stmt.getText(_columnIndexOfHeartRate)
          val _tmpSpO2: String
          _tmpSpO2 = _stmt.getText(_columnIndexOfSpO2)
          val _tmpStress: String
          _tmpStress = _stmt.getText(_columnIndexOfStress)
          val _tmpBp: String
          _tmpBp = _stmt.getText(_columnIndexOfBp)
          val _tmpSleep: String
          _tmpSleep = _stmt.getText(_columnIndexOfSleep)
          val _tmpPai: String
          _tmpPai = _stmt.getText(_columnIndexOfPai)
          val _tmpWeight: String
          _tmpWeight = _stmt.getText(_columnIndexOfWeight)
          val _tmpSummary: String
          _tmpSummary = _stmt.getText(_columnIndexOfSummary)
          _item = HealthAnalysisTable(_tmpRecordDate,_tmpBleAddress,_tmpUpdateTime,_tmpSource,_tmpIsUpload,_tmpStep,_tmpHeartRate,_tmpSpO2,_tmpStress,_tmpBp,_tmpSleep,_tmpPai,_tmpWeight,_tmpSummary)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    } as MutableList<HealthAnalysisTable>
  }

  /**
   * Looks up a row by exact RECORD_DATE and returns null when no row matches.
   */
  public override fun getHealthAnalysisByDate(recordDate: Long): HealthAnalysisTable? {
    val _sql: String = "SELECT * FROM HEALTH_ANALYSIS_ENTITY WHERE RECORD_DATE = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, recordDate)
        val _columnIndexOfRecordDate: Int = getColumnIndexOrThrow(_stmt, "RECORD_DATE")
        val _columnIndexOfBleAddress: Int = getColumnIndexOrThrow(_stmt, "BLE_ADDRESS")
        val _columnIndexOfUpdateTime: Int = getColumnIndexOrThrow(_stmt, "UPDATE_TIME")
        val _columnIndexOfSource: Int = getColumnIndexOrThrow(_stmt, "DATA_SOURCE")
        val _columnIndexOfIsUpload: Int = getColumnIndexOrThrow(_stmt, "IS_UPLOAD")
        val _columnIndexOfStep: Int = getColumnIndexOrThrow(_stmt, "STEP")
        val _columnIndexOfHeartRate: Int = getColumnIndexOrThrow(_stmt, "HEART_RATE")
        val _columnIndexOfSpO2: Int = getColumnIndexOrThrow(_stmt, "SPO2")
        val _columnIndexOfStress: Int = getColumnIndexOrThrow(_stmt, "STRESS")
        val _columnIndexOfBp: Int = getColumnIndexOrThrow(_stmt, "BP")
        val _columnIndexOfSleep: Int = getColumnIndexOrThrow(_stmt, "SLEEP")
        val _columnIndexOfPai: Int = getColumnIndexOrThrow(_stmt, "PAI")
        val _columnIndexOfWeight: Int = getColumnIndexOrThrow(_stmt, "WEIGHT")
        val _columnIndexOfSummary: Int = getColumnIndexOrThrow(_stmt, "SUMMARY")
        // Only one row is needed, so a single step() replaces the loop; if several rows share the
        // date, the first one SQLite returns is used and the rest are ignored.
        val _result: HealthAnalysisTable?
        if (_stmt.step()) {
          val _tmpRecordDate: Long
          _tmpRecordDate = _stmt.getLong(_columnIndexOfRecordDate)
          val _tmpBleAddress: String?
          if (_stmt.isNull(_columnIndexOfBleAddress)) {
            _tmpBleAddress = null
          } else {
            _tmpBleAddress = _stmt.getText(_columnIndexOfBleAddress)
          }
          val _tmpUpdateTime: Long
          _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime)
          val _tmpSource: Int
          _tmpSource = _stmt.getLong(_columnIndexOfSource).toInt()
          val _tmpIsUpload: Int
          _tmpIsUpload = _stmt.getLong(_columnIndexOfIsUpload).toInt()
          val _tmpStep: String
          _tmpStep = _stmt.getText(_columnIndexOfStep)
          val _tmpHeartRate: String
          _tmpHeartRate = _stmt.getText(_columnIndexOfHeartRate)
          val _tmpSpO2: String
          _tmpSpO2 = _stmt.getText(_columnIndexOfSpO2)
          val _tmpStress: String
          _tmpStress = _stmt.getText(_columnIndexOfStress)
          val _tmpBp: String
          _tmpBp = _stmt.getText(_columnIndexOfBp)
          val _tmpSleep: String
          _tmpSleep = _stmt.getText(_columnIndexOfSleep)
          val _tmpPai: String
          _tmpPai = _stmt.getText(_columnIndexOfPai)
          val _tmpWeight: String
          _tmpWeight = _stmt.getText(_columnIndexOfWeight)
          val _tmpSummary: String
          _tmpSummary = _stmt.getText(_columnIndexOfSummary)
          _result = HealthAnalysisTable(_tmpRecordDate,_tmpBleAddress,_tmpUpdateTime,_tmpSource,_tmpIsUpload,_tmpStep,_tmpHeartRate,_tmpSpO2,_tmpStress,_tmpBp,_tmpSleep,_tmpPai,_tmpWeight,_tmpSummary)
        } else {
          // No row means a null result; this is the only query here that can return null.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns one page ordered by RECORD_DATE, newest first. For example, offset 20 and limit 10
   * give the 21st to 30th newest rows. Unlike getAllOrderDesc, this query does not filter out
   * dates of 0 or below.
   */
  public override fun getDataByPage(offset: Int, limit: Int): MutableList<HealthAnalysisTable> {
    val _sql: String = "SELECT * FROM HEALTH_ANALYSIS_ENTITY ORDER BY RECORD_DATE DESC LIMIT ? OFFSET ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // LIMIT comes before OFFSET in the SQL, so limit is bound to placeholder 1 and offset to
        // placeholder 2, the reverse of the method's parameter order. Swapping them would return
        // the wrong page.
        _stmt.bindLong(_argIndex, limit.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, offset.toLong())
        val _columnIndexOfRecordDate: Int = getColumnIndexOrThrow(_stmt, "RECORD_DATE")
        val _columnIndexOfBleAddress: Int = getColumnIndexOrThrow(_stmt, "BLE_ADDRESS")
        val _columnIndexOfUpdateTime: Int = getColumnIndexOrThrow(_stmt, "UPDATE_TIME")
        val _columnIndexOfSource: Int = getColumnIndexOrThrow(_stmt, "DATA_SOURCE")
        val _columnIndexOfIsUpload: Int = getColumnIndexOrThrow(_stmt, "IS_UPLOAD")
        val _columnIndexOfStep: Int = getColumnIndexOrThrow(_stmt, "STEP")
        val _columnIndexOfHeartRate: Int = getColumnIndexOrThrow(_stmt, "HEART_RATE")
        val _columnIndexOfSpO2: Int = getColumnIndexOrThrow(_stmt, "SPO2")
        val _columnIndexOfStress: Int = getColumnIndexOrThrow(_stmt, "STRESS")
        val _columnIndexOfBp: Int = getColumnIndexOrThrow(_stmt, "BP")
        val _columnIndexOfSleep: Int = getColumnIndexOrThrow(_stmt, "SLEEP")
        val _columnIndexOfPai: Int = getColumnIndexOrThrow(_stmt, "PAI")
        val _columnIndexOfWeight: Int = getColumnIndexOrThrow(_stmt, "WEIGHT")
        val _columnIndexOfSummary: Int = getColumnIndexOrThrow(_stmt, "SUMMARY")
        val _result: MutableList<HealthAnalysisTable> = mutableListOf()
        while (_stmt.step()) {
          val _item: HealthAnalysisTable
          val _tmpRecordDate: Long
          _tmpRecordDate = _stmt.getLong(_columnIndexOfRecordDate)
          val _tmpBleAddress: String?
          if (_stmt.isNull(_columnIndexOfBleAddress)) {
            _tmpBleAddress = null
          } else {
            _tmpBleAddress = _stmt.getText(_columnIndexOfBleAddress)
          }
          val _tmpUpdateTime: Long
          _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime)
          val _tmpSource: Int
          _tmpSource = _stmt.getLong(_columnIndexOfSource).toInt()
          val _tmpIsUpload: Int
          _tmpIsUpload = _stmt.getLong(_columnIndexOfIsUpload).toInt()
          val _tmpStep: String
          _tmpStep = _stmt.getText(_columnIndexOfStep)
          val _tmpHeartRate: String
          _tmpHeartRate = _stmt.getText(_columnIndexOfHeartRate)
          val _tmpSpO2: String
          _tmpSpO2 = _stmt.getText(_columnIndexOfSpO2)
          val _tmpStress: String
          _tmpStress = _stmt.getText(_columnIndexOfStress)
          val _tmpBp: String
          _tmpBp = _stmt.getText(_columnIndexOfBp)
          val _tmpSleep: String
          _tmpSleep = _stmt.getText(_columnIndexOfSleep)
          val _tmpPai: String
          _tmpPai = _stmt.getText(_columnIndexOfPai)
          val _tmpWeight: String
          _tmpWeight = _stmt.getText(_columnIndexOfWeight)
          val _tmpSummary: String
          _tmpSummary = _stmt.getText(_columnIndexOfSummary)
          _item = HealthAnalysisTable(_tmpRecordDate,_tmpBleAddress,_tmpUpdateTime,_tmpSource,_tmpIsUpload,_tmpStep,_tmpHeartRate,_tmpSpO2,_tmpStress,_tmpBp,_tmpSleep,_tmpPai,_tmpWeight,_tmpSummary)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    } as MutableList<HealthAnalysisTable>
  }

  /**
   * Deletes every row of the table inside a write transaction. The use block closes the statement
   * after its single step.
   */
  public override fun deleteAllData(): Unit = performBlocking(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM HEALTH_ANALYSIS_ENTITY"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  public companion object {
    /**
     * Returns an empty list because every column maps directly to a Long, Int or String, so no
     * type converter classes are needed.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
