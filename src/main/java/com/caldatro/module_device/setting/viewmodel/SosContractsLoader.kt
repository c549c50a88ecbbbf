/*
 * Requests the SOS contacts with the flag argument set to true. It logs failures through
 * SosContractErrorHandler and passes each SosInfo to SosContractCollector.
 */
package com.caldatro.module_device.setting.viewmodel

import com.brarivia.protocol.data.bean.SosInfo
import kotlinx.coroutines.flow.catch

internal class SosContractsLoader(private val viewModel: DeviceConfigViewModel) {
    suspend fun load() {
        com.caldatro.haylou.ext.requestWhenConnected<SosInfo>(true, block = SosContractRequest())
            .catch(SosContractErrorHandler())
            .collect(SosContractCollector(viewModel))
    }
}
