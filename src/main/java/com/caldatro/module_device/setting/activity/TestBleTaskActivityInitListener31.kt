/*
 * Turns on night SpO2 monitoring through requestWhenConnected with ignoreState set, logging every
 * result under the BLE tag of the CoroutineScope receiver.
 */
package com.caldatro.module_device.setting.activity

import android.util.Log
import com.caldatro.haylou.ext.requestWhenConnected
import com.brarivia.lib_base.utils.AppGlobals
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.initListener31(activity: TestBleTaskActivity) {
    requestWhenConnected(ignoreState = true) {
        activity.mWatchControl?.setNightSpo2Monitor(true)
    }.collect {
        Log.d(AppGlobals.getBleLogTag(this), it.toString())
    }
}
