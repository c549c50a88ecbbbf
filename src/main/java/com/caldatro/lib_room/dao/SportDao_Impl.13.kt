package com.caldatro.lib_room.dao

import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.caldatro.lib_room.converter.DateConverter
import com.caldatro.lib_room.converter.IntegerConverterEmpty
import com.caldatro.lib_room.converter.LatlngConverter
import com.caldatro.lib_room.converter.PaceLapConverter
import com.caldatro.lib_room.table.LatlngPoint
import com.caldatro.lib_room.table.PaceLap
import com.caldatro.lib_room.table.SportBasicTable
import com.caldatro.lib_room.table.SportTable
import java.util.Date

/*
 * Holds the converter fields and two private helpers that run a prepared query on a
 * connection and map each result row into sport table objects: one by start time,
 * one by a list of types.
 */
@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_ELSE_IN_WHEN")
class SportDao_Impl(
  __db: RoomDatabase,
) : SportDao {
  /**
   * These three converters are lateinit and are read on every mapped row through the _dao
   * argument, not through this. Each must be assigned before either helper runs. Reading one
   * before assignment throws UninitializedPropertyAccessException, even when that row's column is
   * NULL.
   */
  private lateinit var latlngConverter: LatlngConverter

  private lateinit var integerConverterEmpty: IntegerConverterEmpty

  private lateinit var paceLapConverter: PaceLapConverter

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
}
