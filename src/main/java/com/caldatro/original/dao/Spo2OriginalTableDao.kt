/*
 * Room data access for the Spo2 table of blood-oxygen records. It offers inserts of one record or
 * a list, a timestamp-range lookup for one device address and source type, and deletion by device
 * or of everything.
 */
package com.caldatro.original.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import entity.Spo2Entity as Spo2OriginalData

@Dao
interface Spo2OriginalTableDao {

    /**
     * A conflicting row is replaced instead of making the insert fail.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: Spo2OriginalData)

    /**
     * Both ends of the range are included, and rows are returned in ascending timestamp order.
     */
    @Query("SELECT * FROM Spo2 WHERE MAC_ADDRESS = (:address) and SOURCE_TYPE = (:sourceType) and TIME_STAMP >= (:startTime) and  TIME_STAMP <=(:endTime)  ORDER BY TIME_STAMP ASC")
    fun getDataByTime(
        startTime: Long,
        endTime: Long,
        address: String,
        sourceType: Int
    ): List<Spo2OriginalData>

    /**
     *根据MAC地址删除
     */
    @Query("DELETE FROM Spo2 WHERE MAC_ADDRESS = (:address)")
    fun deleteByMac(address: String)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertList(item: List<Spo2OriginalData>)

    @Query("DELETE FROM Spo2")
    fun deleteAllData()
}
