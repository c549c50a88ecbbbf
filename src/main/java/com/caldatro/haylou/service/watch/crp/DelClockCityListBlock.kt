/*
 * Deletes each listed world clock id from the helper's id set and on the watch, then reports true
 * once.
 */
package com.caldatro.haylou.service.watch.crp

import logger.Logger
import kotlinx.coroutines.channels.ProducerScope

internal fun ProducerScope<Boolean>.delClockCityListBlock(
    ids: List<Int>,
    helper: CrpWatchControlHelper
) {
    for (id in ids) {
        helper.watchFaceIds?.remove(id)
        Logger.logInfo("CRPSDK", "deleteWorldClock id $id")
        helper.bleConnection?.deleteWorldClock(id.toByte())
    }
    // An empty list still reports true.
    trySend(true)
    close()
}
