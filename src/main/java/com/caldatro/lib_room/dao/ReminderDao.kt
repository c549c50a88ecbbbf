/*
 * Reminder rows in REMINDER_ENTITY are grouped by device ADDRESS and reminder TYPE. A caller can
 * drop one type for a device, or every type, before writing a new list.
 */
package com.caldatro.lib_room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.caldatro.lib_room.table.ReminderTable

@Dao
interface ReminderDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrReplace(list: List<ReminderTable>)

    @Query("DELETE FROM REMINDER_ENTITY WHERE ADDRESS = (:address)")
    fun deleteAll(address: String)

    @Query("DELETE FROM REMINDER_ENTITY WHERE TYPE = (:type) AND ADDRESS = (:address)")
    fun deleteAllByMac(type: String, address: String)

    /**
     * The newest ids come first.
     */
    @Query("SELECT * FROM REMINDER_ENTITY WHERE TYPE = (:type) AND ADDRESS = (:address) ORDER BY ID DESC")
    fun loadAllByType(type: String, address: String): List<ReminderTable>
}
