/*
 * Reports success with true and closes at once, without contacting the watch.
 */
package com.caldatro.haylou.service.watch.fitcloud

import kotlinx.coroutines.channels.ProducerScope

internal suspend fun ProducerScope<Any>.setDrinkSwitcher() {
    trySend(true)
    close()
}
