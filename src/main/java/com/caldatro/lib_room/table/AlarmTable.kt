/*
 * Room entity that stores one alarm per row in ALARM_ENTITY, keyed by the string id, and
 * Serializable so a row can be serialized whole.
 */
package com.caldatro.lib_room.table

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * 闹钟数据。
 *
 */
@Entity(tableName = AlarmTable.TABLE_NAME)
data class AlarmTable(

    @PrimaryKey
    @ColumnInfo(name = "ID")
    var id: String,

    @ColumnInfo(name = "ADDRESS")
    var address: String? = null,

    @ColumnInfo(name = "TURN")
    var turn: Int = 0,

    @ColumnInfo(name = "NAME")
    var name: String? = null,

    @ColumnInfo(name = "TIME")
    var time: String? = null,

    @ColumnInfo(name = "ENABLE")
    var enable: Int = 0,

    @ColumnInfo(name = "REPEATE")
    var repeate: Int = 0,

    @ColumnInfo(name = "TIMESTAMP")
    var timestamp: Long = 0,

    ) : Serializable {

    /**
     * Room ignores this no-argument constructor and builds rows through the primary one; this one
     * sets the nullable text fields to empty strings instead of null.
     */
    @Ignore
    constructor() : this("", "", 0, "", "", 0, 0, 0)

    companion object{
        const val TABLE_NAME = "ALARM_ENTITY"
    }
}
