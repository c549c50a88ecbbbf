/*
 * Callback that delivers a list of health data tagged with its type, or asks to clear today's
 * data.
 */
package com.caldatro.haylou.service

import com.brarivia.protocol.haylou.common.HealthDataType

interface IHealthDataListCallback {
    fun onGetHealthDataListSuccess(dataType: HealthDataType, healthDataList: MutableList<*>)
    fun deleteTodayAllData()
}
