/*
 * Stores and reads SpO2 records in the SP_O2_ENTITY table through a Room database. Two adapters
 * built in the init block turn a Spo2Table into statement parameters for INSERT OR REPLACE and
 * DELETE. They convert the record date through DateConverter and the item list through a shared
 * SpO2ItemConverter into text. Each query method prepares its own statement on a connection handed
 * over by performBlocking, maps rows back into Spo2Table from the date, max, min and items
 * columns, and closes the statement in finally. Two methods wrap the same kind of query in
 * LiveData that is recomputed when the table changes.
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
import com.caldatro.lib_room.converter.SpO2ItemConverter
import com.caldatro.lib_room.table.SpO2Item
import com.caldatro.lib_room.table.Spo2Table
import java.util.Date
import kotlin.reflect.KClass

/**
 * Implements Spo2Dao over one RoomDatabase. Each method prepares and closes its own statement, so
 * the object keeps no per-call state beyond its two adapters and one converter.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL")
public class Spo2Dao_Impl(
  __db: RoomDatabase,
) : Spo2Dao {
  /**
   * Supplies connections to performBlocking and the invalidation tracker that drives both LiveData
   * methods.
   */
  private val __db: RoomDatabase

  /**
   * Binds a Spo2Table into the four insert parameters and is used by both insert and insertList.
   */
  private val __insertAdapterOfSpo2Table: EntityInsertAdapter<Spo2Table>

  /**
   * A single instance shared by the insert adapter's bind and by the row mapping in every query
   * method.
   */
  private val __spO2ItemConverter: SpO2ItemConverter = SpO2ItemConverter()

  /**
   * Binds only the record date, so delete removes whichever row has the same RECORD_DATE as the
   * given entity, whatever its other fields hold.
   */
  private val __deleteAdapterOfSpo2Table: EntityDeleteOrUpdateAdapter<Spo2Table>
  /**
   * Runs after __spO2ItemConverter has been set, because property initialisers and init blocks
   * execute in declaration order. The insert adapter's bind reads that field each time it is
   * called.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfSpo2Table = object : EntityInsertAdapter<Spo2Table>() {
      // OR REPLACE means a row that collides with an existing one on a unique or primary key
      // overwrites it instead of failing the insert.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `SP_O2_ENTITY` (`RECORD_DATE`,`MAX_SPO2`,`MIN_SPO2`,`ITEMS`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: Spo2Table) {
        // SQLite parameters are 1-based and follow the column order in createQuery: 1 is the date,
        // 2 is max, 3 is min and 4 is items. A null timestamp from the converter is bound as SQL
        // NULL.
        val _tmp: Long? = DateConverter.toTimestamp(entity.recordDate)
        if (_tmp == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, _tmp)
        }
        // Int values are widened to Long, since integers are bound through bindLong.
        statement.bindLong(2, entity.maxSpo2.toLong())
        statement.bindLong(3, entity.minSpo2.toLong())
        // The whole item list is stored as text in one column. A null result from the converter is
        // stored as NULL.
        val _tmp_1: String? = __spO2ItemConverter.convertToDatabaseValue(entity.items)
        if (_tmp_1 == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmp_1)
        }
      }
    }
    this.__deleteAdapterOfSpo2Table = object : EntityDeleteOrUpdateAdapter<Spo2Table>() {
      protected override fun createQuery(): String = "DELETE FROM `SP_O2_ENTITY` WHERE `RECORD_DATE` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: Spo2Table) {
        // Uses the same null handling as the insert adapter. Because RECORD_DATE = NULL is never
        // true in SQL, an entity whose date converts to null deletes nothing.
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
   * Runs as a write (read-only false) inside a transaction and blocks the calling thread until the
   * insert finishes.
   */
  public override fun insert(item: Spo2Table): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfSpo2Table.insert(_connection, item)
  }

  /**
   * All items are written inside the one transaction opened by performBlocking. An empty list
   * writes nothing.
   */
  public override fun insertList(item: List<Spo2Table>): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfSpo2Table.insert(_connection, item)
  }

  /**
   * Matches by record date only, through the delete adapter's bind.
   */
  public override fun delete(item: Spo2Table): Unit = performBlocking(__db, false, true) { _connection ->
    __deleteAdapterOfSpo2Table.handle(_connection, item)
  }

  /**
   * Returns every row, newest RECORD_DATE first, using the same query and mapping as
   * getAllOrderDesc. SQLite sorts NULL as the smallest value, so rows with a NULL date come last
   * under DESC.
   */
  public override fun getAll(): List<Spo2Table> {
    val _sql: String = "SELECT * FROM SP_O2_ENTITY  ORDER BY RECORD_DATE DESC"
    // The first flag marks the call read-only and the second skips a transaction, which a single
    // SELECT does not need.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Columns are looked up by name once, before stepping, so the loop reuses the indexes for
        // every row. A missing column throws here rather than reading the wrong field.
        val _columnIndexOfRecordDate: Int = getColumnIndexOrThrow(_stmt, "RECORD_DATE")
        val _columnIndexOfMaxSpo2: Int = getColumnIndexOrThrow(_stmt, "MAX_SPO2")
        val _columnIndexOfMinSpo2: Int = getColumnIndexOrThrow(_stmt, "MIN_SPO2")
        val _columnIndexOfItems: Int = getColumnIndexOrThrow(_stmt, "ITEMS")
        val _result: MutableList<Spo2Table> = mutableListOf()
        // step returns false after the last row, so an empty table yields an empty list, never
        // null.
        while (_stmt.step()) {
          val _item: Spo2Table
          val _tmpRecordDate: Date?
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfRecordDate)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfRecordDate)
          }
          _tmpRecordDate = DateConverter.toDate(_tmp)
          val _tmpMaxSpo2: Int
          // The stored integer is read as Long and narrowed. toInt keeps the low 32 bits, so only
          // values within Int range come back unchanged.
          _tmpMaxSpo2 = _stmt.getLong(_columnIndexOfMaxSpo2).toInt()
          val _tmpMinSpo2: Int
          _tmpMinSpo2 = _stmt.getLong(_columnIndexOfMinSpo2).toInt()
          val _tmpItems: String?
          if (_stmt.isNull(_columnIndexOfItems)) {
            _tmpItems = null
          } else {
            _tmpItems = _stmt.getText(_columnIndexOfItems)
          }
          // Called even when the column was NULL, so the converter receives null and must still
          // return a non-null list, as the declared type requires.
          val _tmpItemsConverted: MutableList<SpO2Item> = __spO2ItemConverter.convertToEntityProperty(_tmpItems)
          _item = Spo2Table(_tmpRecordDate,_tmpMaxSpo2,_tmpMinSpo2,_tmpItemsConverted)
          _result.add(_item)
        }
        _result
      } finally {
        // The statement is closed whether mapping succeeds or throws.
        _stmt.close()
      }
    }
  }

  /**
   * Gives the same result as getAll: the same SQL apart from whitespace and the same row mapping.
   */
  public override fun getAllOrderDesc(): List<Spo2Table> {
    val _sql: String = "SELECT * FROM SP_O2_ENTITY ORDER BY RECORD_DATE DESC"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfRecordDate: Int = getColumnIndexOrThrow(_stmt, "RECORD_DATE")
        val _columnIndexOfMaxSpo2: Int = getColumnIndexOrThrow(_stmt, "MAX_SPO2")
        val _columnIndexOfMinSpo2: Int = getColumnIndexOrThrow(_stmt, "MIN_SPO2")
        val _columnIndexOfItems: Int = getColumnIndexOrThrow(_stmt, "ITEMS")
        val _result: MutableList<Spo2Table> = mutableListOf()
        while (_stmt.step()) {
          val _item: Spo2Table
          val _tmpRecordDate: Date?
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfRecordDate)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfRecordDate)
          }
          _tmpRecordDate = DateConverter.toDate(_tmp)
          val _tmpMaxSpo2: Int
          _tmpMaxSpo2 = _stmt.getLong(_columnIndexOfMaxSpo2).toInt()
          val _tmpMinSpo2: Int
          _tmpMinSpo2 = _stmt.getLong(_columnIndexOfMinSpo2).toInt()
          val _tmpItems: String?
          if (_stmt.isNull(_columnIndexOfItems)) {
            _tmpItems = null
          } else {
            _tmpItems = _stmt.getText(_columnIndexOfItems)
          }
          val _tmpItemsConverted: MutableList<SpO2Item> = __spO2ItemConverter.convertToEntityProperty(_tmpItems)
          _item = Spo2Table(_tmpRecordDate,_tmpMaxSpo2,_tmpMinSpo2,_tmpItemsConverted)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Looks up by exact timestamp, so date must equal the Long that DateConverter.toTimestamp
   * stored. For example, a stored 1000 matches only date = 1000, not 999 or 1001. Returns null
   * when no row matches; if several match, only the first row stepped is mapped.
   */
  public override fun getSpo2DataByDate(date: Long): Spo2Table? {
    val _sql: String = "SELECT * FROM SP_O2_ENTITY WHERE RECORD_DATE = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The query has a single placeholder, which is parameter 1.
        _stmt.bindLong(_argIndex, date)
        val _columnIndexOfRecordDate: Int = getColumnIndexOrThrow(_stmt, "RECORD_DATE")
        val _columnIndexOfMaxSpo2: Int = getColumnIndexOrThrow(_stmt, "MAX_SPO2")
        val _columnIndexOfMinSpo2: Int = getColumnIndexOrThrow(_stmt, "MIN_SPO2")
        val _columnIndexOfItems: Int = getColumnIndexOrThrow(_stmt, "ITEMS")
        val _result: Spo2Table?
        if (_stmt.step()) {
          val _tmpRecordDate: Date?
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfRecordDate)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfRecordDate)
          }
          _tmpRecordDate = DateConverter.toDate(_tmp)
          val _tmpMaxSpo2: Int
          _tmpMaxSpo2 = _stmt.getLong(_columnIndexOfMaxSpo2).toInt()
          val _tmpMinSpo2: Int
          _tmpMinSpo2 = _stmt.getLong(_columnIndexOfMinSpo2).toInt()
          val _tmpItems: String?
          if (_stmt.isNull(_columnIndexOfItems)) {
            _tmpItems = null
          } else {
            _tmpItems = _stmt.getText(_columnIndexOfItems)
          }
          val _tmpItemsConverted: MutableList<SpO2Item> = __spO2ItemConverter.convertToEntityProperty(_tmpItems)
          _result = Spo2Table(_tmpRecordDate,_tmpMaxSpo2,_tmpMinSpo2,_tmpItemsConverted)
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
   * Re-runs the newest-record query whenever the invalidation tracker reports a change to
   * SP_O2_ENTITY. The false argument means the query is not wrapped in a transaction. When the
   * table is empty the computed result is null, so observers receive null.
   */
  public override fun getSpo2LatestLiveData(): LiveData<Spo2Table> {
    val _sql: String = "SELECT * FROM SP_O2_ENTITY ORDER BY RECORD_DATE DESC LIMIT 1"
    // Only changes to the tables listed here trigger a recompute, so a query that reads further
    // tables would need them listed too.
    val _tables: Array<String> = arrayOf("SP_O2_ENTITY")
    return __db.invalidationTracker.createLiveData(_tables, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfRecordDate: Int = getColumnIndexOrThrow(_stmt, "RECORD_DATE")
        val _columnIndexOfMaxSpo2: Int = getColumnIndexOrThrow(_stmt, "MAX_SPO2")
        val _columnIndexOfMinSpo2: Int = getColumnIndexOrThrow(_stmt, "MIN_SPO2")
        val _columnIndexOfItems: Int = getColumnIndexOrThrow(_stmt, "ITEMS")
        val _result: Spo2Table?
        if (_stmt.step()) {
          val _tmpRecordDate: Date?
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfRecordDate)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfRecordDate)
          }
          _tmpRecordDate = DateConverter.toDate(_tmp)
          val _tmpMaxSpo2: Int
          _tmpMaxSpo2 = _stmt.getLong(_columnIndexOfMaxSpo2).toInt()
          val _tmpMinSpo2: Int
          _tmpMinSpo2 = _stmt.getLong(_columnIndexOfMinSpo2).toInt()
          val _tmpItems: String?
          if (_stmt.isNull(_columnIndexOfItems)) {
            _tmpItems = null
          } else {
            _tmpItems = _stmt.getText(_columnIndexOfItems)
          }
          val _tmpItemsConverted: MutableList<SpO2Item> = __spO2ItemConverter.convertToEntityProperty(_tmpItems)
          _result = Spo2Table(_tmpRecordDate,_tmpMaxSpo2,_tmpMinSpo2,_tmpItemsConverted)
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
   * Works like getSpo2DataByDate but is observable. The lambda captures date, so every recompute
   * matches the same timestamp and emits null while no row has it.
   */
  public override fun getSpo2LiveDataByDate(date: Long): LiveData<Spo2Table> {
    val _sql: String = "SELECT * FROM SP_O2_ENTITY WHERE RECORD_DATE = ?"
    val _tables: Array<String> = arrayOf("SP_O2_ENTITY")
    return __db.invalidationTracker.createLiveData(_tables, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, date)
        val _columnIndexOfRecordDate: Int = getColumnIndexOrThrow(_stmt, "RECORD_DATE")
        val _columnIndexOfMaxSpo2: Int = getColumnIndexOrThrow(_stmt, "MAX_SPO2")
        val _columnIndexOfMinSpo2: Int = getColumnIndexOrThrow(_stmt, "MIN_SPO2")
        val _columnIndexOfItems: Int = getColumnIndexOrThrow(_stmt, "ITEMS")
        val _result: Spo2Table?
        if (_stmt.step()) {
          val _tmpRecordDate: Date?
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfRecordDate)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfRecordDate)
          }
          _tmpRecordDate = DateConverter.toDate(_tmp)
          val _tmpMaxSpo2: Int
          _tmpMaxSpo2 = _stmt.getLong(_columnIndexOfMaxSpo2).toInt()
          val _tmpMinSpo2: Int
          _tmpMinSpo2 = _stmt.getLong(_columnIndexOfMinSpo2).toInt()
          val _tmpItems: String?
          if (_stmt.isNull(_columnIndexOfItems)) {
            _tmpItems = null
          } else {
            _tmpItems = _stmt.getText(_columnIndexOfItems)
          }
          val _tmpItemsConverted: MutableList<SpO2Item> = __spO2ItemConverter.convertToEntityProperty(_tmpItems)
          _result = Spo2Table(_tmpRecordDate,_tmpMaxSpo2,_tmpMinSpo2,_tmpItemsConverted)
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
   * Removes every row whose RECORD_DATE is at or after date. For date = 500, rows at 500 and 600
   * are deleted and 499 stays. Rows with a NULL date are kept, since comparisons with NULL are not
   * true.
   */
  public override fun deleteForGeRecordData(date: Long) {
    val _sql: String = "DELETE FROM SP_O2_ENTITY WHERE RECORD_DATE >= ?"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, date)
        // A DELETE runs to completion in one step and has no result rows to read.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Empties the table with one statement inside a write transaction. Going through SQL directly,
   * it needs no entity or adapter.
   */
  public override fun deleteAllData() {
    val _sql: String = "DELETE FROM SP_O2_ENTITY"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the newest row by RECORD_DATE, or null when the table is empty. It uses the same query
   * and mapping as getSpo2LatestLiveData, as a single blocking read.
   */
  public override fun getSpo2LatestDateDesc(): Spo2Table? {
    val _sql: String = "SELECT * FROM SP_O2_ENTITY ORDER BY RECORD_DATE DESC LIMIT 1"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfRecordDate: Int = getColumnIndexOrThrow(_stmt, "RECORD_DATE")
        val _columnIndexOfMaxSpo2: Int = getColumnIndexOrThrow(_stmt, "MAX_SPO2")
        val _columnIndexOfMinSpo2: Int = getColumnIndexOrThrow(_stmt, "MIN_SPO2")
        val _columnIndexOfItems: Int = getColumnIndexOrThrow(_stmt, "ITEMS")
        val _result: Spo2Table?
        if (_stmt.step()) {
          val _tmpRecordDate: Date?
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfRecordDate)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfRecordDate)
          }
          _tmpRecordDate = DateConverter.toDate(_tmp)
          val _tmpMaxSpo2: Int
          _tmpMaxSpo2 = _stmt.getLong(_columnIndexOfMaxSpo2).toInt()
          val _tmpMinSpo2: Int
          _tmpMinSpo2 = _stmt.getLong(_columnIndexOfMinSpo2).toInt()
          val _tmpItems: String?
          if (_stmt.isNull(_columnIndexOfItems)) {
            _tmpItems = null
          } else {
            _tmpItems = _stmt.getText(_columnIndexOfItems)
          }
          val _tmpItemsConverted: MutableList<SpO2Item> = __spO2ItemConverter.convertToEntityProperty(_tmpItems)
          _result = Spo2Table(_tmpRecordDate,_tmpMaxSpo2,_tmpMinSpo2,_tmpItemsConverted)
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
   * Both bounds are exclusive. With startTime 100 and endTime 200, a row at 150 is returned while
   * rows at 100 and 200 are not. If startTime is at or above endTime the list is empty. There is
   * no ORDER BY, so row order is whatever SQLite yields.
   */
  public override fun getAllStartTime2EndTime(startTime: Long, endTime: Long): List<Spo2Table> {
    val _sql: String = "SELECT * FROM SP_O2_ENTITY WHERE RECORD_DATE > ? and  RECORD_DATE <? "
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, startTime)
        // The second placeholder is the upper bound, matching the order of the question marks in
        // the SQL.
        _argIndex = 2
        _stmt.bindLong(_argIndex, endTime)
        val _columnIndexOfRecordDate: Int = getColumnIndexOrThrow(_stmt, "RECORD_DATE")
        val _columnIndexOfMaxSpo2: Int = getColumnIndexOrThrow(_stmt, "MAX_SPO2")
        val _columnIndexOfMinSpo2: Int = getColumnIndexOrThrow(_stmt, "MIN_SPO2")
        val _columnIndexOfItems: Int = getColumnIndexOrThrow(_stmt, "ITEMS")
        val _result: MutableList<Spo2Table> = mutableListOf()
        while (_stmt.step()) {
          val _item: Spo2Table
          val _tmpRecordDate: Date?
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfRecordDate)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfRecordDate)
          }
          _tmpRecordDate = DateConverter.toDate(_tmp)
          val _tmpMaxSpo2: Int
          _tmpMaxSpo2 = _stmt.getLong(_columnIndexOfMaxSpo2).toInt()
          val _tmpMinSpo2: Int
          _tmpMinSpo2 = _stmt.getLong(_columnIndexOfMinSpo2).toInt()
          val _tmpItems: String?
          if (_stmt.isNull(_columnIndexOfItems)) {
            _tmpItems = null
          } else {
            _tmpItems = _stmt.getText(_columnIndexOfItems)
          }
          val _tmpItemsConverted: MutableList<SpO2Item> = __spO2ItemConverter.convertToEntityProperty(_tmpItems)
          _item = Spo2Table(_tmpRecordDate,_tmpMaxSpo2,_tmpMinSpo2,_tmpItemsConverted)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * LIMIT 1 means the list holds at most one element, the newest record. An empty table gives an
   * empty list rather than null, unlike getSpo2LatestDateDesc.
   */
  public override fun getOneOrderDesc(): List<Spo2Table> {
    val _sql: String = "SELECT * FROM SP_O2_ENTITY ORDER BY RECORD_DATE DESC LIMIT 1"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfRecordDate: Int = getColumnIndexOrThrow(_stmt, "RECORD_DATE")
        val _columnIndexOfMaxSpo2: Int = getColumnIndexOrThrow(_stmt, "MAX_SPO2")
        val _columnIndexOfMinSpo2: Int = getColumnIndexOrThrow(_stmt, "MIN_SPO2")
        val _columnIndexOfItems: Int = getColumnIndexOrThrow(_stmt, "ITEMS")
        val _result: MutableList<Spo2Table> = mutableListOf()
        while (_stmt.step()) {
          val _item: Spo2Table
          val _tmpRecordDate: Date?
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfRecordDate)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfRecordDate)
          }
          _tmpRecordDate = DateConverter.toDate(_tmp)
          val _tmpMaxSpo2: Int
          _tmpMaxSpo2 = _stmt.getLong(_columnIndexOfMaxSpo2).toInt()
          val _tmpMinSpo2: Int
          _tmpMinSpo2 = _stmt.getLong(_columnIndexOfMinSpo2).toInt()
          val _tmpItems: String?
          if (_stmt.isNull(_columnIndexOfItems)) {
            _tmpItems = null
          } else {
            _tmpItems = _stmt.getText(_columnIndexOfItems)
          }
          val _tmpItemsConverted: MutableList<SpO2Item> = __spO2ItemConverter.convertToEntityProperty(_tmpItems)
          _item = Spo2Table(_tmpRecordDate,_tmpMaxSpo2,_tmpMinSpo2,_tmpItemsConverted)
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
     * Reports no converter classes for the database to supply. SpO2ItemConverter is constructed in
     * the field above, and DateConverter is called directly.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
