/*
 * Rejects menu-order requests: the channel closes at once with an error that collectors receive.
 */
package com.brarivia.protocol.business.watch

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun ProducerScope<Any?>.setWatchMenuOrder() {
    channel.close(Throwable("setWatchMenuOrder is not support"))
    awaitClose { }
}
