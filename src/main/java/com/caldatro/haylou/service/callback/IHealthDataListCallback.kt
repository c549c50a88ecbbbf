/*
 * Callback for receiving a fetched health data list by type and clearing today's data.
 */
package com.caldatro.haylou.service.callback

import com.brarivia.protocol.haylou.common.HealthDataType

interface IHealthDataListCallback {
    fun onGetHealthDataListSuccess(dataType: HealthDataType, healthDataList: List<Any>)

    fun deleteTodayAllData()
}
