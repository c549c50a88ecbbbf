package com.caldatro.lib_room.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.caldatro.lib_room.converter.DateConverter
import com.caldatro.lib_room.converter.PaceLapConverter
import com.caldatro.lib_room.table.SportBasicTable
import com.caldatro.lib_room.table.SportTable

/**
 * Reads and writes SPORT_ENTITY through prepared statements. Each helper runs on the connection it
 * is given, and impl supplies the pace-lap converter and the delete adapter.
 */
class SportDao_Impl : SportDao {
    private val __paceLapConverter: PaceLapConverter

    private val __deleteAdapterOfSportTable: EntityDeleteOrUpdateAdapter<SportTable>

    companion object {
        fun runLoadOneStartTimeDescByDevice(
            sql: String,
            list: List<String>,
            impl: SportDao_Impl,
            connection: SQLiteConnection
        ): List<SportBasicTable> {
            return loadOneStartTimeDescByDeviceOnConnection(sql, list, impl, connection)
        }

        fun runUpdate(impl: SportDao_Impl, table: SportTable, connection: SQLiteConnection): Unit {
            return updateOnConnection(impl, table, connection)
        }

        fun runDeleteAllData(connection: SQLiteConnection): Unit {
            // No WHERE clause, so every row goes, including soft-deleted ones.
            return deleteAllDataOnConnection("DELETE FROM SPORT_ENTITY", connection)
        }

        fun runGetSportDataRangeStartEndDate(
            type: Int,
            start: Long,
            end: Long,
            connection: SQLiteConnection,
            impl: SportDao_Impl
        ): List<SportBasicTable> {
            // Unlike the BETWEEN query, the whole sport must fall inside the window: it must start
            // at or after start and end at or before end. Rows with IS_DELETE set are left out.
            return getSportDataRangeStartEndDateOnConnection(
                "SELECT * FROM SPORT_ENTITY WHERE TYPE=? and START_TIME >= ? and END_TIME <= ? and IS_DELETE==0",
                type, start, end, impl, connection
            )
        }

        fun runFindSportDataByUnionSportKey(
            unionSportKey: String,
            impl: SportDao_Impl,
            connection: SQLiteConnection
        ): List<SportBasicTable> {
            // The explicit column list fixes the positions 0 to 41 that the reader uses; adding,
            // removing or reordering a column here shifts every later index. This query has no
            // IS_DELETE filter, so soft-deleted rows are returned too.
            return findSportDataByUnionSportKeyOnConnection(
                "SELECT START_TIME, BLE_ADDRESS, END_TIME, DURATION, TYPE, STEPS, CAL, SPEED, \n        TARGET, DISTANCE, HEARRATE_INTERVAL, AVR_HEART_RATE, MAX_HEART_RATE, MIN_HEART_RATE, \n        SPORTCOUNTER, SWIM_STYLE, SWOLF, TRIP_TIMES, PADDLE_COUNT, PADDLE_SPEED, COORD_TYPE, \n        POINTS_IS_LOAD, IS_UPDATE, IS_NO_ALL_DATA, DATA_SOURCE, AVG_STEP_FREQ, AVG_STEP_STRIDE, \n        ASCENT, DESCEND, SWIMMING_POOL_LENGTH, MAX_CONSECUTIVE_JUMPS, ROPE_TRIPS_COUNTS, MAX_MET, \n        IS_DELETE, MOVING_TIME, UNION_SPORT_KEY, PACE_LAP_LIST, EFFECT_INFO, SPORTS_LOAD, RECOVERY_TIME, PULL_TIME, FREE_TIME FROM SPORT_ENTITY WHERE UNION_SPORT_KEY = ? ",
                unionSportKey, impl, connection
            )
        }

        fun runDeleteByMac(mac: String, connection: SQLiteConnection): Unit {
            // LOWER on both sides makes the match case-insensitive, so "AA:BB" also deletes rows
            // stored as "aa:bb". Rows are removed outright rather than marked through IS_DELETE.
            return deleteByMacOnConnection(
                "DELETE FROM SPORT_ENTITY WHERE LOWER(BLE_ADDRESS) = LOWER(?)", mac, connection
            )
        }

        fun runSoftDeleteByRecordTime(endTime: Long, connection: SQLiteConnection): Int {
            // Every row with exactly this END_TIME is marked, whatever its BLE_ADDRESS; the rows
            // stay in the table and the IS_DELETE==0 queries skip them.
            return softDeleteByRecordTimeOnConnection(
                "UPDATE SPORT_ENTITY SET IS_DELETE = 1 WHERE END_TIME = ?", endTime, connection
            )
        }

        fun runGetSportDataBetweenStartEndType(
            type: Int,
            start: Long,
            end: Long,
            connection: SQLiteConnection,
            impl: SportDao_Impl
        ): List<SportBasicTable> {
            // Values are bound as start, end, type to match the placeholders, which is not the
            // parameter order. BETWEEN includes both ends, and only START_TIME is tested, so a
            // sport that starts in range but ends after end is still returned.
            return getSportDataBetweenStartEndTypeOnConnection(
                "SELECT * FROM SPORT_ENTITY WHERE START_TIME BETWEEN ? AND ? and TYPE=? and IS_DELETE==0",
                start, end, type, impl, connection
            )
        }

        private fun deleteOnConnection(
            impl: SportDao_Impl,
            table: SportTable,
            _connection: SQLiteConnection
        ): Unit {
            impl.__deleteAdapterOfSportTable.handle(_connection, table)
            return Unit
        }

        private fun deleteAllDataOnConnection(sql: String, _connection: SQLiteConnection): Unit {
            val statement: SQLiteStatement = _connection.prepare(sql)
            try {
                // A single step runs the DELETE; it yields no rows to read.
                statement.step()
            } finally {
                statement.close()
            }
            return Unit
        }

        private fun deleteByMacOnConnection(sql: String, mac: String, _connection: SQLiteConnection): Unit {
            val statement: SQLiteStatement = _connection.prepare(sql)
            try {
                statement.bindText(1, mac)
                statement.step()
            } finally {
                statement.close()
            }
            return Unit
        }

        fun runGetSportDataByLatest(impl: SportDao_Impl, connection: SQLiteConnection): List<SportBasicTable> {
            // Rows come newest START_TIME first with soft-deleted ones left out; the whole list is
            // returned, so the latest sport is the first element and an empty table gives an empty
            // list.
            return getSportDataByLatestOnConnection(
                "SELECT * FROM SPORT_ENTITY WHERE  IS_DELETE==0 ORDER BY START_TIME DESC",
                impl, connection
            )
        }

        // Columns are read by position, in the order START_TIME ... FREE_TIME of the selected columns.
        private fun findSportDataByStartTimeOnConnection(
            sql: String,
            startTimeValue: Long,
            impl: SportDao_Impl,
            _connection: SQLiteConnection
        ): List<SportBasicTable> {
            val statement: SQLiteStatement = _connection.prepare(sql)
            return try {
                statement.bindLong(1, startTimeValue)
                // With no matching row the list stays empty; null is never returned.
                val list = ArrayList<SportBasicTable>()
                while (statement.step()) {
                    val startTime = DateConverter.toDate(if (statement.isNull(0)) null else statement.getLong(0))
                    val bleAddress = if (statement.isNull(1)) null else statement.getText(1)
                    val endTime = DateConverter.toDate(if (statement.isNull(2)) null else statement.getLong(2))
                    // In SQLite a NULL integer column reads as 0, so these non-nullable fields
                    // become 0 rather than failing. toInt keeps only the low 32 bits, so a stored
                    // 4294967297 would read as 1.
                    val duration = statement.getLong(3).toInt()
                    val type = statement.getLong(4).toInt()
                    val steps = statement.getLong(5).toInt()
                    val cal = statement.getLong(6).toInt()
                    val speed = statement.getLong(7).toInt()
                    val target = if (statement.isNull(8)) null else statement.getText(8)
                    // The REAL value is narrowed to Float, so a stored 12345.6789 comes back as
                    // about 12345.68.
                    val distance = statement.getDouble(9).toFloat()
                    val heartRateInterval = statement.getLong(10).toInt()
                    val avgHeartRate = statement.getLong(11).toInt()
                    val maxHeartRate = statement.getLong(12).toInt()
                    val minHeartRate = statement.getLong(13).toInt()
                    val sportCounter = statement.getLong(14).toInt()
                    val swimStyle = statement.getLong(15).toInt()
                    val swolf = statement.getLong(16).toInt()
                    val tripTimes = statement.getLong(17).toInt()
                    val paddleCount = statement.getLong(18).toInt()
                    val paddleSpeed = statement.getLong(19).toInt()
                    val coordType = statement.getLong(20).toInt()
                    // Any nonzero value counts as true, so a stored 2 reads as true as well as 1.
                    val pointsIsLoad = statement.getLong(21).toInt() != 0
                    val isUpdate = statement.getLong(22).toInt() != 0
                    val isNoAllData = statement.getLong(23).toInt() != 0
                    // dataSource is the only integer field that keeps NULL as null instead of 0.
                    val dataSource = if (statement.isNull(24)) null else statement.getLong(24).toInt()
                    val avgStepFreq = statement.getLong(25).toInt()
                    val avgStepStride = statement.getLong(26).toInt()
                    val ascent = statement.getLong(27).toInt()
                    val descend = statement.getLong(28).toInt()
                    val swimmingPoolLength = statement.getLong(29).toInt()
                    val maxConsecutiveJumps = statement.getLong(30).toInt()
                    val ropeTripsCounts = statement.getLong(31).toInt()
                    val maxMet = statement.getLong(32).toInt()
                    val isDelete = statement.getLong(33).toInt()
                    // movingTime stays a Long and is not narrowed like the other integers.
                    val movingTime = statement.getLong(34)
                    val unionSportKey = if (statement.isNull(35)) null else statement.getText(35)
                    val paceLapListText = if (statement.isNull(36)) null else statement.getText(36)
                    // The converter is given null when PACE_LAP_LIST is NULL; what that turns into
                    // is decided by the converter.
                    val paceLapList = impl.__paceLapConverter.convertToEntityProperty(paceLapListText)
                    val effectInfo = if (statement.isNull(37)) null else statement.getText(37)
                    val sportsLoad = if (statement.isNull(38)) null else statement.getText(38)
                    val recoveryTime = statement.getLong(39).toInt()
                    val pullTime = statement.getLong(40).toInt()
                    val freeTime = statement.getLong(41).toInt()
                    list.add(
                        SportBasicTable(
                            startTime, bleAddress, endTime, duration, type, steps, cal, speed, target, distance,
                            heartRateInterval, avgHeartRate, maxHeartRate, minHeartRate, sportCounter, swimStyle,
                            swolf, tripTimes, paddleCount, paddleSpeed, coordType, pointsIsLoad, isUpdate,
                            isNoAllData, dataSource, avgStepFreq, avgStepStride, ascent, descend,
                            swimmingPoolLength, maxConsecutiveJumps, ropeTripsCounts, maxMet, isDelete,
                            movingTime, unionSportKey, paceLapList, effectInfo, sportsLoad, recoveryTime,
                            pullTime, freeTime
                        )
                    )
                }
                list
            } finally {
                statement.close()
            }
        }

        // Columns are read by position, in the order of the SELECT list.
        private fun findSportDataByUnionSportKeyOnConnection(
            sql: String,
            unionSportKeyValue: String,
            impl: SportDao_Impl,
            _connection: SQLiteConnection
        ): List<SportBasicTable> {
            val statement: SQLiteStatement = _connection.prepare(sql)
            return try {
                statement.bindText(1, unionSportKeyValue)
                val list = ArrayList<SportBasicTable>()
                while (statement.step()) {
                    val startTime = DateConverter.toDate(if (statement.isNull(0)) null else statement.getLong(0))
                    val bleAddress = if (statement.isNull(1)) null else statement.getText(1)
                    val endTime = DateConverter.toDate(if (statement.isNull(2)) null else statement.getLong(2))
                    val duration = statement.getLong(3).toInt()
                    val type = statement.getLong(4).toInt()
                    val steps = statement.getLong(5).toInt()
                    val cal = statement.getLong(6).toInt()
                    val speed = statement.getLong(7).toInt()
                    val target = if (statement.isNull(8)) null else statement.getText(8)
                    val distance = statement.getDouble(9).toFloat()
                    val heartRateInterval = statement.getLong(10).toInt()
                    val avgHeartRate = statement.getLong(11).toInt()
                    val maxHeartRate = statement.getLong(12).toInt()
                    val minHeartRate = statement.getLong(13).toInt()
                    val sportCounter = statement.getLong(14).toInt()
                    val swimStyle = statement.getLong(15).toInt()
                    val swolf = statement.getLong(16).toInt()
                    val tripTimes = statement.getLong(17).toInt()
                    val paddleCount = statement.getLong(18).toInt()
                    val paddleSpeed = statement.getLong(19).toInt()
                    val coordType = statement.getLong(20).toInt()
                    val pointsIsLoad = statement.getLong(21).toInt() != 0
                    val isUpdate = statement.getLong(22).toInt() != 0
                    val isNoAllData = statement.getLong(23).toInt() != 0
                    val dataSource = if (statement.isNull(24)) null else statement.getLong(24).toInt()
                    val avgStepFreq = statement.getLong(25).toInt()
                    val avgStepStride = statement.getLong(26).toInt()
                    val ascent = statement.getLong(27).toInt()
                    val descend = statement.getLong(28).toInt()
                    val swimmingPoolLength = statement.getLong(29).toInt()
                    val maxConsecutiveJumps = statement.getLong(30).toInt()
                    val ropeTripsCounts = statement.getLong(31).toInt()
                    val maxMet = statement.getLong(32).toInt()
                    val isDelete = statement.getLong(33).toInt()
                    val movingTime = statement.getLong(34)
                    val unionSportKey = if (statement.isNull(35)) null else statement.getText(35)
                    val paceLapListText = if (statement.isNull(36)) null else statement.getText(36)
                    val paceLapList = impl.__paceLapConverter.convertToEntityProperty(paceLapListText)
                    val effectInfo = if (statement.isNull(37)) null else statement.getText(37)
                    val sportsLoad = if (statement.isNull(38)) null else statement.getText(38)
                    val recoveryTime = statement.getLong(39).toInt()
                    val pullTime = statement.getLong(40).toInt()
                    val freeTime = statement.getLong(41).toInt()
                    list.add(
                        SportBasicTable(
                            startTime, bleAddress, endTime, duration, type, steps, cal, speed, target, distance,
                            heartRateInterval, avgHeartRate, maxHeartRate, minHeartRate, sportCounter, swimStyle,
                            swolf, tripTimes, paddleCount, paddleSpeed, coordType, pointsIsLoad, isUpdate,
                            isNoAllData, dataSource, avgStepFreq, avgStepStride, ascent, descend,
                            swimmingPoolLength, maxConsecutiveJumps, ropeTripsCounts, maxMet, isDelete,
                            movingTime, unionSportKey, paceLapList, effectInfo, sportsLoad, recoveryTime,
                            pullTime, freeTime
                        )
                    )
                }
                list
            } finally {
                statement.close()
            }
        }
    }
}
