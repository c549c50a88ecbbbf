/*
 * Defines a Room row for one record date, keyed by that date, holding maximum, minimum and average
 * stress plus the item list, which is stored through the declared converters. The companion
 * helpers compute those summary numbers from the items' pressure values.
 */
package com.caldatro.lib_room.table

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.caldatro.lib_room.converter.DateConverter
import com.caldatro.lib_room.converter.StressItemConverter
import java.util.Date
import kotlin.math.max
import kotlin.math.min

@Entity(tableName = StressTable.TABLE_NAME)
@TypeConverters(DateConverter::class, StressItemConverter::class)
data class StressTable(

    //数据标识Key
    @PrimaryKey
    @ColumnInfo(name = "RECORD_DATE")
    var recordDate: Date?,

    //最大值
    @ColumnInfo(name = "MAX")
    var max: Int = 0,

    //最小
    @ColumnInfo(name = "MIN")
    var min: Int = 0,

    //平均值
    @ColumnInfo(name = "AVG")
    var avg: Int = 0,


    //具体项
    @ColumnInfo(name = "ITEMS")
    var items: List<StressItem>?
) {

    companion object {
        const val TABLE_NAME = "STRESS_ENTITY"

        /**
         * 获取平均值
         */
        fun getStressAvg(items: List<StressItem>?): Int {
            // Null or empty gives 0; otherwise every pressure, including zero or negative, is
            // averaged and truncated, e.g. 0, 5, 3 gives 2.
            return items?.takeIf { it.isNotEmpty() }?.run {
                map { it.pressure }.average().toInt()
            } ?: 0
        }

        /**
         * 获取最大值
         */
        fun getStressMax(items: List<StressItem>): Int {
            // Only positive pressures count; 0 means no value yet and is returned when none is
            // positive, e.g. 0, 5, 3 gives 5.
            return items.fold(0) { acc, stressItem ->
                val pressure = stressItem.pressure
                if (pressure > 0) {
                    if (acc == 0) pressure else max(pressure, acc)
                } else acc
            }
        }

        /**
         * 获取最小值
         */
        fun getStressMin(items: List<StressItem>): Int {
            // Same rule as the maximum, so 0, 5, 3 gives 3.
            return items.fold(0) { acc, stressItem ->
                val pressure = stressItem.pressure
                if (pressure > 0) {
                    if (acc == 0) pressure else min(pressure, acc)
                } else acc
            }
        }

    }

    @Ignore
    constructor() : this(null, items = null)


}
