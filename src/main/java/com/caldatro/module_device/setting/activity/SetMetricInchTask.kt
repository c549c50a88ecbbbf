/*
 * Sends a metric/imperial setting built from the activity's device parameters through
 * requestWhenConnected(true), then toasts and logs the reply.
 */
package com.caldatro.module_device.setting.activity

import com.caldatro.haylou.ext.requestWhenConnected
import kotlinx.coroutines.CoroutineScope

/**
 * 设置公英制
 */
suspend fun CoroutineScope.setMetricInchAndCollect(activity: TestBleTaskActivity) {
    requestWhenConnected(true) {
        // apply sets distanceFormat to 1 on the shared deviceParams object itself, so that change
        // stays in place after the call.
        activity.mWatchControl?.setMetricInch(activity.deviceParams.apply {
            distanceFormat = 1
        })
    }.collect(ObjectResultCollector50(this))
}
