package com.caldatro.lib_service.bean

/**
 * 运动记录ui数据
 **/
data class SportRecordUiModel(
    var id: String? = null,
    var userId: String? = null,
    var deviceId: String? = null,

    /** 设备生产商id*/
    var oemId: String? = null,
    /** 软件应用来源*/
    var appId: String? = null,
    /**
     * 运动记录时间 */
    var recordTime: Long = 0,
    /**
     * 记步，总步数
     */
    var totalSteps: Int = 0,

    /**
     * 距离
     */
    var totalDistance: Float = 0f,

    var totalKcal: String = "0",

    /**
     * 持续时间
     */
    var duration: Int = 0,

    /**
     * 开始时间戳
     */
    var startTime: Long = 0,
    /**
     * 结束时间戳
     */
    var endTime: Long = 0,

    var pace: Int = 0,

    /**
     * 运动类型
     */
    var sportType: Int = 1,

    /** 目标类型 */
    var targetType: Int = 0,
    /** 目标值 */
    var targetValue: String = "",

    var swimStyle: Int,
    var coordType: Int,
    var swolf: Int,
    var tripTimes: Int,
    var paddleCount: Int,
    var paddleSpeed: Int,
    /** 数据来源 */
    var dataSource: Int,

    var avgStepFreq: Int? = 0,
    var avgStepStride: Int? = 0,
    var ascent: Int? = 0,
    var descend: Int? = 0,

    var swimmingPoolLength: Int? = 0,

    var isDelete: Int = 0,

    //版本号
    var dataVersion: Int? = 0
)
