/*
 * Defines the Room entity for one day of activity, with scalar totals stored beside per-slot
 * arrays of steps, calories, sport time, activity state, sport steps and distance. The date and
 * array columns go through the type converters named on the class. The record date alone is the
 * primary key, so the table holds at most one row per date. The companion counts entries in
 * activeItems. The hand-written equals, hashCode and toString compare, hash and print the arrays
 * by content rather than by reference.
 */
package com.caldatro.lib_room.table

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

import com.caldatro.lib_room.converter.DateConverter
import com.caldatro.lib_room.converter.FloatConverter24
import com.caldatro.lib_room.converter.IntegerConverter

import java.util.Arrays
import java.util.Date

/**
 * 运动数据表
 */
@TypeConverters(IntegerConverter::class, FloatConverter24::class, DateConverter::class)
@Entity(tableName = StepDataTable.TABLE_NAME)
data class StepDataTable(
    /**
     * DATE 常用作主键
     */
    @PrimaryKey
    @ColumnInfo(name = "RECORD_DATE")
    var recordDate: Date? = null,
    //蓝牙连接地址，区分设备
    @ColumnInfo(name = "BLE_ADDRESS")
    var bleAddress: String? = null,
    /* 当天总步数 */
    @ColumnInfo(name = "TOTAL_STEPS")
    var totalSteps: Int = 0,
    /*总时长 */
    @ColumnInfo(name = "TOTAL_DUR")
    var totalDur: Int = 0,
    /*总距离*/
    @ColumnInfo(name = "TOTAL_DISTANCE")
    var totalDistance: Float = 0f,
    /*总卡路里*/
    @ColumnInfo(name = "TOTAL_KCAL")
    var totalKcal: Float = 0f,
    /* 基础步数 */
    @ColumnInfo(name = "BASE_STEPS")
    var baseSteps: Int = -1,

    /*步数列表*/
    @ColumnInfo(name = "ITEMS")
    var items: IntArray?,
    @ColumnInfo(name = "TOTAL_TIME")
    var totalTime: Int = 0,
    /*热量列表*/
    @ColumnInfo(name = "KCAL_ITEMS")
    var kcalItems: FloatArray?,
    @ColumnInfo(name = "SPORT_TIME_ITEMS")
    var sportTimeItems: FloatArray?,
    @ColumnInfo(name = "DATA_SOURCE")
    var dataSource: Int = 0,
    @ColumnInfo(name = "ACTIVE_ITEMS")
    var activeItems: IntArray?,
    @ColumnInfo(name = "SPORT_STEPS")
    var sportSteps: IntArray?,
    @ColumnInfo(name = "SPORT_KCAL_ITEMS")
    var sportkcalItems: FloatArray?,
    @ColumnInfo(name = "DISTANCE_ITEMS")
    var distanceItems: FloatArray?
) {
    /**
     * Holds the table name and the codes stored in activeItems: Active is 1, Inactive is 2 and
     * OffHand is 0.
     */
    companion object {
        const val TABLE_NAME = "STEP_DATA_ENTITY"
        const val Active = 1
        const val Inactive = 2
        const val OffHand = 0

        /**
         * 总站立
         */
        fun getTotalStand(table: StepDataTable):Int {
            // Adds 1 for each entry equal to Active, so [1, 2, 1, 0] gives 2; a null activeItems
            // gives 0 through the elvis operator.
            return table.activeItems?.sumOf {
                if (it == Active) 1 else 0
            } ?: 0
        }

        /**
         * Counts entries equal to 1, the same value as Active, and returns 0 for a null table or a
         * null activeItems; for [0, 1, 1] it returns 2.
         */
        fun getActiveCount(table: StepDataTable?): Int {
            if (table?.activeItems == null)
                return 0
            var activeTime = 0
            // The safe call is still needed because activeItems is a mutable var, so the null
            // check above does not smart-cast it.
            table.activeItems?.let { array ->
                array.forEach {
                    if (it == 1) {
                        activeTime++
                    }
                }
            }
            return activeTime
        }
    }

    /**
     * Ignored by Room, which builds rows through the primary constructor; creates an empty row
     * with no date, an empty address, baseSteps of -1 and every array null.
     */
    @Ignore
    constructor() : this(
        null, bleAddress= "",
        totalSteps = 0,
        totalDur = 0, totalDistance = 0f, totalKcal = 0f,
        baseSteps = -1,
        items = null, totalTime = 0, kcalItems = null, sportTimeItems = null,
        dataSource = 0, activeItems = null, sportSteps = null, sportkcalItems = null, distanceItems = null
    )

    /**
     * Also ignored by Room; starts an empty row for the given date and data source, with the other
     * fields set to the same defaults as the no-argument constructor.
     */
    @Ignore
    constructor(recordDate: Date?, dataSource: Int) : this(
        recordDate,
        bleAddress= "",
        totalSteps = 0,
        totalDur = 0, totalDistance = 0f, totalKcal = 0f,
        baseSteps = -1,
        items = null,
        totalTime = 0,
        kcalItems = null,
        sportTimeItems = null,
        dataSource = dataSource, activeItems = null, sportSteps = null, sportkcalItems = null, distanceItems = null
    ) {
        this.recordDate = recordDate
        this.dataSource = dataSource
    }

    /**
     * Overridden because a data class compares array properties by reference; here each array pair
     * counts as equal when both are null or both hold the same contents in the same order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires exactly the same runtime class, so an instance of a subclass is never equal to
        // a plain StepDataTable.
        if (javaClass != other?.javaClass) return false

        other as StepDataTable

        // Nullable fields use Kotlin's null-aware ==, so two null dates or two null addresses
        // match.
        if (recordDate != other.recordDate) return false
        if (bleAddress != other.bleAddress) return false
        if (totalSteps != other.totalSteps) return false
        if (totalDur != other.totalDur) return false
        if (totalDistance != other.totalDistance) return false
        if (totalKcal != other.totalKcal) return false
        if (baseSteps != other.baseSteps) return false
        // The same null-then-content check repeats for each array below: null matches only null,
        // and otherwise contentEquals compares element by element.
        if (items != null) {
            if (other.items == null) return false
            if (!items.contentEquals(other.items)) return false
        } else if (other.items != null) return false
        if (totalTime != other.totalTime) return false
        if (kcalItems != null) {
            if (other.kcalItems == null) return false
            if (!kcalItems.contentEquals(other.kcalItems)) return false
        } else if (other.kcalItems != null) return false
        if (sportTimeItems != null) {
            if (other.sportTimeItems == null) return false
            if (!sportTimeItems.contentEquals(other.sportTimeItems)) return false
        } else if (other.sportTimeItems != null) return false
        if (dataSource != other.dataSource) return false
        if (activeItems != null) {
            if (other.activeItems == null) return false
            if (!activeItems.contentEquals(other.activeItems)) return false
        } else if (other.activeItems != null) return false
        if (sportSteps != null) {
            if (other.sportSteps == null) return false
            if (!sportSteps.contentEquals(other.sportSteps)) return false
        } else if (other.sportSteps != null) return false
        if (distanceItems != null) {
            if (other.distanceItems == null) return false
            if (!distanceItems.contentEquals(other.distanceItems)) return false
        } else if (other.distanceItems != null) return false

        return true
    }

    /**
     * Mixes the fields that equals compares, in the same order, using content hashes for arrays
     * and 0 for null. Rows that are equal under equals therefore hash alike, which keeps them
     * usable as set or map keys.
     */
    override fun hashCode(): Int {
        var result = recordDate?.hashCode() ?: 0
        result = 31 * result + (bleAddress?.hashCode() ?: 0)
        result = 31 * result + totalSteps
        result = 31 * result + totalDur
        result = 31 * result + totalDistance.hashCode()
        result = 31 * result + totalKcal.hashCode()
        result = 31 * result + baseSteps
        result = 31 * result + (items?.contentHashCode() ?: 0)
        result = 31 * result + totalTime
        result = 31 * result + (kcalItems?.contentHashCode() ?: 0)
        result = 31 * result + (sportTimeItems?.contentHashCode() ?: 0)
        result = 31 * result + dataSource
        result = 31 * result + (activeItems?.contentHashCode() ?: 0)
        result = 31 * result + (sportSteps?.contentHashCode() ?: 0)
        result = 31 * result + (distanceItems?.contentHashCode() ?: 0)
        return result
    }

    /**
     * Prints the arrays through Arrays.toString so their elements appear, with "null" for an
     * absent array.
     */
    override fun toString(): String {
        return "StepDataTable(recordDate=$recordDate, bleAddress=$bleAddress, totalSteps=$totalSteps, totalDur=$totalDur, totalDistance=$totalDistance, totalKcal=$totalKcal, baseSteps=$baseSteps, items=${Arrays.toString(
            items)}, totalTime=$totalTime, kcalItems=${Arrays.toString(
            kcalItems)}, sportTimeItems=${Arrays.toString(
            sportTimeItems)}, dataSource=$dataSource, activeItems=${Arrays.toString(
            activeItems)}, sportSteps=${Arrays.toString(sportSteps)}, sportkcalItems=${Arrays.toString(
            sportkcalItems)}, distanceItems=${Arrays.toString(
            distanceItems)})"
    }


}
