/*
 * Room entity holding one HRV record per date, keyed by RECORD_DATE, with timestamps, average,
 * maximum and minimum, and the item list stored through HrvItemConverter and dates through
 * DateConverter. Companion helpers derive an average and the latest item from a list.
 */
package com.caldatro.lib_room.table

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.caldatro.lib_room.converter.DateConverter
import java.util.Date

@Entity(tableName = HrvTable.TABLE_NAME)
@TypeConverters(DateConverter::class, HrvItemConverter::class)
data class HrvTable(
    // 记录时间----主键
    @PrimaryKey @ColumnInfo(name = "RECORD_DATE") val recordTime: Date,
    // mac地址
    @ColumnInfo(name = "BLE_ADDRESS") val bleAddress: String?,
    // 最早时间戳
    @ColumnInfo(name = "START_TIME") var startTime: Long,
    //	最晚时间戳
    @ColumnInfo(name = "END_TIME") var endTime: Long,
    // 平均值
    @ColumnInfo(name = "AVG_HRV") var avgHrv: Int,
    // 最大值
    @ColumnInfo(name = "MAX_HRV") var maxHrv: Int,
    // 最小值
    @ColumnInfo(name = "MIN_HRV") var minHrv: Int,
    //	HRV数据列表
    @ColumnInfo(name = "HRV_LIST") var hrvList: MutableList<HrvItem>?,
) {
    companion object {
        const val TABLE_NAME = "HRV_TABLE"

        /**
         * 获取平均值
         */
        fun getHrvAvg(hrvList: MutableList<HrvItem>?): Int {
            // A null or empty list yields 0, so callers always get a number.
            if (hrvList.isNullOrEmpty())
                return 0
            // Truncates toward zero, e.g. values 60 and 61 average 60.5 and give 60.
            return hrvList.map { it.hrv }.average().toInt()
        }

        /**
         * 获取当前最新的值
         */
        fun getNewHrvItem(table: HrvTable): HrvItem? {
            // Returns the item with the largest toTimeOffset(), the first on ties, or null for a
            // null or empty list.
            return table.hrvList?.maxByOrNull { it.toTimeOffset() }
        }
    }
}
