/*
 * Sends the activity's current deviceParams as user info through requestWhenConnected(true), then
 * toasts and logs the reply on this scope.
 */
package com.caldatro.module_device.setting.activity

import com.caldatro.haylou.ext.requestWhenConnected
import kotlinx.coroutines.CoroutineScope

/**
 * 设置用户信息
 */
suspend fun CoroutineScope.setUserInfoAndCollect(activity: TestBleTaskActivity) {
    requestWhenConnected(true) {
        // When mWatchControl is null, the lambda returns null and no send happens.
        activity.mWatchControl?.setUserInfoToWatch(activity.deviceParams)
    }.collect(ObjectResultCollector45(this))
}
