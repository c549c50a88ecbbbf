/*
 * Room reads and writes alarm rows in ALARM_ENTITY, kept per device by the ADDRESS column. The
 * blocking methods belong off the main thread, while Room runs the LiveData query on its own.
 */
package com.caldatro.lib_room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.caldatro.lib_room.table.AlarmTable

@Dao
interface AlarmDao {
    /**
     * With REPLACE, a row whose key already exists is deleted and the new one is written in its
     * place.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: AlarmTable)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: List<AlarmTable>)

    @Delete
    fun delete(item: AlarmTable)

    @Update
    fun update(item: AlarmTable)

    @Query("DELETE FROM ALARM_ENTITY WHERE ADDRESS = (:address)")
    fun deleteByMac(address: String)

    @Query("DELETE FROM ALARM_ENTITY")
    fun deleteAllData()

    @Query("SELECT * FROM ALARM_ENTITY WHERE ADDRESS = (:address)")
    fun getDataByMac(address: String): List<AlarmTable>

    /**
     * ENABLE is compared as text, so enable must be in the same string form that the rows hold.
     */
    @Query("SELECT COUNT(*) FROM ALARM_ENTITY WHERE ADDRESS = (:address) and ENABLE= (:enable) ")
    fun getDataByMacEnableCount(address: String, enable: String): Int

    /**
     * The highest TURN comes first.
     */
    @Query("SELECT * FROM ALARM_ENTITY WHERE ADDRESS = (:address) ORDER BY TURN DESC")
    fun getDataByMacOrderTurnAsc(address: String): List<AlarmTable>

    @Query("SELECT * FROM ALARM_ENTITY")
    fun loadAll(): List<AlarmTable>

    /**
     * Emits the row with the largest TIMESTAMP, or null when the table is empty, and emits again
     * after each change to the table.
     */
    @Query("SELECT * FROM ALARM_ENTITY ORDER BY TIMESTAMP DESC LIMIT 1")
    fun getLatestLiveData(): LiveData<AlarmTable?>
}
