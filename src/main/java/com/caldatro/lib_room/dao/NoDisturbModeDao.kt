/*
 * Do-not-disturb settings for each device live in NO_DISTURB_MODE_ENTITY. Rows are written by
 * replacing any row with a clashing key, and cleared for one address or all at once.
 */
package com.caldatro.lib_room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.caldatro.lib_room.table.NoDisturbModeTable

@Dao
interface NoDisturbModeDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: NoDisturbModeTable)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: List<NoDisturbModeTable>)

    @Query("DELETE FROM NO_DISTURB_MODE_ENTITY")
    fun deleteAllData()

    @Query("DELETE FROM NO_DISTURB_MODE_ENTITY WHERE ADDRESS = (:address)")
    fun deleteByMac(address: String)

    /**
     * Null when this address has no row; when it has several, Room returns the first.
     */
    @Query("SELECT * FROM NO_DISTURB_MODE_ENTITY WHERE ADDRESS = (:address)")
    fun getDataByMac(address: String): NoDisturbModeTable?

    @Query("SELECT * FROM NO_DISTURB_MODE_ENTITY")
    fun loadAll(): List<NoDisturbModeTable>
}
