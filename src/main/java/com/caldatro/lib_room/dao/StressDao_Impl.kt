/*
 * Implements StressDao on Room's SQLite connection API. Each write and direct read wraps a
 * companion helper in performBlocking, with writes run inside a transaction and reads marked
 * read-only. The two LiveData methods instead hand their helper to the invalidation tracker, which
 * reruns it whenever STRESS_ENTITY changes. Writes go through two adapters built once in init: one
 * binds all five columns for INSERT OR REPLACE, the other binds only RECORD_DATE for DELETE. Read
 * helpers prepare a statement, resolve column indexes by name, and rebuild each row as a
 * StressTable through DateConverter and the shared StressItemConverter. Each read helper closes
 * its statement in finally.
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
import com.caldatro.lib_room.converter.StressItemConverter
import com.caldatro.lib_room.table.StressItem
import com.caldatro.lib_room.table.StressTable
import java.util.Date
import kotlin.reflect.KClass

/**
 * Holds only the database it borrows connections from, one converter and two adapters, all set up
 * at construction.
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class StressDao_Impl(
  __db: RoomDatabase,
) : StressDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfStressTable: EntityInsertAdapter<StressTable>

  /**
   * One instance serves the insert adapter and every read helper, so ITEMS is encoded and decoded
   * by the same object.
   */
  private val __stressItemConverter: StressItemConverter = StressItemConverter()

  private val __deleteAdapterOfStressTable: EntityDeleteOrUpdateAdapter<StressTable>
  /**
   * Builds both adapters once per DAO. They differ only in their SQL and in which columns they
   * bind.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfStressTable = object : EntityInsertAdapter<StressTable>() {
      // Parameter positions are 1-based and follow the column list: 1 RECORD_DATE, 2 MAX, 3 MIN, 4
      // AVG, 5 ITEMS. OR REPLACE removes any existing row with a conflicting key before the new
      // row goes in.
      public override fun createQuery(): String = "INSERT OR REPLACE INTO `STRESS_ENTITY` (`RECORD_DATE`,`MAX`,`MIN`,`AVG`,`ITEMS`) VALUES (?,?,?,?,?)"

      public override fun bind(statement: SQLiteStatement, entity: StressTable) {
        // A null timestamp from the converter is stored as SQL NULL instead of being bound as a
        // number.
        val _tmp: Long? = DateConverter.toTimestamp(entity.recordDate)
        if (_tmp == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, _tmp)
        }
        // The Int fields are widened to Long because the statement binds integers as 64-bit
        // values. The read helpers narrow them back with toInt.
        statement.bindLong(2, entity.max.toLong())
        statement.bindLong(3, entity.min.toLong())
        statement.bindLong(4, entity.avg.toLong())
        // ITEMS is stored as the converter's text form, and a null result from the converter
        // becomes SQL NULL.
        val _tmp_1: String? = __stressItemConverter.convertToDatabaseValue(entity.items)
        if (_tmp_1 == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmp_1)
        }
      }
    }
    this.__deleteAdapterOfStressTable = object : EntityDeleteOrUpdateAdapter<StressTable>() {
      // Rows are matched on RECORD_DATE alone, so deleting an entity removes every row with that
      // date, whatever MAX, MIN, AVG or ITEMS hold.
      public override fun createQuery(): String = "DELETE FROM `STRESS_ENTITY` WHERE `RECORD_DATE` = ?"

      public override fun bind(statement: SQLiteStatement, entity: StressTable) {
        // Converted exactly as on insert. A null timestamp binds NULL, and because SQL NULL never
        // compares equal, such an entity matches no row.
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
   * The flags mark the call as a write (not read-only) run inside a transaction, so the insert
   * commits or rolls back as a whole.
   */
  public override fun insert(item: StressTable): Unit = performBlocking(__db, false, true) {
      connection: SQLiteConnection ->
    StressDao_Impl.runInsert(this@StressDao_Impl, item, connection)
  }

  /**
   * The whole list goes in within one transaction, so if inserting any element throws, none of the
   * list is kept.
   */
  public override fun insertList(item: List<StressTable>): Unit = performBlocking(__db, false, true) {
      connection: SQLiteConnection ->
    StressDao_Impl.runInsertList(this@StressDao_Impl, item, connection)
  }

  public override fun delete(item: StressTable): Unit = performBlocking(__db, false, true) {
      connection: SQLiteConnection ->
    StressDao_Impl.runDelete(this@StressDao_Impl, item, connection)
  }

  /**
   * Reads are marked read-only and run without a transaction.
   */
  public override fun getAll(): List<StressTable> = performBlocking(__db, true, false) {
      connection: SQLiteConnection ->
    StressDao_Impl.runQueryAll(this@StressDao_Impl, connection)
  }

  public override fun getAllOrderDesc(): List<StressTable> = performBlocking(__db, true, false) {
      connection: SQLiteConnection ->
    StressDao_Impl.runQueryAllOrderDesc(this@StressDao_Impl, connection)
  }

  public override fun getOneOrderDesc(): List<StressTable> = performBlocking(__db, true, false) {
      connection: SQLiteConnection ->
    StressDao_Impl.runQueryOneOrderDesc(this@StressDao_Impl, connection)
  }

  /**
   * Blocks the calling thread until every matching row has been read into the list.
   */
  public override fun getAllStartTime2EndTime(startTime: Long, endTime: Long): List<StressTable> = performBlocking(__db, true, false) {
      connection: SQLiteConnection ->
    StressDao_Impl.runQueryBetween(this@StressDao_Impl, startTime, endTime, connection)
  }

  /**
   * Returns null when no row has exactly this RECORD_DATE value.
   */
  public override fun getSpo2DataByDate(date: Long): StressTable? = performBlocking(__db, true, false) {
      connection: SQLiteConnection ->
    StressDao_Impl.runQueryByDate(this@StressDao_Impl, date, connection)
  }

  /**
   * Deletes rows dated at or after date. For example, date 1000 removes rows dated 1000 and 1500
   * but keeps a row dated 999.
   */
  public override fun deleteForGeRecordData(date: Long): Unit = performBlocking(__db, false, true) {
      connection: SQLiteConnection ->
    StressDao_Impl.deleteRecordsFrom(date, connection)
  }

  public override fun deleteAllData(): Unit = performBlocking(__db, false, true) {
      connection: SQLiteConnection ->
    StressDao_Impl.deleteAllRows(connection)
  }

  /**
   * Does not block. The query runs when the LiveData becomes active and again each time the
   * invalidation tracker reports a change to STRESS_ENTITY. The false flag runs it outside a
   * transaction.
   */
  public override fun getSpo2LatestLiveData(): LiveData<StressTable?> {
    return __db.invalidationTracker.createLiveData(arrayOf( "STRESS_ENTITY"), false) {
        connection: SQLiteConnection ->
      StressDao_Impl.runQueryLatest(this@StressDao_Impl, connection)
    }
  }

  /**
   * The date is captured once, so watching a different date needs a new LiveData from another
   * call.
   */
  public override fun getSpo2LiveDataByDate(date: Long): LiveData<StressTable?> {
    return __db.invalidationTracker.createLiveData(arrayOf( "STRESS_ENTITY"), false) {
        connection: SQLiteConnection ->
      StressDao_Impl.runQueryLiveByDate(this@StressDao_Impl, date, connection)
    }
  }

  /**
   * The helpers take the DAO explicitly because they need its adapters and converter. Each one
   * works on a connection already obtained by its performBlocking or LiveData caller.
   */
  public companion object {
    private fun runInsert(_dao: StressDao_Impl, item: StressTable, _connection: SQLiteConnection) {
      // Single-entity overload of the adapter's insert.
      _dao.__insertAdapterOfStressTable.insert(_connection, item)
    }

    private fun runInsertList(_dao: StressDao_Impl, item: List<StressTable>, _connection: SQLiteConnection) {
      // List overload of the adapter's insert, which binds and runs each element in turn on the
      // same connection.
      _dao.__insertAdapterOfStressTable.insert(_connection, item)
    }

    private fun runDelete(_dao: StressDao_Impl, item: StressTable, _connection: SQLiteConnection) {
      // handle binds the entity's RECORD_DATE into the delete adapter's DELETE and runs it.
      _dao.__deleteAdapterOfStressTable.handle(_connection, item)
    }

    /**
     * Produces the same rows in the same order as runQueryAllOrderDesc.
     */
    private fun runQueryAll(_dao: StressDao_Impl, _connection: SQLiteConnection): List<StressTable> {
      val _sql: String = "SELECT * FROM STRESS_ENTITY  ORDER BY RECORD_DATE DESC"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Indexes are looked up by name rather than assumed. The lookup throws if the result lacks
        // a column, before any row is read.
        val _columnIndexOfRecordDate: Int = getColumnIndexOrThrow(_stmt, "RECORD_DATE")
        val _columnIndexOfMax: Int = getColumnIndexOrThrow(_stmt, "MAX")
        val _columnIndexOfMin: Int = getColumnIndexOrThrow(_stmt, "MIN")
        val _columnIndexOfAvg: Int = getColumnIndexOrThrow(_stmt, "AVG")
        val _columnIndexOfItems: Int = getColumnIndexOrThrow(_stmt, "ITEMS")
        val _result: MutableList<StressTable> = mutableListOf()
        // Each step advances one row and returns false after the last, so an empty table yields an
        // empty list.
        while (_stmt.step()) {
          val _item: StressTable
          val _tmpRecordDate: Date?
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfRecordDate)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfRecordDate)
          }
          _tmpRecordDate = DateConverter.toDate(_tmp)
          val _tmpMax: Int
          // There is no NULL check here, so a NULL reads as 0. toInt keeps only the low 32 bits: a
          // stored 4294967301 reads back as 5. Values written by the insert adapter come from
          // Ints, so they round-trip unchanged.
          _tmpMax = _stmt.getLong(_columnIndexOfMax).toInt()
          val _tmpMin: Int
          _tmpMin = _stmt.getLong(_columnIndexOfMin).toInt()
          val _tmpAvg: Int
          _tmpAvg = _stmt.getLong(_columnIndexOfAvg).toInt()
          val _tmpItems: List<StressItem>
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfItems)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfItems)
          }
          // The converter receives null when ITEMS is NULL and must still return a non-null list,
          // because the declared type requires one.
          _tmpItems = _dao.__stressItemConverter.convertToEntityProperty(_tmp_1)
          _item = StressTable(_tmpRecordDate,_tmpMax,_tmpMin,_tmpAvg,_tmpItems)
          _result.add(_item)
        }
        return _result
      } finally {
        // Closing in finally releases the statement even when a column lookup or a conversion
        // throws.
        _stmt.close()
      }
    }

    /**
     * The row mapping repeats the one in runQueryAll. Any change to the column mapping has to be
     * made in every read helper in this companion.
     */
    private fun runQueryAllOrderDesc(_dao: StressDao_Impl, _connection: SQLiteConnection): List<StressTable> {
      val _sql: String = "SELECT * FROM STRESS_ENTITY ORDER BY RECORD_DATE DESC"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfRecordDate: Int = getColumnIndexOrThrow(_stmt, "RECORD_DATE")
        val _columnIndexOfMax: Int = getColumnIndexOrThrow(_stmt, "MAX")
        val _columnIndexOfMin: Int = getColumnIndexOrThrow(_stmt, "MIN")
        val _columnIndexOfAvg: Int = getColumnIndexOrThrow(_stmt, "AVG")
        val _columnIndexOfItems: Int = getColumnIndexOrThrow(_stmt, "ITEMS")
        val _result: MutableList<StressTable> = mutableListOf()
        while (_stmt.step()) {
          val _item: StressTable
          val _tmpRecordDate: Date?
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfRecordDate)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfRecordDate)
          }
          _tmpRecordDate = DateConverter.toDate(_tmp)
          val _tmpMax: Int
          _tmpMax = _stmt.getLong(_columnIndexOfMax).toInt()
          val _tmpMin: Int
          _tmpMin = _stmt.getLong(_columnIndexOfMin).toInt()
          val _tmpAvg: Int
          _tmpAvg = _stmt.getLong(_columnIndexOfAvg).toInt()
          val _tmpItems: List<StressItem>
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfItems)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfItems)
          }
          _tmpItems = _dao.__stressItemConverter.convertToEntityProperty(_tmp_1)
          _item = StressTable(_tmpRecordDate,_tmpMax,_tmpMin,_tmpAvg,_tmpItems)
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * LIMIT 1 allows at most one pass of the loop. The result is still a list: either empty or
     * holding the single newest row.
     */
    private fun runQueryOneOrderDesc(_dao: StressDao_Impl, _connection: SQLiteConnection): List<StressTable> {
      val _sql: String = "SELECT * FROM STRESS_ENTITY ORDER BY RECORD_DATE DESC LIMIT 1"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfRecordDate: Int = getColumnIndexOrThrow(_stmt, "RECORD_DATE")
        val _columnIndexOfMax: Int = getColumnIndexOrThrow(_stmt, "MAX")
        val _columnIndexOfMin: Int = getColumnIndexOrThrow(_stmt, "MIN")
        val _columnIndexOfAvg: Int = getColumnIndexOrThrow(_stmt, "AVG")
        val _columnIndexOfItems: Int = getColumnIndexOrThrow(_stmt, "ITEMS")
        val _result: MutableList<StressTable> = mutableListOf()
        while (_stmt.step()) {
          val _item: StressTable
          val _tmpRecordDate: Date?
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfRecordDate)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfRecordDate)
          }
          _tmpRecordDate = DateConverter.toDate(_tmp)
          val _tmpMax: Int
          _tmpMax = _stmt.getLong(_columnIndexOfMax).toInt()
          val _tmpMin: Int
          _tmpMin = _stmt.getLong(_columnIndexOfMin).toInt()
          val _tmpAvg: Int
          _tmpAvg = _stmt.getLong(_columnIndexOfAvg).toInt()
          val _tmpItems: List<StressItem>
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfItems)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfItems)
          }
          _tmpItems = _dao.__stressItemConverter.convertToEntityProperty(_tmp_1)
          _item = StressTable(_tmpRecordDate,_tmpMax,_tmpMin,_tmpAvg,_tmpItems)
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    private fun runQueryBetween(
      _dao: StressDao_Impl,
      startTime: Long,
      endTime: Long,
      _connection: SQLiteConnection,
    ): List<StressTable> {
      // Both comparisons are strict. With startTime 1000 and endTime 2000, rows dated 1000 and
      // 2000 are skipped and a row dated 1500 is returned. If startTime is not below endTime, the
      // list is empty.
      val _sql: String = "SELECT * FROM STRESS_ENTITY WHERE RECORD_DATE > ? and  RECORD_DATE <? "
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Positions 1 and 2 match the two placeholders in order. Swapping the arguments would give
        // an empty result for an ordinary range.
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, startTime)
        _argIndex = 2
        _stmt.bindLong(_argIndex, endTime)
        val _columnIndexOfRecordDate: Int = getColumnIndexOrThrow(_stmt, "RECORD_DATE")
        val _columnIndexOfMax: Int = getColumnIndexOrThrow(_stmt, "MAX")
        val _columnIndexOfMin: Int = getColumnIndexOrThrow(_stmt, "MIN")
        val _columnIndexOfAvg: Int = getColumnIndexOrThrow(_stmt, "AVG")
        val _columnIndexOfItems: Int = getColumnIndexOrThrow(_stmt, "ITEMS")
        val _result: MutableList<StressTable> = mutableListOf()
        while (_stmt.step()) {
          val _item: StressTable
          val _tmpRecordDate: Date?
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfRecordDate)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfRecordDate)
          }
          _tmpRecordDate = DateConverter.toDate(_tmp)
          val _tmpMax: Int
          _tmpMax = _stmt.getLong(_columnIndexOfMax).toInt()
          val _tmpMin: Int
          _tmpMin = _stmt.getLong(_columnIndexOfMin).toInt()
          val _tmpAvg: Int
          _tmpAvg = _stmt.getLong(_columnIndexOfAvg).toInt()
          val _tmpItems: List<StressItem>
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfItems)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfItems)
          }
          _tmpItems = _dao.__stressItemConverter.convertToEntityProperty(_tmp_1)
          _item = StressTable(_tmpRecordDate,_tmpMax,_tmpMin,_tmpAvg,_tmpItems)
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Looks up a single row by its exact RECORD_DATE value.
     */
    private fun runQueryByDate(
      _dao: StressDao_Impl,
      date: Long,
      _connection: SQLiteConnection,
    ): StressTable? {
      val _sql: String = "SELECT * FROM STRESS_ENTITY WHERE RECORD_DATE = ?"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, date)
        val _columnIndexOfRecordDate: Int = getColumnIndexOrThrow(_stmt, "RECORD_DATE")
        val _columnIndexOfMax: Int = getColumnIndexOrThrow(_stmt, "MAX")
        val _columnIndexOfMin: Int = getColumnIndexOrThrow(_stmt, "MIN")
        val _columnIndexOfAvg: Int = getColumnIndexOrThrow(_stmt, "AVG")
        val _columnIndexOfItems: Int = getColumnIndexOrThrow(_stmt, "ITEMS")
        val _result: StressTable?
        if (_stmt.step()) {
          val _tmpRecordDate: Date?
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfRecordDate)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfRecordDate)
          }
          _tmpRecordDate = DateConverter.toDate(_tmp)
          val _tmpMax: Int
          _tmpMax = _stmt.getLong(_columnIndexOfMax).toInt()
          val _tmpMin: Int
          _tmpMin = _stmt.getLong(_columnIndexOfMin).toInt()
          val _tmpAvg: Int
          _tmpAvg = _stmt.getLong(_columnIndexOfAvg).toInt()
          val _tmpItems: List<StressItem>
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfItems)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfItems)
          }
          _tmpItems = _dao.__stressItemConverter.convertToEntityProperty(_tmp_1)
          _result = StressTable(_tmpRecordDate,_tmpMax,_tmpMin,_tmpAvg,_tmpItems)
        } else {
          _result = null
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Needs no DAO argument because it uses neither an adapter nor the converter.
     */
    fun deleteRecordsFrom(date: Long, _connection: SQLiteConnection) {
      val _sql: String = "DELETE FROM STRESS_ENTITY WHERE RECORD_DATE >= ?"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, date)
        // A single step runs the whole DELETE, which returns no rows.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    /**
     * Removes every row in one statement. The table itself and its schema remain.
     */
    private fun deleteAllRows(_connection: SQLiteConnection) {
      val _sql: String = "DELETE FROM STRESS_ENTITY"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    /**
     * Runs the same query as runQueryOneOrderDesc, but yields the newest row itself, or null on an
     * empty table, as the LiveData type requires.
     */
    private fun runQueryLatest(_dao: StressDao_Impl, _connection: SQLiteConnection): StressTable? {
      val _sql: String = "SELECT * FROM STRESS_ENTITY ORDER BY RECORD_DATE DESC LIMIT 1"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfRecordDate: Int = getColumnIndexOrThrow(_stmt, "RECORD_DATE")
        val _columnIndexOfMax: Int = getColumnIndexOrThrow(_stmt, "MAX")
        val _columnIndexOfMin: Int = getColumnIndexOrThrow(_stmt, "MIN")
        val _columnIndexOfAvg: Int = getColumnIndexOrThrow(_stmt, "AVG")
        val _columnIndexOfItems: Int = getColumnIndexOrThrow(_stmt, "ITEMS")
        val _result: StressTable?
        if (_stmt.step()) {
          val _tmpRecordDate: Date?
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfRecordDate)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfRecordDate)
          }
          _tmpRecordDate = DateConverter.toDate(_tmp)
          val _tmpMax: Int
          _tmpMax = _stmt.getLong(_columnIndexOfMax).toInt()
          val _tmpMin: Int
          _tmpMin = _stmt.getLong(_columnIndexOfMin).toInt()
          val _tmpAvg: Int
          _tmpAvg = _stmt.getLong(_columnIndexOfAvg).toInt()
          val _tmpItems: List<StressItem>
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfItems)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfItems)
          }
          _tmpItems = _dao.__stressItemConverter.convertToEntityProperty(_tmp_1)
          _result = StressTable(_tmpRecordDate,_tmpMax,_tmpMin,_tmpAvg,_tmpItems)
        } else {
          _result = null
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Maps rows the same way as runQueryByDate. It is called by the LiveData path, and each rerun
     * binds the date captured when the LiveData was created.
     */
    private fun runQueryLiveByDate(
      _dao: StressDao_Impl,
      date: Long,
      _connection: SQLiteConnection,
    ): StressTable? {
      val _sql: String = "SELECT * FROM STRESS_ENTITY WHERE RECORD_DATE = ?"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, date)
        val _columnIndexOfRecordDate: Int = getColumnIndexOrThrow(_stmt, "RECORD_DATE")
        val _columnIndexOfMax: Int = getColumnIndexOrThrow(_stmt, "MAX")
        val _columnIndexOfMin: Int = getColumnIndexOrThrow(_stmt, "MIN")
        val _columnIndexOfAvg: Int = getColumnIndexOrThrow(_stmt, "AVG")
        val _columnIndexOfItems: Int = getColumnIndexOrThrow(_stmt, "ITEMS")
        val _result: StressTable?
        if (_stmt.step()) {
          val _tmpRecordDate: Date?
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfRecordDate)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfRecordDate)
          }
          _tmpRecordDate = DateConverter.toDate(_tmp)
          val _tmpMax: Int
          _tmpMax = _stmt.getLong(_columnIndexOfMax).toInt()
          val _tmpMin: Int
          _tmpMin = _stmt.getLong(_columnIndexOfMin).toInt()
          val _tmpAvg: Int
          _tmpAvg = _stmt.getLong(_columnIndexOfAvg).toInt()
          val _tmpItems: List<StressItem>
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfItems)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfItems)
          }
          _tmpItems = _dao.__stressItemConverter.convertToEntityProperty(_tmp_1)
          _result = StressTable(_tmpRecordDate,_tmpMax,_tmpMin,_tmpAvg,_tmpItems)
        } else {
          _result = null
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Empty, because the only converter instance this class uses is constructed inside the class
     * itself.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
