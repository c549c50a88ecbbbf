/*
 * Stores and reads PhysiologyTable rows in the SQLite table PHYSIOLOGY_TABLE through a Room
 * database, implementing PhysiologyDao. Every write runs through performBlocking as a
 * non-read-only transaction, and every one-shot read runs as a read-only call without a
 * transaction. One method instead hands its query to the invalidation tracker, so a LiveData
 * re-runs it whenever the table changes. Inserts share one adapter, built in the constructor, that
 * turns a Date into a timestamp via DateConverter and booleans into 1 or 0; every read reverses
 * that mapping column by column. Date-bounded queries compare the stored timestamp with a Long
 * argument, so callers must pass values in the unit DateConverter.toTimestamp produces.
 */
package com.caldatro.lib_room.dao

import androidx.lifecycle.LiveData
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import com.caldatro.lib_room.converter.DateConverter
import com.caldatro.lib_room.table.PhysiologyTable
import java.util.Date
import kotlin.reflect.KClass

/**
 * The unchecked-cast suppression covers the casts applied to the performBlocking results in
 * queryMenstrualStartList, loadAllData and loadDataBetween.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class PhysiologyDao_Impl(
  __db: RoomDatabase,
) : PhysiologyDao {
  /**
   * Database shared by every method here. The constructor parameter of the same name is copied
   * into it in init, and all statements are prepared on connections that performBlocking or the
   * invalidation tracker take from it.
   */
  private val __db: RoomDatabase

  /**
   * Built once in init and reused by insert and insertList, so both write with the same SQL and
   * the same column binding.
   */
  private val __insertAdapterOfPhysiologyTable: EntityInsertAdapter<PhysiologyTable>
  init {
    this.__db = __db
    // The anonymous adapter supplies the statement text and how one entity fills its five
    // placeholders. The adapter's own insert methods prepare, bind and step the statement.
    this.__insertAdapterOfPhysiologyTable = object : EntityInsertAdapter<PhysiologyTable>() {
      // INSERT OR REPLACE means a row that clashes with an existing one on a primary or unique key
      // removes the old row and writes the new one instead of failing. Placeholders follow the
      // column list, so bind positions 1 to 5 in bind must stay in this order.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `PHYSIOLOGY_TABLE` (`currentDate`,`CURRENT_STATE`,`INDEX_OF_PERIOD`,`IS_PERIOD_START`,`IS_PERIOD_END`) VALUES (?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: PhysiologyTable) {
        // A null date is stored as SQL NULL rather than a number. Such a row is never matched by
        // the comparisons in the date-bounded queries and deletes, because any comparison with
        // NULL is not true.
        val _tmp: Long? = DateConverter.toTimestamp(entity.currentDate)
        if (_tmp == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, _tmp)
        }
        // Int fields are widened to Long because SQLite binds integers as 64-bit values; the reads
        // narrow them back with toInt().
        statement.bindLong(2, entity.currentState.toLong())
        statement.bindLong(3, entity.indexOfPeriod.toLong())
        // Booleans are stored as 1 or 0. The IS_PERIOD_START = 1 and IS_PERIOD_END = 1 filters
        // below match only the 1 written here for true.
        val _tmp_1: Int = if (entity.isPeriodStart) 1 else 0
        statement.bindLong(4, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.isPeriodEnd) 1 else 0
        statement.bindLong(5, _tmp_2.toLong())
      }
    }
  }

  /**
   * Writes one row inside a write transaction; a conflicting row is replaced under the rule in the
   * insert SQL.
   */
  public override fun insert(item: PhysiologyTable): Unit = performBlocking(__db, false, true) {
      _connection ->
    __insertAdapterOfPhysiologyTable.insert(_connection, item)
  }

  /**
   * Writes every item in the list inside one transaction, so if any insert throws, none of the
   * list stays written; an empty list writes nothing. Items in the list that clash on a key
   * resolve by the REPLACE rule, so the later item wins.
   */
  public override fun insertList(item: List<PhysiologyTable>): Unit = performBlocking(__db, false,
      true) { _connection ->
    __insertAdapterOfPhysiologyTable.insert(_connection, item)
  }

  /**
   * Deletes rows whose stored timestamp equals currentDate exactly. A stored 1000 against an
   * argument of 999 is left in place. Nothing is returned, so callers cannot tell whether any row
   * matched.
   */
  public override fun deletePredictionData(currentDate: Long) {
    val _sql: String = "DELETE FROM PHYSIOLOGY_TABLE WHERE currentDate == ?"
    // Returning the block's result keeps the delete synchronous: the calling thread waits until
    // the write transaction has finished.
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // SQLite parameter positions start at 1.
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, currentDate)
        // For a DELETE, a single step runs the statement to completion and produces no row.
        _stmt.step()
      } finally {
        // Closing in finally releases the prepared statement even when binding or stepping throws,
        // before performBlocking gives up the connection.
        _stmt.close()
      }
    }
  }

  /**
   * Deletes the row at currentDate and every later one. With stored values 100, 200 and 300 and an
   * argument of 200, rows 200 and 300 go and 100 stays.
   */
  public override fun deletePredictionGtData(currentDate: Long) {
    val _sql: String = "DELETE FROM PHYSIOLOGY_TABLE WHERE currentDate >= ?"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, currentDate)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * BETWEEN is inclusive at both ends, so startDate 100 and endDate 200 delete stored 100, 150 and
   * 200. It means currentDate >= startDate AND currentDate <= endDate, so a reversed pair such as
   * 200 and 100 deletes nothing.
   */
  public override fun deletePredictionRangeData(startDate: Long, endDate: Long) {
    val _sql: String = "DELETE FROM PHYSIOLOGY_TABLE WHERE currentDate BETWEEN ? AND ?"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, startDate)
        // endDate fills the second placeholder; swapping the two bind calls would reverse the
        // range.
        _argIndex = 2
        _stmt.bindLong(_argIndex, endDate)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the row whose timestamp equals date, or null when none does. Only the first result row
   * is read. The SQL has no ORDER BY, so if several rows shared one timestamp, the one returned
   * would depend on SQLite's scan order.
   */
  public override fun queryPredictionData(date: Long): PhysiologyTable? {
    val _sql: String = "SELECT * FROM PHYSIOLOGY_TABLE WHERE currentDate = ?"
    // The true, false arguments ask for a read-only connection without a transaction, unlike the
    // writes above, which pass false, true.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, date)
        // Column positions are looked up by name on the prepared statement before the first step.
        // Each lookup throws if the result lacks that column, so a renamed column fails here
        // rather than yielding misplaced values.
        val _columnIndexOfCurrentDate: Int = getColumnIndexOrThrow(_stmt, "currentDate")
        val _columnIndexOfCurrentState: Int = getColumnIndexOrThrow(_stmt, "CURRENT_STATE")
        val _columnIndexOfIndexOfPeriod: Int = getColumnIndexOrThrow(_stmt, "INDEX_OF_PERIOD")
        val _columnIndexOfIsPeriodStart: Int = getColumnIndexOrThrow(_stmt, "IS_PERIOD_START")
        val _columnIndexOfIsPeriodEnd: Int = getColumnIndexOrThrow(_stmt, "IS_PERIOD_END")
        // Stays null when no row matched. Only one step is taken, so any further rows are never
        // read.
        val _result: PhysiologyTable?
        if (_stmt.step()) {
          // The isNull check keeps a NULL date from being read as a number; DateConverter.toDate
          // receives null in that case.
          val _tmpCurrentDate: Date
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfCurrentDate)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfCurrentDate)
          }
          _tmpCurrentDate = DateConverter.toDate(_tmp)
          val _tmpCurrentState: Int
          // toInt keeps only the low 32 bits, so a stored value outside the Int range would come
          // back changed. Values written through the adapter fit, because they started as Int.
          _tmpCurrentState = _stmt.getLong(_columnIndexOfCurrentState).toInt()
          val _tmpIndexOfPeriod: Int
          _tmpIndexOfPeriod = _stmt.getLong(_columnIndexOfIndexOfPeriod).toInt()
          val _tmpIsPeriodStart: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsPeriodStart).toInt()
          // Any nonzero value decodes as true, so this accepts more than the 1 and 0 the adapter
          // writes.
          _tmpIsPeriodStart = _tmp_1 != 0
          val _tmpIsPeriodEnd: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsPeriodEnd).toInt()
          _tmpIsPeriodEnd = _tmp_2 != 0
          // Arguments are positional and follow the order date, state, period index, start flag,
          // end flag; they must match PhysiologyTable's constructor.
          _result =
              PhysiologyTable(_tmpCurrentDate,_tmpCurrentState,_tmpIndexOfPeriod,_tmpIsPeriodStart,_tmpIsPeriodEnd)
        } else {
          _result = null
        }
        // The labelled return leaves only the lambda; the finally block still closes the statement
        // before the value reaches the caller.
        return@performBlocking _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Finds the latest period-start row strictly before date: DESC ordering puts the nearest earlier
   * start first, and only that row is read. With start rows at 100, 200 and 300, date 300 gives
   * the row at 200, and date 100 or lower gives null.
   */
  public override fun queryTimeBeforeStartData(date: Long): PhysiologyTable? {
    val _sql: String =
        "SELECT * FROM PHYSIOLOGY_TABLE WHERE IS_PERIOD_START = 1 and  currentDate < ?  ORDER BY currentDate DESC"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, date)
        val _columnIndexOfCurrentDate: Int = getColumnIndexOrThrow(_stmt, "currentDate")
        val _columnIndexOfCurrentState: Int = getColumnIndexOrThrow(_stmt, "CURRENT_STATE")
        val _columnIndexOfIndexOfPeriod: Int = getColumnIndexOrThrow(_stmt, "INDEX_OF_PERIOD")
        val _columnIndexOfIsPeriodStart: Int = getColumnIndexOrThrow(_stmt, "IS_PERIOD_START")
        val _columnIndexOfIsPeriodEnd: Int = getColumnIndexOrThrow(_stmt, "IS_PERIOD_END")
        val _result: PhysiologyTable?
        if (_stmt.step()) {
          val _tmpCurrentDate: Date
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfCurrentDate)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfCurrentDate)
          }
          _tmpCurrentDate = DateConverter.toDate(_tmp)
          val _tmpCurrentState: Int
          _tmpCurrentState = _stmt.getLong(_columnIndexOfCurrentState).toInt()
          val _tmpIndexOfPeriod: Int
          _tmpIndexOfPeriod = _stmt.getLong(_columnIndexOfIndexOfPeriod).toInt()
          val _tmpIsPeriodStart: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsPeriodStart).toInt()
          _tmpIsPeriodStart = _tmp_1 != 0
          val _tmpIsPeriodEnd: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsPeriodEnd).toInt()
          _tmpIsPeriodEnd = _tmp_2 != 0
          _result =
              PhysiologyTable(_tmpCurrentDate,_tmpCurrentState,_tmpIndexOfPeriod,_tmpIsPeriodStart,_tmpIsPeriodEnd)
        } else {
          _result = null
        }
        return@performBlocking _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Like queryTimeBeforeStartData but with <=, so a start on date itself counts. With start rows
   * at 100, 200 and 300, date 300 gives the row at 300 and date 250 gives 200.
   */
  public override fun queryTimeSameCycleStartData(date: Long): PhysiologyTable? {
    val _sql: String =
        "SELECT * FROM PHYSIOLOGY_TABLE WHERE IS_PERIOD_START = 1 and  currentDate <= ?  ORDER BY currentDate DESC"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, date)
        val _columnIndexOfCurrentDate: Int = getColumnIndexOrThrow(_stmt, "currentDate")
        val _columnIndexOfCurrentState: Int = getColumnIndexOrThrow(_stmt, "CURRENT_STATE")
        val _columnIndexOfIndexOfPeriod: Int = getColumnIndexOrThrow(_stmt, "INDEX_OF_PERIOD")
        val _columnIndexOfIsPeriodStart: Int = getColumnIndexOrThrow(_stmt, "IS_PERIOD_START")
        val _columnIndexOfIsPeriodEnd: Int = getColumnIndexOrThrow(_stmt, "IS_PERIOD_END")
        val _result: PhysiologyTable?
        if (_stmt.step()) {
          val _tmpCurrentDate: Date
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfCurrentDate)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfCurrentDate)
          }
          _tmpCurrentDate = DateConverter.toDate(_tmp)
          val _tmpCurrentState: Int
          _tmpCurrentState = _stmt.getLong(_columnIndexOfCurrentState).toInt()
          val _tmpIndexOfPeriod: Int
          _tmpIndexOfPeriod = _stmt.getLong(_columnIndexOfIndexOfPeriod).toInt()
          val _tmpIsPeriodStart: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsPeriodStart).toInt()
          _tmpIsPeriodStart = _tmp_1 != 0
          val _tmpIsPeriodEnd: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsPeriodEnd).toInt()
          _tmpIsPeriodEnd = _tmp_2 != 0
          _result =
              PhysiologyTable(_tmpCurrentDate,_tmpCurrentState,_tmpIndexOfPeriod,_tmpIsPeriodStart,_tmpIsPeriodEnd)
        } else {
          _result = null
        }
        return@performBlocking _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Finds the earliest period-end row on or after date, since ASC ordering puts the nearest one
   * first. With end rows at 150 and 250, date 150 gives 150, date 151 gives 250 and date 260 gives
   * null.
   */
  public override fun queryTimeSameCycleEndData(date: Long): PhysiologyTable? {
    val _sql: String =
        "SELECT * FROM PHYSIOLOGY_TABLE WHERE IS_PERIOD_END = 1 and  currentDate >= ?  ORDER BY currentDate ASC"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, date)
        val _columnIndexOfCurrentDate: Int = getColumnIndexOrThrow(_stmt, "currentDate")
        val _columnIndexOfCurrentState: Int = getColumnIndexOrThrow(_stmt, "CURRENT_STATE")
        val _columnIndexOfIndexOfPeriod: Int = getColumnIndexOrThrow(_stmt, "INDEX_OF_PERIOD")
        val _columnIndexOfIsPeriodStart: Int = getColumnIndexOrThrow(_stmt, "IS_PERIOD_START")
        val _columnIndexOfIsPeriodEnd: Int = getColumnIndexOrThrow(_stmt, "IS_PERIOD_END")
        val _result: PhysiologyTable?
        if (_stmt.step()) {
          val _tmpCurrentDate: Date
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfCurrentDate)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfCurrentDate)
          }
          _tmpCurrentDate = DateConverter.toDate(_tmp)
          val _tmpCurrentState: Int
          _tmpCurrentState = _stmt.getLong(_columnIndexOfCurrentState).toInt()
          val _tmpIndexOfPeriod: Int
          _tmpIndexOfPeriod = _stmt.getLong(_columnIndexOfIndexOfPeriod).toInt()
          val _tmpIsPeriodStart: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsPeriodStart).toInt()
          _tmpIsPeriodStart = _tmp_1 != 0
          val _tmpIsPeriodEnd: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsPeriodEnd).toInt()
          _tmpIsPeriodEnd = _tmp_2 != 0
          _result =
              PhysiologyTable(_tmpCurrentDate,_tmpCurrentState,_tmpIndexOfPeriod,_tmpIsPeriodStart,_tmpIsPeriodEnd)
        } else {
          _result = null
        }
        return@performBlocking _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Strict form of queryTimeSameCycleEndData. With end rows at 150 and 250, date 150 gives 250,
   * because an end exactly on date is excluded.
   */
  public override fun queryTimeAfterEndData(date: Long): PhysiologyTable? {
    val _sql: String =
        "SELECT * FROM PHYSIOLOGY_TABLE WHERE IS_PERIOD_END = 1 and  currentDate > ?  ORDER BY currentDate ASC"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, date)
        val _columnIndexOfCurrentDate: Int = getColumnIndexOrThrow(_stmt, "currentDate")
        val _columnIndexOfCurrentState: Int = getColumnIndexOrThrow(_stmt, "CURRENT_STATE")
        val _columnIndexOfIndexOfPeriod: Int = getColumnIndexOrThrow(_stmt, "INDEX_OF_PERIOD")
        val _columnIndexOfIsPeriodStart: Int = getColumnIndexOrThrow(_stmt, "IS_PERIOD_START")
        val _columnIndexOfIsPeriodEnd: Int = getColumnIndexOrThrow(_stmt, "IS_PERIOD_END")
        val _result: PhysiologyTable?
        if (_stmt.step()) {
          val _tmpCurrentDate: Date
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfCurrentDate)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfCurrentDate)
          }
          _tmpCurrentDate = DateConverter.toDate(_tmp)
          val _tmpCurrentState: Int
          _tmpCurrentState = _stmt.getLong(_columnIndexOfCurrentState).toInt()
          val _tmpIndexOfPeriod: Int
          _tmpIndexOfPeriod = _stmt.getLong(_columnIndexOfIndexOfPeriod).toInt()
          val _tmpIsPeriodStart: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsPeriodStart).toInt()
          _tmpIsPeriodStart = _tmp_1 != 0
          val _tmpIsPeriodEnd: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsPeriodEnd).toInt()
          _tmpIsPeriodEnd = _tmp_2 != 0
          _result =
              PhysiologyTable(_tmpCurrentDate,_tmpCurrentState,_tmpIndexOfPeriod,_tmpIsPeriodStart,_tmpIsPeriodEnd)
        } else {
          _result = null
        }
        return@performBlocking _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Finds the latest period-end row strictly before date. With end rows at 150 and 250, date 250
   * gives 150 and date 150 gives null.
   */
  public override fun queryTimeBeforeEndData(date: Long): PhysiologyTable? {
    val _sql: String =
        "SELECT * FROM PHYSIOLOGY_TABLE WHERE IS_PERIOD_END = 1 and currentDate < ? ORDER BY currentDate DESC"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, date)
        val _columnIndexOfCurrentDate: Int = getColumnIndexOrThrow(_stmt, "currentDate")
        val _columnIndexOfCurrentState: Int = getColumnIndexOrThrow(_stmt, "CURRENT_STATE")
        val _columnIndexOfIndexOfPeriod: Int = getColumnIndexOrThrow(_stmt, "INDEX_OF_PERIOD")
        val _columnIndexOfIsPeriodStart: Int = getColumnIndexOrThrow(_stmt, "IS_PERIOD_START")
        val _columnIndexOfIsPeriodEnd: Int = getColumnIndexOrThrow(_stmt, "IS_PERIOD_END")
        val _result: PhysiologyTable?
        if (_stmt.step()) {
          val _tmpCurrentDate: Date
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfCurrentDate)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfCurrentDate)
          }
          _tmpCurrentDate = DateConverter.toDate(_tmp)
          val _tmpCurrentState: Int
          _tmpCurrentState = _stmt.getLong(_columnIndexOfCurrentState).toInt()
          val _tmpIndexOfPeriod: Int
          _tmpIndexOfPeriod = _stmt.getLong(_columnIndexOfIndexOfPeriod).toInt()
          val _tmpIsPeriodStart: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsPeriodStart).toInt()
          _tmpIsPeriodStart = _tmp_1 != 0
          val _tmpIsPeriodEnd: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsPeriodEnd).toInt()
          _tmpIsPeriodEnd = _tmp_2 != 0
          _result =
              PhysiologyTable(_tmpCurrentDate,_tmpCurrentState,_tmpIndexOfPeriod,_tmpIsPeriodStart,_tmpIsPeriodEnd)
        } else {
          _result = null
        }
        return@performBlocking _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Finds the earliest period-start row strictly after date. With start rows at 100, 200 and 300,
   * date 200 gives 300 and date 300 gives null.
   */
  public override fun queryTimeAfterStartData(date: Long): PhysiologyTable? {
    val _sql: String =
        "SELECT * FROM PHYSIOLOGY_TABLE WHERE IS_PERIOD_START = 1 and  currentDate > ?  ORDER BY currentDate ASC"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, date)
        val _columnIndexOfCurrentDate: Int = getColumnIndexOrThrow(_stmt, "currentDate")
        val _columnIndexOfCurrentState: Int = getColumnIndexOrThrow(_stmt, "CURRENT_STATE")
        val _columnIndexOfIndexOfPeriod: Int = getColumnIndexOrThrow(_stmt, "INDEX_OF_PERIOD")
        val _columnIndexOfIsPeriodStart: Int = getColumnIndexOrThrow(_stmt, "IS_PERIOD_START")
        val _columnIndexOfIsPeriodEnd: Int = getColumnIndexOrThrow(_stmt, "IS_PERIOD_END")
        val _result: PhysiologyTable?
        if (_stmt.step()) {
          val _tmpCurrentDate: Date
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfCurrentDate)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfCurrentDate)
          }
          _tmpCurrentDate = DateConverter.toDate(_tmp)
          val _tmpCurrentState: Int
          _tmpCurrentState = _stmt.getLong(_columnIndexOfCurrentState).toInt()
          val _tmpIndexOfPeriod: Int
          _tmpIndexOfPeriod = _stmt.getLong(_columnIndexOfIndexOfPeriod).toInt()
          val _tmpIsPeriodStart: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsPeriodStart).toInt()
          _tmpIsPeriodStart = _tmp_1 != 0
          val _tmpIsPeriodEnd: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsPeriodEnd).toInt()
          _tmpIsPeriodEnd = _tmp_2 != 0
          _result =
              PhysiologyTable(_tmpCurrentDate,_tmpCurrentState,_tmpIndexOfPeriod,_tmpIsPeriodStart,_tmpIsPeriodEnd)
        } else {
          _result = null
        }
        return@performBlocking _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the latest period-start row in the whole table, or null when no row has
   * IS_PERIOD_START = 1. SQLite sorts NULL below every number, so under DESC a start row with a
   * NULL date comes last and is returned only if it is the sole start row.
   */
  public override fun queryMostNearlyPeriodSTime(): PhysiologyTable? {
    val _sql: String = "SELECT * FROM PHYSIOLOGY_TABLE WHERE IS_PERIOD_START = 1 ORDER BY currentDate DESC"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfCurrentDate: Int = getColumnIndexOrThrow(_stmt, "currentDate")
        val _columnIndexOfCurrentState: Int = getColumnIndexOrThrow(_stmt, "CURRENT_STATE")
        val _columnIndexOfIndexOfPeriod: Int = getColumnIndexOrThrow(_stmt, "INDEX_OF_PERIOD")
        val _columnIndexOfIsPeriodStart: Int = getColumnIndexOrThrow(_stmt, "IS_PERIOD_START")
        val _columnIndexOfIsPeriodEnd: Int = getColumnIndexOrThrow(_stmt, "IS_PERIOD_END")
        val _result: PhysiologyTable?
        if (_stmt.step()) {
          val _tmpCurrentDate: Date
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfCurrentDate)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfCurrentDate)
          }
          _tmpCurrentDate = DateConverter.toDate(_tmp)
          val _tmpCurrentState: Int
          _tmpCurrentState = _stmt.getLong(_columnIndexOfCurrentState).toInt()
          val _tmpIndexOfPeriod: Int
          _tmpIndexOfPeriod = _stmt.getLong(_columnIndexOfIndexOfPeriod).toInt()
          val _tmpIsPeriodStart: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsPeriodStart).toInt()
          _tmpIsPeriodStart = _tmp_1 != 0
          val _tmpIsPeriodEnd: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsPeriodEnd).toInt()
          _tmpIsPeriodEnd = _tmp_2 != 0
          _result =
              PhysiologyTable(_tmpCurrentDate,_tmpCurrentState,_tmpIndexOfPeriod,_tmpIsPeriodStart,_tmpIsPeriodEnd)
        } else {
          _result = null
        }
        return@performBlocking _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Same as queryMostNearlyPeriodSTime but over period-end rows, giving the latest end overall.
   */
  public override fun queryMostNearlyPeriodSEndTime(): PhysiologyTable? {
    val _sql: String = "SELECT * FROM PHYSIOLOGY_TABLE WHERE IS_PERIOD_END = 1 ORDER BY currentDate DESC"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfCurrentDate: Int = getColumnIndexOrThrow(_stmt, "currentDate")
        val _columnIndexOfCurrentState: Int = getColumnIndexOrThrow(_stmt, "CURRENT_STATE")
        val _columnIndexOfIndexOfPeriod: Int = getColumnIndexOrThrow(_stmt, "INDEX_OF_PERIOD")
        val _columnIndexOfIsPeriodStart: Int = getColumnIndexOrThrow(_stmt, "IS_PERIOD_START")
        val _columnIndexOfIsPeriodEnd: Int = getColumnIndexOrThrow(_stmt, "IS_PERIOD_END")
        val _result: PhysiologyTable?
        if (_stmt.step()) {
          val _tmpCurrentDate: Date
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfCurrentDate)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfCurrentDate)
          }
          _tmpCurrentDate = DateConverter.toDate(_tmp)
          val _tmpCurrentState: Int
          _tmpCurrentState = _stmt.getLong(_columnIndexOfCurrentState).toInt()
          val _tmpIndexOfPeriod: Int
          _tmpIndexOfPeriod = _stmt.getLong(_columnIndexOfIndexOfPeriod).toInt()
          val _tmpIsPeriodStart: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsPeriodStart).toInt()
          _tmpIsPeriodStart = _tmp_1 != 0
          val _tmpIsPeriodEnd: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsPeriodEnd).toInt()
          _tmpIsPeriodEnd = _tmp_2 != 0
          _result =
              PhysiologyTable(_tmpCurrentDate,_tmpCurrentState,_tmpIndexOfPeriod,_tmpIsPeriodStart,_tmpIsPeriodEnd)
        } else {
          _result = null
        }
        return@performBlocking _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Observable form of queryMostNearlyPeriodSTime, with the same SQL and mapping. The invalidation
   * tracker runs the lambda while the LiveData is observed and again after writes to
   * PHYSIOLOGY_TABLE, so the value updates without the caller querying again. The false argument
   * means the query is not wrapped in a transaction.
   */
  public override fun queryMostNearlyPeriodSTimeLive(): LiveData<PhysiologyTable?> {
    val _sql: String = "SELECT * FROM PHYSIOLOGY_TABLE WHERE IS_PERIOD_START = 1 ORDER BY currentDate DESC"
    // Only writes to the tables named in this array cause a re-query, so it must name every table
    // the SQL reads.
    return __db.invalidationTracker.createLiveData(arrayOf("PHYSIOLOGY_TABLE"), false,
        { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfCurrentDate: Int = getColumnIndexOrThrow(_stmt, "currentDate")
        val _columnIndexOfCurrentState: Int = getColumnIndexOrThrow(_stmt, "CURRENT_STATE")
        val _columnIndexOfIndexOfPeriod: Int = getColumnIndexOrThrow(_stmt, "INDEX_OF_PERIOD")
        val _columnIndexOfIsPeriodStart: Int = getColumnIndexOrThrow(_stmt, "IS_PERIOD_START")
        val _columnIndexOfIsPeriodEnd: Int = getColumnIndexOrThrow(_stmt, "IS_PERIOD_END")
        val _result: PhysiologyTable?
        if (_stmt.step()) {
          val _tmpCurrentDate: Date
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfCurrentDate)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfCurrentDate)
          }
          _tmpCurrentDate = DateConverter.toDate(_tmp)
          val _tmpCurrentState: Int
          _tmpCurrentState = _stmt.getLong(_columnIndexOfCurrentState).toInt()
          val _tmpIndexOfPeriod: Int
          _tmpIndexOfPeriod = _stmt.getLong(_columnIndexOfIndexOfPeriod).toInt()
          val _tmpIsPeriodStart: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsPeriodStart).toInt()
          _tmpIsPeriodStart = _tmp_1 != 0
          val _tmpIsPeriodEnd: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsPeriodEnd).toInt()
          _tmpIsPeriodEnd = _tmp_2 != 0
          _result =
              PhysiologyTable(_tmpCurrentDate,_tmpCurrentState,_tmpIndexOfPeriod,_tmpIsPeriodStart,_tmpIsPeriodEnd)
        } else {
          _result = null
        }
        // The lambda's last expression is its value, which becomes the LiveData's value; null is
        // delivered when no start row exists.
        _result
      } finally {
        _stmt.close()
      }
    })
  }

  /**
   * Returns every row that has CURRENT_STATE = 1 and is also a period start, newest first. A table
   * with no such rows gives an empty list, never null.
   */
  public override fun queryMenstrualStartList(): MutableList<PhysiologyTable?> {
    val _sql: String =
        "SELECT * FROM PHYSIOLOGY_TABLE WHERE CURRENT_STATE = 1 and IS_PERIOD_START = 1 ORDER BY currentDate DESC"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfCurrentDate: Int = getColumnIndexOrThrow(_stmt, "currentDate")
        val _columnIndexOfCurrentState: Int = getColumnIndexOrThrow(_stmt, "CURRENT_STATE")
        val _columnIndexOfIndexOfPeriod: Int = getColumnIndexOrThrow(_stmt, "INDEX_OF_PERIOD")
        val _columnIndexOfIsPeriodStart: Int = getColumnIndexOrThrow(_stmt, "IS_PERIOD_START")
        val _columnIndexOfIsPeriodEnd: Int = getColumnIndexOrThrow(_stmt, "IS_PERIOD_END")
        // Unlike the single-row queries, this keeps calling step() until it returns false, adding
        // one entity per row in ORDER BY order.
        val _result: MutableList<PhysiologyTable> = mutableListOf()
        while (_stmt.step()) {
          val _item: PhysiologyTable
          val _tmpCurrentDate: Date
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfCurrentDate)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfCurrentDate)
          }
          _tmpCurrentDate = DateConverter.toDate(_tmp)
          val _tmpCurrentState: Int
          _tmpCurrentState = _stmt.getLong(_columnIndexOfCurrentState).toInt()
          val _tmpIndexOfPeriod: Int
          _tmpIndexOfPeriod = _stmt.getLong(_columnIndexOfIndexOfPeriod).toInt()
          val _tmpIsPeriodStart: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsPeriodStart).toInt()
          _tmpIsPeriodStart = _tmp_1 != 0
          val _tmpIsPeriodEnd: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsPeriodEnd).toInt()
          _tmpIsPeriodEnd = _tmp_2 != 0
          _item =
              PhysiologyTable(_tmpCurrentDate,_tmpCurrentState,_tmpIndexOfPeriod,_tmpIsPeriodStart,_tmpIsPeriodEnd)
          _result.add(_item)
        }
        // The list holds no nulls. The cast to a list of nullable elements only changes the static
        // type, because generic element types are not checked at run time.
        _result
      } finally {
        _stmt.close()
      }
    } as MutableList<PhysiologyTable?>
  }

  /**
   * Returns every row. With no ORDER BY, the order is whatever SQLite's scan yields, so callers
   * should not rely on it. The code always returns a list, empty for an empty table, even though
   * the declared type allows null.
   */
  public override fun loadAllData(): MutableList<PhysiologyTable>? {
    val _sql: String = "SELECT * FROM PHYSIOLOGY_TABLE"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfCurrentDate: Int = getColumnIndexOrThrow(_stmt, "currentDate")
        val _columnIndexOfCurrentState: Int = getColumnIndexOrThrow(_stmt, "CURRENT_STATE")
        val _columnIndexOfIndexOfPeriod: Int = getColumnIndexOrThrow(_stmt, "INDEX_OF_PERIOD")
        val _columnIndexOfIsPeriodStart: Int = getColumnIndexOrThrow(_stmt, "IS_PERIOD_START")
        val _columnIndexOfIsPeriodEnd: Int = getColumnIndexOrThrow(_stmt, "IS_PERIOD_END")
        val _result: MutableList<PhysiologyTable> = mutableListOf()
        while (_stmt.step()) {
          val _item: PhysiologyTable
          val _tmpCurrentDate: Date
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfCurrentDate)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfCurrentDate)
          }
          _tmpCurrentDate = DateConverter.toDate(_tmp)
          val _tmpCurrentState: Int
          _tmpCurrentState = _stmt.getLong(_columnIndexOfCurrentState).toInt()
          val _tmpIndexOfPeriod: Int
          _tmpIndexOfPeriod = _stmt.getLong(_columnIndexOfIndexOfPeriod).toInt()
          val _tmpIsPeriodStart: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsPeriodStart).toInt()
          _tmpIsPeriodStart = _tmp_1 != 0
          val _tmpIsPeriodEnd: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsPeriodEnd).toInt()
          _tmpIsPeriodEnd = _tmp_2 != 0
          _item =
              PhysiologyTable(_tmpCurrentDate,_tmpCurrentState,_tmpIndexOfPeriod,_tmpIsPeriodStart,_tmpIsPeriodEnd)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    } as MutableList<PhysiologyTable>
  }

  /**
   * Returns all rows whose timestamp lies between start and endTime inclusive. Stored 100, 150,
   * 200 and 250 with start 100 and endTime 200 give the first three, and a start greater than
   * endTime gives an empty list. There is no ORDER BY, so the order is unspecified.
   */
  public override fun loadDataBetween(
    start: Long,
    endTime: Long,
  ): MutableList<PhysiologyTable> {
    val _sql: String = "SELECT * FROM PHYSIOLOGY_TABLE WHERE currentDate BETWEEN ? AND ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // start must be bound first because the first placeholder is the lower bound of BETWEEN.
        _stmt.bindLong(_argIndex, start)
        _argIndex = 2
        _stmt.bindLong(_argIndex, endTime)
        val _columnIndexOfCurrentDate: Int = getColumnIndexOrThrow(_stmt, "currentDate")
        val _columnIndexOfCurrentState: Int = getColumnIndexOrThrow(_stmt, "CURRENT_STATE")
        val _columnIndexOfIndexOfPeriod: Int = getColumnIndexOrThrow(_stmt, "INDEX_OF_PERIOD")
        val _columnIndexOfIsPeriodStart: Int = getColumnIndexOrThrow(_stmt, "IS_PERIOD_START")
        val _columnIndexOfIsPeriodEnd: Int = getColumnIndexOrThrow(_stmt, "IS_PERIOD_END")
        val _result: MutableList<PhysiologyTable> = mutableListOf()
        while (_stmt.step()) {
          val _item: PhysiologyTable
          val _tmpCurrentDate: Date
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfCurrentDate)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfCurrentDate)
          }
          _tmpCurrentDate = DateConverter.toDate(_tmp)
          val _tmpCurrentState: Int
          _tmpCurrentState = _stmt.getLong(_columnIndexOfCurrentState).toInt()
          val _tmpIndexOfPeriod: Int
          _tmpIndexOfPeriod = _stmt.getLong(_columnIndexOfIndexOfPeriod).toInt()
          val _tmpIsPeriodStart: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsPeriodStart).toInt()
          _tmpIsPeriodStart = _tmp_1 != 0
          val _tmpIsPeriodEnd: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsPeriodEnd).toInt()
          _tmpIsPeriodEnd = _tmp_2 != 0
          _item =
              PhysiologyTable(_tmpCurrentDate,_tmpCurrentState,_tmpIndexOfPeriod,_tmpIsPeriodStart,_tmpIsPeriodEnd)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    } as MutableList<PhysiologyTable>
  }

  /**
   * Removes every row, including rows with a NULL date, in one write transaction, since there is
   * no WHERE clause. An active observer of queryMostNearlyPeriodSTimeLive is then re-run and
   * receives null.
   */
  public override fun deleteAllData() {
    val _sql: String = "DELETE FROM PHYSIOLOGY_TABLE"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Lists the converter classes the database must supply instances of. It is empty because
     * DateConverter is called directly by name in this class.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
