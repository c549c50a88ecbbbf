/*
 * Carries the parameters for a history query of one HealthDataType from startTime to endTime;
 * dataType, startTime, dbStartTime, projectNo and model can be reassigned after construction.
 */
package com.brarivia.protocol.business.bean.request

import com.brarivia.protocol.haylou.common.HealthDataType

data class HistoryDataRequest(
    var dataType: HealthDataType,
    var startTime: Long,
    val endTime: Long,
    val timeZone: Int,
    var dbStartTime: Long = 0,
    var projectNo: String = "",
    var model: String = ""
)
