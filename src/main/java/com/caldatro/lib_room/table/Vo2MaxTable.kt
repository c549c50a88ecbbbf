/*
 * Defines a Room row holding one record date's maximum MET value and an upload flag stored as an
 * Int.
 */
package com.caldatro.lib_room.table

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.caldatro.lib_room.converter.DateConverter
import java.util.Date

@Entity(tableName = Vo2MaxTable.TABLE_NAME)
@TypeConverters(DateConverter::class)
data class Vo2MaxTable(
    @PrimaryKey
    @ColumnInfo(name = "RECORD_DATE")
    var recordDate: Date?,
    @ColumnInfo(name = "MAX_MET")
    var maxMet: Int = 0,
    @ColumnInfo(name = "IS_UPLOAD")
    var isUpload: Int = 0

) {
    @Ignore
    constructor() : this(null, 0)

    /**
     * Equality compares only the dates' millisecond times, so rows differing in maxMet or isUpload
     * are equal, and two null dates also match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        return recordDate?.time == (other as Vo2MaxTable).recordDate?.time
    }

    override fun hashCode(): Int {
        return recordDate?.hashCode() ?: 0
    }

    companion object {
        const val TABLE_NAME = "VO2MAX_ENTITY"
    }
}
