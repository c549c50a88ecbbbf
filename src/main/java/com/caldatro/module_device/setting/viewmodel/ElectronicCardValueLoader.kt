/*
 * Fetches the value for cardType through requestWhenConnected. Catch logs and swallows failures so
 * the calling coroutine carries on, and each result goes to deviceName.
 */
package com.caldatro.module_device.setting.viewmodel

import com.caldatro.haylou.ext.requestWhenConnected
import kotlinx.coroutines.flow.catch

suspend fun DeviceConfigViewModel.collectElectronicCardValue(cardType: Int) {
    requestWhenConnected(true, ElectronicCardValueRequest(cardType))
        .catch { throwable -> handleElectronicCardValueError(throwable) }
        .collect(ElectronicCardValueCollector(this))
}
