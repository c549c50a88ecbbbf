/*
 * Declares the Room queries for SLEEP_DATA_ENTITY: replacing inserts, reads ordered newest
 * RECORD_DATE first, date and range lookups, LiveData views that update when the table changes,
 * and deletes by date, by BLE_ADDRESS or of every row.
 */
package com.caldatro.lib_room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.caldatro.lib_room.table.SleepDataTable

@Dao
interface SleepDataDao {
    /**
     * A row whose key clashes with an existing row replaces that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: SleepDataTable)

    @Query("SELECT * FROM SLEEP_DATA_ENTITY ORDER BY RECORD_DATE DESC")
    fun getAll(): List<SleepDataTable>

    @Query("DELETE FROM SLEEP_DATA_ENTITY")
    fun deleteAllData()

    @Query("SELECT * FROM SLEEP_DATA_ENTITY ORDER BY RECORD_DATE DESC")
    fun getAllOrderDesc(): List<SleepDataTable>

    /**
     * Returns null when the table is empty.
     */
    @Query("SELECT * FROM SLEEP_DATA_ENTITY ORDER BY RECORD_DATE DESC LIMIT 1")
    fun getSleepLatestData(): SleepDataTable?

    @Query("SELECT * FROM SLEEP_DATA_ENTITY WHERE RECORD_DATE = :date")
    fun getSleepDataByDate(date: Long): SleepDataTable?

    @Query("SELECT * FROM SLEEP_DATA_ENTITY ORDER BY RECORD_DATE DESC LIMIT 1")
    fun getOneOrderDesc(): List<SleepDataTable>

    /**
     * Rows come newest first, so the first row Room maps is the latest record.
     */
    @Query("SELECT * FROM SLEEP_DATA_ENTITY ORDER BY RECORD_DATE DESC LIMIT :count")
    fun getSleepLatestLiveData(count: Int): LiveData<SleepDataTable>

    /**
     * Both bounds are exclusive: with start 100 and end 200, rows at 100 and 200 are left out.
     */
    @Query("SELECT * FROM SLEEP_DATA_ENTITY WHERE RECORD_DATE > :startTime and  RECORD_DATE <:endTime ")
    fun getAllStartTime2EndTime(startTime: Long, endTime: Long): List<SleepDataTable>

    /**
     * The bound is inclusive, so the row at exactly date is deleted as well.
     */
    @Query("DELETE FROM SLEEP_DATA_ENTITY WHERE RECORD_DATE >= :date")
    fun deleteForGeRecordData(date: Long)

    @Query("SELECT * FROM SLEEP_DATA_ENTITY WHERE RECORD_DATE = :date")
    fun getSleepLiveDataByDate(date: Long): LiveData<SleepDataTable>

    @Query("DELETE FROM SLEEP_DATA_ENTITY WHERE BLE_ADDRESS = (:address)")
    fun deleteByMac(address: String)

    /**
     * This is a REPLACE insert, so any item with no existing row is added rather than skipped.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun updateIsUpload(item: List<SleepDataTable>)

    /**
     * Returns only the rows whose isUpdate flag equals 1.
     */
    @Query("SELECT * FROM SLEEP_DATA_ENTITY WHERE isUpdate = 1 ORDER BY RECORD_DATE DESC")
    fun getUpdateData(): List<SleepDataTable>
}
