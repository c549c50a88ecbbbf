package com.caldatro.lib_common.bean

/**
 * The files that a batch upload stored (oss/upload/batch/...).
 */
data class ResponseLogList(
    val list: List<ResponseLogBean> = listOf()
)
