/*
 * Room entity storing one stand reminder setting per ADDRESS value, its primary key, with start
 * and end times kept as strings and the enable, do-not-disturb and repeat settings kept as
 * integers.
 */
package com.caldatro.lib_room.table

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = "STAND_REMINDER_ENTITY")
data class StandReminderTable(

    @PrimaryKey @ColumnInfo(name = "ADDRESS") var address: String = "",

    @ColumnInfo(name = "START_TIME") var startTIme: String? = null,

    @ColumnInfo(name = "END_TIME") var endTime: String? = null,

    @ColumnInfo(name = "SIT_DURTION") var sitDurtion: Int = 0,

    @ColumnInfo(name = "ENABLE") var enable: Int = 0,


    @ColumnInfo(name = "NOT_DISTURB_ENABLE") var notDisturbEnable: Int = 0,


    @ColumnInfo(name = "REPEATE") var repeate: Int = 0


) {
    @Ignore
    constructor() : this("")

    companion object {
        const val TABLE_NAME = "STAND_REMINDER_ENTITY"
    }
}
