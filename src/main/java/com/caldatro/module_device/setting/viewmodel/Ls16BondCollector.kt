/*
 * Passes a bond request's result on to the dispatcher as a Boolean. A Boolean value is forwarded
 * unchanged, and any other value becomes true.
 */
package com.caldatro.module_device.setting.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import ota.ResultDispatcher

class Ls16BondCollector(private val context: ResultDispatcher) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The as? cast also gives null when the value is null, so a null result is reported as
        // true.
        val result = value as? Boolean
        if (result != null) {
            context.invoke(result)
            return
        }
        // Any non-Boolean result counts as a successful bond
        context.invoke(true)
    }
}
