/*
 * Sends setHeartWarning with fixed bounds 40 and 155 plus the activity's deviceParams through
 * requestWhenConnected(true), logging each emitted value through LogEmitter.
 */
package com.caldatro.module_device.setting.activity

import com.caldatro.haylou.ext.requestWhenConnected
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi

@OptIn(InternalCoroutinesApi::class)
internal suspend fun CoroutineScope.collectHeartWarning(mActivity: TestBleTaskActivity) {
    requestWhenConnected(true) {
        mActivity.mWatchControl?.setHeartWarning(40, 155, mActivity.deviceParams)
    }.collect(LogEmitter(this))
}
