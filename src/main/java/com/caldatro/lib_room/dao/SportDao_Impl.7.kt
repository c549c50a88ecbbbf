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

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
class SportDao_Impl : SportDao {
  /**
   * One converter instance per DAO is shared by every row and every query of this instance.
   */
  private val __paceLapConverter: PaceLapConverter = PaceLapConverter()

  private val __integerConverterEmpty: IntegerConverterEmpty = IntegerConverterEmpty()

  private val __latlngConverter: LatlngConverter = LatlngConverter()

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
        _item_36 = __paceLapConverter.convertToEntityProperty(_tmp_4)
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
        val _tmpHeartRate: IntArray
        // The same converter instance serves four array columns; a NULL column passes null in and
        // must still come back as a non-null IntArray.
        _tmpHeartRate = __integerConverterEmpty.convertToEntityProperty(_tmp_4)
        val _tmp_5: String?
        if (_stmt.isNull(_columnIndexOfSpeedArray)) {
          _tmp_5 = null
        } else {
          _tmp_5 = _stmt.getText(_columnIndexOfSpeedArray)
        }
        val _tmpSpeedArray: IntArray
        _tmpSpeedArray = __integerConverterEmpty.convertToEntityProperty(_tmp_5)
        val _tmp_6: String?
        if (_stmt.isNull(_columnIndexOfSpaceArray)) {
          _tmp_6 = null
        } else {
          _tmp_6 = _stmt.getText(_columnIndexOfSpaceArray)
        }
        val _tmpSpaceArray: IntArray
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
        _tmpPoints = __latlngConverter.convertToEntityProperty(_tmp_7)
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
        val _tmpSwolfList: IntArray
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
        _tmpPaceLapList = __paceLapConverter.convertToEntityProperty(_tmp_13)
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

}
