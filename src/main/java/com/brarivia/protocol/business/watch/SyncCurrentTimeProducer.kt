/*
 * Ends the channel at once, so collectors complete normally with no elements.
 */
package com.brarivia.protocol.business.watch

import kotlinx.coroutines.channels.ProducerScope

/**
 * syncCurrentTime 用的生产者块，直接关闭通道
 */
internal suspend fun ProducerScope<*>.syncCurrentTimeProducer() {
    close()
}
