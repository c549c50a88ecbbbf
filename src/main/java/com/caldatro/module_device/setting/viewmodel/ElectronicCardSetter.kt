/*
 * Sends an electronic card to the watch once it is connected. Errors go to onElectronicCardError
 * and results go to ElectronicCardCollector, and both update longSitState.
 */
package com.caldatro.module_device.setting.viewmodel

import com.caldatro.haylou.ext.requestWhenConnected
import com.brarivia.protocol.data.bean.ElectronicCard
import kotlinx.coroutines.flow.catch

internal suspend fun DeviceConfigViewModel.setElectronicCard(card: ElectronicCard, index: Int) {
    // The catch sits before collect, so it handles upstream failures only. Exceptions thrown
    // inside the collector are not handled here.
    requestWhenConnected(true, block = electronicCardRequest(card, index))
        .catch { onElectronicCardError(it) }
        .collect(ElectronicCardCollector(this))
}
