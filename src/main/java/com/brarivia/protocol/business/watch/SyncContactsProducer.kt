/*
 * Emits the cached contact list once and closes without contacting the watch.
 */
package com.brarivia.protocol.business.watch

import app.contacts.ContactCache
import kotlinx.coroutines.channels.ProducerScope

internal suspend fun ProducerScope<Any?>.syncContacts() {
    val list = ContactCache.getCachedContactInfo()
    trySend(list)
    close()
}
