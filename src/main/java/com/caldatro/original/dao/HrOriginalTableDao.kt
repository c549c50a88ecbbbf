/*
 * Room data access for the HR table of heart-rate records. It supports single and batch inserts, a
 * time-window lookup filtered by device address and source type, and deletes by device or of all
 * rows.
 */
package com.caldatro.original.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import entity.HeartRateRecord2 as HrOriginalData

@Dao
interface HrOriginalTableDao {
    /**
     * REPLACE overwrites any existing row whose key clashes with the new record, so inserting the
     * same record twice leaves one row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: HrOriginalData)

    /**
     * Both time bounds are inclusive, and the results come oldest first.
     */
    @Query("SELECT * FROM HR WHERE MAC_ADDRESS = (:address) and SOURCE_TYPE = (:sourceType) and TIME_STAMP >= (:startTime) and  TIME_STAMP <=(:endTime)  ORDER BY TIME_STAMP ASC")
    fun getDataByTime(
        startTime: Long,
        endTime: Long,
        address: String,
        sourceType: Int
    ): List<HrOriginalData>

    /**
     *根据MAC地址删除
     */
    @Query("DELETE FROM HR WHERE MAC_ADDRESS = (:address)")
    fun deleteByMac(address: String)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertList(item: List<HrOriginalData>)

    @Query("DELETE FROM HR")
    fun deleteAllData()
}
