/*
 * Each time the flow is collected, it emits whatever list ContactCache.getCachedContactInfo
 * returns at that moment.
 */
package com.caldatro.haylou.service.watch.nadal

import app.contacts.ContactCache
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun NadalWatchControlHelper.syncContactsFlow(): Flow<ArrayList<*>> {
    return flow<ArrayList<*>> {
        val contactInfoList = ContactCache.getCachedContactInfo()
        emit(contactInfoList)
    }
}
