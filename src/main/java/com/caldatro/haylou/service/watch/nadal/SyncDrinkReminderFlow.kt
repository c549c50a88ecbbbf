/*
 * Emits one empty list per collection, so collectors never receive drink reminders.
 */
package com.caldatro.haylou.service.watch.nadal

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun NadalWatchControlHelper.syncDrinkReminderFlow(): Flow<ArrayList<Any>> {
    return flow<ArrayList<Any>> {
        emit(ArrayList())
    }
}
