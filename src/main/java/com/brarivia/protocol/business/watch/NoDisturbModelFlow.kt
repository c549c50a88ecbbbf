/*
 * Turns each upstream ByteArray into one Boolean read from bit 3 of its third byte, one output per
 * input.
 */
package com.brarivia.protocol.business.watch

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NoDisturbModelFlow(
    val upstream: Flow<Any>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect {
            // A non-ByteArray element throws ClassCastException, and arrays shorter than three
            // bytes fail on it[2].
            it as ByteArray
            // Example: 0x08 gives (8 shr 3) and 1 = 1, so true; 0x07 gives 0, so false.
            val model =
                // 取第三个字节的 bit3
                (it[2].toInt() shr 3) and 1 == 1
            collector.emit(model)
        }
    }
}

internal suspend fun FlowCollector<Any?>.noDisturbModelFlow() {
}
