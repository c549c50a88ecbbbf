package com.brarivia.protocol.data.bean

/**
 * <p>类描述:午休检测日详细</p>
 */
data class NapDetail(val startTime: String,
                     var endTime: String,
                     var duration: Int=0)
