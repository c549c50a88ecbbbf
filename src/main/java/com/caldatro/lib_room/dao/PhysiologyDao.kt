/*
 * Declares the queries on PHYSIOLOGY_TABLE, where each row is a day identified by its Long
 * currentDate. The IS_PERIOD_START and IS_PERIOD_END flags mark the days where a period begins or
 * ends. The lookup methods find boundary days before, after or around a given date. The delete
 * methods clear single days, date ranges or everything from a date onward.
 */
package com.caldatro.lib_room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.caldatro.lib_room.table.PhysiologyTable

/**
 * Methods that return one nullable row take the first row of the result, so their ORDER BY decides
 * the row. DESC gives the latest currentDate and ASC gives the earliest, and null means no match.
 * BETWEEN includes both ends. Example: with start rows on dates 10 and 20,
 * queryTimeBeforeStartData(20) gives row 10 because of the strict <, while
 * queryTimeSameCycleStartData(20) gives row 20.
 */
@Dao
interface PhysiologyDao {

    /**
     * 插入表
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: PhysiologyTable)

    /**
     * With REPLACE, an item whose key already exists overwrites the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertList(item: List<PhysiologyTable>)

    /**
     * 查询时间区间内的数据
     */
    @Query("SELECT * FROM PHYSIOLOGY_TABLE WHERE currentDate BETWEEN :start AND :endTime")
    fun loadDataBetween(start: Long, endTime: Long): MutableList<PhysiologyTable>

    /**
     * 获得数据库所有数据
     */
    @Query("SELECT * FROM PHYSIOLOGY_TABLE")
    fun loadAllData(): MutableList<PhysiologyTable>?

    @Query("SELECT * FROM PHYSIOLOGY_TABLE WHERE CURRENT_STATE = 1 and IS_PERIOD_START = 1 ORDER BY currentDate DESC")
    fun queryMenstrualStartList(): MutableList<PhysiologyTable?>

    /**
     * The LiveData holds the latest period-start row and emits again whenever the table changes.
     * Its value is null while no start row exists.
     */
    @Query("SELECT * FROM PHYSIOLOGY_TABLE WHERE IS_PERIOD_START = 1 ORDER BY currentDate DESC")
    fun queryMostNearlyPeriodSTimeLive(): LiveData<PhysiologyTable?>?

    @Query("SELECT * FROM PHYSIOLOGY_TABLE WHERE IS_PERIOD_START = 1 ORDER BY currentDate DESC")
    fun queryMostNearlyPeriodSTime(): PhysiologyTable?

    @Query("SELECT * FROM PHYSIOLOGY_TABLE WHERE IS_PERIOD_END = 1 ORDER BY currentDate DESC")
    fun queryMostNearlyPeriodSEndTime(): PhysiologyTable?

    @Query("SELECT * FROM PHYSIOLOGY_TABLE WHERE currentDate = :date")
    fun queryPredictionData(date: Long): PhysiologyTable?

    @Query("SELECT * FROM PHYSIOLOGY_TABLE WHERE IS_PERIOD_START = 1 and  currentDate < :date  ORDER BY currentDate DESC")
    fun queryTimeBeforeStartData(date: Long): PhysiologyTable?

    @Query("SELECT * FROM PHYSIOLOGY_TABLE WHERE IS_PERIOD_END = 1 and currentDate < :date ORDER BY currentDate DESC")
    fun queryTimeBeforeEndData(date: Long): PhysiologyTable?

    @Query("SELECT * FROM PHYSIOLOGY_TABLE WHERE IS_PERIOD_START = 1 and  currentDate > :date  ORDER BY currentDate ASC")
    fun queryTimeAfterStartData(date: Long): PhysiologyTable?

    @Query("SELECT * FROM PHYSIOLOGY_TABLE WHERE IS_PERIOD_END = 1 and  currentDate > :date  ORDER BY currentDate ASC")
    fun queryTimeAfterEndData(date: Long): PhysiologyTable?

    /**
     * 获得指定日期之后（含当天）最近的经期结束数据
     */
    @Query("SELECT * FROM PHYSIOLOGY_TABLE WHERE IS_PERIOD_END = 1 and  currentDate >= :date  ORDER BY currentDate ASC")
    fun queryTimeSameCycleEndData(date: Long): PhysiologyTable?

    /**
     * 获得指定日期之前（含当天）最近的经期开始数据
     */
    @Query("SELECT * FROM PHYSIOLOGY_TABLE WHERE IS_PERIOD_START = 1 and  currentDate <= :date  ORDER BY currentDate DESC")
    fun queryTimeSameCycleStartData(date: Long): PhysiologyTable?

    /**
     * 删除所有数据
     */
    @Query("DELETE FROM PHYSIOLOGY_TABLE")
    fun deleteAllData()

    /**
     * 删除预测表数据
     */
    @Query("DELETE FROM PHYSIOLOGY_TABLE WHERE currentDate == :currentDate")
    fun deletePredictionData(currentDate: Long)

    /**
     * 删除预测表大于等于某时间的数据
     */
    @Query("DELETE FROM PHYSIOLOGY_TABLE WHERE currentDate >= :currentDate")
    fun deletePredictionGtData(currentDate: Long)

    /**
     * 删除预测表区间数据
     */
    @Query("DELETE FROM PHYSIOLOGY_TABLE WHERE currentDate BETWEEN :startDate AND :endDate")
    fun deletePredictionRangeData(startDate: Long, endDate: Long)
}
