/*
 * Does no work: invoke returns at once, sending no command and emitting no value.
 */
package com.brarivia.protocol.business.watch

import kotlinx.coroutines.channels.ProducerScope

internal class SetStockMarketListProducer : suspend (ProducerScope<Unit>) -> Unit {
    override suspend fun invoke(p1: ProducerScope<Unit>) {}


}
