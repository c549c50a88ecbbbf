/*
 * Queries the watch's gesture settings; RaiseUpEnableCallback sends one Boolean on success or
 * closes without a value on failure, ending awaitClose.
 */
package com.caldatro.haylou.service.watch.dongxin

import com.evvirio.bluetooth.core.EABleManager
import com.evvirio.bluetooth.enumeration.QueryWatchInfoType
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun ProducerScope<Boolean>.produceRaiseUpEnable() {
    EABleManager.getInstance().queryWatchInfo(QueryWatchInfoType.gestures, RaiseUpEnableCallback(this))
    awaitClose {
    }
}
