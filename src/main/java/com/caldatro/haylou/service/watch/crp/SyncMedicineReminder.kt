/*
 * Always answers with one empty list, then closes the channel.
 */
package com.caldatro.haylou.service.watch.crp

import kotlinx.coroutines.channels.ProducerScope

internal suspend fun ProducerScope<Any>.syncMedicineReminder() {
    trySend(ArrayList<Any>())
    close()
}
