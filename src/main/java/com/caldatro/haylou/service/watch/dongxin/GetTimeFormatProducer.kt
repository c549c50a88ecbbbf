package com.caldatro.haylou.service.watch.dongxin

import com.evvirio.bluetooth.core.EABleManager
import com.evvirio.bluetooth.enumeration.QueryWatchInfoType
import com.brarivia.protocol.business.bean.TimeFormat
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun ProducerScope<TimeFormat>.produceTimeFormat() {

    EABleManager.getInstance().queryWatchInfo(QueryWatchInfoType.sync_time, TimeFormatQueryCallback(this))
    // Waits for TimeFormatQueryCallback, which sends one value on both paths and falls back to 24-hour
    // on failure.
    awaitClose {

    }
}
