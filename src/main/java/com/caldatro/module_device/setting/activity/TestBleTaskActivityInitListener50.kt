/*
 * Asks the watch for its function configuration through requestWhenConnected and logs each value
 * the returned flow emits under the BLE log tag.
 */
package com.caldatro.module_device.setting.activity

import android.util.Log
import com.caldatro.haylou.ext.requestWhenConnected
import com.brarivia.lib_base.utils.AppGlobals
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.initListener50(activity: TestBleTaskActivity) {
    requestWhenConnected(true) {
        activity.mWatchControl?.getWatchFunConfigure()
    }.collect {
        Log.d(AppGlobals.getBleLogTag(this@initListener50), it.toString())
    }
}
