// Stand-in for the FitCloud SDK's device time/message feature (vendor SDK, not served): reads the watch's
// own packets in the stand-in protocol's layout (AuthPacketFactory, MessageFeatureImpl). A time request
// (setting command, time key, no data) is answered with the phone's time; a message packet (message
// command, key = the FcMessageType, data as sent) becomes the FcMessageInfo the connector publishes.
package com.pritezo.fitcloud.sdk.v2.features

import com.pritezo.fitcloud.sdk.internal.FcConnectorImpl
import com.pritezo.fitcloud.sdk.internal.protocol.FcProtocolPacket
import com.pritezo.fitcloud.sdk.internal.sendNoResponse
import com.pritezo.fitcloud.sdk.v2.model.message.FcMessageInfo
import com.pritezo.fitcloud.sdk.v2.protocol.AuthPacketFactory

class DeviceTimeFeature(private val connector: FcConnectorImpl) {

    fun processPacket(packet: FcProtocolPacket): FcMessageInfo? {
        if (packet.cmdId == CMD_SETTING && packet.keyId == KEY_TIME && packet.size == 0) {
            connector.sendNoResponse(AuthPacketFactory.setTime(System.currentTimeMillis())).subscribe({}, {})
            return null
        }
        if (packet.cmdId != CMD_MESSAGE) return null
        val type = packet.keyId.toInt() and 0xFF
        if (type !in MESSAGE_TYPES) return null
        return FcMessageInfo(type, packet.keyData)
    }

    private companion object {
        const val CMD_SETTING: Byte = 2
        const val CMD_MESSAGE: Byte = 4
        const val KEY_TIME: Byte = 1
        val MESSAGE_TYPES = setOf(1, 2, 3, 11, 12, 13, 21, 22, 23, 31, 32, 33, 34, 35, 36, 41, 42, 43, 51, 52,
            61, 71, 81, 82, 91, 92, 93, 94, 101, 102, 111)
    }
}
