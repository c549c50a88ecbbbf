package com.caldatro.haylou.service.watch.nadal

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope

/**
 * @param sent shared "has sent" marker
 * @param channel destination channel for callback payload
 */
internal class OnceCallbackSender(
    private val sent: Ref.BooleanRef,
    private val channel: ProducerScope<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        // Only the first call sends. Later calls, including after a timeout, do nothing.
        if (!sent.element) {
            sent.element = true
            channel.trySend(element = result)
            // Closing ends the flow after exactly one value.
            channel.close()
        }
    }
}
