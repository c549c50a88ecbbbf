/*
 * Sends call status true with a fixed caller name and logs each reply; a null mWatchControl skips
 * the call and the collection.
 */
package com.caldatro.module_device.setting.activity

import android.util.Log
import com.brarivia.lib_base.utils.AppGlobals

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.initListener54(activity: TestBleTaskActivity) {
    activity.mWatchControl?.updateMobCallStatus(true, "老王")?.collect {
        Log.d(AppGlobals.getBleLogTag(this@initListener54), it.toString())
    }
}
