/*
 * Room entity storing notification settings per device address, one row per address as primary
 * key, with the item list and open-other-apps list persisted through the two converters.
 */
package com.caldatro.lib_room.table

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.caldatro.lib_room.converter.MsgNotifyAppItemConverter
import com.caldatro.lib_room.converter.StringConverter

@Entity(tableName = MsgNotifyTable.TABLE_NAME)
@TypeConverters(MsgNotifyAppItemConverter::class, StringConverter::class)
data class MsgNotifyTable constructor(
    // 设备地址
    @PrimaryKey @ColumnInfo(name = "ADDRESS") var address: String,
    // 语言
    @ColumnInfo(name = "LANGUAGE") var language: String? = "",
    // 开关
    @ColumnInfo(name = "ENABLE") var enable: Int = 0,
    // 推送
    @ColumnInfo(name = "ITEMS") val items: List<MsgNotifyAppItem>? = null,
    // 其他应用
    @ColumnInfo(name = "OTHERS_OPEN") var othersOpen: MutableList<String>? = null,
) {

    @Ignore
    constructor() : this("", "", 0, null, null)

    companion object {
        const val TABLE_NAME = "MSG_NOTIFY_ENTITY"
    }
}
