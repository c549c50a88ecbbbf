package com.pritezo.fitcloud.sdk.v2.features

import com.pritezo.fitcloud.sdk.exception.FcFormatException
import com.pritezo.fitcloud.sdk.internal.protocol.FcProtocolPacket

import io.reactivex.rxjava3.functions.Function

/**
 * @hide
 */
object PacketToZeroFlag : Function<FcProtocolPacket, Boolean> {
    override fun apply(t: FcProtocolPacket): Boolean {
        return decodeZeroFlag(t)
    }
}

/**
 * @suppress
 */
fun decodeZeroFlag(packet: FcProtocolPacket): Boolean {
    val keyData = packet.keyData
    if (keyData == null || keyData.isEmpty()) {
        throw FcFormatException(packet)
    }
    return keyData[0] == 0.toByte()
}
