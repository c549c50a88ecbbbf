/*
 * Stand reminder settings live in STAND_REMINDER_ENTITY. Inserts replace a row on a key clash, and
 * delete removes the row whose primary key matches the given item. The other methods clear or read
 * by ADDRESS or over the whole table.
 */
package com.caldatro.lib_room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.caldatro.lib_room.table.StandReminderTable

@Dao
interface StandReminderDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: StandReminderTable)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: List<StandReminderTable>)

    @Delete
    fun delete(item: StandReminderTable)

    @Query("DELETE FROM STAND_REMINDER_ENTITY")
    fun deleteAllData()

    @Query("DELETE FROM STAND_REMINDER_ENTITY WHERE ADDRESS = (:address)")
    fun deleteByMac(address: String)

    /**
     * Null when the address has no row; getDatasByMac gives every matching row.
     */
    @Query("SELECT * FROM STAND_REMINDER_ENTITY WHERE ADDRESS = (:address)")
    fun getDataByMac(address: String): StandReminderTable?

    @Query("SELECT * FROM STAND_REMINDER_ENTITY WHERE ADDRESS = (:address)")
    fun getDatasByMac(address: String): List<StandReminderTable>

    @Query("SELECT * FROM STAND_REMINDER_ENTITY")
    fun loadAll(): List<StandReminderTable>
}
