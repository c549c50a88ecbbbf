/*
 * Room entity holding one day's heart-rate record, keyed by its record date, with converters for
 * the date, the integer array and the list of HeartRateItem values. The companion helpers derive
 * maximum, minimum and average values from a raw array, and they count only entries above zero.
 */
package com.caldatro.lib_room.table

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

import kotlin.math.roundToInt

import com.caldatro.lib_room.converter.DateConverter
import com.caldatro.lib_room.converter.HrItemConverter
import com.caldatro.lib_room.converter.IntegerConverter144

import java.util.Date

/**
 * @Description: 记录心率数据
 */
@Entity(tableName = HeartRateDataTable.TABLE_NAME)
@TypeConverters(
    value = [DateConverter::class, IntegerConverter144::class, HrItemConverter::class]
)
data class HeartRateDataTable(
    /**
     * 测量日期
     */
    @PrimaryKey
    @ColumnInfo(name = "RECORD_DATE")
    var recordDate: Date?,
    /**
     * 设备蓝牙地址
     */
    @ColumnInfo(name = "BLE_ADDRESS")
    var bleAddress: String? = null,
    /**
     * 最大心率
     */
    @ColumnInfo(name = "MAX_HEART_RATE")
    var maxHeartRate: Int = 0,
    /**
     * 最小心率
     */
    @ColumnInfo(name = "MIN_HEART_RATE")
    var minHeartRate: Int = 0,
    /**
     * 平均心率
     */
    @ColumnInfo(name = "AVERAGE_HEART_RATE")
    var averageHeartRate: Int = 0,
    /**
     * 全天24小时的心率，静息心率
     */
    @ColumnInfo(name = "ITEMS")
    var items: IntArray?,

    @ColumnInfo(name = "NEW_ITEMS")
    var newItems: ArrayList<HeartRateItem>? = null,
    /**
     * 最后一个心率的时间
     */
    @ColumnInfo(name = "LAST_HR_TIME")
    var lastHrOffset: Int = 0,
) {

    @Ignore
    constructor() : this(null, "", 0, 0, 0, null, null, 0)

    /**
     * Leaves the max, min and average at 0, newItems at null and lastHrOffset at 0; the companion
     * helpers can fill in the statistics from items.
     */
    @Ignore
    constructor(recordDate: Date?, bleAddress: String?, items: IntArray?) : this(
        recordDate,
        bleAddress,
        0,
        0,
        0,
        items
    ) {
        this.recordDate = recordDate
        this.bleAddress = bleAddress
        this.items = items
    }

    companion object {
        const val TABLE_NAME = "HEART_RATE_DATA_ENTITY"

        /**
         * 获取平均心率
         *
         * @return 平均心率值
         */
        fun getHeartRateAVG(items: IntArray): Int {
            // Zero and negative entries are skipped, e.g. [0, 60, 71, 0] averages [60, 71] to
            // 65.5, which rounds to 66; an array with no positive entry gives 0.
            val average = items.filter { it > 0 }.average()
            // average() yields NaN when no positive values exist
            return (if (average.isNaN()) 0.0 else average).roundToInt()
        }

        /**
         * 获取最大心率
         *
         * @return 最大心率值
         */
        fun getHeartRateMax(items: IntArray): Int {
            // Returns 0 when no entry is positive, including for an empty array.
            return items.filter { it > 0 }.maxOrNull() ?: 0
        }

        /**
         * 获取最小心率
         *
         * @return 最小心率值
         */
        fun getHeartRateMin(items: IntArray): Int {
            // Because zeros are filtered first, [0, 55, 80] gives 55 rather than 0.
            return items.filter { it > 0 }.minOrNull() ?: 0
        }
    }
}
