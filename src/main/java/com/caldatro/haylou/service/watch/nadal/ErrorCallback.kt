/*
 * Closes the producer with the failure cause only the first time. The shared flag turns later
 * errors, values or timeouts into no-ops.
 */
package com.caldatro.haylou.service.watch.nadal

import com.brarivia.protocol.data.bean.WomenHealthConfig
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope

class ErrorCallback(private val ref: Ref.BooleanRef, private val scope: ProducerScope<WomenHealthConfig>): (Throwable) -> Unit {

    override fun invoke(cause: Throwable) {
        if (!ref.element) {
            ref.element = true

            scope.close(cause)
        }
    }
}
