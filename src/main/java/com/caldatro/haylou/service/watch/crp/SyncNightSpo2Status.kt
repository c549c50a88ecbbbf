/*
 * Always emits false once for this status, then closes.
 */
package com.caldatro.haylou.service.watch.crp

import kotlinx.coroutines.channels.ProducerScope

internal suspend fun ProducerScope<Boolean>.syncNightSpo2Status() {
    trySend(false)
    close()
}
