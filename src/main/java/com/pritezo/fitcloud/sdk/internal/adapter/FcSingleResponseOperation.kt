/*
 * Sends one packet and expects one reply packet, both supplied by the caller. The result type is
 * the protocol packet, and the priority defaults to NORMAL.
 */
package com.pritezo.fitcloud.sdk.internal.adapter

import androidx.annotation.RestrictTo

import com.pritezo.fitcloud.sdk.internal.operation.FcPriority
import com.pritezo.fitcloud.sdk.internal.protocol.FcProtocolPacket

/**
 * 发送一条包，接收一条回复
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
class FcSingleResponseOperation(
        override val send: FcProtocolPacket,
        override val receive: FcProtocolPacket,
        private val priority: FcPriority = FcPriority.NORMAL
) : FcAbsResponseOperation<FcProtocolPacket>() {

    override fun definedPriority(): FcPriority {
        return priority
    }
}
