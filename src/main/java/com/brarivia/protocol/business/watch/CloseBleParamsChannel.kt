/*
 * Closes the producer scope's channel without a cause, so consumers see normal completion.
 */
package com.brarivia.protocol.business.watch

import kotlinx.coroutines.channels.ProducerScope

fun ProducerScope<Any>.closeBleParamsChannel() {
    close()
}
