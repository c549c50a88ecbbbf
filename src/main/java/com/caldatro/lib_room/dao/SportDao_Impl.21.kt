package com.caldatro.lib_room.dao

import androidx.lifecycle.LiveData
import androidx.room.RoomDatabase
import androidx.room.util.DBUtil
import androidx.room.util.StringUtil
import com.caldatro.lib_room.table.SportBasicTable
import com.caldatro.lib_room.table.SportTable
import kotlin.reflect.KClass

class SportDao_Impl(
  __db: RoomDatabase,
) : SportDao {
  private val __db: RoomDatabase

  init {
    this.__db = __db
  }

  public override fun insertIgnore(item: List<SportTable>): Unit {
    val __processedParam = item
    // Reads pass (true, false) and writes pass (false, true). Writes therefore run inside a
    // transaction, so if an exception is thrown part way through the list, none of it is kept.
    DBUtil.performBlocking(__db, false, true) { `_connection` ->
      insertIgnore2(this@SportDao_Impl, __processedParam, `_connection`)
    }
  }

  public override fun delete(item: SportTable): Unit {
    // Runs as a write inside a transaction.
    DBUtil.performBlocking(__db, false, true) { `_connection` ->
      deleteSport(this@SportDao_Impl, item, `_connection`)
    }
  }

  public override fun findSportDataByStartTime(startDate: Long): List<SportBasicTable> {
    // Unlike most queries here, this one has no IS_DELETE filter, so soft-deleted rows are
    // returned too.
    val _sql: String = "SELECT START_TIME, BLE_ADDRESS, END_TIME, DURATION, TYPE, STEPS, CAL, SPEED, \n" +
            "        TARGET, DISTANCE, HEARRATE_INTERVAL, AVR_HEART_RATE, MAX_HEART_RATE, MIN_HEART_RATE, \n" +
            "        SPORTCOUNTER, SWIM_STYLE, SWOLF, TRIP_TIMES, PADDLE_COUNT, PADDLE_SPEED, COORD_TYPE, \n" +
            "        POINTS_IS_LOAD, IS_UPDATE, IS_NO_ALL_DATA, DATA_SOURCE, AVG_STEP_FREQ, AVG_STEP_STRIDE, \n" +
            "        ASCENT, DESCEND, SWIMMING_POOL_LENGTH, MAX_CONSECUTIVE_JUMPS, ROPE_TRIPS_COUNTS, MAX_MET, \n" +
            "        IS_DELETE, MOVING_TIME, UNION_SPORT_KEY, PACE_LAP_LIST, EFFECT_INFO, SPORTS_LOAD, RECOVERY_TIME, PULL_TIME, FREE_TIME FROM SPORT_ENTITY WHERE START_TIME = ? "
    val _result: List<SportBasicTable> = DBUtil.performBlocking(__db, true, false) { _connection ->
      findSportDataByStartTime(_sql, startDate, this@SportDao_Impl, _connection)
    }
    return _result
  }

  public override fun loadOneStartTimeDesc(): List<SportTable> {
    // No IS_DELETE filter here, so the latest row may be a soft-deleted one. The result is empty
    // when the table is empty.
    val _sql: String = "SELECT * FROM SPORT_ENTITY  ORDER BY START_TIME DESC limit 1"
    val _result: List<SportTable> = DBUtil.performBlocking(__db, true, false) { _connection ->
      loadOneStartTimeDesc(_sql, this@SportDao_Impl, _connection)
    }
    return _result
  }

  public override fun loadOneStartTimeDescByDevice(addressList: List<String>): List<SportTable> {
    val _stringBuilder = StringBuilder()
    // Only the column is lowered, so entries in addressList must already be lowercase to match.
    // Mixed-case input finds nothing.
    _stringBuilder.append("SELECT * FROM SPORT_ENTITY WHERE LOWER(BLE_ADDRESS) IN (")
    val _inputSize: Int = addressList.size
    // One ? is written per list element, for example two addresses give IN (?,?). The placeholder
    // count must equal the number of values bound.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")  ORDER BY START_TIME DESC LIMIT 1")
    val _sql: String = _stringBuilder.toString()
    val _result: List<SportTable> = DBUtil.performBlocking(__db, true, false) { _connection ->
      loadOneStartTimeDescByDevice(_sql, addressList, this@SportDao_Impl, _connection)
    }
    return _result
  }

  public override fun getDateStartTimeIsLoadASCLimit1(startTime: Long, pointsIsLoad: Boolean):
      List<SportTable> {
    // Room stores Boolean as INTEGER 0 or 1, so "POINTS_IS_LOAD < ?" with true keeps rows whose
    // flag is 0. This returns the earliest such row at or after startTime, skipping soft-deleted
    // rows.
    val _sql: String = "SELECT * FROM SPORT_ENTITY WHERE START_TIME >= ? and  POINTS_IS_LOAD <? and IS_DELETE==0 ORDER BY START_TIME ASC LIMIT 1"
    val _result: List<SportTable> = DBUtil.performBlocking(__db, true, false) { _connection ->
      getDateStartTimeIsLoadASCLimit1(_sql, startTime, pointsIsLoad, this@SportDao_Impl, _connection)
    }
    return _result
  }

  public override fun getDateStartTimeIsLoadUpdateASC(
    startTime: Long,
    pointsIsLoad: Boolean,
    isUpdate: Boolean,
  ): List<SportTable> {
    // Same filter as getDateStartTimeIsLoadASCLimit1 with an extra IS_UPDATE match. Every match is
    // returned, oldest first, with no limit.
    val _sql: String = "SELECT * FROM SPORT_ENTITY WHERE START_TIME >= ? and  POINTS_IS_LOAD <? and IS_DELETE==0 and IS_UPDATE=? ORDER BY START_TIME ASC"
    val _result: List<SportTable> = DBUtil.performBlocking(__db, true, false) { _connection ->
      getDateStartTimeIsLoadUpdateASC(_sql, startTime, pointsIsLoad, isUpdate, this@SportDao_Impl,
          _connection)
    }
    return _result
  }

  /**
   * Includes soft-deleted rows. Returns null when the table is empty.
   */
  public override fun getEarliestSport(): SportBasicTable? {
    // This column list is repeated in every query that returns SportBasicTable. A change to those
    // fields has to be made in each copy, or the mapped columns will not line up.
    val _sql: String = "SELECT START_TIME, BLE_ADDRESS, END_TIME, DURATION, TYPE, STEPS, CAL, SPEED, \n" +
            "        TARGET, DISTANCE, HEARRATE_INTERVAL, AVR_HEART_RATE, MAX_HEART_RATE, MIN_HEART_RATE, \n" +
            "        SPORTCOUNTER, SWIM_STYLE, SWOLF, TRIP_TIMES, PADDLE_COUNT, PADDLE_SPEED, COORD_TYPE, \n" +
            "        POINTS_IS_LOAD, IS_UPDATE, IS_NO_ALL_DATA, DATA_SOURCE, AVG_STEP_FREQ, AVG_STEP_STRIDE, \n" +
            "        ASCENT, DESCEND, SWIMMING_POOL_LENGTH, MAX_CONSECUTIVE_JUMPS, ROPE_TRIPS_COUNTS, MAX_MET, \n" +
            "        IS_DELETE, MOVING_TIME, UNION_SPORT_KEY, PACE_LAP_LIST, EFFECT_INFO, SPORTS_LOAD, RECOVERY_TIME, PULL_TIME, FREE_TIME FROM SPORT_ENTITY ORDER BY START_TIME ASC LIMIT 1"
    val _result: SportBasicTable? = DBUtil.performBlocking(__db, true, false) { _connection ->
      getEarliestSport(_sql, this@SportDao_Impl, _connection)
    }
    return _result
  }

  public override fun getSportDataByDate(startDate: Long, endDate: Long): List<SportTable> {
    // Inclusive on both ends and newest first. Rows with IS_DELETE set are left out.
    val _sql: String = "SELECT * FROM SPORT_ENTITY WHERE START_TIME >= ? and START_TIME <= ? and IS_DELETE==0 ORDER BY START_TIME DESC"
    val _result: List<SportTable> = DBUtil.performBlocking(__db, true, false) { _connection ->
      getSportDataByDate(_sql, startDate, endDate, this@SportDao_Impl, _connection)
    }
    return _result
  }

  public override fun getSportDataByDateBasicFields(startDate: Long, endDate: Long):
      List<SportBasicTable> {
    val _sql: String = "SELECT START_TIME, BLE_ADDRESS, END_TIME, DURATION, TYPE, STEPS, CAL, SPEED, \n" +
            "        TARGET, DISTANCE, HEARRATE_INTERVAL, AVR_HEART_RATE, MAX_HEART_RATE, MIN_HEART_RATE, \n" +
            "        SPORTCOUNTER, SWIM_STYLE, SWOLF, TRIP_TIMES, PADDLE_COUNT, PADDLE_SPEED, COORD_TYPE, \n" +
            "        POINTS_IS_LOAD, IS_UPDATE, IS_NO_ALL_DATA, DATA_SOURCE, AVG_STEP_FREQ, AVG_STEP_STRIDE, \n" +
            "        ASCENT, DESCEND, SWIMMING_POOL_LENGTH, MAX_CONSECUTIVE_JUMPS, ROPE_TRIPS_COUNTS, MAX_MET, \n" +
            "        IS_DELETE, MOVING_TIME, UNION_SPORT_KEY, PACE_LAP_LIST, EFFECT_INFO, SPORTS_LOAD, RECOVERY_TIME, PULL_TIME, FREE_TIME FROM SPORT_ENTITY WHERE START_TIME >= ? and START_TIME <= ? and IS_DELETE==0 ORDER BY START_TIME DESC"
    val _result: List<SportBasicTable> = DBUtil.performBlocking(__db, true, false) { _connection ->
      getSportDataByDateBasicFields(_sql, startDate, endDate, this@SportDao_Impl, _connection)
    }
    return _result
  }

  public override fun getSportDataByDateNotUpload(
    startDate: Long,
    endDate: Long,
    isUpdate: Boolean,
  ): List<SportTable> {
    // IS_UPDATE is the first placeholder, ahead of the dates. isUpdate is bound first even though
    // it is the last method parameter.
    val _sql: String = "SELECT * FROM SPORT_ENTITY WHERE IS_UPDATE = ? and START_TIME >= ? and START_TIME <= ? AND IS_DELETE==0 ORDER BY START_TIME DESC"
    val _result: List<SportTable> = DBUtil.performBlocking(__db, true, false) { _connection ->
      getSportDataByDateNotUpload(_sql, isUpdate, startDate, endDate, this@SportDao_Impl,
          _connection)
    }
    return _result
  }

  public override fun getSportDataByStartTime(startDate: Long): List<SportTable> {
    // Includes soft-deleted rows.
    val _sql: String = "SELECT * FROM SPORT_ENTITY where START_TIME = ?"
    val _result: List<SportTable> = DBUtil.performBlocking(__db, true, false) { _connection ->
      getSportDataByStartTime(_sql, startDate, this@SportDao_Impl, _connection)
    }
    return _result
  }

  public override fun getSportDataBasicFieldsByStartTime(startDate: Long): List<SportBasicTable> {
    val _sql: String = "SELECT START_TIME, BLE_ADDRESS, END_TIME, DURATION, TYPE, STEPS, CAL, SPEED, \n" +
            "        TARGET, DISTANCE, HEARRATE_INTERVAL, AVR_HEART_RATE, MAX_HEART_RATE, MIN_HEART_RATE, \n" +
            "        SPORTCOUNTER, SWIM_STYLE, SWOLF, TRIP_TIMES, PADDLE_COUNT, PADDLE_SPEED, COORD_TYPE, \n" +
            "        POINTS_IS_LOAD, IS_UPDATE, IS_NO_ALL_DATA, DATA_SOURCE, AVG_STEP_FREQ, AVG_STEP_STRIDE, \n" +
            "        ASCENT, DESCEND, SWIMMING_POOL_LENGTH, MAX_CONSECUTIVE_JUMPS, ROPE_TRIPS_COUNTS, MAX_MET, \n" +
            "        IS_DELETE, MOVING_TIME, UNION_SPORT_KEY, PACE_LAP_LIST, EFFECT_INFO, SPORTS_LOAD, RECOVERY_TIME, PULL_TIME, FREE_TIME FROM SPORT_ENTITY where START_TIME = ?"
    val _result: List<SportBasicTable> = DBUtil.performBlocking(__db, true, false) { _connection ->
      getSportDataBasicFieldsByStartTime(_sql, startDate, this@SportDao_Impl, _connection)
    }
    return _result
  }

  public override fun findSportDataByUnionSportKey(unionSportKey: String):
      List<SportBasicTable> {
    // Includes soft-deleted rows.
    val _sql: String = "SELECT START_TIME, BLE_ADDRESS, END_TIME, DURATION, TYPE, STEPS, CAL, SPEED, \n" +
            "        TARGET, DISTANCE, HEARRATE_INTERVAL, AVR_HEART_RATE, MAX_HEART_RATE, MIN_HEART_RATE, \n" +
            "        SPORTCOUNTER, SWIM_STYLE, SWOLF, TRIP_TIMES, PADDLE_COUNT, PADDLE_SPEED, COORD_TYPE, \n" +
            "        POINTS_IS_LOAD, IS_UPDATE, IS_NO_ALL_DATA, DATA_SOURCE, AVG_STEP_FREQ, AVG_STEP_STRIDE, \n" +
            "        ASCENT, DESCEND, SWIMMING_POOL_LENGTH, MAX_CONSECUTIVE_JUMPS, ROPE_TRIPS_COUNTS, MAX_MET, \n" +
            "        IS_DELETE, MOVING_TIME, UNION_SPORT_KEY, PACE_LAP_LIST, EFFECT_INFO, SPORTS_LOAD, RECOVERY_TIME, PULL_TIME, FREE_TIME FROM SPORT_ENTITY where UNION_SPORT_KEY = ?"
    val _result: List<SportBasicTable> = DBUtil.performBlocking(__db, true, false) { _connection ->
      findSportDataByUnionSportKey(_sql, unionSportKey, this@SportDao_Impl, _connection)
    }
    return _result
  }

  public override fun softDeleteByRecordTime(endDate: Long): Int {
    // Soft delete: rows stay in the table with IS_DELETE 1 and are also marked IS_UPDATE 1. Rows
    // are matched on START_TIME. The Int is the number of rows Room reports as changed, 0 when
    // nothing matched.
    val _sql: String = "UPDATE SPORT_ENTITY SET IS_DELETE = 1, IS_UPDATE = 1 where START_TIME =?"
    val _result: Int = DBUtil.performBlocking(__db, false, true) { _connection ->
      softDeleteByRecordTime(_sql, endDate, _connection)
    }
    return _result
  }

  public override fun getSportForRecordTime(recordTime: Long): SportTable? {
    // Matches on END_TIME rather than START_TIME. Returns null when no live row has that end time.
    val _sql: String = "SELECT * FROM SPORT_ENTITY  WHERE END_TIME ==? and IS_DELETE==0"
    val _result: SportTable? = DBUtil.performBlocking(__db, true, false) { _connection ->
      getSportForRecordTime(_sql, recordTime, this@SportDao_Impl, _connection)
    }
    return _result
  }

  public override fun getSportSimpleForRecordTime(recordTime: Long): SportBasicTable? {
    // Same match as getSportForRecordTime, but it reads only the basic columns.
    val _sql: String = "SELECT START_TIME, BLE_ADDRESS, END_TIME, DURATION, TYPE, STEPS, CAL, SPEED, \n" +
            "        TARGET, DISTANCE, HEARRATE_INTERVAL, AVR_HEART_RATE, MAX_HEART_RATE, MIN_HEART_RATE, \n" +
            "        SPORTCOUNTER, SWIM_STYLE, SWOLF, TRIP_TIMES, PADDLE_COUNT, PADDLE_SPEED, COORD_TYPE, \n" +
            "        POINTS_IS_LOAD, IS_UPDATE, IS_NO_ALL_DATA, DATA_SOURCE, AVG_STEP_FREQ, AVG_STEP_STRIDE, \n" +
            "        ASCENT, DESCEND, SWIMMING_POOL_LENGTH, MAX_CONSECUTIVE_JUMPS, ROPE_TRIPS_COUNTS, MAX_MET, \n" +
            "        IS_DELETE, MOVING_TIME, UNION_SPORT_KEY, PACE_LAP_LIST, EFFECT_INFO, SPORTS_LOAD, RECOVERY_TIME, PULL_TIME, FREE_TIME FROM SPORT_ENTITY  WHERE END_TIME ==? and IS_DELETE==0"
    val _result: SportBasicTable? = DBUtil.performBlocking(__db, true, false) { _connection ->
      getSportSimpleForRecordTime(_sql, recordTime, this@SportDao_Impl, _connection)
    }
    return _result
  }

  public override fun getSportByTimeRange(
    startDate: Long,
    endDate: Long,
    endTimeStartDate: Long,
    endTimeEndData: Long,
  ): List<SportTable> {
    // BETWEEN is inclusive at both ends. If either pair has its lower bound greater than its upper
    // bound, no rows match.
    val _sql: String = "SELECT * FROM SPORT_ENTITY WHERE START_TIME BETWEEN ? AND ? and END_TIME BETWEEN ? AND ? and IS_DELETE=0"
    val _result: List<SportTable> = DBUtil.performBlocking(__db, true, false) { _connection ->
      getSportByTimeRange(_sql, startDate, endDate, endTimeStartDate, endTimeEndData,
          this@SportDao_Impl, _connection)
    }
    return _result
  }

  public override fun getSportDataByTypeLatest(types: List<Int>): List<SportBasicTable> {
    val _stringBuilder = StringBuilder()
    _stringBuilder.append("SELECT START_TIME, BLE_ADDRESS, END_TIME, DURATION, TYPE, STEPS, CAL, SPEED, \n")
    _stringBuilder.append("        TARGET, DISTANCE, HEARRATE_INTERVAL, AVR_HEART_RATE, MAX_HEART_RATE, MIN_HEART_RATE, \n")
    _stringBuilder.append("        SPORTCOUNTER, SWIM_STYLE, SWOLF, TRIP_TIMES, PADDLE_COUNT, PADDLE_SPEED, COORD_TYPE, \n")
    _stringBuilder.append("        POINTS_IS_LOAD, IS_UPDATE, IS_NO_ALL_DATA, DATA_SOURCE, AVG_STEP_FREQ, AVG_STEP_STRIDE, \n")
    _stringBuilder.append("        ASCENT, DESCEND, SWIMMING_POOL_LENGTH, MAX_CONSECUTIVE_JUMPS, ROPE_TRIPS_COUNTS, MAX_MET, \n")
    _stringBuilder.append("        IS_DELETE, MOVING_TIME, UNION_SPORT_KEY, PACE_LAP_LIST, EFFECT_INFO, SPORTS_LOAD, RECOVERY_TIME, PULL_TIME, FREE_TIME FROM SPORT_ENTITY WHERE TYPE IN (")
    val _inputSize: Int = types.size
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize)
    // Results come newest first and skip soft-deleted rows.
    _stringBuilder.append(") and IS_DELETE==0 ORDER BY START_TIME DESC")
    val _sql: String = _stringBuilder.toString()
    val _result: List<SportBasicTable> = DBUtil.performBlocking(__db, true, false) { _connection ->
      getSportDataByTypeLatest(_sql, types, this@SportDao_Impl, _connection)
    }
    return _result
  }

  public override fun getSportDataByDateAndTypeLatest(
    startDate: Long,
    endDate: Long,
    types: List<Int>,
  ): List<SportBasicTable> {
    val _stringBuilder = StringBuilder()
    _stringBuilder.append("SELECT START_TIME, BLE_ADDRESS, END_TIME, DURATION, TYPE, STEPS, CAL, SPEED, \n")
    _stringBuilder.append("        TARGET, DISTANCE, HEARRATE_INTERVAL, AVR_HEART_RATE, MAX_HEART_RATE, MIN_HEART_RATE, \n")
    _stringBuilder.append("        SPORTCOUNTER, SWIM_STYLE, SWOLF, TRIP_TIMES, PADDLE_COUNT, PADDLE_SPEED, COORD_TYPE, \n")
    _stringBuilder.append("        POINTS_IS_LOAD, IS_UPDATE, IS_NO_ALL_DATA, DATA_SOURCE, AVG_STEP_FREQ, AVG_STEP_STRIDE, \n")
    _stringBuilder.append("        ASCENT, DESCEND, SWIMMING_POOL_LENGTH, MAX_CONSECUTIVE_JUMPS, ROPE_TRIPS_COUNTS, MAX_MET, \n")
    _stringBuilder.append("        IS_DELETE, MOVING_TIME, UNION_SPORT_KEY, PACE_LAP_LIST, EFFECT_INFO, SPORTS_LOAD, RECOVERY_TIME, PULL_TIME, FREE_TIME FROM SPORT_ENTITY WHERE TYPE IN (")
    val _inputSize: Int = types.size
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize)
    // The type placeholders come before the two date placeholders, so with three types the query
    // reads IN (?,?,?) and startDate and endDate are parameters 4 and 5. This is why _inputSize is
    // passed on. Changing the append order changes every index after the list.
    _stringBuilder.append(") and IS_DELETE==0 and START_TIME >= ")
    _stringBuilder.append("?")
    _stringBuilder.append(" and START_TIME <= ")
    _stringBuilder.append("?")
    _stringBuilder.append(" ORDER BY START_TIME DESC")
    val _sql: String = _stringBuilder.toString()
    val _result: List<SportBasicTable> = DBUtil.performBlocking(__db, true, false) { _connection ->
      getSportDataByDateAndTypeLatest(_sql, types, _inputSize, startDate, endDate, this@SportDao_Impl,
          _connection)
    }
    return _result
  }

  public override fun getSportDataEqEndTimeAsc(endDate: Long): List<SportTable> {
    // Every row shares the same END_TIME, so ordering by START_TIME puts the earliest start first.
    val _sql: String = "SELECT * FROM SPORT_ENTITY WHERE END_TIME == ? and IS_DELETE==0 ORDER BY START_TIME ASC"
    val _result: List<SportTable> = DBUtil.performBlocking(__db, true, false) { _connection ->
      getSportDataEqEndTimeAsc(_sql, endDate, this@SportDao_Impl, _connection)
    }
    return _result
  }

  public override fun getSportBasicDataByLatest(count: Int): List<SportBasicTable> {
    val _sql: String = "SELECT START_TIME, BLE_ADDRESS, END_TIME, DURATION, TYPE, STEPS, CAL, SPEED, \n" +
            "        TARGET, DISTANCE, HEARRATE_INTERVAL, AVR_HEART_RATE, MAX_HEART_RATE, MIN_HEART_RATE, \n" +
            "        SPORTCOUNTER, SWIM_STYLE, SWOLF, TRIP_TIMES, PADDLE_COUNT, PADDLE_SPEED, COORD_TYPE, \n" +
            "        POINTS_IS_LOAD, IS_UPDATE, IS_NO_ALL_DATA, DATA_SOURCE, AVG_STEP_FREQ, AVG_STEP_STRIDE, \n" +
            "        ASCENT, DESCEND, SWIMMING_POOL_LENGTH, MAX_CONSECUTIVE_JUMPS, ROPE_TRIPS_COUNTS, MAX_MET, \n" +
            "        IS_DELETE, MOVING_TIME, UNION_SPORT_KEY, PACE_LAP_LIST, EFFECT_INFO, SPORTS_LOAD, RECOVERY_TIME, PULL_TIME, FREE_TIME FROM SPORT_ENTITY WHERE  IS_DELETE==0 ORDER BY START_TIME DESC LIMIT ?"
    // SQLite treats a negative LIMIT as no limit, so a negative count returns every row that is
    // not deleted. A count of 0 returns an empty list.
    val _result: List<SportBasicTable> = DBUtil.performBlocking(__db, true, false) { _connection ->
      getSportBasicDataByLatest(_sql, count, this@SportDao_Impl, _connection)
    }
    return _result
  }

  public override fun getSportDataByEndDate(endDate: Long): List<SportTable> {
    val _sql: String = "SELECT * FROM SPORT_ENTITY WHERE END_TIME == ?  and IS_DELETE==0"
    val _result: List<SportTable> = DBUtil.performBlocking(__db, true, false) { _connection ->
      getSportDataByEndDate(_sql, endDate, this@SportDao_Impl, _connection)
    }
    return _result
  }

  public override fun getSportDataEqStartEndDate(startDate: Long, endDate: Long):
      List<SportTable> {
    // Both times must match exactly.
    val _sql: String = "SELECT * FROM SPORT_ENTITY WHERE START_TIME == ? and END_TIME == ? and IS_DELETE==0 "
    val _result: List<SportTable> = DBUtil.performBlocking(__db, true, false) { _connection ->
      getSportDataEqStartEndDate(_sql, startDate, endDate, this@SportDao_Impl, _connection)
    }
    return _result
  }

  public override fun getSportDataEqStartAsc(startDate: Long): List<SportTable> {
    val _sql: String = "SELECT * FROM SPORT_ENTITY WHERE START_TIME == ? and IS_DELETE==0 ORDER BY START_TIME ASC"
    val _result: List<SportTable> = DBUtil.performBlocking(__db, true, false) { _connection ->
      getSportDataEqStartAsc(_sql, startDate, this@SportDao_Impl, _connection)
    }
    return _result
  }

  public override fun getSportTimeRangeStartEndDate(startDate: Long, endDate: Long): List<Long> {
    // Only rows lying wholly inside the window match: they start at or after startDate and end at
    // or before endDate. Only START_TIME values are returned.
    val _sql: String = "SELECT START_TIME FROM SPORT_ENTITY WHERE  START_TIME >= ? and END_TIME <= ? and IS_DELETE==0"
    val _result: List<Long> = DBUtil.performBlocking(__db, true, false) { _connection ->
      getSportTimeRangeStartEndDate(_sql, startDate, endDate, _connection)
    }
    return _result
  }

  public override fun getSportDataRangeStartEndDate(
    sportType: Int,
    startDate: Long,
    endDate: Long,
  ): List<SportTable> {
    // TYPE is bound first here. getSportDataBetweenStartEndType binds it last, so the two helpers
    // are not interchangeable.
    val _sql: String = "SELECT * FROM SPORT_ENTITY WHERE TYPE == ? AND START_TIME BETWEEN ? AND ? and IS_DELETE==0"
    val _result: List<SportTable> = DBUtil.performBlocking(__db, true, false) { _connection ->
      getSportDataRangeStartEndDate(_sql, sportType, startDate, endDate, this@SportDao_Impl, _connection)
    }
    return _result
  }

  public override fun getSportDataBetweenStartEndType(
    startDate: Long,
    endDate: Long,
    sportType: Int,
  ): List<SportTable> {
    // Inclusive on both ends. TYPE is the third placeholder.
    val _sql: String = "SELECT * FROM SPORT_ENTITY WHERE START_TIME >= ? AND START_TIME <= ? AND TYPE = ? and IS_DELETE==0"
    val _result: List<SportTable> = DBUtil.performBlocking(__db, true, false) { _connection ->
      getSportDataBetweenStartEndType(_sql, startDate, endDate, sportType, this@SportDao_Impl,
          _connection)
    }
    return _result
  }

  public override fun getSportLiveDataByLatest(count: Int): LiveData<List<SportBasicTable>> {
    val _sql: String = "SELECT START_TIME, BLE_ADDRESS, END_TIME, DURATION, TYPE, STEPS, CAL, SPEED, \n" +
            "        TARGET, DISTANCE, HEARRATE_INTERVAL, AVR_HEART_RATE, MAX_HEART_RATE, MIN_HEART_RATE, \n" +
            "        SPORTCOUNTER, SWIM_STYLE, SWOLF, TRIP_TIMES, PADDLE_COUNT, PADDLE_SPEED, COORD_TYPE, \n" +
            "        POINTS_IS_LOAD, IS_UPDATE, IS_NO_ALL_DATA, DATA_SOURCE, AVG_STEP_FREQ, AVG_STEP_STRIDE, \n" +
            "        ASCENT, DESCEND, SWIMMING_POOL_LENGTH, MAX_CONSECUTIVE_JUMPS, ROPE_TRIPS_COUNTS, MAX_MET, \n" +
            "        IS_DELETE, MOVING_TIME, UNION_SPORT_KEY, PACE_LAP_LIST, EFFECT_INFO, SPORTS_LOAD, RECOVERY_TIME, PULL_TIME, FREE_TIME FROM SPORT_ENTITY WHERE  IS_DELETE==0 ORDER BY START_TIME DESC LIMIT ?"
    // The query runs again whenever SPORT_ENTITY changes, and observers get the new list. The
    // false means each run happens outside a transaction. A negative count lifts the limit, as in
    // getSportBasicDataByLatest.
    return __db.invalidationTracker.createLiveData(arrayOf("SPORT_ENTITY"), false) { _connection ->
      getSportLiveDataByLatest(_sql, count, this@SportDao_Impl, _connection)
    }
  }

  public override fun getSportLiveDataByDate(startDate: Long, endDate: Long):
      LiveData<List<SportTable>> {
    val _sql: String = "SELECT * FROM SPORT_ENTITY WHERE START_TIME >= ? and START_TIME <= ? and IS_DELETE==0 ORDER BY START_TIME DESC"
    // Re-queried on every change to SPORT_ENTITY. Both bounds are inclusive, and results come
    // newest first.
    return __db.invalidationTracker.createLiveData(arrayOf("SPORT_ENTITY"), false) { _connection ->
      getSportLiveDataByDate(_sql, startDate, endDate, this@SportDao_Impl, _connection)
    }
  }

  public override fun deleteAllData(): Unit {
    // Removes every row outright, including soft-deleted ones. No IS_DELETE marking happens here.
    DBUtil.performBlocking(__db, false, true) { _connection ->
      deleteAllData(_connection)
    }
  }

  public override fun deleteByMac(address: String): Unit {
    // Hard delete in a transaction, keyed by the given address. Unlike softDeleteByRecordTime,
    // rows do not stay behind with IS_DELETE set.
    DBUtil.performBlocking(__db, false, true) { _connection ->
      deleteByMac(address, _connection)
    }
  }

  public companion object {
    /**
     * No type converters are needed, because every bound value is a plain Long, Int, Boolean or
     * String.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
