/*
 * Declares the Room reads and writes for STRESS_ENTITY rows, each mapped to a StressTable. Reads
 * that return lists are sorted newest RECORD_DATE first. The two LiveData reads emit again when
 * the table changes, while the other methods return their values directly.
 */
package com.caldatro.lib_room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.caldatro.lib_room.table.StressTable

@Dao
interface StressDao {
    /**
     * A row whose key conflicts with an existing row replaces that row instead of being rejected.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: StressTable)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertList(item: List<StressTable>)

    @Delete
    fun delete(item: StressTable)

    @Query("SELECT * FROM STRESS_ENTITY  ORDER BY RECORD_DATE DESC")
    fun getAll(): List<StressTable>

    @Query("SELECT * FROM STRESS_ENTITY ORDER BY RECORD_DATE DESC")
    fun getAllOrderDesc(): List<StressTable>

    /**
     * Returns a list of at most one row, which is empty when the table is empty.
     */
    @Query("SELECT * FROM STRESS_ENTITY ORDER BY RECORD_DATE DESC LIMIT 1")
    fun getOneOrderDesc(): List<StressTable>

    /**
     * Both bounds are exclusive, so rows dated exactly startTime or endTime are left out.
     */
    @Query("SELECT * FROM STRESS_ENTITY WHERE RECORD_DATE > :startTime and  RECORD_DATE <:endTime ")
    fun getAllStartTime2EndTime(startTime: Long, endTime: Long): List<StressTable>

    @Query("SELECT * FROM STRESS_ENTITY WHERE RECORD_DATE = :date")
    fun getSpo2DataByDate(date: Long): StressTable?

    @Query("DELETE FROM STRESS_ENTITY WHERE RECORD_DATE >= :date")
    fun deleteForGeRecordData(date: Long)

    @Query("DELETE FROM STRESS_ENTITY")
    fun deleteAllData()

    @Query("SELECT * FROM STRESS_ENTITY ORDER BY RECORD_DATE DESC LIMIT 1")
    fun getSpo2LatestLiveData(): LiveData<StressTable?>

    @Query("SELECT * FROM STRESS_ENTITY WHERE RECORD_DATE = :date")
    fun getSpo2LiveDataByDate(date: Long): LiveData<StressTable?>
}
