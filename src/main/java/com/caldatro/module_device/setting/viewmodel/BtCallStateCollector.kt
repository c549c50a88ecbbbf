/*
 * Logs each Boolean from the Bluetooth call-state flow, then hands it to the SwitchFunction on the
 * main dispatcher.
 */
package com.caldatro.module_device.setting.viewmodel

import logging.Logger2
import com.caldatro.hayloufun.SwitchFunction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class BtCallStateCollector(private val switchFunction: SwitchFunction) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        Logger2.i("getBtCallState collect $value")
        // Switching to Main lets the callback update UI even though emissions arrive on an IO
        // thread.
        withContext(Dispatchers.Main) { switchFunction.invoke(value) }
    }
}
