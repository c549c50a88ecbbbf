/*
 * Emits whatever the contact cache currently holds as one value, then closes the channel.
 */
package com.caldatro.haylou.service.watch.crp

import app.contacts.ContactCache
import kotlinx.coroutines.channels.ProducerScope

internal suspend fun ProducerScope<Any?>.syncContacts() {
    val contactInfo = ContactCache.getCachedContactInfo()
    trySend(contactInfo)
    close()
}
