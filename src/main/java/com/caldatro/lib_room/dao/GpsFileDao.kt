/*
 * A Room DAO written as an abstract class over GPS_FILE: it wipes the table, upserts in bulk and
 * reads every row.
 */
package com.caldatro.lib_room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.caldatro.lib_room.table.GpsFile

@Dao
abstract class GpsFileDao {
    @Query("DELETE FROM GPS_FILE")
    abstract fun deleteAllData()

    /**
     * Returns one row id per inserted file, in list order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertGpsFile(cardList: List<GpsFile>): List<Long>

    @Query("SELECT * FROM GPS_FILE")
    abstract fun loadAllGpsFile(): List<GpsFile>
}
