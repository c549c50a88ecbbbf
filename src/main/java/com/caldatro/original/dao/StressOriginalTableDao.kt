/*
 * Room data access for the STRESS table. It inserts stress records one at a time or as a list,
 * fetches those of a given device and source type between two timestamps, and deletes either one
 * device's rows or all of them.
 */
package com.caldatro.original.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import entity.StressEntity as StressOriginalData

@Dao
interface StressOriginalTableDao {

    /**
     * REPLACE makes a record with an already stored key overwrite the existing row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: StressOriginalData)

    /**
     * Returns rows with timestamps from startTime to endTime inclusive, sorted from oldest to
     * newest.
     */
    @Query("SELECT * FROM STRESS WHERE MAC_ADDRESS = (:address) and SOURCE_TYPE = (:sourceType) and TIME_STAMP >= (:startTime) and  TIME_STAMP <=(:endTime)  ORDER BY TIME_STAMP ASC")
    fun getDataByTime(
        startTime: Long,
        endTime: Long,
        address: String,
        sourceType: Int
    ): List<StressOriginalData>

    /**
     *根据MAC地址删除
     */
    @Query("DELETE FROM STRESS WHERE MAC_ADDRESS = (:address)")
    fun deleteByMac(address: String)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertList(item: List<StressOriginalData>)

    @Query("DELETE FROM STRESS")
    fun deleteAllData()
}
