/*
 * Sends -1 as the heart monitor state, then closes the channel.
 */
package com.brarivia.protocol.business.watch

import kotlinx.coroutines.channels.ProducerScope

suspend fun ProducerScope<Any?>.getHeartMonitorEnable() {
    val state = -1
    trySend(state)
    close()
}
