/*
 * Room data access for the SLEEP table. It stores sleep records one at a time or in batches and
 * returns those of one device and source type within a time window. It can also remove one
 * device's rows or empty the table.
 */
package com.caldatro.original.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import entity.SleepRecord as SleepOriginalData

@Dao
interface SleepOriginalTableDao {

    /**
     * On a key conflict the stored row is replaced by the new one rather than failing the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: SleepOriginalData)

    /**
     * Matches rows whose TIME_STAMP is within startTime..endTime inclusive and sorts them by
     * ascending timestamp.
     */
    @Query("SELECT * FROM SLEEP WHERE MAC_ADDRESS = (:address) and SOURCE_TYPE = (:sourceType) and TIME_STAMP >= (:startTime) and  TIME_STAMP <=(:endTime)  ORDER BY TIME_STAMP ASC")
    fun getDataByTime(
        startTime: Long,
        endTime: Long,
        address: String,
        sourceType: Int
    ): List<SleepOriginalData>

    /**
     *根据MAC地址删除
     */
    @Query("DELETE FROM SLEEP WHERE MAC_ADDRESS = (:address)")
    fun deleteByMac(address: String)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertList(item: List<SleepOriginalData>)

    @Query("DELETE FROM SLEEP")
    fun deleteAllData()
}
