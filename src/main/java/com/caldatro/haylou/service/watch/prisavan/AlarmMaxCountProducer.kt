/*
 * Sends the alarm maximum of 8 once into a producer channel and closes it, then launches a
 * 20-second timeout and suspends in awaitClose until the channel closes. One BooleanRef is shared
 * by the send, the timeout and the close action, and only whichever sets it first acts.
 */
package com.caldatro.haylou.service.watch.prisavan

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * 闹钟最大数量固定为 8，只发送一次后关闭；未发送时 20 秒后超时关闭。
 */
internal class AlarmMaxCountProducer {
    suspend fun produce(channel: ProducerScope<Int>) {
        val calledOnce = Ref.BooleanRef()
        val maxCount = 8
        // The flag was just created unset, so this branch always runs and the later timeout check
        // finds it set.
        if (!calledOnce.element) {
            calledOnce.element = true
            channel.trySend(maxCount)
            channel.close()
        }
        // worse case scenario
        channel.launch {
            AlarmMaxCountTimeoutLambda(calledOnce, channel).runTimeout()
        }
        // setting the flag makes the timeout have no effect
        channel.awaitClose(AlarmMaxCountCancelAction(calledOnce))
    }
}
