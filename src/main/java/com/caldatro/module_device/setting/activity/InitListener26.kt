/*
 * Parses first as an Int for setSpo2Warning inside requestWhenConnected, then toasts and logs each
 * flow value through ToastLogCollector.
 */
package com.caldatro.module_device.setting.activity

import android.util.Log
import com.blankj.utilcode.util.ToastUtils
import com.caldatro.haylou.ext.requestWhenConnected
import com.brarivia.lib_base.utils.AppGlobals
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

object InitListener26 {
    suspend fun CoroutineScope.start(activity: TestBleTaskActivity, first: String, second: String) {
        requestWhenConnected(true) {
            // Non-numeric first throws NumberFormatException when the block runs, and a null
            // mWatchControl makes the block yield null.
            activity.mWatchControl?.setSpo2Warning(
                first.toInt()
            )
        }.collect(ToastLogCollector(second, first, this@start))
    }

    /**
     * Constructed above with the two strings swapped, so the toast shows second before first.
     */
    class ToastLogCollector<T>(private val first: String, private val second: String, private val scope: CoroutineScope) :
        FlowCollector<T> {
        override suspend fun emit(value: T) {
            ToastUtils.showLong("设置成功 $first ~ $second")
            Log.d(AppGlobals.getBleLogTag(scope), "$value")
        }
    }
}
