/*
 * Calls openScreenWithInfo with 1 when flash is set and 0 otherwise, then suspends in awaitClose
 * until the channel closes.
 */
package com.caldatro.haylou.service.watch.dongxin

import com.evvirio.bluetooth.core.EABleManager
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun ProducerScope<Any>.flashNotificationFlow(flash: Boolean) {
    EABleManager.getInstance().openScreenWithInfo(
        if (flash) 1 else 0,
        FlashNotificationCallback(this)
    )
    awaitClose {}
}
