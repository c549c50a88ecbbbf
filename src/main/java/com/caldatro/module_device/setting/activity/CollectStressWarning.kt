/*
 * Calls setStressWarning with fixed arguments 10 and 12 inside requestWhenConnected(true) and logs
 * every value of the returned flow through LogEmitter.
 */
package com.caldatro.module_device.setting.activity

import com.caldatro.haylou.ext.requestWhenConnected
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi

@OptIn(InternalCoroutinesApi::class)
internal suspend fun CoroutineScope.collectStressWarning(mActivity: TestBleTaskActivity) {
    requestWhenConnected(true) {
        mActivity.mWatchControl?.setStressWarning(10, 12)
    }.collect(LogEmitter(this))
}
