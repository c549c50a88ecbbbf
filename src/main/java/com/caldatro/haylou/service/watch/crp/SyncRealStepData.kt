/*
 * Closes the channel at once without emitting any value.
 */
package com.caldatro.haylou.service.watch.crp

import kotlinx.coroutines.channels.ProducerScope

internal suspend fun ProducerScope<*>.syncRealStepData() {
    close()
}
