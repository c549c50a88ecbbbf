/*
 * Declares Room queries over SPORT_ENTITY: inserts, updates, time- and type-filtered reads, and
 * both hard and soft deletes. Most reads skip rows whose IS_DELETE is 1, the flag
 * softDeleteByRecordTime sets, so a soft-deleted session stays stored but drops out of those
 * reads. Reads return either full SportTable rows or lighter SportBasicTable rows built from the
 * BASIC_FIELDS column list. Time arguments are compared directly with the stored START_TIME and
 * END_TIME values.
 */
package com.caldatro.lib_room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

import com.caldatro.lib_room.table.SportBasicTable
import com.caldatro.lib_room.table.SportTable

@Dao
interface SportDao {
    /**
     * On a clash with the table's key or a unique index, REPLACE deletes the stored row and writes
     * this one, so every column, IS_DELETE included, comes from the new object.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: SportTable)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: List<SportTable>)

    /**
     * Rows are matched by primary key and updated in one transaction; elements with no matching
     * row are skipped without error.
     */
    @Transaction
    @Update
    fun update(item: List<SportTable>)

    @Update
    fun update(item: SportTable)

    /**
     * IGNORE leaves an existing row untouched when a new element clashes with it, so only elements
     * with new keys are written.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertIgnore(item: List<SportTable>)

    @Query("SELECT * FROM SPORT_ENTITY WHERE END_TIME == :endDate  and IS_DELETE==0")
    fun getSportDataByEndDate(endDate: Long): List<SportTable>

    /**
     * Room binds the Boolean as 0 or 1, so isUpdate = false selects rows whose IS_UPDATE is 0;
     * both date bounds are inclusive.
     */
    @Query("SELECT * FROM SPORT_ENTITY WHERE IS_UPDATE = :isUpdate and START_TIME >= :startDate and START_TIME <= :endDate AND IS_DELETE==0 ORDER BY START_TIME DESC")
    fun getSportDataByDateNotUpload(
        startDate: Long,
        endDate: Long,
        isUpdate: Boolean,
    ): List<SportTable>

    @Query("SELECT * FROM SPORT_ENTITY WHERE START_TIME >= :startDate and START_TIME <= :endDate and IS_DELETE==0 ORDER BY START_TIME DESC")
    fun getSportDataByDate(startDate: Long, endDate: Long): List<SportTable>

    @Query("SELECT * FROM SPORT_ENTITY WHERE  IS_DELETE==0 ORDER BY START_TIME DESC")
    fun getSportDataByLatest(): List<SportTable>

    /**
     * SQLite treats a negative LIMIT as no limit, so count = -1 returns the same rows as the
     * overload above.
     */
    @Query("SELECT * FROM SPORT_ENTITY WHERE  IS_DELETE==0 ORDER BY START_TIME DESC LIMIT :count")
    fun getSportDataByLatest(count: Int): List<SportTable>

    /**
     * Orders by END_TIME ascending, so the row with the smallest end time is returned; null when
     * the table is empty or every row is soft-deleted.
     */
    @Query("SELECT $BASIC_FIELDS FROM SPORT_ENTITY WHERE IS_DELETE==0 ORDER BY END_TIME ASC LIMIT 1")
    fun getEarliestSport(): SportBasicTable?

    @Query("SELECT $BASIC_FIELDS FROM SPORT_ENTITY WHERE  IS_DELETE==0 ORDER BY START_TIME DESC LIMIT :count")
    fun getSportBasicDataByLatest(count: Int): List<SportBasicTable>

    @Query("SELECT $BASIC_FIELDS FROM SPORT_ENTITY WHERE START_TIME >= :startDate and IS_DELETE==0 ORDER BY START_TIME DESC")
    fun getSportDataBasicFieldsByStartTime(startDate: Long): List<SportBasicTable>

    /**
     * No IS_DELETE filter here, so soft-deleted rows with this start time are returned too.
     */
    @Query("SELECT $BASIC_FIELDS FROM SPORT_ENTITY WHERE START_TIME = :startDate ")
    fun findSportDataByStartTime(startDate: Long): List<SportBasicTable>

    @Query("SELECT $BASIC_FIELDS FROM SPORT_ENTITY WHERE UNION_SPORT_KEY = :unionSportKey ")
    fun findSportDataByUnionSportKey(unionSportKey: String): List<SportBasicTable>

    @Query("SELECT $BASIC_FIELDS FROM SPORT_ENTITY WHERE START_TIME >= :startDate and START_TIME <= :endDate and IS_DELETE==0 ORDER BY START_TIME DESC")
    fun getSportDataByDateBasicFields(startDate: Long, endDate: Long): List<SportBasicTable>

    /**
     * Room expands the list into one placeholder per element; an empty list gives IN (), which
     * matches no row.
     */
    @Query("SELECT $BASIC_FIELDS FROM SPORT_ENTITY WHERE TYPE IN (:types) and IS_DELETE==0 ORDER BY START_TIME DESC")
    fun getSportDataByTypeLatest(types: List<Int>): List<SportBasicTable>

    @Query("SELECT $BASIC_FIELDS FROM SPORT_ENTITY WHERE TYPE IN (:types) and IS_DELETE==0 and START_TIME >= :startDate and START_TIME <= :endDate ORDER BY START_TIME DESC")
    fun getSportDataByDateAndTypeLatest(startDate: Long, endDate: Long, types: List<Int>): List<SportBasicTable>

    @Query("SELECT * FROM SPORT_ENTITY WHERE START_TIME == :startDate and IS_DELETE==0 ORDER BY START_TIME ASC")
    fun getSportDataEqStartAsc(startDate: Long): List<SportTable>

    @Query("SELECT * FROM SPORT_ENTITY WHERE END_TIME == :endDate and IS_DELETE==0 ORDER BY START_TIME ASC")
    fun getSportDataEqEndTimeAsc(endDate: Long): List<SportTable>

    /**
     * The Boolean is bound as 0 or 1: true gives POINTS_IS_LOAD < 1, selecting rows stored as 0,
     * while false gives < 0, which no 0 or 1 value meets; at most the earliest such session is
     * returned.
     */
    @Query("SELECT * FROM SPORT_ENTITY WHERE START_TIME >= :startTime and  POINTS_IS_LOAD <:pointsIsLoad and IS_DELETE==0 ORDER BY START_TIME ASC LIMIT 1")
    fun getDateStartTimeIsLoadASCLimit1(
        startTime: Long, pointsIsLoad: Boolean
    ): List<SportTable>

    /**
     * Same POINTS_IS_LOAD comparison as above, with no limit and an added exact IS_UPDATE match,
     * oldest first.
     */
    @Query("SELECT * FROM SPORT_ENTITY WHERE START_TIME >= :startTime and  POINTS_IS_LOAD <:pointsIsLoad and IS_DELETE==0 and IS_UPDATE=:isUpdate ORDER BY START_TIME ASC")
    fun getDateStartTimeIsLoadUpdateASC(
        startTime: Long, pointsIsLoad: Boolean, isUpdate: Boolean
    ): List<SportTable>

    @Delete
    fun delete(item: SportTable)

    @Query("DELETE FROM SPORT_ENTITY")
    fun deleteAllData()

    /**
     * Both sides are lowercased, so the address matches regardless of letter case; this is a hard
     * delete.
     */
    @Query("DELETE FROM SPORT_ENTITY WHERE LOWER(BLE_ADDRESS) = LOWER(:address)")
    fun deleteByMac(address: String)

    /**
     * Flags rows instead of removing them; the Int is the number of rows changed, counting ones
     * already flagged, and 0 when no END_TIME matches.
     */
    @Query("UPDATE SPORT_ENTITY SET IS_DELETE = 1 WHERE END_TIME = :endDate")
    fun softDeleteByRecordTime(endDate: Long): Int

    /**
     * Room re-runs this query and emits a new list whenever SPORT_ENTITY changes while the
     * LiveData is observed.
     */
    @Query("SELECT * FROM SPORT_ENTITY WHERE START_TIME >= :startDate and START_TIME <= :endDate and IS_DELETE==0 ORDER BY START_TIME DESC")
    fun getSportLiveDataByDate(startDate: Long, endDate: Long): LiveData<List<SportTable>>

    @Query("SELECT $BASIC_FIELDS FROM SPORT_ENTITY  WHERE END_TIME ==:recordTime and IS_DELETE==0")
    fun getSportSimpleForRecordTime(recordTime: Long): SportBasicTable?

    @Query("SELECT * FROM SPORT_ENTITY  WHERE END_TIME ==:recordTime and IS_DELETE==0")
    fun getSportForRecordTime(recordTime: Long): SportTable?

    @Query("SELECT * FROM SPORT_ENTITY WHERE START_TIME BETWEEN :startDate AND :endDate and END_TIME BETWEEN :endTimeStartDate AND :endTimeEndData and IS_DELETE=0")
    fun getSportByTimeRange(
        startDate: Long,
        endDate: Long,
        endTimeStartDate: Long,
        endTimeEndData: Long
    ): List<SportTable>

    /**
     * Only sessions lying wholly inside the window match, starting at or after startDate and
     * ending at or before endDate; just their start times are returned.
     */
    @Query("SELECT START_TIME FROM SPORT_ENTITY WHERE  START_TIME >= :startDate and END_TIME <= :endDate and IS_DELETE==0")
    fun getSportTimeRangeStartEndDate(startDate: Long, endDate: Long): List<Long>

    @Query("SELECT * FROM SPORT_ENTITY WHERE START_TIME == :startDate and END_TIME == :endDate and IS_DELETE==0 ")
    fun getSportDataEqStartEndDate(startDate: Long, endDate: Long): List<SportTable>


    @Query("SELECT * FROM SPORT_ENTITY WHERE START_TIME BETWEEN :startDate AND :endDate and TYPE=:sportType and IS_DELETE==0")
    fun getSportDataBetweenStartEndType(startDate: Long, endDate: Long, sportType: Int): List<SportTable>

    @Query("SELECT * FROM SPORT_ENTITY WHERE TYPE=:sportType and START_TIME >= :startDate and END_TIME <= :endDate and IS_DELETE==0")
    fun getSportDataRangeStartEndDate(
        sportType: Int, startDate: Long, endDate: Long
    ): List<SportTable>

    @Query("SELECT * FROM SPORT_ENTITY WHERE START_TIME >= :startDate and IS_DELETE==0 ORDER BY START_TIME DESC")
    fun getSportDataByStartTime(startDate: Long): List<SportTable>

    /**
     * Emits the latest count basic rows, newest start first, refreshed whenever SPORT_ENTITY
     * changes while observed.
     */
    @Query("SELECT $BASIC_FIELDS FROM SPORT_ENTITY WHERE IS_DELETE==0 and IS_DELETE==0 ORDER BY START_TIME DESC  LIMIT :count")
    fun getSportLiveDataByLatest(count: Int): LiveData<List<SportBasicTable>>


    /**
     * 只加载最后一条
     */
    @Query("SELECT * FROM SPORT_ENTITY  ORDER BY START_TIME DESC LIMIT 1")
    fun loadOneStartTimeDesc(): List<SportTable>


    /**
     * 指定设备
     */
    @Query("SELECT * FROM SPORT_ENTITY WHERE LOWER(BLE_ADDRESS) IN (:addressList)  ORDER BY START_TIME DESC LIMIT 1")
    fun loadOneStartTimeDescByDevice(addressList: List<String>): List<SportTable>

    /**
     * BASIC_FIELDS is const so it can be interpolated into the annotation strings; Room maps these
     * columns to SportBasicTable by name, so a field added there needs its column here.
     */
    companion object {
        /**
         * 轻量字段集合
         */
        private const val BASIC_FIELDS = "START_TIME, BLE_ADDRESS, END_TIME, DURATION, TYPE, STEPS, CAL, SPEED, \n        " +
                "TARGET, DISTANCE, HEARRATE_INTERVAL, AVR_HEART_RATE, MAX_HEART_RATE, MIN_HEART_RATE, \n        " +
                "SPORTCOUNTER, SWIM_STYLE, SWOLF, TRIP_TIMES, PADDLE_COUNT, PADDLE_SPEED, COORD_TYPE, \n        " +
                "POINTS_IS_LOAD, IS_UPDATE, IS_NO_ALL_DATA, DATA_SOURCE, AVG_STEP_FREQ, AVG_STEP_STRIDE, \n        " +
                "ASCENT, DESCEND, SWIMMING_POOL_LENGTH, MAX_CONSECUTIVE_JUMPS, ROPE_TRIPS_COUNTS, MAX_MET, \n        " +
                "IS_DELETE, MOVING_TIME, UNION_SPORT_KEY, PACE_LAP_LIST, EFFECT_INFO, SPORTS_LOAD, RECOVERY_TIME, PULL_TIME, FREE_TIME"
    }
}
