/*
 * Sends an alarm list into the producer channel once and then closes it. The shared flag blocks
 * repeat deliveries, and any delivery after another holder has set the flag.
 */
package com.caldatro.haylou.service.watch.prisavan

import com.brarivia.protocol.data.bean.AlarmBean
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope

class WatchAlarmListSuccessCallback(
    private val ref: Ref.BooleanRef,
    private val scope: ProducerScope<List<AlarmBean>>
) : Function1<List<AlarmBean>, Unit> {
    override fun invoke(value: List<AlarmBean>) {
        if (!ref.element) {
            ref.element = true
            scope.trySend(value)
            scope.close()
        }
    }
}
