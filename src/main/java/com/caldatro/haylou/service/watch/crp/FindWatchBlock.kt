/*
 * Calls findDevice on the watch unless isLost is set; always sends null, then closes.
 */
package com.caldatro.haylou.service.watch.crp

import kotlinx.coroutines.channels.ProducerScope

internal fun ProducerScope<Any?>.findWatchBlock(helper: CrpWatchControlHelper, isLost: Boolean) {
    if (!isLost) {
        helper.bleConnection?.findDevice()
    }
    trySend(null)
    close()
}
