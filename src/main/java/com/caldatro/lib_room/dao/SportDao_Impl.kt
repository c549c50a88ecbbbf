package com.caldatro.lib_room.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import com.caldatro.lib_room.converter.IntegerConverterEmpty
import com.caldatro.lib_room.converter.LatlngConverter
import com.caldatro.lib_room.converter.PaceLapConverter
import com.caldatro.lib_room.table.SportTable
import kotlin.reflect.KClass
import androidx.sqlite.SQLiteStatement
import com.caldatro.lib_room.converter.DateConverter
import com.caldatro.lib_room.table.LatlngPoint
import com.caldatro.lib_room.table.PaceLap
import androidx.sqlite.SQLiteConnection
import com.caldatro.lib_room.table.SportBasicTable
import androidx.room.util.getColumnIndexOrThrow
import java.util.Date
import androidx.room.util.getColumnIndexOrThrow
import androidx.lifecycle.LiveData
import androidx.room.util.performBlocking
import androidx.room.util.appendPlaceholders
import androidx.room.util.getTotalChangedRows

// Generated Room data-access implementation for sport records.
public class SportDao_Impl(
  __db: RoomDatabase,
) : SportDao {
    /**
     * The converter instances belong to the DAO instance. The companion readers are static, so
     * they reach these converters only through their sportDao argument.
     */
  /**
   * One converter instance per DAO, reused for every row and call. DateConverter is called without
   * an instance.
   */
  /**
   * Each converter is created once per DAO instance and reused for every row, so all rows share
   * the same converter state.
   */
    /**
     * Each converter is created once per DAO instance and reused for every row of every query, not
     * rebuilt per row.
     */
  /**
   * Converters are created once per DAO instance and reused for every row of every query.
   */
  /**
   * One converter instance per DAO, reused by every bind call in all three adapters.
   */
  private val __integerConverterEmpty: IntegerConverterEmpty = IntegerConverterEmpty()

  private val __latlngConverter: LatlngConverter = LatlngConverter()

  /**
   * One converter instance per DAO is shared by every row and every query of this instance.
   */
  private val __paceLapConverter: PaceLapConverter = PaceLapConverter()

  private val __db: RoomDatabase

    /**
     * Two insert adapters exist for the same entity. Each insert method is tied to exactly one of
     * them, and the adapter it uses decides the statement that runs.
     */
  /**
   * Used for writes that should overwrite an existing row with the same key.
   */
  private val __insertAdapterOfSportTable: EntityInsertAdapter<SportTable>

  /**
   * Used for writes that should keep an existing row with the same key.
   */
  private val __insertAdapterOfSportTable_1: EntityInsertAdapter<SportTable>

  private val __deleteAdapterOfSportTable: EntityDeleteOrUpdateAdapter<SportTable>

  /**
   * Writes a full row over the one matched by `START_TIME`.
   */
  private val __updateAdapterOfSportTable: EntityDeleteOrUpdateAdapter<SportTable>

  /**
   * Reads run read-only, outside a transaction.
   */
  public override fun getSportDataByLatest(): List<SportTable> = performBlocking(__db, true, false) { _connection ->
    getSportDataByLatest("SELECT * FROM SPORT_ENTITY WHERE  IS_DELETE==0 ORDER BY START_TIME DESC", _connection)
  }

  /**
   * Writes call performBlocking with read-only false and transaction true.
   */
  public override fun insert(item: SportTable): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfSportTable.insert(_connection, item)
  }

  public override fun update(item: SportTable): Unit = performBlocking(__db, false, true) { _connection ->
    __updateAdapterOfSportTable.handle(_connection, item)
  }

  /**
   * Rows with a non-zero IS_DELETE are skipped, and the newest START_TIME comes first. count is
   * bound to LIMIT, so 0 gives an empty list, and in SQLite a negative count removes the limit.
   */
  public override fun getSportDataByLatest(count: Int): List<SportTable> = performBlocking(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM SPORT_ENTITY WHERE  IS_DELETE==0 ORDER BY START_TIME DESC LIMIT ?"

    getSportDataByLatest(_sql, count, _connection)
  }

  /**
   * The whole list is inserted in one transaction, so an exception rolls back every row.
   */
  public override fun insert(item: List<SportTable>): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfSportTable.insert(_connection, item)
  }

  public override fun update(item: List<SportTable>): Unit = performBlocking(__db, false, true) { _connection ->
    __updateAdapterOfSportTable.handleMultiple(_connection, item)
  }

  /**
   * This helper lives in the companion object and has no instance of its own. It therefore takes
   * impl explicitly to reach the private converters.
   */
  public companion object {
    /**
     * No type converters are needed, because every bound value is a plain Long, Int, Boolean or
     * String.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  

        fun runLoadOneStartTimeDescByDevice(
            sql: String,
            list: List<String>,
            impl: SportDao_Impl,
            connection: SQLiteConnection
        ): List<SportTable> {
            return loadOneStartTimeDescByDeviceOnConnection(sql, list, impl, connection)
        }

        fun runUpdate(impl: SportDao_Impl, table: SportTable, connection: SQLiteConnection): Unit {
            return updateOnConnection(impl, table, connection)
        }

        fun runDeleteAllData(connection: SQLiteConnection): Unit {
            // No WHERE clause, so every row goes, including soft-deleted ones.
            return deleteAllDataOnConnection("DELETE FROM SPORT_ENTITY", connection)
        }

        fun runGetSportDataRangeStartEndDate(
            type: Int,
            start: Long,
            end: Long,
            connection: SQLiteConnection,
            impl: SportDao_Impl
        ): List<SportTable> {
            // Unlike the BETWEEN query, the whole sport must fall inside the window: it must start
            // at or after start and end at or before end. Rows with IS_DELETE set are left out.
            return impl.readSportDataRangeStartEndDate(
                "SELECT * FROM SPORT_ENTITY WHERE TYPE=? and START_TIME >= ? and END_TIME <= ? and IS_DELETE==0",
                type, start, end, connection
            )
        }

        fun runFindSportDataByUnionSportKey(
            unionSportKey: String,
            impl: SportDao_Impl,
            connection: SQLiteConnection
        ): List<SportBasicTable> {
            // The explicit column list fixes the positions 0 to 41 that the reader uses; adding,
            // removing or reordering a column here shifts every later index. This query has no
            // IS_DELETE filter, so soft-deleted rows are returned too.
            return findSportDataByUnionSportKeyOnConnection(
                "SELECT START_TIME, BLE_ADDRESS, END_TIME, DURATION, TYPE, STEPS, CAL, SPEED, \n        TARGET, DISTANCE, HEARRATE_INTERVAL, AVR_HEART_RATE, MAX_HEART_RATE, MIN_HEART_RATE, \n        SPORTCOUNTER, SWIM_STYLE, SWOLF, TRIP_TIMES, PADDLE_COUNT, PADDLE_SPEED, COORD_TYPE, \n        POINTS_IS_LOAD, IS_UPDATE, IS_NO_ALL_DATA, DATA_SOURCE, AVG_STEP_FREQ, AVG_STEP_STRIDE, \n        ASCENT, DESCEND, SWIMMING_POOL_LENGTH, MAX_CONSECUTIVE_JUMPS, ROPE_TRIPS_COUNTS, MAX_MET, \n        IS_DELETE, MOVING_TIME, UNION_SPORT_KEY, PACE_LAP_LIST, EFFECT_INFO, SPORTS_LOAD, RECOVERY_TIME, PULL_TIME, FREE_TIME FROM SPORT_ENTITY WHERE UNION_SPORT_KEY = ? ",
                unionSportKey, impl, connection
            )
        }

        fun runDeleteByMac(mac: String, connection: SQLiteConnection): Unit {
            // LOWER on both sides makes the match case-insensitive, so "AA:BB" also deletes rows
            // stored as "aa:bb". Rows are removed outright rather than marked through IS_DELETE.
            return deleteByMacOnConnection(
                "DELETE FROM SPORT_ENTITY WHERE LOWER(BLE_ADDRESS) = LOWER(?)", mac, connection
            )
        }

        fun runSoftDeleteByRecordTime(endTime: Long, connection: SQLiteConnection): Int {
            // Every row with exactly this END_TIME is marked, whatever its BLE_ADDRESS; the rows
            // stay in the table and the IS_DELETE==0 queries skip them.
            return softDeleteByRecordTimeOnConnection(
                "UPDATE SPORT_ENTITY SET IS_DELETE = 1 WHERE END_TIME = ?", endTime, connection
            )
        }

        fun runGetSportDataBetweenStartEndType(
            type: Int,
            start: Long,
            end: Long,
            connection: SQLiteConnection,
            impl: SportDao_Impl
        ): List<SportTable> {
            // Values are bound as start, end, type to match the placeholders, which is not the
            // parameter order. BETWEEN includes both ends, and only START_TIME is tested, so a
            // sport that starts in range but ends after end is still returned.
            return impl.sportDataBetweenStartEndTypeLambda(
                "SELECT * FROM SPORT_ENTITY WHERE START_TIME BETWEEN ? AND ? and TYPE=? and IS_DELETE==0",
                start, end, type, connection
            )
        }

        private fun deleteOnConnection(
            impl: SportDao_Impl,
            table: SportTable,
            _connection: SQLiteConnection
        ): Unit {
            impl.__deleteAdapterOfSportTable.handle(_connection, table)
            return Unit
        }

        private fun updateOnConnection(impl: SportDao_Impl, table: SportTable, _connection: SQLiteConnection): Unit {
            impl.__updateAdapterOfSportTable.handle(_connection, table)
        }

        private fun softDeleteByRecordTimeOnConnection(sql: String, endTime: Long, _connection: SQLiteConnection): Int {
            val statement: SQLiteStatement = _connection.prepare(sql)
            try {
                statement.bindLong(1, endTime)
                statement.step()
                return getTotalChangedRows(_connection)
            } finally {
                statement.close()
            }
        }

        /**
         * Finds the newest START_TIME among the given addresses, then reads that whole row.
         */
        private fun loadOneStartTimeDescByDeviceOnConnection(
            sql: String,
            list: List<String>,
            impl: SportDao_Impl,
            _connection: SQLiteConnection
        ): List<SportTable> {
            val startTimes = mutableListOf<Long>()
            val statement: SQLiteStatement = _connection.prepare(sql.replaceFirst("SELECT *", "SELECT START_TIME"))
            try {
                var _argIndex = 1
                for (_item in list) {
                    statement.bindText(_argIndex, _item)
                    _argIndex++
                }
                while (statement.step()) {
                    startTimes.add(statement.getLong(0))
                }
            } finally {
                statement.close()
            }
            return startTimes.mapNotNull {
                getSportForRecordTime("SELECT * FROM SPORT_ENTITY WHERE START_TIME = ?", it, impl, _connection)
            }
        }

        private fun deleteAllDataOnConnection(sql: String, _connection: SQLiteConnection): Unit {
            val statement: SQLiteStatement = _connection.prepare(sql)
            try {
                // A single step runs the DELETE; it yields no rows to read.
                statement.step()
            } finally {
                statement.close()
            }
            return Unit
        }

        private fun deleteByMacOnConnection(sql: String, mac: String, _connection: SQLiteConnection): Unit {
            val statement: SQLiteStatement = _connection.prepare(sql)
            try {
                statement.bindText(1, mac)
                statement.step()
            } finally {
                statement.close()
            }
            return Unit
        }

        fun runGetSportDataByLatest(impl: SportDao_Impl, connection: SQLiteConnection): List<SportTable> {
            // Rows come newest START_TIME first with soft-deleted ones left out; the whole list is
            // returned, so the latest sport is the first element and an empty table gives an empty
            // list.
            return impl.getSportDataByLatest(
                "SELECT * FROM SPORT_ENTITY WHERE  IS_DELETE==0 ORDER BY START_TIME DESC",
                connection
            )
        }

        // Columns are read by position, in the order START_TIME ... FREE_TIME of the selected columns.
        private fun findSportDataByStartTimeOnConnection(
            sql: String,
            startTimeValue: Long,
            impl: SportDao_Impl,
            _connection: SQLiteConnection
        ): List<SportBasicTable> {
            val statement: SQLiteStatement = _connection.prepare(sql)
            return try {
                statement.bindLong(1, startTimeValue)
                // With no matching row the list stays empty; null is never returned.
                val list = ArrayList<SportBasicTable>()
                while (statement.step()) {
                    val startTime = DateConverter.toDate(if (statement.isNull(0)) null else statement.getLong(0))
                    val bleAddress = if (statement.isNull(1)) null else statement.getText(1)
                    val endTime = DateConverter.toDate(if (statement.isNull(2)) null else statement.getLong(2))
                    // In SQLite a NULL integer column reads as 0, so these non-nullable fields
                    // become 0 rather than failing. toInt keeps only the low 32 bits, so a stored
                    // 4294967297 would read as 1.
                    val duration = statement.getLong(3).toInt()
                    val type = statement.getLong(4).toInt()
                    val steps = statement.getLong(5).toInt()
                    val cal = statement.getLong(6).toInt()
                    val speed = statement.getLong(7).toInt()
                    val target = if (statement.isNull(8)) null else statement.getText(8)
                    // The REAL value is narrowed to Float, so a stored 12345.6789 comes back as
                    // about 12345.68.
                    val distance = statement.getDouble(9).toFloat()
                    val heartRateInterval = statement.getLong(10).toInt()
                    val avgHeartRate = statement.getLong(11).toInt()
                    val maxHeartRate = statement.getLong(12).toInt()
                    val minHeartRate = statement.getLong(13).toInt()
                    val sportCounter = statement.getLong(14).toInt()
                    val swimStyle = statement.getLong(15).toInt()
                    val swolf = statement.getLong(16).toInt()
                    val tripTimes = statement.getLong(17).toInt()
                    val paddleCount = statement.getLong(18).toInt()
                    val paddleSpeed = statement.getLong(19).toInt()
                    val coordType = statement.getLong(20).toInt()
                    // Any nonzero value counts as true, so a stored 2 reads as true as well as 1.
                    val pointsIsLoad = statement.getLong(21).toInt() != 0
                    val isUpdate = statement.getLong(22).toInt() != 0
                    val isNoAllData = statement.getLong(23).toInt() != 0
                    // dataSource is the only integer field that keeps NULL as null instead of 0.
                    val dataSource = if (statement.isNull(24)) null else statement.getLong(24).toInt()
                    val avgStepFreq = statement.getLong(25).toInt()
                    val avgStepStride = statement.getLong(26).toInt()
                    val ascent = statement.getLong(27).toInt()
                    val descend = statement.getLong(28).toInt()
                    val swimmingPoolLength = statement.getLong(29).toInt()
                    val maxConsecutiveJumps = statement.getLong(30).toInt()
                    val ropeTripsCounts = statement.getLong(31).toInt()
                    val maxMet = statement.getLong(32).toInt()
                    val isDelete = statement.getLong(33).toInt()
                    // movingTime stays a Long and is not narrowed like the other integers.
                    val movingTime = statement.getLong(34)
                    val unionSportKey = if (statement.isNull(35)) null else statement.getText(35)
                    val paceLapListText = if (statement.isNull(36)) null else statement.getText(36)
                    // The converter is given null when PACE_LAP_LIST is NULL; what that turns into
                    // is decided by the converter.
                    val paceLapList = impl.__paceLapConverter.convertToEntityProperty(paceLapListText) as MutableList<PaceLap>
                    val effectInfo = if (statement.isNull(37)) null else statement.getText(37)
                    val sportsLoad = if (statement.isNull(38)) null else statement.getText(38)
                    val recoveryTime = statement.getLong(39).toInt()
                    val pullTime = statement.getLong(40).toInt()
                    val freeTime = statement.getLong(41).toInt()
                    list.add(
                        SportBasicTable(
                            startTime, bleAddress, endTime, duration, type, steps, cal, speed, target, distance,
                            heartRateInterval, avgHeartRate, maxHeartRate, minHeartRate, sportCounter, swimStyle,
                            swolf, tripTimes, paddleCount, paddleSpeed, coordType, pointsIsLoad, isUpdate,
                            isNoAllData, dataSource, avgStepFreq, avgStepStride, ascent, descend,
                            swimmingPoolLength, maxConsecutiveJumps, ropeTripsCounts, maxMet, isDelete,
                            movingTime, unionSportKey, paceLapList, effectInfo, sportsLoad, recoveryTime,
                            pullTime, freeTime
                        )
                    )
                }
                list
            } finally {
                statement.close()
            }
        }

        // Columns are read by position, in the order of the SELECT list.
        private fun findSportDataByUnionSportKeyOnConnection(
            sql: String,
            unionSportKeyValue: String,
            impl: SportDao_Impl,
            _connection: SQLiteConnection
        ): List<SportBasicTable> {
            val statement: SQLiteStatement = _connection.prepare(sql)
            return try {
                statement.bindText(1, unionSportKeyValue)
                val list = ArrayList<SportBasicTable>()
                while (statement.step()) {
                    val startTime = DateConverter.toDate(if (statement.isNull(0)) null else statement.getLong(0))
                    val bleAddress = if (statement.isNull(1)) null else statement.getText(1)
                    val endTime = DateConverter.toDate(if (statement.isNull(2)) null else statement.getLong(2))
                    val duration = statement.getLong(3).toInt()
                    val type = statement.getLong(4).toInt()
                    val steps = statement.getLong(5).toInt()
                    val cal = statement.getLong(6).toInt()
                    val speed = statement.getLong(7).toInt()
                    val target = if (statement.isNull(8)) null else statement.getText(8)
                    val distance = statement.getDouble(9).toFloat()
                    val heartRateInterval = statement.getLong(10).toInt()
                    val avgHeartRate = statement.getLong(11).toInt()
                    val maxHeartRate = statement.getLong(12).toInt()
                    val minHeartRate = statement.getLong(13).toInt()
                    val sportCounter = statement.getLong(14).toInt()
                    val swimStyle = statement.getLong(15).toInt()
                    val swolf = statement.getLong(16).toInt()
                    val tripTimes = statement.getLong(17).toInt()
                    val paddleCount = statement.getLong(18).toInt()
                    val paddleSpeed = statement.getLong(19).toInt()
                    val coordType = statement.getLong(20).toInt()
                    val pointsIsLoad = statement.getLong(21).toInt() != 0
                    val isUpdate = statement.getLong(22).toInt() != 0
                    val isNoAllData = statement.getLong(23).toInt() != 0
                    val dataSource = if (statement.isNull(24)) null else statement.getLong(24).toInt()
                    val avgStepFreq = statement.getLong(25).toInt()
                    val avgStepStride = statement.getLong(26).toInt()
                    val ascent = statement.getLong(27).toInt()
                    val descend = statement.getLong(28).toInt()
                    val swimmingPoolLength = statement.getLong(29).toInt()
                    val maxConsecutiveJumps = statement.getLong(30).toInt()
                    val ropeTripsCounts = statement.getLong(31).toInt()
                    val maxMet = statement.getLong(32).toInt()
                    val isDelete = statement.getLong(33).toInt()
                    val movingTime = statement.getLong(34)
                    val unionSportKey = if (statement.isNull(35)) null else statement.getText(35)
                    val paceLapListText = if (statement.isNull(36)) null else statement.getText(36)
                    val paceLapList = impl.__paceLapConverter.convertToEntityProperty(paceLapListText) as MutableList<PaceLap>
                    val effectInfo = if (statement.isNull(37)) null else statement.getText(37)
                    val sportsLoad = if (statement.isNull(38)) null else statement.getText(38)
                    val recoveryTime = statement.getLong(39).toInt()
                    val pullTime = statement.getLong(40).toInt()
                    val freeTime = statement.getLong(41).toInt()
                    list.add(
                        SportBasicTable(
                            startTime, bleAddress, endTime, duration, type, steps, cal, speed, target, distance,
                            heartRateInterval, avgHeartRate, maxHeartRate, minHeartRate, sportCounter, swimStyle,
                            swolf, tripTimes, paddleCount, paddleSpeed, coordType, pointsIsLoad, isUpdate,
                            isNoAllData, dataSource, avgStepFreq, avgStepStride, ascent, descend,
                            swimmingPoolLength, maxConsecutiveJumps, ropeTripsCounts, maxMet, isDelete,
                            movingTime, unionSportKey, paceLapList, effectInfo, sportsLoad, recoveryTime,
                            pullTime, freeTime
                        )
                    )
                }
                list
            } finally {
                statement.close()
            }
        }
    

  // Runs the query with the end time bound to its only argument and maps every row to a SportTable.
  private fun readSportsByEndDate(
  query: String,
  endDate: Long,
  dao: SportDao_Impl,
  connection: SQLiteConnection
  ): List<SportTable>  {
    // The statement is prepared before the try, so it is closed in the finally below even when a
    // column lookup, a converter or the SportTable constructor throws partway through.
    val statement = connection.prepare(query)
      val result = mutableListOf<SportTable>()
      try {
        var _argIndex = 1
        // SQLite parameter indexes start at 1, and endDate is the only value bound, so the query
        // must contain exactly one placeholder for it.
        statement.bindLong(_argIndex, endDate)
        // Every column index is resolved once, before the first row. If the result set lacks any
        // named column, this throws and no rows are read.
        val _columnIndexOfStartTime =
            getColumnIndexOrThrow(statement, "START_TIME")
        val _columnIndexOfBleAddress =
            getColumnIndexOrThrow(statement, "BLE_ADDRESS")
        val _columnIndexOfEndTime = getColumnIndexOrThrow(statement, "END_TIME")
        val _columnIndexOfDuration = getColumnIndexOrThrow(statement, "DURATION")
        val _columnIndexOfType = getColumnIndexOrThrow(statement, "TYPE")
        val _columnIndexOfSteps = getColumnIndexOrThrow(statement, "STEPS")
        val _columnIndexOfCal = getColumnIndexOrThrow(statement, "CAL")
        val _columnIndexOfSpeed = getColumnIndexOrThrow(statement, "SPEED")
        val _columnIndexOfTarget = getColumnIndexOrThrow(statement, "TARGET")
        val _columnIndexOfDistance = getColumnIndexOrThrow(statement, "DISTANCE")
        val _columnIndexOfHeartrateInterval =
            getColumnIndexOrThrow(statement, "HEARRATE_INTERVAL")
        val _columnIndexOfAvrHeartRate =
            getColumnIndexOrThrow(statement, "AVR_HEART_RATE")
        val _columnIndexOfMaxHeartRate =
            getColumnIndexOrThrow(statement, "MAX_HEART_RATE")
        val _columnIndexOfMinHeartRate =
            getColumnIndexOrThrow(statement, "MIN_HEART_RATE")
        val _columnIndexOfSportCounter =
            getColumnIndexOrThrow(statement, "SPORTCOUNTER")
        val _columnIndexOfSwimStyle = getColumnIndexOrThrow(statement, "SWIM_STYLE")
        val _columnIndexOfSwolf = getColumnIndexOrThrow(statement, "SWOLF")
        val _columnIndexOfTripTimes = getColumnIndexOrThrow(statement, "TRIP_TIMES")
        val _columnIndexOfPaddleCount =
            getColumnIndexOrThrow(statement, "PADDLE_COUNT")
        val _columnIndexOfPaddleSpeed =
            getColumnIndexOrThrow(statement, "PADDLE_SPEED")
        val _columnIndexOfHeartrate = getColumnIndexOrThrow(statement, "HEARTRATE")
        val _columnIndexOfSpeedArray = getColumnIndexOrThrow(statement, "SPEED_ARRAY")
        val _columnIndexOfSpaceArray = getColumnIndexOrThrow(statement, "SPACE_ARRAY")
        val _columnIndexOfPoints = getColumnIndexOrThrow(statement, "POINTS")
        val _columnIndexOfCoordType = getColumnIndexOrThrow(statement, "COORD_TYPE")
        val _columnIndexOfPointsIsLoad =
            getColumnIndexOrThrow(statement, "POINTS_IS_LOAD")
        val _columnIndexOfIsUpdate = getColumnIndexOrThrow(statement, "IS_UPDATE")
        val _columnIndexOfIsNoAllData =
            getColumnIndexOrThrow(statement, "IS_NO_ALL_DATA")
        val _columnIndexOfDataSource =
            getColumnIndexOrThrow(statement, "DATA_SOURCE")
        val _columnIndexOfAvgStepFreq =
            getColumnIndexOrThrow(statement, "AVG_STEP_FREQ")
        val _columnIndexOfAvgStepStride =
            getColumnIndexOrThrow(statement, "AVG_STEP_STRIDE")
        val _columnIndexOfAscent = getColumnIndexOrThrow(statement, "ASCENT")
        val _columnIndexOfDescend = getColumnIndexOrThrow(statement, "DESCEND")
        val _columnIndexOfSwimmingPoolLength =
            getColumnIndexOrThrow(statement, "SWIMMING_POOL_LENGTH")
        val _columnIndexOfSwolfList = getColumnIndexOrThrow(statement, "SWOLF_LIST")
        val _columnIndexOfMaxConsecutiveJumps =
            getColumnIndexOrThrow(statement, "MAX_CONSECUTIVE_JUMPS")
        val _columnIndexOfRopeTripsCounts =
            getColumnIndexOrThrow(statement, "ROPE_TRIPS_COUNTS")
        val _columnIndexOfMaxMet = getColumnIndexOrThrow(statement, "MAX_MET")
        val _columnIndexOfIsDelete = getColumnIndexOrThrow(statement, "IS_DELETE")
        val _columnIndexOfMovingTime = getColumnIndexOrThrow(statement, "MOVING_TIME")
        val _columnIndexOfUnionSportKey =
            getColumnIndexOrThrow(statement, "UNION_SPORT_KEY")
        val _columnIndexOfPaceLapList =
            getColumnIndexOrThrow(statement, "PACE_LAP_LIST")
        val _columnIndexOfEffectInfo = getColumnIndexOrThrow(statement, "EFFECT_INFO")
        val _columnIndexOfSportsLoad = getColumnIndexOrThrow(statement, "SPORTS_LOAD")
        val _columnIndexOfRecoveryTime =
            getColumnIndexOrThrow(statement, "RECOVERY_TIME")
        val _columnIndexOfTrainingFeel =
            getColumnIndexOrThrow(statement, "TRAINING_FEEL")
        val _columnIndexOfPullTime = getColumnIndexOrThrow(statement, "PULL_TIME")
        val _columnIndexOfFreeTime = getColumnIndexOrThrow(statement, "FREE_TIME")
        // Each step() advances one row; if no rows match, the loop body never runs and an empty
        // list is returned.
        while (statement.step()) {
          val _item: SportTable
          val _tmpStartTime: Long?
          if (statement.isNull(_columnIndexOfStartTime)) {
            _tmpStartTime = null
          } else {
            _tmpStartTime = statement.getLong(_columnIndexOfStartTime)
          }
          // A NULL START_TIME reaches DateConverter as null rather than as 0, so a missing time
          // stays distinguishable from the epoch.
          val _tmpStartTime_1: Date? = DateConverter.toDate(_tmpStartTime)
          val _tmpBleAddress: String?
          if (statement.isNull(_columnIndexOfBleAddress)) {
            _tmpBleAddress = null
          } else {
            _tmpBleAddress = statement.getText(_columnIndexOfBleAddress)
          }
          val _tmpEndTime: Long?
          if (statement.isNull(_columnIndexOfEndTime)) {
            _tmpEndTime = null
          } else {
            _tmpEndTime = statement.getLong(_columnIndexOfEndTime)
          }
          val _tmpEndTime_1: Date? = DateConverter.toDate(_tmpEndTime)
          val _tmpDuration: Int
          // Non-nullable Int columns skip the isNull check; SQLite returns 0 for a NULL read as an
          // integer, so NULL and 0 look the same here. toInt() keeps only the low 32 bits, so
          // 4294967297 becomes 1.
          _tmpDuration = statement.getLong(_columnIndexOfDuration).toInt()
          val _tmpType: Int
          _tmpType = statement.getLong(_columnIndexOfType).toInt()
          val _tmpSteps: Int
          _tmpSteps = statement.getLong(_columnIndexOfSteps).toInt()
          val _tmpCal: Int
          _tmpCal = statement.getLong(_columnIndexOfCal).toInt()
          val _tmpSpeed: Int
          _tmpSpeed = statement.getLong(_columnIndexOfSpeed).toInt()
          val _tmpTarget: String?
          if (statement.isNull(_columnIndexOfTarget)) {
            _tmpTarget = null
          } else {
            _tmpTarget = statement.getText(_columnIndexOfTarget)
          }
          val _tmpDistance: Float
          // Narrowing from double to float keeps about 7 significant digits, so 12345.678 may come
          // back as 12345.678 or a nearby float such as 12345.6777.
          _tmpDistance = statement.getDouble(_columnIndexOfDistance).toFloat()
          val _tmpHeartrateInterval: Int
          _tmpHeartrateInterval = statement.getLong(_columnIndexOfHeartrateInterval).toInt()
          val _tmpAvrHeartRate: Int
          _tmpAvrHeartRate = statement.getLong(_columnIndexOfAvrHeartRate).toInt()
          val _tmpMaxHeartRate: Int
          _tmpMaxHeartRate = statement.getLong(_columnIndexOfMaxHeartRate).toInt()
          val _tmpMinHeartRate: Int
          _tmpMinHeartRate = statement.getLong(_columnIndexOfMinHeartRate).toInt()
          val _tmpSportCounter: Int
          _tmpSportCounter = statement.getLong(_columnIndexOfSportCounter).toInt()
          val _tmpSwimStyle: Int
          _tmpSwimStyle = statement.getLong(_columnIndexOfSwimStyle).toInt()
          val _tmpSwolf: Int
          _tmpSwolf = statement.getLong(_columnIndexOfSwolf).toInt()
          val _tmpTripTimes: Int
          _tmpTripTimes = statement.getLong(_columnIndexOfTripTimes).toInt()
          val _tmpPaddleCount: Int
          _tmpPaddleCount = statement.getLong(_columnIndexOfPaddleCount).toInt()
          val _tmpPaddleSpeed: Int
          _tmpPaddleSpeed = statement.getLong(_columnIndexOfPaddleSpeed).toInt()
          val _tmpHeartrate: IntArray?
          val _tmp: String?
          if (statement.isNull(_columnIndexOfHeartrate)) {
            _tmp = null
          } else {
            _tmp = statement.getText(_columnIndexOfHeartrate)
          }
          // A NULL HEARTRATE is handed to the converter as null, and the converter must still
          // produce a non-null IntArray for the non-nullable field.
          _tmpHeartrate = dao.integerConverterEmpty.convertToEntityProperty(_tmp)
          val _tmpSpeedArray: IntArray?
          val _tmp_1: String?
          if (statement.isNull(_columnIndexOfSpeedArray)) {
            _tmp_1 = null
          } else {
            _tmp_1 = statement.getText(_columnIndexOfSpeedArray)
          }
          _tmpSpeedArray = dao.integerConverterEmpty.convertToEntityProperty(_tmp_1)
          val _tmpSpaceArray: IntArray?
          val _tmp_2: String?
          if (statement.isNull(_columnIndexOfSpaceArray)) {
            _tmp_2 = null
          } else {
            _tmp_2 = statement.getText(_columnIndexOfSpaceArray)
          }
          _tmpSpaceArray = dao.integerConverterEmpty.convertToEntityProperty(_tmp_2)
          val _tmpPoints: List<LatlngPoint>
          val _tmp_3: String?
          if (statement.isNull(_columnIndexOfPoints)) {
            _tmp_3 = null
          } else {
            _tmp_3 = statement.getText(_columnIndexOfPoints)
          }
          // As with the arrays, a NULL POINTS value goes to the converter as null, which must
          // return a non-null list.
          _tmpPoints = dao.latlngConverter.convertToEntityProperty(_tmp_3) as MutableList<LatlngPoint>
          val _tmpCoordType: Int
          _tmpCoordType = statement.getLong(_columnIndexOfCoordType).toInt()
          val _tmpPointsIsLoad: Boolean
          val _tmp_4: Int
          _tmp_4 = statement.getLong(_columnIndexOfPointsIsLoad).toInt()
          // Booleans are stored as integers: any nonzero value, for example 2, reads as true, and
          // NULL reads as 0 and so as false.
          _tmpPointsIsLoad = _tmp_4 != 0
          val _tmpIsUpdate: Boolean
          val _tmp_5: Int
          _tmp_5 = statement.getLong(_columnIndexOfIsUpdate).toInt()
          _tmpIsUpdate = _tmp_5 != 0
          val _tmpIsNoAllData: Boolean
          val _tmp_6: Int
          _tmp_6 = statement.getLong(_columnIndexOfIsNoAllData).toInt()
          _tmpIsNoAllData = _tmp_6 != 0
          val _tmpDataSource: Int?
          if (statement.isNull(_columnIndexOfDataSource)) {
            _tmpDataSource = null
          } else {
            // DATA_SOURCE is the only integer column checked for NULL, so here a missing value
            // stays null instead of collapsing to 0.
            _tmpDataSource = statement.getLong(_columnIndexOfDataSource).toInt()
          }
          val _tmpAvgStepFreq: Int
          _tmpAvgStepFreq = statement.getLong(_columnIndexOfAvgStepFreq).toInt()
          val _tmpAvgStepStride: Int
          _tmpAvgStepStride = statement.getLong(_columnIndexOfAvgStepStride).toInt()
          val _tmpAscent: Int
          _tmpAscent = statement.getLong(_columnIndexOfAscent).toInt()
          val _tmpDescend: Int
          _tmpDescend = statement.getLong(_columnIndexOfDescend).toInt()
          val _tmpSwimmingPoolLength: Int
          _tmpSwimmingPoolLength = statement.getLong(_columnIndexOfSwimmingPoolLength).toInt()
          val _tmpSwolfList: IntArray?
          val _tmp_7: String?
          if (statement.isNull(_columnIndexOfSwolfList)) {
            _tmp_7 = null
          } else {
            _tmp_7 = statement.getText(_columnIndexOfSwolfList)
          }
          _tmpSwolfList = dao.integerConverterEmpty.convertToEntityProperty(_tmp_7)
          val _tmpMaxConsecutiveJumps: Int
          _tmpMaxConsecutiveJumps = statement.getLong(_columnIndexOfMaxConsecutiveJumps).toInt()
          val _tmpRopeTripsCounts: Int
          _tmpRopeTripsCounts = statement.getLong(_columnIndexOfRopeTripsCounts).toInt()
          val _tmpMaxMet: Int
          _tmpMaxMet = statement.getLong(_columnIndexOfMaxMet).toInt()
          val _tmpIsDelete: Int
          _tmpIsDelete = statement.getLong(_columnIndexOfIsDelete).toInt()
          val _tmpMovingTime: Long
          // MOVING_TIME is read as a full Long and is not narrowed like the other integer columns.
          _tmpMovingTime = statement.getLong(_columnIndexOfMovingTime)
          val _tmpUnionSportKey: String?
          if (statement.isNull(_columnIndexOfUnionSportKey)) {
            _tmpUnionSportKey = null
          } else {
            _tmpUnionSportKey = statement.getText(_columnIndexOfUnionSportKey)
          }
          val _tmpPaceLapList: MutableList<PaceLap>
          val _tmp_8: String?
          if (statement.isNull(_columnIndexOfPaceLapList)) {
            _tmp_8 = null
          } else {
            _tmp_8 = statement.getText(_columnIndexOfPaceLapList)
          }
          // The result is a MutableList, so callers can change the laps of the returned item
          // without affecting the database until it is written back.
          _tmpPaceLapList = dao.paceLapConverter.convertToEntityProperty(_tmp_8) as MutableList<PaceLap>
          val _tmpEffectInfo: String?
          if (statement.isNull(_columnIndexOfEffectInfo)) {
            _tmpEffectInfo = null
          } else {
            _tmpEffectInfo = statement.getText(_columnIndexOfEffectInfo)
          }
          val _tmpSportsLoad: String?
          if (statement.isNull(_columnIndexOfSportsLoad)) {
            _tmpSportsLoad = null
          } else {
            _tmpSportsLoad = statement.getText(_columnIndexOfSportsLoad)
          }
          val _tmpRecoveryTime: Int
          _tmpRecoveryTime = statement.getLong(_columnIndexOfRecoveryTime).toInt()
          val _tmpTrainingFeel: String?
          if (statement.isNull(_columnIndexOfTrainingFeel)) {
            _tmpTrainingFeel = null
          } else {
            _tmpTrainingFeel = statement.getText(_columnIndexOfTrainingFeel)
          }
          val _tmpPullTime: Int
          _tmpPullTime = statement.getLong(_columnIndexOfPullTime).toInt()
          val _tmpFreeTime: Int
          _tmpFreeTime = statement.getLong(_columnIndexOfFreeTime).toInt()
          // Arguments are positional and must follow SportTable's constructor order exactly;
          // swapping two Int or String values still compiles but puts data in the wrong fields.
          _item = SportTable(_tmpStartTime_1,_tmpBleAddress,_tmpEndTime_1,_tmpDuration,_tmpType,_tmpSteps,_tmpCal,_tmpSpeed,_tmpTarget,_tmpDistance,_tmpHeartrateInterval,_tmpAvrHeartRate,_tmpMaxHeartRate,_tmpMinHeartRate,_tmpSportCounter,_tmpSwimStyle,_tmpSwolf,_tmpTripTimes,_tmpPaddleCount,_tmpPaddleSpeed,_tmpHeartrate,_tmpSpeedArray,_tmpSpaceArray,_tmpPoints,_tmpCoordType,_tmpPointsIsLoad,_tmpIsUpdate,_tmpIsNoAllData,_tmpDataSource,_tmpAvgStepFreq,_tmpAvgStepStride,_tmpAscent,_tmpDescend,_tmpSwimmingPoolLength,_tmpSwolfList,_tmpMaxConsecutiveJumps,_tmpRopeTripsCounts,_tmpMaxMet,_tmpIsDelete,_tmpMovingTime,_tmpUnionSportKey,_tmpPaceLapList,_tmpEffectInfo,_tmpSportsLoad,_tmpRecoveryTime,_tmpTrainingFeel,_tmpPullTime,_tmpFreeTime)
          result.add(_item)
        }
      } finally {
          statement.close()
      }
      // The list is built fully before returning, so every matching row is held in memory at once.
      return result
  }

    // Runs the end-time query on a connection and reads every returned row into a SportTable list.
    private fun getSportDataEqEndTimeAsc(
      sql: String,
      endTime: Long,
      impl: SportDao_Impl,
      __connection: SQLiteConnection,
    ): List<SportTable> {
      // The statement is prepared on each call and closed in the finally block, even when binding,
      // a column lookup, a read or a converter throws.
      val _stmt: SQLiteStatement = __connection.prepare(sql)
      try {
        var _argIndex: Int = 1
        // Bind indices are 1-based, so the single placeholder in sql takes endTime at index 1.
        _stmt.bindLong(_argIndex, endTime)
        // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow
        // fails if sql does not return a column with exactly this name, so the query must select
        // every column named below.
        val _columnIndexOfStartTime: Int = getColumnIndexOrThrow(_stmt, "START_TIME")
        val _columnIndexOfBleAddress: Int = getColumnIndexOrThrow(_stmt, "BLE_ADDRESS")
        val _columnIndexOfEndTime: Int = getColumnIndexOrThrow(_stmt, "END_TIME")
        val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "DURATION")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "TYPE")
        val _columnIndexOfSteps: Int = getColumnIndexOrThrow(_stmt, "STEPS")
        val _columnIndexOfCal: Int = getColumnIndexOrThrow(_stmt, "CAL")
        val _columnIndexOfSpeed: Int = getColumnIndexOrThrow(_stmt, "SPEED")
        val _columnIndexOfTarget: Int = getColumnIndexOrThrow(_stmt, "TARGET")
        val _columnIndexOfDistance: Int = getColumnIndexOrThrow(_stmt, "DISTANCE")
        val _columnIndexOfHeartrateInterval: Int = getColumnIndexOrThrow(_stmt, "HEARRATE_INTERVAL")
        val _columnIndexOfAvrHeartRate: Int = getColumnIndexOrThrow(_stmt, "AVR_HEART_RATE")
        val _columnIndexOfMaxHeartRate: Int = getColumnIndexOrThrow(_stmt, "MAX_HEART_RATE")
        val _columnIndexOfMinHeartRate: Int = getColumnIndexOrThrow(_stmt, "MIN_HEART_RATE")
        val _columnIndexOfSportCounter: Int = getColumnIndexOrThrow(_stmt, "SPORTCOUNTER")
        val _columnIndexOfSwimStyle: Int = getColumnIndexOrThrow(_stmt, "SWIM_STYLE")
        val _columnIndexOfSwolf: Int = getColumnIndexOrThrow(_stmt, "SWOLF")
        val _columnIndexOfTripTimes: Int = getColumnIndexOrThrow(_stmt, "TRIP_TIMES")
        val _columnIndexOfPaddleCount: Int = getColumnIndexOrThrow(_stmt, "PADDLE_COUNT")
        val _columnIndexOfPaddleSpeed: Int = getColumnIndexOrThrow(_stmt, "PADDLE_SPEED")
        val _columnIndexOfHeartrate: Int = getColumnIndexOrThrow(_stmt, "HEARTRATE")
        val _columnIndexOfSpeedArray: Int = getColumnIndexOrThrow(_stmt, "SPEED_ARRAY")
        val _columnIndexOfSpaceArray: Int = getColumnIndexOrThrow(_stmt, "SPACE_ARRAY")
        val _columnIndexOfPoints: Int = getColumnIndexOrThrow(_stmt, "POINTS")
        val _columnIndexOfCoordType: Int = getColumnIndexOrThrow(_stmt, "COORD_TYPE")
        val _columnIndexOfPointsIsLoad: Int = getColumnIndexOrThrow(_stmt, "POINTS_IS_LOAD")
        val _columnIndexOfIsUpdate: Int = getColumnIndexOrThrow(_stmt, "IS_UPDATE")
        val _columnIndexOfIsNoAllData: Int = getColumnIndexOrThrow(_stmt, "IS_NO_ALL_DATA")
        val _columnIndexOfDataSource: Int = getColumnIndexOrThrow(_stmt, "DATA_SOURCE")
        val _columnIndexOfAvgStepFreq: Int = getColumnIndexOrThrow(_stmt, "AVG_STEP_FREQ")
        val _columnIndexOfAvgStepStride: Int = getColumnIndexOrThrow(_stmt, "AVG_STEP_STRIDE")
        val _columnIndexOfAscent: Int = getColumnIndexOrThrow(_stmt, "ASCENT")
        val _columnIndexOfDescend: Int = getColumnIndexOrThrow(_stmt, "DESCEND")
        val _columnIndexOfSwimmingPoolLength: Int = getColumnIndexOrThrow(_stmt, "SWIMMING_POOL_LENGTH")
        val _columnIndexOfSwolfList: Int = getColumnIndexOrThrow(_stmt, "SWOLF_LIST")
        val _columnIndexOfMaxConsecutiveJumps: Int = getColumnIndexOrThrow(_stmt, "MAX_CONSECUTIVE_JUMPS")
        val _columnIndexOfRopeTripsCounts: Int = getColumnIndexOrThrow(_stmt, "ROPE_TRIPS_COUNTS")
        val _columnIndexOfMaxMet: Int = getColumnIndexOrThrow(_stmt, "MAX_MET")
        val _columnIndexOfIsDelete: Int = getColumnIndexOrThrow(_stmt, "IS_DELETE")
        val _columnIndexOfMovingTime: Int = getColumnIndexOrThrow(_stmt, "MOVING_TIME")
        val _columnIndexOfUnionSportKey: Int = getColumnIndexOrThrow(_stmt, "UNION_SPORT_KEY")
        val _columnIndexOfPaceLapList: Int = getColumnIndexOrThrow(_stmt, "PACE_LAP_LIST")
        val _columnIndexOfEffectInfo: Int = getColumnIndexOrThrow(_stmt, "EFFECT_INFO")
        val _columnIndexOfSportsLoad: Int = getColumnIndexOrThrow(_stmt, "SPORTS_LOAD")
        val _columnIndexOfRecoveryTime: Int = getColumnIndexOrThrow(_stmt, "RECOVERY_TIME")
        val _columnIndexOfTrainingFeel: Int = getColumnIndexOrThrow(_stmt, "TRAINING_FEEL")
        val _columnIndexOfPullTime: Int = getColumnIndexOrThrow(_stmt, "PULL_TIME")
        val _columnIndexOfFreeTime: Int = getColumnIndexOrThrow(_stmt, "FREE_TIME")
        // Rows are added in the order step() returns them, so any ordering comes from sql. With no
        // matching rows, the result is an empty list, not null.
        val _result: MutableList<SportTable> = mutableListOf()
        // step() returns false once the rows are exhausted, which ends the loop.
        while (_stmt.step()) {
          val _item: SportTable
          val _tmpStartTime: Date?
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfStartTime)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfStartTime)
          }
          // DateConverter is used as a static helper. Unlike the other converters, it is not
          // passed into the constructor.
          _tmpStartTime = DateConverter.toDate(_tmp)
          val _tmpBleAddress: String?
          if (_stmt.isNull(_columnIndexOfBleAddress)) {
            _tmpBleAddress = null
          } else {
            _tmpBleAddress = _stmt.getText(_columnIndexOfBleAddress)
          }
          val _tmpEndTime: Date?
          val _tmp_1: Long?
          if (_stmt.isNull(_columnIndexOfEndTime)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfEndTime)
          }
          _tmpEndTime = DateConverter.toDate(_tmp_1)
          val _tmpDuration: Int
          // Integer columns are read as Long and narrowed with toInt(), which keeps only the low
          // 32 bits. For example, a stored 2147483648 comes back as -2147483648.
          _tmpDuration = _stmt.getLong(_columnIndexOfDuration).toInt()
          val _tmpType: Int
          _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
          val _tmpSteps: Int
          _tmpSteps = _stmt.getLong(_columnIndexOfSteps).toInt()
          val _tmpCal: Int
          _tmpCal = _stmt.getLong(_columnIndexOfCal).toInt()
          val _tmpSpeed: Int
          _tmpSpeed = _stmt.getLong(_columnIndexOfSpeed).toInt()
          val _tmpTarget: String?
          if (_stmt.isNull(_columnIndexOfTarget)) {
            _tmpTarget = null
          } else {
            _tmpTarget = _stmt.getText(_columnIndexOfTarget)
          }
          val _tmpDistance: Float
          // Stored as a double and narrowed to Float, so precision is lost. For example, 0.1
          // becomes 0.1f, which is about 0.100000001.
          _tmpDistance = _stmt.getDouble(_columnIndexOfDistance).toFloat()
          val _tmpHeartrateInterval: Int
          _tmpHeartrateInterval = _stmt.getLong(_columnIndexOfHeartrateInterval).toInt()
          val _tmpAvrHeartRate: Int
          _tmpAvrHeartRate = _stmt.getLong(_columnIndexOfAvrHeartRate).toInt()
          val _tmpMaxHeartRate: Int
          _tmpMaxHeartRate = _stmt.getLong(_columnIndexOfMaxHeartRate).toInt()
          val _tmpMinHeartRate: Int
          _tmpMinHeartRate = _stmt.getLong(_columnIndexOfMinHeartRate).toInt()
          val _tmpSportCounter: Int
          _tmpSportCounter = _stmt.getLong(_columnIndexOfSportCounter).toInt()
          val _tmpSwimStyle: Int
          _tmpSwimStyle = _stmt.getLong(_columnIndexOfSwimStyle).toInt()
          val _tmpSwolf: Int
          _tmpSwolf = _stmt.getLong(_columnIndexOfSwolf).toInt()
          val _tmpTripTimes: Int
          _tmpTripTimes = _stmt.getLong(_columnIndexOfTripTimes).toInt()
          val _tmpPaddleCount: Int
          _tmpPaddleCount = _stmt.getLong(_columnIndexOfPaddleCount).toInt()
          val _tmpPaddleSpeed: Int
          _tmpPaddleSpeed = _stmt.getLong(_columnIndexOfPaddleSpeed).toInt()
          val _tmpHeartrate: String?
          if (_stmt.isNull(_columnIndexOfHeartrate)) {
            _tmpHeartrate = null
          } else {
            _tmpHeartrate = _stmt.getText(_columnIndexOfHeartrate)
          }
          // The heart-rate text, which may be null, is handed to the shared integer converter to
          // build the IntArray field. The same converter instance also handles SPEED_ARRAY,
          // SPACE_ARRAY and SWOLF_LIST.
          val _tmp_2: IntArray?
          _tmp_2 = impl.__integerConverterEmpty.convertToEntityProperty(_tmpHeartrate)
          val _tmpSpeedArray: String?
          if (_stmt.isNull(_columnIndexOfSpeedArray)) {
            _tmpSpeedArray = null
          } else {
            _tmpSpeedArray = _stmt.getText(_columnIndexOfSpeedArray)
          }
          val _tmp_3: IntArray?
          _tmp_3 = impl.__integerConverterEmpty.convertToEntityProperty(_tmpSpeedArray)
          val _tmpSpaceArray: String?
          if (_stmt.isNull(_columnIndexOfSpaceArray)) {
            _tmpSpaceArray = null
          } else {
            _tmpSpaceArray = _stmt.getText(_columnIndexOfSpaceArray)
          }
          val _tmp_4: IntArray?
          _tmp_4 = impl.__integerConverterEmpty.convertToEntityProperty(_tmpSpaceArray)
          val _tmpPoints: String?
          if (_stmt.isNull(_columnIndexOfPoints)) {
            _tmpPoints = null
          } else {
            _tmpPoints = _stmt.getText(_columnIndexOfPoints)
          }
          val _tmp_5: List<LatlngPoint>?
          _tmp_5 = impl.__latlngConverter.convertToEntityProperty(_tmpPoints) as MutableList<LatlngPoint>
          val _tmpCoordType: Int
          _tmpCoordType = _stmt.getLong(_columnIndexOfCoordType).toInt()
          val _tmpPointsIsLoad: Boolean
          val _tmp_6: Int
          _tmp_6 = _stmt.getLong(_columnIndexOfPointsIsLoad).toInt()
          // Flags are stored as integers, and any nonzero value maps to true. For example, both 1
          // and 2 read as true, and only 0 reads as false.
          _tmpPointsIsLoad = _tmp_6 != 0
          val _tmpIsUpdate: Boolean
          val _tmp_7: Int
          _tmp_7 = _stmt.getLong(_columnIndexOfIsUpdate).toInt()
          _tmpIsUpdate = _tmp_7 != 0
          val _tmpIsNoAllData: Boolean
          val _tmp_8: Int
          _tmp_8 = _stmt.getLong(_columnIndexOfIsNoAllData).toInt()
          _tmpIsNoAllData = _tmp_8 != 0
          // DATA_SOURCE is the only integer field kept nullable, so a SQL NULL stays null instead
          // of becoming a number.
          val _tmpDataSource: Int?
          if (_stmt.isNull(_columnIndexOfDataSource)) {
            _tmpDataSource = null
          } else {
            _tmpDataSource = _stmt.getLong(_columnIndexOfDataSource).toInt()
          }
          val _tmpAvgStepFreq: Int
          _tmpAvgStepFreq = _stmt.getLong(_columnIndexOfAvgStepFreq).toInt()
          val _tmpAvgStepStride: Int
          _tmpAvgStepStride = _stmt.getLong(_columnIndexOfAvgStepStride).toInt()
          val _tmpAscent: Int
          _tmpAscent = _stmt.getLong(_columnIndexOfAscent).toInt()
          val _tmpDescend: Int
          _tmpDescend = _stmt.getLong(_columnIndexOfDescend).toInt()
          val _tmpSwimmingPoolLength: Int
          _tmpSwimmingPoolLength = _stmt.getLong(_columnIndexOfSwimmingPoolLength).toInt()
          val _tmpSwolfList: String?
          if (_stmt.isNull(_columnIndexOfSwolfList)) {
            _tmpSwolfList = null
          } else {
            _tmpSwolfList = _stmt.getText(_columnIndexOfSwolfList)
          }
          val _tmp_9: IntArray?
          _tmp_9 = impl.__integerConverterEmpty.convertToEntityProperty(_tmpSwolfList)
          val _tmpMaxConsecutiveJumps: Int
          _tmpMaxConsecutiveJumps = _stmt.getLong(_columnIndexOfMaxConsecutiveJumps).toInt()
          val _tmpRopeTripsCounts: Int
          _tmpRopeTripsCounts = _stmt.getLong(_columnIndexOfRopeTripsCounts).toInt()
          val _tmpMaxMet: Int
          _tmpMaxMet = _stmt.getLong(_columnIndexOfMaxMet).toInt()
          // IS_DELETE stays an Int here rather than being mapped to a Boolean like the flags
          // above.
          val _tmpIsDelete: Int
          _tmpIsDelete = _stmt.getLong(_columnIndexOfIsDelete).toInt()
          val _tmpMovingTime: Long
          // MOVING_TIME is kept as a Long, with no narrowing to Int.
          _tmpMovingTime = _stmt.getLong(_columnIndexOfMovingTime)
          val _tmpUnionSportKey: String?
          if (_stmt.isNull(_columnIndexOfUnionSportKey)) {
            _tmpUnionSportKey = null
          } else {
            _tmpUnionSportKey = _stmt.getText(_columnIndexOfUnionSportKey)
          }
          val _tmpPaceLapList: String?
          if (_stmt.isNull(_columnIndexOfPaceLapList)) {
            _tmpPaceLapList = null
          } else {
            _tmpPaceLapList = _stmt.getText(_columnIndexOfPaceLapList)
          }
          val _tmp_10: List<PaceLap>?
          _tmp_10 = impl.__paceLapConverter.convertToEntityProperty(_tmpPaceLapList) as MutableList<PaceLap>
          val _tmpEffectInfo: String?
          if (_stmt.isNull(_columnIndexOfEffectInfo)) {
            _tmpEffectInfo = null
          } else {
            _tmpEffectInfo = _stmt.getText(_columnIndexOfEffectInfo)
          }
          val _tmpSportsLoad: String?
          if (_stmt.isNull(_columnIndexOfSportsLoad)) {
            _tmpSportsLoad = null
          } else {
            _tmpSportsLoad = _stmt.getText(_columnIndexOfSportsLoad)
          }
          val _tmpRecoveryTime: Int
          _tmpRecoveryTime = _stmt.getLong(_columnIndexOfRecoveryTime).toInt()
          val _tmpTrainingFeel: String?
          if (_stmt.isNull(_columnIndexOfTrainingFeel)) {
            _tmpTrainingFeel = null
          } else {
            _tmpTrainingFeel = _stmt.getText(_columnIndexOfTrainingFeel)
          }
          val _tmpPullTime: Int
          _tmpPullTime = _stmt.getLong(_columnIndexOfPullTime).toInt()
          val _tmpFreeTime: Int
          _tmpFreeTime = _stmt.getLong(_columnIndexOfFreeTime).toInt()
          // Arguments are positional and must follow SportTable's constructor order. The converted
          // values (_tmp_2 to _tmp_5, _tmp_9 and _tmp_10) go where the raw text columns sit.
          _item = SportTable(_tmpStartTime,_tmpBleAddress,_tmpEndTime,_tmpDuration,_tmpType,_tmpSteps,_tmpCal,_tmpSpeed,_tmpTarget,_tmpDistance,_tmpHeartrateInterval,_tmpAvrHeartRate,_tmpMaxHeartRate,_tmpMinHeartRate,_tmpSportCounter,_tmpSwimStyle,_tmpSwolf,_tmpTripTimes,_tmpPaddleCount,_tmpPaddleSpeed,_tmp_2,_tmp_3,_tmp_4,_tmp_5,_tmpCoordType,_tmpPointsIsLoad,_tmpIsUpdate,_tmpIsNoAllData,_tmpDataSource,_tmpAvgStepFreq,_tmpAvgStepStride,_tmpAscent,_tmpDescend,_tmpSwimmingPoolLength,_tmp_9,_tmpMaxConsecutiveJumps,_tmpRopeTripsCounts,_tmpMaxMet,_tmpIsDelete,_tmpMovingTime,_tmpUnionSportKey,_tmp_10,_tmpEffectInfo,_tmpSportsLoad,_tmpRecoveryTime,_tmpTrainingFeel,_tmpPullTime,_tmpFreeTime)
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }
  

    // Reads the sport record with the given start time and maps its columns to a SportTable,
    // or returns null when no row matches.
    private fun getSportForRecordTime(
      _sql: String,
      startTime: Long,
      dao: SportDao_Impl,
      _connection: SQLiteConnection
    ): SportTable? {
      // The statement is closed in the finally block, so it is released even when a column lookup
      // or a converter throws.
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // SQLite bind indexes start at 1, so this binds the first "?" in the SQL.
        val _argIndex: Int = 1
        _stmt.bindLong(_argIndex, startTime)
        // Column lookups go by schema names, not Kotlin field names. For example, IS_DELETE feeds
        // the value passed as _tmpIsMuitl, and UNION_SPORT_KEY feeds _tmpMuitlTime.
        val _columnIndexOfStartTime: Int = getColumnIndexOrThrow(_stmt, "START_TIME")
        val _columnIndexOfBleAddress: Int = getColumnIndexOrThrow(_stmt, "BLE_ADDRESS")
        val _columnIndexOfEndTime: Int = getColumnIndexOrThrow(_stmt, "END_TIME")
        val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "DURATION")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "TYPE")
        val _columnIndexOfSteps: Int = getColumnIndexOrThrow(_stmt, "STEPS")
        val _columnIndexOfCal: Int = getColumnIndexOrThrow(_stmt, "CAL")
        val _columnIndexOfSpeed: Int = getColumnIndexOrThrow(_stmt, "SPEED")
        val _columnIndexOfTarget: Int = getColumnIndexOrThrow(_stmt, "TARGET")
        val _columnIndexOfDistance: Int = getColumnIndexOrThrow(_stmt, "DISTANCE")
        val _columnIndexOfHrInterval: Int = getColumnIndexOrThrow(_stmt, "HEARRATE_INTERVAL")
        val _columnIndexOfAvrHeartRate: Int = getColumnIndexOrThrow(_stmt, "AVR_HEART_RATE")
        val _columnIndexOfMaxHeartRate: Int = getColumnIndexOrThrow(_stmt, "MAX_HEART_RATE")
        val _columnIndexOfMinHeartRate: Int = getColumnIndexOrThrow(_stmt, "MIN_HEART_RATE")
        val _columnIndexOfSportCounter: Int = getColumnIndexOrThrow(_stmt, "SPORTCOUNTER")
        val _columnIndexOfSwimStyle: Int = getColumnIndexOrThrow(_stmt, "SWIM_STYLE")
        val _columnIndexOfSwolf: Int = getColumnIndexOrThrow(_stmt, "SWOLF")
        val _columnIndexOfTripTimes: Int = getColumnIndexOrThrow(_stmt, "TRIP_TIMES")
        val _columnIndexOfPaddleCount: Int = getColumnIndexOrThrow(_stmt, "PADDLE_COUNT")
        val _columnIndexOfPaddleSpeed: Int = getColumnIndexOrThrow(_stmt, "PADDLE_SPEED")
        val _columnIndexOfHeartRate: Int = getColumnIndexOrThrow(_stmt, "HEARTRATE")
        val _columnIndexOfSpeedArray: Int = getColumnIndexOrThrow(_stmt, "SPEED_ARRAY")
        val _columnIndexOfSapceArray: Int = getColumnIndexOrThrow(_stmt, "SPACE_ARRAY")
        val _columnIndexOfPoints: Int = getColumnIndexOrThrow(_stmt, "POINTS")
        val _columnIndexOfCoordType: Int = getColumnIndexOrThrow(_stmt, "COORD_TYPE")
        val _columnIndexOfPointsIsLoad: Int = getColumnIndexOrThrow(_stmt, "POINTS_IS_LOAD")
        val _columnIndexOfIsUpdate: Int = getColumnIndexOrThrow(_stmt, "IS_UPDATE")
        val _columnIndexOfIsNoAllData: Int = getColumnIndexOrThrow(_stmt, "IS_NO_ALL_DATA")
        val _columnIndexOfDataSourceType: Int = getColumnIndexOrThrow(_stmt, "DATA_SOURCE")
        val _columnIndexOfAvrStepFreq: Int = getColumnIndexOrThrow(_stmt, "AVG_STEP_FREQ")
        val _columnIndexOfAvrStepStride: Int = getColumnIndexOrThrow(_stmt, "AVG_STEP_STRIDE")
        val _columnIndexOfAltitudeUp: Int = getColumnIndexOrThrow(_stmt, "ASCENT")
        val _columnIndexOfAltitudeDown: Int = getColumnIndexOrThrow(_stmt, "DESCEND")
        val _columnIndexOfSwimmingPoolLength: Int = getColumnIndexOrThrow(_stmt, "SWIMMING_POOL_LENGTH")
        val _columnIndexOfPoolDataList: Int = getColumnIndexOrThrow(_stmt, "SWOLF_LIST")
        val _columnIndexOfMaxContinuousJumpNum: Int =
            getColumnIndexOrThrow(_stmt, "MAX_CONSECUTIVE_JUMPS")
        val _columnIndexOfSkipCircleNum: Int = getColumnIndexOrThrow(_stmt, "ROPE_TRIPS_COUNTS")
        val _columnIndexOfMaxMet: Int = getColumnIndexOrThrow(_stmt, "MAX_MET")
        val _columnIndexOfIsMuitl: Int = getColumnIndexOrThrow(_stmt, "IS_DELETE")
        val _columnIndexOfMovingTime: Int = getColumnIndexOrThrow(_stmt, "MOVING_TIME")
        val _columnIndexOfMuitlTime: Int = getColumnIndexOrThrow(_stmt, "UNION_SPORT_KEY")
        val _columnIndexOfPaceLapList: Int = getColumnIndexOrThrow(_stmt, "PACE_LAP_LIST")
        val _columnIndexOfEffectInfo: Int = getColumnIndexOrThrow(_stmt, "EFFECT_INFO")
        val _columnIndexOfSportsLoad: Int = getColumnIndexOrThrow(_stmt, "SPORTS_LOAD")
        val _columnIndexOfRecoveryTime: Int = getColumnIndexOrThrow(_stmt, "RECOVERY_TIME")
        val _columnIndexOfTrainingFeel: Int = getColumnIndexOrThrow(_stmt, "TRAINING_FEEL")
        val _columnIndexOfPullTime: Int = getColumnIndexOrThrow(_stmt, "PULL_TIME")
        val _columnIndexOfFreeTime: Int = getColumnIndexOrThrow(_stmt, "FREE_TIME")
        // Only the first row is read, so any further rows with the same start time are ignored.
        // With no row at all, the result is null.
        val _result: SportTable?
        if (_stmt.step()) {
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfStartTime)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfStartTime)
          }
          val _tmpStartTime: Date? = DateConverter.toDate(_tmp)
          val _tmpBleAddress: String?
          if (_stmt.isNull(_columnIndexOfBleAddress)) {
            _tmpBleAddress = null
          } else {
            _tmpBleAddress = _stmt.getText(_columnIndexOfBleAddress)
          }
          val _tmp_2: Long?
          if (_stmt.isNull(_columnIndexOfEndTime)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfEndTime)
          }
          val _tmpEndTime: Date? = DateConverter.toDate(_tmp_2)
          val _tmpDuration: Int
          // Non-null Int columns are read without a NULL check, and SQLite returns 0 for NULL. The
          // toInt() call keeps only the low 32 bits, so 4294967297 becomes 1.
          _tmpDuration = _stmt.getLong(_columnIndexOfDuration).toInt()
          val _tmpType: Int
          _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
          val _tmpSteps: Int
          _tmpSteps = _stmt.getLong(_columnIndexOfSteps).toInt()
          val _tmpCal: Int
          _tmpCal = _stmt.getLong(_columnIndexOfCal).toInt()
          val _tmpSpeed: Int
          _tmpSpeed = _stmt.getLong(_columnIndexOfSpeed).toInt()
          val _tmpTarget: String?
          if (_stmt.isNull(_columnIndexOfTarget)) {
            _tmpTarget = null
          } else {
            _tmpTarget = _stmt.getText(_columnIndexOfTarget)
          }
          val _tmpDistance: Float
          // Narrowing to Float loses precision beyond about 7 significant digits, so 12345.678901
          // is stored as about 12345.679.
          _tmpDistance = _stmt.getDouble(_columnIndexOfDistance).toFloat()
          val _tmpHearrateInterval: Int
          _tmpHearrateInterval = _stmt.getLong(_columnIndexOfHrInterval).toInt()
          val _tmpAvrHeartRate: Int
          _tmpAvrHeartRate = _stmt.getLong(_columnIndexOfAvrHeartRate).toInt()
          val _tmpMaxHeartRate: Int
          _tmpMaxHeartRate = _stmt.getLong(_columnIndexOfMaxHeartRate).toInt()
          val _tmpMinHeartRate: Int
          _tmpMinHeartRate = _stmt.getLong(_columnIndexOfMinHeartRate).toInt()
          val _tmpSportCounter: Int
          _tmpSportCounter = _stmt.getLong(_columnIndexOfSportCounter).toInt()
          val _tmpSwimStyle: Int
          _tmpSwimStyle = _stmt.getLong(_columnIndexOfSwimStyle).toInt()
          val _tmpSwolf: Int
          _tmpSwolf = _stmt.getLong(_columnIndexOfSwolf).toInt()
          val _tmpTripTimes: Int
          _tmpTripTimes = _stmt.getLong(_columnIndexOfTripTimes).toInt()
          val _tmpPaddleCount: Int
          _tmpPaddleCount = _stmt.getLong(_columnIndexOfPaddleCount).toInt()
          val _tmpPaddleSpeed: Int
          _tmpPaddleSpeed = _stmt.getLong(_columnIndexOfPaddleSpeed).toInt()
          // A NULL column is passed to the converter as null rather than skipped, so the converter
          // decides how an absent array is represented.
          val _tmpHeartRate: IntArray?
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfHeartRate)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfHeartRate)
          }
          _tmpHeartRate = dao.__integerConverterEmpty.convertToEntityProperty(_tmp_4)
          val _tmpSpeedArray: IntArray?
          val _tmp_5: String?
          if (_stmt.isNull(_columnIndexOfSpeedArray)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfSpeedArray)
          }
          _tmpSpeedArray = dao.__integerConverterEmpty.convertToEntityProperty(_tmp_5)
          val _tmpSapceArray: IntArray?
          val _tmp_6: String?
          if (_stmt.isNull(_columnIndexOfSapceArray)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfSapceArray)
          }
          _tmpSapceArray = dao.__integerConverterEmpty.convertToEntityProperty(_tmp_6)
          // Unlike the arrays, the point list is non-nullable, so the converter has to return a
          // list even when the column is NULL.
          val _tmpPoints: List<LatlngPoint>
          val _tmp_7: String?
          if (_stmt.isNull(_columnIndexOfPoints)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getText(_columnIndexOfPoints)
          }
          _tmpPoints = dao.__latlngConverter.convertToEntityProperty(_tmp_7) as MutableList<LatlngPoint>
          val _tmpCoordType: Int
          _tmpCoordType = _stmt.getLong(_columnIndexOfCoordType).toInt()
          val _tmpPointsIsLoad: Boolean
          val _tmp_8: Int
          _tmp_8 = _stmt.getLong(_columnIndexOfPointsIsLoad).toInt()
          // Flags are stored as integers, and any nonzero value counts as true, so 2 reads as
          // true.
          _tmpPointsIsLoad = _tmp_8 != 0
          val _tmpIsUpdate: Boolean
          val _tmp_9: Int
          _tmp_9 = _stmt.getLong(_columnIndexOfIsUpdate).toInt()
          _tmpIsUpdate = _tmp_9 != 0
          val _tmpIsNoAllData: Boolean
          val _tmp_10: Int
          _tmp_10 = _stmt.getLong(_columnIndexOfIsNoAllData).toInt()
          _tmpIsNoAllData = _tmp_10 != 0
          // DATA_SOURCE is the only integer column kept nullable here. NULL stays null, whereas
          // other integer columns would read it as 0.
          val _tmpDataSourceType: Int?
          if (_stmt.isNull(_columnIndexOfDataSourceType)) {
            _tmpDataSourceType = null
          } else {
            _tmpDataSourceType = _stmt.getLong(_columnIndexOfDataSourceType).toInt()
          }
          val _tmpAvrStepFreq: Int
          _tmpAvrStepFreq = _stmt.getLong(_columnIndexOfAvrStepFreq).toInt()
          val _tmpAvrStepStride: Int
          _tmpAvrStepStride = _stmt.getLong(_columnIndexOfAvrStepStride).toInt()
          val _tmpAltitudeUp: Int
          _tmpAltitudeUp = _stmt.getLong(_columnIndexOfAltitudeUp).toInt()
          val _tmpAltitudeDown: Int
          _tmpAltitudeDown = _stmt.getLong(_columnIndexOfAltitudeDown).toInt()
          val _tmpSwimmingPoolLength: Int
          _tmpSwimmingPoolLength = _stmt.getLong(_columnIndexOfSwimmingPoolLength).toInt()
          val _tmpPoolDataList: IntArray?
          val _tmp_11: String?
          if (_stmt.isNull(_columnIndexOfPoolDataList)) {
            _tmp_11 = null
          } else {
            _tmp_11 = _stmt.getText(_columnIndexOfPoolDataList)
          }
          _tmpPoolDataList = dao.__integerConverterEmpty.convertToEntityProperty(_tmp_11)
          val _tmpMaxContinuousJumpNum: Int
          _tmpMaxContinuousJumpNum = _stmt.getLong(_columnIndexOfMaxContinuousJumpNum).toInt()
          val _tmpSkipCircleNum: Int
          _tmpSkipCircleNum = _stmt.getLong(_columnIndexOfSkipCircleNum).toInt()
          val _tmpMaxMet: Int
          _tmpMaxMet = _stmt.getLong(_columnIndexOfMaxMet).toInt()
          val _tmpIsMuitl: Int
          _tmpIsMuitl = _stmt.getLong(_columnIndexOfIsMuitl).toInt()
          val _tmpMovingTime: Long
          // MOVING_TIME is read as a full Long with no narrowing to Int.
          _tmpMovingTime = _stmt.getLong(_columnIndexOfMovingTime)
          val _tmpMuitlTime: String?
          if (_stmt.isNull(_columnIndexOfMuitlTime)) {
            _tmpMuitlTime = null
          } else {
            _tmpMuitlTime = _stmt.getText(_columnIndexOfMuitlTime)
          }
          val _tmpPaceLapList: List<PaceLap>
          val _tmp_12: String?
          if (_stmt.isNull(_columnIndexOfPaceLapList)) {
            _tmp_12 = null
          } else {
            _tmp_12 = _stmt.getText(_columnIndexOfPaceLapList)
          }
          // Pace laps follow the same rule as points: the declared type is a non-null list even
          // when the column is NULL.
          _tmpPaceLapList = dao.__paceLapConverter.convertToEntityProperty(_tmp_12) as MutableList<PaceLap>
          val _tmpEffectInfo: String?
          if (_stmt.isNull(_columnIndexOfEffectInfo)) {
            _tmpEffectInfo = null
          } else {
            _tmpEffectInfo = _stmt.getText(_columnIndexOfEffectInfo)
          }
          val _tmpSportsLoad: String?
          if (_stmt.isNull(_columnIndexOfSportsLoad)) {
            _tmpSportsLoad = null
          } else {
            _tmpSportsLoad = _stmt.getText(_columnIndexOfSportsLoad)
          }
          val _tmpRecoveryTime: Int
          _tmpRecoveryTime = _stmt.getLong(_columnIndexOfRecoveryTime).toInt()
          val _tmpTrainingFeel: String?
          if (_stmt.isNull(_columnIndexOfTrainingFeel)) {
            _tmpTrainingFeel = null
          } else {
            _tmpTrainingFeel = _stmt.getText(_columnIndexOfTrainingFeel)
          }
          val _tmpPullTime: Int
          _tmpPullTime = _stmt.getLong(_columnIndexOfPullTime).toInt()
          val _tmpFreeTime: Int
          _tmpFreeTime = _stmt.getLong(_columnIndexOfFreeTime).toInt()
          // Arguments are positional. They must follow the SportTable constructor order, because
          // swapping two same-typed values such as _tmpMaxHeartRate and _tmpMinHeartRate would
          // still compile.
          _result = SportTable(_tmpStartTime,_tmpBleAddress,_tmpEndTime,_tmpDuration,_tmpType,_tmpSteps,_tmpCal,_tmpSpeed,_tmpTarget,_tmpDistance,_tmpHearrateInterval,_tmpAvrHeartRate,_tmpMaxHeartRate,_tmpMinHeartRate,_tmpSportCounter,_tmpSwimStyle,_tmpSwolf,_tmpTripTimes,_tmpPaddleCount,_tmpPaddleSpeed,_tmpHeartRate,_tmpSpeedArray,_tmpSapceArray,_tmpPoints,_tmpCoordType,_tmpPointsIsLoad,_tmpIsUpdate,_tmpIsNoAllData,_tmpDataSourceType,_tmpAvrStepFreq,_tmpAvrStepStride,_tmpAltitudeUp,_tmpAltitudeDown,_tmpSwimmingPoolLength,_tmpPoolDataList,_tmpMaxContinuousJumpNum,_tmpSkipCircleNum,_tmpMaxMet,_tmpIsMuitl,_tmpMovingTime,_tmpMuitlTime,_tmpPaceLapList,_tmpEffectInfo,_tmpSportsLoad,_tmpRecoveryTime,_tmpTrainingFeel,_tmpPullTime,_tmpFreeTime)
        } else {
          _result = null
        }
        return _result
      } finally {
        _stmt.close()
      }
    }
  

        // Reads every row bound to the two range values into a SportTable, in the order the
        // statement returns them. All columns are looked up by name, so the SQL may select them in
        // any order, but it must select all of them.
        private fun sportLiveDataByDate(
            _sql: String,
            _from: Long,
            _to: Long,
            sportDao: SportDao_Impl,
            _connection: SQLiteConnection,
        ): List<SportTable> {
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            // The finally block closes the statement on every exit path, including when a column
            // lookup or a converter throws partway through the rows.
            try {
                // Bind positions are 1-based. _from fills the first placeholder and _to the
                // second, so the SQL must list its placeholders in that order.
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, _from)
                _argIndex = 2
                _stmt.bindLong(_argIndex, _to)
                // getColumnIndexOrThrow throws if the result set lacks the column. A query that
                // leaves out any name below fails before any row is read, even though other
                // callers may not need that field.
                val _columnIndexOfStartTime: Int = getColumnIndexOrThrow(_stmt, "START_TIME")
                val _columnIndexOfBLEADDRESS: Int = getColumnIndexOrThrow(_stmt, "BLE_ADDRESS")
                val _columnIndexOfEndTime: Int = getColumnIndexOrThrow(_stmt, "END_TIME")
                val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "DURATION")
                val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "TYPE")
                val _columnIndexOfSteps: Int = getColumnIndexOrThrow(_stmt, "STEPS")
                val _columnIndexOfCal: Int = getColumnIndexOrThrow(_stmt, "CAL")
                val _columnIndexOfSpeed: Int = getColumnIndexOrThrow(_stmt, "SPEED")
                val _columnIndexOfTarget: Int = getColumnIndexOrThrow(_stmt, "TARGET")
                val _columnIndexOfDistance: Int = getColumnIndexOrThrow(_stmt, "DISTANCE")
                // The lookup uses the name exactly as spelled here. Renaming either this string or
                // the stored column alone makes the lookup throw.
                val _columnIndexOfHeartrateInterval: Int =
                    getColumnIndexOrThrow(_stmt, "HEARRATE_INTERVAL")
                val _columnIndexOfAvrHeartRate: Int = getColumnIndexOrThrow(_stmt, "AVR_HEART_RATE")
                val _columnIndexOfMaxHeartRate: Int = getColumnIndexOrThrow(_stmt, "MAX_HEART_RATE")
                val _columnIndexOfMinHeartRate: Int = getColumnIndexOrThrow(_stmt, "MIN_HEART_RATE")
                val _columnIndexOfSportCounter: Int = getColumnIndexOrThrow(_stmt, "SPORTCOUNTER")
                val _columnIndexOfSwimStyle: Int = getColumnIndexOrThrow(_stmt, "SWIM_STYLE")
                val _columnIndexOfSwolf: Int = getColumnIndexOrThrow(_stmt, "SWOLF")
                val _columnIndexOfTripTimes: Int = getColumnIndexOrThrow(_stmt, "TRIP_TIMES")
                val _columnIndexOfPaddleCount: Int = getColumnIndexOrThrow(_stmt, "PADDLE_COUNT")
                val _columnIndexOfPaddleSpeed: Int = getColumnIndexOrThrow(_stmt, "PADDLE_SPEED")
                val _columnIndexOfHeartrate: Int = getColumnIndexOrThrow(_stmt, "HEARTRATE")
                val _columnIndexOfSpeedArray: Int = getColumnIndexOrThrow(_stmt, "SPEED_ARRAY")
                val _columnIndexOfSpaceArray: Int = getColumnIndexOrThrow(_stmt, "SPACE_ARRAY")
                val _columnIndexOfPoints: Int = getColumnIndexOrThrow(_stmt, "POINTS")
                val _columnIndexOfCoordType: Int = getColumnIndexOrThrow(_stmt, "COORD_TYPE")
                val _columnIndexOfPointsIsLoad: Int = getColumnIndexOrThrow(_stmt, "POINTS_IS_LOAD")
                val _columnIndexOfIsUpdate: Int = getColumnIndexOrThrow(_stmt, "IS_UPDATE")
                val _columnIndexOfIsNoAllData: Int = getColumnIndexOrThrow(_stmt, "IS_NO_ALL_DATA")
                val _columnIndexOfDataSource: Int = getColumnIndexOrThrow(_stmt, "DATA_SOURCE")
                val _columnIndexOfAvgStepFreq: Int = getColumnIndexOrThrow(_stmt, "AVG_STEP_FREQ")
                val _columnIndexOfAvgStepStride: Int = getColumnIndexOrThrow(_stmt, "AVG_STEP_STRIDE")
                val _columnIndexOfAscent: Int = getColumnIndexOrThrow(_stmt, "ASCENT")
                val _columnIndexOfDescend: Int = getColumnIndexOrThrow(_stmt, "DESCEND")
                val _columnIndexOfSwimmingPoolLength: Int =
                    getColumnIndexOrThrow(_stmt, "SWIMMING_POOL_LENGTH")
                val _columnIndexOfSwolfList: Int = getColumnIndexOrThrow(_stmt, "SWOLF_LIST")
                val _columnIndexOfMaxConsecutiveJumps: Int =
                    getColumnIndexOrThrow(_stmt, "MAX_CONSECUTIVE_JUMPS")
                val _columnIndexOfRopeTripsCounts: Int =
                    getColumnIndexOrThrow(_stmt, "ROPE_TRIPS_COUNTS")
                val _columnIndexOfMaxMet: Int = getColumnIndexOrThrow(_stmt, "MAX_MET")
                val _columnIndexOfIsDelete: Int = getColumnIndexOrThrow(_stmt, "IS_DELETE")
                val _columnIndexOfMovingTime: Int = getColumnIndexOrThrow(_stmt, "MOVING_TIME")
                val _columnIndexOfUnionSportKey: Int = getColumnIndexOrThrow(_stmt, "UNION_SPORT_KEY")
                val _columnIndexOfPaceLapList: Int = getColumnIndexOrThrow(_stmt, "PACE_LAP_LIST")
                val _columnIndexOfEffectInfo: Int = getColumnIndexOrThrow(_stmt, "EFFECT_INFO")
                val _columnIndexOfSportsLoad: Int = getColumnIndexOrThrow(_stmt, "SPORTS_LOAD")
                val _columnIndexOfRecoveryTime: Int = getColumnIndexOrThrow(_stmt, "RECOVERY_TIME")
                val _columnIndexOfTrainingFeel: Int = getColumnIndexOrThrow(_stmt, "TRAINING_FEEL")
                val _columnIndexOfPullTime: Int = getColumnIndexOrThrow(_stmt, "PULL_TIME")
                val _columnIndexOfFreeTime: Int = getColumnIndexOrThrow(_stmt, "FREE_TIME")
                // A query that matches no rows returns an empty list, never null.
                val _result: MutableList<SportTable> = mutableListOf()
                while (_stmt.step()) {
                    val _item: SportTable
                    val _tmpStartTime: Date?
                    val _tmp: Long?
                    if (_stmt.isNull(_columnIndexOfStartTime)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getLong(_columnIndexOfStartTime)
                    }
                    // A NULL start time reaches DateConverter as null rather than as 0.
                    _tmpStartTime = DateConverter.toDate(_tmp)
                    val _tmpBLEADDRESS: String?
                    if (_stmt.isNull(_columnIndexOfBLEADDRESS)) {
                        _tmpBLEADDRESS = null
                    } else {
                        _tmpBLEADDRESS = _stmt.getText(_columnIndexOfBLEADDRESS)
                    }
                    val _tmpEndTime: Date?
                    val _tmp_1: Long?
                    if (_stmt.isNull(_columnIndexOfEndTime)) {
                        _tmp_1 = null
                    } else {
                        _tmp_1 = _stmt.getLong(_columnIndexOfEndTime)
                    }
                    _tmpEndTime = DateConverter.toDate(_tmp_1)
                    val _tmpDuration: Int
                    // Integer columns read without an isNull check, so a NULL comes back from
                    // SQLite as 0. toInt keeps only the low 32 bits: 4294967297 becomes 1, and
                    // 2147483648 becomes -2147483648.
                    _tmpDuration = _stmt.getLong(_columnIndexOfDuration).toInt()
                    val _tmpType: Int
                    _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
                    val _tmpSteps: Int
                    _tmpSteps = _stmt.getLong(_columnIndexOfSteps).toInt()
                    val _tmpCal: Int
                    _tmpCal = _stmt.getLong(_columnIndexOfCal).toInt()
                    val _tmpSpeed: Int
                    _tmpSpeed = _stmt.getLong(_columnIndexOfSpeed).toInt()
                    val _tmpTarget: String?
                    if (_stmt.isNull(_columnIndexOfTarget)) {
                        _tmpTarget = null
                    } else {
                        _tmpTarget = _stmt.getText(_columnIndexOfTarget)
                    }
                    val _tmpDistance: Float
                    // The stored double is narrowed to Float, which holds about 7 significant
                    // digits. For example, 12345.678901 prints as 12345.679 after narrowing.
                    _tmpDistance = _stmt.getDouble(_columnIndexOfDistance).toFloat()
                    val _tmpHeartrateInterval: Int
                    _tmpHeartrateInterval = _stmt.getLong(_columnIndexOfHeartrateInterval).toInt()
                    val _tmpAvrHeartRate: Int
                    _tmpAvrHeartRate = _stmt.getLong(_columnIndexOfAvrHeartRate).toInt()
                    val _tmpMaxHeartRate: Int
                    _tmpMaxHeartRate = _stmt.getLong(_columnIndexOfMaxHeartRate).toInt()
                    val _tmpMinHeartRate: Int
                    _tmpMinHeartRate = _stmt.getLong(_columnIndexOfMinHeartRate).toInt()
                    val _tmpSportCounter: Int
                    _tmpSportCounter = _stmt.getLong(_columnIndexOfSportCounter).toInt()
                    val _tmpSwimStyle: Int
                    _tmpSwimStyle = _stmt.getLong(_columnIndexOfSwimStyle).toInt()
                    val _tmpSwolf: Int
                    _tmpSwolf = _stmt.getLong(_columnIndexOfSwolf).toInt()
                    val _tmpTripTimes: Int
                    _tmpTripTimes = _stmt.getLong(_columnIndexOfTripTimes).toInt()
                    val _tmpPaddleCount: Int
                    _tmpPaddleCount = _stmt.getLong(_columnIndexOfPaddleCount).toInt()
                    val _tmpPaddleSpeed: Int
                    _tmpPaddleSpeed = _stmt.getLong(_columnIndexOfPaddleSpeed).toInt()
                    val _tmpHeartrate: IntArray?
                    val _tmp_2: String?
                    if (_stmt.isNull(_columnIndexOfHeartrate)) {
                        _tmp_2 = null
                    } else {
                        _tmp_2 = _stmt.getText(_columnIndexOfHeartrate)
                    }
                    // A NULL HEARTRATE column hands null to the converter instead of skipping it.
                    // The same holds for the other array columns below.
                    _tmpHeartrate = sportDao.__integerConverterEmpty.convertToEntityProperty(_tmp_2)
                    val _tmpSpeedArray: IntArray?
                    val _tmp_3: String?
                    if (_stmt.isNull(_columnIndexOfSpeedArray)) {
                        _tmp_3 = null
                    } else {
                        _tmp_3 = _stmt.getText(_columnIndexOfSpeedArray)
                    }
                    _tmpSpeedArray = sportDao.__integerConverterEmpty.convertToEntityProperty(_tmp_3)
                    val _tmpSpaceArray: IntArray?
                    val _tmp_4: String?
                    if (_stmt.isNull(_columnIndexOfSpaceArray)) {
                        _tmp_4 = null
                    } else {
                        _tmp_4 = _stmt.getText(_columnIndexOfSpaceArray)
                    }
                    _tmpSpaceArray = sportDao.__integerConverterEmpty.convertToEntityProperty(_tmp_4)
                    val _tmpPoints: MutableList<LatlngPoint>
                    val _tmp_5: String?
                    if (_stmt.isNull(_columnIndexOfPoints)) {
                        _tmp_5 = null
                    } else {
                        _tmp_5 = _stmt.getText(_columnIndexOfPoints)
                    }
                    // The converter's result is stored as a non-null list even when the column
                    // text is NULL.
                    _tmpPoints = sportDao.__latlngConverter.convertToEntityProperty(_tmp_5) as MutableList<LatlngPoint>
                    val _tmpCoordType: Int
                    _tmpCoordType = _stmt.getLong(_columnIndexOfCoordType).toInt()
                    val _tmpPointsIsLoad: Boolean
                    val _tmp_6: Int
                    _tmp_6 = _stmt.getLong(_columnIndexOfPointsIsLoad).toInt()
                    // Any nonzero stored value counts as true, so 2 reads as true. A NULL reads as
                    // 0 and therefore as false.
                    _tmpPointsIsLoad = _tmp_6 != 0
                    val _tmpIsUpdate: Boolean
                    val _tmp_7: Int
                    _tmp_7 = _stmt.getLong(_columnIndexOfIsUpdate).toInt()
                    _tmpIsUpdate = _tmp_7 != 0
                    val _tmpIsNoAllData: Boolean
                    val _tmp_8: Int
                    _tmp_8 = _stmt.getLong(_columnIndexOfIsNoAllData).toInt()
                    _tmpIsNoAllData = _tmp_8 != 0
                    // DATA_SOURCE is the only integer column here that keeps NULL as null. The
                    // others fall back to 0.
                    val _tmpDataSource: Int?
                    if (_stmt.isNull(_columnIndexOfDataSource)) {
                        _tmpDataSource = null
                    } else {
                        _tmpDataSource = _stmt.getLong(_columnIndexOfDataSource).toInt()
                    }
                    val _tmpAvgStepFreq: Int
                    _tmpAvgStepFreq = _stmt.getLong(_columnIndexOfAvgStepFreq).toInt()
                    val _tmpAvgStepStride: Int
                    _tmpAvgStepStride = _stmt.getLong(_columnIndexOfAvgStepStride).toInt()
                    val _tmpAscent: Int
                    _tmpAscent = _stmt.getLong(_columnIndexOfAscent).toInt()
                    val _tmpDescend: Int
                    _tmpDescend = _stmt.getLong(_columnIndexOfDescend).toInt()
                    val _tmpSwimmingPoolLength: Int
                    _tmpSwimmingPoolLength = _stmt.getLong(_columnIndexOfSwimmingPoolLength).toInt()
                    val _tmpSwolfList: IntArray?
                    val _tmp_9: String?
                    if (_stmt.isNull(_columnIndexOfSwolfList)) {
                        _tmp_9 = null
                    } else {
                        _tmp_9 = _stmt.getText(_columnIndexOfSwolfList)
                    }
                    _tmpSwolfList = sportDao.__integerConverterEmpty.convertToEntityProperty(_tmp_9)
                    val _tmpMaxConsecutiveJumps: Int
                    _tmpMaxConsecutiveJumps = _stmt.getLong(_columnIndexOfMaxConsecutiveJumps).toInt()
                    val _tmpRopeTripsCounts: Int
                    _tmpRopeTripsCounts = _stmt.getLong(_columnIndexOfRopeTripsCounts).toInt()
                    val _tmpMaxMet: Int
                    _tmpMaxMet = _stmt.getLong(_columnIndexOfMaxMet).toInt()
                    val _tmpIsDelete: Int
                    _tmpIsDelete = _stmt.getLong(_columnIndexOfIsDelete).toInt()
                    // MOVING_TIME stays a Long, so it is not truncated to 32 bits like the Int
                    // columns.
                    val _tmpMovingTime: Long
                    _tmpMovingTime = _stmt.getLong(_columnIndexOfMovingTime)
                    val _tmpUnionSportKey: String?
                    if (_stmt.isNull(_columnIndexOfUnionSportKey)) {
                        _tmpUnionSportKey = null
                    } else {
                        _tmpUnionSportKey = _stmt.getText(_columnIndexOfUnionSportKey)
                    }
                    val _tmpPaceLapList: MutableList<PaceLap>
                    val _tmp_10: String?
                    if (_stmt.isNull(_columnIndexOfPaceLapList)) {
                        _tmp_10 = null
                    } else {
                        _tmp_10 = _stmt.getText(_columnIndexOfPaceLapList)
                    }
                    // As with POINTS, the converter receives null for a NULL column, and its
                    // result is kept as a non-null list.
                    _tmpPaceLapList = sportDao.__paceLapConverter.convertToEntityProperty(_tmp_10) as MutableList<PaceLap>
                    val _tmpEffectInfo: String?
                    if (_stmt.isNull(_columnIndexOfEffectInfo)) {
                        _tmpEffectInfo = null
                    } else {
                        _tmpEffectInfo = _stmt.getText(_columnIndexOfEffectInfo)
                    }
                    val _tmpSportsLoad: String?
                    if (_stmt.isNull(_columnIndexOfSportsLoad)) {
                        _tmpSportsLoad = null
                    } else {
                        _tmpSportsLoad = _stmt.getText(_columnIndexOfSportsLoad)
                    }
                    val _tmpRecoveryTime: Int
                    _tmpRecoveryTime = _stmt.getLong(_columnIndexOfRecoveryTime).toInt()
                    val _tmpTrainingFeel: String?
                    if (_stmt.isNull(_columnIndexOfTrainingFeel)) {
                        _tmpTrainingFeel = null
                    } else {
                        _tmpTrainingFeel = _stmt.getText(_columnIndexOfTrainingFeel)
                    }
                    val _tmpPullTime: Int
                    _tmpPullTime = _stmt.getLong(_columnIndexOfPullTime).toInt()
                    val _tmpFreeTime: Int
                    _tmpFreeTime = _stmt.getLong(_columnIndexOfFreeTime).toInt()
                    // The arguments are positional and must follow the SportTable constructor's
                    // parameter order. Swapping two neighbouring Int values still compiles but
                    // puts each value in the other's field.
                    _item = SportTable(_tmpStartTime,_tmpBLEADDRESS,_tmpEndTime,_tmpDuration,_tmpType,_tmpSteps,_tmpCal,_tmpSpeed,_tmpTarget,_tmpDistance,_tmpHeartrateInterval,_tmpAvrHeartRate,_tmpMaxHeartRate,_tmpMinHeartRate,_tmpSportCounter,_tmpSwimStyle,_tmpSwolf,_tmpTripTimes,_tmpPaddleCount,_tmpPaddleSpeed,_tmpHeartrate,_tmpSpeedArray,_tmpSpaceArray,_tmpPoints,_tmpCoordType,_tmpPointsIsLoad,_tmpIsUpdate,_tmpIsNoAllData,_tmpDataSource,_tmpAvgStepFreq,_tmpAvgStepStride,_tmpAscent,_tmpDescend,_tmpSwimmingPoolLength,_tmpSwolfList,_tmpMaxConsecutiveJumps,_tmpRopeTripsCounts,_tmpMaxMet,_tmpIsDelete,_tmpMovingTime,_tmpUnionSportKey,_tmpPaceLapList,_tmpEffectInfo,_tmpSportsLoad,_tmpRecoveryTime,_tmpTrainingFeel,_tmpPullTime,_tmpFreeTime)
                    _result.add(_item)
                }
                return _result
            } finally {
                _stmt.close()
            }
        }

        // Reads at most _limit rows into SportBasicTable, a narrower row than SportTable. Column
        // positions are fixed, so the SQL must select exactly the columns below in exactly this
        // order.
        private fun sportLiveDataByLatest(
            _sql: String,
            _limit: Int,
            sportDao: SportDao_Impl,
            _connection: SQLiteConnection,
        ): List<SportBasicTable> {
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // The single placeholder takes the limit, widened to Long for binding.
                _stmt.bindLong(_argIndex, _limit.toLong())
                // These indices are not checked against column names. If a column is inserted,
                // removed or moved in the SELECT, every later field shifts silently instead of
                // failing, and a different value type is coerced rather than rejected. The 42
                // positions run from 0 to 41.
                val _columnIndexOfStartTime: Int = 0
                val _columnIndexOfBLEADDRESS: Int = 1
                val _columnIndexOfEndTime: Int = 2
                val _columnIndexOfDuration: Int = 3
                val _columnIndexOfType: Int = 4
                val _columnIndexOfSteps: Int = 5
                val _columnIndexOfCal: Int = 6
                val _columnIndexOfSpeed: Int = 7
                val _columnIndexOfTarget: Int = 8
                val _columnIndexOfDistance: Int = 9
                val _columnIndexOfHeartrateInterval: Int = 10
                val _columnIndexOfAvrHeartRate: Int = 11
                val _columnIndexOfMaxHeartRate: Int = 12
                val _columnIndexOfMinHeartRate: Int = 13
                val _columnIndexOfSportCounter: Int = 14
                val _columnIndexOfSwimStyle: Int = 15
                val _columnIndexOfSwolf: Int = 16
                val _columnIndexOfTripTimes: Int = 17
                val _columnIndexOfPaddleCount: Int = 18
                val _columnIndexOfPaddleSpeed: Int = 19
                // Here HEARTRATE at position 20 is read as a single integer and passed as an Int,
                // unlike the by-date reader, which decodes the column text into an array.
                val _columnIndexOfHeartrate: Int = 20
                // POINTS_IS_LOAD follows HEARTRATE directly, so this query selects no SPEED_ARRAY,
                // SPACE_ARRAY, POINTS or COORD_TYPE. Likewise, SWOLF_LIST is absent between
                // positions 29 and 30, and TRAINING_FEEL between 39 and 40.
                val _columnIndexOfPointsIsLoad: Int = 21
                val _columnIndexOfIsUpdate: Int = 22
                val _columnIndexOfIsNoAllData: Int = 23
                val _columnIndexOfDataSource: Int = 24
                val _columnIndexOfAvgStepFreq: Int = 25
                val _columnIndexOfAvgStepStride: Int = 26
                val _columnIndexOfAscent: Int = 27
                val _columnIndexOfDescend: Int = 28
                val _columnIndexOfSwimmingPoolLength: Int = 29
                val _columnIndexOfMaxConsecutiveJumps: Int = 30
                val _columnIndexOfRopeTripsCounts: Int = 31
                val _columnIndexOfMaxMet: Int = 32
                val _columnIndexOfIsDelete: Int = 33
                val _columnIndexOfMovingTime: Int = 34
                val _columnIndexOfUnionSportKey: Int = 35
                val _columnIndexOfPaceLapList: Int = 36
                val _columnIndexOfEffectInfo: Int = 37
                val _columnIndexOfSportsLoad: Int = 38
                val _columnIndexOfRecoveryTime: Int = 39
                val _columnIndexOfPullTime: Int = 40
                val _columnIndexOfFreeTime: Int = 41
                val _result: MutableList<SportBasicTable> = mutableListOf()
                // Each step advances to the next row. The loop ends when step returns false, so an
                // empty result leaves the list empty.
                while (_stmt.step()) {
                    val _item: SportBasicTable
                    val _tmpStartTime: Date?
                    val _tmp: Long?
                    if (_stmt.isNull(_columnIndexOfStartTime)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getLong(_columnIndexOfStartTime)
                    }
                    _tmpStartTime = DateConverter.toDate(_tmp)
                    val _tmpBLEADDRESS: String?
                    if (_stmt.isNull(_columnIndexOfBLEADDRESS)) {
                        _tmpBLEADDRESS = null
                    } else {
                        _tmpBLEADDRESS = _stmt.getText(_columnIndexOfBLEADDRESS)
                    }
                    val _tmpEndTime: Date?
                    val _tmp_1: Long?
                    if (_stmt.isNull(_columnIndexOfEndTime)) {
                        _tmp_1 = null
                    } else {
                        _tmp_1 = _stmt.getLong(_columnIndexOfEndTime)
                    }
                    _tmpEndTime = DateConverter.toDate(_tmp_1)
                    val _tmpDuration: Int
                    _tmpDuration = _stmt.getLong(_columnIndexOfDuration).toInt()
                    val _tmpType: Int
                    _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
                    val _tmpSteps: Int
                    _tmpSteps = _stmt.getLong(_columnIndexOfSteps).toInt()
                    val _tmpCal: Int
                    _tmpCal = _stmt.getLong(_columnIndexOfCal).toInt()
                    val _tmpSpeed: Int
                    _tmpSpeed = _stmt.getLong(_columnIndexOfSpeed).toInt()
                    val _tmpTarget: String?
                    if (_stmt.isNull(_columnIndexOfTarget)) {
                        _tmpTarget = null
                    } else {
                        _tmpTarget = _stmt.getText(_columnIndexOfTarget)
                    }
                    val _tmpDistance: Float
                    _tmpDistance = _stmt.getDouble(_columnIndexOfDistance).toFloat()
                    val _tmpHeartrateInterval: Int
                    _tmpHeartrateInterval = _stmt.getLong(_columnIndexOfHeartrateInterval).toInt()
                    val _tmpAvrHeartRate: Int
                    _tmpAvrHeartRate = _stmt.getLong(_columnIndexOfAvrHeartRate).toInt()
                    val _tmpMaxHeartRate: Int
                    _tmpMaxHeartRate = _stmt.getLong(_columnIndexOfMaxHeartRate).toInt()
                    val _tmpMinHeartRate: Int
                    _tmpMinHeartRate = _stmt.getLong(_columnIndexOfMinHeartRate).toInt()
                    val _tmpSportCounter: Int
                    _tmpSportCounter = _stmt.getLong(_columnIndexOfSportCounter).toInt()
                    val _tmpSwimStyle: Int
                    _tmpSwimStyle = _stmt.getLong(_columnIndexOfSwimStyle).toInt()
                    val _tmpSwolf: Int
                    _tmpSwolf = _stmt.getLong(_columnIndexOfSwolf).toInt()
                    val _tmpTripTimes: Int
                    _tmpTripTimes = _stmt.getLong(_columnIndexOfTripTimes).toInt()
                    val _tmpPaddleCount: Int
                    _tmpPaddleCount = _stmt.getLong(_columnIndexOfPaddleCount).toInt()
                    val _tmpPaddleSpeed: Int
                    _tmpPaddleSpeed = _stmt.getLong(_columnIndexOfPaddleSpeed).toInt()
                    val _tmpHeartrate: Int
                    // A NULL in this column reads as 0, because no isNull check is made.
                    _tmpHeartrate = _stmt.getLong(_columnIndexOfHeartrate).toInt()
                    val _tmpPointsIsLoad: Boolean
                    val _tmp_2: Int
                    _tmp_2 = _stmt.getLong(_columnIndexOfPointsIsLoad).toInt()
                    // Any nonzero value reads as true, and NULL reads as false.
                    _tmpPointsIsLoad = _tmp_2 != 0
                    val _tmpIsUpdate: Boolean
                    val _tmp_3: Int
                    _tmp_3 = _stmt.getLong(_columnIndexOfIsUpdate).toInt()
                    _tmpIsUpdate = _tmp_3 != 0
                    val _tmpIsNoAllData: Boolean
                    val _tmp_4: Int
                    _tmp_4 = _stmt.getLong(_columnIndexOfIsNoAllData).toInt()
                    _tmpIsNoAllData = _tmp_4 != 0
                    val _tmpDataSource: Int?
                    if (_stmt.isNull(_columnIndexOfDataSource)) {
                        _tmpDataSource = null
                    } else {
                        // DATA_SOURCE keeps NULL as null here too, matching the by-date reader.
                        _tmpDataSource = _stmt.getLong(_columnIndexOfDataSource).toInt()
                    }
                    val _tmpAvgStepFreq: Int
                    _tmpAvgStepFreq = _stmt.getLong(_columnIndexOfAvgStepFreq).toInt()
                    val _tmpAvgStepStride: Int
                    _tmpAvgStepStride = _stmt.getLong(_columnIndexOfAvgStepStride).toInt()
                    val _tmpAscent: Int
                    _tmpAscent = _stmt.getLong(_columnIndexOfAscent).toInt()
                    val _tmpDescend: Int
                    _tmpDescend = _stmt.getLong(_columnIndexOfDescend).toInt()
                    val _tmpSwimmingPoolLength: Int
                    _tmpSwimmingPoolLength = _stmt.getLong(_columnIndexOfSwimmingPoolLength).toInt()
                    val _tmpMaxConsecutiveJumps: Int
                    _tmpMaxConsecutiveJumps = _stmt.getLong(_columnIndexOfMaxConsecutiveJumps).toInt()
                    val _tmpRopeTripsCounts: Int
                    _tmpRopeTripsCounts = _stmt.getLong(_columnIndexOfRopeTripsCounts).toInt()
                    val _tmpMaxMet: Int
                    _tmpMaxMet = _stmt.getLong(_columnIndexOfMaxMet).toInt()
                    val _tmpIsDelete: Int
                    _tmpIsDelete = _stmt.getLong(_columnIndexOfIsDelete).toInt()
                    val _tmpMovingTime: Long
                    _tmpMovingTime = _stmt.getLong(_columnIndexOfMovingTime)
                    val _tmpUnionSportKey: String?
                    if (_stmt.isNull(_columnIndexOfUnionSportKey)) {
                        _tmpUnionSportKey = null
                    } else {
                        _tmpUnionSportKey = _stmt.getText(_columnIndexOfUnionSportKey)
                    }
                    val _tmpPaceLapList: MutableList<PaceLap>
                    val _tmp_5: String?
                    if (_stmt.isNull(_columnIndexOfPaceLapList)) {
                        _tmp_5 = null
                    } else {
                        _tmp_5 = _stmt.getText(_columnIndexOfPaceLapList)
                    }
                    // This reader converts only the pace-lap list. All other list-like columns are
                    // absent from this query.
                    _tmpPaceLapList = sportDao.__paceLapConverter.convertToEntityProperty(_tmp_5) as MutableList<PaceLap>
                    val _tmpEffectInfo: String?
                    if (_stmt.isNull(_columnIndexOfEffectInfo)) {
                        _tmpEffectInfo = null
                    } else {
                        _tmpEffectInfo = _stmt.getText(_columnIndexOfEffectInfo)
                    }
                    val _tmpSportsLoad: String?
                    if (_stmt.isNull(_columnIndexOfSportsLoad)) {
                        _tmpSportsLoad = null
                    } else {
                        _tmpSportsLoad = _stmt.getText(_columnIndexOfSportsLoad)
                    }
                    val _tmpRecoveryTime: Int
                    _tmpRecoveryTime = _stmt.getLong(_columnIndexOfRecoveryTime).toInt()
                    val _tmpPullTime: Int
                    _tmpPullTime = _stmt.getLong(_columnIndexOfPullTime).toInt()
                    val _tmpFreeTime: Int
                    _tmpFreeTime = _stmt.getLong(_columnIndexOfFreeTime).toInt()
                    // SportBasicTable takes its 42 values positionally in the same order as the
                    // indices above. Keep the index table, the reads and this argument list in
                    // step with each other.
                    _item = SportBasicTable(_tmpStartTime,_tmpBLEADDRESS,_tmpEndTime,_tmpDuration,_tmpType,_tmpSteps,_tmpCal,_tmpSpeed,_tmpTarget,_tmpDistance,_tmpHeartrateInterval,_tmpAvrHeartRate,_tmpMaxHeartRate,_tmpMinHeartRate,_tmpSportCounter,_tmpSwimStyle,_tmpSwolf,_tmpTripTimes,_tmpPaddleCount,_tmpPaddleSpeed,_tmpHeartrate,_tmpPointsIsLoad,_tmpIsUpdate,_tmpIsNoAllData,_tmpDataSource,_tmpAvgStepFreq,_tmpAvgStepStride,_tmpAscent,_tmpDescend,_tmpSwimmingPoolLength,_tmpMaxConsecutiveJumps,_tmpRopeTripsCounts,_tmpMaxMet,_tmpIsDelete,_tmpMovingTime,_tmpUnionSportKey,_tmpPaceLapList,_tmpEffectInfo,_tmpSportsLoad,_tmpRecoveryTime,_tmpPullTime,_tmpFreeTime)
                    _result.add(_item)
                }
                return _result
            } finally {
                _stmt.close()
            }
        }
    

        /**
         * Reads at most one row for a start time and maps it to SportBasicTable. The caller
         * supplies the SQL, which must hold one placeholder and select the columns at the fixed
         * positions set below.
         */
        private fun getSportSimpleForRecordTimeQuery(
            _sql: String,
            _startTime: Long,
            _dao: SportDao_Impl,
            _connection: SQLiteConnection
        ): SportBasicTable? {
            // _result is assigned on both branches, so it is set before the return whether or not
            // a row exists.
            val _result: SportBasicTable?
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // The start time goes to the first and only placeholder, at index 1.
                _stmt.bindLong(_argIndex, _startTime)
                // These positions are fixed rather than looked up by name. The SQL passed in must
                // select exactly these 42 columns in this order, because a reordered or extra
                // column shifts every later read. For example, PACE_LAP_LIST must stay at position
                // 36.
                val _columnIndexOfStartTime: Int = 0
                val _columnIndexOfBleAddress: Int = 1
                val _columnIndexOfEndTime: Int = 2
                val _columnIndexOfDuration: Int = 3
                val _columnIndexOfType: Int = 4
                val _columnIndexOfSteps: Int = 5
                val _columnIndexOfCal: Int = 6
                val _columnIndexOfSpeed: Int = 7
                val _columnIndexOfTarget: Int = 8
                val _columnIndexOfDistance: Int = 9
                val _columnIndexOfHeartRateInterval: Int = 10
                val _columnIndexOfAvrHeartRate: Int = 11
                val _columnIndexOfMaxHeartRate: Int = 12
                val _columnIndexOfMinHeartRate: Int = 13
                val _columnIndexOfSportCounter: Int = 14
                val _columnIndexOfSwimStyle: Int = 15
                val _columnIndexOfSwolf: Int = 16
                val _columnIndexOfTripTimes: Int = 17
                val _columnIndexOfPaddleCount: Int = 18
                val _columnIndexOfPaddleSpeed: Int = 19
                val _columnIndexOfCoordType: Int = 20
                val _columnIndexOfPointsIsLoad: Int = 21
                val _columnIndexOfIsUpdate: Int = 22
                val _columnIndexOfIsNoAllData: Int = 23
                val _columnIndexOfDataSource: Int = 24
                val _columnIndexOfAvgStepFreq: Int = 25
                val _columnIndexOfAvgStepStride: Int = 26
                val _columnIndexOfAscent: Int = 27
                val _columnIndexOfDescend: Int = 28
                val _columnIndexOfSwimmingPoolLength: Int = 29
                val _columnIndexOfMaxConsecutiveJumps: Int = 30
                val _columnIndexOfRopeTripsCounts: Int = 31
                val _columnIndexOfMaxMet: Int = 32
                val _columnIndexOfIsDelete: Int = 33
                val _columnIndexOfMovingTime: Int = 34
                val _columnIndexOfUnionSportKey: Int = 35
                val _columnIndexOfPaceLapList: Int = 36
                val _columnIndexOfEffectInfo: Int = 37
                val _columnIndexOfSportsLoad: Int = 38
                val _columnIndexOfRecoveryTime: Int = 39
                val _columnIndexOfPullTime: Int = 40
                val _columnIndexOfFreeTime: Int = 41
                // Only the first row is mapped, and any further rows the query returns are
                // ignored. A query with no rows gives a null result rather than an exception.
                if (_stmt.step()) {
                    val _tmpStartTime: Date?
                    val _tmp: Long?
                    if (_stmt.isNull(_columnIndexOfStartTime)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getLong(_columnIndexOfStartTime)
                    }
                    _tmpStartTime = DateConverter.toDate(_tmp)
                    val _tmpBleAddress: String?
                    if (_stmt.isNull(_columnIndexOfBleAddress)) {
                        _tmpBleAddress = null
                    } else {
                        _tmpBleAddress = _stmt.getText(_columnIndexOfBleAddress)
                    }
                    val _tmpEndTime: Date?
                    val _tmp_1: Long?
                    if (_stmt.isNull(_columnIndexOfEndTime)) {
                        _tmp_1 = null
                    } else {
                        _tmp_1 = _stmt.getLong(_columnIndexOfEndTime)
                    }
                    _tmpEndTime = DateConverter.toDate(_tmp_1)
                    val _tmpDuration: Int
                    // getLong on a NULL column yields 0, so a non-null Int field gets 0 for a
                    // missing value instead of failing. toInt keeps only the low 32 bits, so a
                    // stored 4294967297 reads as 1. The same holds for every Int column read this
                    // way.
                    _tmpDuration = _stmt.getLong(_columnIndexOfDuration).toInt()
                    val _tmpType: Int
                    _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
                    val _tmpSteps: Int
                    _tmpSteps = _stmt.getLong(_columnIndexOfSteps).toInt()
                    val _tmpCal: Int
                    _tmpCal = _stmt.getLong(_columnIndexOfCal).toInt()
                    val _tmpSpeed: Int
                    _tmpSpeed = _stmt.getLong(_columnIndexOfSpeed).toInt()
                    val _tmpTarget: String?
                    if (_stmt.isNull(_columnIndexOfTarget)) {
                        _tmpTarget = null
                    } else {
                        _tmpTarget = _stmt.getText(_columnIndexOfTarget)
                    }
                    val _tmpDistance: Float
                    // The stored double is narrowed to Float. A value such as 0.1 comes back as
                    // the nearest float, about 0.100000001, so exact round trips of distance are
                    // not guaranteed.
                    _tmpDistance = _stmt.getDouble(_columnIndexOfDistance).toFloat()
                    val _tmpHeartRateInterval: Int
                    _tmpHeartRateInterval = _stmt.getLong(_columnIndexOfHeartRateInterval).toInt()
                    val _tmpAvrHeartRate: Int
                    _tmpAvrHeartRate = _stmt.getLong(_columnIndexOfAvrHeartRate).toInt()
                    val _tmpMaxHeartRate: Int
                    _tmpMaxHeartRate = _stmt.getLong(_columnIndexOfMaxHeartRate).toInt()
                    val _tmpMinHeartRate: Int
                    _tmpMinHeartRate = _stmt.getLong(_columnIndexOfMinHeartRate).toInt()
                    val _tmpSportCounter: Int
                    _tmpSportCounter = _stmt.getLong(_columnIndexOfSportCounter).toInt()
                    val _tmpSwimStyle: Int
                    _tmpSwimStyle = _stmt.getLong(_columnIndexOfSwimStyle).toInt()
                    val _tmpSwolf: Int
                    _tmpSwolf = _stmt.getLong(_columnIndexOfSwolf).toInt()
                    val _tmpTripTimes: Int
                    _tmpTripTimes = _stmt.getLong(_columnIndexOfTripTimes).toInt()
                    val _tmpPaddleCount: Int
                    _tmpPaddleCount = _stmt.getLong(_columnIndexOfPaddleCount).toInt()
                    val _tmpPaddleSpeed: Int
                    _tmpPaddleSpeed = _stmt.getLong(_columnIndexOfPaddleSpeed).toInt()
                    val _tmpCoordType: Int
                    _tmpCoordType = _stmt.getLong(_columnIndexOfCoordType).toInt()
                    val _tmpPointsIsLoad: Boolean
                    val _tmp_2: Int
                    _tmp_2 = _stmt.getLong(_columnIndexOfPointsIsLoad).toInt()
                    // Any non-zero stored value reads as true, so 2 or -1 count the same as 1. A
                    // NULL reads as 0 and so becomes false.
                    _tmpPointsIsLoad = _tmp_2 != 0
                    val _tmpIsUpdate: Boolean
                    val _tmp_3: Int
                    _tmp_3 = _stmt.getLong(_columnIndexOfIsUpdate).toInt()
                    _tmpIsUpdate = _tmp_3 != 0
                    val _tmpIsNoAllData: Boolean
                    val _tmp_4: Int
                    _tmp_4 = _stmt.getLong(_columnIndexOfIsNoAllData).toInt()
                    _tmpIsNoAllData = _tmp_4 != 0
                    val _tmpDataSource: Int?
                    val _tmp_5: Long?
                    if (_stmt.isNull(_columnIndexOfDataSource)) {
                        _tmp_5 = null
                    } else {
                        _tmp_5 = _stmt.getLong(_columnIndexOfDataSource)
                    }
                    // Unlike the other integer columns, DATA_SOURCE keeps NULL as null instead of
                    // collapsing it to 0.
                    _tmpDataSource = _tmp_5?.toInt()
                    val _tmpAvgStepFreq: Int
                    _tmpAvgStepFreq = _stmt.getLong(_columnIndexOfAvgStepFreq).toInt()
                    val _tmpAvgStepStride: Int
                    _tmpAvgStepStride = _stmt.getLong(_columnIndexOfAvgStepStride).toInt()
                    val _tmpAscent: Int
                    _tmpAscent = _stmt.getLong(_columnIndexOfAscent).toInt()
                    val _tmpDescend: Int
                    _tmpDescend = _stmt.getLong(_columnIndexOfDescend).toInt()
                    val _tmpSwimmingPoolLength: Int
                    _tmpSwimmingPoolLength = _stmt.getLong(_columnIndexOfSwimmingPoolLength).toInt()
                    val _tmpMaxConsecutiveJumps: Int
                    _tmpMaxConsecutiveJumps = _stmt.getLong(_columnIndexOfMaxConsecutiveJumps).toInt()
                    val _tmpRopeTripsCounts: Int
                    _tmpRopeTripsCounts = _stmt.getLong(_columnIndexOfRopeTripsCounts).toInt()
                    val _tmpMaxMet: Int
                    _tmpMaxMet = _stmt.getLong(_columnIndexOfMaxMet).toInt()
                    val _tmpIsDelete: Int
                    _tmpIsDelete = _stmt.getLong(_columnIndexOfIsDelete).toInt()
                    val _tmpMovingTime: Long
                    // MOVING_TIME stays a Long with no narrowing, unlike the Int columns around
                    // it.
                    _tmpMovingTime = _stmt.getLong(_columnIndexOfMovingTime)
                    val _tmpUnionSportKey: String?
                    if (_stmt.isNull(_columnIndexOfUnionSportKey)) {
                        _tmpUnionSportKey = null
                    } else {
                        _tmpUnionSportKey = _stmt.getText(_columnIndexOfUnionSportKey)
                    }
                    val _tmpPaceLapList: List<PaceLap>
                    val _tmp_6: String?
                    if (_stmt.isNull(_columnIndexOfPaceLapList)) {
                        _tmp_6 = null
                    } else {
                        _tmp_6 = _stmt.getText(_columnIndexOfPaceLapList)
                    }
                    // The raw text, or null for a NULL column, goes to PaceLapConverter. The
                    // resulting list is whatever that converter builds from it.
                    _tmpPaceLapList = _dao.__paceLapConverter.convertToEntityProperty(_tmp_6) as MutableList<PaceLap>
                    val _tmpEffectInfo: String?
                    if (_stmt.isNull(_columnIndexOfEffectInfo)) {
                        _tmpEffectInfo = null
                    } else {
                        _tmpEffectInfo = _stmt.getText(_columnIndexOfEffectInfo)
                    }
                    val _tmpSportsLoad: String?
                    if (_stmt.isNull(_columnIndexOfSportsLoad)) {
                        _tmpSportsLoad = null
                    } else {
                        _tmpSportsLoad = _stmt.getText(_columnIndexOfSportsLoad)
                    }
                    val _tmpRecoveryTime: Int
                    _tmpRecoveryTime = _stmt.getLong(_columnIndexOfRecoveryTime).toInt()
                    val _tmpPullTime: Int
                    _tmpPullTime = _stmt.getLong(_columnIndexOfPullTime).toInt()
                    val _tmpFreeTime: Int
                    _tmpFreeTime = _stmt.getLong(_columnIndexOfFreeTime).toInt()
                    // Constructor arguments are positional, so this order must match the
                    // SportBasicTable parameter order. This shape has no heart-rate, speed-array,
                    // space-array, points, swolf-list or training-feel values, unlike the full
                    // SportTable.
                    _result = SportBasicTable(_tmpStartTime,_tmpBleAddress,_tmpEndTime,_tmpDuration,_tmpType,_tmpSteps,_tmpCal,_tmpSpeed,_tmpTarget,_tmpDistance,_tmpHeartRateInterval,_tmpAvrHeartRate,_tmpMaxHeartRate,_tmpMinHeartRate,_tmpSportCounter,_tmpSwimStyle,_tmpSwolf,_tmpTripTimes,_tmpPaddleCount,_tmpPaddleSpeed,_tmpCoordType,_tmpPointsIsLoad,_tmpIsUpdate,_tmpIsNoAllData,_tmpDataSource,_tmpAvgStepFreq,_tmpAvgStepStride,_tmpAscent,_tmpDescend,_tmpSwimmingPoolLength,_tmpMaxConsecutiveJumps,_tmpRopeTripsCounts,_tmpMaxMet,_tmpIsDelete,_tmpMovingTime,_tmpUnionSportKey,_tmpPaceLapList,_tmpEffectInfo,_tmpSportsLoad,_tmpRecoveryTime,_tmpPullTime,_tmpFreeTime)
                } else {
                    _result = null
                }
                return _result
            } finally {
                // This runs on the normal return and on any exception thrown after prepare, so the
                // prepared statement is released on every path out of the try.
                _stmt.close()
            }
        }

        /**
         * Returns column 0 of every row, in the order the SQL produces them. The SQL needs two
         * placeholders: the first receives _startTime and the second endTime.
         */
        private fun getSportTimeRangeStartEndDateQuery(
            _sql: String,
            _startTime: Long,
            endTime: Long,
            _connection: SQLiteConnection
        ): List<Long?> {
            val _resultList: MutableList<Long?>
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, _startTime)
                // Placeholders are filled by position, so swapping these two bindings would swap
                // the range ends.
                _argIndex = 2
                _stmt.bindLong(_argIndex, endTime)
                _resultList = mutableListOf<Long?>()
                while (_stmt.step()) {
                    val _item: Long?
                    if (_stmt.isNull(0)) {
                        _item = null
                    } else {
                        _item = _stmt.getLong(0)
                    }
                    _resultList.add(_item)
                }
                return _resultList
            } finally {
                _stmt.close()
            }
        }

        /**
         * LIMIT 1 keeps the list to at most one element, and the list is empty when the table has
         * no rows. This query has no IS_DELETE condition, so the newest row is returned whatever
         * its delete flag.
         */
        @JvmStatic
        public fun loadLatestSport(_dao: SportDao_Impl, _connection: SQLiteConnection): List<SportTable> = loadOneStartTimeDescQuery("SELECT * FROM SPORT_ENTITY  ORDER BY START_TIME DESC LIMIT 1",
            _dao,
            _connection)

        private fun insertSportInternal(
            _dao: SportDao_Impl,
            table: SportTable,
            _connection: SQLiteConnection
        ): Unit {
            // Single-entity counterpart of insertSportsInternal. Both go through the first
            // adapter, so they share the same insert statement and conflict handling.
            _dao.__insertAdapterOfSportTable.insert(_connection, table)
        }

        private fun insertSportsInternal(
            _dao: SportDao_Impl,
            tables: List<SportTable>,
            _connection: SQLiteConnection
        ): Unit {
            _dao.__insertAdapterOfSportTable.insert(_connection, tables)
        }

        private fun insertIgnoreInternal(
            _dao: SportDao_Impl,
            table: List<SportTable>,
            _connection: SQLiteConnection
        ): Unit {
            // Uses the second adapter, not the one behind insertSportInternal and
            // insertSportsInternal. Conflict handling for these rows therefore follows that
            // adapter's statement.
            _dao.__insertAdapterOfSportTable_1.insert(_connection, table)
        }

        /**
         * Public static entry that forwards the list unchanged to insertIgnoreInternal.
         */
        @JvmStatic
        public fun insertIgnore2(
            _dao: SportDao_Impl,
            table: List<SportTable>,
            _connection: SQLiteConnection
        ): Unit = insertIgnoreInternal(_dao, table, _connection)

        /**
         * Returns rows whose START_TIME is at or after startTime, with the bound inclusive. Only
         * rows with IS_DELETE equal to 0 are included, newest first.
         */
        @JvmStatic
        public fun getSportDataByStartTime2(
            startTime: Long,
            _dao: SportDao_Impl,
            _connection: SQLiteConnection
        ): List<SportTable> = _dao.getSportDataByStartTime("SELECT * FROM SPORT_ENTITY WHERE START_TIME >= ? and IS_DELETE==0 ORDER BY START_TIME DESC",
            startTime,
            _dao,
            _connection)

        /**
         * Maps every row the SQL returns into a full SportTable. Any row limit comes from the
         * caller's SQL, not from this loop, and an empty result gives an empty list.
         */
        private fun loadOneStartTimeDescQuery(
            _sql: String,
            _dao: SportDao_Impl,
            _connection: SQLiteConnection
        ): List<SportTable> {
            val _resultList: MutableList<SportTable>
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            // getColumnIndexOrThrow fails at once if a named column is absent from the result. A
            // query that lacks any of these columns therefore throws before a single row is read.
            try {
                // Column positions are looked up by name because the query selects every column
                val _columnIndexOfStartTime: Int = getColumnIndexOrThrow(_stmt, "START_TIME")
                val _columnIndexOfBleAddress: Int = getColumnIndexOrThrow(_stmt, "BLE_ADDRESS")
                val _columnIndexOfEndTime: Int = getColumnIndexOrThrow(_stmt, "END_TIME")
                val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "DURATION")
                val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "TYPE")
                val _columnIndexOfSteps: Int = getColumnIndexOrThrow(_stmt, "STEPS")
                val _columnIndexOfCal: Int = getColumnIndexOrThrow(_stmt, "CAL")
                val _columnIndexOfSpeed: Int = getColumnIndexOrThrow(_stmt, "SPEED")
                val _columnIndexOfTarget: Int = getColumnIndexOrThrow(_stmt, "TARGET")
                val _columnIndexOfDistance: Int = getColumnIndexOrThrow(_stmt, "DISTANCE")
                val _columnIndexOfHeartRateInterval: Int = getColumnIndexOrThrow(_stmt, "HEARRATE_INTERVAL")
                val _columnIndexOfAvrHeartRate: Int = getColumnIndexOrThrow(_stmt, "AVR_HEART_RATE")
                val _columnIndexOfMaxHeartRate: Int = getColumnIndexOrThrow(_stmt, "MAX_HEART_RATE")
                val _columnIndexOfMinHeartRate: Int = getColumnIndexOrThrow(_stmt, "MIN_HEART_RATE")
                val _columnIndexOfSportCounter: Int = getColumnIndexOrThrow(_stmt, "SPORTCOUNTER")
                val _columnIndexOfSwimStyle: Int = getColumnIndexOrThrow(_stmt, "SWIM_STYLE")
                val _columnIndexOfSwolf: Int = getColumnIndexOrThrow(_stmt, "SWOLF")
                val _columnIndexOfTripTimes: Int = getColumnIndexOrThrow(_stmt, "TRIP_TIMES")
                val _columnIndexOfPaddleCount: Int = getColumnIndexOrThrow(_stmt, "PADDLE_COUNT")
                val _columnIndexOfPaddleSpeed: Int = getColumnIndexOrThrow(_stmt, "PADDLE_SPEED")
                val _columnIndexOfHeartRate: Int = getColumnIndexOrThrow(_stmt, "HEARTRATE")
                val _columnIndexOfSpeedArray: Int = getColumnIndexOrThrow(_stmt, "SPEED_ARRAY")
                val _columnIndexOfSpaceArray: Int = getColumnIndexOrThrow(_stmt, "SPACE_ARRAY")
                val _columnIndexOfPoints: Int = getColumnIndexOrThrow(_stmt, "POINTS")
                val _columnIndexOfCoordType: Int = getColumnIndexOrThrow(_stmt, "COORD_TYPE")
                val _columnIndexOfPointsIsLoad: Int = getColumnIndexOrThrow(_stmt, "POINTS_IS_LOAD")
                val _columnIndexOfIsUpdate: Int = getColumnIndexOrThrow(_stmt, "IS_UPDATE")
                val _columnIndexOfIsNoAllData: Int = getColumnIndexOrThrow(_stmt, "IS_NO_ALL_DATA")
                val _columnIndexOfDataSource: Int = getColumnIndexOrThrow(_stmt, "DATA_SOURCE")
                val _columnIndexOfAvgStepFreq: Int = getColumnIndexOrThrow(_stmt, "AVG_STEP_FREQ")
                val _columnIndexOfAvgStepStride: Int = getColumnIndexOrThrow(_stmt, "AVG_STEP_STRIDE")
                val _columnIndexOfAscent: Int = getColumnIndexOrThrow(_stmt, "ASCENT")
                val _columnIndexOfDescend: Int = getColumnIndexOrThrow(_stmt, "DESCEND")
                val _columnIndexOfSwimmingPoolLength: Int = getColumnIndexOrThrow(_stmt, "SWIMMING_POOL_LENGTH")
                val _columnIndexOfSwolfList: Int = getColumnIndexOrThrow(_stmt, "SWOLF_LIST")
                val _columnIndexOfMaxConsecutiveJumps: Int = getColumnIndexOrThrow(_stmt, "MAX_CONSECUTIVE_JUMPS")
                val _columnIndexOfRopeTripsCounts: Int = getColumnIndexOrThrow(_stmt, "ROPE_TRIPS_COUNTS")
                val _columnIndexOfMaxMet: Int = getColumnIndexOrThrow(_stmt, "MAX_MET")
                val _columnIndexOfIsDelete: Int = getColumnIndexOrThrow(_stmt, "IS_DELETE")
                val _columnIndexOfMovingTime: Int = getColumnIndexOrThrow(_stmt, "MOVING_TIME")
                val _columnIndexOfUnionSportKey: Int = getColumnIndexOrThrow(_stmt, "UNION_SPORT_KEY")
                val _columnIndexOfPaceLapList: Int = getColumnIndexOrThrow(_stmt, "PACE_LAP_LIST")
                val _columnIndexOfEffectInfo: Int = getColumnIndexOrThrow(_stmt, "EFFECT_INFO")
                val _columnIndexOfSportsLoad: Int = getColumnIndexOrThrow(_stmt, "SPORTS_LOAD")
                val _columnIndexOfRecoveryTime: Int = getColumnIndexOrThrow(_stmt, "RECOVERY_TIME")
                val _columnIndexOfTrainingFeel: Int = getColumnIndexOrThrow(_stmt, "TRAINING_FEEL")
                val _columnIndexOfPullTime: Int = getColumnIndexOrThrow(_stmt, "PULL_TIME")
                val _columnIndexOfFreeTime: Int = getColumnIndexOrThrow(_stmt, "FREE_TIME")
                _resultList = mutableListOf<SportTable>()
                // Each step advances one row, and the loop ends when step returns false.
                while (_stmt.step()) {
                    val _tmpStartTime: Date?
                    val _tmp: Long?
                    if (_stmt.isNull(_columnIndexOfStartTime)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getLong(_columnIndexOfStartTime)
                    }
                    _tmpStartTime = DateConverter.toDate(_tmp)
                    val _tmpBleAddress: String?
                    if (_stmt.isNull(_columnIndexOfBleAddress)) {
                        _tmpBleAddress = null
                    } else {
                        _tmpBleAddress = _stmt.getText(_columnIndexOfBleAddress)
                    }
                    val _tmpEndTime: Date?
                    val _tmp_1: Long?
                    if (_stmt.isNull(_columnIndexOfEndTime)) {
                        _tmp_1 = null
                    } else {
                        _tmp_1 = _stmt.getLong(_columnIndexOfEndTime)
                    }
                    _tmpEndTime = DateConverter.toDate(_tmp_1)
                    val _tmpDuration: Int
                    _tmpDuration = _stmt.getLong(_columnIndexOfDuration).toInt()
                    val _tmpType: Int
                    _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
                    val _tmpSteps: Int
                    _tmpSteps = _stmt.getLong(_columnIndexOfSteps).toInt()
                    val _tmpCal: Int
                    _tmpCal = _stmt.getLong(_columnIndexOfCal).toInt()
                    val _tmpSpeed: Int
                    _tmpSpeed = _stmt.getLong(_columnIndexOfSpeed).toInt()
                    val _tmpTarget: String?
                    if (_stmt.isNull(_columnIndexOfTarget)) {
                        _tmpTarget = null
                    } else {
                        _tmpTarget = _stmt.getText(_columnIndexOfTarget)
                    }
                    val _tmpDistance: Float
                    _tmpDistance = _stmt.getDouble(_columnIndexOfDistance).toFloat()
                    val _tmpHeartRateInterval: Int
                    _tmpHeartRateInterval = _stmt.getLong(_columnIndexOfHeartRateInterval).toInt()
                    val _tmpAvrHeartRate: Int
                    _tmpAvrHeartRate = _stmt.getLong(_columnIndexOfAvrHeartRate).toInt()
                    val _tmpMaxHeartRate: Int
                    _tmpMaxHeartRate = _stmt.getLong(_columnIndexOfMaxHeartRate).toInt()
                    val _tmpMinHeartRate: Int
                    _tmpMinHeartRate = _stmt.getLong(_columnIndexOfMinHeartRate).toInt()
                    val _tmpSportCounter: Int
                    _tmpSportCounter = _stmt.getLong(_columnIndexOfSportCounter).toInt()
                    val _tmpSwimStyle: Int
                    _tmpSwimStyle = _stmt.getLong(_columnIndexOfSwimStyle).toInt()
                    val _tmpSwolf: Int
                    _tmpSwolf = _stmt.getLong(_columnIndexOfSwolf).toInt()
                    val _tmpTripTimes: Int
                    _tmpTripTimes = _stmt.getLong(_columnIndexOfTripTimes).toInt()
                    val _tmpPaddleCount: Int
                    _tmpPaddleCount = _stmt.getLong(_columnIndexOfPaddleCount).toInt()
                    val _tmpPaddleSpeed: Int
                    _tmpPaddleSpeed = _stmt.getLong(_columnIndexOfPaddleSpeed).toInt()
                    val _tmp_2: String?
                    if (_stmt.isNull(_columnIndexOfHeartRate)) {
                        _tmp_2 = null
                    } else {
                        _tmp_2 = _stmt.getText(_columnIndexOfHeartRate)
                    }
                    // The HEARTRATE, SPEED_ARRAY, SPACE_ARRAY and SWOLF_LIST texts all go through
                    // the same IntegerConverterEmpty instance. A NULL column is passed on as null,
                    // and the value produced is whatever that converter returns.
                    val _tmpHeartRate = _dao.__integerConverterEmpty.convertToEntityProperty(_tmp_2)
                    val _tmp_3: String?
                    if (_stmt.isNull(_columnIndexOfSpeedArray)) {
                        _tmp_3 = null
                    } else {
                        _tmp_3 = _stmt.getText(_columnIndexOfSpeedArray)
                    }
                    val _tmpSpeedArray = _dao.__integerConverterEmpty.convertToEntityProperty(_tmp_3)
                    val _tmp_4: String?
                    if (_stmt.isNull(_columnIndexOfSpaceArray)) {
                        _tmp_4 = null
                    } else {
                        _tmp_4 = _stmt.getText(_columnIndexOfSpaceArray)
                    }
                    val _tmpSpaceArray = _dao.__integerConverterEmpty.convertToEntityProperty(_tmp_4)
                    val _tmpPoints: List<LatlngPoint>
                    val _tmp_5: String?
                    if (_stmt.isNull(_columnIndexOfPoints)) {
                        _tmp_5 = null
                    } else {
                        _tmp_5 = _stmt.getText(_columnIndexOfPoints)
                    }
                    // POINTS text is decoded by LatlngConverter into LatlngPoint values; a NULL
                    // column reaches the converter as null.
                    _tmpPoints = _dao.__latlngConverter.convertToEntityProperty(_tmp_5) as MutableList<LatlngPoint>
                    val _tmpCoordType: Int
                    _tmpCoordType = _stmt.getLong(_columnIndexOfCoordType).toInt()
                    val _tmpPointsIsLoad: Boolean
                    val _tmp_6: Int
                    _tmp_6 = _stmt.getLong(_columnIndexOfPointsIsLoad).toInt()
                    _tmpPointsIsLoad = _tmp_6 != 0
                    val _tmpIsUpdate: Boolean
                    val _tmp_7: Int
                    _tmp_7 = _stmt.getLong(_columnIndexOfIsUpdate).toInt()
                    _tmpIsUpdate = _tmp_7 != 0
                    val _tmpIsNoAllData: Boolean
                    val _tmp_8: Int
                    _tmp_8 = _stmt.getLong(_columnIndexOfIsNoAllData).toInt()
                    _tmpIsNoAllData = _tmp_8 != 0
                    val _tmpDataSource: Int?
                    val _tmp_9: Long?
                    if (_stmt.isNull(_columnIndexOfDataSource)) {
                        _tmp_9 = null
                    } else {
                        _tmp_9 = _stmt.getLong(_columnIndexOfDataSource)
                    }
                    _tmpDataSource = _tmp_9?.toInt()
                    val _tmpAvgStepFreq: Int
                    _tmpAvgStepFreq = _stmt.getLong(_columnIndexOfAvgStepFreq).toInt()
                    val _tmpAvgStepStride: Int
                    _tmpAvgStepStride = _stmt.getLong(_columnIndexOfAvgStepStride).toInt()
                    val _tmpAscent: Int
                    _tmpAscent = _stmt.getLong(_columnIndexOfAscent).toInt()
                    val _tmpDescend: Int
                    _tmpDescend = _stmt.getLong(_columnIndexOfDescend).toInt()
                    val _tmpSwimmingPoolLength: Int
                    _tmpSwimmingPoolLength = _stmt.getLong(_columnIndexOfSwimmingPoolLength).toInt()
                    val _tmp_10: String?
                    if (_stmt.isNull(_columnIndexOfSwolfList)) {
                        _tmp_10 = null
                    } else {
                        _tmp_10 = _stmt.getText(_columnIndexOfSwolfList)
                    }
                    val _tmpSwolfList = _dao.__integerConverterEmpty.convertToEntityProperty(_tmp_10)
                    val _tmpMaxConsecutiveJumps: Int
                    _tmpMaxConsecutiveJumps = _stmt.getLong(_columnIndexOfMaxConsecutiveJumps).toInt()
                    val _tmpRopeTripsCounts: Int
                    _tmpRopeTripsCounts = _stmt.getLong(_columnIndexOfRopeTripsCounts).toInt()
                    val _tmpMaxMet: Int
                    _tmpMaxMet = _stmt.getLong(_columnIndexOfMaxMet).toInt()
                    val _tmpIsDelete: Int
                    _tmpIsDelete = _stmt.getLong(_columnIndexOfIsDelete).toInt()
                    val _tmpMovingTime: Long
                    _tmpMovingTime = _stmt.getLong(_columnIndexOfMovingTime)
                    val _tmpUnionSportKey: String?
                    if (_stmt.isNull(_columnIndexOfUnionSportKey)) {
                        _tmpUnionSportKey = null
                    } else {
                        _tmpUnionSportKey = _stmt.getText(_columnIndexOfUnionSportKey)
                    }
                    val _tmpPaceLapList: List<PaceLap>
                    val _tmp_11: String?
                    if (_stmt.isNull(_columnIndexOfPaceLapList)) {
                        _tmp_11 = null
                    } else {
                        _tmp_11 = _stmt.getText(_columnIndexOfPaceLapList)
                    }
                    _tmpPaceLapList = _dao.__paceLapConverter.convertToEntityProperty(_tmp_11) as MutableList<PaceLap>
                    val _tmpEffectInfo: String?
                    if (_stmt.isNull(_columnIndexOfEffectInfo)) {
                        _tmpEffectInfo = null
                    } else {
                        _tmpEffectInfo = _stmt.getText(_columnIndexOfEffectInfo)
                    }
                    val _tmpSportsLoad: String?
                    if (_stmt.isNull(_columnIndexOfSportsLoad)) {
                        _tmpSportsLoad = null
                    } else {
                        _tmpSportsLoad = _stmt.getText(_columnIndexOfSportsLoad)
                    }
                    val _tmpRecoveryTime: Int
                    _tmpRecoveryTime = _stmt.getLong(_columnIndexOfRecoveryTime).toInt()
                    val _tmpTrainingFeel: String?
                    if (_stmt.isNull(_columnIndexOfTrainingFeel)) {
                        _tmpTrainingFeel = null
                    } else {
                        _tmpTrainingFeel = _stmt.getText(_columnIndexOfTrainingFeel)
                    }
                    val _tmpPullTime: Int
                    _tmpPullTime = _stmt.getLong(_columnIndexOfPullTime).toInt()
                    val _tmpFreeTime: Int
                    _tmpFreeTime = _stmt.getLong(_columnIndexOfFreeTime).toInt()
                    // Constructor arguments are positional and must follow the SportTable
                    // parameter order. That order includes the array, points, swolf-list and
                    // training-feel values that the basic shape leaves out.
                    val _item: SportTable = SportTable(_tmpStartTime,_tmpBleAddress,_tmpEndTime,_tmpDuration,_tmpType,_tmpSteps,_tmpCal,_tmpSpeed,_tmpTarget,_tmpDistance,_tmpHeartRateInterval,_tmpAvrHeartRate,_tmpMaxHeartRate,_tmpMinHeartRate,_tmpSportCounter,_tmpSwimStyle,_tmpSwolf,_tmpTripTimes,_tmpPaddleCount,_tmpPaddleSpeed,_tmpHeartRate,_tmpSpeedArray,_tmpSpaceArray,_tmpPoints,_tmpCoordType,_tmpPointsIsLoad,_tmpIsUpdate,_tmpIsNoAllData,_tmpDataSource,_tmpAvgStepFreq,_tmpAvgStepStride,_tmpAscent,_tmpDescend,_tmpSwimmingPoolLength,_tmpSwolfList,_tmpMaxConsecutiveJumps,_tmpRopeTripsCounts,_tmpMaxMet,_tmpIsDelete,_tmpMovingTime,_tmpUnionSportKey,_tmpPaceLapList,_tmpEffectInfo,_tmpSportsLoad,_tmpRecoveryTime,_tmpTrainingFeel,_tmpPullTime,_tmpFreeTime)
                    _resultList.add(_item)
                }
                return _resultList
            } finally {
                _stmt.close()
            }
        }
    

}

/**
 * Persists `SportTable` rows in `SPORT_ENTITY` through four prepared-statement adapters. Their
 * bind methods share the same 48-column layout, and the update adapter adds the key.
 */
  init {
    this.__db = __db
    this.__insertAdapterOfSportTable = object : EntityInsertAdapter<SportTable>() {
      // OR REPLACE handles a uniqueness conflict by deleting the existing row and inserting this
      // one. Every column is overwritten, including the flag and list columns.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `SPORT_ENTITY` (`START_TIME`,`BLE_ADDRESS`,`END_TIME`,`DURATION`,`TYPE`,`STEPS`,`CAL`,`SPEED`,`TARGET`,`DISTANCE`,`HEARRATE_INTERVAL`,`AVR_HEART_RATE`,`MAX_HEART_RATE`,`MIN_HEART_RATE`,`SPORTCOUNTER`,`SWIM_STYLE`,`SWOLF`,`TRIP_TIMES`,`PADDLE_COUNT`,`PADDLE_SPEED`,`HEARTRATE`,`SPEED_ARRAY`,`SPACE_ARRAY`,`POINTS`,`COORD_TYPE`,`POINTS_IS_LOAD`,`IS_UPDATE`,`IS_NO_ALL_DATA`,`DATA_SOURCE`,`AVG_STEP_FREQ`,`AVG_STEP_STRIDE`,`ASCENT`,`DESCEND`,`SWIMMING_POOL_LENGTH`,`SWOLF_LIST`,`MAX_CONSECUTIVE_JUMPS`,`ROPE_TRIPS_COUNTS`,`MAX_MET`,`IS_DELETE`,`MOVING_TIME`,`UNION_SPORT_KEY`,`PACE_LAP_LIST`,`EFFECT_INFO`,`SPORTS_LOAD`,`RECOVERY_TIME`,`TRAINING_FEEL`,`PULL_TIME`,`FREE_TIME`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Bind indexes are 1-based and must follow the column order in `createQuery`. For example,
      // index 10 is `DISTANCE` and index 48 is `FREE_TIME`. Moving a column in the SQL without
      // renumbering here writes values into the wrong columns.
      protected override fun bind(statement: SQLiteStatement, entity: SportTable) {
        // A null timestamp from the converter is stored as SQL NULL rather than a default number.
        val startTimestamp: Long? = DateConverter.toTimestamp(entity.startTime)
        if (startTimestamp == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, startTimestamp)
        }
        val _tmpBleAddress: String? = entity.bleAddress
        if (_tmpBleAddress == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpBleAddress)
        }
        val endTimestamp: Long? = DateConverter.toTimestamp(entity.endTime)
        if (endTimestamp == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, endTimestamp)
        }
        // Widening to Long cannot overflow, so each value is stored exactly as held in the entity.
        statement.bindLong(4, entity.duration.toLong())
        statement.bindLong(5, entity.type.toLong())
        statement.bindLong(6, entity.steps.toLong())
        statement.bindLong(7, entity.cal.toLong())
        statement.bindLong(8, entity.speed.toLong())
        val _tmpTarget: String? = entity.target
        if (_tmpTarget == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpTarget)
        }
        // `DISTANCE` is the only column bound as a floating-point value. The other numeric fields
        // are bound as integers.
        statement.bindDouble(10, entity.distance.toDouble())
        statement.bindLong(11, entity.hearrateInterval.toLong())
        statement.bindLong(12, entity.avrHeartRate.toLong())
        statement.bindLong(13, entity.maxHeartRate.toLong())
        statement.bindLong(14, entity.minHeartRate.toLong())
        statement.bindLong(15, entity.sportcounter.toLong())
        statement.bindLong(16, entity.swimStyle.toLong())
        statement.bindLong(17, entity.swolf.toLong())
        statement.bindLong(18, entity.tripTimes.toLong())
        statement.bindLong(19, entity.paddleCount.toLong())
        statement.bindLong(20, entity.paddleSpeed.toLong())
        val _tmpHeartrate: IntArray? = entity.heartrate
        // A null result from the converter becomes SQL NULL. Any non-null text, including an empty
        // string, is stored as text.
        val heartrateText: String? = __integerConverterEmpty.convertToDatabaseValue(_tmpHeartrate)
        if (heartrateText == null) {
          statement.bindNull(21)
        } else {
          statement.bindText(21, heartrateText)
        }
        val _tmpSpeedArray: IntArray? = entity.speedArray
        val speedArrayText: String? = __integerConverterEmpty.convertToDatabaseValue(_tmpSpeedArray)
        if (speedArrayText == null) {
          statement.bindNull(22)
        } else {
          statement.bindText(22, speedArrayText)
        }
        val _tmpSpaceArray: IntArray? = entity.spaceArray
        val spaceArrayText: String? = __integerConverterEmpty.convertToDatabaseValue(_tmpSpaceArray)
        if (spaceArrayText == null) {
          statement.bindNull(23)
        } else {
          statement.bindText(23, spaceArrayText)
        }
        val _tmpPoints: List<LatlngPoint>? = entity.points
        // Point lists are stored as a single text value produced by the converter, not as separate
        // rows.
        val pointsText: String? = __latlngConverter.convertToDatabaseValue(_tmpPoints)
        if (pointsText == null) {
          statement.bindNull(24)
        } else {
          statement.bindText(24, pointsText)
        }
        statement.bindLong(25, entity.coordType.toLong())
        // Booleans are stored as 1 for true and 0 for false, so a query on these columns must
        // compare against 1 or 0.
        val pointsIsLoadFlag: Int = if (entity.pointsIsLoad) 1 else 0
        statement.bindLong(26, pointsIsLoadFlag.toLong())
        val updateFlag: Int = if (entity.isUpdate) 1 else 0
        statement.bindLong(27, updateFlag.toLong())
        val noAllDataFlag: Int = if (entity.isNoAllData) 1 else 0
        statement.bindLong(28, noAllDataFlag.toLong())
        // `DATA_SOURCE` is nullable, so a missing source is stored as NULL rather than 0.
        val _tmpDataSource: Int? = entity.dataSource
        if (_tmpDataSource == null) {
          statement.bindNull(29)
        } else {
          statement.bindLong(29, _tmpDataSource.toLong())
        }
        statement.bindLong(30, entity.avgStepFreq.toLong())
        statement.bindLong(31, entity.avgStepStride.toLong())
        statement.bindLong(32, entity.ascent.toLong())
        statement.bindLong(33, entity.descend.toLong())
        statement.bindLong(34, entity.swimmingPoolLength.toLong())
        val _tmpSwolfList: IntArray? = entity.swolfList
        val swolfListText: String? = __integerConverterEmpty.convertToDatabaseValue(_tmpSwolfList)
        if (swolfListText == null) {
          statement.bindNull(35)
        } else {
          statement.bindText(35, swolfListText)
        }
        statement.bindLong(36, entity.maxConsecutiveJumps.toLong())
        statement.bindLong(37, entity.ropeTripsCounts.toLong())
        statement.bindLong(38, entity.maxMet.toLong())
        // Unlike the other flags, this value comes from a method call and is converted with
        // `toLong()` instead of the 1/0 mapping.
        statement.bindLong(39, entity.isDelete.toLong())
        statement.bindLong(40, entity.movingTime.toLong())
        val _tmpUnionSportKey: String? = entity.unionSportKey
        if (_tmpUnionSportKey == null) {
          statement.bindNull(41)
        } else {
          statement.bindText(41, _tmpUnionSportKey)
        }
        val _tmpPaceLapList: List<PaceLap>? = entity.paceLapList
        // Lap lists are stored as one text value. A null result from the converter is stored as
        // SQL NULL.
        val paceLapListText: String? = __paceLapConverter.convertToDatabaseValue(_tmpPaceLapList)
        if (paceLapListText == null) {
          statement.bindNull(42)
        } else {
          statement.bindText(42, paceLapListText)
        }
        val _tmpEffectInfo: String? = entity.effectInfo
        if (_tmpEffectInfo == null) {
          statement.bindNull(43)
        } else {
          statement.bindText(43, _tmpEffectInfo)
        }
        val _tmpSportsLoad: String? = entity.sportsLoad
        if (_tmpSportsLoad == null) {
          statement.bindNull(44)
        } else {
          statement.bindText(44, _tmpSportsLoad)
        }
        statement.bindLong(45, entity.recoveryTime.toLong())
        val _tmpTrainingFeel: String? = entity.trainingFeel
        if (_tmpTrainingFeel == null) {
          statement.bindNull(46)
        } else {
          statement.bindText(46, _tmpTrainingFeel)
        }
        statement.bindLong(47, entity.pullTime.toLong())
        statement.bindLong(48, entity.freeTime.toLong())
      }
    }
    this.__insertAdapterOfSportTable_1 = object : EntityInsertAdapter<SportTable>() {
      // OR IGNORE leaves the existing row untouched on a uniqueness conflict and skips this entity
      // without an error. The column list and bindings are identical to the REPLACE adapter, so
      // both must change together.
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `SPORT_ENTITY` (`START_TIME`,`BLE_ADDRESS`,`END_TIME`,`DURATION`,`TYPE`,`STEPS`,`CAL`,`SPEED`,`TARGET`,`DISTANCE`,`HEARRATE_INTERVAL`,`AVR_HEART_RATE`,`MAX_HEART_RATE`,`MIN_HEART_RATE`,`SPORTCOUNTER`,`SWIM_STYLE`,`SWOLF`,`TRIP_TIMES`,`PADDLE_COUNT`,`PADDLE_SPEED`,`HEARTRATE`,`SPEED_ARRAY`,`SPACE_ARRAY`,`POINTS`,`COORD_TYPE`,`POINTS_IS_LOAD`,`IS_UPDATE`,`IS_NO_ALL_DATA`,`DATA_SOURCE`,`AVG_STEP_FREQ`,`AVG_STEP_STRIDE`,`ASCENT`,`DESCEND`,`SWIMMING_POOL_LENGTH`,`SWOLF_LIST`,`MAX_CONSECUTIVE_JUMPS`,`ROPE_TRIPS_COUNTS`,`MAX_MET`,`IS_DELETE`,`MOVING_TIME`,`UNION_SPORT_KEY`,`PACE_LAP_LIST`,`EFFECT_INFO`,`SPORTS_LOAD`,`RECOVERY_TIME`,`TRAINING_FEEL`,`PULL_TIME`,`FREE_TIME`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: SportTable) {
        val startTimestamp: Long? = DateConverter.toTimestamp(entity.startTime)
        if (startTimestamp == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, startTimestamp)
        }
        val _tmpBleAddress: String? = entity.bleAddress
        if (_tmpBleAddress == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpBleAddress)
        }
        val endTimestamp: Long? = DateConverter.toTimestamp(entity.endTime)
        if (endTimestamp == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, endTimestamp)
        }
        statement.bindLong(4, entity.duration.toLong())
        statement.bindLong(5, entity.type.toLong())
        statement.bindLong(6, entity.steps.toLong())
        statement.bindLong(7, entity.cal.toLong())
        statement.bindLong(8, entity.speed.toLong())
        val _tmpTarget: String? = entity.target
        if (_tmpTarget == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpTarget)
        }
        statement.bindDouble(10, entity.distance.toDouble())
        statement.bindLong(11, entity.hearrateInterval.toLong())
        statement.bindLong(12, entity.avrHeartRate.toLong())
        statement.bindLong(13, entity.maxHeartRate.toLong())
        statement.bindLong(14, entity.minHeartRate.toLong())
        statement.bindLong(15, entity.sportcounter.toLong())
        statement.bindLong(16, entity.swimStyle.toLong())
        statement.bindLong(17, entity.swolf.toLong())
        statement.bindLong(18, entity.tripTimes.toLong())
        statement.bindLong(19, entity.paddleCount.toLong())
        statement.bindLong(20, entity.paddleSpeed.toLong())
        val _tmpHeartrate: IntArray? = entity.heartrate
        val heartrateText: String? = __integerConverterEmpty.convertToDatabaseValue(_tmpHeartrate)
        if (heartrateText == null) {
          statement.bindNull(21)
        } else {
          statement.bindText(21, heartrateText)
        }
        val _tmpSpeedArray: IntArray? = entity.speedArray
        val speedArrayText: String? = __integerConverterEmpty.convertToDatabaseValue(_tmpSpeedArray)
        if (speedArrayText == null) {
          statement.bindNull(22)
        } else {
          statement.bindText(22, speedArrayText)
        }
        val _tmpSpaceArray: IntArray? = entity.spaceArray
        val spaceArrayText: String? = __integerConverterEmpty.convertToDatabaseValue(_tmpSpaceArray)
        if (spaceArrayText == null) {
          statement.bindNull(23)
        } else {
          statement.bindText(23, spaceArrayText)
        }
        val _tmpPoints: List<LatlngPoint>? = entity.points
        val pointsText: String? = __latlngConverter.convertToDatabaseValue(_tmpPoints)
        if (pointsText == null) {
          statement.bindNull(24)
        } else {
          statement.bindText(24, pointsText)
        }
        statement.bindLong(25, entity.coordType.toLong())
        val pointsIsLoadFlag: Int = if (entity.pointsIsLoad) 1 else 0
        statement.bindLong(26, pointsIsLoadFlag.toLong())
        val updateFlag: Int = if (entity.isUpdate) 1 else 0
        statement.bindLong(27, updateFlag.toLong())
        val noAllDataFlag: Int = if (entity.isNoAllData) 1 else 0
        statement.bindLong(28, noAllDataFlag.toLong())
        val _tmpDataSource: Int? = entity.dataSource
        if (_tmpDataSource == null) {
          statement.bindNull(29)
        } else {
          statement.bindLong(29, _tmpDataSource.toLong())
        }
        statement.bindLong(30, entity.avgStepFreq.toLong())
        statement.bindLong(31, entity.avgStepStride.toLong())
        statement.bindLong(32, entity.ascent.toLong())
        statement.bindLong(33, entity.descend.toLong())
        statement.bindLong(34, entity.swimmingPoolLength.toLong())
        val _tmpSwolfList: IntArray? = entity.swolfList
        val swolfListText: String? = __integerConverterEmpty.convertToDatabaseValue(_tmpSwolfList)
        if (swolfListText == null) {
          statement.bindNull(35)
        } else {
          statement.bindText(35, swolfListText)
        }
        statement.bindLong(36, entity.maxConsecutiveJumps.toLong())
        statement.bindLong(37, entity.ropeTripsCounts.toLong())
        statement.bindLong(38, entity.maxMet.toLong())
        statement.bindLong(39, entity.isDelete.toLong())
        statement.bindLong(40, entity.movingTime.toLong())
        val _tmpUnionSportKey: String? = entity.unionSportKey
        if (_tmpUnionSportKey == null) {
          statement.bindNull(41)
        } else {
          statement.bindText(41, _tmpUnionSportKey)
        }
        val _tmpPaceLapList: List<PaceLap>? = entity.paceLapList
        val paceLapListText: String? = __paceLapConverter.convertToDatabaseValue(_tmpPaceLapList)
        if (paceLapListText == null) {
          statement.bindNull(42)
        } else {
          statement.bindText(42, paceLapListText)
        }
        val _tmpEffectInfo: String? = entity.effectInfo
        if (_tmpEffectInfo == null) {
          statement.bindNull(43)
        } else {
          statement.bindText(43, _tmpEffectInfo)
        }
        val _tmpSportsLoad: String? = entity.sportsLoad
        if (_tmpSportsLoad == null) {
          statement.bindNull(44)
        } else {
          statement.bindText(44, _tmpSportsLoad)
        }
        statement.bindLong(45, entity.recoveryTime.toLong())
        val _tmpTrainingFeel: String? = entity.trainingFeel
        if (_tmpTrainingFeel == null) {
          statement.bindNull(46)
        } else {
          statement.bindText(46, _tmpTrainingFeel)
        }
        statement.bindLong(47, entity.pullTime.toLong())
        statement.bindLong(48, entity.freeTime.toLong())
      }
    }
    // Deletion uses its own adapter class, while inserts and updates are defined inline here.
    this.__deleteAdapterOfSportTable = SportDeleteAdapter()
    this.__updateAdapterOfSportTable = object : EntityDeleteOrUpdateAdapter<SportTable>() {
      // `START_TIME` is the only column in the WHERE clause, so it picks the row to overwrite. It
      // is also rewritten in the SET list with the same value. On a constraint violation, OR ABORT
      // rolls back this statement's changes and raises an error.
      protected override fun createQuery(): String = "UPDATE OR ABORT `SPORT_ENTITY` SET `START_TIME` = ?,`BLE_ADDRESS` = ?,`END_TIME` = ?,`DURATION` = ?,`TYPE` = ?,`STEPS` = ?,`CAL` = ?,`SPEED` = ?,`TARGET` = ?,`DISTANCE` = ?,`HEARRATE_INTERVAL` = ?,`AVR_HEART_RATE` = ?,`MAX_HEART_RATE` = ?,`MIN_HEART_RATE` = ?,`SPORTCOUNTER` = ?,`SWIM_STYLE` = ?,`SWOLF` = ?,`TRIP_TIMES` = ?,`PADDLE_COUNT` = ?,`PADDLE_SPEED` = ?,`HEARTRATE` = ?,`SPEED_ARRAY` = ?,`SPACE_ARRAY` = ?,`POINTS` = ?,`COORD_TYPE` = ?,`POINTS_IS_LOAD` = ?,`IS_UPDATE` = ?,`IS_NO_ALL_DATA` = ?,`DATA_SOURCE` = ?,`AVG_STEP_FREQ` = ?,`AVG_STEP_STRIDE` = ?,`ASCENT` = ?,`DESCEND` = ?,`SWIMMING_POOL_LENGTH` = ?,`SWOLF_LIST` = ?,`MAX_CONSECUTIVE_JUMPS` = ?,`ROPE_TRIPS_COUNTS` = ?,`MAX_MET` = ?,`IS_DELETE` = ?,`MOVING_TIME` = ?,`UNION_SPORT_KEY` = ?,`PACE_LAP_LIST` = ?,`EFFECT_INFO` = ?,`SPORTS_LOAD` = ?,`RECOVERY_TIME` = ?,`TRAINING_FEEL` = ?,`PULL_TIME` = ?,`FREE_TIME` = ? WHERE `START_TIME` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: SportTable) {
        // Placeholders 1 to 48 follow the SET list in the same order as the insert columns.
        // Placeholder 49 is the WHERE key, so the key is converted twice from the same
        // `startTime`.
        val startTimestamp: Long? = DateConverter.toTimestamp(entity.startTime)
        if (startTimestamp == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, startTimestamp)
        }
        val _tmpBleAddress: String? = entity.bleAddress
        if (_tmpBleAddress == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpBleAddress)
        }
        val endTimestamp: Long? = DateConverter.toTimestamp(entity.endTime)
        if (endTimestamp == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, endTimestamp)
        }
        statement.bindLong(4, entity.duration.toLong())
        statement.bindLong(5, entity.type.toLong())
        statement.bindLong(6, entity.steps.toLong())
        statement.bindLong(7, entity.cal.toLong())
        statement.bindLong(8, entity.speed.toLong())
        val _tmpTarget: String? = entity.target
        if (_tmpTarget == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpTarget)
        }
        statement.bindDouble(10, entity.distance.toDouble())
        statement.bindLong(11, entity.hearrateInterval.toLong())
        statement.bindLong(12, entity.avrHeartRate.toLong())
        statement.bindLong(13, entity.maxHeartRate.toLong())
        statement.bindLong(14, entity.minHeartRate.toLong())
        statement.bindLong(15, entity.sportcounter.toLong())
        statement.bindLong(16, entity.swimStyle.toLong())
        statement.bindLong(17, entity.swolf.toLong())
        statement.bindLong(18, entity.tripTimes.toLong())
        statement.bindLong(19, entity.paddleCount.toLong())
        statement.bindLong(20, entity.paddleSpeed.toLong())
        val _tmpHeartrate: IntArray? = entity.heartrate
        val heartrateText: String? = __integerConverterEmpty.convertToDatabaseValue(_tmpHeartrate)
        if (heartrateText == null) {
          statement.bindNull(21)
        } else {
          statement.bindText(21, heartrateText)
        }
        val _tmpSpeedArray: IntArray? = entity.speedArray
        val speedArrayText: String? = __integerConverterEmpty.convertToDatabaseValue(_tmpSpeedArray)
        if (speedArrayText == null) {
          statement.bindNull(22)
        } else {
          statement.bindText(22, speedArrayText)
        }
        val _tmpSpaceArray: IntArray? = entity.spaceArray
        val spaceArrayText: String? = __integerConverterEmpty.convertToDatabaseValue(_tmpSpaceArray)
        if (spaceArrayText == null) {
          statement.bindNull(23)
        } else {
          statement.bindText(23, spaceArrayText)
        }
        val _tmpPoints: List<LatlngPoint>? = entity.points
        val pointsText: String? = __latlngConverter.convertToDatabaseValue(_tmpPoints)
        if (pointsText == null) {
          statement.bindNull(24)
        } else {
          statement.bindText(24, pointsText)
        }
        statement.bindLong(25, entity.coordType.toLong())
        val pointsIsLoadFlag: Int = if (entity.pointsIsLoad) 1 else 0
        statement.bindLong(26, pointsIsLoadFlag.toLong())
        val updateFlag: Int = if (entity.isUpdate) 1 else 0
        statement.bindLong(27, updateFlag.toLong())
        val noAllDataFlag: Int = if (entity.isNoAllData) 1 else 0
        statement.bindLong(28, noAllDataFlag.toLong())
        val _tmpDataSource: Int? = entity.dataSource
        if (_tmpDataSource == null) {
          statement.bindNull(29)
        } else {
          statement.bindLong(29, _tmpDataSource.toLong())
        }
        statement.bindLong(30, entity.avgStepFreq.toLong())
        statement.bindLong(31, entity.avgStepStride.toLong())
        statement.bindLong(32, entity.ascent.toLong())
        statement.bindLong(33, entity.descend.toLong())
        statement.bindLong(34, entity.swimmingPoolLength.toLong())
        val _tmpSwolfList: IntArray? = entity.swolfList
        val swolfListText: String? = __integerConverterEmpty.convertToDatabaseValue(_tmpSwolfList)
        if (swolfListText == null) {
          statement.bindNull(35)
        } else {
          statement.bindText(35, swolfListText)
        }
        statement.bindLong(36, entity.maxConsecutiveJumps.toLong())
        statement.bindLong(37, entity.ropeTripsCounts.toLong())
        statement.bindLong(38, entity.maxMet.toLong())
        statement.bindLong(39, entity.isDelete.toLong())
        statement.bindLong(40, entity.movingTime.toLong())
        val _tmpUnionSportKey: String? = entity.unionSportKey
        if (_tmpUnionSportKey == null) {
          statement.bindNull(41)
        } else {
          statement.bindText(41, _tmpUnionSportKey)
        }
        val _tmpPaceLapList: List<PaceLap>? = entity.paceLapList
        val paceLapListText: String? = __paceLapConverter.convertToDatabaseValue(_tmpPaceLapList)
        if (paceLapListText == null) {
          statement.bindNull(42)
        } else {
          statement.bindText(42, paceLapListText)
        }
        val _tmpEffectInfo: String? = entity.effectInfo
        if (_tmpEffectInfo == null) {
          statement.bindNull(43)
        } else {
          statement.bindText(43, _tmpEffectInfo)
        }
        val _tmpSportsLoad: String? = entity.sportsLoad
        if (_tmpSportsLoad == null) {
          statement.bindNull(44)
        } else {
          statement.bindText(44, _tmpSportsLoad)
        }
        statement.bindLong(45, entity.recoveryTime.toLong())
        val _tmpTrainingFeel: String? = entity.trainingFeel
        if (_tmpTrainingFeel == null) {
          statement.bindNull(46)
        } else {
          statement.bindText(46, _tmpTrainingFeel)
        }
        statement.bindLong(47, entity.pullTime.toLong())
        // The last SET placeholder. The WHERE key follows at index 49.
        statement.bindLong(48, entity.freeTime.toLong())
        // WHERE clause key
        val keyStartTimestamp: Long? = DateConverter.toTimestamp(entity.startTime)
        // SQL never treats `START_TIME = NULL` as true, so an entity whose start time converts to
        // null binds NULL here and the update changes no row.
        if (keyStartTimestamp == null) {
          statement.bindNull(49)
        } else {
          statement.bindLong(49, keyStartTimestamp)
        }
      }
    }
  }

/**
 * Reads and writes SPORT_ENTITY through prepared statements. Each helper runs on the connection it
 * is given, and impl supplies the pace-lap converter and the delete adapter.
 */

/**
 * Each row is mapped field by field into a SportTable. Text columns that hold lists go through the
 * converters below.
 */
  // Runs the given query with the start time and load flag bound and maps every row to a SportTable.
  private fun getDateStartTimeIsLoadASCLimit1(
    _sql: String,
    startTime: Long,
    isLoadASC: Boolean,
    _connection: SQLiteConnection,
  ): List<SportTable> {
    // The statement is closed in the finally block, so it is released even when binding, a column
    // lookup or a converter throws.
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // The SQL must hold exactly two placeholders. Index 1 takes the start time and index 2 the
      // load flag, since bind indices are 1-based.
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, startTime)
      _argIndex = 2
      // SQLite has no boolean type, so the flag is bound as 1 for true and 0 for false.
      val _tmp: Int = if (isLoadASC) 1 else 0
      _stmt.bindLong(_argIndex, _tmp.toLong())
      // Columns are resolved by name once, before the row loop. Their order in the SELECT does not
      // matter, but a missing column throws here before any row is read.
      val _columnIndexOfStartTime: Int = getColumnIndexOrThrow(_stmt, "START_TIME")
      val _columnIndexOfBleAddress: Int = getColumnIndexOrThrow(_stmt, "BLE_ADDRESS")
      val _columnIndexOfEndTime: Int = getColumnIndexOrThrow(_stmt, "END_TIME")
      val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "DURATION")
      val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "TYPE")
      val _columnIndexOfSteps: Int = getColumnIndexOrThrow(_stmt, "STEPS")
      val _columnIndexOfCal: Int = getColumnIndexOrThrow(_stmt, "CAL")
      val _columnIndexOfSpeed: Int = getColumnIndexOrThrow(_stmt, "SPEED")
      val _columnIndexOfTarget: Int = getColumnIndexOrThrow(_stmt, "TARGET")
      val _columnIndexOfDistance: Int = getColumnIndexOrThrow(_stmt, "DISTANCE")
      // The lookup is by this exact name, so it must match the column name as spelled in the
      // table.
      val _columnIndexOfHeartrateInterval: Int = getColumnIndexOrThrow(_stmt, "HEARRATE_INTERVAL")
      val _columnIndexOfAvrHeartRate: Int = getColumnIndexOrThrow(_stmt, "AVR_HEART_RATE")
      val _columnIndexOfMaxHeartRate: Int = getColumnIndexOrThrow(_stmt, "MAX_HEART_RATE")
      val _columnIndexOfMinHeartRate: Int = getColumnIndexOrThrow(_stmt, "MIN_HEART_RATE")
      val _columnIndexOfSportCounter: Int = getColumnIndexOrThrow(_stmt, "SPORTCOUNTER")
      val _columnIndexOfSwimStyle: Int = getColumnIndexOrThrow(_stmt, "SWIM_STYLE")
      val _columnIndexOfSwolf: Int = getColumnIndexOrThrow(_stmt, "SWOLF")
      val _columnIndexOfTripTimes: Int = getColumnIndexOrThrow(_stmt, "TRIP_TIMES")
      val _columnIndexOfPaddleCount: Int = getColumnIndexOrThrow(_stmt, "PADDLE_COUNT")
      val _columnIndexOfPaddleSpeed: Int = getColumnIndexOrThrow(_stmt, "PADDLE_SPEED")
      val _columnIndexOfHeartrate: Int = getColumnIndexOrThrow(_stmt, "HEARTRATE")
      val _columnIndexOfSpeedArray: Int = getColumnIndexOrThrow(_stmt, "SPEED_ARRAY")
      val _columnIndexOfSpaceArray: Int = getColumnIndexOrThrow(_stmt, "SPACE_ARRAY")
      val _columnIndexOfPoints: Int = getColumnIndexOrThrow(_stmt, "POINTS")
      val _columnIndexOfCoordType: Int = getColumnIndexOrThrow(_stmt, "COORD_TYPE")
      val _columnIndexOfPointsIsLoad: Int = getColumnIndexOrThrow(_stmt, "POINTS_IS_LOAD")
      val _columnIndexOfIsUpdate: Int = getColumnIndexOrThrow(_stmt, "IS_UPDATE")
      val _columnIndexOfIsNoAllData: Int = getColumnIndexOrThrow(_stmt, "IS_NO_ALL_DATA")
      val _columnIndexOfDataSource: Int = getColumnIndexOrThrow(_stmt, "DATA_SOURCE")
      val _columnIndexOfAvgStepFreq: Int = getColumnIndexOrThrow(_stmt, "AVG_STEP_FREQ")
      val _columnIndexOfAvgStepStride: Int = getColumnIndexOrThrow(_stmt, "AVG_STEP_STRIDE")
      val _columnIndexOfAscent: Int = getColumnIndexOrThrow(_stmt, "ASCENT")
      val _columnIndexOfDescend: Int = getColumnIndexOrThrow(_stmt, "DESCEND")
      val _columnIndexOfSwimmingPoolLength: Int = getColumnIndexOrThrow(_stmt, "SWIMMING_POOL_LENGTH")
      val _columnIndexOfSwolfList: Int = getColumnIndexOrThrow(_stmt, "SWOLF_LIST")
      val _columnIndexOfMaxConsecutiveJumps: Int = getColumnIndexOrThrow(_stmt, "MAX_CONSECUTIVE_JUMPS")
      val _columnIndexOfRopeTripsCounts: Int = getColumnIndexOrThrow(_stmt, "ROPE_TRIPS_COUNTS")
      val _columnIndexOfMaxMet: Int = getColumnIndexOrThrow(_stmt, "MAX_MET")
      val _columnIndexOfIsDelete: Int = getColumnIndexOrThrow(_stmt, "IS_DELETE")
      val _columnIndexOfMovingTime: Int = getColumnIndexOrThrow(_stmt, "MOVING_TIME")
      val _columnIndexOfUnionSportKey: Int = getColumnIndexOrThrow(_stmt, "UNION_SPORT_KEY")
      val _columnIndexOfPaceLapList: Int = getColumnIndexOrThrow(_stmt, "PACE_LAP_LIST")
      val _columnIndexOfEffectInfo: Int = getColumnIndexOrThrow(_stmt, "EFFECT_INFO")
      val _columnIndexOfSportsLoad: Int = getColumnIndexOrThrow(_stmt, "SPORTS_LOAD")
      val _columnIndexOfRecoveryTime: Int = getColumnIndexOrThrow(_stmt, "RECOVERY_TIME")
      val _columnIndexOfTrainingFeel: Int = getColumnIndexOrThrow(_stmt, "TRAINING_FEEL")
      val _columnIndexOfPullTime: Int = getColumnIndexOrThrow(_stmt, "PULL_TIME")
      val _columnIndexOfFreeTime: Int = getColumnIndexOrThrow(_stmt, "FREE_TIME")
      val _result: MutableList<SportTable> = mutableListOf()
      // step() returns false once rows run out. A query with no matches yields an empty list,
      // never null.
      while (_stmt.step()) {
        val _item: SportTable
        // A NULL start time reaches DateConverter as null rather than as 0.
        val _tmpStartTime: Date?
        val _tmp_1: Long?
        if (_stmt.isNull(_columnIndexOfStartTime)) {
          _tmp_1 = null
        } else {
          _tmp_1 = _stmt.getLong(_columnIndexOfStartTime)
        }
        _tmpStartTime = DateConverter.toDate(_tmp_1)
        val _tmpBleAddress: String?
        if (_stmt.isNull(_columnIndexOfBleAddress)) {
          _tmpBleAddress = null
        } else {
          _tmpBleAddress = _stmt.getText(_columnIndexOfBleAddress)
        }
        val _tmpEndTime: Date?
        val _tmp_2: Long?
        if (_stmt.isNull(_columnIndexOfEndTime)) {
          _tmp_2 = null
        } else {
          _tmp_2 = _stmt.getLong(_columnIndexOfEndTime)
        }
        _tmpEndTime = DateConverter.toDate(_tmp_2)
        val _tmpDuration: Int
        // A NULL in this column reads as 0, because SQLite returns 0 for NULL from getLong.
        // toInt() keeps only the low 32 bits, so a stored 4294967297 becomes 1. The same applies
        // to every non-null Int read below.
        _tmpDuration = _stmt.getLong(_columnIndexOfDuration).toInt()
        val _tmpType: Int
        _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
        val _tmpSteps: Int
        _tmpSteps = _stmt.getLong(_columnIndexOfSteps).toInt()
        val _tmpCal: Int
        _tmpCal = _stmt.getLong(_columnIndexOfCal).toInt()
        val _tmpSpeed: Int
        _tmpSpeed = _stmt.getLong(_columnIndexOfSpeed).toInt()
        val _tmpTarget: String?
        if (_stmt.isNull(_columnIndexOfTarget)) {
          _tmpTarget = null
        } else {
          _tmpTarget = _stmt.getText(_columnIndexOfTarget)
        }
        val _tmpDistance: Float
        // The REAL value is narrowed to Float, which keeps about 7 significant digits. For
        // example, 12345.678 may come back as 12345.678 or 12345.677.
        _tmpDistance = _stmt.getDouble(_columnIndexOfDistance).toFloat()
        val _tmpHeartrateInterval: Int
        _tmpHeartrateInterval = _stmt.getLong(_columnIndexOfHeartrateInterval).toInt()
        val _tmpAvrHeartRate: Int
        _tmpAvrHeartRate = _stmt.getLong(_columnIndexOfAvrHeartRate).toInt()
        val _tmpMaxHeartRate: Int
        _tmpMaxHeartRate = _stmt.getLong(_columnIndexOfMaxHeartRate).toInt()
        val _tmpMinHeartRate: Int
        _tmpMinHeartRate = _stmt.getLong(_columnIndexOfMinHeartRate).toInt()
        val _tmpSportCounter: Int
        _tmpSportCounter = _stmt.getLong(_columnIndexOfSportCounter).toInt()
        val _tmpSwimStyle: Int
        _tmpSwimStyle = _stmt.getLong(_columnIndexOfSwimStyle).toInt()
        val _tmpSwolf: Int
        _tmpSwolf = _stmt.getLong(_columnIndexOfSwolf).toInt()
        val _tmpTripTimes: Int
        _tmpTripTimes = _stmt.getLong(_columnIndexOfTripTimes).toInt()
        val _tmpPaddleCount: Int
        _tmpPaddleCount = _stmt.getLong(_columnIndexOfPaddleCount).toInt()
        val _tmpPaddleSpeed: Int
        _tmpPaddleSpeed = _stmt.getLong(_columnIndexOfPaddleSpeed).toInt()
        val _tmpHeartrate: IntArray?
        val _tmp_3: String?
        if (_stmt.isNull(_columnIndexOfHeartrate)) {
          _tmp_3 = null
        } else {
          _tmp_3 = _stmt.getText(_columnIndexOfHeartrate)
        }
        // NULL text is passed through as null, yet the field is a non-null IntArray, so the
        // converter must turn null into an array rather than return null.
        _tmpHeartrate = __integerConverterEmpty.convertToEntityProperty(_tmp_3)
        val _tmpSpeedArray: IntArray?
        val _tmp_4: String?
        if (_stmt.isNull(_columnIndexOfSpeedArray)) {
          _tmp_4 = null
        } else {
          _tmp_4 = _stmt.getText(_columnIndexOfSpeedArray)
        }
        _tmpSpeedArray = __integerConverterEmpty.convertToEntityProperty(_tmp_4)
        val _tmpSpaceArray: IntArray?
        val _tmp_5: String?
        if (_stmt.isNull(_columnIndexOfSpaceArray)) {
          _tmp_5 = null
        } else {
          _tmp_5 = _stmt.getText(_columnIndexOfSpaceArray)
        }
        _tmpSpaceArray = __integerConverterEmpty.convertToEntityProperty(_tmp_5)
        // Track points are decoded from the column text as a whole, once per row.
        val _tmpPoints: MutableList<LatlngPoint>
        val _tmp_6: String?
        if (_stmt.isNull(_columnIndexOfPoints)) {
          _tmp_6 = null
        } else {
          _tmp_6 = _stmt.getText(_columnIndexOfPoints)
        }
        _tmpPoints = __latlngConverter.convertToEntityProperty(_tmp_6) as MutableList<LatlngPoint>
        val _tmpCoordType: Int
        _tmpCoordType = _stmt.getLong(_columnIndexOfCoordType).toInt()
        val _tmpPointsIsLoad: Boolean
        val _tmp_7: Int
        _tmp_7 = _stmt.getLong(_columnIndexOfPointsIsLoad).toInt()
        // Any nonzero value counts as true, so a stored 2 reads as true, the same as 1.
        _tmpPointsIsLoad = _tmp_7 != 0
        val _tmpIsUpdate: Boolean
        val _tmp_8: Int
        _tmp_8 = _stmt.getLong(_columnIndexOfIsUpdate).toInt()
        _tmpIsUpdate = _tmp_8 != 0
        val _tmpIsNoAllData: Boolean
        val _tmp_9: Int
        _tmp_9 = _stmt.getLong(_columnIndexOfIsNoAllData).toInt()
        _tmpIsNoAllData = _tmp_9 != 0
        // This is the only integer column read as nullable, so NULL stays distinct from 0 here
        // instead of collapsing to 0.
        val _tmpDataSource: Int?
        if (_stmt.isNull(_columnIndexOfDataSource)) {
          _tmpDataSource = null
        } else {
          _tmpDataSource = _stmt.getLong(_columnIndexOfDataSource).toInt()
        }
        val _tmpAvgStepFreq: Int
        _tmpAvgStepFreq = _stmt.getLong(_columnIndexOfAvgStepFreq).toInt()
        val _tmpAvgStepStride: Int
        _tmpAvgStepStride = _stmt.getLong(_columnIndexOfAvgStepStride).toInt()
        val _tmpAscent: Int
        _tmpAscent = _stmt.getLong(_columnIndexOfAscent).toInt()
        val _tmpDescend: Int
        _tmpDescend = _stmt.getLong(_columnIndexOfDescend).toInt()
        val _tmpSwimmingPoolLength: Int
        _tmpSwimmingPoolLength = _stmt.getLong(_columnIndexOfSwimmingPoolLength).toInt()
        val _tmpSwolfList: IntArray?
        val _tmp_10: String?
        if (_stmt.isNull(_columnIndexOfSwolfList)) {
          _tmp_10 = null
        } else {
          _tmp_10 = _stmt.getText(_columnIndexOfSwolfList)
        }
        _tmpSwolfList = __integerConverterEmpty.convertToEntityProperty(_tmp_10)
        val _tmpMaxConsecutiveJumps: Int
        _tmpMaxConsecutiveJumps = _stmt.getLong(_columnIndexOfMaxConsecutiveJumps).toInt()
        val _tmpRopeTripsCounts: Int
        _tmpRopeTripsCounts = _stmt.getLong(_columnIndexOfRopeTripsCounts).toInt()
        val _tmpMaxMet: Int
        _tmpMaxMet = _stmt.getLong(_columnIndexOfMaxMet).toInt()
        val _tmpIsDelete: Int
        _tmpIsDelete = _stmt.getLong(_columnIndexOfIsDelete).toInt()
        val _tmpMovingTime: Long
        // This column is kept as a full Long, unlike the other integer columns, so it is not
        // truncated to 32 bits.
        _tmpMovingTime = _stmt.getLong(_columnIndexOfMovingTime)
        val _tmpUnionSportKey: String?
        if (_stmt.isNull(_columnIndexOfUnionSportKey)) {
          _tmpUnionSportKey = null
        } else {
          _tmpUnionSportKey = _stmt.getText(_columnIndexOfUnionSportKey)
        }
        val _tmpPaceLapList: MutableList<PaceLap>
        val _tmp_11: String?
        if (_stmt.isNull(_columnIndexOfPaceLapList)) {
          _tmp_11 = null
        } else {
          _tmp_11 = _stmt.getText(_columnIndexOfPaceLapList)
        }
        // Lap data is decoded from a single text column, once per row.
        _tmpPaceLapList = __paceLapConverter.convertToEntityProperty(_tmp_11) as MutableList<PaceLap>
        val _tmpEffectInfo: String?
        if (_stmt.isNull(_columnIndexOfEffectInfo)) {
          _tmpEffectInfo = null
        } else {
          _tmpEffectInfo = _stmt.getText(_columnIndexOfEffectInfo)
        }
        val _tmpSportsLoad: String?
        if (_stmt.isNull(_columnIndexOfSportsLoad)) {
          _tmpSportsLoad = null
        } else {
          _tmpSportsLoad = _stmt.getText(_columnIndexOfSportsLoad)
        }
        val _tmpRecoveryTime: Int
        _tmpRecoveryTime = _stmt.getLong(_columnIndexOfRecoveryTime).toInt()
        val _tmpTrainingFeel: String?
        if (_stmt.isNull(_columnIndexOfTrainingFeel)) {
          _tmpTrainingFeel = null
        } else {
          _tmpTrainingFeel = _stmt.getText(_columnIndexOfTrainingFeel)
        }
        val _tmpPullTime: Int
        _tmpPullTime = _stmt.getLong(_columnIndexOfPullTime).toInt()
        val _tmpFreeTime: Int
        _tmpFreeTime = _stmt.getLong(_columnIndexOfFreeTime).toInt()
        // Arguments are positional, so this order must match SportTable's constructor parameter
        // order exactly. A swapped pair of Int fields would still compile but land in the wrong
        // properties.
        _item =
            SportTable(_tmpStartTime,_tmpBleAddress,_tmpEndTime,_tmpDuration,_tmpType,_tmpSteps,_tmpCal,_tmpSpeed,_tmpTarget,_tmpDistance,_tmpHeartrateInterval,_tmpAvrHeartRate,_tmpMaxHeartRate,_tmpMinHeartRate,_tmpSportCounter,_tmpSwimStyle,_tmpSwolf,_tmpTripTimes,_tmpPaddleCount,_tmpPaddleSpeed,_tmpHeartrate,_tmpSpeedArray,_tmpSpaceArray,_tmpPoints,_tmpCoordType,_tmpPointsIsLoad,_tmpIsUpdate,_tmpIsNoAllData,_tmpDataSource,_tmpAvgStepFreq,_tmpAvgStepStride,_tmpAscent,_tmpDescend,_tmpSwimmingPoolLength,_tmpSwolfList,_tmpMaxConsecutiveJumps,_tmpRopeTripsCounts,_tmpMaxMet,_tmpIsDelete,_tmpMovingTime,_tmpUnionSportKey,_tmpPaceLapList,_tmpEffectInfo,_tmpSportsLoad,_tmpRecoveryTime,_tmpTrainingFeel,_tmpPullTime,_tmpFreeTime)
        _result.add(_item)
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

/**
 * Each instance owns its own array, point and lap converters. DateConverter is called without an
 * instance, so no per-DAO date state exists here.
 */
  // Binds the start time and the two flags, then maps every row to a SportTable.
  private fun queryDateStartTimeIsLoadUpdateASC(
    _sql: String,
    startTime: Long,
    isLoad: Boolean,
    isUpdate: Boolean,
    _connection: SQLiteConnection,
  ): List<SportTable> {
    // The statement is closed in the finally block, so it is released whether every row maps
    // cleanly or a lookup or conversion throws. The connection belongs to the caller and is left
    // open.
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    val _result: MutableList<SportTable>
    try {
      // Placeholders are bound by position 1 to 3, so the SQL must list them in this order: start
      // time, then the load flag, then the update flag.
      _stmt.bindLong(1, startTime)
      // SQLite has no boolean type, so each flag is bound as the integer 1 or 0.
      _stmt.bindLong(2, (if (isLoad) 1 else 0).toLong())
      _stmt.bindLong(3, (if (isUpdate) 1 else 0).toLong())
      // Indices are looked up by name once before the loop, so the SELECT may order its columns
      // freely. Every column named here must be present, or the lookup throws before any row is
      // read.
      val _cursorIndexOfStartTime: Int = getColumnIndexOrThrow(_stmt, "START_TIME")
      val _cursorIndexOfBLEADDRESS: Int = getColumnIndexOrThrow(_stmt, "BLE_ADDRESS")
      val _cursorIndexOfENDTIME: Int = getColumnIndexOrThrow(_stmt, "END_TIME")
      val _cursorIndexOfDURATION: Int = getColumnIndexOrThrow(_stmt, "DURATION")
      val _cursorIndexOfTYPE: Int = getColumnIndexOrThrow(_stmt, "TYPE")
      val _cursorIndexOfSTEPS: Int = getColumnIndexOrThrow(_stmt, "STEPS")
      val _cursorIndexOfCAL: Int = getColumnIndexOrThrow(_stmt, "CAL")
      val _cursorIndexOfSPEED: Int = getColumnIndexOrThrow(_stmt, "SPEED")
      val _cursorIndexOfTARGET: Int = getColumnIndexOrThrow(_stmt, "TARGET")
      val _cursorIndexOfDISTANCE: Int = getColumnIndexOrThrow(_stmt, "DISTANCE")
      val _cursorIndexOfHEARRATEINTERVAL: Int = getColumnIndexOrThrow(_stmt, "HEARRATE_INTERVAL")
      val _cursorIndexOfAVRHEARTRATE: Int = getColumnIndexOrThrow(_stmt, "AVR_HEART_RATE")
      val _cursorIndexOfMAXHEARTRATE: Int = getColumnIndexOrThrow(_stmt, "MAX_HEART_RATE")
      val _cursorIndexOfMINHEARTRATE: Int = getColumnIndexOrThrow(_stmt, "MIN_HEART_RATE")
      val _cursorIndexOfSPORTCOUNTER: Int = getColumnIndexOrThrow(_stmt, "SPORTCOUNTER")
      val _cursorIndexOfSWIMSTYLE: Int = getColumnIndexOrThrow(_stmt, "SWIM_STYLE")
      val _cursorIndexOfSWOLF: Int = getColumnIndexOrThrow(_stmt, "SWOLF")
      val _cursorIndexOfTRIPTIMES: Int = getColumnIndexOrThrow(_stmt, "TRIP_TIMES")
      val _cursorIndexOfPADDLECOUNT: Int = getColumnIndexOrThrow(_stmt, "PADDLE_COUNT")
      val _cursorIndexOfPADDLESPEED: Int = getColumnIndexOrThrow(_stmt, "PADDLE_SPEED")
      val _cursorIndexOfHEARTRATE: Int = getColumnIndexOrThrow(_stmt, "HEARTRATE")
      val _cursorIndexOfSPEEDARRAY: Int = getColumnIndexOrThrow(_stmt, "SPEED_ARRAY")
      val _cursorIndexOfSPACEARRAY: Int = getColumnIndexOrThrow(_stmt, "SPACE_ARRAY")
      val _cursorIndexOfPOINTS: Int = getColumnIndexOrThrow(_stmt, "POINTS")
      val _cursorIndexOfCOORDTYPE: Int = getColumnIndexOrThrow(_stmt, "COORD_TYPE")
      val _cursorIndexOfPOINTSISLOAD: Int = getColumnIndexOrThrow(_stmt, "POINTS_IS_LOAD")
      val _cursorIndexOfISUPDATE: Int = getColumnIndexOrThrow(_stmt, "IS_UPDATE")
      val _cursorIndexOfISNOALLDATA: Int = getColumnIndexOrThrow(_stmt, "IS_NO_ALL_DATA")
      val _cursorIndexOfDATASOURCE: Int = getColumnIndexOrThrow(_stmt, "DATA_SOURCE")
      val _cursorIndexOfAVGSTEPFREQ: Int = getColumnIndexOrThrow(_stmt, "AVG_STEP_FREQ")
      val _cursorIndexOfAVGSTEPSTRIDE: Int = getColumnIndexOrThrow(_stmt, "AVG_STEP_STRIDE")
      val _cursorIndexOfASCENT: Int = getColumnIndexOrThrow(_stmt, "ASCENT")
      val _cursorIndexOfDESCEND: Int = getColumnIndexOrThrow(_stmt, "DESCEND")
      val _cursorIndexOfSWIMMINGPOOLLENGTH: Int = getColumnIndexOrThrow(_stmt,
          "SWIMMING_POOL_LENGTH")
      val _cursorIndexOfSWOLFLIST: Int = getColumnIndexOrThrow(_stmt, "SWOLF_LIST")
      val _cursorIndexOfMAXCONSECUTIVEJUMPS: Int = getColumnIndexOrThrow(_stmt,
          "MAX_CONSECUTIVE_JUMPS")
      val _cursorIndexOfROPETRIPSCOUNTS: Int = getColumnIndexOrThrow(_stmt, "ROPE_TRIPS_COUNTS")
      val _cursorIndexOfMAXMET: Int = getColumnIndexOrThrow(_stmt, "MAX_MET")
      val _cursorIndexOfISDELETE: Int = getColumnIndexOrThrow(_stmt, "IS_DELETE")
      val _cursorIndexOfMOVINGTIME: Int = getColumnIndexOrThrow(_stmt, "MOVING_TIME")
      val _cursorIndexOfUNIONSPORTKEY: Int = getColumnIndexOrThrow(_stmt, "UNION_SPORT_KEY")
      val _cursorIndexOfPACELAPLIST: Int = getColumnIndexOrThrow(_stmt, "PACE_LAP_LIST")
      val _cursorIndexOfEFFECTINFO: Int = getColumnIndexOrThrow(_stmt, "EFFECT_INFO")
      val _cursorIndexOfSPORTSLOAD: Int = getColumnIndexOrThrow(_stmt, "SPORTS_LOAD")
      val _cursorIndexOfRECOVERYTIME: Int = getColumnIndexOrThrow(_stmt, "RECOVERY_TIME")
      val _cursorIndexOfTRAININGFEEL: Int = getColumnIndexOrThrow(_stmt, "TRAINING_FEEL")
      val _cursorIndexOfPULLTIME: Int = getColumnIndexOrThrow(_stmt, "PULL_TIME")
      val _cursorIndexOfFREETIME: Int = getColumnIndexOrThrow(_stmt, "FREE_TIME")
      // When no row matches, the result is an empty list, never null.
      _result = ArrayList<SportTable>()
      while (_stmt.step()) {
        val _item: SportTable
        val _tmpStartTime: Date?
        _tmpStartTime = DateConverter.toDate(if (_stmt.isNull(_cursorIndexOfStartTime)) null else _stmt.getLong(_cursorIndexOfStartTime))
        val _tmpBLEADDRESS: String?
        if (_stmt.isNull(_cursorIndexOfBLEADDRESS)) {
          _tmpBLEADDRESS = null
        } else {
          _tmpBLEADDRESS = _stmt.getText(_cursorIndexOfBLEADDRESS)
        }
        val _tmpENDTIME: Date?
        _tmpENDTIME = DateConverter.toDate(if (_stmt.isNull(_cursorIndexOfENDTIME)) null else _stmt.getLong(_cursorIndexOfENDTIME))
        // Non-null integer columns are read without a null check, so a NULL here reads as 0 under
        // SQLite's conversion rules.
        val _tmpDURATION: Int
        // toInt() keeps only the low 32 bits, so a stored 4294967297 comes back as 1, and
        // 2147483648 comes back as -2147483648.
        _tmpDURATION = _stmt.getLong(_cursorIndexOfDURATION).toInt()
        val _tmpTYPE: Int
        _tmpTYPE = _stmt.getLong(_cursorIndexOfTYPE).toInt()
        val _tmpSTEPS: Int
        _tmpSTEPS = _stmt.getLong(_cursorIndexOfSTEPS).toInt()
        val _tmpCAL: Int
        _tmpCAL = _stmt.getLong(_cursorIndexOfCAL).toInt()
        val _tmpSPEED: Int
        _tmpSPEED = _stmt.getLong(_cursorIndexOfSPEED).toInt()
        val _tmpTARGET: String?
        if (_stmt.isNull(_cursorIndexOfTARGET)) {
          _tmpTARGET = null
        } else {
          _tmpTARGET = _stmt.getText(_cursorIndexOfTARGET)
        }
        val _tmpDISTANCE: Float
        // The column is read as a double but narrowed to Float, which holds about 7 significant
        // digits. For example, 16777217.0 reads back as 16777216.0.
        _tmpDISTANCE = _stmt.getDouble(_cursorIndexOfDISTANCE).toFloat()
        val _tmpHEARRATEINTERVAL: Int
        _tmpHEARRATEINTERVAL = _stmt.getLong(_cursorIndexOfHEARRATEINTERVAL).toInt()
        val _tmpAVRHEARTRATE: Int
        _tmpAVRHEARTRATE = _stmt.getLong(_cursorIndexOfAVRHEARTRATE).toInt()
        val _tmpMAXHEARTRATE: Int
        _tmpMAXHEARTRATE = _stmt.getLong(_cursorIndexOfMAXHEARTRATE).toInt()
        val _tmpMINHEARTRATE: Int
        _tmpMINHEARTRATE = _stmt.getLong(_cursorIndexOfMINHEARTRATE).toInt()
        val _tmpSPORTCOUNTER: Int
        _tmpSPORTCOUNTER = _stmt.getLong(_cursorIndexOfSPORTCOUNTER).toInt()
        val _tmpSWIMSTYLE: Int
        _tmpSWIMSTYLE = _stmt.getLong(_cursorIndexOfSWIMSTYLE).toInt()
        val _tmpSWOLF: Int
        _tmpSWOLF = _stmt.getLong(_cursorIndexOfSWOLF).toInt()
        val _tmpTRIPTIMES: Int
        _tmpTRIPTIMES = _stmt.getLong(_cursorIndexOfTRIPTIMES).toInt()
        val _tmpPADDLECOUNT: Int
        _tmpPADDLECOUNT = _stmt.getLong(_cursorIndexOfPADDLECOUNT).toInt()
        val _tmpPADDLESPEED: Int
        _tmpPADDLESPEED = _stmt.getLong(_cursorIndexOfPADDLESPEED).toInt()
        val _tmpHEARTRATE: IntArray?
        val _tmp: String?
        if (_stmt.isNull(_cursorIndexOfHEARTRATE)) {
          _tmp = null
        } else {
          _tmp = _stmt.getText(_cursorIndexOfHEARTRATE)
        }
        // The same integer-array converter serves the heart-rate, speed, space and swolf columns.
        // A NULL column reaches it as null, and what comes back for null or empty text is the
        // converter's rule, not this method's.
        _tmpHEARTRATE = __integerConverterEmpty.convertToEntityProperty(_tmp)
        val _tmpSPEEDARRAY: IntArray?
        val _tmp_1: String?
        if (_stmt.isNull(_cursorIndexOfSPEEDARRAY)) {
          _tmp_1 = null
        } else {
          _tmp_1 = _stmt.getText(_cursorIndexOfSPEEDARRAY)
        }
        _tmpSPEEDARRAY = __integerConverterEmpty.convertToEntityProperty(_tmp_1)
        val _tmpSPACEARRAY: IntArray?
        val _tmp_2: String?
        if (_stmt.isNull(_cursorIndexOfSPACEARRAY)) {
          _tmp_2 = null
        } else {
          _tmp_2 = _stmt.getText(_cursorIndexOfSPACEARRAY)
        }
        _tmpSPACEARRAY = __integerConverterEmpty.convertToEntityProperty(_tmp_2)
        val _tmpPOINTS: List<LatlngPoint>?
        val _tmp_3: String?
        if (_stmt.isNull(_cursorIndexOfPOINTS)) {
          _tmp_3 = null
        } else {
          _tmp_3 = _stmt.getText(_cursorIndexOfPOINTS)
        }
        _tmpPOINTS = __latlngConverter.convertToEntityProperty(_tmp_3) as MutableList<LatlngPoint>
        val _tmpCOORDTYPE: Int
        _tmpCOORDTYPE = _stmt.getLong(_cursorIndexOfCOORDTYPE).toInt()
        val _tmpPOINTSISLOAD: Boolean
        val _tmp_4: Int
        _tmp_4 = _stmt.getLong(_cursorIndexOfPOINTSISLOAD).toInt()
        // Any nonzero value counts as true, so 2 or -1 read as true, and a NULL reads as 0 and so
        // as false.
        _tmpPOINTSISLOAD = _tmp_4 != 0
        val _tmpISUPDATE: Boolean
        val _tmp_5: Int
        _tmp_5 = _stmt.getLong(_cursorIndexOfISUPDATE).toInt()
        _tmpISUPDATE = _tmp_5 != 0
        val _tmpISNOALLDATA: Boolean
        val _tmp_6: Int
        _tmp_6 = _stmt.getLong(_cursorIndexOfISNOALLDATA).toInt()
        _tmpISNOALLDATA = _tmp_6 != 0
        val _tmpDATASOURCE: Int?
        if (_stmt.isNull(_cursorIndexOfDATASOURCE)) {
          _tmpDATASOURCE = null
        } else {
          _tmpDATASOURCE = _stmt.getLong(_cursorIndexOfDATASOURCE).toInt()
        }
        val _tmpAVGSTEPFREQ: Int
        _tmpAVGSTEPFREQ = _stmt.getLong(_cursorIndexOfAVGSTEPFREQ).toInt()
        val _tmpAVGSTEPSTRIDE: Int
        _tmpAVGSTEPSTRIDE = _stmt.getLong(_cursorIndexOfAVGSTEPSTRIDE).toInt()
        val _tmpASCENT: Int
        _tmpASCENT = _stmt.getLong(_cursorIndexOfASCENT).toInt()
        val _tmpDESCEND: Int
        _tmpDESCEND = _stmt.getLong(_cursorIndexOfDESCEND).toInt()
        val _tmpSWIMMINGPOOLLENGTH: Int
        _tmpSWIMMINGPOOLLENGTH = _stmt.getLong(_cursorIndexOfSWIMMINGPOOLLENGTH).toInt()
        val _tmpSWOLFLIST: IntArray?
        val _tmp_7: String?
        if (_stmt.isNull(_cursorIndexOfSWOLFLIST)) {
          _tmp_7 = null
        } else {
          _tmp_7 = _stmt.getText(_cursorIndexOfSWOLFLIST)
        }
        _tmpSWOLFLIST = __integerConverterEmpty.convertToEntityProperty(_tmp_7)
        val _tmpMAXCONSECUTIVEJUMPS: Int
        _tmpMAXCONSECUTIVEJUMPS = _stmt.getLong(_cursorIndexOfMAXCONSECUTIVEJUMPS).toInt()
        val _tmpROPETRIPSCOUNTS: Int
        _tmpROPETRIPSCOUNTS = _stmt.getLong(_cursorIndexOfROPETRIPSCOUNTS).toInt()
        val _tmpMAXMET: Int
        _tmpMAXMET = _stmt.getLong(_cursorIndexOfMAXMET).toInt()
        val _tmpISDELETE: Int
        // IS_DELETE stays an Int rather than a Boolean, so values other than 0 and 1 are kept as
        // stored.
        _tmpISDELETE = _stmt.getLong(_cursorIndexOfISDELETE).toInt()
        val _tmpMOVINGTIME: Long
        // MOVING_TIME is the only integer column kept as Long, so it is not truncated to 32 bits.
        _tmpMOVINGTIME = _stmt.getLong(_cursorIndexOfMOVINGTIME)
        val _tmpUNIONSPORTKEY: String?
        if (_stmt.isNull(_cursorIndexOfUNIONSPORTKEY)) {
          _tmpUNIONSPORTKEY = null
        } else {
          _tmpUNIONSPORTKEY = _stmt.getText(_cursorIndexOfUNIONSPORTKEY)
        }
        val _tmpPACELAPLIST: List<PaceLap>?
        val _tmp_8: String?
        if (_stmt.isNull(_cursorIndexOfPACELAPLIST)) {
          _tmp_8 = null
        } else {
          _tmp_8 = _stmt.getText(_cursorIndexOfPACELAPLIST)
        }
        _tmpPACELAPLIST = __paceLapConverter.convertToEntityProperty(_tmp_8) as MutableList<PaceLap>
        val _tmpEFFECTINFO: String?
        if (_stmt.isNull(_cursorIndexOfEFFECTINFO)) {
          _tmpEFFECTINFO = null
        } else {
          _tmpEFFECTINFO = _stmt.getText(_cursorIndexOfEFFECTINFO)
        }
        val _tmpSPORTSLOAD: String?
        if (_stmt.isNull(_cursorIndexOfSPORTSLOAD)) {
          _tmpSPORTSLOAD = null
        } else {
          _tmpSPORTSLOAD = _stmt.getText(_cursorIndexOfSPORTSLOAD)
        }
        val _tmpRECOVERYTIME: Int
        _tmpRECOVERYTIME = _stmt.getLong(_cursorIndexOfRECOVERYTIME).toInt()
        val _tmpTRAININGFEEL: String?
        if (_stmt.isNull(_cursorIndexOfTRAININGFEEL)) {
          _tmpTRAININGFEEL = null
        } else {
          _tmpTRAININGFEEL = _stmt.getText(_cursorIndexOfTRAININGFEEL)
        }
        val _tmpPULLTIME: Int
        _tmpPULLTIME = _stmt.getLong(_cursorIndexOfPULLTIME).toInt()
        val _tmpFREETIME: Int
        _tmpFREETIME = _stmt.getLong(_cursorIndexOfFREETIME).toInt()
        // Arguments are positional and many share the Int type. A swap against the SportTable
        // constructor order still compiles and silently puts values in the wrong fields.
        _item = SportTable(_tmpStartTime,_tmpBLEADDRESS,_tmpENDTIME,_tmpDURATION,_tmpTYPE,_tmpSTEPS,_tmpCAL,_tmpSPEED,_tmpTARGET,_tmpDISTANCE,_tmpHEARRATEINTERVAL,_tmpAVRHEARTRATE,_tmpMAXHEARTRATE,_tmpMINHEARTRATE,_tmpSPORTCOUNTER,_tmpSWIMSTYLE,_tmpSWOLF,_tmpTRIPTIMES,_tmpPADDLECOUNT,_tmpPADDLESPEED,_tmpHEARTRATE,_tmpSPEEDARRAY,_tmpSPACEARRAY,_tmpPOINTS,_tmpCOORDTYPE,_tmpPOINTSISLOAD,_tmpISUPDATE,_tmpISNOALLDATA,_tmpDATASOURCE,_tmpAVGSTEPFREQ,_tmpAVGSTEPSTRIDE,_tmpASCENT,_tmpDESCEND,_tmpSWIMMINGPOOLLENGTH,_tmpSWOLFLIST,_tmpMAXCONSECUTIVEJUMPS,_tmpROPETRIPSCOUNTS,_tmpMAXMET,_tmpISDELETE,_tmpMOVINGTIME,_tmpUNIONSPORTKEY,_tmpPACELAPLIST,_tmpEFFECTINFO,_tmpSPORTSLOAD,_tmpRECOVERYTIME,_tmpTRAININGFEEL,_tmpPULLTIME,_tmpFREETIME)
        _result.add(_item)
      }
    } finally {
      _stmt.close()
    }
    return _result
  }

  // Reads the first row by column position into a SportBasicTable, or null when there is none.
  internal fun queryEarliestSport(_sql: String, _connection: SQLiteConnection): SportBasicTable? {
    // Columns are read by fixed position 0 to 41, so the SELECT must return them in exactly this
    // order. A reordered or inserted column shifts every later field without any error, because
    // nothing is checked by name.
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    val _result: SportBasicTable?
    try {
      // Only the first row is read and any further rows are ignored. Which row comes first is
      // decided by the SQL.
      if (_stmt.step()) {
        val _tmpStartTime: Date?
        _tmpStartTime = DateConverter.toDate(if (_stmt.isNull(0)) null else _stmt.getLong(0))
        val _tmpBLEADDRESS: String?
        if (_stmt.isNull(1)) {
          _tmpBLEADDRESS = null
        } else {
          _tmpBLEADDRESS = _stmt.getText(1)
        }
        val _tmpENDTIME: Date?
        _tmpENDTIME = DateConverter.toDate(if (_stmt.isNull(2)) null else _stmt.getLong(2))
        val _tmpDURATION: Int
        _tmpDURATION = _stmt.getLong(3).toInt()
        val _tmpTYPE: Int
        _tmpTYPE = _stmt.getLong(4).toInt()
        val _tmpSTEPS: Int
        _tmpSTEPS = _stmt.getLong(5).toInt()
        val _tmpCAL: Int
        _tmpCAL = _stmt.getLong(6).toInt()
        val _tmpSPEED: Int
        _tmpSPEED = _stmt.getLong(7).toInt()
        val _tmpTARGET: String?
        if (_stmt.isNull(8)) {
          _tmpTARGET = null
        } else {
          _tmpTARGET = _stmt.getText(8)
        }
        val _tmpDISTANCE: Float
        _tmpDISTANCE = _stmt.getDouble(9).toFloat()
        val _tmpHEARRATEINTERVAL: Int
        _tmpHEARRATEINTERVAL = _stmt.getLong(10).toInt()
        val _tmpAVRHEARTRATE: Int
        _tmpAVRHEARTRATE = _stmt.getLong(11).toInt()
        val _tmpMAXHEARTRATE: Int
        _tmpMAXHEARTRATE = _stmt.getLong(12).toInt()
        val _tmpMINHEARTRATE: Int
        _tmpMINHEARTRATE = _stmt.getLong(13).toInt()
        val _tmpSPORTCOUNTER: Int
        _tmpSPORTCOUNTER = _stmt.getLong(14).toInt()
        val _tmpSWIMSTYLE: Int
        _tmpSWIMSTYLE = _stmt.getLong(15).toInt()
        val _tmpSWOLF: Int
        _tmpSWOLF = _stmt.getLong(16).toInt()
        val _tmpTRIPTIMES: Int
        _tmpTRIPTIMES = _stmt.getLong(17).toInt()
        val _tmpPADDLECOUNT: Int
        _tmpPADDLECOUNT = _stmt.getLong(18).toInt()
        val _tmpPADDLESPEED: Int
        _tmpPADDLESPEED = _stmt.getLong(19).toInt()
        // Position 20 is COORD_TYPE here because this row type has no heart-rate, speed, space or
        // point arrays. Positions from this point on therefore differ from the SportTable mapping.
        val _tmpCOORDTYPE: Int
        _tmpCOORDTYPE = _stmt.getLong(20).toInt()
        val _tmpPOINTSISLOAD: Boolean
        val _tmp: Int
        _tmp = _stmt.getLong(21).toInt()
        _tmpPOINTSISLOAD = _tmp != 0
        val _tmpISUPDATE: Boolean
        val _tmp_1: Int
        _tmp_1 = _stmt.getLong(22).toInt()
        _tmpISUPDATE = _tmp_1 != 0
        val _tmpISNOALLDATA: Boolean
        val _tmp_2: Int
        _tmp_2 = _stmt.getLong(23).toInt()
        _tmpISNOALLDATA = _tmp_2 != 0
        val _tmpDATASOURCE: Int?
        if (_stmt.isNull(24)) {
          _tmpDATASOURCE = null
        } else {
          _tmpDATASOURCE = _stmt.getLong(24).toInt()
        }
        val _tmpAVGSTEPFREQ: Int
        _tmpAVGSTEPFREQ = _stmt.getLong(25).toInt()
        val _tmpAVGSTEPSTRIDE: Int
        _tmpAVGSTEPSTRIDE = _stmt.getLong(26).toInt()
        val _tmpASCENT: Int
        _tmpASCENT = _stmt.getLong(27).toInt()
        val _tmpDESCEND: Int
        _tmpDESCEND = _stmt.getLong(28).toInt()
        val _tmpSWIMMINGPOOLLENGTH: Int
        _tmpSWIMMINGPOOLLENGTH = _stmt.getLong(29).toInt()
        // The swolf list is not part of this row, so position 30 goes straight to max consecutive
        // jumps.
        val _tmpMAXCONSECUTIVEJUMPS: Int
        _tmpMAXCONSECUTIVEJUMPS = _stmt.getLong(30).toInt()
        val _tmpROPETRIPSCOUNTS: Int
        _tmpROPETRIPSCOUNTS = _stmt.getLong(31).toInt()
        val _tmpMAXMET: Int
        _tmpMAXMET = _stmt.getLong(32).toInt()
        val _tmpISDELETE: Int
        _tmpISDELETE = _stmt.getLong(33).toInt()
        val _tmpMOVINGTIME: Long
        _tmpMOVINGTIME = _stmt.getLong(34)
        val _tmpUNIONSPORTKEY: String?
        if (_stmt.isNull(35)) {
          _tmpUNIONSPORTKEY = null
        } else {
          _tmpUNIONSPORTKEY = _stmt.getText(35)
        }
        val _tmpPACELAPLIST: List<PaceLap>?
        val _tmp_3: String?
        if (_stmt.isNull(36)) {
          _tmp_3 = null
        } else {
          _tmp_3 = _stmt.getText(36)
        }
        // The pace-lap converter is the only converter used for this row type.
        _tmpPACELAPLIST = __paceLapConverter.convertToEntityProperty(_tmp_3) as MutableList<PaceLap>
        val _tmpEFFECTINFO: String?
        if (_stmt.isNull(37)) {
          _tmpEFFECTINFO = null
        } else {
          _tmpEFFECTINFO = _stmt.getText(37)
        }
        val _tmpSPORTSLOAD: String?
        if (_stmt.isNull(38)) {
          _tmpSPORTSLOAD = null
        } else {
          _tmpSPORTSLOAD = _stmt.getText(38)
        }
        val _tmpRECOVERYTIME: Int
        _tmpRECOVERYTIME = _stmt.getLong(39).toInt()
        val _tmpPULLTIME: Int
        // Training feel is not part of this row either, so pull time follows recovery time
        // directly at position 40.
        _tmpPULLTIME = _stmt.getLong(40).toInt()
        val _tmpFREETIME: Int
        _tmpFREETIME = _stmt.getLong(41).toInt()
        // The same positional rule applies as for SportTable: argument order must match the
        // SportBasicTable constructor.
        _result = SportBasicTable(_tmpStartTime,_tmpBLEADDRESS,_tmpENDTIME,_tmpDURATION,_tmpTYPE,_tmpSTEPS,_tmpCAL,_tmpSPEED,_tmpTARGET,_tmpDISTANCE,_tmpHEARRATEINTERVAL,_tmpAVRHEARTRATE,_tmpMAXHEARTRATE,_tmpMINHEARTRATE,_tmpSPORTCOUNTER,_tmpSWIMSTYLE,_tmpSWOLF,_tmpTRIPTIMES,_tmpPADDLECOUNT,_tmpPADDLESPEED,_tmpCOORDTYPE,_tmpPOINTSISLOAD,_tmpISUPDATE,_tmpISNOALLDATA,_tmpDATASOURCE,_tmpAVGSTEPFREQ,_tmpAVGSTEPSTRIDE,_tmpASCENT,_tmpDESCEND,_tmpSWIMMINGPOOLLENGTH,_tmpMAXCONSECUTIVEJUMPS,_tmpROPETRIPSCOUNTS,_tmpMAXMET,_tmpISDELETE,_tmpMOVINGTIME,_tmpUNIONSPORTKEY,_tmpPACELAPLIST,_tmpEFFECTINFO,_tmpSPORTSLOAD,_tmpRECOVERYTIME,_tmpPULLTIME,_tmpFREETIME)
      } else {
        _result = null
      }
    } finally {
      _stmt.close()
    }
    return _result
  }

/**
 * Room DAO implementation that maps SQLite rows to sport entities. Each instance holds one
 * instance of each converter and reuses it for every row it reads.
 */
    /**
     * Maps every row of the prepared query to a SportBasicTable. Columns are read by fixed
     * position 0 to 41, so the SELECT must list exactly these columns in exactly this order.
     * Adding, removing or reordering a column shifts every later read without raising an error. An
     * empty result returns an empty list.
     */
    private fun querySportBasicDataByLatest(
        _sql: String,
        _argCount: Int,
        __dao: SportDao_Impl,
        _connection: SQLiteConnection
    ): List<SportBasicTable> {
        // Prepared on the caller's connection and closed in the finally block below, so the
        // statement never outlives this call.
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        val _result: MutableList<SportBasicTable> = ArrayList<SportBasicTable>()
        try {
            var _argIndex: Int = 1
            // SQLite parameters are numbered from 1, so the statement's only placeholder receives
            // _argCount. A query with a second placeholder would leave that one unbound.
            _stmt.bindLong(_argIndex, _argCount.toLong())
            // Each step advances one row. The loop ends when step returns false, after the last
            // row or at once for an empty result.
            while (_stmt.step()) {
                val _item: SportBasicTable
                val _tmp: Date?
                val _tmp_1: Long?
                if (_stmt.isNull(0)) {
                    _tmp_1 = null
                } else {
                    _tmp_1 = _stmt.getLong(0)
                }
                // A NULL START_TIME reaches DateConverter.toDate as null, not as 0, because isNull
                // is checked first.
                _tmp = DateConverter.toDate(_tmp_1)

                val _tmpStartTime: Date?
                _tmpStartTime = _tmp
                val _tmpBleAddress: String?
                if (_stmt.isNull(1)) {
                    _tmpBleAddress = null
                } else {
                    _tmpBleAddress = _stmt.getText(1)
                }
                val _tmpEndTime: Date?
                val _tmp_2: Long?
                if (_stmt.isNull(2)) {
                    _tmp_2 = null
                } else {
                    _tmp_2 = _stmt.getLong(2)
                }
                _tmpEndTime = DateConverter.toDate(_tmp_2)

                val _tmpDuration: Int
                // Non-nullable integer columns are read with no isNull check, so a NULL reads as
                // 0. toInt keeps only the low 32 bits: a stored 4294967297 becomes 1, and
                // 2147483648 becomes -2147483648.
                _tmpDuration = _stmt.getLong(3).toInt()
                val _tmpType: Int
                _tmpType = _stmt.getLong(4).toInt()
                val _tmpSteps: Int
                _tmpSteps = _stmt.getLong(5).toInt()
                val _tmpCal: Int
                _tmpCal = _stmt.getLong(6).toInt()
                val _tmpSpeed: Int
                _tmpSpeed = _stmt.getLong(7).toInt()
                val _tmpTarget: String?
                if (_stmt.isNull(8)) {
                    _tmpTarget = null
                } else {
                    _tmpTarget = _stmt.getText(8)
                }
                val _tmpDistance: Float
                // The column is read as a double and narrowed to Float, keeping about 7
                // significant digits. For example, 16777217.0 becomes 16777216.0.
                _tmpDistance = _stmt.getDouble(9).toFloat()
                val _tmpHeartRateInterval: Int
                _tmpHeartRateInterval = _stmt.getLong(10).toInt()
                val _tmpAvrHeartRate: Int
                _tmpAvrHeartRate = _stmt.getLong(11).toInt()
                val _tmpMaxHeartRate: Int
                _tmpMaxHeartRate = _stmt.getLong(12).toInt()
                val _tmpMinHeartRate: Int
                _tmpMinHeartRate = _stmt.getLong(13).toInt()
                val _tmpSportcounter: Int
                _tmpSportcounter = _stmt.getLong(14).toInt()
                val _tmpSwimStyle: Int
                _tmpSwimStyle = _stmt.getLong(15).toInt()
                val _tmpSwolf: Int
                _tmpSwolf = _stmt.getLong(16).toInt()
                val _tmpTripTimes: Int
                _tmpTripTimes = _stmt.getLong(17).toInt()
                val _tmpPaddleCount: Int
                _tmpPaddleCount = _stmt.getLong(18).toInt()
                val _tmpPaddleSpeed: Int
                _tmpPaddleSpeed = _stmt.getLong(19).toInt()
                val _tmpHeartrate: Int
                _tmpHeartrate = _stmt.getLong(20).toInt()
                val _tmpIsExercise: Boolean
                val _tmp_3: Int
                _tmp_3 = _stmt.getLong(21).toInt()
                // Any non-zero value maps to true, including negatives. The narrowing to Int
                // happens first, so a stored 4294967296 becomes 0 and reads as false.
                _tmpIsExercise = _tmp_3 != 0
                val _tmpIsUpdate: Boolean
                val _tmp_4: Int
                _tmp_4 = _stmt.getLong(22).toInt()
                _tmpIsUpdate = _tmp_4 != 0
                val _tmpIsOutdoor: Boolean
                val _tmp_5: Int
                _tmp_5 = _stmt.getLong(23).toInt()
                _tmpIsOutdoor = _tmp_5 != 0
                // This is the only integer column checked for NULL, so a missing value stays null
                // instead of becoming 0.
                val _tmpDataSource: Int?
                val _tmp_6: Int?
                if (_stmt.isNull(24)) {
                    _tmp_6 = null
                } else {
                    _tmp_6 = _stmt.getLong(24).toInt()
                }
                _tmpDataSource = _tmp_6
                val _tmpAvgStepFreq: Int
                _tmpAvgStepFreq = _stmt.getLong(25).toInt()
                val _tmpAvgStepStride: Int
                _tmpAvgStepStride = _stmt.getLong(26).toInt()
                val _tmpAscent: Int
                _tmpAscent = _stmt.getLong(27).toInt()
                val _tmpDescend: Int
                _tmpDescend = _stmt.getLong(28).toInt()
                val _tmpSwimmingPoolLength: Int
                _tmpSwimmingPoolLength = _stmt.getLong(29).toInt()
                val _tmpMaxConsecutiveJumps: Int
                _tmpMaxConsecutiveJumps = _stmt.getLong(30).toInt()
                val _tmpRopeTripsCounts: Int
                _tmpRopeTripsCounts = _stmt.getLong(31).toInt()
                val _tmpMaxMet: Int
                _tmpMaxMet = _stmt.getLong(32).toInt()
                // Stored and passed on as an Int, not converted to a Boolean like the other flag
                // columns.
                val _tmpIsDelete: Int
                _tmpIsDelete = _stmt.getLong(33).toInt()
                // Kept as a Long, so this value is not truncated to 32 bits like the Int columns.
                val _tmpMovingTime: Long
                _tmpMovingTime = _stmt.getLong(34)
                val _tmpUnionSportKey: String?
                if (_stmt.isNull(35)) {
                    _tmpUnionSportKey = null
                } else {
                    _tmpUnionSportKey = _stmt.getText(35)
                }
                val _tmpPaceLap: List<PaceLap>
                var _tmp_7: String?
                if (_stmt.isNull(36)) {
                    _tmp_7 = null
                } else {
                    _tmp_7 = _stmt.getText(36)
                }
                // The converter receives null when the column is NULL. The declared List<PaceLap>
                // type means it must still return a non-null list.
                _tmpPaceLap = __dao.__paceLapConverter.convertToEntityProperty(_tmp_7) as MutableList<PaceLap>

                val _tmpEffectInfo: String?
                if (_stmt.isNull(37)) {
                    _tmpEffectInfo = null
                } else {
                    _tmpEffectInfo = _stmt.getText(37)
                }
                val _tmpSportsLoad: String?
                if (_stmt.isNull(38)) {
                    _tmpSportsLoad = null
                } else {
                    _tmpSportsLoad = _stmt.getText(38)
                }
                val _tmpRecoveryTime: Int
                _tmpRecoveryTime = _stmt.getLong(39).toInt()
                val _tmpPullTime: Int
                _tmpPullTime = _stmt.getLong(40).toInt()
                val _tmpFreeTime: Int
                _tmpFreeTime = _stmt.getLong(41).toInt()
                // The arguments are positional and must follow the SportBasicTable constructor's
                // parameter order. Many neighbours are plain Ints, so swapping two of them still
                // compiles and silently stores values in the wrong fields.
                _item = SportBasicTable(
                    _tmpStartTime, _tmpBleAddress, _tmpEndTime, _tmpDuration, _tmpType, _tmpSteps,
                    _tmpCal, _tmpSpeed, _tmpTarget, _tmpDistance, _tmpHeartRateInterval, _tmpAvrHeartRate,
                    _tmpMaxHeartRate, _tmpMinHeartRate, _tmpSportcounter, _tmpSwimStyle, _tmpSwolf, _tmpTripTimes,
                    _tmpPaddleCount, _tmpPaddleSpeed, _tmpHeartrate, _tmpIsExercise, _tmpIsUpdate, _tmpIsOutdoor,
                    _tmpDataSource, _tmpAvgStepFreq, _tmpAvgStepStride, _tmpAscent, _tmpDescend, _tmpSwimmingPoolLength,
                    _tmpMaxConsecutiveJumps, _tmpRopeTripsCounts, _tmpMaxMet, _tmpIsDelete, _tmpMovingTime,
                    _tmpUnionSportKey, _tmpPaceLap, _tmpEffectInfo, _tmpSportsLoad, _tmpRecoveryTime, _tmpPullTime,
                    _tmpFreeTime
                )
                _result.add(_item)
            }
            return _result
        } finally {
            // The statement is closed on every exit, both after a normal return and when a read, a
            // bind or a converter throws.
            _stmt.close()
        }
    }

    /**
     * Maps every row of the prepared query to a SportTable. Unlike the positional reader above,
     * columns are found by name, so extra or reordered columns in the result are tolerated.
     */
    private fun querySportByTimeRange(
        _sql: String,
        startTime: Long, endTime: Long, minDuration: Long, maxDuration: Long,
        __dao: SportDao_Impl,
        _connection: SQLiteConnection
    ): List<SportTable> {
        // Prepared before the try. If prepare throws, there is no statement to close and the
        // finally block is never reached.
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        val _result: MutableList<SportTable> = ArrayList<SportTable>()
        try {
            var _argIndex: Int = 1
            // The values bind to placeholders 1 to 4 in this order: startTime, endTime,
            // minDuration, maxDuration. The placeholders in _sql must appear in that same order.
            _stmt.bindLong(_argIndex, startTime)
            _argIndex = 2
            _stmt.bindLong(_argIndex, endTime)
            _argIndex = 3
            _stmt.bindLong(_argIndex, minDuration)
            _argIndex = 4
            _stmt.bindLong(_argIndex, maxDuration)
            // Column positions are looked up by name once, before stepping, and reused for every
            // row. This lets the SELECT list columns in any order. getColumnIndexOrThrow throws if
            // a name is absent, so the query must select every column named here, spelled exactly
            // as written, including HEARRATE_INTERVAL.
            val _columnIndexOfStartTime: Int =
                getColumnIndexOrThrow(_stmt, "START_TIME")
            val _columnIndexOfBleAddress: Int =
                getColumnIndexOrThrow(_stmt, "BLE_ADDRESS")
            val _columnIndexOfEndTime: Int =
                getColumnIndexOrThrow(_stmt, "END_TIME")
            val _columnIndexOfDuration: Int =
                getColumnIndexOrThrow(_stmt, "DURATION")
            val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "TYPE")
            val _columnIndexOfSteps: Int = getColumnIndexOrThrow(_stmt, "STEPS")
            val _columnIndexOfCal: Int = getColumnIndexOrThrow(_stmt, "CAL")
            val _columnIndexOfSpeed: Int = getColumnIndexOrThrow(_stmt, "SPEED")
            val _columnIndexOfTarget: Int =
                getColumnIndexOrThrow(_stmt, "TARGET")
            val _columnIndexOfDistance: Int =
                getColumnIndexOrThrow(_stmt, "DISTANCE")
            val _columnIndexOfHeartRateInterval: Int =
                getColumnIndexOrThrow(_stmt, "HEARRATE_INTERVAL")
            val _columnIndexOfAvrHeartRate: Int =
                getColumnIndexOrThrow(_stmt, "AVR_HEART_RATE")
            val _columnIndexOfMaxHeartRate: Int =
                getColumnIndexOrThrow(_stmt, "MAX_HEART_RATE")
            val _columnIndexOfMinHeartRate: Int =
                getColumnIndexOrThrow(_stmt, "MIN_HEART_RATE")
            val _columnIndexOfSportcounter: Int =
                getColumnIndexOrThrow(_stmt, "SPORTCOUNTER")
            val _columnIndexOfSwimStyle: Int =
                getColumnIndexOrThrow(_stmt, "SWIM_STYLE")
            val _columnIndexOfSwolf: Int = getColumnIndexOrThrow(_stmt, "SWOLF")
            val _columnIndexOfTripTimes: Int =
                getColumnIndexOrThrow(_stmt, "TRIP_TIMES")
            val _columnIndexOfPaddleCount: Int =
                getColumnIndexOrThrow(_stmt, "PADDLE_COUNT")
            val _columnIndexOfPaddleSpeed: Int =
                getColumnIndexOrThrow(_stmt, "PADDLE_SPEED")
            val _columnIndexOfHeartrate: Int =
                getColumnIndexOrThrow(_stmt, "HEARTRATE")
            val _columnIndexOfSpeedArray: Int =
                getColumnIndexOrThrow(_stmt, "SPEED_ARRAY")
            val _columnIndexOfSpaceArray: Int =
                getColumnIndexOrThrow(_stmt, "SPACE_ARRAY")
            val _columnIndexOfPoints: Int =
                getColumnIndexOrThrow(_stmt, "POINTS")
            val _columnIndexOfCoordType: Int =
                getColumnIndexOrThrow(_stmt, "COORD_TYPE")
            val _columnIndexOfPointsIsLoad: Int =
                getColumnIndexOrThrow(_stmt, "POINTS_IS_LOAD")
            val _columnIndexOfIsUpdate: Int =
                getColumnIndexOrThrow(_stmt, "IS_UPDATE")
            val _columnIndexOfIsNoAllData: Int =
                getColumnIndexOrThrow(_stmt, "IS_NO_ALL_DATA")
            val _columnIndexOfDataSource: Int =
                getColumnIndexOrThrow(_stmt, "DATA_SOURCE")
            val _columnIndexOfAvgStepFreq: Int =
                getColumnIndexOrThrow(_stmt, "AVG_STEP_FREQ")
            val _columnIndexOfAvgStepStride: Int =
                getColumnIndexOrThrow(_stmt, "AVG_STEP_STRIDE")
            val _columnIndexOfAscent: Int =
                getColumnIndexOrThrow(_stmt, "ASCENT")
            val _columnIndexOfDescend: Int =
                getColumnIndexOrThrow(_stmt, "DESCEND")
            val _columnIndexOfSwimmingPoolLength: Int =
                getColumnIndexOrThrow(_stmt, "SWIMMING_POOL_LENGTH")
            val _columnIndexOfSwolfList: Int =
                getColumnIndexOrThrow(_stmt, "SWOLF_LIST")
            val _columnIndexOfMaxConsecutiveJumps: Int =
                getColumnIndexOrThrow(_stmt, "MAX_CONSECUTIVE_JUMPS")
            val _columnIndexOfRopeTripsCounts: Int =
                getColumnIndexOrThrow(_stmt, "ROPE_TRIPS_COUNTS")
            val _columnIndexOfMaxMet: Int = getColumnIndexOrThrow(_stmt, "MAX_MET")
            val _columnIndexOfIsDelete: Int =
                getColumnIndexOrThrow(_stmt, "IS_DELETE")
            val _columnIndexOfMovingTime: Int =
                getColumnIndexOrThrow(_stmt, "MOVING_TIME")
            val _columnIndexOfUnionSportKey: Int =
                getColumnIndexOrThrow(_stmt, "UNION_SPORT_KEY")
            val _columnIndexOfPaceLap: Int =
                getColumnIndexOrThrow(_stmt, "PACE_LAP_LIST")
            val _columnIndexOfEffectInfo: Int =
                getColumnIndexOrThrow(_stmt, "EFFECT_INFO")
            val _columnIndexOfSportsLoad: Int =
                getColumnIndexOrThrow(_stmt, "SPORTS_LOAD")
            val _columnIndexOfRecoveryTime: Int =
                getColumnIndexOrThrow(_stmt, "RECOVERY_TIME")
            val _columnIndexOfTrainingFeel: Int =
                getColumnIndexOrThrow(_stmt, "TRAINING_FEEL")
            val _columnIndexOfPullTime: Int =
                getColumnIndexOrThrow(_stmt, "PULL_TIME")
            val _columnIndexOfFreeTime: Int =
                getColumnIndexOrThrow(_stmt, "FREE_TIME")
            // Rows are appended in the order the query returns them. No sorting happens here.
            while (_stmt.step()) {
                val _item: SportTable
                val _tmpStartTime: Date?
                val _tmp: Long?
                if (_stmt.isNull(_columnIndexOfStartTime)) {
                    _tmp = null
                } else {
                    _tmp = _stmt.getLong(_columnIndexOfStartTime)
                }
                // The isNull check passes a null Long for a NULL column, so the converter never
                // sees 0 for a missing time.
                _tmpStartTime = DateConverter.toDate(_tmp)
                val _tmpBleAddress: String?
                if (_stmt.isNull(_columnIndexOfBleAddress)) {
                    _tmpBleAddress = null
                } else {
                    _tmpBleAddress = _stmt.getText(_columnIndexOfBleAddress)
                }
                val _tmpEndTime: Date?
                val _tmp_1: Long?
                if (_stmt.isNull(_columnIndexOfEndTime)) {
                    _tmp_1 = null
                } else {
                    _tmp_1 = _stmt.getLong(_columnIndexOfEndTime)
                }
                _tmpEndTime = DateConverter.toDate(_tmp_1)
                val _tmpDuration: Int
                _tmpDuration = _stmt.getLong(_columnIndexOfDuration).toInt()
                val _tmpType: Int
                _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
                val _tmpSteps: Int
                _tmpSteps = _stmt.getLong(_columnIndexOfSteps).toInt()
                val _tmpCal: Int
                _tmpCal = _stmt.getLong(_columnIndexOfCal).toInt()
                val _tmpSpeed: Int
                _tmpSpeed = _stmt.getLong(_columnIndexOfSpeed).toInt()
                val _tmpTarget: String?
                if (_stmt.isNull(_columnIndexOfTarget)) {
                    _tmpTarget = null
                } else {
                    _tmpTarget = _stmt.getText(_columnIndexOfTarget)
                }
                val _tmpDistance: Float
                // Narrowing to Float drops precision. For example, 16777217.0 is stored in the
                // entity as 16777216.0.
                _tmpDistance = _stmt.getDouble(_columnIndexOfDistance).toFloat()
                val _tmpHeartRateInterval: Int
                _tmpHeartRateInterval = _stmt.getLong(_columnIndexOfHeartRateInterval).toInt()
                val _tmpAvrHeartRate: Int
                _tmpAvrHeartRate = _stmt.getLong(_columnIndexOfAvrHeartRate).toInt()
                val _tmpMaxHeartRate: Int
                _tmpMaxHeartRate = _stmt.getLong(_columnIndexOfMaxHeartRate).toInt()
                val _tmpMinHeartRate: Int
                _tmpMinHeartRate = _stmt.getLong(_columnIndexOfMinHeartRate).toInt()
                val _tmpSportcounter: Int
                _tmpSportcounter = _stmt.getLong(_columnIndexOfSportcounter).toInt()
                val _tmpSwimStyle: Int
                _tmpSwimStyle = _stmt.getLong(_columnIndexOfSwimStyle).toInt()
                val _tmpSwolf: Int
                _tmpSwolf = _stmt.getLong(_columnIndexOfSwolf).toInt()
                val _tmpTripTimes: Int
                _tmpTripTimes = _stmt.getLong(_columnIndexOfTripTimes).toInt()
                val _tmpPaddleCount: Int
                _tmpPaddleCount = _stmt.getLong(_columnIndexOfPaddleCount).toInt()
                val _tmpPaddleSpeed: Int
                _tmpPaddleSpeed = _stmt.getLong(_columnIndexOfPaddleSpeed).toInt()
                val _tmpHeartrate: IntArray?
                val _tmp_2: String?
                if (_stmt.isNull(_columnIndexOfHeartrate)) {
                    _tmp_2 = null
                } else {
                    _tmp_2 = _stmt.getText(_columnIndexOfHeartrate)
                }
                // A NULL column passes null to the converter. The field type is a non-null
                // IntArray, so the converter must return an array even then. The same holds for
                // the SPEED_ARRAY, SPACE_ARRAY and SWOLF_LIST columns below.
                _tmpHeartrate = __dao.__integerConverterEmpty.convertToEntityProperty(_tmp_2)
                val _tmpSpeedArray: IntArray?
                val _tmp_3: String?
                if (_stmt.isNull(_columnIndexOfSpeedArray)) {
                    _tmp_3 = null
                } else {
                    _tmp_3 = _stmt.getText(_columnIndexOfSpeedArray)
                }
                _tmpSpeedArray = __dao.__integerConverterEmpty.convertToEntityProperty(_tmp_3)
                val _tmpSpaceArray: IntArray?
                val _tmp_4: String?
                if (_stmt.isNull(_columnIndexOfSpaceArray)) {
                    _tmp_4 = null
                } else {
                    _tmp_4 = _stmt.getText(_columnIndexOfSpaceArray)
                }
                _tmpSpaceArray = __dao.__integerConverterEmpty.convertToEntityProperty(_tmp_4)
                val _tmpPoints: List<LatlngPoint>
                val _tmp_5: String?
                if (_stmt.isNull(_columnIndexOfPoints)) {
                    _tmp_5 = null
                } else {
                    _tmp_5 = _stmt.getText(_columnIndexOfPoints)
                }
                // A NULL POINTS column passes null to the converter, which must still return a
                // non-null List<LatlngPoint>.
                _tmpPoints = __dao.__latlngConverter.convertToEntityProperty(_tmp_5) as MutableList<LatlngPoint>
                val _tmpCoordType: Int
                _tmpCoordType = _stmt.getLong(_columnIndexOfCoordType).toInt()
                val _tmpPointsIsLoad: Boolean
                val _tmp_6: Int
                _tmp_6 = _stmt.getLong(_columnIndexOfPointsIsLoad).toInt()
                // Any non-zero stored value is true. The value is narrowed to Int before the test,
                // so 4294967296 reads as false.
                _tmpPointsIsLoad = _tmp_6 != 0
                val _tmpIsUpdate: Boolean
                val _tmp_7: Int
                _tmp_7 = _stmt.getLong(_columnIndexOfIsUpdate).toInt()
                _tmpIsUpdate = _tmp_7 != 0
                val _tmpIsNoAllData: Boolean
                val _tmp_8: Int
                _tmp_8 = _stmt.getLong(_columnIndexOfIsNoAllData).toInt()
                _tmpIsNoAllData = _tmp_8 != 0
                // NULL is kept as null here rather than read as 0, matching the nullable Int?
                // field.
                val _tmpDataSource: Int?
                val _tmp_9: Int?
                if (_stmt.isNull(_columnIndexOfDataSource)) {
                    _tmp_9 = null
                } else {
                    _tmp_9 = _stmt.getLong(_columnIndexOfDataSource).toInt()
                }
                _tmpDataSource = _tmp_9
                val _tmpAvgStepFreq: Int
                _tmpAvgStepFreq = _stmt.getLong(_columnIndexOfAvgStepFreq).toInt()
                val _tmpAvgStepStride: Int
                _tmpAvgStepStride = _stmt.getLong(_columnIndexOfAvgStepStride).toInt()
                val _tmpAscent: Int
                _tmpAscent = _stmt.getLong(_columnIndexOfAscent).toInt()
                val _tmpDescend: Int
                _tmpDescend = _stmt.getLong(_columnIndexOfDescend).toInt()
                val _tmpSwimmingPoolLength: Int
                _tmpSwimmingPoolLength = _stmt.getLong(_columnIndexOfSwimmingPoolLength).toInt()
                val _tmpSwolfList: IntArray?
                val _tmp_10: String?
                if (_stmt.isNull(_columnIndexOfSwolfList)) {
                    _tmp_10 = null
                } else {
                    _tmp_10 = _stmt.getText(_columnIndexOfSwolfList)
                }
                _tmpSwolfList = __dao.__integerConverterEmpty.convertToEntityProperty(_tmp_10)
                val _tmpMaxConsecutiveJumps: Int
                _tmpMaxConsecutiveJumps = _stmt.getLong(_columnIndexOfMaxConsecutiveJumps).toInt()
                val _tmpRopeTripsCounts: Int
                _tmpRopeTripsCounts = _stmt.getLong(_columnIndexOfRopeTripsCounts).toInt()
                val _tmpMaxMet: Int
                _tmpMaxMet = _stmt.getLong(_columnIndexOfMaxMet).toInt()
                val _tmpIsDelete: Int
                _tmpIsDelete = _stmt.getLong(_columnIndexOfIsDelete).toInt()
                val _tmpMovingTime: Long
                _tmpMovingTime = _stmt.getLong(_columnIndexOfMovingTime)
                val _tmpUnionSportKey: String?
                if (_stmt.isNull(_columnIndexOfUnionSportKey)) {
                    _tmpUnionSportKey = null
                } else {
                    _tmpUnionSportKey = _stmt.getText(_columnIndexOfUnionSportKey)
                }
                val _tmpPaceLap: List<PaceLap>
                val _tmp_11: String?
                if (_stmt.isNull(_columnIndexOfPaceLap)) {
                    _tmp_11 = null
                } else {
                    _tmp_11 = _stmt.getText(_columnIndexOfPaceLap)
                }
                _tmpPaceLap = __dao.__paceLapConverter.convertToEntityProperty(_tmp_11) as MutableList<PaceLap>
                val _tmpEffectInfo: String?
                if (_stmt.isNull(_columnIndexOfEffectInfo)) {
                    _tmpEffectInfo = null
                } else {
                    _tmpEffectInfo = _stmt.getText(_columnIndexOfEffectInfo)
                }
                val _tmpSportsLoad: String?
                if (_stmt.isNull(_columnIndexOfSportsLoad)) {
                    _tmpSportsLoad = null
                } else {
                    _tmpSportsLoad = _stmt.getText(_columnIndexOfSportsLoad)
                }
                val _tmpRecoveryTime: Int
                _tmpRecoveryTime = _stmt.getLong(_columnIndexOfRecoveryTime).toInt()
                val _tmpTrainingFeel: String?
                if (_stmt.isNull(_columnIndexOfTrainingFeel)) {
                    _tmpTrainingFeel = null
                } else {
                    _tmpTrainingFeel = _stmt.getText(_columnIndexOfTrainingFeel)
                }
                val _tmpPullTime: Int
                _tmpPullTime = _stmt.getLong(_columnIndexOfPullTime).toInt()
                val _tmpFreeTime: Int
                _tmpFreeTime = _stmt.getLong(_columnIndexOfFreeTime).toInt()
                // The arguments are positional and must follow the SportTable constructor's
                // parameter order. Adjacent Int and IntArray arguments swapped within their own
                // type still compile and would mismatch fields silently.
                _item = SportTable(
                    _tmpStartTime, _tmpBleAddress, _tmpEndTime, _tmpDuration, _tmpType, _tmpSteps,
                    _tmpCal, _tmpSpeed, _tmpTarget, _tmpDistance, _tmpHeartRateInterval, _tmpAvrHeartRate,
                    _tmpMaxHeartRate, _tmpMinHeartRate, _tmpSportcounter, _tmpSwimStyle, _tmpSwolf, _tmpTripTimes,
                    _tmpPaddleCount, _tmpPaddleSpeed, _tmpHeartrate, _tmpSpeedArray, _tmpSpaceArray, _tmpPoints,
                    _tmpCoordType, _tmpPointsIsLoad, _tmpIsUpdate, _tmpIsNoAllData, _tmpDataSource, _tmpAvgStepFreq,
                    _tmpAvgStepStride, _tmpAscent, _tmpDescend, _tmpSwimmingPoolLength, _tmpSwolfList, _tmpMaxConsecutiveJumps,
                    _tmpRopeTripsCounts, _tmpMaxMet, _tmpIsDelete, _tmpMovingTime, _tmpUnionSportKey, _tmpPaceLap,
                    _tmpEffectInfo, _tmpSportsLoad, _tmpRecoveryTime, _tmpTrainingFeel, _tmpPullTime, _tmpFreeTime
                )
                _result.add(_item)
            }
            return _result
        } finally {
            // Closing here covers all exits, including a getColumnIndexOrThrow failure before any
            // row is stepped.
            _stmt.close()
        }
    }
  /**
   * Maps every row to a SportBasicTable by fixed position, so the query's select list must name
   * its 42 columns in exactly the constructor's parameter order. Reordering or inserting a column
   * shifts every later value into the wrong field without any error.
   */
  private fun sportDataBasicFieldsByStartTimeLambda(
    _sql: String,
    startTime: Long,
    _connection: SQLiteConnection,
  ): List<SportBasicTable> {
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    // The statement is closed in finally, so it is released even when stepping, a column read or a
    // converter throws.
    return try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, startTime)
      val _result: MutableList<SportBasicTable> = mutableListOf()
      // Each step advances one row; when no rows match, the loop body never runs and an empty list
      // is returned, never null.
      while (_stmt.step()) {
        val _item: SportBasicTable
        // A NULL column is passed as null rather than as 0, so the date converter decides how a
        // missing time is represented.
        val _item_0: Date?
        _item_0 = DateConverter.toDate(if (_stmt.isNull(0)) null else _stmt.getLong(0))
        val _item_1: String?
        if (_stmt.isNull(1)) {
          _item_1 = null
        } else {
          _item_1 = _stmt.getText(1)
        }
        val _item_2: Date?
        _item_2 = DateConverter.toDate(if (_stmt.isNull(2)) null else _stmt.getLong(2))
        val _item_3: Int
        // A NULL read by getLong yields 0 under SQLite's rules, so non-nullable Int fields turn
        // NULL into 0. The toInt() call keeps only the low 32 bits, e.g. 4294967297 becomes 1 and
        // 2147483648 becomes -2147483648.
        _item_3 = _stmt.getLong(3).toInt()
        val _item_4: Int
        _item_4 = _stmt.getLong(4).toInt()
        val _item_5: Int
        _item_5 = _stmt.getLong(5).toInt()
        val _item_6: Int
        _item_6 = _stmt.getLong(6).toInt()
        val _item_7: Int
        _item_7 = _stmt.getLong(7).toInt()
        val _item_8: String?
        if (_stmt.isNull(8)) {
          _item_8 = null
        } else {
          _item_8 = _stmt.getText(8)
        }
        val _item_9: Float
        // The value comes back as a double and is narrowed to Float, so stored values with more
        // than about seven significant digits lose precision.
        _item_9 = _stmt.getDouble(9).toFloat()
        val _item_10: Int
        _item_10 = _stmt.getLong(10).toInt()
        val _item_11: Int
        _item_11 = _stmt.getLong(11).toInt()
        val _item_12: Int
        _item_12 = _stmt.getLong(12).toInt()
        val _item_13: Int
        _item_13 = _stmt.getLong(13).toInt()
        val _item_14: Int
        _item_14 = _stmt.getLong(14).toInt()
        val _item_15: Int
        _item_15 = _stmt.getLong(15).toInt()
        val _item_16: Int
        _item_16 = _stmt.getLong(16).toInt()
        val _item_17: Int
        _item_17 = _stmt.getLong(17).toInt()
        val _item_18: Int
        _item_18 = _stmt.getLong(18).toInt()
        val _item_19: Int
        _item_19 = _stmt.getLong(19).toInt()
        val _item_20: Int
        _item_20 = _stmt.getLong(20).toInt()
        val _tmp: Int
        _tmp = _stmt.getLong(21).toInt()
        val _item_21: Boolean
        // Any non-zero stored value counts as true, e.g. 2 and -1 are both true; only 0 and NULL,
        // which reads as 0, give false.
        _item_21 = _tmp != 0
        val _tmp_1: Int
        _tmp_1 = _stmt.getLong(22).toInt()
        val _item_22: Boolean
        _item_22 = _tmp_1 != 0
        val _tmp_2: Int
        _tmp_2 = _stmt.getLong(23).toInt()
        val _item_23: Boolean
        _item_23 = _tmp_2 != 0
        val _item_24: Int?
        _item_24 = if (_stmt.isNull(24)) null else _stmt.getLong(24).toInt()
        val _item_25: Int
        _item_25 = _stmt.getLong(25).toInt()
        val _item_26: Int
        _item_26 = _stmt.getLong(26).toInt()
        val _item_27: Int
        _item_27 = _stmt.getLong(27).toInt()
        val _item_28: Int
        _item_28 = _stmt.getLong(28).toInt()
        val _item_29: Int
        _item_29 = _stmt.getLong(29).toInt()
        val _item_30: Int
        _item_30 = _stmt.getLong(30).toInt()
        val _item_31: Int
        _item_31 = _stmt.getLong(31).toInt()
        val _item_32: Int
        _item_32 = _stmt.getLong(32).toInt()
        val _item_33: Int
        _item_33 = _stmt.getLong(33).toInt()
        val _item_34: Long
        // Read as Long with no narrowing, so values above the Int range survive here, unlike the
        // Int columns.
        _item_34 = _stmt.getLong(34)
        val _item_35: String?
        if (_stmt.isNull(35)) {
          _item_35 = null
        } else {
          _item_35 = _stmt.getText(35)
        }
        val _tmp_4: String?
        if (_stmt.isNull(36)) {
          _tmp_4 = null
        } else {
          _tmp_4 = _stmt.getText(36)
        }
        val _item_36: List<PaceLap>
        // The converter receives null whenever the column is NULL, yet its result is typed
        // non-null, so it must produce a list even for null input.
        _item_36 = __paceLapConverter.convertToEntityProperty(_tmp_4) as MutableList<PaceLap>
        val _item_37: String?
        if (_stmt.isNull(37)) {
          _item_37 = null
        } else {
          _item_37 = _stmt.getText(37)
        }
        val _item_38: String?
        if (_stmt.isNull(38)) {
          _item_38 = null
        } else {
          _item_38 = _stmt.getText(38)
        }
        val _item_39: Int
        _item_39 = _stmt.getLong(39).toInt()
        val _item_40: Int
        _item_40 = _stmt.getLong(40).toInt()
        val _item_41: Int
        _item_41 = _stmt.getLong(41).toInt()
        // The arguments are positional, so their order here must follow the constructor's
        // parameter order as well as the column positions above.
        _item =
            SportBasicTable(_item_0, _item_1, _item_2, _item_3, _item_4, _item_5, _item_6, _item_7,
            _item_8, _item_9, _item_10, _item_11, _item_12, _item_13, _item_14, _item_15, _item_16,
            _item_17, _item_18, _item_19, _item_20, _item_21, _item_22, _item_23, _item_24,
            _item_25, _item_26, _item_27, _item_28, _item_29, _item_30, _item_31, _item_32,
            _item_33, _item_34, _item_35, _item_36, _item_37, _item_38, _item_39, _item_40,
            _item_41)
        _result.add(_item)
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Maps every row to a SportTable by looking up each column by name, so the order of the select
   * list does not matter, but every listed column must be present.
   */
  private fun sportDataBetweenStartEndTypeLambda(
    _sql: String,
    startTime: Long,
    endTime: Long,
    type: Int,
    _connection: SQLiteConnection,
  ): List<SportTable> {
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    return try {
      var _argIndex: Int = 1
      // Parameters are 1-based and bound in placeholder order, so the query's placeholders must
      // appear as start time, end time, then type.
      _stmt.bindLong(_argIndex, startTime)
      _argIndex = 2
      _stmt.bindLong(_argIndex, endTime)
      _argIndex = 3
      _stmt.bindLong(_argIndex, type.toLong())
      // Each name must match the result column exactly as spelled; a renamed or missing column
      // makes this lookup throw before any row is read. The lookups run once per query, not once
      // per row.
      val _columnIndexOfStartTime: Int = getColumnIndexOrThrow(_stmt, "START_TIME")
      val _columnIndexOfBleAddress: Int = getColumnIndexOrThrow(_stmt, "BLE_ADDRESS")
      val _columnIndexOfEndTime: Int = getColumnIndexOrThrow(_stmt, "END_TIME")
      val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "DURATION")
      val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "TYPE")
      val _columnIndexOfSteps: Int = getColumnIndexOrThrow(_stmt, "STEPS")
      val _columnIndexOfCal: Int = getColumnIndexOrThrow(_stmt, "CAL")
      val _columnIndexOfSpeed: Int = getColumnIndexOrThrow(_stmt, "SPEED")
      val _columnIndexOfTarget: Int = getColumnIndexOrThrow(_stmt, "TARGET")
      val _columnIndexOfDistance: Int = getColumnIndexOrThrow(_stmt, "DISTANCE")
      val _columnIndexOfHeartrateInterval: Int = getColumnIndexOrThrow(_stmt, "HEARRATE_INTERVAL")
      val _columnIndexOfAvrHeartRate: Int = getColumnIndexOrThrow(_stmt, "AVR_HEART_RATE")
      val _columnIndexOfMaxHeartRate: Int = getColumnIndexOrThrow(_stmt, "MAX_HEART_RATE")
      val _columnIndexOfMinHeartRate: Int = getColumnIndexOrThrow(_stmt, "MIN_HEART_RATE")
      val _columnIndexOfSportCounter: Int = getColumnIndexOrThrow(_stmt, "SPORTCOUNTER")
      val _columnIndexOfSwimStyle: Int = getColumnIndexOrThrow(_stmt, "SWIM_STYLE")
      val _columnIndexOfSwolf: Int = getColumnIndexOrThrow(_stmt, "SWOLF")
      val _columnIndexOfTripTimes: Int = getColumnIndexOrThrow(_stmt, "TRIP_TIMES")
      val _columnIndexOfPaddleCount: Int = getColumnIndexOrThrow(_stmt, "PADDLE_COUNT")
      val _columnIndexOfPaddleSpeed: Int = getColumnIndexOrThrow(_stmt, "PADDLE_SPEED")
      val _columnIndexOfHeartRate: Int = getColumnIndexOrThrow(_stmt, "HEARTRATE")
      val _columnIndexOfSpeedArray: Int = getColumnIndexOrThrow(_stmt, "SPEED_ARRAY")
      val _columnIndexOfSpaceArray: Int = getColumnIndexOrThrow(_stmt, "SPACE_ARRAY")
      val _columnIndexOfPoints: Int = getColumnIndexOrThrow(_stmt, "POINTS")
      val _columnIndexOfCoordType: Int = getColumnIndexOrThrow(_stmt, "COORD_TYPE")
      val _columnIndexOfIsPointsLoad: Int = getColumnIndexOrThrow(_stmt, "POINTS_IS_LOAD")
      val _columnIndexOfIsUpdate: Int = getColumnIndexOrThrow(_stmt, "IS_UPDATE")
      val _columnIndexOfIsNoAllData: Int = getColumnIndexOrThrow(_stmt, "IS_NO_ALL_DATA")
      val _columnIndexOfDataSource: Int = getColumnIndexOrThrow(_stmt, "DATA_SOURCE")
      val _columnIndexOfAvgStepFreq: Int = getColumnIndexOrThrow(_stmt, "AVG_STEP_FREQ")
      val _columnIndexOfAvgStepStride: Int = getColumnIndexOrThrow(_stmt, "AVG_STEP_STRIDE")
      val _columnIndexOfAscent: Int = getColumnIndexOrThrow(_stmt, "ASCENT")
      val _columnIndexOfDescend: Int = getColumnIndexOrThrow(_stmt, "DESCEND")
      val _columnIndexOfSwimmingPoolLength: Int = getColumnIndexOrThrow(_stmt, "SWIMMING_POOL_LENGTH")
      val _columnIndexOfSwolfList: Int = getColumnIndexOrThrow(_stmt, "SWOLF_LIST")
      val _columnIndexOfMaxConsecutiveJumps: Int = getColumnIndexOrThrow(_stmt, "MAX_CONSECUTIVE_JUMPS")
      val _columnIndexOfRopeTripsCounts: Int = getColumnIndexOrThrow(_stmt, "ROPE_TRIPS_COUNTS")
      val _columnIndexOfMaxMet: Int = getColumnIndexOrThrow(_stmt, "MAX_MET")
      val _columnIndexOfIsDelete: Int = getColumnIndexOrThrow(_stmt, "IS_DELETE")
      val _columnIndexOfMovingTime: Int = getColumnIndexOrThrow(_stmt, "MOVING_TIME")
      val _columnIndexOfUnionSportKey: Int = getColumnIndexOrThrow(_stmt, "UNION_SPORT_KEY")
      val _columnIndexOfPaceLapList: Int = getColumnIndexOrThrow(_stmt, "PACE_LAP_LIST")
      val _columnIndexOfEffectInfo: Int = getColumnIndexOrThrow(_stmt, "EFFECT_INFO")
      val _columnIndexOfSportsLoad: Int = getColumnIndexOrThrow(_stmt, "SPORTS_LOAD")
      val _columnIndexOfRecoveryTime: Int = getColumnIndexOrThrow(_stmt, "RECOVERY_TIME")
      val _columnIndexOfTrainingFeel: Int = getColumnIndexOrThrow(_stmt, "TRAINING_FEEL")
      val _columnIndexOfPullTime: Int = getColumnIndexOrThrow(_stmt, "PULL_TIME")
      val _columnIndexOfFreeTime: Int = getColumnIndexOrThrow(_stmt, "FREE_TIME")
      // Stays empty, not null, when no row falls between the bounds with the given type.
      val _result: MutableList<SportTable> = mutableListOf()
      while (_stmt.step()) {
        val _item: SportTable
        val _tmp: Date?
        val _tmp_1: Long?
        if (_stmt.isNull(_columnIndexOfStartTime)) {
          _tmp_1 = null
        } else {
          _tmp_1 = _stmt.getLong(_columnIndexOfStartTime)
        }
        // The null check above keeps a NULL start time from being read as 0 before conversion.
        _tmp = DateConverter.toDate(_tmp_1)
        val _tmpBleAddress: String?
        if (_stmt.isNull(_columnIndexOfBleAddress)) {
          _tmpBleAddress = null
        } else {
          _tmpBleAddress = _stmt.getText(_columnIndexOfBleAddress)
        }
        val _tmp_2: Date?
        val _tmp_3: Long?
        if (_stmt.isNull(_columnIndexOfEndTime)) {
          _tmp_3 = null
        } else {
          _tmp_3 = _stmt.getLong(_columnIndexOfEndTime)
        }
        _tmp_2 = DateConverter.toDate(_tmp_3)
        val _tmpDuration: Int
        _tmpDuration = _stmt.getLong(_columnIndexOfDuration).toInt()
        val _tmpType: Int
        _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
        val _tmpSteps: Int
        _tmpSteps = _stmt.getLong(_columnIndexOfSteps).toInt()
        val _tmpCal: Int
        _tmpCal = _stmt.getLong(_columnIndexOfCal).toInt()
        val _tmpSpeed: Int
        _tmpSpeed = _stmt.getLong(_columnIndexOfSpeed).toInt()
        val _tmpTarget: String?
        if (_stmt.isNull(_columnIndexOfTarget)) {
          _tmpTarget = null
        } else {
          _tmpTarget = _stmt.getText(_columnIndexOfTarget)
        }
        val _tmpDistance: Float
        // Narrowed from double to Float, which drops precision past about seven significant
        // digits.
        _tmpDistance = _stmt.getDouble(_columnIndexOfDistance).toFloat()
        val _tmpHeartrateInterval: Int
        _tmpHeartrateInterval = _stmt.getLong(_columnIndexOfHeartrateInterval).toInt()
        val _tmpAvrHeartRate: Int
        _tmpAvrHeartRate = _stmt.getLong(_columnIndexOfAvrHeartRate).toInt()
        val _tmpMaxHeartRate: Int
        _tmpMaxHeartRate = _stmt.getLong(_columnIndexOfMaxHeartRate).toInt()
        val _tmpMinHeartRate: Int
        _tmpMinHeartRate = _stmt.getLong(_columnIndexOfMinHeartRate).toInt()
        val _tmpSportCounter: Int
        _tmpSportCounter = _stmt.getLong(_columnIndexOfSportCounter).toInt()
        val _tmpSwimStyle: Int
        _tmpSwimStyle = _stmt.getLong(_columnIndexOfSwimStyle).toInt()
        val _tmpSwolf: Int
        _tmpSwolf = _stmt.getLong(_columnIndexOfSwolf).toInt()
        val _tmpTripTimes: Int
        _tmpTripTimes = _stmt.getLong(_columnIndexOfTripTimes).toInt()
        val _tmpPaddleCount: Int
        _tmpPaddleCount = _stmt.getLong(_columnIndexOfPaddleCount).toInt()
        val _tmpPaddleSpeed: Int
        _tmpPaddleSpeed = _stmt.getLong(_columnIndexOfPaddleSpeed).toInt()
        val _tmp_4: String?
        if (_stmt.isNull(_columnIndexOfHeartRate)) {
          _tmp_4 = null
        } else {
          _tmp_4 = _stmt.getText(_columnIndexOfHeartRate)
        }
        val _tmpHeartRate: IntArray?
        // The same converter instance serves four array columns; a NULL column passes null in and
        // must still come back as a non-null IntArray.
        _tmpHeartRate = __integerConverterEmpty.convertToEntityProperty(_tmp_4)
        val _tmp_5: String?
        if (_stmt.isNull(_columnIndexOfSpeedArray)) {
          _tmp_5 = null
        } else {
          _tmp_5 = _stmt.getText(_columnIndexOfSpeedArray)
        }
        val _tmpSpeedArray: IntArray?
        _tmpSpeedArray = __integerConverterEmpty.convertToEntityProperty(_tmp_5)
        val _tmp_6: String?
        if (_stmt.isNull(_columnIndexOfSpaceArray)) {
          _tmp_6 = null
        } else {
          _tmp_6 = _stmt.getText(_columnIndexOfSpaceArray)
        }
        val _tmpSpaceArray: IntArray?
        _tmpSpaceArray = __integerConverterEmpty.convertToEntityProperty(_tmp_6)
        val _tmp_7: String?
        if (_stmt.isNull(_columnIndexOfPoints)) {
          _tmp_7 = null
        } else {
          _tmp_7 = _stmt.getText(_columnIndexOfPoints)
        }
        val _tmpPoints: List<LatlngPoint>
        // A NULL points column passes null to the converter, which must still return a non-null
        // list.
        _tmpPoints = __latlngConverter.convertToEntityProperty(_tmp_7) as MutableList<LatlngPoint>
        val _tmpCoordType: Int
        _tmpCoordType = _stmt.getLong(_columnIndexOfCoordType).toInt()
        val _tmpIsPointsLoad: Boolean
        val _tmp_8: Int
        _tmp_8 = _stmt.getLong(_columnIndexOfIsPointsLoad).toInt()
        _tmpIsPointsLoad = _tmp_8 != 0
        val _tmpIsUpdate: Boolean
        val _tmp_9: Int
        _tmp_9 = _stmt.getLong(_columnIndexOfIsUpdate).toInt()
        _tmpIsUpdate = _tmp_9 != 0
        val _tmpIsNoAllData: Boolean
        val _tmp_10: Int
        _tmp_10 = _stmt.getLong(_columnIndexOfIsNoAllData).toInt()
        _tmpIsNoAllData = _tmp_10 != 0
        val _tmpDataSource: Int?
        if (_stmt.isNull(_columnIndexOfDataSource)) {
          _tmpDataSource = null
        } else {
          // Nullable like the matching field in the basic query, so NULL and 0 remain distinct.
          _tmpDataSource = _stmt.getLong(_columnIndexOfDataSource).toInt()
        }
        val _tmpAvgStepFreq: Int
        _tmpAvgStepFreq = _stmt.getLong(_columnIndexOfAvgStepFreq).toInt()
        val _tmpAvgStepStride: Int
        _tmpAvgStepStride = _stmt.getLong(_columnIndexOfAvgStepStride).toInt()
        val _tmpAscent: Int
        _tmpAscent = _stmt.getLong(_columnIndexOfAscent).toInt()
        val _tmpDescend: Int
        _tmpDescend = _stmt.getLong(_columnIndexOfDescend).toInt()
        val _tmpSwimmingPoolLength: Int
        _tmpSwimmingPoolLength = _stmt.getLong(_columnIndexOfSwimmingPoolLength).toInt()
        val _tmp_11: String?
        if (_stmt.isNull(_columnIndexOfSwolfList)) {
          _tmp_11 = null
        } else {
          _tmp_11 = _stmt.getText(_columnIndexOfSwolfList)
        }
        val _tmpSwolfList: IntArray?
        _tmpSwolfList = __integerConverterEmpty.convertToEntityProperty(_tmp_11)
        val _tmpMaxConsecutiveJumps: Int
        _tmpMaxConsecutiveJumps = _stmt.getLong(_columnIndexOfMaxConsecutiveJumps).toInt()
        val _tmpRopeTripsCounts: Int
        _tmpRopeTripsCounts = _stmt.getLong(_columnIndexOfRopeTripsCounts).toInt()
        val _tmpMaxMet: Int
        _tmpMaxMet = _stmt.getLong(_columnIndexOfMaxMet).toInt()
        val _tmpIsDelete: Int
        _tmpIsDelete = _stmt.getLong(_columnIndexOfIsDelete).toInt()
        val _tmpMovingTime: Long
        // Kept as Long, so no 32-bit truncation applies to this field.
        _tmpMovingTime = _stmt.getLong(_columnIndexOfMovingTime)
        val _tmpUnionSportKey: String?
        if (_stmt.isNull(_columnIndexOfUnionSportKey)) {
          _tmpUnionSportKey = null
        } else {
          _tmpUnionSportKey = _stmt.getText(_columnIndexOfUnionSportKey)
        }
        val _tmp_13: String?
        if (_stmt.isNull(_columnIndexOfPaceLapList)) {
          _tmp_13 = null
        } else {
          _tmp_13 = _stmt.getText(_columnIndexOfPaceLapList)
        }
        val _tmpPaceLapList: List<PaceLap>
        _tmpPaceLapList = __paceLapConverter.convertToEntityProperty(_tmp_13) as MutableList<PaceLap>
        val _tmpEffectInfo: String?
        if (_stmt.isNull(_columnIndexOfEffectInfo)) {
          _tmpEffectInfo = null
        } else {
          _tmpEffectInfo = _stmt.getText(_columnIndexOfEffectInfo)
        }
        val _tmpSportsLoad: String?
        if (_stmt.isNull(_columnIndexOfSportsLoad)) {
          _tmpSportsLoad = null
        } else {
          _tmpSportsLoad = _stmt.getText(_columnIndexOfSportsLoad)
        }
        val _tmpRecoveryTime: Int
        _tmpRecoveryTime = _stmt.getLong(_columnIndexOfRecoveryTime).toInt()
        val _tmpTrainingFeel: String?
        if (_stmt.isNull(_columnIndexOfTrainingFeel)) {
          _tmpTrainingFeel = null
        } else {
          _tmpTrainingFeel = _stmt.getText(_columnIndexOfTrainingFeel)
        }
        val _tmpPullTime: Int
        _tmpPullTime = _stmt.getLong(_columnIndexOfPullTime).toInt()
        val _tmpFreeTime: Int
        _tmpFreeTime = _stmt.getLong(_columnIndexOfFreeTime).toInt()
        // The arguments follow the constructor's parameter order, not the order of the columns in
        // the result set.
        _item =
            SportTable(_tmp,_tmpBleAddress,_tmp_2,_tmpDuration,_tmpType,_tmpSteps,_tmpCal,_tmpSpeed,_tmpTarget,_tmpDistance,_tmpHeartrateInterval,_tmpAvrHeartRate,_tmpMaxHeartRate,_tmpMinHeartRate,_tmpSportCounter,_tmpSwimStyle,_tmpSwolf,_tmpTripTimes,_tmpPaddleCount,_tmpPaddleSpeed,_tmpHeartRate,_tmpSpeedArray,_tmpSpaceArray,_tmpPoints,_tmpCoordType,_tmpIsPointsLoad,_tmpIsUpdate,_tmpIsNoAllData,_tmpDataSource,_tmpAvgStepFreq,_tmpAvgStepStride,_tmpAscent,_tmpDescend,_tmpSwimmingPoolLength,_tmpSwolfList,_tmpMaxConsecutiveJumps,_tmpRopeTripsCounts,_tmpMaxMet,_tmpIsDelete,_tmpMovingTime,_tmpUnionSportKey,_tmpPaceLapList,_tmpEffectInfo,_tmpSportsLoad,_tmpRecoveryTime,_tmpTrainingFeel,_tmpPullTime,_tmpFreeTime)
        _result.add(_item)
      }
      _result
    } finally {
      _stmt.close()
    }
  }


// Reads sport rows from the database and builds lists of full and basic sport records from them.
  /**
   * Runs the given query with startTime bound to the first placeholder and endTime to the second,
   * then maps every row to a SportTable. The SQL must hold exactly these two parameters in that
   * order. Returns an empty list, never null, when no row matches.
   */
  private fun readSportDataByDate(
    _sql: String,
    startTime: Long,
    endTime: Long,
    _connection: SQLiteConnection,
  ): List<SportTable> {
    // The finally block closes the statement even when a column lookup, a read or a converter
    // throws, so no exit path leaves it open.
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, startTime)
      _argIndex = 2
      _stmt.bindLong(_argIndex, endTime)
      // Columns are found by name once, before any row is read, so the SELECT may list them in any
      // order. A missing column throws here rather than part way through the rows.
      val _columnIndexOfStartTime: Int = getColumnIndexOrThrow(_stmt, "START_TIME")
      val _columnIndexOfBleAddress: Int = getColumnIndexOrThrow(_stmt, "BLE_ADDRESS")
      val _columnIndexOfEndTime: Int = getColumnIndexOrThrow(_stmt, "END_TIME")
      val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "DURATION")
      val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "TYPE")
      val _columnIndexOfSteps: Int = getColumnIndexOrThrow(_stmt, "STEPS")
      val _columnIndexOfCal: Int = getColumnIndexOrThrow(_stmt, "CAL")
      val _columnIndexOfSpeed: Int = getColumnIndexOrThrow(_stmt, "SPEED")
      val _columnIndexOfTarget: Int = getColumnIndexOrThrow(_stmt, "TARGET")
      val _columnIndexOfDistance: Int = getColumnIndexOrThrow(_stmt, "DISTANCE")
      val _columnIndexOfHearrateInterval: Int = getColumnIndexOrThrow(_stmt, "HEARRATE_INTERVAL")
      val _columnIndexOfAvrHeartRate: Int = getColumnIndexOrThrow(_stmt, "AVR_HEART_RATE")
      val _columnIndexOfMaxHeartRate: Int = getColumnIndexOrThrow(_stmt, "MAX_HEART_RATE")
      val _columnIndexOfMinHeartRate: Int = getColumnIndexOrThrow(_stmt, "MIN_HEART_RATE")
      val _columnIndexOfSportcounter: Int = getColumnIndexOrThrow(_stmt, "SPORTCOUNTER")
      val _columnIndexOfSwimStyle: Int = getColumnIndexOrThrow(_stmt, "SWIM_STYLE")
      val _columnIndexOfSwolf: Int = getColumnIndexOrThrow(_stmt, "SWOLF")
      val _columnIndexOfTripTimes: Int = getColumnIndexOrThrow(_stmt, "TRIP_TIMES")
      val _columnIndexOfPaddleCount: Int = getColumnIndexOrThrow(_stmt, "PADDLE_COUNT")
      val _columnIndexOfPaddleSpeed: Int = getColumnIndexOrThrow(_stmt, "PADDLE_SPEED")
      val _columnIndexOfHeartrate: Int = getColumnIndexOrThrow(_stmt, "HEARTRATE")
      val _columnIndexOfSpeedArray: Int = getColumnIndexOrThrow(_stmt, "SPEED_ARRAY")
      val _columnIndexOfSpaceArray: Int = getColumnIndexOrThrow(_stmt, "SPACE_ARRAY")
      val _columnIndexOfPoints: Int = getColumnIndexOrThrow(_stmt, "POINTS")
      val _columnIndexOfCoordType: Int = getColumnIndexOrThrow(_stmt, "COORD_TYPE")
      val _columnIndexOfPointsIsLoad: Int = getColumnIndexOrThrow(_stmt, "POINTS_IS_LOAD")
      val _columnIndexOfIsUpdate: Int = getColumnIndexOrThrow(_stmt, "IS_UPDATE")
      val _columnIndexOfIsNoAllData: Int = getColumnIndexOrThrow(_stmt, "IS_NO_ALL_DATA")
      val _columnIndexOfDataSource: Int = getColumnIndexOrThrow(_stmt, "DATA_SOURCE")
      val _columnIndexOfAvgStepFreq: Int = getColumnIndexOrThrow(_stmt, "AVG_STEP_FREQ")
      val _columnIndexOfAvgStepStride: Int = getColumnIndexOrThrow(_stmt, "AVG_STEP_STRIDE")
      val _columnIndexOfAscent: Int = getColumnIndexOrThrow(_stmt, "ASCENT")
      val _columnIndexOfDescend: Int = getColumnIndexOrThrow(_stmt, "DESCEND")
      val _columnIndexOfSwimmingPoolLength: Int = getColumnIndexOrThrow(_stmt, "SWIMMING_POOL_LENGTH")
      val _columnIndexOfSwolfList: Int = getColumnIndexOrThrow(_stmt, "SWOLF_LIST")
      val _columnIndexOfMaxConsecutiveJumps: Int = getColumnIndexOrThrow(_stmt, "MAX_CONSECUTIVE_JUMPS")
      val _columnIndexOfRopeTripsCounts: Int = getColumnIndexOrThrow(_stmt, "ROPE_TRIPS_COUNTS")
      val _columnIndexOfMaxMet: Int = getColumnIndexOrThrow(_stmt, "MAX_MET")
      val _columnIndexOfIsDelete: Int = getColumnIndexOrThrow(_stmt, "IS_DELETE")
      val _columnIndexOfMovingTime: Int = getColumnIndexOrThrow(_stmt, "MOVING_TIME")
      val _columnIndexOfUnionSportKey: Int = getColumnIndexOrThrow(_stmt, "UNION_SPORT_KEY")
      val _columnIndexOfPaceLapList: Int = getColumnIndexOrThrow(_stmt, "PACE_LAP_LIST")
      val _columnIndexOfEffectInfo: Int = getColumnIndexOrThrow(_stmt, "EFFECT_INFO")
      val _columnIndexOfSportsLoad: Int = getColumnIndexOrThrow(_stmt, "SPORTS_LOAD")
      val _columnIndexOfRecoveryTime: Int = getColumnIndexOrThrow(_stmt, "RECOVERY_TIME")
      val _columnIndexOfTrainingFeel: Int = getColumnIndexOrThrow(_stmt, "TRAINING_FEEL")
      val _columnIndexOfPullTime: Int = getColumnIndexOrThrow(_stmt, "PULL_TIME")
      val _columnIndexOfFreeTime: Int = getColumnIndexOrThrow(_stmt, "FREE_TIME")
      val _result: MutableList<SportTable> = mutableListOf()
      // Each step() moves to the next row and returns false after the last, so rows are added in
      // the order the query yields them.
      while (_stmt.step()) {
        val _item: SportTable
        val _tmpStartTime: Date?
        val _tmp: Long?
        if (_stmt.isNull(_columnIndexOfStartTime)) {
          _tmp = null
        } else {
          _tmp = _stmt.getLong(_columnIndexOfStartTime)
        }
        _tmpStartTime = DateConverter.toDate(_tmp)
        val _tmpBleAddress: String?
        if (_stmt.isNull(_columnIndexOfBleAddress)) {
          _tmpBleAddress = null
        } else {
          _tmpBleAddress = _stmt.getText(_columnIndexOfBleAddress)
        }
        val _tmpEndTime: Date?
        val _tmp_1: Long?
        if (_stmt.isNull(_columnIndexOfEndTime)) {
          _tmp_1 = null
        } else {
          _tmp_1 = _stmt.getLong(_columnIndexOfEndTime)
        }
        _tmpEndTime = DateConverter.toDate(_tmp_1)
        val _tmpDuration: Int
        // Integer columns read without a null check take 0 when the stored value is NULL. toInt()
        // keeps only the low 32 bits, so a stored 4294967297 becomes 1.
        _tmpDuration = _stmt.getLong(_columnIndexOfDuration).toInt()
        val _tmpType: Int
        _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
        val _tmpSteps: Int
        _tmpSteps = _stmt.getLong(_columnIndexOfSteps).toInt()
        val _tmpCal: Int
        _tmpCal = _stmt.getLong(_columnIndexOfCal).toInt()
        val _tmpSpeed: Int
        _tmpSpeed = _stmt.getLong(_columnIndexOfSpeed).toInt()
        val _tmpTarget: String?
        if (_stmt.isNull(_columnIndexOfTarget)) {
          _tmpTarget = null
        } else {
          _tmpTarget = _stmt.getText(_columnIndexOfTarget)
        }
        val _tmpDistance: Float
        // Stored as a double and narrowed to Float, so precision beyond about seven significant
        // digits is lost.
        _tmpDistance = _stmt.getDouble(_columnIndexOfDistance).toFloat()
        val _tmpHearrateInterval: Int
        _tmpHearrateInterval = _stmt.getLong(_columnIndexOfHearrateInterval).toInt()
        val _tmpAvrHeartRate: Int
        _tmpAvrHeartRate = _stmt.getLong(_columnIndexOfAvrHeartRate).toInt()
        val _tmpMaxHeartRate: Int
        _tmpMaxHeartRate = _stmt.getLong(_columnIndexOfMaxHeartRate).toInt()
        val _tmpMinHeartRate: Int
        _tmpMinHeartRate = _stmt.getLong(_columnIndexOfMinHeartRate).toInt()
        val _tmpSportcounter: Int
        _tmpSportcounter = _stmt.getLong(_columnIndexOfSportcounter).toInt()
        val _tmpSwimStyle: Int
        _tmpSwimStyle = _stmt.getLong(_columnIndexOfSwimStyle).toInt()
        val _tmpSwolf: Int
        _tmpSwolf = _stmt.getLong(_columnIndexOfSwolf).toInt()
        val _tmpTripTimes: Int
        _tmpTripTimes = _stmt.getLong(_columnIndexOfTripTimes).toInt()
        val _tmpPaddleCount: Int
        _tmpPaddleCount = _stmt.getLong(_columnIndexOfPaddleCount).toInt()
        val _tmpPaddleSpeed: Int
        _tmpPaddleSpeed = _stmt.getLong(_columnIndexOfPaddleSpeed).toInt()
        val _tmpHeartrate: IntArray?
        val _tmp_2: String?
        if (_stmt.isNull(_columnIndexOfHeartrate)) {
          _tmp_2 = null
        } else {
          _tmp_2 = _stmt.getText(_columnIndexOfHeartrate)
        }
        // The converter's result is assigned to a non-null IntArray, so it returns an array even
        // when the column is NULL. The speed and space arrays below use the same call, so they are
        // never null either, despite their nullable type.
        _tmpHeartrate = __integerConverterEmpty.convertToEntityProperty(_tmp_2)
        val _tmpSpeedArray: IntArray?
        val _tmp_3: String?
        if (_stmt.isNull(_columnIndexOfSpeedArray)) {
          _tmp_3 = null
        } else {
          _tmp_3 = _stmt.getText(_columnIndexOfSpeedArray)
        }
        _tmpSpeedArray = __integerConverterEmpty.convertToEntityProperty(_tmp_3)
        val _tmpSpaceArray: IntArray?
        val _tmp_4: String?
        if (_stmt.isNull(_columnIndexOfSpaceArray)) {
          _tmp_4 = null
        } else {
          _tmp_4 = _stmt.getText(_columnIndexOfSpaceArray)
        }
        _tmpSpaceArray = __integerConverterEmpty.convertToEntityProperty(_tmp_4)
        val _tmpPoints: List<LatlngPoint>
        val _tmp_5: String?
        if (_stmt.isNull(_columnIndexOfPoints)) {
          _tmp_5 = null
        } else {
          _tmp_5 = _stmt.getText(_columnIndexOfPoints)
        }
        // The converter receives null for a NULL column and still returns a non-null list.
        _tmpPoints = __latlngConverter.convertToEntityProperty(_tmp_5) as MutableList<LatlngPoint>
        val _tmpCoordType: Int
        _tmpCoordType = _stmt.getLong(_columnIndexOfCoordType).toInt()
        val _tmpPointsIsLoad: Boolean
        val _tmp_6: Int
        _tmp_6 = _stmt.getLong(_columnIndexOfPointsIsLoad).toInt()
        // Any non-zero stored value counts as true, so 2 or -1 read as true and only 0 reads as
        // false.
        _tmpPointsIsLoad = _tmp_6 != 0
        val _tmpIsUpdate: Boolean
        val _tmp_7: Int
        _tmp_7 = _stmt.getLong(_columnIndexOfIsUpdate).toInt()
        _tmpIsUpdate = _tmp_7 != 0
        val _tmpIsNoAllData: Boolean
        val _tmp_8: Int
        _tmp_8 = _stmt.getLong(_columnIndexOfIsNoAllData).toInt()
        _tmpIsNoAllData = _tmp_8 != 0
        val _tmpDataSource: Int?
        if (_stmt.isNull(_columnIndexOfDataSource)) {
          _tmpDataSource = null
        } else {
          _tmpDataSource = _stmt.getLong(_columnIndexOfDataSource).toInt()
        }
        val _tmpAvgStepFreq: Int
        _tmpAvgStepFreq = _stmt.getLong(_columnIndexOfAvgStepFreq).toInt()
        val _tmpAvgStepStride: Int
        _tmpAvgStepStride = _stmt.getLong(_columnIndexOfAvgStepStride).toInt()
        val _tmpAscent: Int
        _tmpAscent = _stmt.getLong(_columnIndexOfAscent).toInt()
        val _tmpDescend: Int
        _tmpDescend = _stmt.getLong(_columnIndexOfDescend).toInt()
        val _tmpSwimmingPoolLength: Int
        _tmpSwimmingPoolLength = _stmt.getLong(_columnIndexOfSwimmingPoolLength).toInt()
        val _tmpSwolfList: IntArray?
        val _tmp_9: String?
        if (_stmt.isNull(_columnIndexOfSwolfList)) {
          _tmp_9 = null
        } else {
          _tmp_9 = _stmt.getText(_columnIndexOfSwolfList)
        }
        _tmpSwolfList = __integerConverterEmpty.convertToEntityProperty(_tmp_9)
        val _tmpMaxConsecutiveJumps: Int
        _tmpMaxConsecutiveJumps = _stmt.getLong(_columnIndexOfMaxConsecutiveJumps).toInt()
        val _tmpRopeTripsCounts: Int
        _tmpRopeTripsCounts = _stmt.getLong(_columnIndexOfRopeTripsCounts).toInt()
        val _tmpMaxMet: Int
        _tmpMaxMet = _stmt.getLong(_columnIndexOfMaxMet).toInt()
        val _tmpIsDelete: Int
        // Kept as the raw Int rather than turned into a Boolean, so callers see the stored value
        // unchanged.
        _tmpIsDelete = _stmt.getLong(_columnIndexOfIsDelete).toInt()
        val _tmpMovingTime: Long
        // Kept as Long with no narrowing, unlike the other integer columns.
        _tmpMovingTime = _stmt.getLong(_columnIndexOfMovingTime)
        val _tmpUnionSportKey: String?
        if (_stmt.isNull(_columnIndexOfUnionSportKey)) {
          _tmpUnionSportKey = null
        } else {
          _tmpUnionSportKey = _stmt.getText(_columnIndexOfUnionSportKey)
        }
        val _tmpPaceLapList: List<PaceLap>
        val _tmp_10: String?
        if (_stmt.isNull(_columnIndexOfPaceLapList)) {
          _tmp_10 = null
        } else {
          _tmp_10 = _stmt.getText(_columnIndexOfPaceLapList)
        }
        // As with the point list, the converter's non-null result takes the place of a NULL
        // column.
        _tmpPaceLapList = __paceLapConverter.convertToEntityProperty(_tmp_10) as MutableList<PaceLap>
        val _tmpEffectInfo: String?
        if (_stmt.isNull(_columnIndexOfEffectInfo)) {
          _tmpEffectInfo = null
        } else {
          _tmpEffectInfo = _stmt.getText(_columnIndexOfEffectInfo)
        }
        val _tmpSportsLoad: String?
        if (_stmt.isNull(_columnIndexOfSportsLoad)) {
          _tmpSportsLoad = null
        } else {
          _tmpSportsLoad = _stmt.getText(_columnIndexOfSportsLoad)
        }
        val _tmpRecoveryTime: Int
        _tmpRecoveryTime = _stmt.getLong(_columnIndexOfRecoveryTime).toInt()
        val _tmpTrainingFeel: String?
        if (_stmt.isNull(_columnIndexOfTrainingFeel)) {
          _tmpTrainingFeel = null
        } else {
          _tmpTrainingFeel = _stmt.getText(_columnIndexOfTrainingFeel)
        }
        val _tmpPullTime: Int
        _tmpPullTime = _stmt.getLong(_columnIndexOfPullTime).toInt()
        val _tmpFreeTime: Int
        _tmpFreeTime = _stmt.getLong(_columnIndexOfFreeTime).toInt()
        // Arguments are positional and must match the SportTable constructor order. Swapping two
        // fields of the same type would still compile and silently put values in the wrong place.
        _item =
            SportTable(_tmpStartTime,_tmpBleAddress,_tmpEndTime,_tmpDuration,_tmpType,_tmpSteps,_tmpCal,_tmpSpeed,_tmpTarget,_tmpDistance,_tmpHearrateInterval,_tmpAvrHeartRate,_tmpMaxHeartRate,_tmpMinHeartRate,_tmpSportcounter,_tmpSwimStyle,_tmpSwolf,_tmpTripTimes,_tmpPaddleCount,_tmpPaddleSpeed,_tmpHeartrate,_tmpSpeedArray,_tmpSpaceArray,_tmpPoints,_tmpCoordType,_tmpPointsIsLoad,_tmpIsUpdate,_tmpIsNoAllData,_tmpDataSource,_tmpAvgStepFreq,_tmpAvgStepStride,_tmpAscent,_tmpDescend,_tmpSwimmingPoolLength,_tmpSwolfList,_tmpMaxConsecutiveJumps,_tmpRopeTripsCounts,_tmpMaxMet,_tmpIsDelete,_tmpMovingTime,_tmpUnionSportKey,_tmpPaceLapList,_tmpEffectInfo,_tmpSportsLoad,_tmpRecoveryTime,_tmpTrainingFeel,_tmpPullTime,_tmpFreeTime)
        _result.add(_item)
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Binds each value of type in turn, then the time range, and maps rows to SportBasicTable. Only
   * a subset of columns is read: the heart-rate, speed, space, point, swolf-list and training-feel
   * columns are skipped.
   */
  private fun readSportDataByDateAndTypeLatest(
    _sql: String,
    type: List<Int>,
    _inputSize: Int,
    startTime: Long,
    endTime: Long,
    _connection: SQLiteConnection,
  ): List<SportBasicTable> {
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      // Placeholders for the type list start at index 1, one per element, in list order.
      for (_item: Int in type) {
        _stmt.bindLong(_argIndex, _item.toLong())
        _argIndex++
      }
      // _inputSize must equal type.size, or startTime and endTime land on the wrong placeholders.
      // With type = [3, 7] and _inputSize = 2, indexes 1 and 2 take 3 and 7, index 3 takes
      // startTime and index 4 takes endTime. With an empty list, startTime goes to index 1.
      val _argIndex_1: Int = _inputSize + 1
      _stmt.bindLong(_argIndex_1, startTime)
      val _argIndex_2: Int = _inputSize + 2
      _stmt.bindLong(_argIndex_2, endTime)
      // Column positions are fixed rather than looked up by name, so the query must select exactly
      // these columns in this order, 0 through 41. A reordered column would be read into the wrong
      // field, with no lookup to catch it.
      val _columnIndexOfStartTime: Int = 0
      val _columnIndexOfBleAddress: Int = 1
      val _columnIndexOfEndTime: Int = 2
      val _columnIndexOfDuration: Int = 3
      val _columnIndexOfType: Int = 4
      val _columnIndexOfSteps: Int = 5
      val _columnIndexOfCal: Int = 6
      val _columnIndexOfSpeed: Int = 7
      val _columnIndexOfTarget: Int = 8
      val _columnIndexOfDistance: Int = 9
      val _columnIndexOfHearrateInterval: Int = 10
      val _columnIndexOfAvrHeartRate: Int = 11
      val _columnIndexOfMaxHeartRate: Int = 12
      val _columnIndexOfMinHeartRate: Int = 13
      val _columnIndexOfSportcounter: Int = 14
      val _columnIndexOfSwimStyle: Int = 15
      val _columnIndexOfSwolf: Int = 16
      val _columnIndexOfTripTimes: Int = 17
      val _columnIndexOfPaddleCount: Int = 18
      val _columnIndexOfPaddleSpeed: Int = 19
      val _columnIndexOfCoordType: Int = 20
      val _columnIndexOfPointsIsLoad: Int = 21
      val _columnIndexOfIsUpdate: Int = 22
      val _columnIndexOfIsNoAllData: Int = 23
      val _columnIndexOfDataSource: Int = 24
      val _columnIndexOfAvgStepFreq: Int = 25
      val _columnIndexOfAvgStepStride: Int = 26
      val _columnIndexOfAscent: Int = 27
      val _columnIndexOfDescend: Int = 28
      val _columnIndexOfSwimmingPoolLength: Int = 29
      val _columnIndexOfMaxConsecutiveJumps: Int = 30
      val _columnIndexOfRopeTripsCounts: Int = 31
      val _columnIndexOfMaxMet: Int = 32
      val _columnIndexOfIsDelete: Int = 33
      val _columnIndexOfMovingTime: Int = 34
      val _columnIndexOfUnionSportKey: Int = 35
      val _columnIndexOfPaceLapList: Int = 36
      val _columnIndexOfEffectInfo: Int = 37
      val _columnIndexOfSportsLoad: Int = 38
      val _columnIndexOfRecoveryTime: Int = 39
      val _columnIndexOfPullTime: Int = 40
      val _columnIndexOfFreeTime: Int = 41
      val _result: MutableList<SportBasicTable> = mutableListOf()
      while (_stmt.step()) {
        val _item_1: SportBasicTable
        val _tmpStartTime: Date?
        val _tmp: Long?
        if (_stmt.isNull(_columnIndexOfStartTime)) {
          _tmp = null
        } else {
          _tmp = _stmt.getLong(_columnIndexOfStartTime)
        }
        _tmpStartTime = DateConverter.toDate(_tmp)
        val _tmpBleAddress: String?
        if (_stmt.isNull(_columnIndexOfBleAddress)) {
          _tmpBleAddress = null
        } else {
          _tmpBleAddress = _stmt.getText(_columnIndexOfBleAddress)
        }
        val _tmpEndTime: Date?
        val _tmp_1: Long?
        if (_stmt.isNull(_columnIndexOfEndTime)) {
          _tmp_1 = null
        } else {
          _tmp_1 = _stmt.getLong(_columnIndexOfEndTime)
        }
        _tmpEndTime = DateConverter.toDate(_tmp_1)
        val _tmpDuration: Int
        // NULL integers read as 0 here too, and toInt() keeps only the low 32 bits.
        _tmpDuration = _stmt.getLong(_columnIndexOfDuration).toInt()
        val _tmpType: Int
        _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
        val _tmpSteps: Int
        _tmpSteps = _stmt.getLong(_columnIndexOfSteps).toInt()
        val _tmpCal: Int
        _tmpCal = _stmt.getLong(_columnIndexOfCal).toInt()
        val _tmpSpeed: Int
        _tmpSpeed = _stmt.getLong(_columnIndexOfSpeed).toInt()
        val _tmpTarget: String?
        if (_stmt.isNull(_columnIndexOfTarget)) {
          _tmpTarget = null
        } else {
          _tmpTarget = _stmt.getText(_columnIndexOfTarget)
        }
        val _tmpDistance: Float
        _tmpDistance = _stmt.getDouble(_columnIndexOfDistance).toFloat()
        val _tmpHearrateInterval: Int
        _tmpHearrateInterval = _stmt.getLong(_columnIndexOfHearrateInterval).toInt()
        val _tmpAvrHeartRate: Int
        _tmpAvrHeartRate = _stmt.getLong(_columnIndexOfAvrHeartRate).toInt()
        val _tmpMaxHeartRate: Int
        _tmpMaxHeartRate = _stmt.getLong(_columnIndexOfMaxHeartRate).toInt()
        val _tmpMinHeartRate: Int
        _tmpMinHeartRate = _stmt.getLong(_columnIndexOfMinHeartRate).toInt()
        val _tmpSportcounter: Int
        _tmpSportcounter = _stmt.getLong(_columnIndexOfSportcounter).toInt()
        val _tmpSwimStyle: Int
        _tmpSwimStyle = _stmt.getLong(_columnIndexOfSwimStyle).toInt()
        val _tmpSwolf: Int
        _tmpSwolf = _stmt.getLong(_columnIndexOfSwolf).toInt()
        val _tmpTripTimes: Int
        _tmpTripTimes = _stmt.getLong(_columnIndexOfTripTimes).toInt()
        val _tmpPaddleCount: Int
        _tmpPaddleCount = _stmt.getLong(_columnIndexOfPaddleCount).toInt()
        val _tmpPaddleSpeed: Int
        _tmpPaddleSpeed = _stmt.getLong(_columnIndexOfPaddleSpeed).toInt()
        val _tmpCoordType: Int
        _tmpCoordType = _stmt.getLong(_columnIndexOfCoordType).toInt()
        val _tmpPointsIsLoad: Boolean
        val _tmp_3: Int
        _tmp_3 = _stmt.getLong(_columnIndexOfPointsIsLoad).toInt()
        // Non-zero means true here as well.
        _tmpPointsIsLoad = _tmp_3 != 0
        val _tmpIsUpdate: Boolean
        val _tmp_4: Int
        _tmp_4 = _stmt.getLong(_columnIndexOfIsUpdate).toInt()
        _tmpIsUpdate = _tmp_4 != 0
        val _tmpIsNoAllData: Boolean
        val _tmp_5: Int
        _tmp_5 = _stmt.getLong(_columnIndexOfIsNoAllData).toInt()
        _tmpIsNoAllData = _tmp_5 != 0
        val _tmpDataSource: Int?
        if (_stmt.isNull(_columnIndexOfDataSource)) {
          _tmpDataSource = null
        } else {
          _tmpDataSource = _stmt.getLong(_columnIndexOfDataSource).toInt()
        }
        val _tmpAvgStepFreq: Int
        _tmpAvgStepFreq = _stmt.getLong(_columnIndexOfAvgStepFreq).toInt()
        val _tmpAvgStepStride: Int
        _tmpAvgStepStride = _stmt.getLong(_columnIndexOfAvgStepStride).toInt()
        val _tmpAscent: Int
        _tmpAscent = _stmt.getLong(_columnIndexOfAscent).toInt()
        val _tmpDescend: Int
        _tmpDescend = _stmt.getLong(_columnIndexOfDescend).toInt()
        val _tmpSwimmingPoolLength: Int
        _tmpSwimmingPoolLength = _stmt.getLong(_columnIndexOfSwimmingPoolLength).toInt()
        val _tmpMaxConsecutiveJumps: Int
        _tmpMaxConsecutiveJumps = _stmt.getLong(_columnIndexOfMaxConsecutiveJumps).toInt()
        val _tmpRopeTripsCounts: Int
        _tmpRopeTripsCounts = _stmt.getLong(_columnIndexOfRopeTripsCounts).toInt()
        val _tmpMaxMet: Int
        _tmpMaxMet = _stmt.getLong(_columnIndexOfMaxMet).toInt()
        val _tmpIsDelete: Int
        _tmpIsDelete = _stmt.getLong(_columnIndexOfIsDelete).toInt()
        val _tmpMovingTime: Long
        _tmpMovingTime = _stmt.getLong(_columnIndexOfMovingTime)
        val _tmpUnionSportKey: String?
        if (_stmt.isNull(_columnIndexOfUnionSportKey)) {
          _tmpUnionSportKey = null
        } else {
          _tmpUnionSportKey = _stmt.getText(_columnIndexOfUnionSportKey)
        }
        val _tmpPaceLapList: List<PaceLap>
        val _tmp_2: String?
        if (_stmt.isNull(_columnIndexOfPaceLapList)) {
          _tmp_2 = null
        } else {
          _tmp_2 = _stmt.getText(_columnIndexOfPaceLapList)
        }
        // A NULL pace-lap column still produces a non-null list from the converter.
        _tmpPaceLapList = __paceLapConverter.convertToEntityProperty(_tmp_2) as MutableList<PaceLap>
        val _tmpEffectInfo: String?
        if (_stmt.isNull(_columnIndexOfEffectInfo)) {
          _tmpEffectInfo = null
        } else {
          _tmpEffectInfo = _stmt.getText(_columnIndexOfEffectInfo)
        }
        val _tmpSportsLoad: String?
        if (_stmt.isNull(_columnIndexOfSportsLoad)) {
          _tmpSportsLoad = null
        } else {
          _tmpSportsLoad = _stmt.getText(_columnIndexOfSportsLoad)
        }
        val _tmpRecoveryTime: Int
        _tmpRecoveryTime = _stmt.getLong(_columnIndexOfRecoveryTime).toInt()
        val _tmpPullTime: Int
        _tmpPullTime = _stmt.getLong(_columnIndexOfPullTime).toInt()
        val _tmpFreeTime: Int
        _tmpFreeTime = _stmt.getLong(_columnIndexOfFreeTime).toInt()
        // Positional arguments must follow the SportBasicTable constructor order.
        _item_1 =
            SportBasicTable(_tmpStartTime,_tmpBleAddress,_tmpEndTime,_tmpDuration,_tmpType,_tmpSteps,_tmpCal,_tmpSpeed,_tmpTarget,_tmpDistance,_tmpHearrateInterval,_tmpAvrHeartRate,_tmpMaxHeartRate,_tmpMinHeartRate,_tmpSportcounter,_tmpSwimStyle,_tmpSwolf,_tmpTripTimes,_tmpPaddleCount,_tmpPaddleSpeed,_tmpCoordType,_tmpPointsIsLoad,_tmpIsUpdate,_tmpIsNoAllData,_tmpDataSource,_tmpAvgStepFreq,_tmpAvgStepStride,_tmpAscent,_tmpDescend,_tmpSwimmingPoolLength,_tmpMaxConsecutiveJumps,_tmpRopeTripsCounts,_tmpMaxMet,_tmpIsDelete,_tmpMovingTime,_tmpUnionSportKey,_tmpPaceLapList,_tmpEffectInfo,_tmpSportsLoad,_tmpRecoveryTime,_tmpPullTime,_tmpFreeTime)
        _result.add(_item_1)
      }
      return _result
    } finally {
      // Closed on every exit, including a failure while binding or reading.
      _stmt.close()
    }
  }

/**
 * Each converter is created once per DAO instance and reused for every row, so decoding a row
 * never constructs a new converter.
 */
    private val paceLapConverter: PaceLapConverter = PaceLapConverter()

  /**
   * These three converters are lateinit and are read on every mapped row through the _dao
   * argument, not through this. Each must be assigned before either helper runs. Reading one
   * before assignment throws UninitializedPropertyAccessException, even when that row's column is
   * NULL.
   */
    private val latlngConverter: LatlngConverter = LatlngConverter()

    private val integerConverterEmpty: IntegerConverterEmpty = IntegerConverterEmpty()

    // Reads the basic sport columns by position for rows between start and end.
    private fun querySportDataByDateBasicFields(
        query: String,
        start: Long,
        end: Long,
        _connection: SQLiteConnection
    ): MutableList<SportBasicTable> {
        // Columns are read by fixed position 0 to 41 with no name check, so the query's SELECT
        // list must return exactly these columns in exactly this order. Adding, removing or
        // reordering a column in the projection shifts every later value into the wrong field
        // without any error.
        val _stmtAndReleaser = _connection.prepare(query)
        // Everything after prepare runs inside try so the statement is closed even when binding,
        // stepping or a getter throws.
        try {
            // SQLite placeholders are 1-based: the first ? in the query receives start and the
            // second receives end. Swapping the placeholders in the SQL would swap the bounds.
            val _argIndex: Int = 1
            _stmtAndReleaser.bindLong(_argIndex, start)
            val _argIndex_1: Int = 2
            _stmtAndReleaser.bindLong(_argIndex_1, end)
            val _result: MutableList<SportBasicTable> =
                ArrayList<SportBasicTable>()
            // Each step() advances one row and returns false after the last, so a range with no
            // matches yields an empty list, never null.
            while (_stmtAndReleaser.step()) {
                // SQLite reads a NULL column as 0 through getLong, so columns that may hold NULL
                // are tested with isNull first to keep null distinct from zero.
                val _tmpStartTime: Date?
                val _tmpValue: Long?
                if (_stmtAndReleaser.isNull(0)) {
                    _tmpValue = null
                } else {
                    _tmpValue = _stmtAndReleaser.getLong(0)
                }
                // The raw epoch value goes to DateConverter unchanged; a NULL column reaches it as
                // null, not as 0.
                _tmpStartTime = DateConverter.toDate(_tmpValue)
                val _tmpSportAddress: String?
                if (_stmtAndReleaser.isNull(1)) {
                    _tmpSportAddress = null
                } else {
                    _tmpSportAddress = _stmtAndReleaser.getText(1)
                }
                val _tmpEndTime: Date?
                val _tmpValue_1: Long?
                if (_stmtAndReleaser.isNull(2)) {
                    _tmpValue_1 = null
                } else {
                    _tmpValue_1 = _stmtAndReleaser.getLong(2)
                }
                _tmpEndTime = DateConverter.toDate(_tmpValue_1)
                // The numeric fields below have no isNull check, so a NULL in any of them arrives
                // as 0.
                val _tmpSportTimeConsuming: Int
                // toInt() keeps only the low 32 bits of the stored Long. For example, 4294967297
                // (2^32 + 1) becomes 1, so values outside the Int range wrap silently.
                _tmpSportTimeConsuming = _stmtAndReleaser.getLong(3).toInt()
                val _tmpSportType: Int
                _tmpSportType = _stmtAndReleaser.getLong(4).toInt()
                val _tmpSportStep: Int
                _tmpSportStep = _stmtAndReleaser.getLong(5).toInt()
                val _tmpSportCalories: Int
                _tmpSportCalories = _stmtAndReleaser.getLong(6).toInt()
                val _tmpSportSpeed: Int
                _tmpSportSpeed = _stmtAndReleaser.getLong(7).toInt()
                val _tmpSportTarget: String?
                if (_stmtAndReleaser.isNull(8)) {
                    _tmpSportTarget = null
                } else {
                    _tmpSportTarget = _stmtAndReleaser.getText(8)
                }
                val _tmpSportDistance: Float
                // The column is read as Double and narrowed to Float, which keeps about 7
                // significant digits. For example, 16777217.0 becomes 16777216.0f.
                _tmpSportDistance = _stmtAndReleaser.getDouble(9).toFloat()
                val _tmpHeartRateInterval: Int
                _tmpHeartRateInterval = _stmtAndReleaser.getLong(10).toInt()
                val _tmpAvrHeartRate: Int
                _tmpAvrHeartRate = _stmtAndReleaser.getLong(11).toInt()
                val _tmpMaxHeartRate: Int
                _tmpMaxHeartRate = _stmtAndReleaser.getLong(12).toInt()
                val _tmpMinHeartRate: Int
                _tmpMinHeartRate = _stmtAndReleaser.getLong(13).toInt()
                val _tmpSportCounter: Int
                _tmpSportCounter = _stmtAndReleaser.getLong(14).toInt()
                val _tmpSwimItem: Int
                _tmpSwimItem = _stmtAndReleaser.getLong(15).toInt()
                val _tmpSwim: Int
                _tmpSwim = _stmtAndReleaser.getLong(16).toInt()
                val _tmpTrip: Int
                _tmpTrip = _stmtAndReleaser.getLong(17).toInt()
                val _tmpPaddleCount: Int
                _tmpPaddleCount = _stmtAndReleaser.getLong(18).toInt()
                val _tmpPaddleSpeed: Int
                _tmpPaddleSpeed = _stmtAndReleaser.getLong(19).toInt()
                val _tmpConsistency: Int
                _tmpConsistency = _stmtAndReleaser.getLong(20).toInt()
                // Flags are stored as integers, and any non-zero value counts as true: 2 gives
                // true, 0 gives false. A NULL reads as 0 and so also gives false.
                val _tmpInOut: Boolean
                val _tmp: Int
                _tmp = _stmtAndReleaser.getLong(21).toInt()
                _tmpInOut = _tmp != 0
                val _tmpEstiScore: Boolean
                val _tmp_1: Int
                _tmp_1 = _stmtAndReleaser.getLong(22).toInt()
                _tmpEstiScore = _tmp_1 != 0
                val _tmpRiskWarning: Boolean
                val _tmp_2: Int
                _tmp_2 = _stmtAndReleaser.getLong(23).toInt()
                _tmpRiskWarning = _tmp_2 != 0
                // This is the one integer column in this projection that keeps NULL as null
                // instead of collapsing it to 0.
                val _tmpHeartBreak: Int?
                if (_stmtAndReleaser.isNull(24)) {
                    _tmpHeartBreak = null
                } else {
                    _tmpHeartBreak = _stmtAndReleaser.getLong(24).toInt()
                }
                val _tmpStrokeSpeed: Int
                _tmpStrokeSpeed = _stmtAndReleaser.getLong(25).toInt()
                val _tmpGlideDistance: Int
                _tmpGlideDistance = _stmtAndReleaser.getLong(26).toInt()
                val _tmpVo2Max: Int
                _tmpVo2Max = _stmtAndReleaser.getLong(27).toInt()
                val _tmpSwimHeight: Int
                _tmpSwimHeight = _stmtAndReleaser.getLong(28).toInt()
                val _tmpSwimLeft: Int
                _tmpSwimLeft = _stmtAndReleaser.getLong(29).toInt()
                val _tmpSwimRight: Int
                _tmpSwimRight = _stmtAndReleaser.getLong(30).toInt()
                val _tmpSwimMiddle: Int
                _tmpSwimMiddle = _stmtAndReleaser.getLong(31).toInt()
                val _tmpDive: Int
                _tmpDive = _stmtAndReleaser.getLong(32).toInt()
                val _tmpStartDivePace: Int
                _tmpStartDivePace = _stmtAndReleaser.getLong(33).toInt()
                // This value stays a Long with no toInt(), so values beyond the Int range survive
                // intact.
                val _tmpTurn: Long
                _tmpTurn = _stmtAndReleaser.getLong(34)
                val _tmpBleAddress: String?
                if (_stmtAndReleaser.isNull(35)) {
                    _tmpBleAddress = null
                } else {
                    _tmpBleAddress = _stmtAndReleaser.getText(35)
                }
                // The raw text, or null when the column is NULL, is handed to paceLapConverter,
                // which produces the list stored on the row.
                val _tmp_3: String?
                if (_stmtAndReleaser.isNull(36)) {
                    _tmp_3 = null
                } else {
                    _tmp_3 = _stmtAndReleaser.getText(36)
                }
                val _tmpPaceLapList = this.paceLapConverter.convertToEntityProperty(_tmp_3)
                val _tmpEffectInfo: String?
                if (_stmtAndReleaser.isNull(37)) {
                    _tmpEffectInfo = null
                } else {
                    _tmpEffectInfo = _stmtAndReleaser.getText(37)
                }
                val _tmpSportsLoad: String?
                if (_stmtAndReleaser.isNull(38)) {
                    _tmpSportsLoad = null
                } else {
                    _tmpSportsLoad = _stmtAndReleaser.getText(38)
                }
                val _tmpRecoveryTime: Int
                _tmpRecoveryTime = _stmtAndReleaser.getLong(39).toInt()
                val _tmpTrainingFeel: Int
                _tmpTrainingFeel = _stmtAndReleaser.getLong(40).toInt()
                val _tmpPullTime: Int
                _tmpPullTime = _stmtAndReleaser.getLong(41).toInt()
                // SportBasicTable is built positionally. The argument order must match its
                // constructor parameters, because adjacent Int parameters would accept swapped
                // values without a compile error.
                val _item: SportBasicTable =
                    SportBasicTable(
                        _tmpStartTime,
                        _tmpSportAddress,
                        _tmpEndTime,
                        _tmpSportTimeConsuming,
                        _tmpSportType,
                        _tmpSportStep,
                        _tmpSportCalories,
                        _tmpSportSpeed,
                        _tmpSportTarget,
                        _tmpSportDistance,
                        _tmpHeartRateInterval,
                        _tmpAvrHeartRate,
                        _tmpMaxHeartRate,
                        _tmpMinHeartRate,
                        _tmpSportCounter,
                        _tmpSwimItem,
                        _tmpSwim,
                        _tmpTrip,
                        _tmpPaddleCount,
                        _tmpPaddleSpeed,
                        _tmpConsistency,
                        _tmpInOut,
                        _tmpEstiScore,
                        _tmpRiskWarning,
                        _tmpHeartBreak,
                        _tmpStrokeSpeed,
                        _tmpGlideDistance,
                        _tmpVo2Max,
                        _tmpSwimHeight,
                        _tmpSwimLeft,
                        _tmpSwimRight,
                        _tmpSwimMiddle,
                        _tmpDive,
                        _tmpStartDivePace,
                        _tmpTurn,
                        _tmpBleAddress,
                        _tmpPaceLapList,
                        _tmpEffectInfo,
                        _tmpSportsLoad,
                        _tmpRecoveryTime,
                        _tmpTrainingFeel,
                        _tmpPullTime
                    )
                _result.add(_item)
            }
            // The list is returned only after every row has been read, so callers receive a
            // complete snapshot of the range.
            return _result
        } finally {
            // Closing releases the prepared statement back to the connection. The finally block
            // runs on both the normal return and an exception.
            _stmtAndReleaser.close()
        }
    }

    // Reads full sport rows matching the upload flag and time range, resolving columns by name.
    private fun querySportDataByDateNotUpload(
        query: String,
        isUpdate: Boolean,
        start: Long,
        end: Long,
        _connection: SQLiteConnection
    ): MutableList<SportTable> {
        // Unlike the positional reader above, this method resolves columns by name, so the
        // projection may list them in any order. It must still include every name looked up below.
        val _stmtAndReleaser = _connection.prepare(query)
        try {
            // Placeholder order in the SQL must be upload flag, then start, then end. The Boolean
            // is bound as 1 or 0 because SQLite has no boolean type.
            var _argIndex: Int = 1
            val _tmp: Int = if (isUpdate) 1 else 0
            _stmtAndReleaser.bindLong(_argIndex, _tmp.toLong())
            _argIndex = 2
            _stmtAndReleaser.bindLong(_argIndex, start)
            _argIndex = 3
            _stmtAndReleaser.bindLong(_argIndex, end)
            // Every column index is resolved once, before the first step(), instead of on each
            // row. getColumnIndexOrThrow throws if a name is missing from the result set, so a
            // projection that drops a column fails before any row is read. The throw happens
            // inside try, so the statement is still closed.
            val _columnIndexOfStartTime: Int = getColumnIndexOrThrow(
                _stmtAndReleaser,
                "START_TIME"
            )
            val _columnIndexOfSportAddress: Int = getColumnIndexOrThrow(
                _stmtAndReleaser,
                "BLE_ADDRESS"
            )
            val _columnIndexOfEndTime: Int = getColumnIndexOrThrow(
                _stmtAndReleaser,
                "END_TIME"
            )
            val _columnIndexOfSportTimeConsuming: Int = getColumnIndexOrThrow(
                _stmtAndReleaser,
                "DURATION"
            )
            val _columnIndexOfSportType: Int = getColumnIndexOrThrow(
                _stmtAndReleaser,
                "TYPE"
            )
            val _columnIndexOfSportStep: Int = getColumnIndexOrThrow(
                _stmtAndReleaser,
                "STEPS"
            )
            val _columnIndexOfSportCalories: Int = getColumnIndexOrThrow(
                _stmtAndReleaser,
                "CAL"
            )
            val _columnIndexOfSportSpeed: Int = getColumnIndexOrThrow(
                _stmtAndReleaser,
                "SPEED"
            )
            val _columnIndexOfSportTarget:Int = getColumnIndexOrThrow(
                _stmtAndReleaser,
                "TARGET"
            )
            val _columnIndexOfSportDistance: Int = getColumnIndexOrThrow(
                _stmtAndReleaser,
                "DISTANCE"
            )
            val _columnIndexOfHeartRateInterval: Int = getColumnIndexOrThrow(
                _stmtAndReleaser,
                "HEARRATE_INTERVAL"
            )
            val _columnIndexOfAvrHeartRate: Int = getColumnIndexOrThrow(
                _stmtAndReleaser,
                "AVR_HEART_RATE"
            )
            val _columnIndexOfMaxHeartRate: Int = getColumnIndexOrThrow(
                _stmtAndReleaser,
                "MAX_HEART_RATE"
            )
            val _columnIndexOfMinHeartRate: Int = getColumnIndexOrThrow(
                _stmtAndReleaser,
                "MIN_HEART_RATE"
            )
            val _columnIndexOfSportCounter: Int = getColumnIndexOrThrow(
                _stmtAndReleaser,
                "SPORTCOUNTER"
            )
            val _columnIndexOfSwimItem: Int = getColumnIndexOrThrow(
                _stmtAndReleaser,
                "SWIM_STYLE"
            )
            val _columnIndexOfSwim: Int = getColumnIndexOrThrow(
                _stmtAndReleaser,
                "SWOLF"
            )
            val _columnIndexOfTrip: Int = getColumnIndexOrThrow(
                _stmtAndReleaser,
                "TRIP_TIMES"
            )
            val _columnIndexOfPaddleCount: Int = getColumnIndexOrThrow(
                _stmtAndReleaser,
                "PADDLE_COUNT"
            )
            val _columnIndexOfPaddleSpeed: Int = getColumnIndexOrThrow(
                _stmtAndReleaser,
                "PADDLE_SPEED"
            )
            val _columnIndexOfHeartRateList: Int = getColumnIndexOrThrow(
                _stmtAndReleaser,
                "HEARTRATE"
            )
            val _columnIndexOfSpeedArray: Int = getColumnIndexOrThrow(
                _stmtAndReleaser,
                "SPEED_ARRAY"
            )
            val _columnIndexOfSpaceArray: Int = getColumnIndexOrThrow(
                _stmtAndReleaser,
                "SPACE_ARRAY"
            )
            val _columnIndexOfLatLngList: Int = getColumnIndexOrThrow(
                _stmtAndReleaser,
                "POINTS"
            )
            val _columnIndexOfGpsType: Int = getColumnIndexOrThrow(
                _stmtAndReleaser,
                "COORD_TYPE"
            )
            val _columnIndexOfIsLoadMap: Int = getColumnIndexOrThrow(
                _stmtAndReleaser,
                "POINTS_IS_LOAD"
            )
            val _columnIndexOfIsUpdate: Int = getColumnIndexOrThrow(
                _stmtAndReleaser,
                "IS_UPDATE"
            )
            val _columnIndexOfIsNoAllData: Int = getColumnIndexOrThrow(
                _stmtAndReleaser,
                "IS_NO_ALL_DATA"
            )
            val _columnIndexOfDataSource: Int = getColumnIndexOrThrow(
                _stmtAndReleaser,
                "DATA_SOURCE"
            )
            val _columnIndexOfAvgStepfrequency: Int = getColumnIndexOrThrow(
                _stmtAndReleaser,
                "AVG_STEP_FREQ"
            )
            val _columnIndexOfAvgStepstride: Int = getColumnIndexOrThrow(
                _stmtAndReleaser,
                "AVG_STEP_STRIDE"
            )
            val _columnIndexOfAscent: Int = getColumnIndexOrThrow(
                _stmtAndReleaser,
                "ASCENT"
            )
            val _columnIndexOfDescend: Int = getColumnIndexOrThrow(
                _stmtAndReleaser,
                "DESCEND"
            )
            val _columnIndexOfSwimmingPoolLength: Int = getColumnIndexOrThrow(
                _stmtAndReleaser,
                "SWIMMING_POOL_LENGTH"
            )
            val _columnIndexOfSwolfList: Int = getColumnIndexOrThrow(
                _stmtAndReleaser,
                "SWOLF_LIST"
            )
            val _columnIndexOfMaxContinuousNumber: Int = getColumnIndexOrThrow(
                _stmtAndReleaser,
                "MAX_CONSECUTIVE_JUMPS"
            )
            val _columnIndexOfTotalNumber: Int = getColumnIndexOrThrow(
                _stmtAndReleaser,
                "ROPE_TRIPS_COUNTS"
            )
            val _columnIndexOfMaxMet: Int = getColumnIndexOrThrow(
                _stmtAndReleaser,
                "MAX_MET"
            )
            val _columnIndexOfIsDelete: Int = getColumnIndexOrThrow(
                _stmtAndReleaser,
                "IS_DELETE"
            )
            val _columnIndexOfUnionSportKey: Int = getColumnIndexOrThrow(
                _stmtAndReleaser,
                "MOVING_TIME"
            )
            val _columnIndexOfLinkId: Int = getColumnIndexOrThrow(
                _stmtAndReleaser,
                "UNION_SPORT_KEY"
            )
            val _columnIndexOfPaceLapList: Int = getColumnIndexOrThrow(
                _stmtAndReleaser,
                "PACE_LAP_LIST"
            )
            val _columnIndexOfEffectInfo: Int = getColumnIndexOrThrow(
                _stmtAndReleaser,
                "EFFECT_INFO"
            )
            val _columnIndexOfSportsLoad: Int = getColumnIndexOrThrow(
                _stmtAndReleaser,
                "SPORTS_LOAD"
            )
            val _columnIndexOfRecoveryTime: Int = getColumnIndexOrThrow(
                _stmtAndReleaser,
                "RECOVERY_TIME"
            )
            val _columnIndexOfTrainingFeel: Int = getColumnIndexOrThrow(
                _stmtAndReleaser,
                "TRAINING_FEEL"
            )
            val _columnIndexOfPullTime: Int = getColumnIndexOrThrow(
                _stmtAndReleaser,
                "PULL_TIME"
            )
            val _columnIndexOfFreeTime: Int = getColumnIndexOrThrow(
                _stmtAndReleaser,
                "FREE_TIME"
            )
            // The result list starts empty and grows by one item per row. If nothing matches the
            // flag and range, it is returned empty.
            val _result: MutableList<SportTable> =
                ArrayList<SportTable>()
            // Each row is decoded using the indices resolved above, so a column's position in the
            // result does not affect which field receives it.
            while (_stmtAndReleaser.step()) {
                // The epoch value is null-checked before conversion so a NULL column reaches
                // DateConverter as null rather than as 0.
                val _tmpStartTime: Date
                val _tmpValue: Long?
                if (_stmtAndReleaser.isNull(_columnIndexOfStartTime)) {
                    _tmpValue = null
                } else {
                    _tmpValue = _stmtAndReleaser.getLong(_columnIndexOfStartTime)
                }
                _tmpStartTime = DateConverter.toDate(_tmpValue)
                val _tmpSportAddress: String?
                if (_stmtAndReleaser.isNull(_columnIndexOfSportAddress)) {
                    _tmpSportAddress = null
                } else {
                    _tmpSportAddress = _stmtAndReleaser.getText(_columnIndexOfSportAddress)
                }
                val _tmpEndTime: Date
                val _tmpValue_1: Long?
                if (_stmtAndReleaser.isNull(_columnIndexOfEndTime)) {
                    _tmpValue_1 = null
                } else {
                    _tmpValue_1 = _stmtAndReleaser.getLong(_columnIndexOfEndTime)
                }
                _tmpEndTime = DateConverter.toDate(_tmpValue_1)
                // These numeric columns are read without isNull, so NULL becomes 0, and toInt()
                // wraps any value outside the Int range.
                val _tmpSportTimeConsuming: Int
                _tmpSportTimeConsuming = _stmtAndReleaser.getLong(_columnIndexOfSportTimeConsuming).toInt()
                val _tmpSportType: Int
                _tmpSportType = _stmtAndReleaser.getLong(_columnIndexOfSportType).toInt()
                val _tmpSportStep: Int
                _tmpSportStep = _stmtAndReleaser.getLong(_columnIndexOfSportStep).toInt()
                val _tmpSportCalories: Int
                _tmpSportCalories = _stmtAndReleaser.getLong(_columnIndexOfSportCalories).toInt()
                val _tmpSportSpeed: Int
                _tmpSportSpeed = _stmtAndReleaser.getLong(_columnIndexOfSportSpeed).toInt()
                val _tmpSportTarget: String?
                if (_stmtAndReleaser.isNull(_columnIndexOfSportTarget)) {
                    _tmpSportTarget = null
                } else {
                    _tmpSportTarget = _stmtAndReleaser.getText(_columnIndexOfSportTarget)
                }
                val _tmpSportDistance: Float
                // DISTANCE is narrowed from Double to Float here, with the same precision loss as
                // in the positional reader.
                _tmpSportDistance = _stmtAndReleaser.getDouble(_columnIndexOfSportDistance).toFloat()
                val _tmpHeartRateInterval: Int
                _tmpHeartRateInterval = _stmtAndReleaser.getLong(_columnIndexOfHeartRateInterval).toInt()
                val _tmpAvrHeartRate: Int
                _tmpAvrHeartRate = _stmtAndReleaser.getLong(_columnIndexOfAvrHeartRate).toInt()
                val _tmpMaxHeartRate: Int
                _tmpMaxHeartRate = _stmtAndReleaser.getLong(_columnIndexOfMaxHeartRate).toInt()
                val _tmpMinHeartRate: Int
                _tmpMinHeartRate = _stmtAndReleaser.getLong(_columnIndexOfMinHeartRate).toInt()
                val _tmpSportCounter: Int
                _tmpSportCounter = _stmtAndReleaser.getLong(_columnIndexOfSportCounter).toInt()
                val _tmpSwimItem: Int
                _tmpSwimItem = _stmtAndReleaser.getLong(_columnIndexOfSwimItem).toInt()
                val _tmpSwim: Int
                _tmpSwim = _stmtAndReleaser.getLong(_columnIndexOfSwim).toInt()
                val _tmpTrip: Int
                _tmpTrip = _stmtAndReleaser.getLong(_columnIndexOfTrip).toInt()
                val _tmpPaddleCount: Int
                _tmpPaddleCount = _stmtAndReleaser.getLong(_columnIndexOfPaddleCount).toInt()
                val _tmpPaddleSpeed: Int
                _tmpPaddleSpeed = _stmtAndReleaser.getLong(_columnIndexOfPaddleSpeed).toInt()
                // The list-valued columns are stored as text. Each is read as nullable text and
                // passed to its converter: integerConverterEmpty for the integer arrays and
                // latlngConverter for POINTS.
                val _tmp_1: String?
                if (_stmtAndReleaser.isNull(_columnIndexOfHeartRateList)) {
                    _tmp_1 = null
                } else {
                    _tmp_1 = _stmtAndReleaser.getText(_columnIndexOfHeartRateList)
                }
                val _tmpHeartRateList = this.integerConverterEmpty.convertToEntityProperty(_tmp_1)
                val _tmp_2: String?
                if (_stmtAndReleaser.isNull(_columnIndexOfSpeedArray)) {
                    _tmp_2 = null
                } else {
                    _tmp_2 = _stmtAndReleaser.getText(_columnIndexOfSpeedArray)
                }
                val _tmpSpeedArray = this.integerConverterEmpty.convertToEntityProperty(_tmp_2)
                val _tmp_3: String?
                if (_stmtAndReleaser.isNull(_columnIndexOfSpaceArray)) {
                    _tmp_3 = null
                } else {
                    _tmp_3 = _stmtAndReleaser.getText(_columnIndexOfSpaceArray)
                }
                val _tmpSpacee = this.integerConverterEmpty.convertToEntityProperty(_tmp_3)
                val _tmp_4: String?
                if (_stmtAndReleaser.isNull(_columnIndexOfLatLngList)) {
                    _tmp_4 = null
                } else {
                    _tmp_4 = _stmtAndReleaser.getText(_columnIndexOfLatLngList)
                }
                val _tmpLatLngList = this.latlngConverter.convertToEntityProperty(_tmp_4)
                val _tmpGpsType: Int
                _tmpGpsType = _stmtAndReleaser.getLong(_columnIndexOfGpsType).toInt()
                // Stored integers become Booleans by != 0, so any non-zero value is true, and
                // NULL, read as 0, is false.
                val _tmpIsLoadMap: Boolean
                val _tmp_5: Int
                _tmp_5 = _stmtAndReleaser.getLong(_columnIndexOfIsLoadMap).toInt()
                _tmpIsLoadMap = _tmp_5 != 0
                val _tmpIsUpdate: Boolean
                val _tmp_6: Int
                _tmp_6 = _stmtAndReleaser.getLong(_columnIndexOfIsUpdate).toInt()
                _tmpIsUpdate = _tmp_6 != 0
                val _tmpIsNoAllData: Boolean
                val _tmp_7: Int
                _tmp_7 = _stmtAndReleaser.getLong(_columnIndexOfIsNoAllData).toInt()
                _tmpIsNoAllData = _tmp_7 != 0
                // DATA_SOURCE is checked with isNull so an absent source stays null and is not
                // confused with a stored 0.
                val _tmpDataSource: Int?
                if (_stmtAndReleaser.isNull(_columnIndexOfDataSource)) {
                    _tmpDataSource = null
                } else {
                    _tmpDataSource = _stmtAndReleaser.getLong(_columnIndexOfDataSource).toInt()
                }
                val _tmpAvgStepfrequency: Int
                _tmpAvgStepfrequency = _stmtAndReleaser.getLong(_columnIndexOfAvgStepfrequency).toInt()
                val _tmpAvgStepstride: Int
                _tmpAvgStepstride = _stmtAndReleaser.getLong(_columnIndexOfAvgStepstride).toInt()
                val _tmpAscent: Int
                _tmpAscent = _stmtAndReleaser.getLong(_columnIndexOfAscent).toInt()
                val _tmpDescend: Int
                _tmpDescend = _stmtAndReleaser.getLong(_columnIndexOfDescend).toInt()
                val _tmpSwimmingPoolLength: Int
                _tmpSwimmingPoolLength = _stmtAndReleaser.getLong(_columnIndexOfSwimmingPoolLength).toInt()
                val _tmp_8: String?
                if (_stmtAndReleaser.isNull(_columnIndexOfSwolfList)) {
                    _tmp_8 = null
                } else {
                    _tmp_8 = _stmtAndReleaser.getText(_columnIndexOfSwolfList)
                }
                // SWOLF_LIST uses the same integer-list converter as the heart-rate, speed and
                // space arrays.
                val _tmpSwolfList = this.integerConverterEmpty.convertToEntityProperty(_tmp_8)
                val _tmpMaxContinuousNumber: Int
                _tmpMaxContinuousNumber = _stmtAndReleaser.getLong(_columnIndexOfMaxContinuousNumber).toInt()
                val _tmpTotalNumber: Int
                _tmpTotalNumber = _stmtAndReleaser.getLong(_columnIndexOfTotalNumber).toInt()
                val _tmpMaxMet: Int
                _tmpMaxMet = _stmtAndReleaser.getLong(_columnIndexOfMaxMet).toInt()
                val _tmpIsDelete: Int
                _tmpIsDelete = _stmtAndReleaser.getLong(_columnIndexOfIsDelete).toInt()
                // This column is kept as a full Long with no narrowing to Int.
                val _tmpUnionSportKey: Long
                _tmpUnionSportKey = _stmtAndReleaser.getLong(_columnIndexOfUnionSportKey)
                val _tmpLinkId: String?
                if (_stmtAndReleaser.isNull(_columnIndexOfLinkId)) {
                    _tmpLinkId = null
                } else {
                    _tmpLinkId = _stmtAndReleaser.getText(_columnIndexOfLinkId)
                }
                val _tmp_9: String?
                if (_stmtAndReleaser.isNull(_columnIndexOfPaceLapList)) {
                    _tmp_9 = null
                } else {
                    _tmp_9 = _stmtAndReleaser.getText(_columnIndexOfPaceLapList)
                }
                // PACE_LAP_LIST is decoded by the same paceLapConverter instance used by the
                // positional reader.
                val _tmpPaceLapList = this.paceLapConverter.convertToEntityProperty(_tmp_9)
                val _tmpEffectInfo: String?
                if (_stmtAndReleaser.isNull(_columnIndexOfEffectInfo)) {
                    _tmpEffectInfo = null
                } else {
                    _tmpEffectInfo = _stmtAndReleaser.getText(_columnIndexOfEffectInfo)
                }
                val _tmpSportsLoad: String?
                if (_stmtAndReleaser.isNull(_columnIndexOfSportsLoad)) {
                    _tmpSportsLoad = null
                } else {
                    _tmpSportsLoad = _stmtAndReleaser.getText(_columnIndexOfSportsLoad)
                }
                val _tmpRecoveryTime: Int
                _tmpRecoveryTime = _stmtAndReleaser.getLong(_columnIndexOfRecoveryTime).toInt()
                // In this projection TRAINING_FEEL is read as nullable text, not as an integer.
                val _tmpTrainingFeel: String?
                if (_stmtAndReleaser.isNull(_columnIndexOfTrainingFeel)) {
                    _tmpTrainingFeel = null
                } else {
                    _tmpTrainingFeel = _stmtAndReleaser.getText(_columnIndexOfTrainingFeel)
                }
                val _tmpPullTime: Int
                _tmpPullTime = _stmtAndReleaser.getLong(_columnIndexOfPullTime).toInt()
                val _tmpFreeTime: Int
                _tmpFreeTime = _stmtAndReleaser.getLong(_columnIndexOfFreeTime).toInt()
                // SportTable is built positionally. The argument order must match its constructor
                // parameters, because neighbouring parameters of the same type would accept
                // swapped values without a compile error.
                val _item: SportTable =
                    SportTable(
                        _tmpStartTime,
                        _tmpSportAddress,
                        _tmpEndTime,
                        _tmpSportTimeConsuming,
                        _tmpSportType,
                        _tmpSportStep,
                        _tmpSportCalories,
                        _tmpSportSpeed,
                        _tmpSportTarget,
                        _tmpSportDistance,
                        _tmpHeartRateInterval,
                        _tmpAvrHeartRate,
                        _tmpMaxHeartRate,
                        _tmpMinHeartRate,
                        _tmpSportCounter,
                        _tmpSwimItem,
                        _tmpSwim,
                        _tmpTrip,
                        _tmpPaddleCount,
                        _tmpPaddleSpeed,
                        _tmpHeartRateList,
                        _tmpSpeedArray,
                        _tmpSpacee,
                        _tmpLatLngList,
                        _tmpGpsType,
                        _tmpIsLoadMap,
                        _tmpIsUpdate,
                        _tmpIsNoAllData,
                        _tmpDataSource,
                        _tmpAvgStepfrequency,
                        _tmpAvgStepstride,
                        _tmpAscent,
                        _tmpDescend,
                        _tmpSwimmingPoolLength,
                        _tmpSwolfList,
                        _tmpMaxContinuousNumber,
                        _tmpTotalNumber,
                        _tmpMaxMet,
                        _tmpIsDelete,
                        _tmpUnionSportKey,
                        _tmpLinkId,
                        _tmpPaceLapList,
                        _tmpEffectInfo,
                        _tmpSportsLoad,
                        _tmpRecoveryTime,
                        _tmpTrainingFeel,
                        _tmpPullTime,
                        _tmpFreeTime
                    )
                // Items are appended in the order the statement returns rows, so any ordering
                // comes only from the query itself.
                _result.add(_item)
            }
            return _result
        } finally {
            // The statement is closed whether the loop finishes or a column lookup or getter
            // throws, so no prepared statement is left open on the connection.
            _stmtAndReleaser.close()
        }
    }


/**
 * Row mapping relies on the three converters passed in here to turn stored text columns into
 * arrays and lists; the date columns use DateConverter directly.
 */

// This file holds one section of the SportDao implementation: the helper that reads
// every column of the sport table from a query result and builds the list of rows.
    // Runs the given query and maps every row to a SportTable.
    private fun getSportDataByLatest(_sql: String, _connection: SQLiteConnection): List<SportTable> {
        // No arguments are bound to the statement here, so the SQL must be complete as passed in.
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        // The try/finally closes the statement on every exit, including a throw from a column
        // lookup, from step() or from a converter.
        try {
            // Every index is resolved by name once, before the loop, so the SELECT may list
            // columns in any order. getColumnIndexOrThrow throws if any of these names is absent,
            // so the query must return every one of these columns, not a subset.
            val _columnIndexOfSportStartTime: Int =
                getColumnIndexOrThrow(_stmt, "START_TIME")
            val _columnIndexOfBleAddress: Int =
                getColumnIndexOrThrow(_stmt, "BLE_ADDRESS")
            val _columnIndexOfSportEndTime: Int =
                getColumnIndexOrThrow(_stmt, "END_TIME")
            val _columnIndexOfSportDuration: Int =
                getColumnIndexOrThrow(_stmt, "DURATION")
            val _columnIndexOfSportType: Int = getColumnIndexOrThrow(_stmt, "TYPE")
            val _columnIndexOfSteps: Int = getColumnIndexOrThrow(_stmt, "STEPS")
            val _columnIndexOfCalories: Int = getColumnIndexOrThrow(_stmt, "CAL")
            val _columnIndexOfSpeed: Int = getColumnIndexOrThrow(_stmt, "SPEED")
            val _columnIndexOfTarget: Int = getColumnIndexOrThrow(_stmt, "TARGET")
            val _columnIndexOfDistance: Int = getColumnIndexOrThrow(_stmt, "DISTANCE")
            val _columnIndexOfHearRateInterval: Int =
                getColumnIndexOrThrow(_stmt, "HEARRATE_INTERVAL")
            val _columnIndexOfAvrHeartRate: Int = getColumnIndexOrThrow(_stmt, "AVR_HEART_RATE")
            val _columnIndexOfMaxHeartRate: Int = getColumnIndexOrThrow(_stmt, "MAX_HEART_RATE")
            val _columnIndexOfMinHeartRate: Int = getColumnIndexOrThrow(_stmt, "MIN_HEART_RATE")
            val _columnIndexOfSportCounter: Int = getColumnIndexOrThrow(_stmt, "SPORTCOUNTER")
            val _columnIndexOfSwimStyle: Int = getColumnIndexOrThrow(_stmt, "SWIM_STYLE")
            val _columnIndexOfSwolf: Int = getColumnIndexOrThrow(_stmt, "SWOLF")
            val _columnIndexOfTripTimes: Int = getColumnIndexOrThrow(_stmt, "TRIP_TIMES")
            val _columnIndexOfPaddleCount: Int = getColumnIndexOrThrow(_stmt, "PADDLE_COUNT")
            val _columnIndexOfPaddleSpeed: Int = getColumnIndexOrThrow(_stmt, "PADDLE_SPEED")
            val _columnIndexOfHeartRate: Int = getColumnIndexOrThrow(_stmt, "HEARTRATE")
            val _columnIndexOfSpeedArray: Int = getColumnIndexOrThrow(_stmt, "SPEED_ARRAY")
            val _columnIndexOfSpaceArray: Int = getColumnIndexOrThrow(_stmt, "SPACE_ARRAY")
            val _columnIndexOfLatlngPointList: Int = getColumnIndexOrThrow(_stmt, "POINTS")
            val _columnIndexOfCoordType: Int = getColumnIndexOrThrow(_stmt, "COORD_TYPE")
            val _columnIndexOfPointsIsLoad: Int = getColumnIndexOrThrow(_stmt, "POINTS_IS_LOAD")
            val _columnIndexOfIsUpdate: Int = getColumnIndexOrThrow(_stmt, "IS_UPDATE")
            val _columnIndexOfNoAllData: Int = getColumnIndexOrThrow(_stmt, "IS_NO_ALL_DATA")
            val _columnIndexOfDataSource: Int = getColumnIndexOrThrow(_stmt, "DATA_SOURCE")
            val _columnIndexOfAvgStepFreq: Int = getColumnIndexOrThrow(_stmt, "AVG_STEP_FREQ")
            val _columnIndexOfAvgStepStride: Int =
                getColumnIndexOrThrow(_stmt, "AVG_STEP_STRIDE")
            val _columnIndexOfAscent: Int = getColumnIndexOrThrow(_stmt, "ASCENT")
            val _columnIndexOfDescend: Int = getColumnIndexOrThrow(_stmt, "DESCEND")
            val _columnIndexOfSwimmingPoolLength: Int =
                getColumnIndexOrThrow(_stmt, "SWIMMING_POOL_LENGTH")
            val _columnIndexOfSwolfList: Int = getColumnIndexOrThrow(_stmt, "SWOLF_LIST")
            val _columnIndexOfMaxConsecutiveJumps: Int =
                getColumnIndexOrThrow(_stmt, "MAX_CONSECUTIVE_JUMPS")
            val _columnIndexOfRopeTripsCounts: Int =
                getColumnIndexOrThrow(_stmt, "ROPE_TRIPS_COUNTS")
            val _columnIndexOfMaxMet: Int = getColumnIndexOrThrow(_stmt, "MAX_MET")
            val _columnIndexOfIsDelete: Int = getColumnIndexOrThrow(_stmt, "IS_DELETE")
            val _columnIndexOfMovingTime: Int = getColumnIndexOrThrow(_stmt, "MOVING_TIME")
            val _columnIndexOfUnionSportKey: Int =
                getColumnIndexOrThrow(_stmt, "UNION_SPORT_KEY")
            val _columnIndexOfPaceLapList: Int = getColumnIndexOrThrow(_stmt, "PACE_LAP_LIST")
            val _columnIndexOfEffectInfo: Int = getColumnIndexOrThrow(_stmt, "EFFECT_INFO")
            val _columnIndexOfSportsLoad: Int = getColumnIndexOrThrow(_stmt, "SPORTS_LOAD")
            val _columnIndexOfRecoveryTime: Int = getColumnIndexOrThrow(_stmt, "RECOVERY_TIME")
            val _columnIndexOfTrainingFeel: Int = getColumnIndexOrThrow(_stmt, "TRAINING_FEEL")
            val _columnIndexOfPullTime: Int = getColumnIndexOrThrow(_stmt, "PULL_TIME")
            val _columnIndexOfFreeTime: Int = getColumnIndexOrThrow(_stmt, "FREE_TIME")
            // A query that matches no rows yields an empty list, never null.
            val _result: MutableList<SportTable> = mutableListOf()
            // step() advances one row per call and returns false after the last row. Each pass
            // builds one independent SportTable.
            while (_stmt.step()) {
                val _item: SportTable
                // A NULL start time stays null, but it is still passed to DateConverter.toDate
                // rather than skipped.
                val _tmpSportStartTime: Date?
                val _tmp: Long?
                if (_stmt.isNull(_columnIndexOfSportStartTime)) {
                    _tmp = null
                } else {
                    _tmp = _stmt.getLong(_columnIndexOfSportStartTime)
                }
                _tmpSportStartTime = DateConverter.toDate(_tmp)
                val _tmpBleAddress: String?
                if (_stmt.isNull(_columnIndexOfBleAddress)) {
                    _tmpBleAddress = null
                } else {
                    _tmpBleAddress = _stmt.getText(_columnIndexOfBleAddress)
                }
                val _tmpSportEndTime: Date?
                val _tmp_1: Long?
                if (_stmt.isNull(_columnIndexOfSportEndTime)) {
                    _tmp_1 = null
                } else {
                    _tmp_1 = _stmt.getLong(_columnIndexOfSportEndTime)
                }
                _tmpSportEndTime = DateConverter.toDate(_tmp_1)
                // Non-null Int fields are read without an isNull check. SQLite reports NULL as 0
                // through getLong, so a NULL duration becomes 0. toInt() keeps only the low 32
                // bits, so 4294967297 becomes 1 and 2147483648 becomes -2147483648. The same holds
                // for every getLong().toInt() read below.
                val _tmpSportDuration: Int
                _tmpSportDuration = _stmt.getLong(_columnIndexOfSportDuration).toInt()
                val _tmpSportType: Int
                _tmpSportType = _stmt.getLong(_columnIndexOfSportType).toInt()
                val _tmpSteps: Int
                _tmpSteps = _stmt.getLong(_columnIndexOfSteps).toInt()
                val _tmpCalories: Int
                _tmpCalories = _stmt.getLong(_columnIndexOfCalories).toInt()
                val _tmpSpeed: Int
                _tmpSpeed = _stmt.getLong(_columnIndexOfSpeed).toInt()
                val _tmpTarget: String?
                if (_stmt.isNull(_columnIndexOfTarget)) {
                    _tmpTarget = null
                } else {
                    _tmpTarget = _stmt.getText(_columnIndexOfTarget)
                }
                val _tmpDistance: Float
                // The stored double is narrowed to Float, which keeps about 7 significant digits,
                // so 1234.56789 reads back as roughly 1234.5679. A NULL distance reads as 0.0.
                _tmpDistance = _stmt.getDouble(_columnIndexOfDistance).toFloat()
                val _tmpHearRateInterval: Int
                _tmpHearRateInterval = _stmt.getLong(_columnIndexOfHearRateInterval).toInt()
                val _tmpAvrHeartRate: Int
                _tmpAvrHeartRate = _stmt.getLong(_columnIndexOfAvrHeartRate).toInt()
                val _tmpMaxHeartRate: Int
                _tmpMaxHeartRate = _stmt.getLong(_columnIndexOfMaxHeartRate).toInt()
                val _tmpMinHeartRate: Int
                _tmpMinHeartRate = _stmt.getLong(_columnIndexOfMinHeartRate).toInt()
                val _tmpSportCounter: Int
                _tmpSportCounter = _stmt.getLong(_columnIndexOfSportCounter).toInt()
                val _tmpSwimStyle: Int
                _tmpSwimStyle = _stmt.getLong(_columnIndexOfSwimStyle).toInt()
                val _tmpSwolf: Int
                _tmpSwolf = _stmt.getLong(_columnIndexOfSwolf).toInt()
                val _tmpTripTimes: Int
                _tmpTripTimes = _stmt.getLong(_columnIndexOfTripTimes).toInt()
                val _tmpPaddleCount: Int
                _tmpPaddleCount = _stmt.getLong(_columnIndexOfPaddleCount).toInt()
                val _tmpPaddleSpeed: Int
                _tmpPaddleSpeed = _stmt.getLong(_columnIndexOfPaddleSpeed).toInt()
                // Heart rate, speed array, space array and swolf list are stored as text and
                // turned into IntArray by the shared converter. NULL text reaches the converter as
                // a null argument.
                val _tmpHeartRate: IntArray?
                val _tmp_2: String?
                if (_stmt.isNull(_columnIndexOfHeartRate)) {
                    _tmp_2 = null
                } else {
                    _tmp_2 = _stmt.getText(_columnIndexOfHeartRate)
                }
                _tmpHeartRate =
                    __integerConverterEmpty.convertToEntityProperty(_tmp_2)
                val _tmpSpeedArray: IntArray?
                val _tmp_3: String?
                if (_stmt.isNull(_columnIndexOfSpeedArray)) {
                    _tmp_3 = null
                } else {
                    _tmp_3 = _stmt.getText(_columnIndexOfSpeedArray)
                }
                _tmpSpeedArray =
                    __integerConverterEmpty.convertToEntityProperty(_tmp_3)
                val _tmpSpaceArray: IntArray?
                val _tmp_4: String?
                if (_stmt.isNull(_columnIndexOfSpaceArray)) {
                    _tmp_4 = null
                } else {
                    _tmp_4 = _stmt.getText(_columnIndexOfSpaceArray)
                }
                _tmpSpaceArray =
                    __integerConverterEmpty.convertToEntityProperty(_tmp_4)
                // The point list is stored as text and rebuilt by the lat/lng converter, with a
                // NULL column passed on as null.
                val _tmpLatlngPointList: List<LatlngPoint>?
                val _tmp_5: String?
                if (_stmt.isNull(_columnIndexOfLatlngPointList)) {
                    _tmp_5 = null
                } else {
                    _tmp_5 = _stmt.getText(_columnIndexOfLatlngPointList)
                }
                _tmpLatlngPointList =
                    __latlngConverter.convertToEntityProperty(_tmp_5)
                val _tmpCoordType: Int
                _tmpCoordType = _stmt.getLong(_columnIndexOfCoordType).toInt()
                // Booleans are stored as integers. Any nonzero value counts as true, so 2 and -1
                // both give true. 0 and NULL both give false.
                val _tmpPointsIsLoad: Boolean
                val _tmp_6: Int
                _tmp_6 = _stmt.getLong(_columnIndexOfPointsIsLoad).toInt()
                _tmpPointsIsLoad = _tmp_6 != 0
                val _tmpIsUpdate: Boolean
                val _tmp_7: Int
                _tmp_7 = _stmt.getLong(_columnIndexOfIsUpdate).toInt()
                _tmpIsUpdate = _tmp_7 != 0
                val _tmpNoAllData: Boolean
                val _tmp_8: Int
                _tmp_8 = _stmt.getLong(_columnIndexOfNoAllData).toInt()
                _tmpNoAllData = _tmp_8 != 0
                // DATA_SOURCE is the only integer column checked for NULL, so a missing source
                // stays null instead of becoming 0.
                val _tmpDataSource: Int?
                if (_stmt.isNull(_columnIndexOfDataSource)) {
                    _tmpDataSource = null
                } else {
                    _tmpDataSource = _stmt.getLong(_columnIndexOfDataSource).toInt()
                }
                val _tmpAvgStepFreq: Int
                _tmpAvgStepFreq = _stmt.getLong(_columnIndexOfAvgStepFreq).toInt()
                val _tmpAvgStepStride: Int
                _tmpAvgStepStride = _stmt.getLong(_columnIndexOfAvgStepStride).toInt()
                val _tmpAscent: Int
                _tmpAscent = _stmt.getLong(_columnIndexOfAscent).toInt()
                val _tmpDescend: Int
                _tmpDescend = _stmt.getLong(_columnIndexOfDescend).toInt()
                val _tmpSwimmingPoolLength: Int
                _tmpSwimmingPoolLength =
                    _stmt.getLong(_columnIndexOfSwimmingPoolLength).toInt()
                val _tmpSwolfList: IntArray?
                val _tmp_9: String?
                if (_stmt.isNull(_columnIndexOfSwolfList)) {
                    _tmp_9 = null
                } else {
                    _tmp_9 = _stmt.getText(_columnIndexOfSwolfList)
                }
                _tmpSwolfList =
                    __integerConverterEmpty.convertToEntityProperty(_tmp_9)
                val _tmpMaxConsecutiveJumps: Int
                _tmpMaxConsecutiveJumps =
                    _stmt.getLong(_columnIndexOfMaxConsecutiveJumps).toInt()
                val _tmpRopeTripsCounts: Int
                _tmpRopeTripsCounts = _stmt.getLong(_columnIndexOfRopeTripsCounts).toInt()
                val _tmpMaxMet: Int
                _tmpMaxMet = _stmt.getLong(_columnIndexOfMaxMet).toInt()
                // IS_DELETE is kept as a raw Int and is not mapped to Boolean, so values other
                // than 0 and 1 reach the entity unchanged.
                val _tmpIsDelete: Int
                _tmpIsDelete = _stmt.getLong(_columnIndexOfIsDelete).toInt()
                // MOVING_TIME is read as a Long with no toInt(), so values beyond the Int range
                // are not truncated.
                val _tmpMovingTime: Long
                _tmpMovingTime = _stmt.getLong(_columnIndexOfMovingTime)
                val _tmpUnionSportKey: String?
                if (_stmt.isNull(_columnIndexOfUnionSportKey)) {
                    _tmpUnionSportKey = null
                } else {
                    _tmpUnionSportKey = _stmt.getText(_columnIndexOfUnionSportKey)
                }
                // Pace laps are stored as text and rebuilt by their own converter. A NULL column
                // is passed on as null.
                val _tmpPaceLapList: List<PaceLap>?
                val _tmp_10: String?
                if (_stmt.isNull(_columnIndexOfPaceLapList)) {
                    _tmp_10 = null
                } else {
                    _tmp_10 = _stmt.getText(_columnIndexOfPaceLapList)
                }
                _tmpPaceLapList = __paceLapConverter.convertToEntityProperty(_tmp_10) as MutableList<PaceLap>
                val _tmpEffectInfo: String?
                if (_stmt.isNull(_columnIndexOfEffectInfo)) {
                    _tmpEffectInfo = null
                } else {
                    _tmpEffectInfo = _stmt.getText(_columnIndexOfEffectInfo)
                }
                val _tmpSportsLoad: String?
                if (_stmt.isNull(_columnIndexOfSportsLoad)) {
                    _tmpSportsLoad = null
                } else {
                    _tmpSportsLoad = _stmt.getText(_columnIndexOfSportsLoad)
                }
                val _tmpRecoveryTime: Int
                _tmpRecoveryTime = _stmt.getLong(_columnIndexOfRecoveryTime).toInt()
                val _tmpTrainingFeel: String?
                if (_stmt.isNull(_columnIndexOfTrainingFeel)) {
                    _tmpTrainingFeel = null
                } else {
                    _tmpTrainingFeel = _stmt.getText(_columnIndexOfTrainingFeel)
                }
                val _tmpPullTime: Int
                _tmpPullTime = _stmt.getLong(_columnIndexOfPullTime).toInt()
                val _tmpFreeTime: Int
                _tmpFreeTime = _stmt.getLong(_columnIndexOfFreeTime).toInt()
                // The arguments are positional, and their order must match the SportTable
                // constructor exactly. Many neighbours are plain Ints, such as steps, calories and
                // speed, so swapping two of them still compiles but silently fills the wrong
                // fields. A new column needs its read above and its argument inserted at the
                // matching position.
                _item =
                    SportTable(_tmpSportStartTime,_tmpBleAddress,_tmpSportEndTime,_tmpSportDuration,_tmpSportType,_tmpSteps,_tmpCalories,_tmpSpeed,_tmpTarget,_tmpDistance,_tmpHearRateInterval,_tmpAvrHeartRate,_tmpMaxHeartRate,_tmpMinHeartRate,_tmpSportCounter,_tmpSwimStyle,_tmpSwolf,_tmpTripTimes,_tmpPaddleCount,_tmpPaddleSpeed,_tmpHeartRate,_tmpSpeedArray,_tmpSpaceArray,_tmpLatlngPointList,_tmpCoordType,_tmpPointsIsLoad,_tmpIsUpdate,_tmpNoAllData,_tmpDataSource,_tmpAvgStepFreq,_tmpAvgStepStride,_tmpAscent,_tmpDescend,_tmpSwimmingPoolLength,_tmpSwolfList,_tmpMaxConsecutiveJumps,_tmpRopeTripsCounts,_tmpMaxMet,_tmpIsDelete,_tmpMovingTime,_tmpUnionSportKey,_tmpPaceLapList,_tmpEffectInfo,_tmpSportsLoad,_tmpRecoveryTime,_tmpTrainingFeel,_tmpPullTime,_tmpFreeTime)
                _result.add(_item)
            }
            return _result
        } finally {
            // This runs after the result list is built and also when an exception escapes, so the
            // statement is never left open.
            _stmt.close()
        }
    }

    /**
     * Runs _sql with limit bound to its only placeholder and maps every returned row to a
     * SportTable. Rows keep the order the query yields, and no rows gives an empty list. The
     * caller owns the connection; only the prepared statement is closed here.
     */
    private fun getSportDataByLatest(
        _sql: String,
        limit: Int,
        _connection: SQLiteConnection
    ): MutableList<SportTable> {
        // Everything after prepare sits in the try, so a failed column lookup, a converter
        // exception or a bad row still closes the statement through the finally block.
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            var _argIndex: Int = 1
            // SQLite placeholders are numbered from 1. The query must use exactly one parameter,
            // and it receives the limit.
            _stmt.bindLong(_argIndex, limit.toLong())
            // All column positions are looked up once, before the first step, so a missing column
            // throws before any row is read. Positions are found by name, so the SELECT may list
            // the columns in any order.
            val _columnIndexOfStartTime: Int = getColumnIndexOrThrow(_stmt, "START_TIME")
            val _columnIndexOfBleAddress: Int = getColumnIndexOrThrow(_stmt, "BLE_ADDRESS")
            val _columnIndexOfEndTime: Int = getColumnIndexOrThrow(_stmt, "END_TIME")
            val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "DURATION")
            val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "TYPE")
            val _columnIndexOfSteps: Int = getColumnIndexOrThrow(_stmt, "STEPS")
            val _columnIndexOfCal: Int = getColumnIndexOrThrow(_stmt, "CAL")
            val _columnIndexOfSpeed: Int = getColumnIndexOrThrow(_stmt, "SPEED")
            val _columnIndexOfTarget: Int = getColumnIndexOrThrow(_stmt, "TARGET")
            val _columnIndexOfDistance: Int = getColumnIndexOrThrow(_stmt, "DISTANCE")
            // The lookup is by exact column name. This string must match the column as the table
            // spells it, HEARRATE_INTERVAL, not the property name.
            val _columnIndexOfHeartrateInterval: Int =
                getColumnIndexOrThrow(_stmt, "HEARRATE_INTERVAL")
            val _columnIndexOfAvrHeartRate: Int = getColumnIndexOrThrow(_stmt, "AVR_HEART_RATE")
            val _columnIndexOfMaxHeartRate: Int = getColumnIndexOrThrow(_stmt, "MAX_HEART_RATE")
            val _columnIndexOfMinHeartRate: Int = getColumnIndexOrThrow(_stmt, "MIN_HEART_RATE")
            val _columnIndexOfSportCounter: Int = getColumnIndexOrThrow(_stmt, "SPORTCOUNTER")
            val _columnIndexOfSwimStyle: Int = getColumnIndexOrThrow(_stmt, "SWIM_STYLE")
            val _columnIndexOfSwolf: Int = getColumnIndexOrThrow(_stmt, "SWOLF")
            val _columnIndexOfTripTimes: Int = getColumnIndexOrThrow(_stmt, "TRIP_TIMES")
            val _columnIndexOfPaddleCount: Int = getColumnIndexOrThrow(_stmt, "PADDLE_COUNT")
            val _columnIndexOfPaddleSpeed: Int = getColumnIndexOrThrow(_stmt, "PADDLE_SPEED")
            val _columnIndexOfHeartRate: Int = getColumnIndexOrThrow(_stmt, "HEARTRATE")
            val _columnIndexOfSpeedArray: Int = getColumnIndexOrThrow(_stmt, "SPEED_ARRAY")
            val _columnIndexOfSpaceArray: Int = getColumnIndexOrThrow(_stmt, "SPACE_ARRAY")
            val _columnIndexOfPoints: Int = getColumnIndexOrThrow(_stmt, "POINTS")
            val _columnIndexOfCoordType: Int = getColumnIndexOrThrow(_stmt, "COORD_TYPE")
            val _columnIndexOfPointsIsLoad: Int = getColumnIndexOrThrow(_stmt, "POINTS_IS_LOAD")
            val _columnIndexOfIsUpdate: Int = getColumnIndexOrThrow(_stmt, "IS_UPDATE")
            val _columnIndexOfIsNoAllData: Int = getColumnIndexOrThrow(_stmt, "IS_NO_ALL_DATA")
            val _columnIndexOfDataSource: Int = getColumnIndexOrThrow(_stmt, "DATA_SOURCE")
            val _columnIndexOfAvgStepFreq: Int = getColumnIndexOrThrow(_stmt, "AVG_STEP_FREQ")
            val _columnIndexOfAvgStepStride: Int = getColumnIndexOrThrow(_stmt, "AVG_STEP_STRIDE")
            val _columnIndexOfAscent: Int = getColumnIndexOrThrow(_stmt, "ASCENT")
            val _columnIndexOfDescend: Int = getColumnIndexOrThrow(_stmt, "DESCEND")
            val _columnIndexOfSwimmingPoolLength: Int =
                getColumnIndexOrThrow(_stmt, "SWIMMING_POOL_LENGTH")
            val _columnIndexOfSwolfList: Int = getColumnIndexOrThrow(_stmt, "SWOLF_LIST")
            val _columnIndexOfMaxConsecutiveJumps: Int =
                getColumnIndexOrThrow(_stmt, "MAX_CONSECUTIVE_JUMPS")
            val _columnIndexOfRopeTripsCounts: Int =
                getColumnIndexOrThrow(_stmt, "ROPE_TRIPS_COUNTS")
            val _columnIndexOfMaxMet: Int = getColumnIndexOrThrow(_stmt, "MAX_MET")
            val _columnIndexOfIsDelete: Int = getColumnIndexOrThrow(_stmt, "IS_DELETE")
            val _columnIndexOfMovingTime: Int = getColumnIndexOrThrow(_stmt, "MOVING_TIME")

            val _columnIndexOfUnionSportKey: Int = getColumnIndexOrThrow(_stmt, "UNION_SPORT_KEY")
            val _columnIndexOfPaceLapList: Int = getColumnIndexOrThrow(_stmt, "PACE_LAP_LIST")
            val _columnIndexOfEffectInfo: Int =
                getColumnIndexOrThrow(_stmt, "EFFECT_INFO")
            val _columnIndexOfSportsLoad: Int =
                getColumnIndexOrThrow(_stmt, "SPORTS_LOAD")
            val _columnIndexOfRecoveryTime: Int =
                getColumnIndexOrThrow(_stmt, "RECOVERY_TIME")
            val _columnIndexOfTrainingFeel: Int =
                getColumnIndexOrThrow(_stmt, "TRAINING_FEEL")
            val _columnIndexOfPullTime: Int =
                getColumnIndexOrThrow(_stmt, "PULL_TIME")
            val _columnIndexOfFreeTime: Int =
                getColumnIndexOrThrow(_stmt, "FREE_TIME")
            val _result: MutableList<SportTable> = mutableListOf()
            // Each step moves to the next row and returns false after the last one, which ends the
            // loop.
            while (_stmt.step()) {
                val _item: SportTable
                val _tmpStartTime: Date?
                val _tmp: Long?
                if (_stmt.isNull(_columnIndexOfStartTime)) {
                    _tmp = null
                } else {
                    _tmp = _stmt.getLong(_columnIndexOfStartTime)
                }
                // A NULL START_TIME reaches the converter as null instead of 0, so "no value" is
                // kept apart from the epoch.
                _tmpStartTime = DateConverter.toDate(_tmp)
                val _tmpBleAddress: String?
                if (_stmt.isNull(_columnIndexOfBleAddress)) {
                    _tmpBleAddress = null
                } else {
                    _tmpBleAddress = _stmt.getText(_columnIndexOfBleAddress)
                }
                val _tmpEndTime: Date?
                val _tmp_1: Long?
                if (_stmt.isNull(_columnIndexOfEndTime)) {
                    _tmp_1 = null
                } else {
                    _tmp_1 = _stmt.getLong(_columnIndexOfEndTime)
                }
                _tmpEndTime = DateConverter.toDate(_tmp_1)
                val _tmpDuration: Int
                // Int columns are read without an isNull check, so a NULL here reads as 0. toInt
                // keeps only the low 32 bits: a stored 4294967297 comes back as 1.
                _tmpDuration = _stmt.getLong(_columnIndexOfDuration).toInt()
                val _tmpType: Int
                _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
                val _tmpSteps: Int
                _tmpSteps = _stmt.getLong(_columnIndexOfSteps).toInt()
                val _tmpCal: Int
                _tmpCal = _stmt.getLong(_columnIndexOfCal).toInt()
                val _tmpSpeed: Int
                _tmpSpeed = _stmt.getLong(_columnIndexOfSpeed).toInt()
                val _tmpTarget: String?
                if (_stmt.isNull(_columnIndexOfTarget)) {
                    _tmpTarget = null
                } else {
                    _tmpTarget = _stmt.getText(_columnIndexOfTarget)
                }
                val _tmpDistance: Float
                // DISTANCE is read as a double and narrowed to Float, which keeps about 7
                // significant digits. For example, 12345.678 becomes 12345.678f, but 123456789.5
                // becomes 123456792.0f.
                _tmpDistance = _stmt.getDouble(_columnIndexOfDistance).toFloat()
                val _tmpHeartrateInterval: Int
                _tmpHeartrateInterval = _stmt.getLong(_columnIndexOfHeartrateInterval).toInt()
                val _tmpAvrHeartRate: Int
                _tmpAvrHeartRate = _stmt.getLong(_columnIndexOfAvrHeartRate).toInt()
                val _tmpMaxHeartRate: Int
                _tmpMaxHeartRate = _stmt.getLong(_columnIndexOfMaxHeartRate).toInt()
                val _tmpMinHeartRate: Int
                _tmpMinHeartRate = _stmt.getLong(_columnIndexOfMinHeartRate).toInt()
                val _tmpSportCounter: Int
                _tmpSportCounter = _stmt.getLong(_columnIndexOfSportCounter).toInt()
                val _tmpSwimStyle: Int
                _tmpSwimStyle = _stmt.getLong(_columnIndexOfSwimStyle).toInt()
                val _tmpSwolf: Int
                _tmpSwolf = _stmt.getLong(_columnIndexOfSwolf).toInt()
                val _tmpTripTimes: Int
                _tmpTripTimes = _stmt.getLong(_columnIndexOfTripTimes).toInt()
                val _tmpPaddleCount: Int
                _tmpPaddleCount = _stmt.getLong(_columnIndexOfPaddleCount).toInt()
                val _tmpPaddleSpeed: Int
                _tmpPaddleSpeed = _stmt.getLong(_columnIndexOfPaddleSpeed).toInt()
                val _tmpHeartRate: String?
                if (_stmt.isNull(_columnIndexOfHeartRate)) {
                    _tmpHeartRate = null
                } else {
                    _tmpHeartRate = _stmt.getText(_columnIndexOfHeartRate)
                }
                val _tmpHeartRate_1: IntArray?
                // The heart-rate, speed and space texts go to the converter even when the column
                // is NULL. Whatever it returns for null is what the entity gets.
                _tmpHeartRate_1 = __integerConverterEmpty.convertToEntityProperty(_tmpHeartRate)
                val _tmpSpeedArray: String?
                if (_stmt.isNull(_columnIndexOfSpeedArray)) {
                    _tmpSpeedArray = null
                } else {
                    _tmpSpeedArray = _stmt.getText(_columnIndexOfSpeedArray)
                }
                val _tmpSpeedArray_1: IntArray?
                _tmpSpeedArray_1 = __integerConverterEmpty.convertToEntityProperty(_tmpSpeedArray)
                val _tmpSpaceArray: String?
                if (_stmt.isNull(_columnIndexOfSpaceArray)) {
                    _tmpSpaceArray = null
                } else {
                    _tmpSpaceArray = _stmt.getText(_columnIndexOfSpaceArray)
                }
                val _tmpSpaceArray_1: IntArray?
                _tmpSpaceArray_1 = __integerConverterEmpty.convertToEntityProperty(_tmpSpaceArray)
                val _tmpPoints: String?
                if (_stmt.isNull(_columnIndexOfPoints)) {
                    _tmpPoints = null
                } else {
                    _tmpPoints = _stmt.getText(_columnIndexOfPoints)
                }
                val _tmpPoints_1: List<LatlngPoint>
                // POINTS text becomes a List<LatlngPoint> through the same null-passing path.
                // COORD_TYPE is read on its own and stored next to it.
                _tmpPoints_1 = __latlngConverter.convertToEntityProperty(_tmpPoints) as MutableList<LatlngPoint>
                val _tmpCoordType: Int
                _tmpCoordType = _stmt.getLong(_columnIndexOfCoordType).toInt()
                val _tmpPointsIsLoad: Boolean
                val _tmp_2: Int
                _tmp_2 = _stmt.getLong(_columnIndexOfPointsIsLoad).toInt()
                // Any nonzero value counts as true, so a stored 2 or -1 gives true, and a NULL,
                // which reads as 0, gives false.
                _tmpPointsIsLoad = _tmp_2 != 0
                val _tmpIsUpdate: Boolean
                val _tmp_3: Int
                _tmp_3 = _stmt.getLong(_columnIndexOfIsUpdate).toInt()
                _tmpIsUpdate = _tmp_3 != 0
                val _tmpIsNoAllData: Boolean
                val _tmp_4: Int
                _tmp_4 = _stmt.getLong(_columnIndexOfIsNoAllData).toInt()
                _tmpIsNoAllData = _tmp_4 != 0
                // DATA_SOURCE is the only numeric column checked for NULL, so a missing value
                // stays null instead of becoming 0.
                val _tmpDataSource: Int?
                if (_stmt.isNull(_columnIndexOfDataSource)) {
                    _tmpDataSource = null
                } else {
                    _tmpDataSource = _stmt.getLong(_columnIndexOfDataSource).toInt()
                }
                val _tmpAvgStepFreq: Int
                _tmpAvgStepFreq = _stmt.getLong(_columnIndexOfAvgStepFreq).toInt()
                val _tmpAvgStepStride: Int
                _tmpAvgStepStride = _stmt.getLong(_columnIndexOfAvgStepStride).toInt()
                val _tmpAscent: Int
                _tmpAscent = _stmt.getLong(_columnIndexOfAscent).toInt()
                val _tmpDescend: Int
                _tmpDescend = _stmt.getLong(_columnIndexOfDescend).toInt()
                val _tmpSwimmingPoolLength: Int
                _tmpSwimmingPoolLength = _stmt.getLong(_columnIndexOfSwimmingPoolLength).toInt()
                val _tmpSwolfList: String?
                if (_stmt.isNull(_columnIndexOfSwolfList)) {
                    _tmpSwolfList = null
                } else {
                    _tmpSwolfList = _stmt.getText(_columnIndexOfSwolfList)
                }
                val _tmpSwolfList_1: IntArray?
                _tmpSwolfList_1 = __integerConverterEmpty.convertToEntityProperty(_tmpSwolfList)
                val _tmpMaxConsecutiveJumps: Int
                _tmpMaxConsecutiveJumps = _stmt.getLong(_columnIndexOfMaxConsecutiveJumps).toInt()
                val _tmpRopeTripsCounts: Int
                _tmpRopeTripsCounts = _stmt.getLong(_columnIndexOfRopeTripsCounts).toInt()
                val _tmpMaxMet: Int
                _tmpMaxMet = _stmt.getLong(_columnIndexOfMaxMet).toInt()
                val _tmpIsDelete: Int
                // IS_DELETE is kept as a raw Int, not turned into a Boolean, so values other than
                // 0 and 1 survive.
                _tmpIsDelete = _stmt.getLong(_columnIndexOfIsDelete).toInt()
                val _tmpMovingTime: Long
                // MOVING_TIME is the one integer column kept as a Long, so it is not cut to 32
                // bits.
                _tmpMovingTime = _stmt.getLong(_columnIndexOfMovingTime)
                val _tmpUnionSportKey: String?
                if (_stmt.isNull(_columnIndexOfUnionSportKey)) {
                    _tmpUnionSportKey = null
                } else {
                    _tmpUnionSportKey = _stmt.getText(_columnIndexOfUnionSportKey)
                }
                val _tmpPaceLapList: String?
                if (_stmt.isNull(_columnIndexOfPaceLapList)) {
                    _tmpPaceLapList = null
                } else {
                    _tmpPaceLapList = _stmt.getText(_columnIndexOfPaceLapList)
                }
                // PACE_LAP_LIST text, which may be null, is turned into a list of PaceLap by the
                // converter.
                val _tmpPaceLapList_1: List<PaceLap> =
                    __paceLapConverter.convertToEntityProperty(_tmpPaceLapList)
                val _tmpEffectInfo: String?
                if (_stmt.isNull(_columnIndexOfEffectInfo)) {
                    _tmpEffectInfo = null
                } else {
                    _tmpEffectInfo = _stmt.getText(_columnIndexOfEffectInfo)
                }
                val _tmpSportsLoad: String?
                if (_stmt.isNull(_columnIndexOfSportsLoad)) {
                    _tmpSportsLoad = null
                } else {
                    _tmpSportsLoad = _stmt.getText(_columnIndexOfSportsLoad)
                }
                val _tmpRecoveryTime: Int
                _tmpRecoveryTime = _stmt.getLong(_columnIndexOfRecoveryTime).toInt()
                val _tmpTrainingFeel: String?
                if (_stmt.isNull(_columnIndexOfTrainingFeel)) {
                    _tmpTrainingFeel = null
                } else {
                    _tmpTrainingFeel = _stmt.getText(_columnIndexOfTrainingFeel)
                }
                val _tmpPullTime: Int
                _tmpPullTime = _stmt.getLong(_columnIndexOfPullTime).toInt()
                val _tmpFreeTime: Int
                _tmpFreeTime = _stmt.getLong(_columnIndexOfFreeTime).toInt()
                // The arguments are positional and must follow the SportTable constructor's
                // parameter order. Two adjacent Int arguments that are swapped would still compile
                // and silently store the wrong values.
                _item =
                    SportTable(
                        _tmpStartTime,
                        _tmpBleAddress,
                        _tmpEndTime,
                        _tmpDuration,
                        _tmpType,
                        _tmpSteps,
                        _tmpCal,
                        _tmpSpeed,
                        _tmpTarget,
                        _tmpDistance,
                        _tmpHeartrateInterval,
                        _tmpAvrHeartRate,
                        _tmpMaxHeartRate,
                        _tmpMinHeartRate,
                        _tmpSportCounter,
                        _tmpSwimStyle,
                        _tmpSwolf,
                        _tmpTripTimes,
                        _tmpPaddleCount,
                        _tmpPaddleSpeed,
                        _tmpHeartRate_1, _tmpSpeedArray_1,
                        _tmpSpaceArray_1, _tmpPoints_1,
                        _tmpCoordType, _tmpPointsIsLoad,
                        _tmpIsUpdate,
                        _tmpIsNoAllData,
                        _tmpDataSource,
                        _tmpAvgStepFreq,
                        _tmpAvgStepStride,
                        _tmpAscent,
                        _tmpDescend,
                        _tmpSwimmingPoolLength,
                        _tmpSwolfList_1,
                        _tmpMaxConsecutiveJumps,
                        _tmpRopeTripsCounts,
                        _tmpMaxMet,
                        _tmpIsDelete,
                        _tmpMovingTime,
                        _tmpUnionSportKey,
                        _tmpPaceLapList_1,
                        _tmpEffectInfo,
                        _tmpSportsLoad,
                        _tmpRecoveryTime,
                        _tmpTrainingFeel,
                        _tmpPullTime,
                        _tmpFreeTime
                    )
                // Rows are appended in step order, so the list keeps the order from the query's
                // own ORDER BY, if it has one.
                _result.add(_item)
            }
            return _result
        } finally {
            // The statement is closed on both the normal return and the exception path. Closing it
            // here means each call prepares a fresh one.
            _stmt.close()
        }
    }


/*
 * Holds the converter fields and two private helpers that run a prepared query on a
 * connection and map each result row into sport table objects: one by start time,
 * one by a list of types.
 */
  // Reads every SPORT row bound to the given start time, looking columns up by name.
  private fun getSportDataByStartTime(
    _sql: String,
    startTime: Long,
    _dao: SportDao_Impl,
    _connection: SQLiteConnection,
  ): List<SportTable> {
    // The statement is prepared outside the try, so a prepare failure propagates with nothing to
    // close. Once it is prepared, the finally block closes it whether binding, lookup or mapping
    // succeeds or throws.
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    val _result: MutableList<SportTable> = mutableListOf<SportTable>()
    try {
      var _argIndex: Int = 1
      // SQLite parameters are numbered from 1, so the start time fills the first placeholder. The
      // SQL is expected to hold exactly one.
      _stmt.bindLong(_argIndex, startTime)
      // Each index is resolved by name once, before the loop, so the SELECT may list these columns
      // in any order. Every one must be present, though: a missing name throws before any row is
      // read. The names must match the schema exactly, including HEARRATE_INTERVAL as spelled.
      val _columnIndexOfStartTime: Int = getColumnIndexOrThrow(_stmt, "START_TIME")
      val _columnIndexOfBleAddress: Int = getColumnIndexOrThrow(_stmt, "BLE_ADDRESS")
      val _columnIndexOfEndTime: Int = getColumnIndexOrThrow(_stmt, "END_TIME")
      val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "DURATION")
      val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "TYPE")
      val _columnIndexOfSteps: Int = getColumnIndexOrThrow(_stmt, "STEPS")
      val _columnIndexOfCal: Int = getColumnIndexOrThrow(_stmt, "CAL")
      val _columnIndexOfSpeed: Int = getColumnIndexOrThrow(_stmt, "SPEED")
      val _columnIndexOfTarget: Int = getColumnIndexOrThrow(_stmt, "TARGET")
      val _columnIndexOfDistance: Int = getColumnIndexOrThrow(_stmt, "DISTANCE")
      val _columnIndexOfHeartRateInterval: Int = getColumnIndexOrThrow(_stmt, "HEARRATE_INTERVAL")
      val _columnIndexOfAvrHeartRate: Int = getColumnIndexOrThrow(_stmt, "AVR_HEART_RATE")
      val _columnIndexOfMaxHeartRate: Int = getColumnIndexOrThrow(_stmt, "MAX_HEART_RATE")
      val _columnIndexOfMinHeartRate: Int = getColumnIndexOrThrow(_stmt, "MIN_HEART_RATE")
      val _columnIndexOfSportCounter: Int = getColumnIndexOrThrow(_stmt, "SPORTCOUNTER")
      val _columnIndexOfSwimStyle: Int = getColumnIndexOrThrow(_stmt, "SWIM_STYLE")
      val _columnIndexOfSwolf: Int = getColumnIndexOrThrow(_stmt, "SWOLF")
      val _columnIndexOfTripTimes: Int = getColumnIndexOrThrow(_stmt, "TRIP_TIMES")
      val _columnIndexOfPaddleCount: Int = getColumnIndexOrThrow(_stmt, "PADDLE_COUNT")
      val _columnIndexOfPaddleSpeed: Int = getColumnIndexOrThrow(_stmt, "PADDLE_SPEED")
      val _columnIndexOfHeartRate: Int = getColumnIndexOrThrow(_stmt, "HEARTRATE")
      val _columnIndexOfSpeedArray: Int = getColumnIndexOrThrow(_stmt, "SPEED_ARRAY")
      val _columnIndexOfSpaceArray: Int = getColumnIndexOrThrow(_stmt, "SPACE_ARRAY")
      val _columnIndexOfPoints: Int = getColumnIndexOrThrow(_stmt, "POINTS")
      val _columnIndexOfCoordType: Int = getColumnIndexOrThrow(_stmt, "COORD_TYPE")
      val _columnIndexOfPointsIsLoad: Int = getColumnIndexOrThrow(_stmt, "POINTS_IS_LOAD")
      val _columnIndexOfIsUpdate: Int = getColumnIndexOrThrow(_stmt, "IS_UPDATE")
      val _columnIndexOfIsNoAllData: Int = getColumnIndexOrThrow(_stmt, "IS_NO_ALL_DATA")
      val _columnIndexOfDataSource: Int = getColumnIndexOrThrow(_stmt, "DATA_SOURCE")
      val _columnIndexOfAvgStepFreq: Int = getColumnIndexOrThrow(_stmt, "AVG_STEP_FREQ")
      val _columnIndexOfAvgStepStride: Int = getColumnIndexOrThrow(_stmt, "AVG_STEP_STRIDE")
      val _columnIndexOfAscent: Int = getColumnIndexOrThrow(_stmt, "ASCENT")
      val _columnIndexOfDescend: Int = getColumnIndexOrThrow(_stmt, "DESCEND")
      val _columnIndexOfSwimmingPoolLength: Int = getColumnIndexOrThrow(_stmt, "SWIMMING_POOL_LENGTH")
      val _columnIndexOfSwolfList: Int = getColumnIndexOrThrow(_stmt, "SWOLF_LIST")
      val _columnIndexOfMaxConsecutiveJumps: Int = getColumnIndexOrThrow(_stmt, "MAX_CONSECUTIVE_JUMPS")
      val _columnIndexOfRopeTripsCounts: Int = getColumnIndexOrThrow(_stmt, "ROPE_TRIPS_COUNTS")
      val _columnIndexOfMaxMet: Int = getColumnIndexOrThrow(_stmt, "MAX_MET")
      val _columnIndexOfIsDelete: Int = getColumnIndexOrThrow(_stmt, "IS_DELETE")
      val _columnIndexOfMovingTime: Int = getColumnIndexOrThrow(_stmt, "MOVING_TIME")
      val _columnIndexOfUnionSportKey: Int = getColumnIndexOrThrow(_stmt, "UNION_SPORT_KEY")
      val _columnIndexOfPaceLapList: Int = getColumnIndexOrThrow(_stmt, "PACE_LAP_LIST")
      val _columnIndexOfEffectInfo: Int = getColumnIndexOrThrow(_stmt, "EFFECT_INFO")
      val _columnIndexOfSportsLoad: Int = getColumnIndexOrThrow(_stmt, "SPORTS_LOAD")
      val _columnIndexOfRecoveryTime: Int = getColumnIndexOrThrow(_stmt, "RECOVERY_TIME")
      val _columnIndexOfTrainingFeel: Int = getColumnIndexOrThrow(_stmt, "TRAINING_FEEL")
      val _columnIndexOfPullTime: Int = getColumnIndexOrThrow(_stmt, "PULL_TIME")
      val _columnIndexOfFreeTime: Int = getColumnIndexOrThrow(_stmt, "FREE_TIME")
      // A query that matches no row leaves the loop at once and returns an empty list.
      while (_stmt.step()) {
        val _tmpStartTime: Date?
        val _tmp: Long?
        if (_stmt.isNull(_columnIndexOfStartTime)) {
          _tmp = null
        } else {
          _tmp = _stmt.getLong(_columnIndexOfStartTime)
        }
        _tmpStartTime = DateConverter.toDate(_tmp)
        val _tmpBleAddress: String?
        if (_stmt.isNull(_columnIndexOfBleAddress)) {
          _tmpBleAddress = null
        } else {
          _tmpBleAddress = _stmt.getText(_columnIndexOfBleAddress)
        }
        val _tmpEndTime: Date?
        val _tmp_1: Long?
        if (_stmt.isNull(_columnIndexOfEndTime)) {
          _tmp_1 = null
        } else {
          _tmp_1 = _stmt.getLong(_columnIndexOfEndTime)
        }
        _tmpEndTime = DateConverter.toDate(_tmp_1)
        val _tmpDuration: Int
        // Columns mapped to a non-null Int are read without an isNull check, so a NULL here comes
        // back as 0. toInt keeps only the low 32 bits, so a stored 4294967297 would become 1.
        _tmpDuration = _stmt.getLong(_columnIndexOfDuration).toInt()
        val _tmpType: Int
        _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
        val _tmpSteps: Int
        _tmpSteps = _stmt.getLong(_columnIndexOfSteps).toInt()
        val _tmpCal: Int
        _tmpCal = _stmt.getLong(_columnIndexOfCal).toInt()
        val _tmpSpeed: Int
        _tmpSpeed = _stmt.getLong(_columnIndexOfSpeed).toInt()
        val _tmpTarget: String?
        if (_stmt.isNull(_columnIndexOfTarget)) {
          _tmpTarget = null
        } else {
          _tmpTarget = _stmt.getText(_columnIndexOfTarget)
        }
        val _tmpDistance: Float
        // Narrowing to Float keeps about seven significant digits. For example, a stored
        // 16777217.0 reads back as 16777216.0.
        _tmpDistance = _stmt.getDouble(_columnIndexOfDistance).toFloat()
        val _tmpHeartRateInterval: Int
        _tmpHeartRateInterval = _stmt.getLong(_columnIndexOfHeartRateInterval).toInt()
        val _tmpAvrHeartRate: Int
        _tmpAvrHeartRate = _stmt.getLong(_columnIndexOfAvrHeartRate).toInt()
        val _tmpMaxHeartRate: Int
        _tmpMaxHeartRate = _stmt.getLong(_columnIndexOfMaxHeartRate).toInt()
        val _tmpMinHeartRate: Int
        _tmpMinHeartRate = _stmt.getLong(_columnIndexOfMinHeartRate).toInt()
        val _tmpSportCounter: Int
        _tmpSportCounter = _stmt.getLong(_columnIndexOfSportCounter).toInt()
        val _tmpSwimStyle: Int
        _tmpSwimStyle = _stmt.getLong(_columnIndexOfSwimStyle).toInt()
        val _tmpSwolf: Int
        _tmpSwolf = _stmt.getLong(_columnIndexOfSwolf).toInt()
        val _tmpTripTimes: Int
        _tmpTripTimes = _stmt.getLong(_columnIndexOfTripTimes).toInt()
        val _tmpPaddleCount: Int
        _tmpPaddleCount = _stmt.getLong(_columnIndexOfPaddleCount).toInt()
        val _tmpPaddleSpeed: Int
        _tmpPaddleSpeed = _stmt.getLong(_columnIndexOfPaddleSpeed).toInt()
        val _tmp_2: String?
        if (_stmt.isNull(_columnIndexOfHeartRate)) {
          _tmp_2 = null
        } else {
          _tmp_2 = _stmt.getText(_columnIndexOfHeartRate)
        }
        // Array and list columns are stored as text and parsed by the converters. A NULL column
        // hands null to the converter, whose result is still typed as non-null.
        val _tmpHeartRate: IntArray = _dao.integerConverterEmpty.convertToEntityProperty(_tmp_2)
        val _tmp_3: String?
        if (_stmt.isNull(_columnIndexOfSpeedArray)) {
          _tmp_3 = null
        } else {
          _tmp_3 = _stmt.getText(_columnIndexOfSpeedArray)
        }
        val _tmpSpeedArray: IntArray = _dao.integerConverterEmpty.convertToEntityProperty(_tmp_3)
        val _tmp_4: String?
        if (_stmt.isNull(_columnIndexOfSpaceArray)) {
          _tmp_4 = null
        } else {
          _tmp_4 = _stmt.getText(_columnIndexOfSpaceArray)
        }
        val _tmpSpaceArray: IntArray = _dao.integerConverterEmpty.convertToEntityProperty(_tmp_4)
        val _tmp_5: String?
        if (_stmt.isNull(_columnIndexOfPoints)) {
          _tmp_5 = null
        } else {
          _tmp_5 = _stmt.getText(_columnIndexOfPoints)
        }
        val _tmpPoints: List<LatlngPoint> = _dao.latlngConverter.convertToEntityProperty(_tmp_5)
        val _tmpCoordType: Int
        _tmpCoordType = _stmt.getLong(_columnIndexOfCoordType).toInt()
        val _tmpPointsIsLoad: Boolean
        val _tmp_6: Int
        _tmp_6 = _stmt.getLong(_columnIndexOfPointsIsLoad).toInt()
        // Flags are stored as integers. Any nonzero value, such as 2 or -1, reads as true, and 0
        // or NULL reads as false.
        _tmpPointsIsLoad = _tmp_6 != 0
        val _tmpIsUpdate: Boolean
        val _tmp_7: Int
        _tmp_7 = _stmt.getLong(_columnIndexOfIsUpdate).toInt()
        _tmpIsUpdate = _tmp_7 != 0
        val _tmpIsNoAllData: Boolean
        val _tmp_8: Int
        _tmp_8 = _stmt.getLong(_columnIndexOfIsNoAllData).toInt()
        _tmpIsNoAllData = _tmp_8 != 0
        val _tmpDataSource: Int?
        if (_stmt.isNull(_columnIndexOfDataSource)) {
          _tmpDataSource = null
        } else {
          _tmpDataSource = _stmt.getLong(_columnIndexOfDataSource).toInt()
        }
        val _tmpAvgStepFreq: Int
        _tmpAvgStepFreq = _stmt.getLong(_columnIndexOfAvgStepFreq).toInt()
        val _tmpAvgStepStride: Int
        _tmpAvgStepStride = _stmt.getLong(_columnIndexOfAvgStepStride).toInt()
        val _tmpAscent: Int
        _tmpAscent = _stmt.getLong(_columnIndexOfAscent).toInt()
        val _tmpDescend: Int
        _tmpDescend = _stmt.getLong(_columnIndexOfDescend).toInt()
        val _tmpSwimmingPoolLength: Int
        _tmpSwimmingPoolLength = _stmt.getLong(_columnIndexOfSwimmingPoolLength).toInt()
        val _tmp_9: String?
        if (_stmt.isNull(_columnIndexOfSwolfList)) {
          _tmp_9 = null
        } else {
          _tmp_9 = _stmt.getText(_columnIndexOfSwolfList)
        }
        val _tmpSwolfList: IntArray = _dao.integerConverterEmpty.convertToEntityProperty(_tmp_9)
        val _tmpMaxConsecutiveJumps: Int
        _tmpMaxConsecutiveJumps = _stmt.getLong(_columnIndexOfMaxConsecutiveJumps).toInt()
        val _tmpRopeTripsCounts: Int
        _tmpRopeTripsCounts = _stmt.getLong(_columnIndexOfRopeTripsCounts).toInt()
        val _tmpMaxMet: Int
        _tmpMaxMet = _stmt.getLong(_columnIndexOfMaxMet).toInt()
        val _tmpIsDelete: Int
        _tmpIsDelete = _stmt.getLong(_columnIndexOfIsDelete).toInt()
        val _tmpMovingTime: Long
        // MOVING_TIME stays a Long with no narrowing, unlike the other integer columns.
        _tmpMovingTime = _stmt.getLong(_columnIndexOfMovingTime)
        val _tmpUnionSportKey: String?
        if (_stmt.isNull(_columnIndexOfUnionSportKey)) {
          _tmpUnionSportKey = null
        } else {
          _tmpUnionSportKey = _stmt.getText(_columnIndexOfUnionSportKey)
        }
        val _tmp_10: String?
        if (_stmt.isNull(_columnIndexOfPaceLapList)) {
          _tmp_10 = null
        } else {
          _tmp_10 = _stmt.getText(_columnIndexOfPaceLapList)
        }
        val _tmpPaceLapList: List<PaceLap> = _dao.paceLapConverter.convertToEntityProperty(_tmp_10)
        val _tmpEffectInfo: String?
        if (_stmt.isNull(_columnIndexOfEffectInfo)) {
          _tmpEffectInfo = null
        } else {
          _tmpEffectInfo = _stmt.getText(_columnIndexOfEffectInfo)
        }
        val _tmpSportsLoad: String?
        if (_stmt.isNull(_columnIndexOfSportsLoad)) {
          _tmpSportsLoad = null
        } else {
          _tmpSportsLoad = _stmt.getText(_columnIndexOfSportsLoad)
        }
        val _tmpRecoveryTime: Int
        _tmpRecoveryTime = _stmt.getLong(_columnIndexOfRecoveryTime).toInt()
        val _tmpTrainingFeel: String?
        if (_stmt.isNull(_columnIndexOfTrainingFeel)) {
          _tmpTrainingFeel = null
        } else {
          _tmpTrainingFeel = _stmt.getText(_columnIndexOfTrainingFeel)
        }
        val _tmpPullTime: Int
        _tmpPullTime = _stmt.getLong(_columnIndexOfPullTime).toInt()
        val _tmpFreeTime: Int
        _tmpFreeTime = _stmt.getLong(_columnIndexOfFreeTime).toInt()
        // Arguments are positional, so their order must follow the SportTable constructor
        // parameters exactly. Swapping two Int fields would still compile and would silently
        // misplace values.
        _result.add(SportTable(_tmpStartTime,_tmpBleAddress,_tmpEndTime,_tmpDuration,_tmpType,_tmpSteps,_tmpCal,_tmpSpeed,_tmpTarget,_tmpDistance,_tmpHeartRateInterval,_tmpAvrHeartRate,_tmpMaxHeartRate,_tmpMinHeartRate,_tmpSportCounter,_tmpSwimStyle,_tmpSwolf,_tmpTripTimes,_tmpPaddleCount,_tmpPaddleSpeed,_tmpHeartRate,_tmpSpeedArray,_tmpSpaceArray,_tmpPoints,_tmpCoordType,_tmpPointsIsLoad,_tmpIsUpdate,_tmpIsNoAllData,_tmpDataSource,_tmpAvgStepFreq,_tmpAvgStepStride,_tmpAscent,_tmpDescend,_tmpSwimmingPoolLength,_tmpSwolfList,_tmpMaxConsecutiveJumps,_tmpRopeTripsCounts,_tmpMaxMet,_tmpIsDelete,_tmpMovingTime,_tmpUnionSportKey,_tmpPaceLapList,_tmpEffectInfo,_tmpSportsLoad,_tmpRecoveryTime,_tmpTrainingFeel,_tmpPullTime,_tmpFreeTime))
      }
    } finally {
      _stmt.close()
    }
    // The list is returned only after the statement is closed. If any row fails to map, the
    // exception propagates and the rows built so far are dropped.
    return _result
  }

  // Binds each type in order and reads the basic sport columns by their fixed positions.
  private fun getSportDataByTypeLatest(
    _sql: String,
    type: List<Int>,
    _dao: SportDao_Impl,
    _connection: SQLiteConnection,
  ): List<SportBasicTable> {
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    val _result: MutableList<SportBasicTable> = mutableListOf<SportBasicTable>()
    try {
      // Each list element fills the next placeholder, starting at 1 and in list order. The SQL
      // must therefore contain exactly type.size placeholders, and an empty list binds nothing.
      var _argIndex: Int = 1
      for (_item: Int in type) {
        _stmt.bindLong(_argIndex, _item.toLong())
        _argIndex++
      }
      // Columns are read by position rather than by name, so the SELECT must list exactly these
      // columns in this order, 0 to 41. A reordered or inserted column shifts every later read
      // without raising any error.
      while (_stmt.step()) {
        val _tmpStartTime: Date?
        val _tmp: Long?
        if (_stmt.isNull(0)) {
          _tmp = null
        } else {
          _tmp = _stmt.getLong(0)
        }
        _tmpStartTime = DateConverter.toDate(_tmp)
        val _tmpBleAddress: String?
        if (_stmt.isNull(1)) {
          _tmpBleAddress = null
        } else {
          _tmpBleAddress = _stmt.getText(1)
        }
        val _tmpEndTime: Date?
        val _tmp_1: Long?
        if (_stmt.isNull(2)) {
          _tmp_1 = null
        } else {
          _tmp_1 = _stmt.getLong(2)
        }
        _tmpEndTime = DateConverter.toDate(_tmp_1)
        val _tmpDuration: Int
        _tmpDuration = _stmt.getLong(3).toInt()
        val _tmpType: Int
        _tmpType = _stmt.getLong(4).toInt()
        val _tmpSteps: Int
        _tmpSteps = _stmt.getLong(5).toInt()
        val _tmpCal: Int
        _tmpCal = _stmt.getLong(6).toInt()
        val _tmpSpeed: Int
        _tmpSpeed = _stmt.getLong(7).toInt()
        val _tmpTarget: String?
        if (_stmt.isNull(8)) {
          _tmpTarget = null
        } else {
          _tmpTarget = _stmt.getText(8)
        }
        val _tmpDistance: Float
        _tmpDistance = _stmt.getDouble(9).toFloat()
        val _tmpHeartRateInterval: Int
        _tmpHeartRateInterval = _stmt.getLong(10).toInt()
        val _tmpAvrHeartRate: Int
        _tmpAvrHeartRate = _stmt.getLong(11).toInt()
        val _tmpMaxHeartRate: Int
        _tmpMaxHeartRate = _stmt.getLong(12).toInt()
        val _tmpMinHeartRate: Int
        _tmpMinHeartRate = _stmt.getLong(13).toInt()
        val _tmpSportCounter: Int
        _tmpSportCounter = _stmt.getLong(14).toInt()
        val _tmpSwimStyle: Int
        _tmpSwimStyle = _stmt.getLong(15).toInt()
        val _tmpSwolf: Int
        _tmpSwolf = _stmt.getLong(16).toInt()
        val _tmpTripTimes: Int
        _tmpTripTimes = _stmt.getLong(17).toInt()
        val _tmpPaddleCount: Int
        _tmpPaddleCount = _stmt.getLong(18).toInt()
        val _tmpPaddleSpeed: Int
        _tmpPaddleSpeed = _stmt.getLong(19).toInt()
        val _tmpCoordType: Int
        _tmpCoordType = _stmt.getLong(20).toInt()
        val _tmpIsUpdate: Boolean
        val _tmp_2: Int
        _tmp_2 = _stmt.getLong(21).toInt()
        _tmpIsUpdate = _tmp_2 != 0
        val _tmpIsNoAllData: Boolean
        val _tmp_3: Int
        _tmp_3 = _stmt.getLong(22).toInt()
        _tmpIsNoAllData = _tmp_3 != 0
        // Here POINTS_IS_LOAD is read at position 23, after IS_UPDATE and IS_NO_ALL_DATA, which is
        // the reverse of the name-based method above. Both the query and the SportBasicTable
        // constructor order must follow this placement.
        val _tmpPointsIsLoad: Boolean
        val _tmp_4: Int
        _tmp_4 = _stmt.getLong(23).toInt()
        _tmpPointsIsLoad = _tmp_4 != 0
        val _tmpDataSource: Int?
        if (_stmt.isNull(24)) {
          _tmpDataSource = null
        } else {
          _tmpDataSource = _stmt.getLong(24).toInt()
        }
        val _tmpAvgStepFreq: Int
        _tmpAvgStepFreq = _stmt.getLong(25).toInt()
        val _tmpAvgStepStride: Int
        _tmpAvgStepStride = _stmt.getLong(26).toInt()
        val _tmpAscent: Int
        _tmpAscent = _stmt.getLong(27).toInt()
        val _tmpDescend: Int
        _tmpDescend = _stmt.getLong(28).toInt()
        val _tmpSwimmingPoolLength: Int
        _tmpSwimmingPoolLength = _stmt.getLong(29).toInt()
        val _tmpMaxConsecutiveJumps: Int
        _tmpMaxConsecutiveJumps = _stmt.getLong(30).toInt()
        val _tmpRopeTripsCounts: Int
        _tmpRopeTripsCounts = _stmt.getLong(31).toInt()
        val _tmpMaxMet: Int
        _tmpMaxMet = _stmt.getLong(32).toInt()
        val _tmpIsDelete: Int
        _tmpIsDelete = _stmt.getLong(33).toInt()
        val _tmpMovingTime: Long
        _tmpMovingTime = _stmt.getLong(34)
        val _tmpUnionSportKey: String?
        if (_stmt.isNull(35)) {
          _tmpUnionSportKey = null
        } else {
          _tmpUnionSportKey = _stmt.getText(35)
        }
        val _tmp_5: String?
        if (_stmt.isNull(36)) {
          _tmp_5 = null
        } else {
          _tmp_5 = _stmt.getText(36)
        }
        // Position 36 must hold the pace lap text, because whatever sits there is handed to the
        // pace lap converter as such.
        val _tmpPaceLapList: List<PaceLap> = _dao.paceLapConverter.convertToEntityProperty(_tmp_5)
        val _tmpEffectInfo: String?
        if (_stmt.isNull(37)) {
          _tmpEffectInfo = null
        } else {
          _tmpEffectInfo = _stmt.getText(37)
        }
        val _tmpSportsLoad: String?
        if (_stmt.isNull(38)) {
          _tmpSportsLoad = null
        } else {
          _tmpSportsLoad = _stmt.getText(38)
        }
        val _tmpRecoveryTime: Int
        _tmpRecoveryTime = _stmt.getLong(39).toInt()
        val _tmpPullTime: Int
        _tmpPullTime = _stmt.getLong(40).toInt()
        val _tmpFreeTime: Int
        _tmpFreeTime = _stmt.getLong(41).toInt()
        // This row type has no points, heart-rate, speed, space, swolf-list or training-feel
        // fields, so the query need not select those columns.
        _result.add(SportBasicTable(_tmpStartTime,_tmpBleAddress,_tmpEndTime,_tmpDuration,_tmpType,_tmpSteps,_tmpCal,_tmpSpeed,_tmpTarget,_tmpDistance,_tmpHeartRateInterval,_tmpAvrHeartRate,_tmpMaxHeartRate,_tmpMinHeartRate,_tmpSportCounter,_tmpSwimStyle,_tmpSwolf,_tmpTripTimes,_tmpPaddleCount,_tmpPaddleSpeed,_tmpCoordType,_tmpIsUpdate,_tmpIsNoAllData,_tmpPointsIsLoad,_tmpDataSource,_tmpAvgStepFreq,_tmpAvgStepStride,_tmpAscent,_tmpDescend,_tmpSwimmingPoolLength,_tmpMaxConsecutiveJumps,_tmpRopeTripsCounts,_tmpMaxMet,_tmpIsDelete,_tmpMovingTime,_tmpUnionSportKey,_tmpPaceLapList,_tmpEffectInfo,_tmpSportsLoad,_tmpRecoveryTime,_tmpPullTime,_tmpFreeTime))
      }
    } finally {
      _stmt.close()
    }
    return _result
  }

/**
 * Room DAO implementation for SportTable. The three constructor converters turn stored text into
 * arrays and lists when a row is read.
 */
  // Runs the query on the given connection and turns each result row into a SportTable.
  private fun querySportDataEqStartAsc(sql: String, endKey: Long, _connection: SQLiteConnection): List<SportTable> {
    val _stmt: SQLiteStatement = _connection.prepare(sql)
    return try {
      var _argIndex: Int = 1
      // SQLite parameter indices start at 1. Only this one placeholder is bound, and any further
      // placeholders in sql stay NULL.
      _stmt.bindLong(_argIndex, endKey)
      // Indices are resolved once by name, before any row is stepped. getColumnIndexOrThrow throws
      // if the result lacks a column, so the SQL must select every one of these columns.
      val _columnIndexOfStartTime: Int = getColumnIndexOrThrow(_stmt, "START_TIME")
      val _columnIndexOfBleAddress: Int = getColumnIndexOrThrow(_stmt, "BLE_ADDRESS")
      val _columnIndexOfEndTime: Int = getColumnIndexOrThrow(_stmt, "END_TIME")
      val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "DURATION")
      val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "TYPE")
      val _columnIndexOfSteps: Int = getColumnIndexOrThrow(_stmt, "STEPS")
      val _columnIndexOfCal: Int = getColumnIndexOrThrow(_stmt, "CAL")
      val _columnIndexOfSpeed: Int = getColumnIndexOrThrow(_stmt, "SPEED")
      val _columnIndexOfTarget: Int = getColumnIndexOrThrow(_stmt, "TARGET")
      val _columnIndexOfDistance: Int = getColumnIndexOrThrow(_stmt, "DISTANCE")
      // The lookup uses the column name exactly as the table defines it, which differs from the
      // property name. Renaming either side without the other makes this lookup throw.
      val _columnIndexOfHeartrateInterval: Int = getColumnIndexOrThrow(_stmt, "HEARRATE_INTERVAL")
      val _columnIndexOfAvrHeartRate: Int = getColumnIndexOrThrow(_stmt, "AVR_HEART_RATE")
      val _columnIndexOfMaxHeartRate: Int = getColumnIndexOrThrow(_stmt, "MAX_HEART_RATE")
      val _columnIndexOfMinHeartRate: Int = getColumnIndexOrThrow(_stmt, "MIN_HEART_RATE")
      val _columnIndexOfSportcounter: Int = getColumnIndexOrThrow(_stmt, "SPORTCOUNTER")
      val _columnIndexOfSwimStyle: Int = getColumnIndexOrThrow(_stmt, "SWIM_STYLE")
      val _columnIndexOfSwolf: Int = getColumnIndexOrThrow(_stmt, "SWOLF")
      val _columnIndexOfTripTimes: Int = getColumnIndexOrThrow(_stmt, "TRIP_TIMES")
      val _columnIndexOfPaddleCount: Int = getColumnIndexOrThrow(_stmt, "PADDLE_COUNT")
      val _columnIndexOfPaddleSpeed: Int = getColumnIndexOrThrow(_stmt, "PADDLE_SPEED")
      val _columnIndexOfHeartrate: Int = getColumnIndexOrThrow(_stmt, "HEARTRATE")
      val _columnIndexOfSpeedArray: Int = getColumnIndexOrThrow(_stmt, "SPEED_ARRAY")
      val _columnIndexOfSpaceArray: Int = getColumnIndexOrThrow(_stmt, "SPACE_ARRAY")
      val _columnIndexOfPoints: Int = getColumnIndexOrThrow(_stmt, "POINTS")
      val _columnIndexOfCoordType: Int = getColumnIndexOrThrow(_stmt, "COORD_TYPE")
      val _columnIndexOfPointsIsLoad: Int = getColumnIndexOrThrow(_stmt, "POINTS_IS_LOAD")
      val _columnIndexOfIsUpdate: Int = getColumnIndexOrThrow(_stmt, "IS_UPDATE")
      val _columnIndexOfIsNoAllData: Int = getColumnIndexOrThrow(_stmt, "IS_NO_ALL_DATA")
      val _columnIndexOfDataSource: Int = getColumnIndexOrThrow(_stmt, "DATA_SOURCE")
      val _columnIndexOfAvgStepFreq: Int = getColumnIndexOrThrow(_stmt, "AVG_STEP_FREQ")
      val _columnIndexOfAvgStepStride: Int = getColumnIndexOrThrow(_stmt, "AVG_STEP_STRIDE")
      val _columnIndexOfAscent: Int = getColumnIndexOrThrow(_stmt, "ASCENT")
      val _columnIndexOfDescend: Int = getColumnIndexOrThrow(_stmt, "DESCEND")
      val _columnIndexOfSwimmingPoolLength: Int = getColumnIndexOrThrow(_stmt, "SWIMMING_POOL_LENGTH")
      val _columnIndexOfSwolfList: Int = getColumnIndexOrThrow(_stmt, "SWOLF_LIST")
      val _columnIndexOfMaxConsecutiveJumps: Int = getColumnIndexOrThrow(_stmt, "MAX_CONSECUTIVE_JUMPS")
      val _columnIndexOfRopeTripsCounts: Int = getColumnIndexOrThrow(_stmt, "ROPE_TRIPS_COUNTS")
      val _columnIndexOfMaxMet: Int = getColumnIndexOrThrow(_stmt, "MAX_MET")
      val _columnIndexOfIsDelete: Int = getColumnIndexOrThrow(_stmt, "IS_DELETE")
      val _columnIndexOfMovingTime: Int = getColumnIndexOrThrow(_stmt, "MOVING_TIME")
      val _columnIndexOfUnionSportKey: Int = getColumnIndexOrThrow(_stmt, "UNION_SPORT_KEY")
      val _columnIndexOfPaceLapList: Int = getColumnIndexOrThrow(_stmt, "PACE_LAP_LIST")
      val _columnIndexOfEffectInfo: Int = getColumnIndexOrThrow(_stmt, "EFFECT_INFO")
      val _columnIndexOfSportsLoad: Int = getColumnIndexOrThrow(_stmt, "SPORTS_LOAD")
      val _columnIndexOfRecoveryTime: Int = getColumnIndexOrThrow(_stmt, "RECOVERY_TIME")
      val _columnIndexOfTrainingFeel: Int = getColumnIndexOrThrow(_stmt, "TRAINING_FEEL")
      val _columnIndexOfPullTime: Int = getColumnIndexOrThrow(_stmt, "PULL_TIME")
      val _columnIndexOfFreeTime: Int = getColumnIndexOrThrow(_stmt, "FREE_TIME")
      val _result: MutableList<SportTable> = mutableListOf()
      // step returns false once the rows run out, so a query with no matches yields an empty list,
      // never null.
      while (_stmt.step()) {
        val _item: SportTable
        val _tmpStartTime: Date?
        val _tmp: Long?
        if (_stmt.isNull(_columnIndexOfStartTime)) {
          _tmp = null
        } else {
          _tmp = _stmt.getLong(_columnIndexOfStartTime)
        }
        // A NULL column reaches DateConverter as null rather than as 0, so a missing time is not
        // turned into the epoch.
        val _tmp_1: Date? = DateConverter.toDate(_tmp)
        _tmpStartTime = _tmp_1
        val _tmpBleAddress: String?
        if (_stmt.isNull(_columnIndexOfBleAddress)) {
          _tmpBleAddress = null
        } else {
          _tmpBleAddress = _stmt.getText(_columnIndexOfBleAddress)
        }
        val _tmpEndTime: Date?
        val _tmp_2: Long?
        if (_stmt.isNull(_columnIndexOfEndTime)) {
          _tmp_2 = null
        } else {
          _tmp_2 = _stmt.getLong(_columnIndexOfEndTime)
        }
        val _tmp_3: Date? = DateConverter.toDate(_tmp_2)
        _tmpEndTime = _tmp_3
        val _tmpDuration: Int
        // Integer columns are read without a NULL check. SQLite returns 0 for NULL here, so a NULL
        // duration becomes 0. toInt keeps only the low 32 bits, so a stored 4294967297 becomes 1.
        _tmpDuration = _stmt.getLong(_columnIndexOfDuration).toInt()
        val _tmpType: Int
        _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
        val _tmpSteps: Int
        _tmpSteps = _stmt.getLong(_columnIndexOfSteps).toInt()
        val _tmpCal: Int
        _tmpCal = _stmt.getLong(_columnIndexOfCal).toInt()
        val _tmpSpeed: Int
        _tmpSpeed = _stmt.getLong(_columnIndexOfSpeed).toInt()
        val _tmpTarget: String?
        if (_stmt.isNull(_columnIndexOfTarget)) {
          _tmpTarget = null
        } else {
          _tmpTarget = _stmt.getText(_columnIndexOfTarget)
        }
        val _tmpDistance: Float
        // The REAL value is narrowed from Double to Float and loses precision; 1234567.89 is read
        // back as 1234567.875.
        _tmpDistance = _stmt.getDouble(_columnIndexOfDistance).toFloat()
        val _tmpHeartrateInterval: Int
        _tmpHeartrateInterval = _stmt.getLong(_columnIndexOfHeartrateInterval).toInt()
        val _tmpAvrHeartRate: Int
        _tmpAvrHeartRate = _stmt.getLong(_columnIndexOfAvrHeartRate).toInt()
        val _tmpMaxHeartRate: Int
        _tmpMaxHeartRate = _stmt.getLong(_columnIndexOfMaxHeartRate).toInt()
        val _tmpMinHeartRate: Int
        _tmpMinHeartRate = _stmt.getLong(_columnIndexOfMinHeartRate).toInt()
        val _tmpSportcounter: Int
        _tmpSportcounter = _stmt.getLong(_columnIndexOfSportcounter).toInt()
        val _tmpSwimStyle: Int
        _tmpSwimStyle = _stmt.getLong(_columnIndexOfSwimStyle).toInt()
        val _tmpSwolf: Int
        _tmpSwolf = _stmt.getLong(_columnIndexOfSwolf).toInt()
        val _tmpTripTimes: Int
        _tmpTripTimes = _stmt.getLong(_columnIndexOfTripTimes).toInt()
        val _tmpPaddleCount: Int
        _tmpPaddleCount = _stmt.getLong(_columnIndexOfPaddleCount).toInt()
        val _tmpPaddleSpeed: Int
        _tmpPaddleSpeed = _stmt.getLong(_columnIndexOfPaddleSpeed).toInt()
        val _tmpHeartrate: IntArray?
        val _tmp_4: String?
        if (_stmt.isNull(_columnIndexOfHeartrate)) {
          _tmp_4 = null
        } else {
          _tmp_4 = _stmt.getText(_columnIndexOfHeartrate)
        }
        // The converter receives null when the column is NULL, and its result is stored as a
        // non-null IntArray.
        _tmpHeartrate = __integerConverterEmpty.convertToEntityProperty(_tmp_4)
        val _tmpSpeedArray: IntArray?
        val _tmp_5: String?
        if (_stmt.isNull(_columnIndexOfSpeedArray)) {
          _tmp_5 = null
        } else {
          _tmp_5 = _stmt.getText(_columnIndexOfSpeedArray)
        }
        _tmpSpeedArray = __integerConverterEmpty.convertToEntityProperty(_tmp_5)
        val _tmpSpaceArray: IntArray?
        val _tmp_6: String?
        if (_stmt.isNull(_columnIndexOfSpaceArray)) {
          _tmp_6 = null
        } else {
          _tmp_6 = _stmt.getText(_columnIndexOfSpaceArray)
        }
        _tmpSpaceArray = __integerConverterEmpty.convertToEntityProperty(_tmp_6)
        val _tmpPoints: List<LatlngPoint>
        val _tmp_7: String?
        if (_stmt.isNull(_columnIndexOfPoints)) {
          _tmp_7 = null
        } else {
          _tmp_7 = _stmt.getText(_columnIndexOfPoints)
        }
        _tmpPoints = __latlngConverter.convertToEntityProperty(_tmp_7) as MutableList<LatlngPoint>
        val _tmpCoordType: Int
        _tmpCoordType = _stmt.getLong(_columnIndexOfCoordType).toInt()
        val _tmpPointsIsLoad: Boolean
        val _tmp_8: Int
        _tmp_8 = _stmt.getLong(_columnIndexOfPointsIsLoad).toInt()
        // Any nonzero value counts as true, so a stored 2 reads as true, and a NULL (read as 0)
        // reads as false.
        _tmpPointsIsLoad = _tmp_8 != 0
        val _tmpIsUpdate: Boolean
        val _tmp_9: Int
        _tmp_9 = _stmt.getLong(_columnIndexOfIsUpdate).toInt()
        _tmpIsUpdate = _tmp_9 != 0
        val _tmpIsNoAllData: Boolean
        val _tmp_10: Int
        _tmp_10 = _stmt.getLong(_columnIndexOfIsNoAllData).toInt()
        _tmpIsNoAllData = _tmp_10 != 0
        // Unlike the other integer columns, DATA_SOURCE keeps NULL distinct from 0 by checking
        // isNull first.
        val _tmpDataSource: Int?
        if (_stmt.isNull(_columnIndexOfDataSource)) {
          _tmpDataSource = null
        } else {
          _tmpDataSource = _stmt.getLong(_columnIndexOfDataSource).toInt()
        }
        val _tmpAvgStepFreq: Int
        _tmpAvgStepFreq = _stmt.getLong(_columnIndexOfAvgStepFreq).toInt()
        val _tmpAvgStepStride: Int
        _tmpAvgStepStride = _stmt.getLong(_columnIndexOfAvgStepStride).toInt()
        val _tmpAscent: Int
        _tmpAscent = _stmt.getLong(_columnIndexOfAscent).toInt()
        val _tmpDescend: Int
        _tmpDescend = _stmt.getLong(_columnIndexOfDescend).toInt()
        val _tmpSwimmingPoolLength: Int
        _tmpSwimmingPoolLength = _stmt.getLong(_columnIndexOfSwimmingPoolLength).toInt()
        val _tmpSwolfList: IntArray?
        val _tmp_11: String?
        if (_stmt.isNull(_columnIndexOfSwolfList)) {
          _tmp_11 = null
        } else {
          _tmp_11 = _stmt.getText(_columnIndexOfSwolfList)
        }
        // The same converter feeds a nullable IntArray here, unlike the three array columns above.
        _tmpSwolfList = __integerConverterEmpty.convertToEntityProperty(_tmp_11)
        val _tmpMaxConsecutiveJumps: Int
        _tmpMaxConsecutiveJumps = _stmt.getLong(_columnIndexOfMaxConsecutiveJumps).toInt()
        val _tmpRopeTripsCounts: Int
        _tmpRopeTripsCounts = _stmt.getLong(_columnIndexOfRopeTripsCounts).toInt()
        val _tmpMaxMet: Int
        _tmpMaxMet = _stmt.getLong(_columnIndexOfMaxMet).toInt()
        // IS_DELETE is kept as an Int rather than mapped to a Boolean, so values other than 0 and
        // 1 pass through unchanged.
        val _tmpIsDelete: Int
        _tmpIsDelete = _stmt.getLong(_columnIndexOfIsDelete).toInt()
        val _tmpMovingTime: Long
        // MOVING_TIME keeps the full 64-bit value, with no narrowing to Int.
        _tmpMovingTime = _stmt.getLong(_columnIndexOfMovingTime)
        val _tmpUnionSportKey: String?
        if (_stmt.isNull(_columnIndexOfUnionSportKey)) {
          _tmpUnionSportKey = null
        } else {
          _tmpUnionSportKey = _stmt.getText(_columnIndexOfUnionSportKey)
        }
        val _tmpPaceLapList: List<PaceLap>
        val _tmp_12: String?
        if (_stmt.isNull(_columnIndexOfPaceLapList)) {
          _tmp_12 = null
        } else {
          _tmp_12 = _stmt.getText(_columnIndexOfPaceLapList)
        }
        _tmpPaceLapList = __paceLapConverter.convertToEntityProperty(_tmp_12) as MutableList<PaceLap>
        val _tmpEffectInfo: String?
        if (_stmt.isNull(_columnIndexOfEffectInfo)) {
          _tmpEffectInfo = null
        } else {
          _tmpEffectInfo = _stmt.getText(_columnIndexOfEffectInfo)
        }
        val _tmpSportsLoad: String?
        if (_stmt.isNull(_columnIndexOfSportsLoad)) {
          _tmpSportsLoad = null
        } else {
          _tmpSportsLoad = _stmt.getText(_columnIndexOfSportsLoad)
        }
        val _tmpRecoveryTime: Int
        _tmpRecoveryTime = _stmt.getLong(_columnIndexOfRecoveryTime).toInt()
        val _tmpTrainingFeel: String?
        if (_stmt.isNull(_columnIndexOfTrainingFeel)) {
          _tmpTrainingFeel = null
        } else {
          _tmpTrainingFeel = _stmt.getText(_columnIndexOfTrainingFeel)
        }
        val _tmpPullTime: Int
        _tmpPullTime = _stmt.getLong(_columnIndexOfPullTime).toInt()
        val _tmpFreeTime: Int
        _tmpFreeTime = _stmt.getLong(_columnIndexOfFreeTime).toInt()
        // Arguments are positional, so their order must match SportTable's constructor parameter
        // order exactly. A new column needs its value inserted at the matching position, or values
        // of the same type silently land in the wrong fields.
        _item =
            SportTable(_tmpStartTime,_tmpBleAddress,_tmpEndTime,_tmpDuration,_tmpType,_tmpSteps,_tmpCal,_tmpSpeed,_tmpTarget,_tmpDistance,_tmpHeartrateInterval,_tmpAvrHeartRate,_tmpMaxHeartRate,_tmpMinHeartRate,_tmpSportcounter,_tmpSwimStyle,_tmpSwolf,_tmpTripTimes,_tmpPaddleCount,_tmpPaddleSpeed,_tmpHeartrate,_tmpSpeedArray,_tmpSpaceArray,_tmpPoints,_tmpCoordType,_tmpPointsIsLoad,_tmpIsUpdate,_tmpIsNoAllData,_tmpDataSource,_tmpAvgStepFreq,_tmpAvgStepStride,_tmpAscent,_tmpDescend,_tmpSwimmingPoolLength,_tmpSwolfList,_tmpMaxConsecutiveJumps,_tmpRopeTripsCounts,_tmpMaxMet,_tmpIsDelete,_tmpMovingTime,_tmpUnionSportKey,_tmpPaceLapList,_tmpEffectInfo,_tmpSportsLoad,_tmpRecoveryTime,_tmpTrainingFeel,_tmpPullTime,_tmpFreeTime)
        _result.add(_item)
      }
      _result
    } finally {
      _stmt.close()
    }
  }
  // Runs the query with both time bounds bound and maps every row to a SportTable.
  private fun _getSportDataEqStartEndDate(
    _sql: String,
    startTime: Long,
    endTime: Long,
    _connection: SQLiteConnection,
  ): MutableList<SportTable> {
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // Placeholders are 1-based. _sql must contain exactly two placeholders, with startTime bound
      // first and endTime second. Swapping them reverses the range.
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, startTime)
      _argIndex = 2
      _stmt.bindLong(_argIndex, endTime)
      // Indexes are resolved once, before any row is read. Each lookup throws if the query's
      // result set lacks that column, so _sql must select every column listed here.
      val _columnIndexOfStartTime: Int = getColumnIndexOrThrow(_stmt, "START_TIME")
      val _columnIndexOfBleAddress: Int = getColumnIndexOrThrow(_stmt, "BLE_ADDRESS")
      val _columnIndexOfEndTime: Int = getColumnIndexOrThrow(_stmt, "END_TIME")
      val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "DURATION")
      val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "TYPE")
      val _columnIndexOfSteps: Int = getColumnIndexOrThrow(_stmt, "STEPS")
      val _columnIndexOfCal: Int = getColumnIndexOrThrow(_stmt, "CAL")
      val _columnIndexOfSpeed: Int = getColumnIndexOrThrow(_stmt, "SPEED")
      val _columnIndexOfTarget: Int = getColumnIndexOrThrow(_stmt, "TARGET")
      val _columnIndexOfDistance: Int = getColumnIndexOrThrow(_stmt, "DISTANCE")
      // The lookup string must match the stored column name exactly as spelled, independent of the
      // Kotlin field name. Changing it without a matching schema change makes this call throw.
      val _columnIndexOfHeartrateInterval: Int = getColumnIndexOrThrow(_stmt, "HEARRATE_INTERVAL")
      val _columnIndexOfAvrHeartRate: Int = getColumnIndexOrThrow(_stmt, "AVR_HEART_RATE")
      val _columnIndexOfMaxHeartRate: Int = getColumnIndexOrThrow(_stmt, "MAX_HEART_RATE")
      val _columnIndexOfMinHeartRate: Int = getColumnIndexOrThrow(_stmt, "MIN_HEART_RATE")
      val _columnIndexOfSportCounter: Int = getColumnIndexOrThrow(_stmt, "SPORTCOUNTER")
      val _columnIndexOfSwimStyle: Int = getColumnIndexOrThrow(_stmt, "SWIM_STYLE")
      val _columnIndexOfSwolf: Int = getColumnIndexOrThrow(_stmt, "SWOLF")
      val _columnIndexOfTripTimes: Int = getColumnIndexOrThrow(_stmt, "TRIP_TIMES")
      val _columnIndexOfPaddleCount: Int = getColumnIndexOrThrow(_stmt, "PADDLE_COUNT")
      val _columnIndexOfPaddleSpeed: Int = getColumnIndexOrThrow(_stmt, "PADDLE_SPEED")
      val _columnIndexOfHeartrate: Int = getColumnIndexOrThrow(_stmt, "HEARTRATE")
      val _columnIndexOfSpeedArray: Int = getColumnIndexOrThrow(_stmt, "SPEED_ARRAY")
      val _columnIndexOfSpaceArray: Int = getColumnIndexOrThrow(_stmt, "SPACE_ARRAY")
      val _columnIndexOfPoints: Int = getColumnIndexOrThrow(_stmt, "POINTS")
      val _columnIndexOfCoordType: Int = getColumnIndexOrThrow(_stmt, "COORD_TYPE")
      val _columnIndexOfPointsIsLoad: Int = getColumnIndexOrThrow(_stmt, "POINTS_IS_LOAD")
      val _columnIndexOfIsUpdate: Int = getColumnIndexOrThrow(_stmt, "IS_UPDATE")
      val _columnIndexOfIsNoAllData: Int = getColumnIndexOrThrow(_stmt, "IS_NO_ALL_DATA")
      val _columnIndexOfDataSource: Int = getColumnIndexOrThrow(_stmt, "DATA_SOURCE")
      val _columnIndexOfAvgStepFreq: Int = getColumnIndexOrThrow(_stmt, "AVG_STEP_FREQ")
      val _columnIndexOfAvgStepStride: Int = getColumnIndexOrThrow(_stmt, "AVG_STEP_STRIDE")
      val _columnIndexOfAscent: Int = getColumnIndexOrThrow(_stmt, "ASCENT")
      val _columnIndexOfDescend: Int = getColumnIndexOrThrow(_stmt, "DESCEND")
      val _columnIndexOfSwimmingPoolLength: Int = getColumnIndexOrThrow(_stmt, "SWIMMING_POOL_LENGTH")
      val _columnIndexOfSwolfList: Int = getColumnIndexOrThrow(_stmt, "SWOLF_LIST")
      val _columnIndexOfMaxConsecutiveJumps: Int = getColumnIndexOrThrow(_stmt,
          "MAX_CONSECUTIVE_JUMPS")
      val _columnIndexOfRopeTripsCounts: Int = getColumnIndexOrThrow(_stmt, "ROPE_TRIPS_COUNTS")
      val _columnIndexOfMaxMet: Int = getColumnIndexOrThrow(_stmt, "MAX_MET")
      val _columnIndexOfIsDelete: Int = getColumnIndexOrThrow(_stmt, "IS_DELETE")
      val _columnIndexOfMovingTime: Int = getColumnIndexOrThrow(_stmt, "MOVING_TIME")
      val _columnIndexOfUnionSportKey: Int = getColumnIndexOrThrow(_stmt, "UNION_SPORT_KEY")
      val _columnIndexOfPaceLapList: Int = getColumnIndexOrThrow(_stmt, "PACE_LAP_LIST")
      val _columnIndexOfEffectInfo: Int = getColumnIndexOrThrow(_stmt, "EFFECT_INFO")
      val _columnIndexOfSportsLoad: Int = getColumnIndexOrThrow(_stmt, "SPORTS_LOAD")
      val _columnIndexOfRecoveryTime: Int = getColumnIndexOrThrow(_stmt, "RECOVERY_TIME")
      val _columnIndexOfTrainingFeel: Int = getColumnIndexOrThrow(_stmt, "TRAINING_FEEL")
      val _columnIndexOfPullTime: Int = getColumnIndexOrThrow(_stmt, "PULL_TIME")
      val _columnIndexOfFreeTime: Int = getColumnIndexOrThrow(_stmt, "FREE_TIME")
      val _result: MutableList<SportTable> = mutableListOf()
      // Each step() advances one row, and rows keep the order the query produced. With no matching
      // rows the loop never runs and an empty list is returned, never null.
      while (_stmt.step()) {
        val _item: SportTable
        val _tmpStartTime: Date?
        val _tmp: Long?
        if (_stmt.isNull(_columnIndexOfStartTime)) {
          _tmp = null
        } else {
          _tmp = _stmt.getLong(_columnIndexOfStartTime)
        }
        // A NULL column is passed on as null rather than 0, so DateConverter decides what a
        // missing time becomes.
        _tmpStartTime = DateConverter.toDate(_tmp)
        val _tmpBleAddress: String?
        if (_stmt.isNull(_columnIndexOfBleAddress)) {
          _tmpBleAddress = null
        } else {
          _tmpBleAddress = _stmt.getText(_columnIndexOfBleAddress)
        }
        val _tmpEndTime: Date?
        val _tmp_1: Long?
        if (_stmt.isNull(_columnIndexOfEndTime)) {
          _tmp_1 = null
        } else {
          _tmp_1 = _stmt.getLong(_columnIndexOfEndTime)
        }
        _tmpEndTime = DateConverter.toDate(_tmp_1)
        val _tmpDuration: Int
        // Non-null numeric columns are read without an isNull check, and SQLite returns 0 for a
        // NULL read as an integer. toInt() keeps only the low 32 bits, so 4294967297 becomes 1.
        _tmpDuration = _stmt.getLong(_columnIndexOfDuration).toInt()
        val _tmpType: Int
        _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
        val _tmpSteps: Int
        _tmpSteps = _stmt.getLong(_columnIndexOfSteps).toInt()
        val _tmpCal: Int
        _tmpCal = _stmt.getLong(_columnIndexOfCal).toInt()
        val _tmpSpeed: Int
        _tmpSpeed = _stmt.getLong(_columnIndexOfSpeed).toInt()
        val _tmpTarget: String?
        if (_stmt.isNull(_columnIndexOfTarget)) {
          _tmpTarget = null
        } else {
          _tmpTarget = _stmt.getText(_columnIndexOfTarget)
        }
        val _tmpDistance: Float
        // The stored double is narrowed to Float, which keeps about 7 significant digits. For
        // example, 12345.678901 reads back as roughly 12345.679.
        _tmpDistance = _stmt.getDouble(_columnIndexOfDistance).toFloat()
        val _tmpHeartrateInterval: Int
        _tmpHeartrateInterval = _stmt.getLong(_columnIndexOfHeartrateInterval).toInt()
        val _tmpAvrHeartRate: Int
        _tmpAvrHeartRate = _stmt.getLong(_columnIndexOfAvrHeartRate).toInt()
        val _tmpMaxHeartRate: Int
        _tmpMaxHeartRate = _stmt.getLong(_columnIndexOfMaxHeartRate).toInt()
        val _tmpMinHeartRate: Int
        _tmpMinHeartRate = _stmt.getLong(_columnIndexOfMinHeartRate).toInt()
        val _tmpSportCounter: Int
        _tmpSportCounter = _stmt.getLong(_columnIndexOfSportCounter).toInt()
        val _tmpSwimStyle: Int
        _tmpSwimStyle = _stmt.getLong(_columnIndexOfSwimStyle).toInt()
        val _tmpSwolf: Int
        _tmpSwolf = _stmt.getLong(_columnIndexOfSwolf).toInt()
        val _tmpTripTimes: Int
        _tmpTripTimes = _stmt.getLong(_columnIndexOfTripTimes).toInt()
        val _tmpPaddleCount: Int
        _tmpPaddleCount = _stmt.getLong(_columnIndexOfPaddleCount).toInt()
        val _tmpPaddleSpeed: Int
        _tmpPaddleSpeed = _stmt.getLong(_columnIndexOfPaddleSpeed).toInt()
        val _tmpHeartrate: String?
        if (_stmt.isNull(_columnIndexOfHeartrate)) {
          _tmpHeartrate = null
        } else {
          _tmpHeartrate = _stmt.getText(_columnIndexOfHeartrate)
        }
        val _tmpHeartrate_1: IntArray?
        val _converted: String?
        _converted=_tmpHeartrate
        
        // Encoded integer arrays reach the converter as raw text or null. Decoding, including any
        // empty-input handling, is left entirely to IntegerConverterEmpty.
        _tmpHeartrate_1 = __integerConverterEmpty.convertToEntityProperty(_converted)
        val _tmpSpeedArray: String?
        if (_stmt.isNull(_columnIndexOfSpeedArray)) {
          _tmpSpeedArray = null
        } else {
          _tmpSpeedArray = _stmt.getText(_columnIndexOfSpeedArray)
        }
        val _tmpSpeedArray_1: IntArray?
        val _converted_1: String?
        _converted_1=_tmpSpeedArray
        
        _tmpSpeedArray_1 = __integerConverterEmpty.convertToEntityProperty(_converted_1)
        val _tmpSpaceArray: String?
        if (_stmt.isNull(_columnIndexOfSpaceArray)) {
          _tmpSpaceArray = null
        } else {
          _tmpSpaceArray = _stmt.getText(_columnIndexOfSpaceArray)
        }
        val _tmpSpaceArray_1: IntArray?
        val _converted_2: String?
        _converted_2=_tmpSpaceArray
        
        _tmpSpaceArray_1 = __integerConverterEmpty.convertToEntityProperty(_converted_2)
        val _tmpPoints: String?
        if (_stmt.isNull(_columnIndexOfPoints)) {
          _tmpPoints = null
        } else {
          _tmpPoints = _stmt.getText(_columnIndexOfPoints)
        }
        val _tmpPoints_1: List<LatlngPoint>
        // The declared type is non-null, so the converter must return a list even when POINTS is
        // NULL. The raw null text is passed straight to it.
        _tmpPoints_1 = __latlngConverter.convertToEntityProperty(_tmpPoints) as MutableList<LatlngPoint>
        val _tmpCoordType: Int
        _tmpCoordType = _stmt.getLong(_columnIndexOfCoordType).toInt()
        val _tmpPointsIsLoad: Boolean
        val _tmp_2: Int
        _tmp_2 = _stmt.getLong(_columnIndexOfPointsIsLoad).toInt()
        // Flags are stored as integers: any non-zero value is true (for example 2 gives true), and
        // 0 or NULL gives false.
        _tmpPointsIsLoad = _tmp_2 != 0
        val _tmpIsUpdate: Boolean
        val _tmp_3: Int
        _tmp_3 = _stmt.getLong(_columnIndexOfIsUpdate).toInt()
        _tmpIsUpdate = _tmp_3 != 0
        val _tmpIsNoAllData: Boolean
        val _tmp_4: Int
        _tmp_4 = _stmt.getLong(_columnIndexOfIsNoAllData).toInt()
        _tmpIsNoAllData = _tmp_4 != 0
        val _tmpDataSource: Int?
        if (_stmt.isNull(_columnIndexOfDataSource)) {
          _tmpDataSource = null
        } else {
          // DATA_SOURCE is the only integer column kept nullable, so a NULL stays distinct from 0
          // for callers.
          _tmpDataSource = _stmt.getLong(_columnIndexOfDataSource).toInt()
        }
        val _tmpAvgStepFreq: Int
        _tmpAvgStepFreq = _stmt.getLong(_columnIndexOfAvgStepFreq).toInt()
        val _tmpAvgStepStride: Int
        _tmpAvgStepStride = _stmt.getLong(_columnIndexOfAvgStepStride).toInt()
        val _tmpAscent: Int
        _tmpAscent = _stmt.getLong(_columnIndexOfAscent).toInt()
        val _tmpDescend: Int
        _tmpDescend = _stmt.getLong(_columnIndexOfDescend).toInt()
        val _tmpSwimmingPoolLength: Int
        _tmpSwimmingPoolLength = _stmt.getLong(_columnIndexOfSwimmingPoolLength).toInt()
        val _tmpSwolfList: String?
        if (_stmt.isNull(_columnIndexOfSwolfList)) {
          _tmpSwolfList = null
        } else {
          _tmpSwolfList = _stmt.getText(_columnIndexOfSwolfList)
        }
        val _tmpSwolfList_1: IntArray?
        val _converted_3: String?
        _converted_3=_tmpSwolfList
        
        _tmpSwolfList_1 = __integerConverterEmpty.convertToEntityProperty(_converted_3)
        val _tmpMaxConsecutiveJumps: Int
        _tmpMaxConsecutiveJumps = _stmt.getLong(_columnIndexOfMaxConsecutiveJumps).toInt()
        val _tmpRopeTripsCounts: Int
        _tmpRopeTripsCounts = _stmt.getLong(_columnIndexOfRopeTripsCounts).toInt()
        val _tmpMaxMet: Int
        _tmpMaxMet = _stmt.getLong(_columnIndexOfMaxMet).toInt()
        val _tmpIsDelete: Int
        // IS_DELETE stays an Int rather than being turned into a Boolean like the other flags, so
        // values other than 0 and 1 reach SportTable unchanged.
        _tmpIsDelete = _stmt.getLong(_columnIndexOfIsDelete).toInt()
        val _tmpMovingTime: Long
        // MOVING_TIME is kept as a Long with no narrowing, unlike the other numeric columns.
        _tmpMovingTime = _stmt.getLong(_columnIndexOfMovingTime)
        val _tmpUnionSportKey: String?
        if (_stmt.isNull(_columnIndexOfUnionSportKey)) {
          _tmpUnionSportKey = null
        } else {
          _tmpUnionSportKey = _stmt.getText(_columnIndexOfUnionSportKey)
        }
        val _tmpPaceLapList: List<PaceLap>
        val _tmpPaceLapList_1: String?
        if (_stmt.isNull(_columnIndexOfPaceLapList)) {
          _tmpPaceLapList_1 = null
        } else {
          _tmpPaceLapList_1 = _stmt.getText(_columnIndexOfPaceLapList)
        }
        // As with POINTS, a NULL PACE_LAP_LIST is handed to the converter, which must still return
        // a non-null list.
        _tmpPaceLapList = __paceLapConverter.convertToEntityProperty(_tmpPaceLapList_1) as MutableList<PaceLap>
        val _tmpEffectInfo: String?
        if (_stmt.isNull(_columnIndexOfEffectInfo)) {
          _tmpEffectInfo = null
        } else {
          _tmpEffectInfo = _stmt.getText(_columnIndexOfEffectInfo)
        }
        val _tmpSportsLoad: String?
        if (_stmt.isNull(_columnIndexOfSportsLoad)) {
          _tmpSportsLoad = null
        } else {
          _tmpSportsLoad = _stmt.getText(_columnIndexOfSportsLoad)
        }
        val _tmpRecoveryTime: Int
        _tmpRecoveryTime = _stmt.getLong(_columnIndexOfRecoveryTime).toInt()
        val _tmpTrainingFeel: String?
        if (_stmt.isNull(_columnIndexOfTrainingFeel)) {
          _tmpTrainingFeel = null
        } else {
          _tmpTrainingFeel = _stmt.getText(_columnIndexOfTrainingFeel)
        }
        val _tmpPullTime: Int
        _tmpPullTime = _stmt.getLong(_columnIndexOfPullTime).toInt()
        val _tmpFreeTime: Int
        _tmpFreeTime = _stmt.getLong(_columnIndexOfFreeTime).toInt()
        // Arguments are positional, so their order must match SportTable's primary constructor
        // exactly. A new column must be read above and passed at the matching position, or values
        // of the same type can silently land in the wrong field.
        _item =
            SportTable(_tmpStartTime,_tmpBleAddress,_tmpEndTime,_tmpDuration,_tmpType,_tmpSteps,_tmpCal,_tmpSpeed,_tmpTarget,_tmpDistance,_tmpHeartrateInterval,_tmpAvrHeartRate,_tmpMaxHeartRate,_tmpMinHeartRate,_tmpSportCounter,_tmpSwimStyle,_tmpSwolf,_tmpTripTimes,_tmpPaddleCount,_tmpPaddleSpeed,_tmpHeartrate_1,_tmpSpeedArray_1,_tmpSpaceArray_1,_tmpPoints_1,_tmpCoordType,_tmpPointsIsLoad,_tmpIsUpdate,_tmpIsNoAllData,_tmpDataSource,_tmpAvgStepFreq,_tmpAvgStepStride,_tmpAscent,_tmpDescend,_tmpSwimmingPoolLength,_tmpSwolfList_1,_tmpMaxConsecutiveJumps,_tmpRopeTripsCounts,_tmpMaxMet,_tmpIsDelete,_tmpMovingTime,_tmpUnionSportKey,_tmpPaceLapList,_tmpEffectInfo,_tmpSportsLoad,_tmpRecoveryTime,_tmpTrainingFeel,_tmpPullTime,_tmpFreeTime,)
        _result.add(_item)
      }
      return _result
    } finally {
      // The statement is closed even when binding, a column lookup, or a converter throws.
      // Otherwise it would stay open on the connection.
      _stmt.close()
    }
  }

/**
 * Implements SportDao over a raw SQLiteConnection. Every query result is mapped by name through
 * the column lookups below, so the order of the selected columns does not matter.
 */
  // Runs the given query with the type and start/end time bound and maps every row to a SportTable.
  private fun readSportDataRangeStartEndDate(
    _sql: String,
    type: Int,
    startTime: Long,
    endTime: Long,
    _connection: SQLiteConnection,
  ): List<SportTable> {
        // The statement is closed in the finally block, so it is released after a normal return,
        // an empty result, or an exception from binding, a column lookup or a converter.
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          // Parameters are bound by position: 1 is type, 2 is startTime, 3 is endTime. The SQL
          // must list its placeholders in that order. Swapping the two times still compiles and
          // runs, but it matches the wrong range.
          var _argIndex: Int = 1
          _stmt.bindLong(_argIndex, type.toLong())
          _argIndex = 2
          _stmt.bindLong(_argIndex, startTime)
          _argIndex = 3
          _stmt.bindLong(_argIndex, endTime)
          // Column positions are looked up once before the loop. The lookup throws if the query
          // does not select a column, so _sql must return every SportTable column, not a subset.
          val _columnIndexOfStartTime: Int = getColumnIndexOrThrow(_stmt, "START_TIME")
          val _columnIndexOfBleAddress: Int = getColumnIndexOrThrow(_stmt, "BLE_ADDRESS")
          val _columnIndexOfEndTime: Int = getColumnIndexOrThrow(_stmt, "END_TIME")
          val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "DURATION")
          val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "TYPE")
          val _columnIndexOfSteps: Int = getColumnIndexOrThrow(_stmt, "STEPS")
          val _columnIndexOfCal: Int = getColumnIndexOrThrow(_stmt, "CAL")
          val _columnIndexOfSpeed: Int = getColumnIndexOrThrow(_stmt, "SPEED")
          val _columnIndexOfTarget: Int = getColumnIndexOrThrow(_stmt, "TARGET")
          val _columnIndexOfDistance: Int = getColumnIndexOrThrow(_stmt, "DISTANCE")
          val _columnIndexOfHearrateInterval: Int = getColumnIndexOrThrow(_stmt, "HEARRATE_INTERVAL")
          val _columnIndexOfAvrHeartRate: Int = getColumnIndexOrThrow(_stmt, "AVR_HEART_RATE")
          val _columnIndexOfMaxHeartRate: Int = getColumnIndexOrThrow(_stmt, "MAX_HEART_RATE")
          val _columnIndexOfMinHeartRate: Int = getColumnIndexOrThrow(_stmt, "MIN_HEART_RATE")
          val _columnIndexOfSportcounter: Int = getColumnIndexOrThrow(_stmt, "SPORTCOUNTER")
          val _columnIndexOfSwimStyle: Int = getColumnIndexOrThrow(_stmt, "SWIM_STYLE")
          val _columnIndexOfSwolf: Int = getColumnIndexOrThrow(_stmt, "SWOLF")
          val _columnIndexOfTripTimes: Int = getColumnIndexOrThrow(_stmt, "TRIP_TIMES")
          val _columnIndexOfPaddleCount: Int = getColumnIndexOrThrow(_stmt, "PADDLE_COUNT")
          val _columnIndexOfPaddleSpeed: Int = getColumnIndexOrThrow(_stmt, "PADDLE_SPEED")
          val _columnIndexOfHeartrate: Int = getColumnIndexOrThrow(_stmt, "HEARTRATE")
          val _columnIndexOfSpeedArray: Int = getColumnIndexOrThrow(_stmt, "SPEED_ARRAY")
          val _columnIndexOfSpaceArray: Int = getColumnIndexOrThrow(_stmt, "SPACE_ARRAY")
          val _columnIndexOfPoints: Int = getColumnIndexOrThrow(_stmt, "POINTS")
          val _columnIndexOfCoordType: Int = getColumnIndexOrThrow(_stmt, "COORD_TYPE")
          val _columnIndexOfPointsIsLoad: Int = getColumnIndexOrThrow(_stmt, "POINTS_IS_LOAD")
          val _columnIndexOfIsUpdate: Int = getColumnIndexOrThrow(_stmt, "IS_UPDATE")
          val _columnIndexOfIsNoAllData: Int = getColumnIndexOrThrow(_stmt, "IS_NO_ALL_DATA")
          val _columnIndexOfDataSource: Int = getColumnIndexOrThrow(_stmt, "DATA_SOURCE")
          val _columnIndexOfAvgStepFreq: Int = getColumnIndexOrThrow(_stmt, "AVG_STEP_FREQ")
          val _columnIndexOfAvgStepStride: Int = getColumnIndexOrThrow(_stmt, "AVG_STEP_STRIDE")
          val _columnIndexOfAscent: Int = getColumnIndexOrThrow(_stmt, "ASCENT")
          val _columnIndexOfDescend: Int = getColumnIndexOrThrow(_stmt, "DESCEND")
          val _columnIndexOfSwimmingPoolLength: Int = getColumnIndexOrThrow(_stmt, "SWIMMING_POOL_LENGTH")
          val _columnIndexOfSwolfList: Int = getColumnIndexOrThrow(_stmt, "SWOLF_LIST")
          val _columnIndexOfMaxConsecutiveJumps: Int = getColumnIndexOrThrow(_stmt, "MAX_CONSECUTIVE_JUMPS")
          val _columnIndexOfRopeTripsCounts: Int = getColumnIndexOrThrow(_stmt, "ROPE_TRIPS_COUNTS")
          val _columnIndexOfMaxMet: Int = getColumnIndexOrThrow(_stmt, "MAX_MET")
          val _columnIndexOfIsDelete: Int = getColumnIndexOrThrow(_stmt, "IS_DELETE")
          val _columnIndexOfMovingTime: Int = getColumnIndexOrThrow(_stmt, "MOVING_TIME")
          val _columnIndexOfUnionSportKey: Int = getColumnIndexOrThrow(_stmt, "UNION_SPORT_KEY")
          val _columnIndexOfPaceLapList: Int = getColumnIndexOrThrow(_stmt, "PACE_LAP_LIST")
          val _columnIndexOfEffectInfo: Int = getColumnIndexOrThrow(_stmt, "EFFECT_INFO")
          val _columnIndexOfSportsLoad: Int = getColumnIndexOrThrow(_stmt, "SPORTS_LOAD")
          val _columnIndexOfRecoveryTime: Int = getColumnIndexOrThrow(_stmt, "RECOVERY_TIME")
          val _columnIndexOfTrainingFeel: Int = getColumnIndexOrThrow(_stmt, "TRAINING_FEEL")
          val _columnIndexOfPullTime: Int = getColumnIndexOrThrow(_stmt, "PULL_TIME")
          val _columnIndexOfFreeTime: Int = getColumnIndexOrThrow(_stmt, "FREE_TIME")
          val _result: MutableList<SportTable> = mutableListOf()
          // If no row matches, step() is false at once and the method returns an empty list, never
          // null.
          while (_stmt.step()) {
            val _item: SportTable
            val _tmpStartTime: Date?
            val _tmp: Long?
            if (_stmt.isNull(_columnIndexOfStartTime)) {
              _tmp = null
            } else {
              _tmp = _stmt.getLong(_columnIndexOfStartTime)
            }
            // A NULL START_TIME reaches DateConverter as null rather than being read as 0.
            _tmpStartTime = DateConverter.toDate(_tmp)
            val _tmpBleAddress: String?
            if (_stmt.isNull(_columnIndexOfBleAddress)) {
              _tmpBleAddress = null
            } else {
              _tmpBleAddress = _stmt.getText(_columnIndexOfBleAddress)
            }
            val _tmpEndTime: Date?
            val _tmp_1: Long?
            if (_stmt.isNull(_columnIndexOfEndTime)) {
              _tmp_1 = null
            } else {
              _tmp_1 = _stmt.getLong(_columnIndexOfEndTime)
            }
            _tmpEndTime = DateConverter.toDate(_tmp_1)
            val _tmpDuration: Int
            // Non-nullable Int columns are read as 64-bit and narrowed with toInt(). A stored NULL
            // reads as 0, and a value outside the Int range wraps: 4294967297 becomes 1.
            _tmpDuration = _stmt.getLong(_columnIndexOfDuration).toInt()
            val _tmpType: Int
            _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
            val _tmpSteps: Int
            _tmpSteps = _stmt.getLong(_columnIndexOfSteps).toInt()
            val _tmpCal: Int
            _tmpCal = _stmt.getLong(_columnIndexOfCal).toInt()
            val _tmpSpeed: Int
            _tmpSpeed = _stmt.getLong(_columnIndexOfSpeed).toInt()
            val _tmpTarget: String?
            if (_stmt.isNull(_columnIndexOfTarget)) {
              _tmpTarget = null
            } else {
              _tmpTarget = _stmt.getText(_columnIndexOfTarget)
            }
            val _tmpDistance: Float
            // DISTANCE is stored as a double and narrowed to Float, which keeps about 7
            // significant digits. 12345.678901 comes back as roughly 12345.679.
            _tmpDistance = _stmt.getDouble(_columnIndexOfDistance).toFloat()
            val _tmpHearrateInterval: Int
            _tmpHearrateInterval = _stmt.getLong(_columnIndexOfHearrateInterval).toInt()
            val _tmpAvrHeartRate: Int
            _tmpAvrHeartRate = _stmt.getLong(_columnIndexOfAvrHeartRate).toInt()
            val _tmpMaxHeartRate: Int
            _tmpMaxHeartRate = _stmt.getLong(_columnIndexOfMaxHeartRate).toInt()
            val _tmpMinHeartRate: Int
            _tmpMinHeartRate = _stmt.getLong(_columnIndexOfMinHeartRate).toInt()
            val _tmpSportcounter: Int
            _tmpSportcounter = _stmt.getLong(_columnIndexOfSportcounter).toInt()
            val _tmpSwimStyle: Int
            _tmpSwimStyle = _stmt.getLong(_columnIndexOfSwimStyle).toInt()
            val _tmpSwolf: Int
            _tmpSwolf = _stmt.getLong(_columnIndexOfSwolf).toInt()
            val _tmpTripTimes: Int
            _tmpTripTimes = _stmt.getLong(_columnIndexOfTripTimes).toInt()
            val _tmpPaddleCount: Int
            _tmpPaddleCount = _stmt.getLong(_columnIndexOfPaddleCount).toInt()
            val _tmpPaddleSpeed: Int
            _tmpPaddleSpeed = _stmt.getLong(_columnIndexOfPaddleSpeed).toInt()
            val _tmpHeartrate: String?
            if (_stmt.isNull(_columnIndexOfHeartrate)) {
              _tmpHeartrate = null
            } else {
              _tmpHeartrate = _stmt.getText(_columnIndexOfHeartrate)
            }
            // A NULL HEARTRATE text reaches the converter as null. The IntArray result is
            // nullable, so the converter decides whether a missing value becomes null or an empty
            // array. The same applies to SPEED_ARRAY, SPACE_ARRAY and SWOLF_LIST.
            val _tmpHeartrate_1: IntArray?
            _tmpHeartrate_1 = __integerConverterEmpty.convertToEntityProperty(_tmpHeartrate)
            val _tmpSpeedArray: String?
            if (_stmt.isNull(_columnIndexOfSpeedArray)) {
              _tmpSpeedArray = null
            } else {
              _tmpSpeedArray = _stmt.getText(_columnIndexOfSpeedArray)
            }
            val _tmpSpeedArray_1: IntArray?
            _tmpSpeedArray_1 = __integerConverterEmpty.convertToEntityProperty(_tmpSpeedArray)
            val _tmpSpaceArray: String?
            if (_stmt.isNull(_columnIndexOfSpaceArray)) {
              _tmpSpaceArray = null
            } else {
              _tmpSpaceArray = _stmt.getText(_columnIndexOfSpaceArray)
            }
            val _tmpSpaceArray_1: IntArray?
            _tmpSpaceArray_1 = __integerConverterEmpty.convertToEntityProperty(_tmpSpaceArray)
            val _tmpPoints: String?
            if (_stmt.isNull(_columnIndexOfPoints)) {
              _tmpPoints = null
            } else {
              _tmpPoints = _stmt.getText(_columnIndexOfPoints)
            }
            // The points list is declared non-null, so the converter must return a list even when
            // POINTS is NULL. PACE_LAP_LIST follows the same rule.
            val _tmpPoints_1: MutableList<LatlngPoint>
            _tmpPoints_1 = __latlngConverter.convertToEntityProperty(_tmpPoints) as MutableList<LatlngPoint>
            val _tmpCoordType: Int
            _tmpCoordType = _stmt.getLong(_columnIndexOfCoordType).toInt()
            val _tmpPointsIsLoad: Boolean
            val _tmp_2: Int
            _tmp_2 = _stmt.getLong(_columnIndexOfPointsIsLoad).toInt()
            // Flags are stored as integers, and any non-zero value counts as true: 2 reads as
            // true. A NULL reads as 0 and therefore as false, not null.
            _tmpPointsIsLoad = _tmp_2 != 0
            val _tmpIsUpdate: Boolean
            val _tmp_3: Int
            _tmp_3 = _stmt.getLong(_columnIndexOfIsUpdate).toInt()
            _tmpIsUpdate = _tmp_3 != 0
            val _tmpIsNoAllData: Boolean
            val _tmp_4: Int
            _tmp_4 = _stmt.getLong(_columnIndexOfIsNoAllData).toInt()
            _tmpIsNoAllData = _tmp_4 != 0
            // DATA_SOURCE is the only integer column that keeps NULL distinct from 0.
            val _tmpDataSource: Int?
            if (_stmt.isNull(_columnIndexOfDataSource)) {
              _tmpDataSource = null
            } else {
              _tmpDataSource = _stmt.getLong(_columnIndexOfDataSource).toInt()
            }
            val _tmpAvgStepFreq: Int
            _tmpAvgStepFreq = _stmt.getLong(_columnIndexOfAvgStepFreq).toInt()
            val _tmpAvgStepStride: Int
            _tmpAvgStepStride = _stmt.getLong(_columnIndexOfAvgStepStride).toInt()
            val _tmpAscent: Int
            _tmpAscent = _stmt.getLong(_columnIndexOfAscent).toInt()
            val _tmpDescend: Int
            _tmpDescend = _stmt.getLong(_columnIndexOfDescend).toInt()
            val _tmpSwimmingPoolLength: Int
            _tmpSwimmingPoolLength = _stmt.getLong(_columnIndexOfSwimmingPoolLength).toInt()
            val _tmpSwolfList: String?
            if (_stmt.isNull(_columnIndexOfSwolfList)) {
              _tmpSwolfList = null
            } else {
              _tmpSwolfList = _stmt.getText(_columnIndexOfSwolfList)
            }
            val _tmpSwolfList_1: IntArray?
            _tmpSwolfList_1 = __integerConverterEmpty.convertToEntityProperty(_tmpSwolfList)
            val _tmpMaxConsecutiveJumps: Int
            _tmpMaxConsecutiveJumps = _stmt.getLong(_columnIndexOfMaxConsecutiveJumps).toInt()
            val _tmpRopeTripsCounts: Int
            _tmpRopeTripsCounts = _stmt.getLong(_columnIndexOfRopeTripsCounts).toInt()
            val _tmpMaxMet: Int
            _tmpMaxMet = _stmt.getLong(_columnIndexOfMaxMet).toInt()
            // IS_DELETE is passed on as a raw Int, not folded into a Boolean like the flags above,
            // so values other than 0 and 1 survive.
            val _tmpIsDelete: Int
            _tmpIsDelete = _stmt.getLong(_columnIndexOfIsDelete).toInt()
            // MOVING_TIME keeps the full 64-bit value with no narrowing.
            val _tmpMovingTime: Long
            _tmpMovingTime = _stmt.getLong(_columnIndexOfMovingTime)
            val _tmpUnionSportKey: String?
            if (_stmt.isNull(_columnIndexOfUnionSportKey)) {
              _tmpUnionSportKey = null
            } else {
              _tmpUnionSportKey = _stmt.getText(_columnIndexOfUnionSportKey)
            }
            val _tmpPaceLapList: String?
            if (_stmt.isNull(_columnIndexOfPaceLapList)) {
              _tmpPaceLapList = null
            } else {
              _tmpPaceLapList = _stmt.getText(_columnIndexOfPaceLapList)
            }
            val _tmpPaceLapList_1: MutableList<PaceLap>
            _tmpPaceLapList_1 = __paceLapConverter.convertToEntityProperty(_tmpPaceLapList) as MutableList<PaceLap>
            val _tmpEffectInfo: String?
            if (_stmt.isNull(_columnIndexOfEffectInfo)) {
              _tmpEffectInfo = null
            } else {
              _tmpEffectInfo = _stmt.getText(_columnIndexOfEffectInfo)
            }
            val _tmpSportsLoad: String?
            if (_stmt.isNull(_columnIndexOfSportsLoad)) {
              _tmpSportsLoad = null
            } else {
              _tmpSportsLoad = _stmt.getText(_columnIndexOfSportsLoad)
            }
            val _tmpRecoveryTime: Int
            _tmpRecoveryTime = _stmt.getLong(_columnIndexOfRecoveryTime).toInt()
            val _tmpTrainingFeel: String?
            if (_stmt.isNull(_columnIndexOfTrainingFeel)) {
              _tmpTrainingFeel = null
            } else {
              _tmpTrainingFeel = _stmt.getText(_columnIndexOfTrainingFeel)
            }
            val _tmpPullTime: Int
            _tmpPullTime = _stmt.getLong(_columnIndexOfPullTime).toInt()
            val _tmpFreeTime: Int
            _tmpFreeTime = _stmt.getLong(_columnIndexOfFreeTime).toInt()
            // Arguments are passed by position to SportTable's constructor, and their order must
            // match its parameter order exactly. Many neighbours share a type (Int, String?,
            // IntArray?), so a misordered pair such as max and min heart rate would compile and
            // silently swap fields.
            _item =
                SportTable(_tmpStartTime,_tmpBleAddress,_tmpEndTime,_tmpDuration,_tmpType,_tmpSteps,_tmpCal,_tmpSpeed,_tmpTarget,_tmpDistance,_tmpHearrateInterval,_tmpAvrHeartRate,_tmpMaxHeartRate,_tmpMinHeartRate,_tmpSportcounter,_tmpSwimStyle,_tmpSwolf,_tmpTripTimes,_tmpPaddleCount,_tmpPaddleSpeed,_tmpHeartrate_1,_tmpSpeedArray_1,_tmpSpaceArray_1,_tmpPoints_1,_tmpCoordType,_tmpPointsIsLoad,_tmpIsUpdate,_tmpIsNoAllData,_tmpDataSource,_tmpAvgStepFreq,_tmpAvgStepStride,_tmpAscent,_tmpDescend,_tmpSwimmingPoolLength,_tmpSwolfList_1,_tmpMaxConsecutiveJumps,_tmpRopeTripsCounts,_tmpMaxMet,_tmpIsDelete,_tmpMovingTime,_tmpUnionSportKey,_tmpPaceLapList_1,_tmpEffectInfo,_tmpSportsLoad,_tmpRecoveryTime,_tmpTrainingFeel,_tmpPullTime,_tmpFreeTime)
            _result.add(_item)
          }
          // Returning inside try still runs the finally block, so the statement is closed before
          // the caller gets the list.
          return _result
        } finally {
          _stmt.close()
        }
      }

/**
 * Room DAO implementation for SportTable rows; each converter field turns a TEXT column into the
 * array or list type the entity expects.
 */

// Room implementation of SportDao.
// The companion functions read sport rows from a prepared statement.

/**
 * Each read prepares a statement on the connection it is given, binds arguments from index 1, maps
 * the rows and closes the statement in a finally block. Inserts are handed to one of two entity
 * insert adapters.
 */
  public override fun insertIgnore(item: List<SportTable>): Unit {
    val __processedParam = item
    // Reads pass (true, false) and writes pass (false, true). Writes therefore run inside a
    // transaction, so if an exception is thrown part way through the list, none of it is kept.
    performBlocking(__db, false, true) { `_connection` ->
      insertIgnore2(this@SportDao_Impl, __processedParam, `_connection`)
    }
  }

  public override fun delete(item: SportTable): Unit {
    // Runs as a write inside a transaction.
    performBlocking(__db, false, true) { `_connection` ->
      deleteOnConnection(this@SportDao_Impl, item, `_connection`)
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
    val _result: List<SportBasicTable> = performBlocking(__db, true, false) { _connection ->
      findSportDataByStartTimeOnConnection(_sql, startDate, this@SportDao_Impl, _connection)
    }
    return _result
  }

  public override fun loadOneStartTimeDesc(): List<SportTable> {
    // No IS_DELETE filter here, so the latest row may be a soft-deleted one. The result is empty
    // when the table is empty.
    val _sql: String = "SELECT * FROM SPORT_ENTITY  ORDER BY START_TIME DESC limit 1"
    val _result: List<SportTable> = performBlocking(__db, true, false) { _connection ->
      loadOneStartTimeDescQuery(_sql, this@SportDao_Impl, _connection)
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
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")  ORDER BY START_TIME DESC LIMIT 1")
    val _sql: String = _stringBuilder.toString()
    val _result: List<SportTable> = performBlocking(__db, true, false) { _connection ->
      loadOneStartTimeDescByDeviceOnConnection(_sql, addressList, this@SportDao_Impl, _connection)
    }
    return _result
  }

  public override fun getDateStartTimeIsLoadASCLimit1(startTime: Long, pointsIsLoad: Boolean):
      List<SportTable> {
    // Room stores Boolean as INTEGER 0 or 1, so "POINTS_IS_LOAD < ?" with true keeps rows whose
    // flag is 0. This returns the earliest such row at or after startTime, skipping soft-deleted
    // rows.
    val _sql: String = "SELECT * FROM SPORT_ENTITY WHERE START_TIME >= ? and  POINTS_IS_LOAD <? and IS_DELETE==0 ORDER BY START_TIME ASC LIMIT 1"
    val _result: List<SportTable> = performBlocking(__db, true, false) { _connection ->
      getDateStartTimeIsLoadASCLimit1(_sql, startTime, pointsIsLoad, _connection)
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
    val _result: List<SportTable> = performBlocking(__db, true, false) { _connection ->
      queryDateStartTimeIsLoadUpdateASC(_sql, startTime, pointsIsLoad, isUpdate, _connection)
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
    val _result: SportBasicTable? = performBlocking(__db, true, false) { _connection ->
      queryEarliestSport(_sql, _connection)
    }
    return _result
  }

  public override fun getSportDataByDate(startDate: Long, endDate: Long): List<SportTable> {
    // Inclusive on both ends and newest first. Rows with IS_DELETE set are left out.
    val _sql: String = "SELECT * FROM SPORT_ENTITY WHERE START_TIME >= ? and START_TIME <= ? and IS_DELETE==0 ORDER BY START_TIME DESC"
    val _result: List<SportTable> = performBlocking(__db, true, false) { _connection ->
      readSportDataByDate(_sql, startDate, endDate, _connection)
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
    val _result: List<SportBasicTable> = performBlocking(__db, true, false) { _connection ->
      querySportDataByDateBasicFields(_sql, startDate, endDate, _connection)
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
    val _result: List<SportTable> = performBlocking(__db, true, false) { _connection ->
      querySportDataByDateNotUpload(_sql, isUpdate, startDate, endDate, _connection)
    }
    return _result
  }

  public override fun getSportDataByStartTime(startDate: Long): List<SportTable> {
    // Includes soft-deleted rows.
    val _sql: String = "SELECT * FROM SPORT_ENTITY where START_TIME = ?"
    val _result: List<SportTable> = performBlocking(__db, true, false) { _connection ->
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
    val _result: List<SportBasicTable> = performBlocking(__db, true, false) { _connection ->
      sportDataBasicFieldsByStartTimeLambda(_sql, startDate, _connection)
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
    val _result: List<SportBasicTable> = performBlocking(__db, true, false) { _connection ->
      findSportDataByUnionSportKeyOnConnection(_sql, unionSportKey, this@SportDao_Impl, _connection)
    }
    return _result
  }

  public override fun softDeleteByRecordTime(endDate: Long): Int {
    // Soft delete: rows stay in the table with IS_DELETE 1 and are also marked IS_UPDATE 1. Rows
    // are matched on START_TIME. The Int is the number of rows Room reports as changed, 0 when
    // nothing matched.
    val _sql: String = "UPDATE SPORT_ENTITY SET IS_DELETE = 1, IS_UPDATE = 1 where START_TIME =?"
    val _result: Int = performBlocking(__db, false, true) { _connection ->
      softDeleteByRecordTimeOnConnection(_sql, endDate, _connection)
    }
    return _result
  }

  public override fun getSportForRecordTime(recordTime: Long): SportTable? {
    // Matches on END_TIME rather than START_TIME. Returns null when no live row has that end time.
    val _sql: String = "SELECT * FROM SPORT_ENTITY  WHERE END_TIME ==? and IS_DELETE==0"
    val _result: SportTable? = performBlocking(__db, true, false) { _connection ->
      Companion.getSportForRecordTime(_sql, recordTime, this@SportDao_Impl, _connection)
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
    val _result: SportBasicTable? = performBlocking(__db, true, false) { _connection ->
      getSportSimpleForRecordTimeQuery(_sql, recordTime, this@SportDao_Impl, _connection)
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
    val _result: List<SportTable> = performBlocking(__db, true, false) { _connection ->
      querySportByTimeRange(_sql, startDate, endDate, endTimeStartDate, endTimeEndData,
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
    appendPlaceholders(_stringBuilder, _inputSize)
    // Results come newest first and skip soft-deleted rows.
    _stringBuilder.append(") and IS_DELETE==0 ORDER BY START_TIME DESC")
    val _sql: String = _stringBuilder.toString()
    val _result: List<SportBasicTable> = performBlocking(__db, true, false) { _connection ->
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
    appendPlaceholders(_stringBuilder, _inputSize)
    // The type placeholders come before the two date placeholders, so with three types the query
    // reads IN (?,?,?) and startDate and endDate are parameters 4 and 5. This is why _inputSize is
    // passed on. Changing the append order changes every index after the list.
    _stringBuilder.append(") and IS_DELETE==0 and START_TIME >= ")
    _stringBuilder.append("?")
    _stringBuilder.append(" and START_TIME <= ")
    _stringBuilder.append("?")
    _stringBuilder.append(" ORDER BY START_TIME DESC")
    val _sql: String = _stringBuilder.toString()
    val _result: List<SportBasicTable> = performBlocking(__db, true, false) { _connection ->
      readSportDataByDateAndTypeLatest(_sql, types, _inputSize, startDate, endDate, _connection)
    }
    return _result
  }

  public override fun getSportDataEqEndTimeAsc(endDate: Long): List<SportTable> {
    // Every row shares the same END_TIME, so ordering by START_TIME puts the earliest start first.
    val _sql: String = "SELECT * FROM SPORT_ENTITY WHERE END_TIME == ? and IS_DELETE==0 ORDER BY START_TIME ASC"
    val _result: List<SportTable> = performBlocking(__db, true, false) { _connection ->
      Companion.getSportDataEqEndTimeAsc(_sql, endDate, this@SportDao_Impl, _connection)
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
    val _result: List<SportBasicTable> = performBlocking(__db, true, false) { _connection ->
      querySportBasicDataByLatest(_sql, count, this@SportDao_Impl, _connection)
    }
    return _result
  }

  public override fun getSportDataByEndDate(endDate: Long): List<SportTable> {
    val _sql: String = "SELECT * FROM SPORT_ENTITY WHERE END_TIME == ?  and IS_DELETE==0"
    val _result: List<SportTable> = performBlocking(__db, true, false) { _connection ->
      readSportsByEndDate(_sql, endDate, this@SportDao_Impl, _connection)
    }
    return _result
  }

  public override fun getSportDataEqStartEndDate(startDate: Long, endDate: Long):
      List<SportTable> {
    // Both times must match exactly.
    val _sql: String = "SELECT * FROM SPORT_ENTITY WHERE START_TIME == ? and END_TIME == ? and IS_DELETE==0 "
    val _result: List<SportTable> = performBlocking(__db, true, false) { _connection ->
      _getSportDataEqStartEndDate(_sql, startDate, endDate, _connection)
    }
    return _result
  }

  public override fun getSportDataEqStartAsc(startDate: Long): List<SportTable> {
    val _sql: String = "SELECT * FROM SPORT_ENTITY WHERE START_TIME == ? and IS_DELETE==0 ORDER BY START_TIME ASC"
    val _result: List<SportTable> = performBlocking(__db, true, false) { _connection ->
      querySportDataEqStartAsc(_sql, startDate, _connection)
    }
    return _result
  }

  public override fun getSportTimeRangeStartEndDate(startDate: Long, endDate: Long): List<Long> {
    // Only rows lying wholly inside the window match: they start at or after startDate and end at
    // or before endDate. Only START_TIME values are returned.
    val _sql: String = "SELECT START_TIME FROM SPORT_ENTITY WHERE  START_TIME >= ? and END_TIME <= ? and IS_DELETE==0"
    val _result: List<Long> = performBlocking(__db, true, false) { _connection ->
      getSportTimeRangeStartEndDateQuery(_sql, startDate, endDate, _connection) as List<Long>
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
    val _result: List<SportTable> = performBlocking(__db, true, false) { _connection ->
      readSportDataRangeStartEndDate(_sql, sportType, startDate, endDate, _connection)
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
    val _result: List<SportTable> = performBlocking(__db, true, false) { _connection ->
      sportDataBetweenStartEndTypeLambda(_sql, startDate, endDate, sportType, _connection)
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
      sportLiveDataByLatest(_sql, count, this@SportDao_Impl, _connection)
    }
  }

  public override fun getSportLiveDataByDate(startDate: Long, endDate: Long):
      LiveData<List<SportTable>> {
    val _sql: String = "SELECT * FROM SPORT_ENTITY WHERE START_TIME >= ? and START_TIME <= ? and IS_DELETE==0 ORDER BY START_TIME DESC"
    // Re-queried on every change to SPORT_ENTITY. Both bounds are inclusive, and results come
    // newest first.
    return __db.invalidationTracker.createLiveData(arrayOf("SPORT_ENTITY"), false) { _connection ->
      sportLiveDataByDate(_sql, startDate, endDate, this@SportDao_Impl, _connection)
    }
  }

  public override fun deleteAllData(): Unit {
    // Removes every row outright, including soft-deleted ones. No IS_DELETE marking happens here.
    performBlocking(__db, false, true) { _connection ->
      deleteAllDataOnConnection("DELETE FROM SPORT_ENTITY", _connection)
    }
  }

  public override fun deleteByMac(address: String): Unit {
    // Hard delete in a transaction, keyed by the given address. Unlike softDeleteByRecordTime,
    // rows do not stay behind with IS_DELETE set.
    performBlocking(__db, false, true) { _connection ->
      deleteByMacOnConnection("DELETE FROM SPORT_ENTITY WHERE LOWER(BLE_ADDRESS) = LOWER(?)", address, _connection)
    }
  }

}
