/*
 * Declares Room reads, inserts and deletes for STEP_DATA_ENTITY, where rows are looked up and
 * ordered by RECORD_DATE. No query here filters on a delete flag, and every delete removes rows
 * outright.
 */
package com.caldatro.lib_room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.caldatro.lib_room.table.StepDataTable

@Dao
interface StepDataDao {

    /**
     * REPLACE overwrites the stored row on a key clash, so re-inserting a record with the same key
     * replaces it wholesale.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: StepDataTable)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: List<StepDataTable>)

    @Query("SELECT * FROM STEP_DATA_ENTITY ORDER BY RECORD_DATE DESC")
    fun getAll(): List<StepDataTable>

    /**
     * Exact RECORD_DATE match; null when no row has that date.
     */
    @Query("SELECT * FROM STEP_DATA_ENTITY WHERE RECORD_DATE = :date")
    fun getStepDataByDate(date: Long): StepDataTable?

    @Query("SELECT * FROM STEP_DATA_ENTITY WHERE RECORD_DATE = :date")
    fun getStepLiveDataByDate(date: Long): LiveData<StepDataTable>?

    @Delete
    fun delete(item: StepDataTable)

    @Query("DELETE FROM STEP_DATA_ENTITY")
    fun deleteAllData()

    /**
     * Removes the row at date and every later one, so date = D keeps only rows dated before D.
     */
    @Query("DELETE FROM STEP_DATA_ENTITY WHERE RECORD_DATE >= :date")
    fun deleteForGeRecordData(date: Long)

    /**
     * 删除，根据地址删除设备数据
     */
    @Query("DELETE FROM STEP_DATA_ENTITY WHERE BLE_ADDRESS = (:address)")
    fun deleteByMac(address: String)

    /**
     * The LiveData holds one row, so Room emits the first of the count newest rows, which is the
     * newest.
     */
    @Query("SELECT * FROM STEP_DATA_ENTITY ORDER BY RECORD_DATE DESC LIMIT :count")
    fun getStepLatestLiveData(count: Int): LiveData<StepDataTable>

    /**
     * At most one element; empty when the table is empty.
     */
    @Query("SELECT * FROM STEP_DATA_ENTITY ORDER BY RECORD_DATE DESC LIMIT 1")
    fun getOneOrderDesc(): List<StepDataTable>

    /**
     * 根据 开始时间 到结束时间
     */
    @Query("SELECT * FROM STEP_DATA_ENTITY WHERE RECORD_DATE > :startTime and  RECORD_DATE <:endTime ")
    fun getAllStartTime2EndTime(startTime: Long, endTime: Long): List<StepDataTable>

    @Query("SELECT * FROM STEP_DATA_ENTITY ORDER BY RECORD_DATE DESC")
    fun getAllOrderDesc(): List<StepDataTable>

    /**
     * 查询最新的有步数的记录
     */
    @Query("SELECT * FROM STEP_DATA_ENTITY WHERE TOTAL_STEPS > 0 ORDER BY RECORD_DATE DESC")
    fun getStepLatestStepGe0Desc(): StepDataTable?


    /**
     * 查询最新的有kcal的记录
     */
    @Query("SELECT * FROM STEP_DATA_ENTITY WHERE TOTAL_KCAL > 0 ORDER BY RECORD_DATE DESC")
    fun getStepLatestKcalGe0Desc(): StepDataTable?

}
