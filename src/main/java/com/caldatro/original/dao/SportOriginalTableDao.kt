/*
 * Room data access for the SPORT table. It stores sport records singly or in bulk and reads those
 * of one device and source type between two timestamps. It can also delete one device's rows or
 * clear the table.
 */
package com.caldatro.original.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import entity.SportEntity as SportOriginalData

@Dao
interface SportOriginalTableDao {

    /**
     * With REPLACE, a record whose key is already stored overwrites the old row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: SportOriginalData)

    /**
     * Inclusive on both startTime and endTime, and ordered from earliest to latest timestamp.
     */
    @Query("SELECT * FROM SPORT WHERE MAC_ADDRESS = (:address) and SOURCE_TYPE = (:sourceType) and TIME_STAMP >= (:startTime) and  TIME_STAMP <=(:endTime)  ORDER BY TIME_STAMP ASC")
    fun getDataByTime(
        startTime: Long,
        endTime: Long,
        address: String,
        sourceType: Int
    ): List<SportOriginalData>

    /**
     *根据MAC地址删除
     */
    @Query("DELETE FROM SPORT WHERE MAC_ADDRESS = (:address)")
    fun deleteByMac(address: String)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertList(item: List<SportOriginalData>)

    @Query("DELETE FROM SPORT")
    fun deleteAllData()
}
