/*
 * Defines a Room table with one row per date, keyed by that date, that records the physiological
 * period state, which period the day belongs to and whether it starts or ends one.
 */
package com.caldatro.lib_room.table

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

import com.caldatro.lib_room.converter.DateConverter

import java.util.Date

/**
 * The Date key goes through DateConverter, so two rows clash whenever their dates convert to the
 * same stored value.
 */
@Entity(tableName = PhysiologyTable.TABLE_NAME)
@TypeConverters(DateConverter::class)
data class PhysiologyTable(
    @PrimaryKey
    var currentDate: Date,//当前时间
    @ColumnInfo(name = "CURRENT_STATE")
    var currentState: Int, //当前生理周期状态
    @ColumnInfo(name = "INDEX_OF_PERIOD")
    var indexOfPeriod: Int, //第几个生理期
    @ColumnInfo(name = "IS_PERIOD_START")
    var isPeriodStart: Boolean, // 是否是生理期开始的日期
    @ColumnInfo(name = "IS_PERIOD_END")
    var isPeriodEnd: Boolean // 是否是生理期结束的日期
) {
    /**
     * Room skips this constructor and builds rows through the primary one; this one gives a row
     * keyed to the moment of the call.
     */
    @Ignore
    constructor() : this(Date(), 0, 0, false, false)

    companion object {
        const val TABLE_NAME = "PHYSIOLOGY_TABLE"
    }
}
