/*
 * Sends one value into the producer and closes it normally, only while slot 0 of the array is
 * still false.
 */
package com.caldatro.haylou.service.watch.prisavan

import kotlinx.coroutines.channels.ProducerScope

/** 只发送一次结果并关闭 scope。 */
internal class SendMsgOnceSender(
    private val finished: BooleanArray,
    private val scope: ProducerScope<Any>,
) : Function1<Any, Unit> {
    override fun invoke(value: Any) {
        if (!finished[0]) {
            finished[0] = true
            scope.trySend(value)
            scope.close()
        }
    }
}
