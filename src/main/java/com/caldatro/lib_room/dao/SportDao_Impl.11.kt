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

// This file holds one section of the SportDao implementation: the helper that reads
// every column of the sport table from a query result and builds the list of rows.
@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "LocalVariableName", "REDUNDANT_PROJECTION")
public class SportDao_Impl : SportDao {
    /**
     * Each converter is created once per DAO instance and reused for every row of every query, not
     * rebuilt per row.
     */
    private val __integerConverterEmpty: IntegerConverterEmpty = IntegerConverterEmpty()

    private val __latlngConverter: LatlngConverter = LatlngConverter()

    private val __paceLapConverter: PaceLapConverter = PaceLapConverter()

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

}
