/*
 * Room entity storing a do-not-disturb setting per device address, with start and end times kept
 * as strings.
 */
package com.caldatro.lib_room.table

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = NoDisturbModeTable.TABLE_NAME)
data class NoDisturbModeTable constructor(
    // 设备地址
    @PrimaryKey @ColumnInfo(name = "ADDRESS") var address: String,
    // 开始时间
    @ColumnInfo(name = "START_TIME") var startTime: String? = null,
    // 结束时间
    @ColumnInfo(name = "END_TIME") var endTime: String? = null,
    // 开关
    @ColumnInfo(name = "ENABLE") var enable: Int = 0,
    // 间隔周期
    @ColumnInfo(name = "REPEATE") var repeate: Int = 0,
) {
    @Ignore
    constructor() : this("", "", "", 0, 0)

    companion object {
        const val TABLE_NAME = "NO_DISTURB_MODE_ENTITY"
    }
}
