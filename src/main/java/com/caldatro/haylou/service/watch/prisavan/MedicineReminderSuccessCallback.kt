/*
 * Sends a reminder list into the producer channel once and then closes it. The shared flag blocks
 * repeat deliveries, and any delivery after another holder has set the flag.
 */
package com.caldatro.haylou.service.watch.prisavan

import com.brarivia.protocol.data.bean.Reminder
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope

class MedicineReminderSuccessCallback(
    private val ref: Ref.BooleanRef,
    private val scope: ProducerScope<List<Reminder>>
) : Function1<List<Reminder>, Unit> {
    override fun invoke(value: List<Reminder>) {
        if (!ref.element) {
            ref.element = true
            scope.trySend(value)
            scope.close()
        }
    }
}
