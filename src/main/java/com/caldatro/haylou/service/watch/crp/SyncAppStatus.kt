/*
 * Reports success at once by emitting true and closing the channel.
 */
package com.caldatro.haylou.service.watch.crp

import kotlinx.coroutines.channels.ProducerScope

internal suspend fun ProducerScope<Boolean>.syncAppStatus() {
    trySend(true)
    close()
}
