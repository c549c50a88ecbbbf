/*
 * Defines the Room entity for a calendar history row: a start and end Date plus four lists of date
 * strings for step, sleep, hrm and spo2. DateConverter and StringConverter map these fields to
 * storable columns. Both constructors default _id to 1, so instances built without an explicit id
 * share one primary key.
 */
package com.caldatro.lib_room.table

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.caldatro.lib_room.converter.DateConverter
import com.caldatro.lib_room.converter.StringConverter
import java.util.Date

/**
 * @Description 日历历史记录表
 */
@Entity(tableName = CalendarHistoryRecordTable.TABLE_NAME)
@TypeConverters(DateConverter::class, StringConverter::class)
data class CalendarHistoryRecordTable constructor(

    @PrimaryKey
    @ColumnInfo(name = "_id")
    var _id: Long = 1,

    @ColumnInfo(name = "START_DATE")
    var startDate: Date? = Date(),

    @ColumnInfo(name = "END_DATE")
    var endDate: Date? = Date(),

    @ColumnInfo(name = "STEP_DATE_LIST")
    val stepDateList:MutableList<String>? = arrayListOf(),

    @ColumnInfo(name = "SLEEP_DATE_LIST")
    val sleepDateList:MutableList<String>? = arrayListOf(),

    @ColumnInfo(name = "HRM_DATE_LIST")
    val hrmDateList:MutableList<String>? = arrayListOf(),

    @ColumnInfo(name = "SPO2_DATE_LIST")
    val spo2DateList:MutableList<String>? = arrayListOf(),

    ){

    /**
     * Each call creates new Date values at the current time and fresh empty lists, so two
     * instances never share a list object.
     */
    @Ignore
    constructor() : this(1L, Date(), Date(), arrayListOf(), arrayListOf(), arrayListOf(), arrayListOf())

    companion object {
        const val TABLE_NAME = "CALENDAR_HISTROY_RECORD_ENDITY"
    }
}
