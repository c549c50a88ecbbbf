/*
 * Builds a deferred request that writes one card at the given index through the watch control
 * helper.
 */
package com.caldatro.module_device.setting.viewmodel

import com.caldatro.haylou.ext.getWatchControlHelper
import com.brarivia.protocol.data.bean.ElectronicCard
import kotlinx.coroutines.flow.Flow

/**
 * The lambda yields null instead of a flow when no helper is available.
 */
internal fun electronicCardRequest(card: ElectronicCard, index: Int): suspend () -> Flow<ElectronicCard?>? = {
    getWatchControlHelper()?.setElectronicCard(card, index)
}
