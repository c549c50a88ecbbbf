/*
 * Reads the watch's screenOnOff setting and emits one Boolean into the producer scope through
 * FlashNotificationCallback.
 */
package com.caldatro.haylou.service.watch.dongxin

import com.evvirio.bluetooth.core.EABleManager
import com.evvirio.bluetooth.enumeration.QueryWatchInfoType
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal class FlashNotificationQuery {
    suspend operator fun invoke(producerScope: ProducerScope<Boolean?>) {
        EABleManager.getInstance().queryWatchInfo(
            QueryWatchInfoType.screenOnOff,
            FlashNotificationCallback(producerScope)
        )
        // Suspends until the callback has sent its value and closed the scope.
        producerScope.awaitClose { }
    }
}
