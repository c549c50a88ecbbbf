/*
 * Parses first and second as Ints for setStressWarning inside requestWhenConnected, then toasts
 * and logs each flow value through ToastLogCollector.
 */
package com.caldatro.module_device.setting.activity

import android.util.Log
import com.blankj.utilcode.util.ToastUtils
import com.caldatro.haylou.ext.requestWhenConnected
import com.brarivia.lib_base.utils.AppGlobals
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

object InitListener27 {
    suspend fun CoroutineScope.start(activity: TestBleTaskActivity, first: String, second: String) {
        requestWhenConnected(true) {
            // Either string failing toInt() throws NumberFormatException, and a null mWatchControl
            // makes the block return null.
            activity.mWatchControl?.setStressWarning(
                first.toInt(),
                second.toInt()
            )
        }.collect(ToastLogCollector(first, second, this@start))
    }

    class ToastLogCollector<T>(private val first: String, private val second: String, private val scope: CoroutineScope) :
        FlowCollector<T> {
        /**
         * For each emitted value, a toast shows both strings in the given order, then the value is
         * debug-logged.
         */
        override suspend fun emit(value: T) {
            ToastUtils.showLong("设置成功 $first ~ $second")
            Log.d(AppGlobals.getBleLogTag(scope), "$value")
        }
    }
}
