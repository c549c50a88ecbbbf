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

class SportDao_Impl() : SportDao {

    private val __integerConverterEmpty: IntegerConverterEmpty
    private val __latlngConverter: LatlngConverter

    private val __paceLapConverter: PaceLapConverter


    /**
     * Runs _sql with limit bound to its only placeholder and maps every returned row to a
     * SportTable. Rows keep the order the query yields, and no rows gives an empty list. The
     * caller owns the connection; only the prepared statement is closed here.
     */
    private fun getSportDataByLatest(
        _sql: String,
        limit: Int,
        _connection: SQLiteConnection
    ): MutableList<SportTable> {
        // Everything after prepare sits in the try, so a failed column lookup, a converter
        // exception or a bad row still closes the statement through the finally block.
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            var _argIndex: Int = 1
            // SQLite placeholders are numbered from 1. The query must use exactly one parameter,
            // and it receives the limit.
            _stmt.bindLong(_argIndex, limit.toLong())
            // All column positions are looked up once, before the first step, so a missing column
            // throws before any row is read. Positions are found by name, so the SELECT may list
            // the columns in any order.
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
            // The lookup is by exact column name. This string must match the column as the table
            // spells it, HEARRATE_INTERVAL, not the property name.
            val _columnIndexOfHeartrateInterval: Int =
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

            val _columnIndexOfUnionSportKey: Int = getColumnIndexOrThrow(_stmt, "UNION_SPORT_KEY")
            val _columnIndexOfPaceLapList: Int = getColumnIndexOrThrow(_stmt, "PACE_LAP_LIST")
            val _columnIndexOfEffectInfo: Int =
                getColumnIndexOrThrow(_stmt, "EFFECT_INFO")
            val _columnIndexOfSportsLoad: Int =
                getColumnIndexOrThrow(_stmt, "SPORTS_LOAD")
            val _columnIndexOfRecoveryTime: Int =
                getColumnIndexOrThrow(_stmt, "RECOVERY_TIME")
            val _columnIndexOfTrainingFeel: Int =
                getColumnIndexOrThrow(_stmt, "TRAINING_FEEL")
            val _columnIndexOfPullTime: Int =
                getColumnIndexOrThrow(_stmt, "PULL_TIME")
            val _columnIndexOfFreeTime: Int =
                getColumnIndexOrThrow(_stmt, "FREE_TIME")
            val _result: MutableList<SportTable> = mutableListOf()
            // Each step moves to the next row and returns false after the last one, which ends the
            // loop.
            while (_stmt.step()) {
                val _item: SportTable
                val _tmpStartTime: Date?
                val _tmp: Long?
                if (_stmt.isNull(_columnIndexOfStartTime)) {
                    _tmp = null
                } else {
                    _tmp = _stmt.getLong(_columnIndexOfStartTime)
                }
                // A NULL START_TIME reaches the converter as null instead of 0, so "no value" is
                // kept apart from the epoch.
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
                // Int columns are read without an isNull check, so a NULL here reads as 0. toInt
                // keeps only the low 32 bits: a stored 4294967297 comes back as 1.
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
                // DISTANCE is read as a double and narrowed to Float, which keeps about 7
                // significant digits. For example, 12345.678 becomes 12345.678f, but 123456789.5
                // becomes 123456792.0f.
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
                val _tmpHeartRate: String?
                if (_stmt.isNull(_columnIndexOfHeartRate)) {
                    _tmpHeartRate = null
                } else {
                    _tmpHeartRate = _stmt.getText(_columnIndexOfHeartRate)
                }
                val _tmpHeartRate_1: IntArray
                // The heart-rate, speed and space texts go to the converter even when the column
                // is NULL. Whatever it returns for null is what the entity gets.
                _tmpHeartRate_1 = __integerConverterEmpty.convertToEntityProperty(_tmpHeartRate)
                val _tmpSpeedArray: String?
                if (_stmt.isNull(_columnIndexOfSpeedArray)) {
                    _tmpSpeedArray = null
                } else {
                    _tmpSpeedArray = _stmt.getText(_columnIndexOfSpeedArray)
                }
                val _tmpSpeedArray_1: IntArray
                _tmpSpeedArray_1 = __integerConverterEmpty.convertToEntityProperty(_tmpSpeedArray)
                val _tmpSpaceArray: String?
                if (_stmt.isNull(_columnIndexOfSpaceArray)) {
                    _tmpSpaceArray = null
                } else {
                    _tmpSpaceArray = _stmt.getText(_columnIndexOfSpaceArray)
                }
                val _tmpSpaceArray_1: IntArray
                _tmpSpaceArray_1 = __integerConverterEmpty.convertToEntityProperty(_tmpSpaceArray)
                val _tmpPoints: String?
                if (_stmt.isNull(_columnIndexOfPoints)) {
                    _tmpPoints = null
                } else {
                    _tmpPoints = _stmt.getText(_columnIndexOfPoints)
                }
                val _tmpPoints_1: List<LatlngPoint>
                // POINTS text becomes a List<LatlngPoint> through the same null-passing path.
                // COORD_TYPE is read on its own and stored next to it.
                _tmpPoints_1 = __latlngConverter.convertToEntityProperty(_tmpPoints)
                val _tmpCoordType: Int
                _tmpCoordType = _stmt.getLong(_columnIndexOfCoordType).toInt()
                val _tmpPointsIsLoad: Boolean
                val _tmp_2: Int
                _tmp_2 = _stmt.getLong(_columnIndexOfPointsIsLoad).toInt()
                // Any nonzero value counts as true, so a stored 2 or -1 gives true, and a NULL,
                // which reads as 0, gives false.
                _tmpPointsIsLoad = _tmp_2 != 0
                val _tmpIsUpdate: Boolean
                val _tmp_3: Int
                _tmp_3 = _stmt.getLong(_columnIndexOfIsUpdate).toInt()
                _tmpIsUpdate = _tmp_3 != 0
                val _tmpIsNoAllData: Boolean
                val _tmp_4: Int
                _tmp_4 = _stmt.getLong(_columnIndexOfIsNoAllData).toInt()
                _tmpIsNoAllData = _tmp_4 != 0
                // DATA_SOURCE is the only numeric column checked for NULL, so a missing value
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
                val _tmpIsDelete: Int
                // IS_DELETE is kept as a raw Int, not turned into a Boolean, so values other than
                // 0 and 1 survive.
                _tmpIsDelete = _stmt.getLong(_columnIndexOfIsDelete).toInt()
                val _tmpMovingTime: Long
                // MOVING_TIME is the one integer column kept as a Long, so it is not cut to 32
                // bits.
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
                // PACE_LAP_LIST text, which may be null, is turned into a list of PaceLap by the
                // converter.
                val _tmpPaceLapList_1: List<PaceLap> =
                    __paceLapConverter.convertToEntityProperty(_tmpPaceLapList)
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
                // The arguments are positional and must follow the SportTable constructor's
                // parameter order. Two adjacent Int arguments that are swapped would still compile
                // and silently store the wrong values.
                _item =
                    SportTable(
                        _tmpStartTime,
                        _tmpBleAddress,
                        _tmpEndTime,
                        _tmpDuration,
                        _tmpType,
                        _tmpSteps,
                        _tmpCal,
                        _tmpSpeed,
                        _tmpTarget,
                        _tmpDistance,
                        _tmpHeartrateInterval,
                        _tmpAvrHeartRate,
                        _tmpMaxHeartRate,
                        _tmpMinHeartRate,
                        _tmpSportCounter,
                        _tmpSwimStyle,
                        _tmpSwolf,
                        _tmpTripTimes,
                        _tmpPaddleCount,
                        _tmpPaddleSpeed,
                        _tmpHeartRate_1, _tmpSpeedArray_1,
                        _tmpSpaceArray_1, _tmpPoints_1,
                        _tmpCoordType, _tmpPointsIsLoad,
                        _tmpIsUpdate,
                        _tmpIsNoAllData,
                        _tmpDataSource,
                        _tmpAvgStepFreq,
                        _tmpAvgStepStride,
                        _tmpAscent,
                        _tmpDescend,
                        _tmpSwimmingPoolLength,
                        _tmpSwolfList_1,
                        _tmpMaxConsecutiveJumps,
                        _tmpRopeTripsCounts,
                        _tmpMaxMet,
                        _tmpIsDelete,
                        _tmpMovingTime,
                        _tmpUnionSportKey,
                        _tmpPaceLapList_1,
                        _tmpEffectInfo,
                        _tmpSportsLoad,
                        _tmpRecoveryTime,
                        _tmpTrainingFeel,
                        _tmpPullTime,
                        _tmpFreeTime
                    )
                // Rows are appended in step order, so the list keeps the order from the query's
                // own ORDER BY, if it has one.
                _result.add(_item)
            }
            return _result
        } finally {
            // The statement is closed on both the normal return and the exception path. Closing it
            // here means each call prepares a fresh one.
            _stmt.close()
        }
    }

}
