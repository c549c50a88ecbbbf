/*
 * Declares the Room queries for SP_O2_ENTITY. It inserts one row or a list with
 * replace-on-conflict and deletes by entity, by date threshold or in full. Reads sort newest
 * RECORD_DATE first and can be made by exact date or by an open time range. Some reads come back
 * as LiveData, which emits again when the table changes.
 */
package com.caldatro.lib_room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.caldatro.lib_room.table.Spo2Table

@Dao
interface Spo2Dao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: Spo2Table)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertList(item: List<Spo2Table>)


    /**
     * Room matches the row to delete by the entity's primary key, and its other fields are not
     * compared.
     */
    @Delete
    fun delete(item: Spo2Table)

    @Query("DELETE FROM SP_O2_ENTITY")
    fun deleteAllData()

    /**
     * Removes every record on or after date, including the row at exactly date.
     */
    @Query("DELETE FROM SP_O2_ENTITY WHERE RECORD_DATE >= :date")
    fun deleteForGeRecordData(date: Long)

    @Query("SELECT * FROM SP_O2_ENTITY  ORDER BY RECORD_DATE DESC")
    fun getAll(): List<Spo2Table>

    /**
     * Returns null when no row has this date.
     */
    @Query("SELECT * FROM SP_O2_ENTITY WHERE RECORD_DATE = :date")
    fun getSpo2DataByDate(date: Long): Spo2Table?

    @Query("SELECT * FROM SP_O2_ENTITY ORDER BY RECORD_DATE DESC")
    fun getAllOrderDesc(): List<Spo2Table>

    /**
     * Returns a list holding at most one row, the newest one.
     */
    @Query("SELECT * FROM SP_O2_ENTITY ORDER BY RECORD_DATE DESC LIMIT 1")
    fun getOneOrderDesc(): List<Spo2Table>

    @Query("SELECT * FROM SP_O2_ENTITY ORDER BY RECORD_DATE DESC LIMIT 1")
    fun getSpo2LatestLiveData(): LiveData<Spo2Table>

    /**
     * Returns null when the table is empty.
     */
    @Query("SELECT * FROM SP_O2_ENTITY ORDER BY RECORD_DATE DESC LIMIT 1")
    fun getSpo2LatestDateDesc(): Spo2Table?

    @Query("SELECT * FROM SP_O2_ENTITY WHERE RECORD_DATE > :startTime and  RECORD_DATE <:endTime ")
    fun getAllStartTime2EndTime(startTime: Long, endTime: Long): List<Spo2Table>

    /**
     * The LiveData emits again after each change to SP_O2_ENTITY.
     */
    @Query("SELECT * FROM SP_O2_ENTITY WHERE RECORD_DATE = :date")
    fun getSpo2LiveDataByDate(date: Long): LiveData<Spo2Table>
}
