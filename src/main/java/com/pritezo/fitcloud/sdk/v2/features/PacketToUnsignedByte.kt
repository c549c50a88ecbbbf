package com.pritezo.fitcloud.sdk.v2.features

import com.pritezo.fitcloud.sdk.exception.FcFormatException
import com.pritezo.fitcloud.sdk.internal.protocol.FcProtocolPacket

import io.reactivex.rxjava3.functions.Function

/**
 * @hide
 */
object PacketToUnsignedByte : Function<FcProtocolPacket, Int> {
    override fun apply(t: FcProtocolPacket): Int {
        return decodeUnsignedByte(t)
    }
}

/**
 * @suppress
 */
fun decodeUnsignedByte(packet: FcProtocolPacket): Int {
    val keyData = packet.keyData
    if (keyData == null || keyData.isEmpty()) {
        throw FcFormatException(packet)
    }
    return keyData[0].toUByte().toInt()
}
