/*
 * Turns the watch's timed stress measurement on or off, then emits true and closes without waiting
 * for a reply.
 */
package com.caldatro.haylou.service.watch.crp

import kotlinx.coroutines.channels.ProducerScope

internal fun ProducerScope<Any?>.setAllDayPressureMonitor(
    helper: CrpWatchControlHelper,
    enable: Boolean
) {
    if (enable) helper.bleConnection?.enableTimingStress() else helper.bleConnection?.disableTimingStress()
    trySend(true)
    close()
}
