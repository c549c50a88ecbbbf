/*
 * Fails at once with a not-supported error, so no serial number is ever emitted.
 */
package com.brarivia.protocol.business.watch

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * 获取手表sn
 */
suspend fun ProducerScope<String>.deviceSn() {
    channel.close(Throwable("getDeviceSn is not support"))
    awaitClose { }
}
