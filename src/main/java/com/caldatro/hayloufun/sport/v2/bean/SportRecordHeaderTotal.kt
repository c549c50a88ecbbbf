package com.caldatro.hayloufun.sport.v2.bean

/**
 * 运动记录标题栏汇总信息
 */
data class SportRecordHeaderTotal(
    /** 总距离 **/
    val totalDistance: Float,
    /** 总时长 **/
    val totalTime: Long,
    /** 总卡路里 **/
    val totalCalorie: Int,
    /** 运动次数 **/
    val sportCount: Int
)
