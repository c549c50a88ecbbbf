package com.caldatro.lib_room.dao

import androidx.room.util.SQLiteStatementUtil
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

/**
 * Room DAO implementation that maps SQLite rows to sport entities. Each instance holds one
 * instance of each converter and reuses it for every row it reads.
 */
class SportDao_Impl : SportDao {

    private val __integerConverterEmpty: IntegerConverterEmpty = IntegerConverterEmpty()

    private val __latlngConverter: LatlngConverter = LatlngConverter()

    private val __paceLapConverter: PaceLapConverter = PaceLapConverter()

    /**
     * Maps every row of the prepared query to a SportBasicTable. Columns are read by fixed
     * position 0 to 41, so the SELECT must list exactly these columns in exactly this order.
     * Adding, removing or reordering a column shifts every later read without raising an error. An
     * empty result returns an empty list.
     */
    private fun querySportBasicDataByLatest(
        _sql: String,
        _argCount: Int,
        __dao: SportDao_Impl,
        _connection: SQLiteConnection
    ): List<SportBasicTable> {
        // Prepared on the caller's connection and closed in the finally block below, so the
        // statement never outlives this call.
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        val _result: MutableList<SportBasicTable> = ArrayList<SportBasicTable>()
        try {
            var _argIndex: Int = 1
            // SQLite parameters are numbered from 1, so the statement's only placeholder receives
            // _argCount. A query with a second placeholder would leave that one unbound.
            _stmt.bindLong(_argIndex, _argCount.toLong())
            // Each step advances one row. The loop ends when step returns false, after the last
            // row or at once for an empty result.
            while (_stmt.step()) {
                val _item: SportBasicTable
                val _tmp: Date?
                val _tmp_1: Long?
                if (_stmt.isNull(0)) {
                    _tmp_1 = null
                } else {
                    _tmp_1 = _stmt.getLong(0)
                }
                // A NULL START_TIME reaches DateConverter.toDate as null, not as 0, because isNull
                // is checked first.
                _tmp = DateConverter.toDate(_tmp_1)

                val _tmpStartTime: Date?
                _tmpStartTime = _tmp
                val _tmpBleAddress: String?
                if (_stmt.isNull(1)) {
                    _tmpBleAddress = null
                } else {
                    _tmpBleAddress = _stmt.getText(1)
                }
                val _tmpEndTime: Date?
                val _tmp_2: Long?
                if (_stmt.isNull(2)) {
                    _tmp_2 = null
                } else {
                    _tmp_2 = _stmt.getLong(2)
                }
                _tmpEndTime = DateConverter.toDate(_tmp_2)

                val _tmpDuration: Int
                // Non-nullable integer columns are read with no isNull check, so a NULL reads as
                // 0. toInt keeps only the low 32 bits: a stored 4294967297 becomes 1, and
                // 2147483648 becomes -2147483648.
                _tmpDuration = _stmt.getLong(3).toInt()
                val _tmpType: Int
                _tmpType = _stmt.getLong(4).toInt()
                val _tmpSteps: Int
                _tmpSteps = _stmt.getLong(5).toInt()
                val _tmpCal: Int
                _tmpCal = _stmt.getLong(6).toInt()
                val _tmpSpeed: Int
                _tmpSpeed = _stmt.getLong(7).toInt()
                val _tmpTarget: String?
                if (_stmt.isNull(8)) {
                    _tmpTarget = null
                } else {
                    _tmpTarget = _stmt.getText(8)
                }
                val _tmpDistance: Float
                // The column is read as a double and narrowed to Float, keeping about 7
                // significant digits. For example, 16777217.0 becomes 16777216.0.
                _tmpDistance = _stmt.getDouble(9).toFloat()
                val _tmpHeartRateInterval: Int
                _tmpHeartRateInterval = _stmt.getLong(10).toInt()
                val _tmpAvrHeartRate: Int
                _tmpAvrHeartRate = _stmt.getLong(11).toInt()
                val _tmpMaxHeartRate: Int
                _tmpMaxHeartRate = _stmt.getLong(12).toInt()
                val _tmpMinHeartRate: Int
                _tmpMinHeartRate = _stmt.getLong(13).toInt()
                val _tmpSportcounter: Int
                _tmpSportcounter = _stmt.getLong(14).toInt()
                val _tmpSwimStyle: Int
                _tmpSwimStyle = _stmt.getLong(15).toInt()
                val _tmpSwolf: Int
                _tmpSwolf = _stmt.getLong(16).toInt()
                val _tmpTripTimes: Int
                _tmpTripTimes = _stmt.getLong(17).toInt()
                val _tmpPaddleCount: Int
                _tmpPaddleCount = _stmt.getLong(18).toInt()
                val _tmpPaddleSpeed: Int
                _tmpPaddleSpeed = _stmt.getLong(19).toInt()
                val _tmpHeartrate: Int
                _tmpHeartrate = _stmt.getLong(20).toInt()
                val _tmpIsExercise: Boolean
                val _tmp_3: Int
                _tmp_3 = _stmt.getLong(21).toInt()
                // Any non-zero value maps to true, including negatives. The narrowing to Int
                // happens first, so a stored 4294967296 becomes 0 and reads as false.
                _tmpIsExercise = _tmp_3 != 0
                val _tmpIsUpdate: Boolean
                val _tmp_4: Int
                _tmp_4 = _stmt.getLong(22).toInt()
                _tmpIsUpdate = _tmp_4 != 0
                val _tmpIsOutdoor: Boolean
                val _tmp_5: Int
                _tmp_5 = _stmt.getLong(23).toInt()
                _tmpIsOutdoor = _tmp_5 != 0
                // This is the only integer column checked for NULL, so a missing value stays null
                // instead of becoming 0.
                val _tmpDataSource: Int?
                val _tmp_6: Int?
                if (_stmt.isNull(24)) {
                    _tmp_6 = null
                } else {
                    _tmp_6 = _stmt.getLong(24).toInt()
                }
                _tmpDataSource = _tmp_6
                val _tmpAvgStepFreq: Int
                _tmpAvgStepFreq = _stmt.getLong(25).toInt()
                val _tmpAvgStepStride: Int
                _tmpAvgStepStride = _stmt.getLong(26).toInt()
                val _tmpAscent: Int
                _tmpAscent = _stmt.getLong(27).toInt()
                val _tmpDescend: Int
                _tmpDescend = _stmt.getLong(28).toInt()
                val _tmpSwimmingPoolLength: Int
                _tmpSwimmingPoolLength = _stmt.getLong(29).toInt()
                val _tmpMaxConsecutiveJumps: Int
                _tmpMaxConsecutiveJumps = _stmt.getLong(30).toInt()
                val _tmpRopeTripsCounts: Int
                _tmpRopeTripsCounts = _stmt.getLong(31).toInt()
                val _tmpMaxMet: Int
                _tmpMaxMet = _stmt.getLong(32).toInt()
                // Stored and passed on as an Int, not converted to a Boolean like the other flag
                // columns.
                val _tmpIsDelete: Int
                _tmpIsDelete = _stmt.getLong(33).toInt()
                // Kept as a Long, so this value is not truncated to 32 bits like the Int columns.
                val _tmpMovingTime: Long
                _tmpMovingTime = _stmt.getLong(34)
                val _tmpUnionSportKey: String?
                if (_stmt.isNull(35)) {
                    _tmpUnionSportKey = null
                } else {
                    _tmpUnionSportKey = _stmt.getText(35)
                }
                val _tmpPaceLap: List<PaceLap>
                var _tmp_7: String?
                if (_stmt.isNull(36)) {
                    _tmp_7 = null
                } else {
                    _tmp_7 = _stmt.getText(36)
                }
                // The converter receives null when the column is NULL. The declared List<PaceLap>
                // type means it must still return a non-null list.
                _tmpPaceLap = __dao.__paceLapConverter.convertToEntityProperty(_tmp_7)

                val _tmpEffectInfo: String?
                if (_stmt.isNull(37)) {
                    _tmpEffectInfo = null
                } else {
                    _tmpEffectInfo = _stmt.getText(37)
                }
                val _tmpSportsLoad: String?
                if (_stmt.isNull(38)) {
                    _tmpSportsLoad = null
                } else {
                    _tmpSportsLoad = _stmt.getText(38)
                }
                val _tmpRecoveryTime: Int
                _tmpRecoveryTime = _stmt.getLong(39).toInt()
                val _tmpPullTime: Int
                _tmpPullTime = _stmt.getLong(40).toInt()
                val _tmpFreeTime: Int
                _tmpFreeTime = _stmt.getLong(41).toInt()
                // The arguments are positional and must follow the SportBasicTable constructor's
                // parameter order. Many neighbours are plain Ints, so swapping two of them still
                // compiles and silently stores values in the wrong fields.
                _item = SportBasicTable(
                    _tmpStartTime, _tmpBleAddress, _tmpEndTime, _tmpDuration, _tmpType, _tmpSteps,
                    _tmpCal, _tmpSpeed, _tmpTarget, _tmpDistance, _tmpHeartRateInterval, _tmpAvrHeartRate,
                    _tmpMaxHeartRate, _tmpMinHeartRate, _tmpSportcounter, _tmpSwimStyle, _tmpSwolf, _tmpTripTimes,
                    _tmpPaddleCount, _tmpPaddleSpeed, _tmpHeartrate, _tmpIsExercise, _tmpIsUpdate, _tmpIsOutdoor,
                    _tmpDataSource, _tmpAvgStepFreq, _tmpAvgStepStride, _tmpAscent, _tmpDescend, _tmpSwimmingPoolLength,
                    _tmpMaxConsecutiveJumps, _tmpRopeTripsCounts, _tmpMaxMet, _tmpIsDelete, _tmpMovingTime,
                    _tmpUnionSportKey, _tmpPaceLap, _tmpEffectInfo, _tmpSportsLoad, _tmpRecoveryTime, _tmpPullTime,
                    _tmpFreeTime
                )
                _result.add(_item)
            }
            return _result
        } finally {
            // The statement is closed on every exit, both after a normal return and when a read, a
            // bind or a converter throws.
            _stmt.close()
        }
    }

    /**
     * Maps every row of the prepared query to a SportTable. Unlike the positional reader above,
     * columns are found by name, so extra or reordered columns in the result are tolerated.
     */
    private fun querySportByTimeRange(
        _sql: String,
        startTime: Long, endTime: Long, minDuration: Long, maxDuration: Long,
        __dao: SportDao_Impl,
        _connection: SQLiteConnection
    ): List<SportTable> {
        // Prepared before the try. If prepare throws, there is no statement to close and the
        // finally block is never reached.
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        val _result: MutableList<SportTable> = ArrayList<SportTable>()
        try {
            var _argIndex: Int = 1
            // The values bind to placeholders 1 to 4 in this order: startTime, endTime,
            // minDuration, maxDuration. The placeholders in _sql must appear in that same order.
            _stmt.bindLong(_argIndex, startTime)
            _argIndex = 2
            _stmt.bindLong(_argIndex, endTime)
            _argIndex = 3
            _stmt.bindLong(_argIndex, minDuration)
            _argIndex = 4
            _stmt.bindLong(_argIndex, maxDuration)
            // Column positions are looked up by name once, before stepping, and reused for every
            // row. This lets the SELECT list columns in any order. getColumnIndexOrThrow throws if
            // a name is absent, so the query must select every column named here, spelled exactly
            // as written, including HEARRATE_INTERVAL.
            val _columnIndexOfStartTime: Int =
                SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "START_TIME")
            val _columnIndexOfBleAddress: Int =
                SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "BLE_ADDRESS")
            val _columnIndexOfEndTime: Int =
                SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "END_TIME")
            val _columnIndexOfDuration: Int =
                SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "DURATION")
            val _columnIndexOfType: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "TYPE")
            val _columnIndexOfSteps: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "STEPS")
            val _columnIndexOfCal: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "CAL")
            val _columnIndexOfSpeed: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "SPEED")
            val _columnIndexOfTarget: Int =
                SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "TARGET")
            val _columnIndexOfDistance: Int =
                SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "DISTANCE")
            val _columnIndexOfHeartRateInterval: Int =
                SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "HEARRATE_INTERVAL")
            val _columnIndexOfAvrHeartRate: Int =
                SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "AVR_HEART_RATE")
            val _columnIndexOfMaxHeartRate: Int =
                SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "MAX_HEART_RATE")
            val _columnIndexOfMinHeartRate: Int =
                SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "MIN_HEART_RATE")
            val _columnIndexOfSportcounter: Int =
                SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "SPORTCOUNTER")
            val _columnIndexOfSwimStyle: Int =
                SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "SWIM_STYLE")
            val _columnIndexOfSwolf: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "SWOLF")
            val _columnIndexOfTripTimes: Int =
                SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "TRIP_TIMES")
            val _columnIndexOfPaddleCount: Int =
                SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "PADDLE_COUNT")
            val _columnIndexOfPaddleSpeed: Int =
                SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "PADDLE_SPEED")
            val _columnIndexOfHeartrate: Int =
                SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "HEARTRATE")
            val _columnIndexOfSpeedArray: Int =
                SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "SPEED_ARRAY")
            val _columnIndexOfSpaceArray: Int =
                SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "SPACE_ARRAY")
            val _columnIndexOfPoints: Int =
                SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "POINTS")
            val _columnIndexOfCoordType: Int =
                SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "COORD_TYPE")
            val _columnIndexOfPointsIsLoad: Int =
                SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "POINTS_IS_LOAD")
            val _columnIndexOfIsUpdate: Int =
                SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "IS_UPDATE")
            val _columnIndexOfIsNoAllData: Int =
                SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "IS_NO_ALL_DATA")
            val _columnIndexOfDataSource: Int =
                SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "DATA_SOURCE")
            val _columnIndexOfAvgStepFreq: Int =
                SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "AVG_STEP_FREQ")
            val _columnIndexOfAvgStepStride: Int =
                SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "AVG_STEP_STRIDE")
            val _columnIndexOfAscent: Int =
                SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ASCENT")
            val _columnIndexOfDescend: Int =
                SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "DESCEND")
            val _columnIndexOfSwimmingPoolLength: Int =
                SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "SWIMMING_POOL_LENGTH")
            val _columnIndexOfSwolfList: Int =
                SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "SWOLF_LIST")
            val _columnIndexOfMaxConsecutiveJumps: Int =
                SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "MAX_CONSECUTIVE_JUMPS")
            val _columnIndexOfRopeTripsCounts: Int =
                SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ROPE_TRIPS_COUNTS")
            val _columnIndexOfMaxMet: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "MAX_MET")
            val _columnIndexOfIsDelete: Int =
                SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "IS_DELETE")
            val _columnIndexOfMovingTime: Int =
                SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "MOVING_TIME")
            val _columnIndexOfUnionSportKey: Int =
                SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "UNION_SPORT_KEY")
            val _columnIndexOfPaceLap: Int =
                SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "PACE_LAP_LIST")
            val _columnIndexOfEffectInfo: Int =
                SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "EFFECT_INFO")
            val _columnIndexOfSportsLoad: Int =
                SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "SPORTS_LOAD")
            val _columnIndexOfRecoveryTime: Int =
                SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "RECOVERY_TIME")
            val _columnIndexOfTrainingFeel: Int =
                SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "TRAINING_FEEL")
            val _columnIndexOfPullTime: Int =
                SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "PULL_TIME")
            val _columnIndexOfFreeTime: Int =
                SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "FREE_TIME")
            // Rows are appended in the order the query returns them. No sorting happens here.
            while (_stmt.step()) {
                val _item: SportTable
                val _tmpStartTime: Date?
                val _tmp: Long?
                if (_stmt.isNull(_columnIndexOfStartTime)) {
                    _tmp = null
                } else {
                    _tmp = _stmt.getLong(_columnIndexOfStartTime)
                }
                // The isNull check passes a null Long for a NULL column, so the converter never
                // sees 0 for a missing time.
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
                // Narrowing to Float drops precision. For example, 16777217.0 is stored in the
                // entity as 16777216.0.
                _tmpDistance = _stmt.getDouble(_columnIndexOfDistance).toFloat()
                val _tmpHeartRateInterval: Int
                _tmpHeartRateInterval = _stmt.getLong(_columnIndexOfHeartRateInterval).toInt()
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
                val _tmp_2: String?
                if (_stmt.isNull(_columnIndexOfHeartrate)) {
                    _tmp_2 = null
                } else {
                    _tmp_2 = _stmt.getText(_columnIndexOfHeartrate)
                }
                // A NULL column passes null to the converter. The field type is a non-null
                // IntArray, so the converter must return an array even then. The same holds for
                // the SPEED_ARRAY, SPACE_ARRAY and SWOLF_LIST columns below.
                _tmpHeartrate = __dao.__integerConverterEmpty.convertToEntityProperty(_tmp_2)
                val _tmpSpeedArray: IntArray
                val _tmp_3: String?
                if (_stmt.isNull(_columnIndexOfSpeedArray)) {
                    _tmp_3 = null
                } else {
                    _tmp_3 = _stmt.getText(_columnIndexOfSpeedArray)
                }
                _tmpSpeedArray = __dao.__integerConverterEmpty.convertToEntityProperty(_tmp_3)
                val _tmpSpaceArray: IntArray
                val _tmp_4: String?
                if (_stmt.isNull(_columnIndexOfSpaceArray)) {
                    _tmp_4 = null
                } else {
                    _tmp_4 = _stmt.getText(_columnIndexOfSpaceArray)
                }
                _tmpSpaceArray = __dao.__integerConverterEmpty.convertToEntityProperty(_tmp_4)
                val _tmpPoints: List<LatlngPoint>
                val _tmp_5: String?
                if (_stmt.isNull(_columnIndexOfPoints)) {
                    _tmp_5 = null
                } else {
                    _tmp_5 = _stmt.getText(_columnIndexOfPoints)
                }
                // A NULL POINTS column passes null to the converter, which must still return a
                // non-null List<LatlngPoint>.
                _tmpPoints = __dao.__latlngConverter.convertToEntityProperty(_tmp_5)
                val _tmpCoordType: Int
                _tmpCoordType = _stmt.getLong(_columnIndexOfCoordType).toInt()
                val _tmpPointsIsLoad: Boolean
                val _tmp_6: Int
                _tmp_6 = _stmt.getLong(_columnIndexOfPointsIsLoad).toInt()
                // Any non-zero stored value is true. The value is narrowed to Int before the test,
                // so 4294967296 reads as false.
                _tmpPointsIsLoad = _tmp_6 != 0
                val _tmpIsUpdate: Boolean
                val _tmp_7: Int
                _tmp_7 = _stmt.getLong(_columnIndexOfIsUpdate).toInt()
                _tmpIsUpdate = _tmp_7 != 0
                val _tmpIsNoAllData: Boolean
                val _tmp_8: Int
                _tmp_8 = _stmt.getLong(_columnIndexOfIsNoAllData).toInt()
                _tmpIsNoAllData = _tmp_8 != 0
                // NULL is kept as null here rather than read as 0, matching the nullable Int?
                // field.
                val _tmpDataSource: Int?
                val _tmp_9: Int?
                if (_stmt.isNull(_columnIndexOfDataSource)) {
                    _tmp_9 = null
                } else {
                    _tmp_9 = _stmt.getLong(_columnIndexOfDataSource).toInt()
                }
                _tmpDataSource = _tmp_9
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
                val _tmpSwolfList: IntArray
                val _tmp_10: String?
                if (_stmt.isNull(_columnIndexOfSwolfList)) {
                    _tmp_10 = null
                } else {
                    _tmp_10 = _stmt.getText(_columnIndexOfSwolfList)
                }
                _tmpSwolfList = __dao.__integerConverterEmpty.convertToEntityProperty(_tmp_10)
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
                val _tmpPaceLap: List<PaceLap>
                val _tmp_11: String?
                if (_stmt.isNull(_columnIndexOfPaceLap)) {
                    _tmp_11 = null
                } else {
                    _tmp_11 = _stmt.getText(_columnIndexOfPaceLap)
                }
                _tmpPaceLap = __dao.__paceLapConverter.convertToEntityProperty(_tmp_11)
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
                // parameter order. Adjacent Int and IntArray arguments swapped within their own
                // type still compile and would mismatch fields silently.
                _item = SportTable(
                    _tmpStartTime, _tmpBleAddress, _tmpEndTime, _tmpDuration, _tmpType, _tmpSteps,
                    _tmpCal, _tmpSpeed, _tmpTarget, _tmpDistance, _tmpHeartRateInterval, _tmpAvrHeartRate,
                    _tmpMaxHeartRate, _tmpMinHeartRate, _tmpSportcounter, _tmpSwimStyle, _tmpSwolf, _tmpTripTimes,
                    _tmpPaddleCount, _tmpPaddleSpeed, _tmpHeartrate, _tmpSpeedArray, _tmpSpaceArray, _tmpPoints,
                    _tmpCoordType, _tmpPointsIsLoad, _tmpIsUpdate, _tmpIsNoAllData, _tmpDataSource, _tmpAvgStepFreq,
                    _tmpAvgStepStride, _tmpAscent, _tmpDescend, _tmpSwimmingPoolLength, _tmpSwolfList, _tmpMaxConsecutiveJumps,
                    _tmpRopeTripsCounts, _tmpMaxMet, _tmpIsDelete, _tmpMovingTime, _tmpUnionSportKey, _tmpPaceLap,
                    _tmpEffectInfo, _tmpSportsLoad, _tmpRecoveryTime, _tmpTrainingFeel, _tmpPullTime, _tmpFreeTime
                )
                _result.add(_item)
            }
            return _result
        } finally {
            // Closing here covers all exits, including a getColumnIndexOrThrow failure before any
            // row is stepped.
            _stmt.close()
        }
    }
}
