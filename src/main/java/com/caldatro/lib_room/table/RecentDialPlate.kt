/*
 * Defines a Room table of recently used dial plates, one row per project and dial pair, with the
 * otherConfig object stored through OtherConfigConverter. The isFavorite and plateCode fields are
 * marked @Ignore, so they live only in memory and are lost on reload. An extension on OtherConfig
 * swaps one widget in its list by index.
 */
package com.caldatro.lib_room.table

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.TypeConverters

import com.caldatro.lib_room.converter.OtherConfigConverter

/**
 * With a composite key and empty-string defaults, two unfilled instances share the key and cannot
 * both be stored; updateTime defaults to the construction time.
 */
@Entity(tableName = RecentDialPlate.TABLE_NAME, primaryKeys = ["projectNo", "dialPlateId"])
@TypeConverters(OtherConfigConverter::class)
class RecentDialPlate(
    //项目ID
    @ColumnInfo(name = "projectNo")
    var projectNo: String = "",
    //表盘ID
    @ColumnInfo(name = "dialPlateId")
    var dialPlateId: String = "",
    //表盘类型
    @ColumnInfo(name = "type")
    var type: Int = 0,
    //表盘名称
    @ColumnInfo(name = "dialPlateName")
    var dialPlateName: String = "",
    //表盘预览图
    @ColumnInfo(name = "dialPlateIcon")
    var dialPrewIcon: String = "",
    //表盘显示图
    @ColumnInfo(name = "dialPlateIcon1")
    var dialPlateIcon1: String = "",
    //表盘文件路径
    @ColumnInfo(name = "dialPlateFile")
    var dialPlateFile: String = "",
    //表盘文件大小
    @ColumnInfo(name = "dialPlateSize")
    var dialPlateSize: Long = 0,
    //表盘更新时间
    @ColumnInfo(name = "updateTime")
    var updateTime: Long = System.currentTimeMillis(),
    //表盘其他配置信息
    @ColumnInfo(name = "otherConfig")
    var otherConfig: OtherConfig? = null,
    //表盘风格
    @ColumnInfo(name = "styleType")
    var styleType: Int = 0,
) {

    //标记表盘是否已经收藏
    @Ignore
    var isFavorite: Int = 0

    //表盘编号
    @Ignore
    var plateCode: String = ""

    companion object {
        const val TABLE_NAME = "RecentDialPlateTable"
    }
}

/**
 * Replaces the entry at widget.index in place, so that index must lie inside the list; the table
 * changes only after the owning row is saved again.
 */
fun OtherConfig.updateWidget(widget: Widget) {
    // A null or empty list is left as is, so the widget is dropped, not appended.
    if (this.widgetList.isNullOrEmpty()) {
        return
    }
    (this.widgetList as MutableList<Widget>)[widget.index] = widget
}
