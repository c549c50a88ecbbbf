/*
 * Defines the Room entity for the BOUNDED_DEVICE table, with one row per device keyed by its
 * ADDRESS string. StringConverter, registered on the class, stores the locations list in a single
 * column. Room builds rows through the primary constructor, while the two @Ignore constructors
 * give callers shorter forms that fill the other columns with the same defaults.
 */
package com.caldatro.lib_room.table

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.caldatro.lib_room.converter.StringConverter
import java.io.Serializable

/**
 * @Description 蓝牙设备表
 */
@Entity(tableName = BoundedDeviceTable.TABLE_NAME)
@TypeConverters(StringConverter::class)
data class BoundedDeviceTable constructor(
    /**
     * MAC地址
     */
    @PrimaryKey
    @ColumnInfo(name = "ADDRESS")
    var address: String = "",

    /**
     * 蓝牙名称
     */
    @ColumnInfo(name = "NAME")
    var name: String? = null,

    /**
     * 设备类型
     */
    @ColumnInfo(name = "TYPE")
    var type: Int = 0,

    @ColumnInfo(name = "PID")
    var pid: Int = 0,

    /**
     * 绑定设备时的纬度
     */
    @ColumnInfo(name = "LATITUDE")
    var latitude: Double = 361.0,

    /**
     * 绑定设备时的经度
     */
    @ColumnInfo(name = "LONGITUDE")
    var longitude: Double = 361.0,

    @ColumnInfo(name = "BROADCAST_COUNT")
    val broadcast_count: String?,

    @ColumnInfo(name = "LOCATIONS")
    var locations: List<String>? = null,

    @ColumnInfo(name = "HAS_EAR_TEST")
    var hasEarTest: Boolean = false,

    @ColumnInfo(name = "HAS_RESET")
    var hasReset: Boolean = false,

    @ColumnInfo(name = "HAS_LOW_LATENCY")
    var hasLowLatency: Boolean = false,

    /**
     * 手表表盘色号
     */
    @ColumnInfo(name = "WATCH_COLOR")
    val watchColor: Int = 0,
    /**
     * 手表电池电量、充电状态
     */
    @ColumnInfo(name = "WATCH_BATTERY_INFO")
    val watchBatteryInfo: Int = 0,
    /**
     * 已连接手表MAC地址
     */
    @ColumnInfo(name = "WATCH_ADDRESS")
    val watchAddress:String? = null
) : Serializable {

    /**
     * Arguments are positional in declaration order, so adding or reordering a column means
     * updating this list too; broadcast_count has no default in the primary constructor, so null
     * is passed here explicitly.
     */
    @Ignore
    constructor(address: String, name: String?, type: Int, pid: Int) : this(
        address,
        name,
        type,
        pid,
        361.0,
        361.0,
        null,
        null,
        false,
        false,
        false,
        0,
        0,
        null
    )

    /**
     * Unlike the four-argument form, this sets name to an empty string rather than null, and the
     * empty address becomes the primary key value.
     */
    @Ignore
    constructor() : this("", "", 0, 0, 361.0, 361.0, null, null, false, false, false, 0, 0, null)

    companion object {
        const val TABLE_NAME = "BOUNDED_DEVICE"
    }
}
