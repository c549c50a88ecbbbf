/*
 * Defines a Room row holding one record date's low, medium and high intensity pai counts. It also
 * stores the device Bluetooth address, an update time in milliseconds and an optional pai detail
 * list. The listed converters map the Date and the list to their columns. Because the date is the
 * primary key, each date has at most one row.
 */
package com.caldatro.lib_room.table

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.caldatro.lib_room.converter.DateConverter
import com.blankj.utilcode.util.TimeUtils
import java.util.Date

@Entity(tableName = VitalityIndexTable.TABLE_NAME)
@TypeConverters(DateConverter::class, PaiItemConverter::class)
data class VitalityIndexTable(
    /**记录的日期*/
    @PrimaryKey
    @ColumnInfo(name = "RECORD_DATE")
    val recordTime: Date,

    /**设备蓝牙mac*/
    @ColumnInfo(name = "BLE_ADDRESS")
    val bleAddress: String?,

    /**更新时间*/
    @ColumnInfo(name = "UPDATE_TIME")
    var updateTime: Long,

    /**低强度pai*/
    @ColumnInfo(name = "LOW_PAI")
    var lowPai: Int,

    /**中强度pai*/
    @ColumnInfo(name = "MEDIUM_PAI")
    var mediumPai: Int,

    /**高强度pai*/
    @ColumnInfo(name = "HIGH_PAI")
    var highPai: Int,

    /**pai详情*/
    @ColumnInfo(name = "PAI_ITEM")
    var paiList: List<PaiItem>?
) {

    /**
     * Total pai is the plain sum of the three intensity counts, for example 3 + 5 + 2 gives 10;
     * paiList is not read.
     */
    fun toSum(): Int = lowPai + mediumPai + highPai

    // paiList is left out; updateTime is shown formatted
    override fun toString(): String {
        return "VitalityIndexTable(recordTime=$recordTime, bleAddress=$bleAddress, updateTime=${TimeUtils.millis2String(updateTime)}, lowPai=$lowPai, mediumPai=$mediumPai, highPai=$highPai )"
    }

    companion object {
        const val TABLE_NAME = "VITALITY_INDEX_TABLE"
    }
}
