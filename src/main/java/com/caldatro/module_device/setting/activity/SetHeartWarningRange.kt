/*
 * Sends setHeartWarning with caller-supplied start and end bounds through
 * requestWhenConnected(true) and hands each emitted value to SettingToastEmitter, which toasts the
 * range and logs.
 */
package com.caldatro.module_device.setting.activity

import com.caldatro.haylou.ext.requestWhenConnected
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi

@OptIn(InternalCoroutinesApi::class)
internal suspend fun CoroutineScope.setHeartWarningRange(mActivity: TestBleTaskActivity, start: String, end: String) {
    requestWhenConnected(true) {
        mActivity.mWatchControl?.setHeartWarning(
            start.toInt(),
            end.toInt(),
            mActivity.deviceParams
        )
    }.collect(SettingToastEmitter(start, end, this))
}
