/*
 * Debug-logs every emitted value under the BLE log tag that AppGlobals derives from the supplied
 * scope.
 */
package com.caldatro.module_device.setting.activity

import android.util.Log
import com.brarivia.lib_base.utils.AppGlobals
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * The type parameter lets it collect any flow.
 */
internal class RemoveBondCollector<T>(
    private val scope: CoroutineScope
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        Log.d(AppGlobals.getBleLogTag(scope), "createBond $value")
    }
}
