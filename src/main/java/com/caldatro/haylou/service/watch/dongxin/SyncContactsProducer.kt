/*
 * Emits the cached contact info as a single value, then closes the producer channel.
 */
package com.caldatro.haylou.service.watch.dongxin

import app.contacts.ContactCache
import kotlinx.coroutines.channels.ProducerScope

suspend fun ProducerScope<Any?>.syncContacts() {
    trySend(ContactCache.getCachedContactInfo())
    close()
}
