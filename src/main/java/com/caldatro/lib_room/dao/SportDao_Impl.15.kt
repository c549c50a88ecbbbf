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

public class SportDao_Impl(
  private val __integerConverterEmpty: IntegerConverterEmpty,
  private val __latlngConverter: LatlngConverter,
  private val __paceLapConverter: PaceLapConverter,
) : SportDao {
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
        val _tmpHeartrate: IntArray
        val _tmp_4: String?
        if (_stmt.isNull(_columnIndexOfHeartrate)) {
          _tmp_4 = null
        } else {
          _tmp_4 = _stmt.getText(_columnIndexOfHeartrate)
        }
        // The converter receives null when the column is NULL, and its result is stored as a
        // non-null IntArray.
        _tmpHeartrate = __integerConverterEmpty.convertToEntityProperty(_tmp_4)
        val _tmpSpeedArray: IntArray
        val _tmp_5: String?
        if (_stmt.isNull(_columnIndexOfSpeedArray)) {
          _tmp_5 = null
        } else {
          _tmp_5 = _stmt.getText(_columnIndexOfSpeedArray)
        }
        _tmpSpeedArray = __integerConverterEmpty.convertToEntityProperty(_tmp_5)
        val _tmpSpaceArray: IntArray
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
        _tmpPoints = __latlngConverter.convertToEntityProperty(_tmp_7)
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
        _tmpPaceLapList = __paceLapConverter.convertToEntityProperty(_tmp_12)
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
}
