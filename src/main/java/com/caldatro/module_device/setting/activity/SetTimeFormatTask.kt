/*
 * Sends setTimeFormat(true) through requestWhenConnected(true) and hands the result to a collector
 * built on this scope, which toasts and logs it.
 */
package com.caldatro.module_device.setting.activity

import com.caldatro.haylou.ext.requestWhenConnected
import kotlinx.coroutines.CoroutineScope

/**
 * 设置时间制式
 */
suspend fun CoroutineScope.setTimeFormatAndCollect(activity: TestBleTaskActivity) {
    requestWhenConnected(true) {
        activity.mWatchControl?.setTimeFormat(true)
    }.collect(ObjectResultCollector49(this))
}
