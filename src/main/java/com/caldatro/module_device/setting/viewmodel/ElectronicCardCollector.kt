/*
 * Collects the result of an electronic-card write. Each emitted value, null included, is logged at
 * level 4 and sets longSitState to true.
 */
package com.caldatro.module_device.setting.viewmodel

import com.brarivia.protocol.data.bean.ElectronicCard
import kotlinx.coroutines.flow.FlowCollector
import rf.LogExporter

@Suppress("UNCHECKED_CAST")
class ElectronicCardCollector(private val viewModel: DeviceConfigViewModel) :
    FlowCollector<ElectronicCard?> {
    override suspend fun emit(value: ElectronicCard?) {
        LogExporter.writeLog("Ls20 setElectronicCard  success $value", 4)
        // Success is signalled only through this flag. onElectronicCardError sets it back to false
        // on failure.
        viewModel.longSitState.value = true
    }

}
