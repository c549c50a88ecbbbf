package com.caldatro.haylou.service.watch.crp

import actions.CardCountObserver
import androidx.navigation.compose.m
import androidx.navigation.internal.b_2
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun ProducerScope<Any?>.queryElectronicCardCount(
    helper: CrpWatchControlHelper
) {
    val callback = m(this, 4)
    val task = CrpCallbackTask("queryElectronicCardCount", this, callback)
    // Tracked in pendingRequests before the query is sent.
    CrpCallbackTask.scheduleDefault(
        task,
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
    // Keeps the producer open until the reply closes the channel.
    awaitClose(b_2(4))
}
