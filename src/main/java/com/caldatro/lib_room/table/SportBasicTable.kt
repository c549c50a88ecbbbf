package com.caldatro.lib_room.table

import androidx.room.ColumnInfo
import androidx.room.TypeConverters
import com.caldatro.lib_room.converter.DateConverter
import com.caldatro.lib_room.converter.IntegerConverterEmpty
import com.caldatro.lib_room.converter.LatlngConverter
import com.caldatro.lib_room.converter.PaceLapConverter
import java.io.Serializable
import java.util.Date

/**
 * @description 运动基础数据表
 */
@TypeConverters(DateConverter::class, IntegerConverterEmpty::class, LatlngConverter::class, PaceLapConverter::class)
data class SportBasicTable(
    @ColumnInfo(name = "START_TIME")
    val startTime: Date?,//开始日期
    @ColumnInfo(name = "BLE_ADDRESS")
    val bleAddress: String?,//运动蓝牙地址
    @ColumnInfo(name = "END_TIME")
    val endTime: Date?,//结束日期
    @ColumnInfo(name = "DURATION")
    val duration: Int,//时长
    @ColumnInfo(name = "TYPE")
    val type: Int,//运动type
    @ColumnInfo(name = "STEPS")
    val steps: Int,//总步数
    @ColumnInfo(name = "CAL")
    val cal: Int,//卡路里
    @ColumnInfo(name = "SPEED")
    val speed: Int,//速度
    @ColumnInfo(name = "TARGET")
    val target: String?,//目标
    @ColumnInfo(name = "DISTANCE")
    val distance: Float,//距离
    @ColumnInfo(name = "HEARRATE_INTERVAL")
    val hearrateInterval: Int,//心率间隔
    @ColumnInfo(name = "AVR_HEART_RATE")
    val avrHeartRate: Int,//平均心率
    @ColumnInfo(name = "MAX_HEART_RATE")
    val maxHeartRate: Int,//最大心率
    @ColumnInfo(name = "MIN_HEART_RATE")
    val minHeartRate: Int,//最小心率
    @ColumnInfo(name = "SPORTCOUNTER")
    val sportcounter: Int,//运动计数
    @ColumnInfo(name = "SWIM_STYLE")
    val swimStyle: Int,//游泳类型
    @ColumnInfo(name = "SWOLF")
    val swolf: Int,//泳程累积
    @ColumnInfo(name = "TRIP_TIMES")
    val tripTimes: Int,//游泳圈数
    @ColumnInfo(name = "PADDLE_COUNT")
    val paddleCount: Int,//划水总数
    @ColumnInfo(name = "PADDLE_SPEED")
    val paddleSpeed: Int,//划水速率
    @ColumnInfo(name = "COORD_TYPE")
    val coordType: Int,//坐标类型
    @ColumnInfo(name = "POINTS_IS_LOAD")
    val pointsIsLoad: Boolean,//点是否上传
    @ColumnInfo(name = "IS_UPDATE")
    val isUpdate: Boolean,//本地数据是否重新修改
    @ColumnInfo(name = "IS_NO_ALL_DATA")
    val isNoAllData: Boolean,//是否无全部数据
    @ColumnInfo(name = "DATA_SOURCE")
    val dataSource: Int?,//数据来源
    @ColumnInfo(name = "AVG_STEP_FREQ")
    val avgStepFreq: Int,//平均步频
    @ColumnInfo(name = "AVG_STEP_STRIDE")
    val avgStepStride: Int,//平均步幅
    @ColumnInfo(name = "ASCENT")
    val ascent: Int,//运动总爬升
    @ColumnInfo(name = "DESCEND")
    val descend: Int,//运动总下降
    @ColumnInfo(name = "SWIMMING_POOL_LENGTH")
    val swimmingPoolLength: Int,//游泳池长度
    @ColumnInfo(name = "MAX_CONSECUTIVE_JUMPS")
    val maxConsecutiveJumps: Int,//最大连续跳次数
    @ColumnInfo(name = "ROPE_TRIPS_COUNTS")
    val ropeTripsCounts: Int,//跳绳次数
    @ColumnInfo(name = "MAX_MET")
    val maxMet: Int,//最大摄氧量
    @ColumnInfo(name = "IS_DELETE")
    val isDelete: Int,//是否删除
    @ColumnInfo(name = "MOVING_TIME")
    val movingTime: Long,//运动活动时长
    @ColumnInfo(name = "UNION_SPORT_KEY")
    val unionSportKey: String?,//合拼运动key
    @ColumnInfo(name = "PACE_LAP_LIST")
    val paceLapList: List<PaceLap>?,//圈速
    @ColumnInfo(name = "EFFECT_INFO")
    val effectInfo: String?,//训练效果
    @ColumnInfo(name = "SPORTS_LOAD")
    val sportsLoad: String?,//体能
    @ColumnInfo(name = "RECOVERY_TIME")
    val recoveryTime: Int,//体能恢复时间
    @ColumnInfo(name = "PULL_TIME")
    val pullTime: Int,//运动负荷血乳酸清除时间
    @ColumnInfo(name = "FREE_TIME")
    val freeTime: Int,//有氧训练时间
) : Serializable
