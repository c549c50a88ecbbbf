/*
 * Delivers the sport-data list once: the first call sets the shared flag, sends the list, then
 * closes so the collector completes. Later calls are ignored.
 */
package com.caldatro.haylou.service.watch.prisavan

import com.brarivia.protocol.data.bean.SportData
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope

internal class SportDataSendOnce(
    private val sendFlags: Ref.BooleanRef,
    private val scope: ProducerScope<List<SportData>>
) : (List<SportData>) -> Unit {
    override fun invoke(result: List<SportData>) {
        if (!sendFlags.element) {
            sendFlags.element = true
            scope.trySend(result)
            scope.close()
        }
    }
}
