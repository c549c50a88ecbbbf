/*
 * Turns a flow of protocol LongSitReminder values into a flow of LongSitRemind values, converting
 * each item with LongSitMapCollector while it is collected.
 */
package com.caldatro.module_device.setting.viewmodel

import com.caldatro.lib_common.bean.LongSitRemind
import com.brarivia.protocol.data.bean.LongSitReminder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * @FileName com.caldatro.module_device.setting.viewmodel.LongSitFlow
 */
internal class LongSitFlow(private val source: Flow<LongSitReminder>) : Flow<LongSitRemind> {
    /**
     * Nothing is read from source until this runs, and each call starts a new collection of
     * source.
     */
    override suspend fun collect(collector: FlowCollector<LongSitRemind>) {
        source.collect(LongSitMapCollector<LongSitReminder>(collector))
    }
}
