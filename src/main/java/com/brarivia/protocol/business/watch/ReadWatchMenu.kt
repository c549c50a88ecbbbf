/*
 * Ends the producer at once with an unsupported error, then suspends in awaitClose until the scope
 * finishes.
 */
package com.brarivia.protocol.business.watch

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun ProducerScope<*>.readWatchMenu() {
    channel.close(Throwable("syncWatchMenu is not support"))
    awaitClose {
    }
}
