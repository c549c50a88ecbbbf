/*
 * Closes the flow with the SDK error unless done is already set; setting done first makes a later
 * success or timeout return without acting.
 */
package com.caldatro.haylou.service.watch.prisavan

import kotlin.jvm.internal.Ref.BooleanRef
import kotlinx.coroutines.channels.ProducerScope

class QuickReplyErrorCallback(
    private val done: BooleanRef,
    private val scope: ProducerScope<Any>
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        if (done.element) return
        done.element = true
        scope.close(e)
    }
}
