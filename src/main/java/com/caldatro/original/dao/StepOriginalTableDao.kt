/*
 * Room data access for the STEP table of step records. It offers single and list inserts, a
 * time-bounded lookup filtered by device address and source type, and deletes scoped to one device
 * or to the whole table.
 */
package com.caldatro.original.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import entity.StepEntity as StepOriginalData

@Dao
interface StepOriginalTableDao {

    /**
     * Conflicting rows are overwritten, so re-inserting a record does not duplicate it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: StepOriginalData)

    /**
     * Both bounds are inclusive, and rows come back sorted by ascending TIME_STAMP.
     */
    @Query("SELECT * FROM STEP WHERE MAC_ADDRESS = (:address) and SOURCE_TYPE = (:sourceType) and TIME_STAMP >= (:startTime) and  TIME_STAMP <=(:endTime)  ORDER BY TIME_STAMP ASC")
    fun getDataByTime(startTime: Long, endTime: Long, address: String, sourceType: Int): List<StepOriginalData>

    /**
     *根据MAC地址删除
     */
    @Query("DELETE FROM STEP WHERE MAC_ADDRESS = (:address)")
    fun deleteByMac(address: String)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertList(item: List<StepOriginalData>)

    @Query("DELETE FROM STEP")
    fun deleteAllData()
}
