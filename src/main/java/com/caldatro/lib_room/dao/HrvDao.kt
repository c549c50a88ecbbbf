/*
 * Declares the Room queries for HRV_TABLE, keyed by RECORD_DATE. The queries read the newest N
 * rows, the newest row, the newest row with a positive average, one exact date or a time window.
 * Writes upsert by key and delete by row, by date cutoff or all rows.
 */
package com.caldatro.lib_room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.caldatro.lib_room.table.HrvTable

@Dao
interface HrvDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: HrvTable)

    /**
     * Each item whose key clashes with a stored row replaces that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertList(items: List<HrvTable>)

    @Delete
    fun delete(item: HrvTable)

    @Query("DELETE FROM HRV_TABLE")
    fun deleteAllData()

    /**
     * Newest first, capped at size: a size of 7 gives the seven latest rows and 0 gives an empty
     * list.
     */
    @Query("SELECT * FROM HRV_TABLE ORDER BY RECORD_DATE DESC LIMIT :size")
    fun getDataOrderDesc( size: Int): List<HrvTable>


    @Query("SELECT * FROM HRV_TABLE ORDER BY RECORD_DATE DESC")
    fun getAllOrderDesc(): List<HrvTable>
    
    /**
     * 获取最新的一条数据（用于 LiveData）
     */
    @Query("SELECT * FROM HRV_TABLE ORDER BY RECORD_DATE DESC LIMIT 1")
    fun getLatestLiveData(): androidx.lifecycle.LiveData<HrvTable?>

    //获取最新的一条不为0的数据
    @Query("SELECT * FROM HRV_TABLE " + " WHERE AVG_HRV > 0 " + " ORDER BY RECORD_DATE DESC")
    fun getLatestAvgGe0Desc(): HrvTable?

    @Query("SELECT * FROM HRV_TABLE WHERE RECORD_DATE = :date")
    fun getDataByDate(date: Long): HrvTable?

    @Query("SELECT * FROM HRV_TABLE WHERE RECORD_DATE >= :startDate AND RECORD_DATE < :endDate ORDER BY RECORD_DATE DESC")
    fun getDataByRange(startDate: Long, endDate: Long): List<HrvTable>


    /**
     * Both bounds are exclusive and results are unordered, unlike getDataByRange, which includes
     * startDate and sorts newest first.
     */
    @Query("SELECT * FROM HRV_TABLE WHERE RECORD_DATE > :startTime and  RECORD_DATE <:endTime ")
    fun getAllStartTime2EndTime(startTime: Long, endTime: Long): List<HrvTable>

    /**
     * The cutoff is inclusive: the row dated exactly date goes too, along with everything later.
     */
    @Query("DELETE FROM HRV_TABLE WHERE RECORD_DATE >= :date")
    fun deleteForGeRecordData(date: Long)
}
