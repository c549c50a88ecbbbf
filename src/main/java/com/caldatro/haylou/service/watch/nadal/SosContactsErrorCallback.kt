/*
 * Closes the producer scope with the received error, but only if no result, earlier error, timeout
 * or cancel has already set the shared flag.
 */
package com.caldatro.haylou.service.watch.nadal

import com.brarivia.protocol.data.bean.SosInfo
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope

/**
 * SOS 信息错误回调。
 */
internal class SosContactsErrorCallback(
    private val scope: ProducerScope<SosInfo>,
    private val timedOut: Ref.BooleanRef
) : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        if (!timedOut.element) {
            timedOut.element = true
            scope.close(throwable)
        }
    }
}
