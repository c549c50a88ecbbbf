package com.brarivia.protocol.business.watch

import kotlinx.coroutines.channels.ProducerScope

/**
 * Ends the producer at once by closing its channel without sending anything.
 */
fun ProducerScope<Any>.closeInCallReminder() {
    close()
}
