/*
 * Groups per-day maxMet records, each tagged with a date, device and record time, with a single
 * total; every field has a default, so each class can be built with no arguments.
 */
package com.caldatro.module_home.bean

/**
 * @description 最大摄氧量详情
 */
data class MaxMetDetailsBean(
    var list:MutableList<MaxMetDetailsList> = ArrayList(),
    var total:MaxMetDetailsTotal = MaxMetDetailsTotal()
){
    data class MaxMetDetailsList(
        var year:String = "",
        var month:String = "",
        var day:String = "",
        var deviceId:String = "",
        var maxMet:Int = 0,
        var recordTime:Long = 0L
    )
    data class MaxMetDetailsTotal(
        var totalMaxMet:Int = 0,
    )
}
