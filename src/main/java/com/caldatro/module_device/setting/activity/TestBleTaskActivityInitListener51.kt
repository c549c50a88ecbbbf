/*
 * Sends a bright-screen time via requestWhenConnected and echoes each reply as a long toast and in
 * the BLE log.
 */
package com.caldatro.module_device.setting.activity

import android.util.Log
import com.blankj.utilcode.util.ToastUtils
import com.caldatro.haylou.ext.requestWhenConnected
import com.brarivia.lib_base.utils.AppGlobals
import com.brarivia.protocol.data.bean.DeviceParams
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.initListener51(activity: TestBleTaskActivity) {
    val params: DeviceParams = activity.deviceParams
    // The value 5 is written before the request, so setBrightTime reads it from params.
    params.brightenScreenTime = 5
    requestWhenConnected(true) {
        activity.mWatchControl?.setBrightTime(params)
    }.collect {
        ToastUtils.showLong("返回:${it}")
        Log.d(AppGlobals.getBleLogTag(this@initListener51), it.toString())
    }
}
