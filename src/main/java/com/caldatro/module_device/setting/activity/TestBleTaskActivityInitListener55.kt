/*
 * Sends call status false with a fixed caller name and logs each reply; a null mWatchControl skips
 * the call and the collection.
 */
package com.caldatro.module_device.setting.activity

import android.util.Log
import com.brarivia.lib_base.utils.AppGlobals

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.initListener55(activity: TestBleTaskActivity) {
    activity.mWatchControl?.updateMobCallStatus(false, "老王")?.collect {
        Log.d(AppGlobals.getBleLogTag(this@initListener55), it.toString())
    }
}
