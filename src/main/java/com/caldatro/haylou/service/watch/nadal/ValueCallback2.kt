/*
 * Passes the first value to the producer and closes it normally. Once the shared flag is set,
 * later values, errors or the timeout do nothing.
 */
package com.caldatro.haylou.service.watch.nadal

import com.brarivia.protocol.data.bean.WomenHealthConfig
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope

class ValueCallback2(private val ref: Ref.BooleanRef, private val scope: ProducerScope<WomenHealthConfig>): (WomenHealthConfig) -> Unit {
    override fun invoke(data: WomenHealthConfig) {
        if (!ref.element) {
            ref.element = true

            scope.trySend(data)
            scope.close()
        }
    }
}
