package com.caldatro.lib_room.dao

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

// Reads sport rows from the database and builds lists of full and basic sport records from them.
@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REDUNDANT_ELSE_IN_WHEN")
class SportDao_Impl : SportDao {
  private val __integerConverterEmpty: IntegerConverterEmpty = IntegerConverterEmpty()

  private val __latlngConverter: LatlngConverter = LatlngConverter()

  private val __paceLapConverter: PaceLapConverter = PaceLapConverter()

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
        val _tmpHeartrate: IntArray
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
        _tmpPoints = __latlngConverter.convertToEntityProperty(_tmp_5)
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
        val _tmpSwolfList: IntArray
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
        _tmpPaceLapList = __paceLapConverter.convertToEntityProperty(_tmp_10)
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
        _tmpPaceLapList = __paceLapConverter.convertToEntityProperty(_tmp_2)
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
}
