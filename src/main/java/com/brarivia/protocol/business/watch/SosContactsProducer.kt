/*
 * Sends one SosInfo built from the cached SOS contacts, with the flag false and non-ContactInfo
 * entries dropped, then closes the channel so collectors finish.
 */
package com.brarivia.protocol.business.watch

import app.contacts.ContactCache
import com.brarivia.protocol.data.bean.ContactInfo
import com.brarivia.protocol.data.bean.SosInfo
import kotlinx.coroutines.channels.ProducerScope

internal suspend fun ProducerScope<SosInfo?>.sendSosContacts() {
    val contacts = ContactCache.getSosCachedContactInfo().filterIsInstance<ContactInfo>()
    trySend(SosInfo(false, contacts))
    close()
}
