/*
 * Turns continuous blood-oxygen measurement on or off on the watch, then emits null and closes at
 * once without waiting for a reply.
 */
package com.caldatro.haylou.service.watch.crp

import kotlinx.coroutines.channels.ProducerScope

internal fun ProducerScope<Any?>.setAllDaySpo2Monitor(
    helper: CrpWatchControlHelper,
    enable: Boolean
) {
    if (enable) {
        helper.bleConnection?.enableContinueBloodOxygen()
    } else {
        helper.bleConnection?.disableContinueBloodOxygen()
    }
    trySend(null)
    close()
}
