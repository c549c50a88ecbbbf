/*
 * Declares the Room queries for VO2MAX_ENTITY, plus one transactional helper, insertList. The
 * helper adds only records whose date is not yet stored, after cutting each date down to whole
 * seconds.
 */
package com.caldatro.lib_room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.caldatro.lib_room.table.Vo2MaxTable
import java.util.Date

@Dao
interface Vo2MaxDao {
    @Query("SELECT * FROM VO2MAX_ENTITY ORDER BY RECORD_DATE DESC")
    fun getAllOrderDesc(): List<Vo2MaxTable>

    @Query("SELECT * FROM VO2MAX_ENTITY ORDER BY RECORD_DATE DESC LIMIT 1")
    fun getLatestLiveData(): LiveData<Vo2MaxTable?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: Vo2MaxTable)

    @Transaction
    fun insertList(item: List<Vo2MaxTable>) {
        item.forEach { v ->
            val data = getDataByDate(v.recordDate?.time ?: 0)
            if (v.recordDate != null && data == null) {
                // The caller's object is changed in place; for example, 1700000000123 becomes
                // 1700000000000 before the insert.
                v.recordDate =
                    Date(((v.recordDate?.time ?: 0) / 1000).toInt() * 1000L) // 移除秒以下的数据
                insert(v)
            }
        }
    }

    /**
     * This writes with REPLACE, so each item overwrites the whole stored row with the same key,
     * not only its upload flag.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun updateIsUpload(item: List<Vo2MaxTable>)

    @Query("SELECT * FROM VO2MAX_ENTITY WHERE RECORD_DATE = :date")
    fun getDataByDate(date: Long): Vo2MaxTable?

    @Delete
    fun delete(item: Vo2MaxTable)

    @Query("SELECT * FROM VO2MAX_ENTITY  ORDER BY RECORD_DATE DESC")
    fun getAll(): List<Vo2MaxTable>

    /**
     * There is no ORDER BY, so rows come back in whatever order SQLite returns them.
     */
    @Query("SELECT * FROM VO2MAX_ENTITY WHERE IS_UPLOAD = 0 ")
    fun getNotUploadData(): List<Vo2MaxTable>

    @Query("SELECT * FROM VO2MAX_ENTITY ORDER BY RECORD_DATE DESC LIMIT :size")
    fun getDataOrderDesc(size: Int): List<Vo2MaxTable>

    @Query("DELETE FROM VO2MAX_ENTITY")
    fun deleteAllData()

    @Query("DELETE FROM VO2MAX_ENTITY WHERE RECORD_DATE >= :date")
    fun deleteForGeRecordData(date: Long)

    @Query("SELECT * FROM VO2MAX_ENTITY WHERE RECORD_DATE >= :startDate AND RECORD_DATE < :endDate ORDER BY RECORD_DATE DESC ")
    fun getDataByRange(startDate: Long, endDate: Long): List<Vo2MaxTable>
}
