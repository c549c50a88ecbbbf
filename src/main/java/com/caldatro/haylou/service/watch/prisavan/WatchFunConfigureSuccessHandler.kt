/*
 * Delivers one WatchConfig: the first call sets the shared flag, sends the config and closes the
 * flow normally, so collectors get it then completion.
 */
package com.caldatro.haylou.service.watch.prisavan

import com.brarivia.protocol.config.WatchConfig
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope

class WatchFunConfigureSuccessHandler(
    private val completed: Ref.BooleanRef,
    private val producerScope: ProducerScope<WatchConfig>
) : (WatchConfig) -> Unit {
    override fun invoke(watchConfig: WatchConfig) {
        if (!completed.element) { completed.element = true; producerScope.trySend(watchConfig); producerScope.close() }
    }
}
