package com.caldatro.lib_room.dao

import androidx.room.util.SQLiteStatementUtil
import androidx.sqlite.SQLiteConnection
import com.caldatro.lib_room.converter.DateConverter
import com.caldatro.lib_room.converter.IntegerConverterEmpty
import com.caldatro.lib_room.converter.LatlngConverter
import com.caldatro.lib_room.converter.PaceLapConverter
import com.caldatro.lib_room.table.SportBasicTable
import com.caldatro.lib_room.table.SportTable
import java.util.Date

/**
 * Each converter is created once per DAO instance and reused for every row, so decoding a row
 * never constructs a new converter.
 */
class SportDao_Impl : SportDao {
    private val paceLapConverter: PaceLapConverter = PaceLapConverter()

    private val latlngConverter: LatlngConverter = LatlngConverter()

    private val integerConverterEmpty: IntegerConverterEmpty = IntegerConverterEmpty()

    // Reads the basic sport columns by position for rows between start and end.
    private fun querySportDataByDateBasicFields(
        query: String,
        start: Long,
        end: Long,
        _connection: SQLiteConnection
    ): MutableList<SportBasicTable> {
        // Columns are read by fixed position 0 to 41 with no name check, so the query's SELECT
        // list must return exactly these columns in exactly this order. Adding, removing or
        // reordering a column in the projection shifts every later value into the wrong field
        // without any error.
        val _stmtAndReleaser = _connection.prepare(query)
        // Everything after prepare runs inside try so the statement is closed even when binding,
        // stepping or a getter throws.
        try {
            // SQLite placeholders are 1-based: the first ? in the query receives start and the
            // second receives end. Swapping the placeholders in the SQL would swap the bounds.
            val _argIndex: Int = 1
            _stmtAndReleaser.bindLong(_argIndex, start)
            val _argIndex_1: Int = 2
            _stmtAndReleaser.bindLong(_argIndex_1, end)
            val _result: MutableList<SportBasicTable> =
                ArrayList<SportBasicTable>()
            // Each step() advances one row and returns false after the last, so a range with no
            // matches yields an empty list, never null.
            while (_stmtAndReleaser.step()) {
                // SQLite reads a NULL column as 0 through getLong, so columns that may hold NULL
                // are tested with isNull first to keep null distinct from zero.
                val _tmpStartTime: Date?
                val _tmpValue: Long?
                if (_stmtAndReleaser.isNull(0)) {
                    _tmpValue = null
                } else {
                    _tmpValue = _stmtAndReleaser.getLong(0)
                }
                // The raw epoch value goes to DateConverter unchanged; a NULL column reaches it as
                // null, not as 0.
                _tmpStartTime = DateConverter.toDate(_tmpValue)
                val _tmpSportAddress: String?
                if (_stmtAndReleaser.isNull(1)) {
                    _tmpSportAddress = null
                } else {
                    _tmpSportAddress = _stmtAndReleaser.getText(1)
                }
                val _tmpEndTime: Date?
                val _tmpValue_1: Long?
                if (_stmtAndReleaser.isNull(2)) {
                    _tmpValue_1 = null
                } else {
                    _tmpValue_1 = _stmtAndReleaser.getLong(2)
                }
                _tmpEndTime = DateConverter.toDate(_tmpValue_1)
                // The numeric fields below have no isNull check, so a NULL in any of them arrives
                // as 0.
                val _tmpSportTimeConsuming: Int
                // toInt() keeps only the low 32 bits of the stored Long. For example, 4294967297
                // (2^32 + 1) becomes 1, so values outside the Int range wrap silently.
                _tmpSportTimeConsuming = _stmtAndReleaser.getLong(3).toInt()
                val _tmpSportType: Int
                _tmpSportType = _stmtAndReleaser.getLong(4).toInt()
                val _tmpSportStep: Int
                _tmpSportStep = _stmtAndReleaser.getLong(5).toInt()
                val _tmpSportCalories: Int
                _tmpSportCalories = _stmtAndReleaser.getLong(6).toInt()
                val _tmpSportSpeed: Int
                _tmpSportSpeed = _stmtAndReleaser.getLong(7).toInt()
                val _tmpSportTarget: String?
                if (_stmtAndReleaser.isNull(8)) {
                    _tmpSportTarget = null
                } else {
                    _tmpSportTarget = _stmtAndReleaser.getText(8)
                }
                val _tmpSportDistance: Float
                // The column is read as Double and narrowed to Float, which keeps about 7
                // significant digits. For example, 16777217.0 becomes 16777216.0f.
                _tmpSportDistance = _stmtAndReleaser.getDouble(9).toFloat()
                val _tmpHeartRateInterval: Int
                _tmpHeartRateInterval = _stmtAndReleaser.getLong(10).toInt()
                val _tmpAvrHeartRate: Int
                _tmpAvrHeartRate = _stmtAndReleaser.getLong(11).toInt()
                val _tmpMaxHeartRate: Int
                _tmpMaxHeartRate = _stmtAndReleaser.getLong(12).toInt()
                val _tmpMinHeartRate: Int
                _tmpMinHeartRate = _stmtAndReleaser.getLong(13).toInt()
                val _tmpSportCounter: Int
                _tmpSportCounter = _stmtAndReleaser.getLong(14).toInt()
                val _tmpSwimItem: Int
                _tmpSwimItem = _stmtAndReleaser.getLong(15).toInt()
                val _tmpSwim: Int
                _tmpSwim = _stmtAndReleaser.getLong(16).toInt()
                val _tmpTrip: Int
                _tmpTrip = _stmtAndReleaser.getLong(17).toInt()
                val _tmpPaddleCount: Int
                _tmpPaddleCount = _stmtAndReleaser.getLong(18).toInt()
                val _tmpPaddleSpeed: Int
                _tmpPaddleSpeed = _stmtAndReleaser.getLong(19).toInt()
                val _tmpConsistency: Int
                _tmpConsistency = _stmtAndReleaser.getLong(20).toInt()
                // Flags are stored as integers, and any non-zero value counts as true: 2 gives
                // true, 0 gives false. A NULL reads as 0 and so also gives false.
                val _tmpInOut: Boolean
                val _tmp: Int
                _tmp = _stmtAndReleaser.getLong(21).toInt()
                _tmpInOut = _tmp != 0
                val _tmpEstiScore: Boolean
                val _tmp_1: Int
                _tmp_1 = _stmtAndReleaser.getLong(22).toInt()
                _tmpEstiScore = _tmp_1 != 0
                val _tmpRiskWarning: Boolean
                val _tmp_2: Int
                _tmp_2 = _stmtAndReleaser.getLong(23).toInt()
                _tmpRiskWarning = _tmp_2 != 0
                // This is the one integer column in this projection that keeps NULL as null
                // instead of collapsing it to 0.
                val _tmpHeartBreak: Int?
                if (_stmtAndReleaser.isNull(24)) {
                    _tmpHeartBreak = null
                } else {
                    _tmpHeartBreak = _stmtAndReleaser.getLong(24).toInt()
                }
                val _tmpStrokeSpeed: Int
                _tmpStrokeSpeed = _stmtAndReleaser.getLong(25).toInt()
                val _tmpGlideDistance: Int
                _tmpGlideDistance = _stmtAndReleaser.getLong(26).toInt()
                val _tmpVo2Max: Int
                _tmpVo2Max = _stmtAndReleaser.getLong(27).toInt()
                val _tmpSwimHeight: Int
                _tmpSwimHeight = _stmtAndReleaser.getLong(28).toInt()
                val _tmpSwimLeft: Int
                _tmpSwimLeft = _stmtAndReleaser.getLong(29).toInt()
                val _tmpSwimRight: Int
                _tmpSwimRight = _stmtAndReleaser.getLong(30).toInt()
                val _tmpSwimMiddle: Int
                _tmpSwimMiddle = _stmtAndReleaser.getLong(31).toInt()
                val _tmpDive: Int
                _tmpDive = _stmtAndReleaser.getLong(32).toInt()
                val _tmpStartDivePace: Int
                _tmpStartDivePace = _stmtAndReleaser.getLong(33).toInt()
                // This value stays a Long with no toInt(), so values beyond the Int range survive
                // intact.
                val _tmpTurn: Long
                _tmpTurn = _stmtAndReleaser.getLong(34)
                val _tmpBleAddress: String?
                if (_stmtAndReleaser.isNull(35)) {
                    _tmpBleAddress = null
                } else {
                    _tmpBleAddress = _stmtAndReleaser.getText(35)
                }
                // The raw text, or null when the column is NULL, is handed to paceLapConverter,
                // which produces the list stored on the row.
                val _tmp_3: String?
                if (_stmtAndReleaser.isNull(36)) {
                    _tmp_3 = null
                } else {
                    _tmp_3 = _stmtAndReleaser.getText(36)
                }
                val _tmpPaceLapList = this.paceLapConverter.convertToEntityProperty(_tmp_3)
                val _tmpEffectInfo: String?
                if (_stmtAndReleaser.isNull(37)) {
                    _tmpEffectInfo = null
                } else {
                    _tmpEffectInfo = _stmtAndReleaser.getText(37)
                }
                val _tmpSportsLoad: String?
                if (_stmtAndReleaser.isNull(38)) {
                    _tmpSportsLoad = null
                } else {
                    _tmpSportsLoad = _stmtAndReleaser.getText(38)
                }
                val _tmpRecoveryTime: Int
                _tmpRecoveryTime = _stmtAndReleaser.getLong(39).toInt()
                val _tmpTrainingFeel: Int
                _tmpTrainingFeel = _stmtAndReleaser.getLong(40).toInt()
                val _tmpPullTime: Int
                _tmpPullTime = _stmtAndReleaser.getLong(41).toInt()
                // SportBasicTable is built positionally. The argument order must match its
                // constructor parameters, because adjacent Int parameters would accept swapped
                // values without a compile error.
                val _item: SportBasicTable =
                    SportBasicTable(
                        _tmpStartTime,
                        _tmpSportAddress,
                        _tmpEndTime,
                        _tmpSportTimeConsuming,
                        _tmpSportType,
                        _tmpSportStep,
                        _tmpSportCalories,
                        _tmpSportSpeed,
                        _tmpSportTarget,
                        _tmpSportDistance,
                        _tmpHeartRateInterval,
                        _tmpAvrHeartRate,
                        _tmpMaxHeartRate,
                        _tmpMinHeartRate,
                        _tmpSportCounter,
                        _tmpSwimItem,
                        _tmpSwim,
                        _tmpTrip,
                        _tmpPaddleCount,
                        _tmpPaddleSpeed,
                        _tmpConsistency,
                        _tmpInOut,
                        _tmpEstiScore,
                        _tmpRiskWarning,
                        _tmpHeartBreak,
                        _tmpStrokeSpeed,
                        _tmpGlideDistance,
                        _tmpVo2Max,
                        _tmpSwimHeight,
                        _tmpSwimLeft,
                        _tmpSwimRight,
                        _tmpSwimMiddle,
                        _tmpDive,
                        _tmpStartDivePace,
                        _tmpTurn,
                        _tmpBleAddress,
                        _tmpPaceLapList,
                        _tmpEffectInfo,
                        _tmpSportsLoad,
                        _tmpRecoveryTime,
                        _tmpTrainingFeel,
                        _tmpPullTime
                    )
                _result.add(_item)
            }
            // The list is returned only after every row has been read, so callers receive a
            // complete snapshot of the range.
            return _result
        } finally {
            // Closing releases the prepared statement back to the connection. The finally block
            // runs on both the normal return and an exception.
            _stmtAndReleaser.close()
        }
    }

    // Reads full sport rows matching the upload flag and time range, resolving columns by name.
    private fun querySportDataByDateNotUpload(
        query: String,
        isUpdate: Boolean,
        start: Long,
        end: Long,
        _connection: SQLiteConnection
    ): MutableList<SportTable> {
        // Unlike the positional reader above, this method resolves columns by name, so the
        // projection may list them in any order. It must still include every name looked up below.
        val _stmtAndReleaser = _connection.prepare(query)
        try {
            // Placeholder order in the SQL must be upload flag, then start, then end. The Boolean
            // is bound as 1 or 0 because SQLite has no boolean type.
            var _argIndex: Int = 1
            val _tmp: Int = if (isUpdate) 1 else 0
            _stmtAndReleaser.bindLong(_argIndex, _tmp.toLong())
            _argIndex = 2
            _stmtAndReleaser.bindLong(_argIndex, start)
            _argIndex = 3
            _stmtAndReleaser.bindLong(_argIndex, end)
            // Every column index is resolved once, before the first step(), instead of on each
            // row. getColumnIndexOrThrow throws if a name is missing from the result set, so a
            // projection that drops a column fails before any row is read. The throw happens
            // inside try, so the statement is still closed.
            val _columnIndexOfStartTime: Int = SQLiteStatementUtil.getColumnIndexOrThrow(
                _stmtAndReleaser,
                "START_TIME"
            )
            val _columnIndexOfSportAddress: Int = SQLiteStatementUtil.getColumnIndexOrThrow(
                _stmtAndReleaser,
                "BLE_ADDRESS"
            )
            val _columnIndexOfEndTime: Int = SQLiteStatementUtil.getColumnIndexOrThrow(
                _stmtAndReleaser,
                "END_TIME"
            )
            val _columnIndexOfSportTimeConsuming: Int = SQLiteStatementUtil.getColumnIndexOrThrow(
                _stmtAndReleaser,
                "DURATION"
            )
            val _columnIndexOfSportType: Int = SQLiteStatementUtil.getColumnIndexOrThrow(
                _stmtAndReleaser,
                "TYPE"
            )
            val _columnIndexOfSportStep: Int = SQLiteStatementUtil.getColumnIndexOrThrow(
                _stmtAndReleaser,
                "STEPS"
            )
            val _columnIndexOfSportCalories: Int = SQLiteStatementUtil.getColumnIndexOrThrow(
                _stmtAndReleaser,
                "CAL"
            )
            val _columnIndexOfSportSpeed: Int = SQLiteStatementUtil.getColumnIndexOrThrow(
                _stmtAndReleaser,
                "SPEED"
            )
            val _columnIndexOfSportTarget:Int = SQLiteStatementUtil.getColumnIndexOrThrow(
                _stmtAndReleaser,
                "TARGET"
            )
            val _columnIndexOfSportDistance: Int = SQLiteStatementUtil.getColumnIndexOrThrow(
                _stmtAndReleaser,
                "DISTANCE"
            )
            val _columnIndexOfHeartRateInterval: Int = SQLiteStatementUtil.getColumnIndexOrThrow(
                _stmtAndReleaser,
                "HEARRATE_INTERVAL"
            )
            val _columnIndexOfAvrHeartRate: Int = SQLiteStatementUtil.getColumnIndexOrThrow(
                _stmtAndReleaser,
                "AVR_HEART_RATE"
            )
            val _columnIndexOfMaxHeartRate: Int = SQLiteStatementUtil.getColumnIndexOrThrow(
                _stmtAndReleaser,
                "MAX_HEART_RATE"
            )
            val _columnIndexOfMinHeartRate: Int = SQLiteStatementUtil.getColumnIndexOrThrow(
                _stmtAndReleaser,
                "MIN_HEART_RATE"
            )
            val _columnIndexOfSportCounter: Int = SQLiteStatementUtil.getColumnIndexOrThrow(
                _stmtAndReleaser,
                "SPORTCOUNTER"
            )
            val _columnIndexOfSwimItem: Int = SQLiteStatementUtil.getColumnIndexOrThrow(
                _stmtAndReleaser,
                "SWIM_STYLE"
            )
            val _columnIndexOfSwim: Int = SQLiteStatementUtil.getColumnIndexOrThrow(
                _stmtAndReleaser,
                "SWOLF"
            )
            val _columnIndexOfTrip: Int = SQLiteStatementUtil.getColumnIndexOrThrow(
                _stmtAndReleaser,
                "TRIP_TIMES"
            )
            val _columnIndexOfPaddleCount: Int = SQLiteStatementUtil.getColumnIndexOrThrow(
                _stmtAndReleaser,
                "PADDLE_COUNT"
            )
            val _columnIndexOfPaddleSpeed: Int = SQLiteStatementUtil.getColumnIndexOrThrow(
                _stmtAndReleaser,
                "PADDLE_SPEED"
            )
            val _columnIndexOfHeartRateList: Int = SQLiteStatementUtil.getColumnIndexOrThrow(
                _stmtAndReleaser,
                "HEARTRATE"
            )
            val _columnIndexOfSpeedArray: Int = SQLiteStatementUtil.getColumnIndexOrThrow(
                _stmtAndReleaser,
                "SPEED_ARRAY"
            )
            val _columnIndexOfSpaceArray: Int = SQLiteStatementUtil.getColumnIndexOrThrow(
                _stmtAndReleaser,
                "SPACE_ARRAY"
            )
            val _columnIndexOfLatLngList: Int = SQLiteStatementUtil.getColumnIndexOrThrow(
                _stmtAndReleaser,
                "POINTS"
            )
            val _columnIndexOfGpsType: Int = SQLiteStatementUtil.getColumnIndexOrThrow(
                _stmtAndReleaser,
                "COORD_TYPE"
            )
            val _columnIndexOfIsLoadMap: Int = SQLiteStatementUtil.getColumnIndexOrThrow(
                _stmtAndReleaser,
                "POINTS_IS_LOAD"
            )
            val _columnIndexOfIsUpdate: Int = SQLiteStatementUtil.getColumnIndexOrThrow(
                _stmtAndReleaser,
                "IS_UPDATE"
            )
            val _columnIndexOfIsNoAllData: Int = SQLiteStatementUtil.getColumnIndexOrThrow(
                _stmtAndReleaser,
                "IS_NO_ALL_DATA"
            )
            val _columnIndexOfDataSource: Int = SQLiteStatementUtil.getColumnIndexOrThrow(
                _stmtAndReleaser,
                "DATA_SOURCE"
            )
            val _columnIndexOfAvgStepfrequency: Int = SQLiteStatementUtil.getColumnIndexOrThrow(
                _stmtAndReleaser,
                "AVG_STEP_FREQ"
            )
            val _columnIndexOfAvgStepstride: Int = SQLiteStatementUtil.getColumnIndexOrThrow(
                _stmtAndReleaser,
                "AVG_STEP_STRIDE"
            )
            val _columnIndexOfAscent: Int = SQLiteStatementUtil.getColumnIndexOrThrow(
                _stmtAndReleaser,
                "ASCENT"
            )
            val _columnIndexOfDescend: Int = SQLiteStatementUtil.getColumnIndexOrThrow(
                _stmtAndReleaser,
                "DESCEND"
            )
            val _columnIndexOfSwimmingPoolLength: Int = SQLiteStatementUtil.getColumnIndexOrThrow(
                _stmtAndReleaser,
                "SWIMMING_POOL_LENGTH"
            )
            val _columnIndexOfSwolfList: Int = SQLiteStatementUtil.getColumnIndexOrThrow(
                _stmtAndReleaser,
                "SWOLF_LIST"
            )
            val _columnIndexOfMaxContinuousNumber: Int = SQLiteStatementUtil.getColumnIndexOrThrow(
                _stmtAndReleaser,
                "MAX_CONSECUTIVE_JUMPS"
            )
            val _columnIndexOfTotalNumber: Int = SQLiteStatementUtil.getColumnIndexOrThrow(
                _stmtAndReleaser,
                "ROPE_TRIPS_COUNTS"
            )
            val _columnIndexOfMaxMet: Int = SQLiteStatementUtil.getColumnIndexOrThrow(
                _stmtAndReleaser,
                "MAX_MET"
            )
            val _columnIndexOfIsDelete: Int = SQLiteStatementUtil.getColumnIndexOrThrow(
                _stmtAndReleaser,
                "IS_DELETE"
            )
            val _columnIndexOfUnionSportKey: Int = SQLiteStatementUtil.getColumnIndexOrThrow(
                _stmtAndReleaser,
                "MOVING_TIME"
            )
            val _columnIndexOfLinkId: Int = SQLiteStatementUtil.getColumnIndexOrThrow(
                _stmtAndReleaser,
                "UNION_SPORT_KEY"
            )
            val _columnIndexOfPaceLapList: Int = SQLiteStatementUtil.getColumnIndexOrThrow(
                _stmtAndReleaser,
                "PACE_LAP_LIST"
            )
            val _columnIndexOfEffectInfo: Int = SQLiteStatementUtil.getColumnIndexOrThrow(
                _stmtAndReleaser,
                "EFFECT_INFO"
            )
            val _columnIndexOfSportsLoad: Int = SQLiteStatementUtil.getColumnIndexOrThrow(
                _stmtAndReleaser,
                "SPORTS_LOAD"
            )
            val _columnIndexOfRecoveryTime: Int = SQLiteStatementUtil.getColumnIndexOrThrow(
                _stmtAndReleaser,
                "RECOVERY_TIME"
            )
            val _columnIndexOfTrainingFeel: Int = SQLiteStatementUtil.getColumnIndexOrThrow(
                _stmtAndReleaser,
                "TRAINING_FEEL"
            )
            val _columnIndexOfPullTime: Int = SQLiteStatementUtil.getColumnIndexOrThrow(
                _stmtAndReleaser,
                "PULL_TIME"
            )
            val _columnIndexOfFreeTime: Int = SQLiteStatementUtil.getColumnIndexOrThrow(
                _stmtAndReleaser,
                "FREE_TIME"
            )
            // The result list starts empty and grows by one item per row. If nothing matches the
            // flag and range, it is returned empty.
            val _result: MutableList<SportTable> =
                ArrayList<SportTable>()
            // Each row is decoded using the indices resolved above, so a column's position in the
            // result does not affect which field receives it.
            while (_stmtAndReleaser.step()) {
                // The epoch value is null-checked before conversion so a NULL column reaches
                // DateConverter as null rather than as 0.
                val _tmpStartTime: Date
                val _tmpValue: Long?
                if (_stmtAndReleaser.isNull(_columnIndexOfStartTime)) {
                    _tmpValue = null
                } else {
                    _tmpValue = _stmtAndReleaser.getLong(_columnIndexOfStartTime)
                }
                _tmpStartTime = DateConverter.toDate(_tmpValue)
                val _tmpSportAddress: String?
                if (_stmtAndReleaser.isNull(_columnIndexOfSportAddress)) {
                    _tmpSportAddress = null
                } else {
                    _tmpSportAddress = _stmtAndReleaser.getText(_columnIndexOfSportAddress)
                }
                val _tmpEndTime: Date
                val _tmpValue_1: Long?
                if (_stmtAndReleaser.isNull(_columnIndexOfEndTime)) {
                    _tmpValue_1 = null
                } else {
                    _tmpValue_1 = _stmtAndReleaser.getLong(_columnIndexOfEndTime)
                }
                _tmpEndTime = DateConverter.toDate(_tmpValue_1)
                // These numeric columns are read without isNull, so NULL becomes 0, and toInt()
                // wraps any value outside the Int range.
                val _tmpSportTimeConsuming: Int
                _tmpSportTimeConsuming = _stmtAndReleaser.getLong(_columnIndexOfSportTimeConsuming).toInt()
                val _tmpSportType: Int
                _tmpSportType = _stmtAndReleaser.getLong(_columnIndexOfSportType).toInt()
                val _tmpSportStep: Int
                _tmpSportStep = _stmtAndReleaser.getLong(_columnIndexOfSportStep).toInt()
                val _tmpSportCalories: Int
                _tmpSportCalories = _stmtAndReleaser.getLong(_columnIndexOfSportCalories).toInt()
                val _tmpSportSpeed: Int
                _tmpSportSpeed = _stmtAndReleaser.getLong(_columnIndexOfSportSpeed).toInt()
                val _tmpSportTarget: String?
                if (_stmtAndReleaser.isNull(_columnIndexOfSportTarget)) {
                    _tmpSportTarget = null
                } else {
                    _tmpSportTarget = _stmtAndReleaser.getText(_columnIndexOfSportTarget)
                }
                val _tmpSportDistance: Float
                // DISTANCE is narrowed from Double to Float here, with the same precision loss as
                // in the positional reader.
                _tmpSportDistance = _stmtAndReleaser.getDouble(_columnIndexOfSportDistance).toFloat()
                val _tmpHeartRateInterval: Int
                _tmpHeartRateInterval = _stmtAndReleaser.getLong(_columnIndexOfHeartRateInterval).toInt()
                val _tmpAvrHeartRate: Int
                _tmpAvrHeartRate = _stmtAndReleaser.getLong(_columnIndexOfAvrHeartRate).toInt()
                val _tmpMaxHeartRate: Int
                _tmpMaxHeartRate = _stmtAndReleaser.getLong(_columnIndexOfMaxHeartRate).toInt()
                val _tmpMinHeartRate: Int
                _tmpMinHeartRate = _stmtAndReleaser.getLong(_columnIndexOfMinHeartRate).toInt()
                val _tmpSportCounter: Int
                _tmpSportCounter = _stmtAndReleaser.getLong(_columnIndexOfSportCounter).toInt()
                val _tmpSwimItem: Int
                _tmpSwimItem = _stmtAndReleaser.getLong(_columnIndexOfSwimItem).toInt()
                val _tmpSwim: Int
                _tmpSwim = _stmtAndReleaser.getLong(_columnIndexOfSwim).toInt()
                val _tmpTrip: Int
                _tmpTrip = _stmtAndReleaser.getLong(_columnIndexOfTrip).toInt()
                val _tmpPaddleCount: Int
                _tmpPaddleCount = _stmtAndReleaser.getLong(_columnIndexOfPaddleCount).toInt()
                val _tmpPaddleSpeed: Int
                _tmpPaddleSpeed = _stmtAndReleaser.getLong(_columnIndexOfPaddleSpeed).toInt()
                // The list-valued columns are stored as text. Each is read as nullable text and
                // passed to its converter: integerConverterEmpty for the integer arrays and
                // latlngConverter for POINTS.
                val _tmp_1: String?
                if (_stmtAndReleaser.isNull(_columnIndexOfHeartRateList)) {
                    _tmp_1 = null
                } else {
                    _tmp_1 = _stmtAndReleaser.getText(_columnIndexOfHeartRateList)
                }
                val _tmpHeartRateList = this.integerConverterEmpty.convertToEntityProperty(_tmp_1)
                val _tmp_2: String?
                if (_stmtAndReleaser.isNull(_columnIndexOfSpeedArray)) {
                    _tmp_2 = null
                } else {
                    _tmp_2 = _stmtAndReleaser.getText(_columnIndexOfSpeedArray)
                }
                val _tmpSpeedArray = this.integerConverterEmpty.convertToEntityProperty(_tmp_2)
                val _tmp_3: String?
                if (_stmtAndReleaser.isNull(_columnIndexOfSpaceArray)) {
                    _tmp_3 = null
                } else {
                    _tmp_3 = _stmtAndReleaser.getText(_columnIndexOfSpaceArray)
                }
                val _tmpSpacee = this.integerConverterEmpty.convertToEntityProperty(_tmp_3)
                val _tmp_4: String?
                if (_stmtAndReleaser.isNull(_columnIndexOfLatLngList)) {
                    _tmp_4 = null
                } else {
                    _tmp_4 = _stmtAndReleaser.getText(_columnIndexOfLatLngList)
                }
                val _tmpLatLngList = this.latlngConverter.convertToEntityProperty(_tmp_4)
                val _tmpGpsType: Int
                _tmpGpsType = _stmtAndReleaser.getLong(_columnIndexOfGpsType).toInt()
                // Stored integers become Booleans by != 0, so any non-zero value is true, and
                // NULL, read as 0, is false.
                val _tmpIsLoadMap: Boolean
                val _tmp_5: Int
                _tmp_5 = _stmtAndReleaser.getLong(_columnIndexOfIsLoadMap).toInt()
                _tmpIsLoadMap = _tmp_5 != 0
                val _tmpIsUpdate: Boolean
                val _tmp_6: Int
                _tmp_6 = _stmtAndReleaser.getLong(_columnIndexOfIsUpdate).toInt()
                _tmpIsUpdate = _tmp_6 != 0
                val _tmpIsNoAllData: Boolean
                val _tmp_7: Int
                _tmp_7 = _stmtAndReleaser.getLong(_columnIndexOfIsNoAllData).toInt()
                _tmpIsNoAllData = _tmp_7 != 0
                // DATA_SOURCE is checked with isNull so an absent source stays null and is not
                // confused with a stored 0.
                val _tmpDataSource: Int?
                if (_stmtAndReleaser.isNull(_columnIndexOfDataSource)) {
                    _tmpDataSource = null
                } else {
                    _tmpDataSource = _stmtAndReleaser.getLong(_columnIndexOfDataSource).toInt()
                }
                val _tmpAvgStepfrequency: Int
                _tmpAvgStepfrequency = _stmtAndReleaser.getLong(_columnIndexOfAvgStepfrequency).toInt()
                val _tmpAvgStepstride: Int
                _tmpAvgStepstride = _stmtAndReleaser.getLong(_columnIndexOfAvgStepstride).toInt()
                val _tmpAscent: Int
                _tmpAscent = _stmtAndReleaser.getLong(_columnIndexOfAscent).toInt()
                val _tmpDescend: Int
                _tmpDescend = _stmtAndReleaser.getLong(_columnIndexOfDescend).toInt()
                val _tmpSwimmingPoolLength: Int
                _tmpSwimmingPoolLength = _stmtAndReleaser.getLong(_columnIndexOfSwimmingPoolLength).toInt()
                val _tmp_8: String?
                if (_stmtAndReleaser.isNull(_columnIndexOfSwolfList)) {
                    _tmp_8 = null
                } else {
                    _tmp_8 = _stmtAndReleaser.getText(_columnIndexOfSwolfList)
                }
                // SWOLF_LIST uses the same integer-list converter as the heart-rate, speed and
                // space arrays.
                val _tmpSwolfList = this.integerConverterEmpty.convertToEntityProperty(_tmp_8)
                val _tmpMaxContinuousNumber: Int
                _tmpMaxContinuousNumber = _stmtAndReleaser.getLong(_columnIndexOfMaxContinuousNumber).toInt()
                val _tmpTotalNumber: Int
                _tmpTotalNumber = _stmtAndReleaser.getLong(_columnIndexOfTotalNumber).toInt()
                val _tmpMaxMet: Int
                _tmpMaxMet = _stmtAndReleaser.getLong(_columnIndexOfMaxMet).toInt()
                val _tmpIsDelete: Int
                _tmpIsDelete = _stmtAndReleaser.getLong(_columnIndexOfIsDelete).toInt()
                // This column is kept as a full Long with no narrowing to Int.
                val _tmpUnionSportKey: Long
                _tmpUnionSportKey = _stmtAndReleaser.getLong(_columnIndexOfUnionSportKey)
                val _tmpLinkId: String?
                if (_stmtAndReleaser.isNull(_columnIndexOfLinkId)) {
                    _tmpLinkId = null
                } else {
                    _tmpLinkId = _stmtAndReleaser.getText(_columnIndexOfLinkId)
                }
                val _tmp_9: String?
                if (_stmtAndReleaser.isNull(_columnIndexOfPaceLapList)) {
                    _tmp_9 = null
                } else {
                    _tmp_9 = _stmtAndReleaser.getText(_columnIndexOfPaceLapList)
                }
                // PACE_LAP_LIST is decoded by the same paceLapConverter instance used by the
                // positional reader.
                val _tmpPaceLapList = this.paceLapConverter.convertToEntityProperty(_tmp_9)
                val _tmpEffectInfo: String?
                if (_stmtAndReleaser.isNull(_columnIndexOfEffectInfo)) {
                    _tmpEffectInfo = null
                } else {
                    _tmpEffectInfo = _stmtAndReleaser.getText(_columnIndexOfEffectInfo)
                }
                val _tmpSportsLoad: String?
                if (_stmtAndReleaser.isNull(_columnIndexOfSportsLoad)) {
                    _tmpSportsLoad = null
                } else {
                    _tmpSportsLoad = _stmtAndReleaser.getText(_columnIndexOfSportsLoad)
                }
                val _tmpRecoveryTime: Int
                _tmpRecoveryTime = _stmtAndReleaser.getLong(_columnIndexOfRecoveryTime).toInt()
                // In this projection TRAINING_FEEL is read as nullable text, not as an integer.
                val _tmpTrainingFeel: String?
                if (_stmtAndReleaser.isNull(_columnIndexOfTrainingFeel)) {
                    _tmpTrainingFeel = null
                } else {
                    _tmpTrainingFeel = _stmtAndReleaser.getText(_columnIndexOfTrainingFeel)
                }
                val _tmpPullTime: Int
                _tmpPullTime = _stmtAndReleaser.getLong(_columnIndexOfPullTime).toInt()
                val _tmpFreeTime: Int
                _tmpFreeTime = _stmtAndReleaser.getLong(_columnIndexOfFreeTime).toInt()
                // SportTable is built positionally. The argument order must match its constructor
                // parameters, because neighbouring parameters of the same type would accept
                // swapped values without a compile error.
                val _item: SportTable =
                    SportTable(
                        _tmpStartTime,
                        _tmpSportAddress,
                        _tmpEndTime,
                        _tmpSportTimeConsuming,
                        _tmpSportType,
                        _tmpSportStep,
                        _tmpSportCalories,
                        _tmpSportSpeed,
                        _tmpSportTarget,
                        _tmpSportDistance,
                        _tmpHeartRateInterval,
                        _tmpAvrHeartRate,
                        _tmpMaxHeartRate,
                        _tmpMinHeartRate,
                        _tmpSportCounter,
                        _tmpSwimItem,
                        _tmpSwim,
                        _tmpTrip,
                        _tmpPaddleCount,
                        _tmpPaddleSpeed,
                        _tmpHeartRateList,
                        _tmpSpeedArray,
                        _tmpSpacee,
                        _tmpLatLngList,
                        _tmpGpsType,
                        _tmpIsLoadMap,
                        _tmpIsUpdate,
                        _tmpIsNoAllData,
                        _tmpDataSource,
                        _tmpAvgStepfrequency,
                        _tmpAvgStepstride,
                        _tmpAscent,
                        _tmpDescend,
                        _tmpSwimmingPoolLength,
                        _tmpSwolfList,
                        _tmpMaxContinuousNumber,
                        _tmpTotalNumber,
                        _tmpMaxMet,
                        _tmpIsDelete,
                        _tmpUnionSportKey,
                        _tmpLinkId,
                        _tmpPaceLapList,
                        _tmpEffectInfo,
                        _tmpSportsLoad,
                        _tmpRecoveryTime,
                        _tmpTrainingFeel,
                        _tmpPullTime,
                        _tmpFreeTime
                    )
                // Items are appended in the order the statement returns rows, so any ordering
                // comes only from the query itself.
                _result.add(_item)
            }
            return _result
        } finally {
            // The statement is closed whether the loop finishes or a column lookup or getter
            // throws, so no prepared statement is left open on the connection.
            _stmtAndReleaser.close()
        }
    }

}
