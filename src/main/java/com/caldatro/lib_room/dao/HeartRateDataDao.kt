/*
 * Declares the Room queries over HEART_RATE_DATA_ENTITY, keyed by RECORD_DATE. The queries read
 * the newest row, one exact date, a time window or every row, and the newest row whose average is
 * positive. Two methods return LiveData that re-emits as the table changes. Writes upsert by key
 * and delete by row, by date cutoff, by BLE address or all rows. One aggregate query summarises
 * heart rates inside a plausible range.
 */
package com.caldatro.lib_room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.caldatro.lib_room.table.HeartRateDataTable
import com.caldatro.lib_room.table.HeartRateRange

@Dao
interface HeartRateDataDao {
    /**
     * 获取最新的一条数据
     */
    @Query("SELECT * FROM HEART_RATE_DATA_ENTITY ORDER BY RECORD_DATE DESC LIMIT 1")
    fun getOneOrderDesc(): List<HeartRateDataTable>

    @Query("SELECT * FROM HEART_RATE_DATA_ENTITY")
    fun getAll(): List<HeartRateDataTable>

    //获取最新的一条不为0的数据
    @Query("SELECT * FROM HEART_RATE_DATA_ENTITY " + " WHERE AVERAGE_HEART_RATE > 0 " + " ORDER BY RECORD_DATE DESC")
    fun getHeartLatestAvgGe0Desc(): HeartRateDataTable?

    @Query("SELECT * FROM HEART_RATE_DATA_ENTITY ORDER BY RECORD_DATE DESC")
    fun getAllOrderDesc(): List<HeartRateDataTable>

    /**
     * An exact match on RECORD_DATE; if several rows share the date, Room maps only the first one
     * returned, and null means no row has that date.
     */
    @Query("SELECT * FROM HEART_RATE_DATA_ENTITY WHERE RECORD_DATE = :date")
    fun getHeartDataByDate(date: Long): HeartRateDataTable?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: HeartRateDataTable)

    @Delete
    fun delete(item: HeartRateDataTable)

    /**
     * Both bounds are exclusive and there is no ORDER BY: with start 100 and end 200, rows dated
     * 100 and 200 are left out. getHeartRateRange, by contrast, includes both ends.
     */
    @Query("SELECT * FROM HEART_RATE_DATA_ENTITY WHERE RECORD_DATE > :startTime and  RECORD_DATE <:endTime ")
    fun getAllStartTime2EndTime(startTime: Long, endTime: Long): List<HeartRateDataTable>

    /**
     * 删除记录日期大于等于参数数值的数据
     */
    @Query("DELETE FROM HEART_RATE_DATA_ENTITY WHERE RECORD_DATE >= :date")
    fun deleteForGeRecordData(date: Long)

    @Query("DELETE FROM HEART_RATE_DATA_ENTITY")
    fun deleteAllData()

    // 通过mac地址删除
    @Query("DELETE FROM HEART_RATE_DATA_ENTITY WHERE BLE_ADDRESS = (:address)")
    fun deleteByMac(address: String)

    /**
     * Takes no date despite its name; it observes the newest row and emits null while the table is
     * empty.
     */
    @Query("SELECT * FROM HEART_RATE_DATA_ENTITY ORDER BY RECORD_DATE DESC LIMIT 1")
    fun getHeartLiveDataByDate(): androidx.lifecycle.LiveData<HeartRateDataTable?>

    /**
     * Emits null until a row with exactly this RECORD_DATE exists, then re-emits whenever the
     * table changes.
     */
    @Query("SELECT * FROM HEART_RATE_DATA_ENTITY WHERE RECORD_DATE = :date")
    fun getHeartRateLiveDataByDate(date: Long): androidx.lifecycle.LiveData<HeartRateDataTable?>

    /**
     * 统计时间范围内30~220之间有效心率的最大值、最小值和平均值
     */
    @Query(
        value = "SELECT " + 
                "MAX(CASE WHEN MAX_HEART_RATE BETWEEN 30 AND 220 THEN MAX_HEART_RATE END) as maxHr, " + 
                "MIN(CASE WHEN MIN_HEART_RATE BETWEEN 30 AND 220 THEN MIN_HEART_RATE END) as minHr, " + 
                "CAST(AVG(CASE WHEN AVERAGE_HEART_RATE BETWEEN 30 AND 220 THEN AVERAGE_HEART_RATE END) AS INTEGER) as avgHr " + 
                "FROM HEART_RATE_DATA_ENTITY " + 
                "WHERE RECORD_DATE >= :startTime AND RECORD_DATE <= :endTime"
    )
    /**
     * Each column filters on its own through a CASE that yields NULL, which aggregates skip. For
     * averages of 65, 0 and 80, avgHr is (65+80)/2 = 72.5, truncated to 72 by the INTEGER cast.
     * With no rows, or no valid values, the columns come back NULL.
     */
    fun getHeartRateRange(
        startTime: Long,
        endTime: Long
    ): HeartRateRange?
}
