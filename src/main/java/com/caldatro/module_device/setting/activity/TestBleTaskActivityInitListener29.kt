/*
 * Opens SpO2 alarm notifications through requestWhenConnected with ignoreState set, logging each
 * value from the inner notify flow and from the outer flow.
 */
package com.caldatro.module_device.setting.activity

import android.util.Log
import com.caldatro.haylou.ext.requestWhenConnected
import com.brarivia.lib_base.utils.AppGlobals
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.initListener29(activity: TestBleTaskActivity) {
    requestWhenConnected(ignoreState = true) {
        activity.mWatchControl?.openSpo2HAlarmNotify(true,98,10)
            ?.collect {
                // The label keeps the tag on the extension's CoroutineScope receiver.
                Log.d(AppGlobals.getBleLogTag(this@initListener29), it.toString())
            }
    }.collect { Log.d(AppGlobals.getBleLogTag(this), it.toString()) }
}
