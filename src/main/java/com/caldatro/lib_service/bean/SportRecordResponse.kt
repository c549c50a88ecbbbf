/*
 * Holds one sport record with ids, timing, step, distance, calorie and swim figures; as a data
 * class it gets equals, hashCode, copy and toString from all constructor properties.
 */
package com.caldatro.lib_service.bean

/**
 * Seven properties, swimStyle through dataSource, have no default, so every constructor call must
 * supply them.
 */
data class SportRecordResponse(
    var id: String? = null,
    var userId: String? = null,
    var deviceId: String? = null,
    var oemId: String? = null,
    var appId: String? = null,
    var recordTime: Long = 0,
    var totalSteps: Int = 0,
    var totalDistance: Float = 0f,
    var totalKcal: String = "0",
    var duration: Int = 0,
    var startTime: Long = 0,
    var endTime: Long = 0,
    var pace: Int = 0,
    var sportType: Int = 1, // 运动类型
    var targetType: Int = 0,
    var targetValue: String = "",
    var swimStyle: Int,
    var coordType: Int,
    var swolf: Int,
    var tripTimes: Int,
    var paddleCount: Int,
    var paddleSpeed: Int,
    var dataSource: Int,
    var avgStepFreq: Int? = 0,
    var avgStepStride: Int? = 0,
    var ascent: Int? = 0,
    var descend: Int? = 0,
    var swimmingPoolLength: Int? = 0,
    var isDelete: Int = 0,
    var dataVersion: Int? = 0
)
