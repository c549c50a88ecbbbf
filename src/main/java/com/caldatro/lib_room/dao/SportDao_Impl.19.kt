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

// Room implementation of SportDao.
// The companion functions read sport rows from a prepared statement.
@Suppress("UNCHECKED_CAST", "RedundantVisibilityModifier")
public class SportDao_Impl public constructor(
) : SportDao {

    /**
     * The converter instances belong to the DAO instance. The companion readers are static, so
     * they reach these converters only through their sportDao argument.
     */
    private val __integerConverterEmpty: IntegerConverterEmpty = IntegerConverterEmpty()

    private val __latlngConverter: LatlngConverter = LatlngConverter()

    private val __paceLapConverter: PaceLapConverter = PaceLapConverter()

    internal companion object {
        // Reads every row bound to the two range values into a SportTable, in the order the
        // statement returns them. All columns are looked up by name, so the SQL may select them in
        // any order, but it must select all of them.
        private fun sportLiveDataByDate(
            _sql: String,
            _from: Long,
            _to: Long,
            sportDao: SportDao_Impl,
            _connection: SQLiteConnection,
        ): List<SportTable> {
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            // The finally block closes the statement on every exit path, including when a column
            // lookup or a converter throws partway through the rows.
            try {
                // Bind positions are 1-based. _from fills the first placeholder and _to the
                // second, so the SQL must list its placeholders in that order.
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, _from)
                _argIndex = 2
                _stmt.bindLong(_argIndex, _to)
                // getColumnIndexOrThrow throws if the result set lacks the column. A query that
                // leaves out any name below fails before any row is read, even though other
                // callers may not need that field.
                val _columnIndexOfStartTime: Int = getColumnIndexOrThrow(_stmt, "START_TIME")
                val _columnIndexOfBLEADDRESS: Int = getColumnIndexOrThrow(_stmt, "BLE_ADDRESS")
                val _columnIndexOfEndTime: Int = getColumnIndexOrThrow(_stmt, "END_TIME")
                val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "DURATION")
                val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "TYPE")
                val _columnIndexOfSteps: Int = getColumnIndexOrThrow(_stmt, "STEPS")
                val _columnIndexOfCal: Int = getColumnIndexOrThrow(_stmt, "CAL")
                val _columnIndexOfSpeed: Int = getColumnIndexOrThrow(_stmt, "SPEED")
                val _columnIndexOfTarget: Int = getColumnIndexOrThrow(_stmt, "TARGET")
                val _columnIndexOfDistance: Int = getColumnIndexOrThrow(_stmt, "DISTANCE")
                // The lookup uses the name exactly as spelled here. Renaming either this string or
                // the stored column alone makes the lookup throw.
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
                val _columnIndexOfEffectInfo: Int = getColumnIndexOrThrow(_stmt, "EFFECT_INFO")
                val _columnIndexOfSportsLoad: Int = getColumnIndexOrThrow(_stmt, "SPORTS_LOAD")
                val _columnIndexOfRecoveryTime: Int = getColumnIndexOrThrow(_stmt, "RECOVERY_TIME")
                val _columnIndexOfTrainingFeel: Int = getColumnIndexOrThrow(_stmt, "TRAINING_FEEL")
                val _columnIndexOfPullTime: Int = getColumnIndexOrThrow(_stmt, "PULL_TIME")
                val _columnIndexOfFreeTime: Int = getColumnIndexOrThrow(_stmt, "FREE_TIME")
                // A query that matches no rows returns an empty list, never null.
                val _result: MutableList<SportTable> = mutableListOf()
                while (_stmt.step()) {
                    val _item: SportTable
                    val _tmpStartTime: Date?
                    val _tmp: Long?
                    if (_stmt.isNull(_columnIndexOfStartTime)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getLong(_columnIndexOfStartTime)
                    }
                    // A NULL start time reaches DateConverter as null rather than as 0.
                    _tmpStartTime = DateConverter.toDate(_tmp)
                    val _tmpBLEADDRESS: String?
                    if (_stmt.isNull(_columnIndexOfBLEADDRESS)) {
                        _tmpBLEADDRESS = null
                    } else {
                        _tmpBLEADDRESS = _stmt.getText(_columnIndexOfBLEADDRESS)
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
                    // Integer columns read without an isNull check, so a NULL comes back from
                    // SQLite as 0. toInt keeps only the low 32 bits: 4294967297 becomes 1, and
                    // 2147483648 becomes -2147483648.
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
                    // The stored double is narrowed to Float, which holds about 7 significant
                    // digits. For example, 12345.678901 prints as 12345.679 after narrowing.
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
                    val _tmpHeartrate: IntArray?
                    val _tmp_2: String?
                    if (_stmt.isNull(_columnIndexOfHeartrate)) {
                        _tmp_2 = null
                    } else {
                        _tmp_2 = _stmt.getText(_columnIndexOfHeartrate)
                    }
                    // A NULL HEARTRATE column hands null to the converter instead of skipping it.
                    // The same holds for the other array columns below.
                    _tmpHeartrate = sportDao.__integerConverterEmpty.convertToEntityProperty(_tmp_2)
                    val _tmpSpeedArray: IntArray?
                    val _tmp_3: String?
                    if (_stmt.isNull(_columnIndexOfSpeedArray)) {
                        _tmp_3 = null
                    } else {
                        _tmp_3 = _stmt.getText(_columnIndexOfSpeedArray)
                    }
                    _tmpSpeedArray = sportDao.__integerConverterEmpty.convertToEntityProperty(_tmp_3)
                    val _tmpSpaceArray: IntArray?
                    val _tmp_4: String?
                    if (_stmt.isNull(_columnIndexOfSpaceArray)) {
                        _tmp_4 = null
                    } else {
                        _tmp_4 = _stmt.getText(_columnIndexOfSpaceArray)
                    }
                    _tmpSpaceArray = sportDao.__integerConverterEmpty.convertToEntityProperty(_tmp_4)
                    val _tmpPoints: MutableList<LatlngPoint>
                    val _tmp_5: String?
                    if (_stmt.isNull(_columnIndexOfPoints)) {
                        _tmp_5 = null
                    } else {
                        _tmp_5 = _stmt.getText(_columnIndexOfPoints)
                    }
                    // The converter's result is stored as a non-null list even when the column
                    // text is NULL.
                    _tmpPoints = sportDao.__latlngConverter.convertToEntityProperty(_tmp_5)
                    val _tmpCoordType: Int
                    _tmpCoordType = _stmt.getLong(_columnIndexOfCoordType).toInt()
                    val _tmpPointsIsLoad: Boolean
                    val _tmp_6: Int
                    _tmp_6 = _stmt.getLong(_columnIndexOfPointsIsLoad).toInt()
                    // Any nonzero stored value counts as true, so 2 reads as true. A NULL reads as
                    // 0 and therefore as false.
                    _tmpPointsIsLoad = _tmp_6 != 0
                    val _tmpIsUpdate: Boolean
                    val _tmp_7: Int
                    _tmp_7 = _stmt.getLong(_columnIndexOfIsUpdate).toInt()
                    _tmpIsUpdate = _tmp_7 != 0
                    val _tmpIsNoAllData: Boolean
                    val _tmp_8: Int
                    _tmp_8 = _stmt.getLong(_columnIndexOfIsNoAllData).toInt()
                    _tmpIsNoAllData = _tmp_8 != 0
                    // DATA_SOURCE is the only integer column here that keeps NULL as null. The
                    // others fall back to 0.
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
                    val _tmp_9: String?
                    if (_stmt.isNull(_columnIndexOfSwolfList)) {
                        _tmp_9 = null
                    } else {
                        _tmp_9 = _stmt.getText(_columnIndexOfSwolfList)
                    }
                    _tmpSwolfList = sportDao.__integerConverterEmpty.convertToEntityProperty(_tmp_9)
                    val _tmpMaxConsecutiveJumps: Int
                    _tmpMaxConsecutiveJumps = _stmt.getLong(_columnIndexOfMaxConsecutiveJumps).toInt()
                    val _tmpRopeTripsCounts: Int
                    _tmpRopeTripsCounts = _stmt.getLong(_columnIndexOfRopeTripsCounts).toInt()
                    val _tmpMaxMet: Int
                    _tmpMaxMet = _stmt.getLong(_columnIndexOfMaxMet).toInt()
                    val _tmpIsDelete: Int
                    _tmpIsDelete = _stmt.getLong(_columnIndexOfIsDelete).toInt()
                    // MOVING_TIME stays a Long, so it is not truncated to 32 bits like the Int
                    // columns.
                    val _tmpMovingTime: Long
                    _tmpMovingTime = _stmt.getLong(_columnIndexOfMovingTime)
                    val _tmpUnionSportKey: String?
                    if (_stmt.isNull(_columnIndexOfUnionSportKey)) {
                        _tmpUnionSportKey = null
                    } else {
                        _tmpUnionSportKey = _stmt.getText(_columnIndexOfUnionSportKey)
                    }
                    val _tmpPaceLapList: MutableList<PaceLap>
                    val _tmp_10: String?
                    if (_stmt.isNull(_columnIndexOfPaceLapList)) {
                        _tmp_10 = null
                    } else {
                        _tmp_10 = _stmt.getText(_columnIndexOfPaceLapList)
                    }
                    // As with POINTS, the converter receives null for a NULL column, and its
                    // result is kept as a non-null list.
                    _tmpPaceLapList = sportDao.__paceLapConverter.convertToEntityProperty(_tmp_10)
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
                    // parameter order. Swapping two neighbouring Int values still compiles but
                    // puts each value in the other's field.
                    _item = SportTable(_tmpStartTime,_tmpBLEADDRESS,_tmpEndTime,_tmpDuration,_tmpType,_tmpSteps,_tmpCal,_tmpSpeed,_tmpTarget,_tmpDistance,_tmpHeartrateInterval,_tmpAvrHeartRate,_tmpMaxHeartRate,_tmpMinHeartRate,_tmpSportCounter,_tmpSwimStyle,_tmpSwolf,_tmpTripTimes,_tmpPaddleCount,_tmpPaddleSpeed,_tmpHeartrate,_tmpSpeedArray,_tmpSpaceArray,_tmpPoints,_tmpCoordType,_tmpPointsIsLoad,_tmpIsUpdate,_tmpIsNoAllData,_tmpDataSource,_tmpAvgStepFreq,_tmpAvgStepStride,_tmpAscent,_tmpDescend,_tmpSwimmingPoolLength,_tmpSwolfList,_tmpMaxConsecutiveJumps,_tmpRopeTripsCounts,_tmpMaxMet,_tmpIsDelete,_tmpMovingTime,_tmpUnionSportKey,_tmpPaceLapList,_tmpEffectInfo,_tmpSportsLoad,_tmpRecoveryTime,_tmpTrainingFeel,_tmpPullTime,_tmpFreeTime)
                    _result.add(_item)
                }
                return _result
            } finally {
                _stmt.close()
            }
        }

        // Reads at most _limit rows into SportBasicTable, a narrower row than SportTable. Column
        // positions are fixed, so the SQL must select exactly the columns below in exactly this
        // order.
        private fun sportLiveDataByLatest(
            _sql: String,
            _limit: Int,
            sportDao: SportDao_Impl,
            _connection: SQLiteConnection,
        ): List<SportBasicTable> {
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // The single placeholder takes the limit, widened to Long for binding.
                _stmt.bindLong(_argIndex, _limit.toLong())
                // These indices are not checked against column names. If a column is inserted,
                // removed or moved in the SELECT, every later field shifts silently instead of
                // failing, and a different value type is coerced rather than rejected. The 42
                // positions run from 0 to 41.
                val _columnIndexOfStartTime: Int = 0
                val _columnIndexOfBLEADDRESS: Int = 1
                val _columnIndexOfEndTime: Int = 2
                val _columnIndexOfDuration: Int = 3
                val _columnIndexOfType: Int = 4
                val _columnIndexOfSteps: Int = 5
                val _columnIndexOfCal: Int = 6
                val _columnIndexOfSpeed: Int = 7
                val _columnIndexOfTarget: Int = 8
                val _columnIndexOfDistance: Int = 9
                val _columnIndexOfHeartrateInterval: Int = 10
                val _columnIndexOfAvrHeartRate: Int = 11
                val _columnIndexOfMaxHeartRate: Int = 12
                val _columnIndexOfMinHeartRate: Int = 13
                val _columnIndexOfSportCounter: Int = 14
                val _columnIndexOfSwimStyle: Int = 15
                val _columnIndexOfSwolf: Int = 16
                val _columnIndexOfTripTimes: Int = 17
                val _columnIndexOfPaddleCount: Int = 18
                val _columnIndexOfPaddleSpeed: Int = 19
                // Here HEARTRATE at position 20 is read as a single integer and passed as an Int,
                // unlike the by-date reader, which decodes the column text into an array.
                val _columnIndexOfHeartrate: Int = 20
                // POINTS_IS_LOAD follows HEARTRATE directly, so this query selects no SPEED_ARRAY,
                // SPACE_ARRAY, POINTS or COORD_TYPE. Likewise, SWOLF_LIST is absent between
                // positions 29 and 30, and TRAINING_FEEL between 39 and 40.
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
                // Each step advances to the next row. The loop ends when step returns false, so an
                // empty result leaves the list empty.
                while (_stmt.step()) {
                    val _item: SportBasicTable
                    val _tmpStartTime: Date?
                    val _tmp: Long?
                    if (_stmt.isNull(_columnIndexOfStartTime)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getLong(_columnIndexOfStartTime)
                    }
                    _tmpStartTime = DateConverter.toDate(_tmp)
                    val _tmpBLEADDRESS: String?
                    if (_stmt.isNull(_columnIndexOfBLEADDRESS)) {
                        _tmpBLEADDRESS = null
                    } else {
                        _tmpBLEADDRESS = _stmt.getText(_columnIndexOfBLEADDRESS)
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
                    val _tmpHeartrate: Int
                    // A NULL in this column reads as 0, because no isNull check is made.
                    _tmpHeartrate = _stmt.getLong(_columnIndexOfHeartrate).toInt()
                    val _tmpPointsIsLoad: Boolean
                    val _tmp_2: Int
                    _tmp_2 = _stmt.getLong(_columnIndexOfPointsIsLoad).toInt()
                    // Any nonzero value reads as true, and NULL reads as false.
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
                        // DATA_SOURCE keeps NULL as null here too, matching the by-date reader.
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
                    val _tmpPaceLapList: MutableList<PaceLap>
                    val _tmp_5: String?
                    if (_stmt.isNull(_columnIndexOfPaceLapList)) {
                        _tmp_5 = null
                    } else {
                        _tmp_5 = _stmt.getText(_columnIndexOfPaceLapList)
                    }
                    // This reader converts only the pace-lap list. All other list-like columns are
                    // absent from this query.
                    _tmpPaceLapList = sportDao.__paceLapConverter.convertToEntityProperty(_tmp_5)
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
                    // SportBasicTable takes its 42 values positionally in the same order as the
                    // indices above. Keep the index table, the reads and this argument list in
                    // step with each other.
                    _item = SportBasicTable(_tmpStartTime,_tmpBLEADDRESS,_tmpEndTime,_tmpDuration,_tmpType,_tmpSteps,_tmpCal,_tmpSpeed,_tmpTarget,_tmpDistance,_tmpHeartrateInterval,_tmpAvrHeartRate,_tmpMaxHeartRate,_tmpMinHeartRate,_tmpSportCounter,_tmpSwimStyle,_tmpSwolf,_tmpTripTimes,_tmpPaddleCount,_tmpPaddleSpeed,_tmpHeartrate,_tmpPointsIsLoad,_tmpIsUpdate,_tmpIsNoAllData,_tmpDataSource,_tmpAvgStepFreq,_tmpAvgStepStride,_tmpAscent,_tmpDescend,_tmpSwimmingPoolLength,_tmpMaxConsecutiveJumps,_tmpRopeTripsCounts,_tmpMaxMet,_tmpIsDelete,_tmpMovingTime,_tmpUnionSportKey,_tmpPaceLapList,_tmpEffectInfo,_tmpSportsLoad,_tmpRecoveryTime,_tmpPullTime,_tmpFreeTime)
                    _result.add(_item)
                }
                return _result
            } finally {
                _stmt.close()
            }
        }
    }
}
