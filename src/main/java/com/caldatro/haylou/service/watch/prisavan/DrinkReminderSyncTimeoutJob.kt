/*
 * Gives the reminder sync 20 seconds. If the shared flag is still unset then, it sets the flag, so
 * later handlers do nothing, and closes the scope with a TimeoutException.
 */
package com.caldatro.haylou.service.watch.prisavan

import com.brarivia.protocol.data.bean.Reminder
import java.util.concurrent.TimeoutException
import kotlin.jvm.internal.Ref
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay

/**
 * description: 喝水提醒同步超时任务
 *
 */
internal class DrinkReminderSyncTimeoutJob(
    private val flag: Ref.BooleanRef,
    private val scope: ProducerScope<List<Reminder>>
) {
    suspend operator fun invoke() {
        delay(20L.toDuration(DurationUnit.SECONDS))
        // For example, a result at 5 seconds sets the flag, so this check fails and the flow is
        // not failed.
        if (!flag.element) {
            flag.element = true
            scope.close(TimeoutException("callbackFlowOnce timeout"))
        }
    }
}
