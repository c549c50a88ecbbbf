package com.caldatro.lib_room.dao

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import com.caldatro.lib_room.converter.DateConverter
import com.caldatro.lib_room.converter.IntegerConverterEmpty
import com.caldatro.lib_room.converter.LatlngConverter
import com.caldatro.lib_room.converter.PaceLapConverter
import com.caldatro.lib_room.table.LatlngPoint
import com.caldatro.lib_room.table.PaceLap
import com.caldatro.lib_room.table.SportTable
import java.util.Date

/**
 * Row mapping relies on the three converters passed in here to turn stored text columns into
 * arrays and lists; the date columns use DateConverter directly.
 */
class SportDao_Impl(
  private val integerConverterEmpty: IntegerConverterEmpty,
  private val latlngConverter: LatlngConverter,
  private val paceLapConverter: PaceLapConverter
) : SportDao {

 private companion object {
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
          val _tmpHeartrate: IntArray
          val _tmp: String?
          if (statement.isNull(_columnIndexOfHeartrate)) {
            _tmp = null
          } else {
            _tmp = statement.getText(_columnIndexOfHeartrate)
          }
          // A NULL HEARTRATE is handed to the converter as null, and the converter must still
          // produce a non-null IntArray for the non-nullable field.
          _tmpHeartrate = dao.integerConverterEmpty.convertToEntityProperty(_tmp)
          val _tmpSpeedArray: IntArray
          val _tmp_1: String?
          if (statement.isNull(_columnIndexOfSpeedArray)) {
            _tmp_1 = null
          } else {
            _tmp_1 = statement.getText(_columnIndexOfSpeedArray)
          }
          _tmpSpeedArray = dao.integerConverterEmpty.convertToEntityProperty(_tmp_1)
          val _tmpSpaceArray: IntArray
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
          _tmpPoints = dao.latlngConverter.convertToEntityProperty(_tmp_3)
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
          val _tmpSwolfList: IntArray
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
          _tmpPaceLapList = dao.paceLapConverter.convertToEntityProperty(_tmp_8)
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
}
}
