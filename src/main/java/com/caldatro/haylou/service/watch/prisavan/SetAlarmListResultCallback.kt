/*
 * Emits the alarm result once and closes the scope normally. Any call that arrives after the flag
 * is set is ignored.
 */
package com.caldatro.haylou.service.watch.prisavan

import kotlinx.coroutines.channels.ProducerScope

/** setAlarm 成功时只发送一次结果并关闭 scope。 */
internal class SetAlarmListResultCallback(
    private val finished: BooleanArray,
    private val scope: ProducerScope<Any>,
) : Function1<Any, Unit> {
    override fun invoke(result: Any) {
        if (!finished[0]) {
            finished[0] = true
            scope.trySend(result)
            scope.close()
        }
    }
}
