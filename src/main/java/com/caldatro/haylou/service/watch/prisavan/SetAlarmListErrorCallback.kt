/*
 * Closes the producer scope with the SDK's error, but only when the shared flag shows the flow has
 * not already ended.
 */
package com.caldatro.haylou.service.watch.prisavan

import kotlinx.coroutines.channels.ProducerScope

/** setAlarm 出错时只处理一次，以该异常关闭 scope。 */
internal class SetAlarmListErrorCallback(
    private val finished: BooleanArray,
    private val scope: ProducerScope<Any>,
) : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        if (!finished[0]) {
            finished[0] = true
            scope.close(error)
        }
    }
}
