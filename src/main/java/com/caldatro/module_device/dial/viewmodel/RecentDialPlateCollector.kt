/*
 * Wraps a downstream FlowCollector and filters each emitted list of RecentDialPlate before
 * forwarding a new mutable copy of it. The first type-1 plate is renamed to the custom-dial
 * string, and any later type-1 plate with an updateTime not greater than the first one's is
 * removed.
 */
package com.caldatro.module_device.dial.viewmodel

import com.caldatro.lib_room.table.RecentDialPlate
import com.brarivia.hayloufun.R
import kotlinx.coroutines.flow.FlowCollector

class RecentDialPlateCollector<T>(val collector: FlowCollector<T>, val viewModel: MyDialViewModel) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val recentDialPlates = (value as List<RecentDialPlate>).toMutableList()
        val iterator = recentDialPlates.iterator()
        var smallestUpdateTime = 0L
        while (iterator.hasNext()) {
            val recentDialPlate = iterator.next()

            // Only the first custom dial plate is kept; later ones that are not newer are dropped
            if (recentDialPlate.type == 1) {
                // For times 50, 40 and 60, the plate at 50 is renamed, the plate at 40 is dropped
                // and the plate at 60 is kept without renaming. If the first plate's time is 0,
                // the next type-1 plate is treated as the first.
                if (smallestUpdateTime == 0L) {
                    smallestUpdateTime = recentDialPlate.updateTime
                    recentDialPlate.dialPlateName = viewModel.getString(R.string.device_custom)
                    continue
                }
                if (recentDialPlate.updateTime <= smallestUpdateTime) {
                    iterator.remove()
                }
            }
        }
        collector.emit(recentDialPlates as T)
    }
}
