/*
 * Room entity holding one SpO2 record per date, keyed by RECORD_DATE; converters store the Date
 * and the item list. The companion helpers derive the max and min from positive readings only.
 */
package com.caldatro.lib_room.table

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.caldatro.lib_room.converter.DateConverter
import com.caldatro.lib_room.converter.SpO2ItemConverter
import java.util.Date

/**
 * 血氧
 */
@Entity(tableName = "SP_O2_ENTITY")
@TypeConverters(DateConverter::class, SpO2ItemConverter::class)
data class Spo2Table(

    @PrimaryKey
    @ColumnInfo(name = "RECORD_DATE")
    var recordDate: Date?,
    @ColumnInfo(name = "MAX_SPO2") var maxSpo2: Int = 0,
    @ColumnInfo(name = "MIN_SPO2") var minSpo2: Int = 0,
    @ColumnInfo(name = "ITEMS") var items: MutableList<SpO2Item>?
) {

    @Ignore
    constructor() : this(null, 0, 0, null)

    companion object {
        const val TABLE_NAME = "SP_O2_ENTITY"

        /** Highest positive SpO2 value in [items], or 0 if there is none. */
        fun getSpo2Max(items: List<SpO2Item>): Int {
            // Readings of zero or below are dropped, so [0, 95, 98] gives 98 and a list of all
            // zeros gives 0.
            return items.filter { it.spo2 > 0 }.maxByOrNull { it.spo2 }?.spo2 ?: 0
        }

        /** Lowest positive SpO2 value in [items], or 0 if there is none. */
        fun getSpo2Min(items: List<SpO2Item>): Int {
            // For [0, 95, 98] the zero is skipped, giving 95 rather than 0.
            return items.filter { it.spo2 > 0 }.minByOrNull { it.spo2 }?.spo2 ?: 0
        }
    }
}
