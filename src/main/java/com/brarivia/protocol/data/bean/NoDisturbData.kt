package com.brarivia.protocol.data.bean

/**
 * @desc ；勿扰请求
 */
data class NoDisturbData(val isEnable: Boolean,
                         val startTime: String,
                         val endTime: String)
