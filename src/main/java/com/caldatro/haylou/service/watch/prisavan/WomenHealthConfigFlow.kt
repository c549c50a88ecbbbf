/*
 * Produces one WomenHealthConfig with startPeriod and periodDays set to zero, sends it, and closes
 * the channel right away.
 */
package com.caldatro.haylou.service.watch.prisavan

import kotlinx.coroutines.cancel

import com.brarivia.protocol.data.bean.WomenHealthConfig
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch

/**
 * As an extension on ProducerScope, trySend, close, launch and awaitClose all act on the caller's
 * channel and scope.
 */
internal suspend fun ProducerScope<WomenHealthConfig>.produceWomenHealthConfig() {
    var sent = false
    val config = WomenHealthConfig().apply {
        startPeriod = 0
        periodDays = 0
    }
    if (!sent) { sent = true; trySend(config); close() }
    // 20 秒内未发送则按超时结束
    launch {
        delay(20L.toDuration(DurationUnit.SECONDS))
        if (!sent) { sent = true; this@produceWomenHealthConfig.cancel("callbackFlowOnce timeout") }
    }
    // Keeps the producer suspended until the channel closes, and the block then sets sent.
    awaitClose { sent = true }
}
