/*
 * Flow collector that writes each emitted value's toString to Android's debug log, tagged with
 * AppGlobals.getBleLogTag for the given scope.
 */
package com.caldatro.module_device.setting.activity

import android.util.Log
import com.brarivia.lib_base.utils.AppGlobals
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class LogEmitter<T>(private val scope: CoroutineScope) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A null value is logged as the text null rather than throwing.
        Log.d(AppGlobals.getBleLogTag(scope), value.toString())
    }
}
