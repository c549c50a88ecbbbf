/*
 * Sends a single false on the producer channel and closes it at once.
 */
package com.caldatro.haylou.service.watch.dongxin

import kotlinx.coroutines.channels.ProducerScope

internal suspend fun ProducerScope<Boolean>.syncNightSpo2Status() {
    trySend(false)
    close()
}
