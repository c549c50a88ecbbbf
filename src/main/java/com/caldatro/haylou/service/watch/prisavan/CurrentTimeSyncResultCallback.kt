/*
 * Sends the first result value, which may be null, to the channel and closes it. Once the shared
 * flag is set, further calls are ignored.
 */
package com.caldatro.haylou.service.watch.prisavan

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope

/**
 * description: 同步手机时间到手表端 结果回调
 *
 */
internal class CurrentTimeSyncResultCallback(
    private val flag: Ref.BooleanRef,
    private val channel: ProducerScope<Any?>
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        if (!flag.element) {
            flag.element = true
            channel.trySend(p1)
            channel.close()
        }
    }
}
