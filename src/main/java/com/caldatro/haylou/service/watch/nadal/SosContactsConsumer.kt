/*
 * Delivers the first SOS info into the producer scope and closes it, unless the shared flag shows
 * another path already finished.
 */
package com.caldatro.haylou.service.watch.nadal

import com.brarivia.protocol.data.bean.SosInfo
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope

/**
 * SOS 信息回调。
 */
internal class SosContactsConsumer(
    private val scope: ProducerScope<SosInfo>,
    private val timedOut: Ref.BooleanRef
) : Function1<SosInfo, Unit> {
    override fun invoke(sosInfo: SosInfo) {
        if (!timedOut.element) {
            timedOut.element = true
            scope.trySend(sosInfo)
            scope.close()
        }
    }
}
