/*
 * Defines the Room entity for PAI_TABLE, which stores low, medium and high integers for each
 * record Date. DateConverter handles the Date column.
 */
package com.caldatro.lib_room.table

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

import com.caldatro.lib_room.converter.DateConverter

import java.util.Date

/**
 * recordTime is the primary key, so each converted date value can appear in only one row.
 */
@Entity(tableName = PaiTable.TABLE_NAME)
@TypeConverters(DateConverter::class)
data class PaiTable(
    @PrimaryKey @ColumnInfo(name = "RECORD_DATE")
    val recordTime: Date,
    val lowPai: Int,
    val mediumPai: Int,
    val highPai: Int,
) {
    companion object {
        const val TABLE_NAME = "PAI_TABLE"
    }
}
