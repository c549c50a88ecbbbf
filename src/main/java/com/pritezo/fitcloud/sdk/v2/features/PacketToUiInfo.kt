package com.pritezo.fitcloud.sdk.v2.features

import com.pritezo.fitcloud.sdk.exception.FcFormatException
import com.pritezo.fitcloud.sdk.internal.protocol.FcProtocolPacket
import com.pritezo.fitcloud.sdk.v2.model.settings.FcUiInfo
import com.pritezo.wearkit.base.utils.BytesUtil

import io.reactivex.rxjava3.functions.Function

/**
 * @hide
 */
object PacketToUiInfo : Function<FcProtocolPacket, FcUiInfo> {
    override fun apply(t: FcProtocolPacket): FcUiInfo {
        return decodeUiInfo(t)
    }
}

/**
 * @suppress
 */
fun decodeUiInfo(packet: FcProtocolPacket): FcUiInfo {
    val keyData = packet.keyData
    if (keyData == null || keyData.size < 4) {
        throw FcFormatException(packet)
    }
    val tag = BytesUtil.bytes2Int(keyData, 0, 2, true)
    val key = BytesUtil.bytes2Int(keyData, 2, 2, true)
    val value = if (keyData.size < 6) {
        0
    } else {
        BytesUtil.bytes2Int(keyData, 4, 2, true)
    }
    return FcUiInfo(tag, key, value)
}
