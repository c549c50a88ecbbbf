package com.caldatro.lib_common.bean

/**
@param [log] app 日志上传状态 true 成功，false失败
@param [firmwareLog] 固件日志上传状态
 * */
data class WebAppAndDeviceLogState(
    /**[log] app 日志上传状态 true 成功，false失败*/
    var log: Boolean,
    /**固件日志上传*/
    val firmwareLog: Boolean,
)
