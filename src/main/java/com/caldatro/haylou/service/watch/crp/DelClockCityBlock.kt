/*
 * Deletes one world clock by id, both from the helper's id set and on the watch, and always
 * reports true.
 */
package com.caldatro.haylou.service.watch.crp

import logger.Logger
import kotlinx.coroutines.channels.ProducerScope

internal fun ProducerScope<Boolean>.delClockCityBlock(
    id: Int,
    helper: CrpWatchControlHelper
) {
    Logger.logInfo("CRPSDK", "deleteWorldClock id $id")
    helper.watchFaceIds?.remove(id)
    // The id is cut to a byte, so 300 becomes 44.
    helper.bleConnection?.deleteWorldClock(id.toByte())
    trySend(true)
    close()
}
