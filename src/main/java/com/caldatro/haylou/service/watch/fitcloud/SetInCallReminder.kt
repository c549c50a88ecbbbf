/*
 * Closes the producer without emitting, so the collector completes with no value.
 */
package com.caldatro.haylou.service.watch.fitcloud

import kotlinx.coroutines.channels.ProducerScope

internal suspend fun ProducerScope<Any>.setInCallReminder() {
    close()
}
