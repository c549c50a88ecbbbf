/*
 * Emits the SDK's Boolean result once and then closes the scope normally. The flag check drops any
 * call that arrives after an error, a timeout or a close.
 */
package com.caldatro.haylou.service.watch.prisavan

import kotlinx.coroutines.channels.ProducerScope

/** setAiToolsList 成功时只发送一次结果并关闭 scope。 */
internal class SetAiToolsResultCallback(
    private val finished: BooleanArray,
    private val scope: ProducerScope<Boolean>,
) : Function1<Boolean, Unit> {
    override fun invoke(result: Boolean) {
        if (!finished[0]) {
            finished[0] = true
            // The value is sent before close, so the collector receives it before the flow
            // completes.
            scope.trySend(result)
            scope.close()
        }
    }
}
