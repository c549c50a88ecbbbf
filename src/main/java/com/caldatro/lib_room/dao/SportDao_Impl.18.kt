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

/**
 * Room DAO implementation for SportTable rows; each converter field turns a TEXT column into the
 * array or list type the entity expects.
 */
public class SportDao_Impl : SportDao {
  private val __integerConverterEmpty: IntegerConverterEmpty

  private val __latlngConverter: LatlngConverter

  private val __paceLapConverter: PaceLapConverter

  private companion object {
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
          _tmpPoints = dao.__latlngConverter.convertToEntityProperty(_tmp_7)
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
          _tmpPaceLapList = dao.__paceLapConverter.convertToEntityProperty(_tmp_12)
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
  }
}
