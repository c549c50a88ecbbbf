package com.caldatro.lib_common.bean

/**
上传日志
@param [isSuccess] true 成功，false失败
 * */
data class WebUploadLogState<T>(
    var isSuccess: Boolean,
    var data: T,
)
