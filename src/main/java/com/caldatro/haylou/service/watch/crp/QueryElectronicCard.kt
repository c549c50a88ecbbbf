/*
 * Asks the watch for one electronic card by id and delivers the reply through this producer. The
 * callback task is scheduled on the helper's main handler and pending requests before the request
 * is sent.
 */
package com.caldatro.haylou.service.watch.crp

import app.callbacks.SingleCallbackDispatcher
import androidx.camera.core.processing.concurrent.a_2
import com.caldatro.haylou.manager.SwitchFunction0
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun ProducerScope<Any?>.queryElectronicCard(
    helper: CrpWatchControlHelper,
    cardId: Int
) {
    val callback = SingleCallbackDispatcher(this, 2)
    val task = CrpCallbackTask("queryElectronicCard", this) { callback(it) }
    task.schedule(
        helper.mainHandler,
        helper.pendingRequests
    )
    helper.bleConnection?.queryElectronicCard(
        cardId,
        a_2(
            task,
            helper,
            this
        )
    )
    // Suspends until the channel is closed or the collector cancels; if bleConnection is null, no
    // request goes out.
    awaitClose { SwitchFunction0(1)() }
}
