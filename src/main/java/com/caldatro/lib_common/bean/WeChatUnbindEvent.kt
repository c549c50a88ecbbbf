package com.caldatro.lib_common.bean

/**
 * app微信解绑回调
 */

data class WeChatUnbindEvent(
    /**
     * 解绑来源
     */
    val from: String,
    /**
     * 解绑成功列表
     */
    val successList: List<String>,
    /**
     * 解绑失败列表
     */
    val failList: List<String>
)
