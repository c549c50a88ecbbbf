/*
 * Asks the watch for its electronic card count and delivers the reply through this producer. A
 * callback task is scheduled before the request is sent with a CardCountObserver, then the
 * producer suspends until the channel closes.
 */
package com.caldatro.haylou.service.watch.crp

import actions.CardCountObserver
import androidx.navigation.compose.m
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun ProducerScope<Any?>.queryElectronicCardCount(
    helper: CrpWatchControlHelper
) {
    val callback = m(this, 4)
    val task = CrpCallbackTask("queryElectronicCardCount", this) { callback(it) }
    task.schedule(
        helper.mainHandler,
        helper.pendingRequests
    )
    helper.bleConnection?.queryElectronicCardCount(
        CardCountObserver(
            task,
            helper,
            this
        )
    )
    awaitClose()
}
