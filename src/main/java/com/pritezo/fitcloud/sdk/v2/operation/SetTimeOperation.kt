/*
 * Sends the current time to the device as one packet built by AuthPacketFactory, declaring no
 * response packet.
 */
package com.pritezo.fitcloud.sdk.v2.operation

import com.pritezo.fitcloud.sdk.internal.adapter.FcAbsResponseOperation
import com.pritezo.fitcloud.sdk.internal.protocol.FcProtocolPacket
import com.pritezo.fitcloud.sdk.v2.protocol.AuthPacketFactory

internal class SetTimeOperation : FcAbsResponseOperation<Unit>() {

    /**
     * The clock is read on each access of send, not when the operation is created.
     */
    override val send: FcProtocolPacket get() {
        return AuthPacketFactory.setTime(System.currentTimeMillis())
    }

    override val receive: FcProtocolPacket? get() {
        return null
    }
}
