package com.pritezo.fitcloud.sdk.v2.features

import com.pritezo.fitcloud.sdk.exception.FcFormatException
import com.pritezo.fitcloud.sdk.internal.protocol.FcProtocolPacket
import com.pritezo.wearkit.base.utils.BytesUtil

import io.reactivex.rxjava3.functions.Function

/**
 * @hide
 */
object PacketToIntArray : Function<FcProtocolPacket, IntArray> {
    override fun apply(t: FcProtocolPacket): IntArray {
        return decodeIntArray(t)
    }
}

/**
 * @suppress
 */
fun decodeIntArray(packet: FcProtocolPacket): IntArray {
    val keyData = packet.keyData
    if (keyData == null || keyData.size < 2) {
        throw FcFormatException(packet)
    }

    val count = BytesUtil.bytes2Int(keyData, 0, 2, true)
    val dst = IntArray(count)
    if (count > 0) {
        if (keyData.size < (1 + count) * 2) {
            throw FcFormatException(packet)
        }
        for (i in 0 until count) {
            dst[i] = BytesUtil.bytes2Int(keyData, (i + 1) * 2, 2, true)
        }
    }
    return dst
}
