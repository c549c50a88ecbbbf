/*
 * Closes the producer with the error only while slot 0 of the array is false, then sets it so
 * later calls do nothing.
 */
package com.caldatro.haylou.service.watch.prisavan

import kotlinx.coroutines.channels.ProducerScope

/** 只处理一次异常，以该异常关闭 scope。 */
internal class SendMsgFailureCloser(
    private val finished: BooleanArray,
    private val scope: ProducerScope<Any>,
) : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        if (!finished[0]) {
            finished[0] = true
            scope.close(e)
        }
    }
}
