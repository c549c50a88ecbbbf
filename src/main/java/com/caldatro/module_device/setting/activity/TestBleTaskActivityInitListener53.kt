/*
 * Requests real-time heart data via requestWhenConnected and shows each reply as a long toast and
 * in the BLE log.
 */
package com.caldatro.module_device.setting.activity

import android.util.Log
import com.blankj.utilcode.util.ToastUtils
import com.caldatro.haylou.ext.requestWhenConnected
import com.brarivia.lib_base.utils.AppGlobals
import com.brarivia.protocol.data.bean.RealHeart
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.initListener53(activity: TestBleTaskActivity) {
    requestWhenConnected(true) {
        activity.mWatchControl?.syncRealHeartData()
    }.collect {
        // The unchecked cast throws ClassCastException for any other emitted type, which ends the
        // collection.
        val realHeart: RealHeart = it as RealHeart
        ToastUtils.showLong("返回:${realHeart}")
        Log.d(AppGlobals.getBleLogTag(this@initListener53), realHeart.toString())
    }
}
