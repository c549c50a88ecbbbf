/*
 * Flow collector that dims or restores the activity's goal rows, treating any state code at or
 * above BleStateCodes.stateCode4 as connected.
 */
package com.brivenor.module_mine.ui.activity

import com.caldatro.haylou.service.watch.BleStateCodes
import kotlinx.coroutines.flow.FlowCollector

internal class ConnectedStateCollector(private val activity: MyTargetActivity) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        activity.changeIsConnected(value >= BleStateCodes.stateCode4)
    }
}
