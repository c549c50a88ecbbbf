/*
 * Logs each value a flow emits under the BLE log tag derived from the given scope, prefixed with
 * createBond.
 */
package com.caldatro.module_device.setting.activity

import android.util.Log
import com.brarivia.lib_base.utils.AppGlobals
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class BondLogCollector<T>(private val scope: CoroutineScope) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        Log.d(AppGlobals.getBleLogTag(scope), "createBond $value")
    }
}
