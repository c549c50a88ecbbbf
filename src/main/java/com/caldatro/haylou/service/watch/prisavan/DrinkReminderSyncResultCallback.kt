/*
 * Passes the first reminder list to the channel and closes it normally. It does nothing once the
 * shared flag is set.
 */
package com.caldatro.haylou.service.watch.prisavan

import com.brarivia.protocol.data.bean.Reminder
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope

/**
 * description: 喝水提醒同步结果回调
 *
 */
internal class DrinkReminderSyncResultCallback(
    private val flag: Ref.BooleanRef,
    private val channel: ProducerScope<List<Reminder>>
) : (List<Reminder>) -> Unit {

    override fun invoke(p1: List<Reminder>) {
        if (!flag.element) {
            flag.element = true
            channel.trySend(p1)
            // Closing right after sending ends the flow after this single list.
            channel.close()
        }
    }
}
