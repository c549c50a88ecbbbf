/*
 * Sends exactly one packet with no expected reply, so receive is always null. The priority is
 * NORMAL unless the caller passes another.
 */
package com.pritezo.fitcloud.sdk.internal.adapter

import androidx.annotation.RestrictTo

import com.pritezo.fitcloud.sdk.internal.operation.FcPriority
import com.pritezo.fitcloud.sdk.internal.protocol.FcProtocolPacket

/**
 * 发送一条包，不接收回复
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
class FcNoResponseOperation(override val send: FcProtocolPacket, private val priority: FcPriority = FcPriority.NORMAL) : FcAbsResponseOperation<Unit>() {
    override fun definedPriority(): FcPriority {
        return priority
    }

    override val receive: FcProtocolPacket?
        get() = null
}
