/*
 * Requests the watch function configuration through requestWhenConnected with just = true. Each
 * result is shown in a long toast and logged under this scope's BLE tag.
 */
package com.caldatro.module_device.setting.activity

import android.util.Log
import com.blankj.utilcode.util.ToastUtils
import com.caldatro.haylou.ext.requestWhenConnected
import com.brarivia.lib_base.utils.AppGlobals
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.collectWatchConfig(activity: TestBleTaskActivity) {
    requestWhenConnected(just = true) {
        activity.mWatchControl?.watchFunConfigure
    }.collect {
        ToastUtils.showLong("返回:$it")
        Log.d(AppGlobals.getBleLogTag(this@collectWatchConfig), "$it")
    }
}
