/*
 * Sends the first OffArmLockInfo into the producer and then closes the channel, so collection ends
 * after one item. Calls made once the flag is set are ignored.
 */
package com.caldatro.haylou.service.watch.prisavan

import com.brarivia.protocol.data.bean.OffArmLockInfo
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope

internal class OffArmLockInfoResultHandler(
    private val flag: Ref.BooleanRef,
    private val scope: ProducerScope<OffArmLockInfo>,
) : (OffArmLockInfo) -> Unit {
    override fun invoke(p1: OffArmLockInfo) {
        if (!flag.element) {
            flag.element = true
            scope.trySend(p1)
            scope.close()
        }
    }
}
