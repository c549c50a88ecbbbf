/*
 * Sends the fixed value 99 to setSpo2Warning inside requestWhenConnected and only logs each flow
 * value through the nested LogCollector.
 */
package com.caldatro.module_device.setting.activity

import android.util.Log
import com.caldatro.haylou.ext.requestWhenConnected
import com.brarivia.lib_base.utils.AppGlobals
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

object InitListener28 {
    suspend fun CoroutineScope.start(activity: TestBleTaskActivity) {
        requestWhenConnected(true) {
            activity.mWatchControl?.setSpo2Warning(
                99
            )
        }.collect(LogCollector(this@start))
    }

    /**
     * Nested copy of the top-level LogCollector, and inside this object the name resolves to this
     * one.
     */
    class LogCollector<T>(private val scope: CoroutineScope) :
        FlowCollector<T> {
        override suspend fun emit(value: T) {
            Log.d(AppGlobals.getBleLogTag(scope), "$value")
        }
    }
}
