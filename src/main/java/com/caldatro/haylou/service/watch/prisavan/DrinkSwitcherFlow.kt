/*
 * Reports success for the drink-reminder switch without sending any command: it emits true once
 * and closes the channel.
 */
package com.caldatro.haylou.service.watch.prisavan

import kotlinx.coroutines.cancel
import kotlin.jvm.internal.Ref
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 饮水提醒开关：不下发指令，直接回报成功
 */
internal suspend fun ProducerScope<Boolean>.drinkSwitcherFlow() {
    // One-shot flag shared by the send path, the timeout and the close hook.
    val sent = Ref.BooleanRef()

    val result = true
    if (!sent.element) {
        sent.element = true
        trySend(result)
        close()
    }

    // 手动强制关闭通道 (20秒防挂起超时)
    launch {
        // 20.seconds becomes 20000 ms; the cancel below runs only if the flag is still false then.
        delay(20.seconds.inWholeMilliseconds)
        if (!sent.element) {
            sent.element = true
            this@drinkSwitcherFlow.cancel("callbackFlowOnce timeout")
        }
    }
    awaitClose {
        // 彻底标记为已完成，后续生命周期里的 invoke 一律拦截
        DrinkSwitcherMarkDone(sent).invoke()
    }
}
