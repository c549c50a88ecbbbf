/*
 * Ends the producer's channel at once, so collectors complete having received nothing.
 */
package com.brarivia.protocol.business.watch

import kotlinx.coroutines.channels.ProducerScope

/**
 * synDialInfo 用的生产者块，直接关闭通道
 */
internal suspend fun ProducerScope<*>.synDialInfoProducer() {
    close()
}
