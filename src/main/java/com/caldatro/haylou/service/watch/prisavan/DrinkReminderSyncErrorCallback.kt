/*
 * Fails the reminder flow with the given throwable if the shared flag is still unset. The
 * collector then receives that exception instead of a list.
 */
package com.caldatro.haylou.service.watch.prisavan

import com.brarivia.protocol.data.bean.Reminder
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope

/**
 * description: 喝水提醒同步错误回调
 *
 */
internal class DrinkReminderSyncErrorCallback(
    private val flag: Ref.BooleanRef,
    private val scope: ProducerScope<List<Reminder>>
) : (Throwable) -> Unit {

    override fun invoke(p1: Throwable) {
        if (!flag.element) {
            flag.element = true
            scope.close(p1)
        }
    }
}
