package com.brarivia.protocol.business.bean

/**
 * @param isOn 是否开启
 */
data class AiAgentBean(
    val type : Int,
    val isOn: Boolean,
)
