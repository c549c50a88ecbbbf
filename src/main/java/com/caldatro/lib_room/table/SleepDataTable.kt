/*
 * Defines the Room row for one sleep summary, keyed by recordDate, with the class-level type
 * converters turning the Date and the detail and nap lists into column values. Equality and
 * hashing use only recordDate, matching the primary key, so two rows for the same date compare
 * equal even when every other field differs. Two helpers read the first and last detail items to
 * give start and end values, falling back to 0 when the list is null or empty.
 */
package com.caldatro.lib_room.table

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.caldatro.lib_room.converter.DateConverter
import com.caldatro.lib_room.converter.SleepNapItemConverter
import com.caldatro.lib_room.converter.SleepRecordItemConverter
import java.util.Date

/**
 * 睡眠数据记录表
 */
@Entity(tableName = SleepDataTable.TABLE_NAME)
@TypeConverters(
    DateConverter::class,
    SleepRecordItemConverter::class,
    SleepNapItemConverter::class
)
data class SleepDataTable(
    @ColumnInfo(name = "RECORD_DATE")
    @PrimaryKey var recordDate: Date? = null, //睡眠日期
    @ColumnInfo(name = "BLE_ADDRESS")
    var bleAddress: String? = null, //蓝牙地址
    @ColumnInfo(name = "START_TIME")
    var startTime: String? = null, //开始时间
    @ColumnInfo(name = "END_TIME")
    var endTime: String? = null, //结束时间
    @ColumnInfo(name = "TOTAL_MINUTES")
    var totalMinutes: Int = 0, //总分钟
    @ColumnInfo(name = "LIGHT_SLEEP_MINUTES")
    var lightSleepMinutes: Int = 0, //浅睡分钟
    @ColumnInfo(name = "DEEP_SLEEP_MINUTES")
    var deepSleepMinutes: Int = 0, //深睡分钟
    @ColumnInfo(name = "AWAKE_SLEEP_MINUTES")
    var awakeSleepMinutes: Int = 0, //清醒分钟
    @ColumnInfo(name = "AWAKE_TIMES")
    var awakeTimes: Int = 0, //清醒次数
    @ColumnInfo(name = "ITEMS")
    var items: List<SleepRecordItem>? = null, //明细
    @ColumnInfo(name = "REM_SLEEP_MINUTES")
    var remSleepMinutes: Int = 0, //快速眼动睡眠时间
    @ColumnInfo(name = "sleepScore")
    var sleepScore: Int = 0,//睡眠评分
    @ColumnInfo(name = "napDetails")
    var napDetails: List<SleepNap>? = null,//小睡信息
    @ColumnInfo(name = "isUpdate")
    var update:Int=0 // 更新标记
) {
    // 无参构造，Room 不使用
    @Ignore
    constructor() : this(null, null, null, null, items = null, napDetails = null)

    companion object {
        const val TABLE_NAME = "SLEEP_DATA_ENTITY"
    }

    /**
     * Compares recordDate alone, so sets and maps dedupe rows by date; keep hashCode in step if
     * this changes.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SleepDataTable

        if (recordDate != other.recordDate) return false
        return true
    }

    override fun hashCode(): Int {
        // A null date hashes to 0, and two rows with null dates are also equal to each other.
        return recordDate?.hashCode() ?: 0
    }

    /**
     * Adds the last item's dur to its toTime() value, e.g. 420 plus 30 gives 450; a null or empty
     * list returns 0, which callers cannot tell apart from a real 0.
     */
    fun getItemAwakeTime(): Int {
        val last = items?.lastOrNull()
        last?.let {
            val time = it.toTime()
            return time + it.dur
        }
        return 0
    }

    /**
     * Same lookup as getItemAwakeTime on the first item, without adding dur.
     */
    fun getItemStartTime(): Int {
        val first = items?.firstOrNull()
        first?.let {
            return it.toTime()
        }
        return 0
    }



}
