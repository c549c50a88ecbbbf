package com.caldatro.haylou.service.watch.prisavan

import com.brarivia.protocol.data.bean.Reminder
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope

class MedicineReminderErrorCallback(
    private val ref: Ref.BooleanRef,
    private val scope: ProducerScope<List<Reminder>>
) : Function1<Throwable, Unit> {
    /**
     * Closing with the throwable fails the collector, unless another outcome already claimed the
     * flag.
     */
    override fun invoke(throwable: Throwable) {
        if (!ref.element) {
            ref.element = true
            scope.close(throwable)
        }
    }
}
