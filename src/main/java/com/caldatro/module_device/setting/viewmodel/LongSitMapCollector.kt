/*
 * Converts each incoming LongSitReminder into a LongSitRemind and passes it on to the wrapped
 * collector.
 */
package com.caldatro.module_device.setting.viewmodel

import com.caldatro.lib_common.bean.LongSitRemind
import com.brarivia.protocol.data.bean.LongSitReminder
import kotlinx.coroutines.flow.FlowCollector

/**
 * @FileName com.caldatro.module_device.setting.viewmodel.LongSitMapCollector
 */
internal class LongSitMapCollector<T>(private val collector: FlowCollector<LongSitRemind>) : FlowCollector<T> {
    /**
     * Every input gives exactly one output. A null value still emits a default LongSitRemind().
     */
    override suspend fun emit(value: T) {
        // The nullable cast lets null through, but a non-null value of another type throws
        // ClassCastException.
        val longSitReminder = value as LongSitReminder?
        collector.emit(
            if (longSitReminder != null) {
                // The protocol duration is carried over as dataSpace. The enable flag and start
                // and end times are copied unchanged.
                LongSitRemind(
                    isEnable = longSitReminder.enable,
                    startTime = longSitReminder.startTime,
                    endTime = longSitReminder.endTime,
                    dataSpace = longSitReminder.duration
                )
            } else {
                LongSitRemind()
            }
        )
    }
}
