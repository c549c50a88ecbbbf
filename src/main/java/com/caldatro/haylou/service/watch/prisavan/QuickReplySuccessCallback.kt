/*
 * Sends the SDK result once and then closes the flow normally; checking and setting done first
 * makes a later error or timeout return without acting.
 */
package com.caldatro.haylou.service.watch.prisavan

import kotlin.jvm.internal.Ref.BooleanRef
import kotlinx.coroutines.channels.ProducerScope

class QuickReplySuccessCallback(
    private val done: BooleanRef,
    private val scope: ProducerScope<Any?>
) : (Any?) -> Unit {
    override fun invoke(v: Any?) {
        if (done.element) return
        done.element = true
        scope.trySend(v)
        scope.close()
    }
}
