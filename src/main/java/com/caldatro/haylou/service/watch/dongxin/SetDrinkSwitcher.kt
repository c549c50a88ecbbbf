/*
 * Emits true and closes at once without contacting the device.
 */
package com.caldatro.haylou.service.watch.dongxin

import kotlinx.coroutines.channels.ProducerScope

internal suspend fun ProducerScope<Any?>.setDrinkSwitcher(
) {
    trySend(true)
    close()
}
