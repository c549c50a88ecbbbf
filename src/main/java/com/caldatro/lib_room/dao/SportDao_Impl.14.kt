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
 * Room DAO implementation for SportTable. The three constructor converters turn stored text into
 * arrays and lists when a row is read.
 */
public class SportDao_Impl(
  private val __integerConverterEmpty: IntegerConverterEmpty,
  private val __latlngConverter: LatlngConverter,
  private val __paceLapConverter: PaceLapConverter,
) : SportDao {
  /**
   * This helper lives in the companion object and has no instance of its own. It therefore takes
   * impl explicitly to reach the private converters.
   */
  public companion object {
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
          _tmp_5 = impl.__latlngConverter.convertToEntityProperty(_tmpPoints)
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
          _tmp_10 = impl.__paceLapConverter.convertToEntityProperty(_tmpPaceLapList)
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
  }
}
