/*
 * Closes the producer with the SDK's error as its cause, so a collector sees that error thrown. It
 * does nothing if a result, timeout or close has already set the flag.
 */
package com.caldatro.haylou.service.watch.prisavan

import com.brarivia.protocol.data.bean.OffArmLockInfo
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope

internal class OffArmLockInfoErrorHandler(
    private val flag: Ref.BooleanRef,
    private val scope: ProducerScope<OffArmLockInfo>,
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        if (!flag.element) {
            flag.element = true
            scope.close(e)
        }
    }
}
