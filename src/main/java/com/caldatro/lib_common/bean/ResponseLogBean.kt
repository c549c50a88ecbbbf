package com.caldatro.lib_common.bean

/**
 * 上传日志和获取日志
 */
data class ResponseLogBean(
    var fileName: String,
    val fileUrl: String,
    val fileSize: Long
)
