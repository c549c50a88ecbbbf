/*
 * Message notification settings for each device live in MSG_NOTIFY_ENTITY, addressed by the
 * ADDRESS column, and inserts replace rows that have the same key.
 */
package com.caldatro.lib_room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.caldatro.lib_room.table.MsgNotifyTable

@Dao
interface MsgNotifyDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: MsgNotifyTable)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: List<MsgNotifyTable>)

    @Query("DELETE FROM MSG_NOTIFY_ENTITY")
    fun deleteAllData()

    @Query("DELETE FROM MSG_NOTIFY_ENTITY WHERE ADDRESS = (:address)")
    fun deleteByMac(address: String)

    /**
     * In the single-row form, an address with no row gives null, and one with several rows gives
     * only the first; getDatasByMac returns them all.
     */
    @Query("SELECT * FROM MSG_NOTIFY_ENTITY WHERE ADDRESS = (:address)")
    fun getDataByMac(address: String): MsgNotifyTable?

    @Query("SELECT * FROM MSG_NOTIFY_ENTITY WHERE ADDRESS = (:address)")
    fun getDatasByMac(address: String): List<MsgNotifyTable>

    @Query("SELECT * FROM MSG_NOTIFY_ENTITY")
    fun loadAll(): List<MsgNotifyTable>
}
