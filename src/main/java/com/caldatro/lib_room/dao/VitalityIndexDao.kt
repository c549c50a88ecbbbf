/*
 * Declares the Room queries for VITALITY_INDEX_TABLE, all keyed or ordered by RECORD_DATE. It
 * offers newest-first reads, a LiveData of the latest row, inserts that either replace or ignore
 * on conflict, and deletes of every row or of every row from a date onward.
 */
package com.caldatro.lib_room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.caldatro.lib_room.table.VitalityIndexTable

@Dao
interface VitalityIndexDao {
    @Query("SELECT * FROM VITALITY_INDEX_TABLE ORDER BY RECORD_DATE DESC")
    fun getAllOrderDesc(): List<VitalityIndexTable>

    @Query("SELECT * FROM VITALITY_INDEX_TABLE ORDER BY RECORD_DATE DESC LIMIT 1")
    fun getLatestLiveData(): LiveData<VitalityIndexTable?>

    @Query("SELECT * FROM VITALITY_INDEX_TABLE ORDER BY RECORD_DATE DESC LIMIT :size")
    fun getDataOrderDesc(size: Int): List<VitalityIndexTable>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: VitalityIndexTable)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertList(items: List<VitalityIndexTable>)

    /**
     * Rows whose key already exists are skipped and the stored row is kept, unlike insert and
     * insertList, which overwrite it.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertIgnore(item: List<VitalityIndexTable>)

    @Query("SELECT * FROM VITALITY_INDEX_TABLE WHERE RECORD_DATE = :date")
    fun getDataByDate(date: Long): VitalityIndexTable?

    @Delete
    fun delete(item: VitalityIndexTable)

    @Query("DELETE FROM VITALITY_INDEX_TABLE")
    fun deleteAllData()

    /**
     * The bound is inclusive, so a row whose RECORD_DATE equals date is deleted too.
     */
    @Query("DELETE FROM VITALITY_INDEX_TABLE WHERE RECORD_DATE >= :date")
    fun deleteForGeRecordData(date: Long)

    @Query("SELECT * FROM VITALITY_INDEX_TABLE WHERE RECORD_DATE >= :startDate AND RECORD_DATE < :endDate ORDER BY RECORD_DATE DESC")
    fun getDataByRange(startDate: Long, endDate: Long): List<VitalityIndexTable>

    /**
     * Both bounds are exclusive, unlike getDataByRange, which includes startDate, so a row stamped
     * exactly startTime is left out.
     */
    @Query("SELECT * FROM VITALITY_INDEX_TABLE WHERE RECORD_DATE > :startTime and  RECORD_DATE <:endTime ")
    fun getAllStartTime2EndTime(startTime: Long, endTime: Long): List<VitalityIndexTable>
}
