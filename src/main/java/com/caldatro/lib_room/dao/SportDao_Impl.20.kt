package com.caldatro.lib_room.dao

import androidx.room.EntityInsertAdapter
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

/**
 * Each read prepares a statement on the connection it is given, binds arguments from index 1, maps
 * the rows and closes the statement in a finally block. Inserts are handed to one of two entity
 * insert adapters.
 */
class SportDao_Impl : SportDao {
    private val __paceLapConverter: PaceLapConverter

    private val __integerConverterEmpty: IntegerConverterEmpty

    /**
     * Two insert adapters exist for the same entity. Each insert method is tied to exactly one of
     * them, and the adapter it uses decides the statement that runs.
     */
    private val __insertAdapterOfSportTable: EntityInsertAdapter<SportTable>

    private val __insertAdapterOfSportTable_1: EntityInsertAdapter<SportTable>

    private val __latlngConverter: LatlngConverter

    companion object {
        /**
         * Reads at most one row for a start time and maps it to SportBasicTable. The caller
         * supplies the SQL, which must hold one placeholder and select the columns at the fixed
         * positions set below.
         */
        private fun getSportSimpleForRecordTimeQuery(
            _sql: String,
            _startTime: Long,
            _dao: SportDao_Impl,
            _connection: SQLiteConnection
        ): SportBasicTable? {
            // _result is assigned on both branches, so it is set before the return whether or not
            // a row exists.
            val _result: SportBasicTable?
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // The start time goes to the first and only placeholder, at index 1.
                _stmt.bindLong(_argIndex, _startTime)
                // These positions are fixed rather than looked up by name. The SQL passed in must
                // select exactly these 42 columns in this order, because a reordered or extra
                // column shifts every later read. For example, PACE_LAP_LIST must stay at position
                // 36.
                val _columnIndexOfStartTime: Int = 0
                val _columnIndexOfBleAddress: Int = 1
                val _columnIndexOfEndTime: Int = 2
                val _columnIndexOfDuration: Int = 3
                val _columnIndexOfType: Int = 4
                val _columnIndexOfSteps: Int = 5
                val _columnIndexOfCal: Int = 6
                val _columnIndexOfSpeed: Int = 7
                val _columnIndexOfTarget: Int = 8
                val _columnIndexOfDistance: Int = 9
                val _columnIndexOfHeartRateInterval: Int = 10
                val _columnIndexOfAvrHeartRate: Int = 11
                val _columnIndexOfMaxHeartRate: Int = 12
                val _columnIndexOfMinHeartRate: Int = 13
                val _columnIndexOfSportCounter: Int = 14
                val _columnIndexOfSwimStyle: Int = 15
                val _columnIndexOfSwolf: Int = 16
                val _columnIndexOfTripTimes: Int = 17
                val _columnIndexOfPaddleCount: Int = 18
                val _columnIndexOfPaddleSpeed: Int = 19
                val _columnIndexOfCoordType: Int = 20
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
                // Only the first row is mapped, and any further rows the query returns are
                // ignored. A query with no rows gives a null result rather than an exception.
                if (_stmt.step()) {
                    val _tmpStartTime: Date?
                    val _tmp: Long?
                    if (_stmt.isNull(_columnIndexOfStartTime)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getLong(_columnIndexOfStartTime)
                    }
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
                    // getLong on a NULL column yields 0, so a non-null Int field gets 0 for a
                    // missing value instead of failing. toInt keeps only the low 32 bits, so a
                    // stored 4294967297 reads as 1. The same holds for every Int column read this
                    // way.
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
                    // The stored double is narrowed to Float. A value such as 0.1 comes back as
                    // the nearest float, about 0.100000001, so exact round trips of distance are
                    // not guaranteed.
                    _tmpDistance = _stmt.getDouble(_columnIndexOfDistance).toFloat()
                    val _tmpHeartRateInterval: Int
                    _tmpHeartRateInterval = _stmt.getLong(_columnIndexOfHeartRateInterval).toInt()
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
                    val _tmpCoordType: Int
                    _tmpCoordType = _stmt.getLong(_columnIndexOfCoordType).toInt()
                    val _tmpPointsIsLoad: Boolean
                    val _tmp_2: Int
                    _tmp_2 = _stmt.getLong(_columnIndexOfPointsIsLoad).toInt()
                    // Any non-zero stored value reads as true, so 2 or -1 count the same as 1. A
                    // NULL reads as 0 and so becomes false.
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
                    val _tmp_5: Long?
                    if (_stmt.isNull(_columnIndexOfDataSource)) {
                        _tmp_5 = null
                    } else {
                        _tmp_5 = _stmt.getLong(_columnIndexOfDataSource)
                    }
                    // Unlike the other integer columns, DATA_SOURCE keeps NULL as null instead of
                    // collapsing it to 0.
                    _tmpDataSource = _tmp_5?.toInt()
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
                    // MOVING_TIME stays a Long with no narrowing, unlike the Int columns around
                    // it.
                    _tmpMovingTime = _stmt.getLong(_columnIndexOfMovingTime)
                    val _tmpUnionSportKey: String?
                    if (_stmt.isNull(_columnIndexOfUnionSportKey)) {
                        _tmpUnionSportKey = null
                    } else {
                        _tmpUnionSportKey = _stmt.getText(_columnIndexOfUnionSportKey)
                    }
                    val _tmpPaceLapList: List<PaceLap>
                    val _tmp_6: String?
                    if (_stmt.isNull(_columnIndexOfPaceLapList)) {
                        _tmp_6 = null
                    } else {
                        _tmp_6 = _stmt.getText(_columnIndexOfPaceLapList)
                    }
                    // The raw text, or null for a NULL column, goes to PaceLapConverter. The
                    // resulting list is whatever that converter builds from it.
                    _tmpPaceLapList = _dao.__paceLapConverter.convertToEntityProperty(_tmp_6)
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
                    // Constructor arguments are positional, so this order must match the
                    // SportBasicTable parameter order. This shape has no heart-rate, speed-array,
                    // space-array, points, swolf-list or training-feel values, unlike the full
                    // SportTable.
                    _result = SportBasicTable(_tmpStartTime,_tmpBleAddress,_tmpEndTime,_tmpDuration,_tmpType,_tmpSteps,_tmpCal,_tmpSpeed,_tmpTarget,_tmpDistance,_tmpHeartRateInterval,_tmpAvrHeartRate,_tmpMaxHeartRate,_tmpMinHeartRate,_tmpSportCounter,_tmpSwimStyle,_tmpSwolf,_tmpTripTimes,_tmpPaddleCount,_tmpPaddleSpeed,_tmpCoordType,_tmpPointsIsLoad,_tmpIsUpdate,_tmpIsNoAllData,_tmpDataSource,_tmpAvgStepFreq,_tmpAvgStepStride,_tmpAscent,_tmpDescend,_tmpSwimmingPoolLength,_tmpMaxConsecutiveJumps,_tmpRopeTripsCounts,_tmpMaxMet,_tmpIsDelete,_tmpMovingTime,_tmpUnionSportKey,_tmpPaceLapList,_tmpEffectInfo,_tmpSportsLoad,_tmpRecoveryTime,_tmpPullTime,_tmpFreeTime)
                } else {
                    _result = null
                }
                return _result
            } finally {
                // This runs on the normal return and on any exception thrown after prepare, so the
                // prepared statement is released on every path out of the try.
                _stmt.close()
            }
        }

        /**
         * Returns column 0 of every row, in the order the SQL produces them. The SQL needs two
         * placeholders: the first receives _startTime and the second endTime.
         */
        private fun getSportTimeRangeStartEndDateQuery(
            _sql: String,
            _startTime: Long,
            endTime: Long,
            _connection: SQLiteConnection
        ): List<Long?> {
            val _resultList: MutableList<Long?>
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, _startTime)
                // Placeholders are filled by position, so swapping these two bindings would swap
                // the range ends.
                _argIndex = 2
                _stmt.bindLong(_argIndex, endTime)
                _resultList = mutableListOf<Long?>()
                while (_stmt.step()) {
                    val _item: Long?
                    if (_stmt.isNull(0)) {
                        _item = null
                    } else {
                        _item = _stmt.getLong(0)
                    }
                    _resultList.add(_item)
                }
                return _resultList
            } finally {
                _stmt.close()
            }
        }

        /**
         * LIMIT 1 keeps the list to at most one element, and the list is empty when the table has
         * no rows. This query has no IS_DELETE condition, so the newest row is returned whatever
         * its delete flag.
         */
        @JvmStatic
        public fun loadLatestSport(_dao: SportDao_Impl, _connection: SQLiteConnection): List<SportTable> = loadOneStartTimeDescQuery("SELECT * FROM SPORT_ENTITY  ORDER BY START_TIME DESC LIMIT 1",
            _dao,
            _connection)

        private fun insertSportInternal(
            _dao: SportDao_Impl,
            table: SportTable,
            _connection: SQLiteConnection
        ): Unit {
            // Single-entity counterpart of insertSportsInternal. Both go through the first
            // adapter, so they share the same insert statement and conflict handling.
            _dao.__insertAdapterOfSportTable.insert(_connection, table)
        }

        private fun insertSportsInternal(
            _dao: SportDao_Impl,
            tables: List<SportTable>,
            _connection: SQLiteConnection
        ): Unit {
            _dao.__insertAdapterOfSportTable.insert(_connection, tables)
        }

        private fun insertIgnoreInternal(
            _dao: SportDao_Impl,
            table: List<SportTable>,
            _connection: SQLiteConnection
        ): Unit {
            // Uses the second adapter, not the one behind insertSportInternal and
            // insertSportsInternal. Conflict handling for these rows therefore follows that
            // adapter's statement.
            _dao.__insertAdapterOfSportTable_1.insert(_connection, table)
        }

        /**
         * Public static entry that forwards the list unchanged to insertIgnoreInternal.
         */
        @JvmStatic
        public fun insertIgnore2(
            _dao: SportDao_Impl,
            table: List<SportTable>,
            _connection: SQLiteConnection
        ): Unit = insertIgnoreInternal(_dao, table, _connection)

        /**
         * Returns rows whose START_TIME is at or after startTime, with the bound inclusive. Only
         * rows with IS_DELETE equal to 0 are included, newest first.
         */
        @JvmStatic
        public fun getSportDataByStartTime2(
            startTime: Long,
            _dao: SportDao_Impl,
            _connection: SQLiteConnection
        ): List<SportTable> = getSportDataByStartTimeQuery("SELECT * FROM SPORT_ENTITY WHERE START_TIME >= ? and IS_DELETE==0 ORDER BY START_TIME DESC",
            startTime,
            _dao,
            _connection)

        /**
         * Maps every row the SQL returns into a full SportTable. Any row limit comes from the
         * caller's SQL, not from this loop, and an empty result gives an empty list.
         */
        private fun loadOneStartTimeDescQuery(
            _sql: String,
            _dao: SportDao_Impl,
            _connection: SQLiteConnection
        ): List<SportTable> {
            val _resultList: MutableList<SportTable>
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            // getColumnIndexOrThrow fails at once if a named column is absent from the result. A
            // query that lacks any of these columns therefore throws before a single row is read.
            try {
                // Column positions are looked up by name because the query selects every column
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
                val _columnIndexOfHeartRateInterval: Int = getColumnIndexOrThrow(_stmt, "HEARRATE_INTERVAL")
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
                _resultList = mutableListOf<SportTable>()
                // Each step advances one row, and the loop ends when step returns false.
                while (_stmt.step()) {
                    val _tmpStartTime: Date?
                    val _tmp: Long?
                    if (_stmt.isNull(_columnIndexOfStartTime)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getLong(_columnIndexOfStartTime)
                    }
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
                    _tmpDistance = _stmt.getDouble(_columnIndexOfDistance).toFloat()
                    val _tmpHeartRateInterval: Int
                    _tmpHeartRateInterval = _stmt.getLong(_columnIndexOfHeartRateInterval).toInt()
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
                    val _tmp_2: String?
                    if (_stmt.isNull(_columnIndexOfHeartRate)) {
                        _tmp_2 = null
                    } else {
                        _tmp_2 = _stmt.getText(_columnIndexOfHeartRate)
                    }
                    // The HEARTRATE, SPEED_ARRAY, SPACE_ARRAY and SWOLF_LIST texts all go through
                    // the same IntegerConverterEmpty instance. A NULL column is passed on as null,
                    // and the value produced is whatever that converter returns.
                    val _tmpHeartRate = _dao.__integerConverterEmpty.convertToEntityProperty(_tmp_2)
                    val _tmp_3: String?
                    if (_stmt.isNull(_columnIndexOfSpeedArray)) {
                        _tmp_3 = null
                    } else {
                        _tmp_3 = _stmt.getText(_columnIndexOfSpeedArray)
                    }
                    val _tmpSpeedArray = _dao.__integerConverterEmpty.convertToEntityProperty(_tmp_3)
                    val _tmp_4: String?
                    if (_stmt.isNull(_columnIndexOfSpaceArray)) {
                        _tmp_4 = null
                    } else {
                        _tmp_4 = _stmt.getText(_columnIndexOfSpaceArray)
                    }
                    val _tmpSpaceArray = _dao.__integerConverterEmpty.convertToEntityProperty(_tmp_4)
                    val _tmpPoints: List<LatlngPoint>
                    val _tmp_5: String?
                    if (_stmt.isNull(_columnIndexOfPoints)) {
                        _tmp_5 = null
                    } else {
                        _tmp_5 = _stmt.getText(_columnIndexOfPoints)
                    }
                    // POINTS text is decoded by LatlngConverter into LatlngPoint values; a NULL
                    // column reaches the converter as null.
                    _tmpPoints = _dao.__latlngConverter.convertToEntityProperty(_tmp_5)
                    val _tmpCoordType: Int
                    _tmpCoordType = _stmt.getLong(_columnIndexOfCoordType).toInt()
                    val _tmpPointsIsLoad: Boolean
                    val _tmp_6: Int
                    _tmp_6 = _stmt.getLong(_columnIndexOfPointsIsLoad).toInt()
                    _tmpPointsIsLoad = _tmp_6 != 0
                    val _tmpIsUpdate: Boolean
                    val _tmp_7: Int
                    _tmp_7 = _stmt.getLong(_columnIndexOfIsUpdate).toInt()
                    _tmpIsUpdate = _tmp_7 != 0
                    val _tmpIsNoAllData: Boolean
                    val _tmp_8: Int
                    _tmp_8 = _stmt.getLong(_columnIndexOfIsNoAllData).toInt()
                    _tmpIsNoAllData = _tmp_8 != 0
                    val _tmpDataSource: Int?
                    val _tmp_9: Long?
                    if (_stmt.isNull(_columnIndexOfDataSource)) {
                        _tmp_9 = null
                    } else {
                        _tmp_9 = _stmt.getLong(_columnIndexOfDataSource)
                    }
                    _tmpDataSource = _tmp_9?.toInt()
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
                    val _tmp_10: String?
                    if (_stmt.isNull(_columnIndexOfSwolfList)) {
                        _tmp_10 = null
                    } else {
                        _tmp_10 = _stmt.getText(_columnIndexOfSwolfList)
                    }
                    val _tmpSwolfList = _dao.__integerConverterEmpty.convertToEntityProperty(_tmp_10)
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
                    val _tmpPaceLapList: List<PaceLap>
                    val _tmp_11: String?
                    if (_stmt.isNull(_columnIndexOfPaceLapList)) {
                        _tmp_11 = null
                    } else {
                        _tmp_11 = _stmt.getText(_columnIndexOfPaceLapList)
                    }
                    _tmpPaceLapList = _dao.__paceLapConverter.convertToEntityProperty(_tmp_11)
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
                    // Constructor arguments are positional and must follow the SportTable
                    // parameter order. That order includes the array, points, swolf-list and
                    // training-feel values that the basic shape leaves out.
                    val _item: SportTable = SportTable(_tmpStartTime,_tmpBleAddress,_tmpEndTime,_tmpDuration,_tmpType,_tmpSteps,_tmpCal,_tmpSpeed,_tmpTarget,_tmpDistance,_tmpHeartRateInterval,_tmpAvrHeartRate,_tmpMaxHeartRate,_tmpMinHeartRate,_tmpSportCounter,_tmpSwimStyle,_tmpSwolf,_tmpTripTimes,_tmpPaddleCount,_tmpPaddleSpeed,_tmpHeartRate,_tmpSpeedArray,_tmpSpaceArray,_tmpPoints,_tmpCoordType,_tmpPointsIsLoad,_tmpIsUpdate,_tmpIsNoAllData,_tmpDataSource,_tmpAvgStepFreq,_tmpAvgStepStride,_tmpAscent,_tmpDescend,_tmpSwimmingPoolLength,_tmpSwolfList,_tmpMaxConsecutiveJumps,_tmpRopeTripsCounts,_tmpMaxMet,_tmpIsDelete,_tmpMovingTime,_tmpUnionSportKey,_tmpPaceLapList,_tmpEffectInfo,_tmpSportsLoad,_tmpRecoveryTime,_tmpTrainingFeel,_tmpPullTime,_tmpFreeTime)
                    _resultList.add(_item)
                }
                return _resultList
            } finally {
                _stmt.close()
            }
        }
    }
}
