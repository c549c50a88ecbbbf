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
 * Implements SportDao over a raw SQLiteConnection. Every query result is mapped by name through
 * the column lookups below, so the order of the selected columns does not matter.
 */
@Suppress("ClassName", "UNCHECKED_CAST", "LocalVariableName")
public class SportDao_Impl : SportDao {
  /**
   * One converter instance per DAO, reused for every row and call. DateConverter is called without
   * an instance.
   */
  private val __integerConverterEmpty: IntegerConverterEmpty = IntegerConverterEmpty()


  private val __latlngConverter: LatlngConverter = LatlngConverter()


  private val __paceLapConverter: PaceLapConverter = PaceLapConverter()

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
            _tmpPoints_1 = __latlngConverter.convertToEntityProperty(_tmpPoints)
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
            _tmpPaceLapList_1 = __paceLapConverter.convertToEntityProperty(_tmpPaceLapList)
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
}
