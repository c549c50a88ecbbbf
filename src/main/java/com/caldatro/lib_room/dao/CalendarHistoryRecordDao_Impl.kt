/*
 * Reads and clears the CALENDAR_HISTROY_RECORD_ENDITY table over Room's connection API. Each
 * public method hands a lambda to performBlocking, which supplies a SQLiteConnection. The lambda
 * calls a companion helper that prepares the SQL, steps it and closes the statement through use.
 * Loading maps each row to CalendarHistoryRecordTable: two nullable long columns go through
 * DateConverter, and four nullable text columns go through the instance's StringConverter.
 */
package com.caldatro.lib_room.dao

import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import com.caldatro.lib_room.converter.DateConverter
import com.caldatro.lib_room.converter.StringConverter
import com.caldatro.lib_room.table.CalendarHistoryRecordTable
import java.util.Date
import kotlin.reflect.KClass

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "LocalVariableName")
public class CalendarHistoryRecordDao_Impl(
    __db: RoomDatabase,
) : CalendarHistoryRecordDao {
    private val __db: RoomDatabase

    /**
     * Held per instance, so the companion loader receives the DAO as _this to reach it.
     */
    private val __stringConverter: StringConverter = StringConverter()
    init {
        this.__db = __db
    }

    public override fun deleteAllData() {
        // The arguments false, true ask for a writable connection inside a transaction.
        return performBlocking(__db, false, true) { _connection ->
            val _result: Unit = executeDeleteAllCalendarRecords(_connection)
            _result
        }
    }

    /**
     * Uses a read-only connection without a transaction and returns every row of the table, in no
     * defined order since the query has no ORDER BY.
     */
    public override fun loadSleepTable(): List<CalendarHistoryRecordTable> = performBlocking(__db,
        true, false) { _connection ->
        val _result: List<CalendarHistoryRecordTable> = executeLoadSleepTable(this@CalendarHistoryRecordDao_Impl,
            _connection)
        _result
    }

    public companion object {
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()

        /**
         * A single step runs the DELETE, and use closes the statement even if the step throws.
         */
        private fun executeDeleteAllCalendarRecords(_connection: SQLiteConnection) {
            val _sql: String = "DELETE FROM CALENDAR_HISTROY_RECORD_ENDITY"
            _connection.prepare(_sql).use { _stmt ->
                _stmt.step()
            }
        }

        internal fun executeLoadSleepTable(_this: CalendarHistoryRecordDao_Impl,
                _connection: SQLiteConnection): List<CalendarHistoryRecordTable> {
            val _sql: String = "SELECT * FROM CALENDAR_HISTROY_RECORD_ENDITY"
            _connection.prepare(_sql).use { _stmt ->
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
                val _columnIndexOfStartDate: Int = getColumnIndexOrThrow(_stmt, "START_DATE")
                val _columnIndexOfEndDate: Int = getColumnIndexOrThrow(_stmt, "END_DATE")
                val _columnIndexOfStepDateList: Int = getColumnIndexOrThrow(_stmt, "STEP_DATE_LIST")
                val _columnIndexOfSleepDateList: Int = getColumnIndexOrThrow(_stmt, "SLEEP_DATE_LIST")
                val _columnIndexOfHrmDateList: Int = getColumnIndexOrThrow(_stmt, "HRM_DATE_LIST")
                val _columnIndexOfSpO2DateList: Int = getColumnIndexOrThrow(_stmt, "SPO2_DATE_LIST")
                val _result: MutableList<CalendarHistoryRecordTable> =
                        mutableListOf<CalendarHistoryRecordTable>()
                // step returns false after the last row, so an empty table gives an empty list.
                while (_stmt.step()) {
                    val _item: CalendarHistoryRecordTable
                    val _tmpId: Long
                    // _id is read without a null check, so it is treated as always present.
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    val _tmpStartDate: Date?
                    val _tmp: Long?
                    if (_stmt.isNull(_columnIndexOfStartDate)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getLong(_columnIndexOfStartDate)
                    }
                    _tmpStartDate = DateConverter.toDate(_tmp)
                    val _tmpEndDate: Date?
                    val _tmp_1: Long?
                    if (_stmt.isNull(_columnIndexOfEndDate)) {
                        _tmp_1 = null
                    } else {
                        _tmp_1 = _stmt.getLong(_columnIndexOfEndDate)
                    }
                    _tmpEndDate = DateConverter.toDate(_tmp_1)
                    val _tmpStepDateList: List<String>?
                    val _tmp_2: String?
                    if (_stmt.isNull(_columnIndexOfStepDateList)) {
                        _tmp_2 = null
                    } else {
                        _tmp_2 = _stmt.getText(_columnIndexOfStepDateList)
                    }
                    // The same null-or-text pattern repeats for all four list columns, and the
                    // converter decides what a null or a text value becomes.
                    _tmpStepDateList =
                            _this.__stringConverter.convertToEntityProperty(_tmp_2)
                    val _tmpSleepDateList: List<String>?
                    val _tmp_3: String?
                    if (_stmt.isNull(_columnIndexOfSleepDateList)) {
                        _tmp_3 = null
                    } else {
                        _tmp_3 = _stmt.getText(_columnIndexOfSleepDateList)
                    }
                    _tmpSleepDateList =
                            _this.__stringConverter.convertToEntityProperty(_tmp_3)
                    val _tmpHrmDateList: List<String>?
                    val _tmp_4: String?
                    if (_stmt.isNull(_columnIndexOfHrmDateList)) {
                        _tmp_4 = null
                    } else {
                        _tmp_4 = _stmt.getText(_columnIndexOfHrmDateList)
                    }
                    _tmpHrmDateList =
                            _this.__stringConverter.convertToEntityProperty(_tmp_4)
                    val _tmpSpO2DateList: List<String>?
                    val _tmp_5: String?
                    if (_stmt.isNull(_columnIndexOfSpO2DateList)) {
                        _tmp_5 = null
                    } else {
                        _tmp_5 = _stmt.getText(_columnIndexOfSpO2DateList)
                    }
                    _tmpSpO2DateList =
                            _this.__stringConverter.convertToEntityProperty(_tmp_5)
                    // Constructor arguments follow the entity's order: id, start date, end date,
                    // then the STEP, SLEEP, HRM and SPO2 lists.
                    _item =
                            CalendarHistoryRecordTable(_tmpId,_tmpStartDate,_tmpEndDate,_tmpStepDateList,_tmpSleepDateList,_tmpHrmDateList,_tmpSpO2DateList)
                    _result += _item
                }
                return _result
            }
        }
    }
}
