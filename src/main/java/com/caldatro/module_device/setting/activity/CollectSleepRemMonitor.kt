/*
 * Calls setSleepRemMonitor(true) inside requestWhenConnected(true), then writes each value the
 * returned flow emits to the debug log through LogEmitter.
 */
package com.caldatro.module_device.setting.activity

import com.caldatro.haylou.ext.requestWhenConnected
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi

@OptIn(InternalCoroutinesApi::class)
internal suspend fun CoroutineScope.collectSleepRemMonitor(mActivity: TestBleTaskActivity) {
    requestWhenConnected(true) {
        mActivity.mWatchControl?.setSleepRemMonitor(true)
    }.collect(LogEmitter(this))
}
