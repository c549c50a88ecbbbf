/*
 * Only clears or reads the whole CALENDAR_HISTROY_RECORD_ENDITY table; loadSleepTable returns
 * every row, unfiltered and unordered.
 */
package com.caldatro.lib_room.dao

import androidx.room.Dao
import androidx.room.Query
import com.caldatro.lib_room.table.CalendarHistoryRecordTable

@Dao
interface CalendarHistoryRecordDao {
    @Query("DELETE FROM CALENDAR_HISTROY_RECORD_ENDITY")
    fun deleteAllData()

    @Query("SELECT * FROM CALENDAR_HISTROY_RECORD_ENDITY")
    fun loadSleepTable(): List<CalendarHistoryRecordTable>
}
