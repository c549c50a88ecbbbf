package com.caldatro.haylou.service.watch.crp

import kotlinx.coroutines.channels.ProducerScope

internal fun ProducerScope<Boolean>.delClockCityBlock(
    id: Int,
    helper: CrpWatchControlHelper
) {
    "deleteWorldClock id $id".logInfo("CRPSDK")
    helper.watchFaceIds?.remove(id)
    // toByte keeps only the low eight bits, so id 200 is sent as -56.
    helper.bleConnection?.deleteWorldClock(id.toByte())
    trySend(true)
    close()
}
