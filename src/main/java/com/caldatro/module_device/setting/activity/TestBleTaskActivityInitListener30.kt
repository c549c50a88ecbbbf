/*
 * Reads the watch menu, and for each result stores its showMenuItems in the activity's menuArray,
 * then logs it under the scope's BLE tag.
 */
package com.caldatro.module_device.setting.activity

import android.util.Log
import com.caldatro.haylou.ext.requestWhenConnected
import com.brarivia.lib_base.utils.AppGlobals
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.initListener30(activity: TestBleTaskActivity) {
    requestWhenConnected(ignoreState = true) {
        activity.mWatchControl?.readWatchMenu()
    }.collect {
        activity.menuArray = it.showMenuItems
        Log.d(AppGlobals.getBleLogTag(this), it.toString())
    }
}
