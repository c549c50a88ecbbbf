package com.caldatro.lib_common.bean

/**
 * 报告上报数据请求
 */
data class ReportDeviceEventRequest(
    val deviceCode: String,
    var deviceId: String,
    val deviceModel: String,
    val deviceName: String,
    val deviceType: String,
    var params: ReportDeviceParams? = null,
    val param: String = "daily",
    val eventIdentifier: String = "WxStdHealthDevice.DailySummaryEvent",
)
