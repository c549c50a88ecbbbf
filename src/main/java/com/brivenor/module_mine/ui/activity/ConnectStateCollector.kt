/*
 * Flow collector for watch connection-state codes: on a code at or above BleStateCodes.stateCode4,
 * or on DISCONNECTED, it shows the activity's Bluetooth error banner whenever the watch connection
 * isn't ready, and hides it otherwise; all other codes are ignored.
 */
package com.brivenor.module_mine.ui.activity

import com.caldatro.haylou.ext.isWatchConnectionReady
import com.caldatro.haylou.service.watch.BleStateCodes
import kotlinx.coroutines.flow.FlowCollector

internal class ConnectStateCollector(private val activity: MyTargetActivity) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        if (value >= BleStateCodes.stateCode4) {
            activity.setBleErrorView(!isWatchConnectionReady())
        } else if (value == BleStateCodes.DISCONNECTED) {
            activity.setBleErrorView(!isWatchConnectionReady())
        }
    }
}
