/*
 * Emits the cached SOS contacts as one SosInfo, then closes. The flag starts false, so the takeIf
 * block always sends and closes. The timeout child then sees the flag set and does nothing.
 */
package com.caldatro.haylou.service.watch.prisavan

import app.contacts.ContactCache
import com.brarivia.protocol.data.bean.SosInfo
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch

internal suspend fun ProducerScope<com.brarivia.protocol.data.bean.SosInfo>.sosContactsFlow() {
    // Set once a result, a timeout or the cancellation has been handled
    val sendFlags = Ref.BooleanRef()
    // Keeps only the ContactInfo entries from the cache; the value that takeIf returns is not
    // used.
    SosInfo(
        false,
        ContactCache.getSosCachedContactInfo().filterIsInstance<com.brarivia.protocol.data.bean.ContactInfo>()
    ).takeIf { data ->
        if (!sendFlags.element) {
            sendFlags.element = true
            trySend(data)
            close()
            true
        } else {
            false
        }
    }
    launch {
        sosContactsTimeout(sendFlags, this@sosContactsFlow)
    }
    awaitClose(SosContactsCancelHandler(sendFlags))
}
