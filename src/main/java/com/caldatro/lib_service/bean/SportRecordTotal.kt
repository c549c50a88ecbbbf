package com.caldatro.lib_service.bean

/**
 * 运动总数据实体
 */

data class SportRecordTotal(

    var totalKcal: String = "0",
    //总运动时长
    var duration: Int = 0,
    //运动次数
    var sportTimes: Int = 0,
    var maxDistance: String = "0",
    var totalDistance: String = "0"

)
