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
import com.caldatro.lib_room.table.SportTable
import java.util.Date

class SportDao_Impl : SportDao {
  /**
   * Each converter is created once per DAO instance and reused for every row, so all rows share
   * the same converter state.
   */
  private val __integerConverterEmpty: IntegerConverterEmpty = IntegerConverterEmpty()

  private val __latlngConverter: LatlngConverter = LatlngConverter()

  private val __paceLapConverter: PaceLapConverter = PaceLapConverter()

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
        _tmpPoints_1 = __latlngConverter.convertToEntityProperty(_tmpPoints)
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
        _tmpPaceLapList = __paceLapConverter.convertToEntityProperty(_tmpPaceLapList_1)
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
}
