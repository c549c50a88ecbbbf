/*
 * Maps each NoDisturbData into a NoDisturb with the same enable flag and start and end times, then
 * emits it downstream.
 */
package com.caldatro.module_device.setting.viewmodel

import com.caldatro.lib_common.bean.NoDisturb
import com.brarivia.protocol.data.bean.NoDisturbData
import kotlinx.coroutines.flow.FlowCollector

/**
 * @FileName com.caldatro.module_device.setting.viewmodel.NoDisturbMapCollector
 */
internal class NoDisturbMapCollector<T>(private val collector: FlowCollector<NoDisturb>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast is non-null, so a null value throws here instead of producing a default, unlike
        // the long-sit mapper.
        val noDisturbData = value as NoDisturbData
        collector.emit(
            NoDisturb(
                isEnable = noDisturbData.isEnable,
                startTime = noDisturbData.startTime,
                endTime = noDisturbData.endTime
            )
        )
    }
}
