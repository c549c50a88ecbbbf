/*
 * Declares the Room queries for WEIGHT_ENTITY: inserts that replace clashing rows, physical
 * deletes, and reads that mostly keep only rows whose IS_DEL is 0. The reads come either as
 * one-off lists and counts or as LiveData that emits again when the table changes.
 */
package com.caldatro.lib_room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.caldatro.lib_room.table.WeightTable

@Dao
interface WeightDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: WeightTable?)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertList(item: List<WeightTable?>?)

    @Query("DELETE FROM WEIGHT_ENTITY")
    fun deleteAllData()

    @Delete
    fun delete(item: WeightTable?)

    @Query("SELECT COUNT(*) FROM WEIGHT_ENTITY  WHERE IS_DEL = 0")
    fun getWeightCount(): Long

    /**
     * Rows with a RECORD_TIME of 0 or less are left out here. getDataOrderDesc keeps them and
     * returns at most size of the newest rows up to currentTime.
     */
    @Query("SELECT * FROM WEIGHT_ENTITY WHERE IS_DEL = 0 AND RECORD_TIME > 0 AND RECORD_TIME <= :currentTime ORDER BY RECORD_TIME DESC")
    fun getAllOrderDesc(currentTime: Long): List<WeightTable>

    @Query("SELECT * FROM WEIGHT_ENTITY WHERE IS_DEL = 0 AND RECORD_TIME <= :currentTime ORDER BY RECORD_TIME DESC LIMIT :size")
    fun getDataOrderDesc(size: Int, currentTime: Long): List<WeightTable>

    /**
     * The range is half-open: startDate is included and endDate is not.
     */
    @Query("SELECT * FROM WEIGHT_ENTITY WHERE IS_DEL = 0 AND RECORD_TIME >= :startDate AND RECORD_TIME < :endDate ORDER BY RECORD_TIME ASC")
    fun getDataByRange(startDate: Long, endDate: Long): List<WeightTable>

    @Query("SELECT * FROM WEIGHT_ENTITY WHERE IS_UPLOAD = 0 AND IS_DEL = 0 ")
    fun getNotUploadData(): List<WeightTable>

    /**
     * Matches the exact timestamp without the IS_DEL filter, and returns null when no row has it.
     */
    @Query("SELECT * FROM WEIGHT_ENTITY WHERE RECORD_TIME = :date")
    fun getDataByDate(date: Long): WeightTable?

    @Query("SELECT * FROM WEIGHT_ENTITY WHERE IS_DEL = 0 ORDER BY RECORD_TIME DESC LIMIT 1")
    fun getLatestLiveData(): LiveData<WeightTable>

    @Query("SELECT COUNT(*) FROM WEIGHT_ENTITY  WHERE IS_DEL = 0")
    fun observeWeightCount(): LiveData<Long>
}
