/*
 * Sends actionBlock with seven fixed integers through requestWhenConnected(true) and logs every
 * emitted value with LogEmitter; a null mWatchControl makes the block yield null.
 */
package com.caldatro.module_device.setting.activity

import com.caldatro.haylou.ext.requestWhenConnected
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi

@OptIn(InternalCoroutinesApi::class)
internal suspend fun CoroutineScope.collectActionFlow(mActivity: TestBleTaskActivity) {
    requestWhenConnected(true) {
        mActivity.mWatchControl?.actionBlock(
            0, 197, 21, 8, 22,
            8, 23
        )
    }.collect(LogEmitter(this))
}
