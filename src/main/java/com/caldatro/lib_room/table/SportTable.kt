/*
 * Defines a Room entity in which each row holds one workout record, keyed by its start time. It
 * stores summary numbers, per-sample arrays, a GPS track, pace laps and status flags. The listed
 * type converters let Room persist the Date, IntArray, LatlngPoint list and PaceLap list columns,
 * which SQLite cannot store directly. The class is Serializable so whole records can go through
 * Java serialization.
 */
package com.caldatro.lib_room.table

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.caldatro.lib_room.converter.DateConverter
import com.caldatro.lib_room.converter.IntegerConverterEmpty
import com.caldatro.lib_room.converter.LatlngConverter
import com.caldatro.lib_room.converter.PaceLapConverter
import java.io.Serializable
import java.util.Date

/**
 * 运动数据库
 */
@Entity(tableName = SportTable.TABLE_NAME)
@TypeConverters(
    DateConverter::class, IntegerConverterEmpty::class, LatlngConverter::class,
    PaceLapConverter::class
)
/**
 * startTime is the only key, so two records with the same start time map to one row, and the DAO's
 * conflict strategy decides which survives. heartrate, speedArray and spaceArray have no defaults,
 * so every call to this constructor must pass them. The generated equals and hashCode compare the
 * IntArray fields by reference, so two records with equal array contents but separate array
 * objects are unequal.
 */
data class SportTable(
    @PrimaryKey
    @ColumnInfo(name = "START_TIME")
    var startTime: Date? = null,

    // 蓝牙地址
    @ColumnInfo(name = "BLE_ADDRESS")
    var bleAddress: String? = null,
    // 结束时间
    @ColumnInfo(name = "END_TIME")
    var endTime: Date? = null,
    // 运动持续时间
    @ColumnInfo(name = "DURATION")
    var duration: Int = 0,
    // 运动类型
    @ColumnInfo(name = "TYPE")
    var type: Int = 0,
    // 总步数
    @ColumnInfo(name = "STEPS")
    var steps: Int = 0,
    // 总卡路里消耗
    @ColumnInfo(name = "CAL")
    var cal: Int = 0,
    // 速度
    @ColumnInfo(name = "SPEED")
    var speed: Int = 0,
    // 运动目标
    @ColumnInfo(name = "TARGET")
    var target: String? = null,
    // 总运动距离
    @ColumnInfo(name = "DISTANCE")
    var distance: Float = 0f,
    // 心率采样间隔
    @ColumnInfo(name = "HEARRATE_INTERVAL")
    var hearrateInterval: Int = 0,
    // 平均心率
    @ColumnInfo(name = "AVR_HEART_RATE")
    var avrHeartRate: Int = 0,
// 最大心率
    @ColumnInfo(name = "MAX_HEART_RATE")
    var maxHeartRate: Int = 0,
// 最小心率
    @ColumnInfo(name = "MIN_HEART_RATE")
    var minHeartRate: Int = 0,
// 运动计数
    @ColumnInfo(name = "SPORTCOUNTER")
    var sportcounter: Int = 0,
// 游泳动作类型
    @ColumnInfo(name = "SWIM_STYLE")
    var swimStyle: Int = 0,
// SWOLF
    @ColumnInfo(name = "SWOLF")
    var swolf: Int = 0,
// 趟数
    @ColumnInfo(name = "TRIP_TIMES")
    var tripTimes: Int = 0,
// 划水总次数
    @ColumnInfo(name = "PADDLE_COUNT")
    var paddleCount: Int = 0,
// 划水速率
    @ColumnInfo(name = "PADDLE_SPEED")
    var paddleSpeed: Int = 0,
// 心率采样记录数组
    @ColumnInfo(name = "HEARTRATE")
    var heartrate: IntArray?,
// 速度采样记录数组
    @ColumnInfo(name = "SPEED_ARRAY")
    var speedArray: IntArray?,
// 间距采样记录数组
    @ColumnInfo(name = "SPACE_ARRAY")
    var spaceArray: IntArray?,
// 位置采样记录数组
    @ColumnInfo(name = "POINTS")
    var points: List<LatlngPoint>? = null,
// 运动轨迹坐标系类型
    @ColumnInfo(name = "COORD_TYPE")
    var coordType: Int = 0,
// 标志轨迹数据是否已加载
    @ColumnInfo(name = "POINTS_IS_LOAD")
    var pointsIsLoad: Boolean = false,
// 标志此条运动记录是否已更新

    @ColumnInfo(name = "IS_UPDATE")
    var isUpdate: Boolean = false,
// 标志此条运动记录是否缺少完整数据
    @ColumnInfo(name = "IS_NO_ALL_DATA")
    var isNoAllData: Boolean = false,
// 数据来源
    @ColumnInfo(name = "DATA_SOURCE")
    var dataSource: Int? = 0,

// 平均步频
    @ColumnInfo(name = "AVG_STEP_FREQ")
    var avgStepFreq: Int = 0,

// 平均步幅
    @ColumnInfo(name = "AVG_STEP_STRIDE")
    var avgStepStride: Int = 0,

// 累计爬升
    @ColumnInfo(name = "ASCENT")
    var ascent: Int = 0,

// 累计下降
    @ColumnInfo(name = "DESCEND")
    var descend: Int = 0,

// 泳池长度
    @ColumnInfo(name = "SWIMMING_POOL_LENGTH")
    var swimmingPoolLength: Int = 0,

// SWOLF 列表
    @ColumnInfo(name = "SWOLF_LIST")
    var swolfList: IntArray? = null,

// 最大连续跳跃数
    @ColumnInfo(name = "MAX_CONSECUTIVE_JUMPS")
    var maxConsecutiveJumps: Int = 0,

// 跳绳转数
    @ColumnInfo(name = "ROPE_TRIPS_COUNTS")
    var ropeTripsCounts: Int = 0,

// 最大MET
    @ColumnInfo(name = "MAX_MET")
    var maxMet: Int = 0,

// 数据删除标志
    @ColumnInfo(name = "IS_DELETE")
    var isDelete: Int = 0,

// 移动时间
    @ColumnInfo(name = "MOVING_TIME")
    var movingTime: Long = 0,

// 关联其他运动的key
    @ColumnInfo(name = "UNION_SPORT_KEY")
    var unionSportKey: String? = null,

//配速分段
    @ColumnInfo(name = "PACE_LAP_LIST")
    var paceLapList: List<PaceLap>? = null,


//训练效果
    @ColumnInfo(name = "EFFECT_INFO")
    var effectInfo: String? = null,

// 运动负荷
    @ColumnInfo(name = "SPORTS_LOAD")
    var sportsLoad: String? = null,

//恢复时间
    @ColumnInfo(name = "RECOVERY_TIME")
    var recoveryTime: Int = 0,

//训练感觉
    @ColumnInfo(name = "TRAINING_FEEL")
    var trainingFeel: String? = null,

//划水时间
    @ColumnInfo(name = "PULL_TIME")
    var pullTime: Int = 0,

//自由泳时间
    @ColumnInfo(name = "FREE_TIME")
    var freeTime: Int = 0,

    ) : Serializable {

    // Builds an empty record. It is needed because three array parameters have no default. The
    // @Ignore annotation keeps Room from choosing this constructor, so Room uses the primary one.
    // The 45 positional arguments cover startTime through recoveryTime in declaration order, and
    // trainingFeel, pullTime and freeTime take their defaults. Adding a parameter in the middle of
    // the primary constructor shifts every later position, so this list must be edited to match.
    @Ignore
    constructor() : this(
        null, null, null, 0, 0, 0, 0, 0, null, 0f,
        0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
        null, null, null, null, 0, false, false, false, 0,
        0, 0, 0, 0, 0, null, 0, 0, 0, 0, 0L,
        null, null, null, null, 0
    )

    // Holds the table name in one place so the @Entity annotation and any query text share the
    // same value.
    companion object {
        // This must be const because annotation arguments must be compile-time constants; a plain
        // val would not compile in @Entity.
        const val TABLE_NAME = "SPORT_ENTITY"
    }
}
