/*
 * Wraps a NoDisturbData flow so collectors receive NoDisturb values instead, each one mapped by
 * NoDisturbMapCollector.
 */
package com.caldatro.module_device.setting.viewmodel

import com.caldatro.lib_common.bean.NoDisturb
import com.brarivia.protocol.data.bean.NoDisturbData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * @FileName com.caldatro.module_device.setting.viewmodel.NoDisturbFlow
 */
internal class NoDisturbFlow(private val source: Flow<NoDisturbData>) : Flow<NoDisturb> {
    /**
     * The source is collected only when this flow is collected, and again on every call.
     */
    override suspend fun collect(collector: FlowCollector<NoDisturb>) {
        source.collect(NoDisturbMapCollector<NoDisturbData>(collector))
    }
}
