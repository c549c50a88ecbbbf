package com.pritezo.fitcloud.sdk.v2.features

import com.pritezo.fitcloud.sdk.exception.FcFormatException
import com.pritezo.fitcloud.sdk.internal.protocol.FcProtocolPacket

import io.reactivex.rxjava3.functions.Function

/**
 * @hide
 */
object PacketToDeviceSnString : Function<FcProtocolPacket, String> {
    override fun apply(t: FcProtocolPacket): String {
        return decodeDeviceSnString(t)
    }
}

/**
 * @suppress
 */
fun decodeDeviceSnString(packet: FcProtocolPacket): String {
    val keyData = packet.keyData
    if (keyData == null || keyData.isEmpty()) {
        throw FcFormatException(packet)
    }
    val len = keyData[0].toUByte().toInt()
    if (1 + len > keyData.size) {
        throw FcFormatException(packet)
    }
    return String(keyData, 1, len, charset = Charsets.UTF_8)
}
