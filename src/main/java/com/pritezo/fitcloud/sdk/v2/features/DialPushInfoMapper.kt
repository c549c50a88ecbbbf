/*
 * Combines a packet and device info captured at construction with each FcLcdShape arriving in the
 * stream. It passes the shape's FcShape to AuthPacketFactory.parseDialPushInfo to build an
 * FcDialPushInfo.
 */
package com.pritezo.fitcloud.sdk.v2.features

import com.pritezo.fitcloud.sdk.internal.protocol.FcProtocolPacket
import com.pritezo.fitcloud.sdk.v2.model.config.FcDeviceInfo
import com.pritezo.fitcloud.sdk.v2.model.settings.dial.FcDialPushInfo
import com.pritezo.fitcloud.sdk.v2.model.settings.dial.FcLcdShape
import com.pritezo.fitcloud.sdk.v2.protocol.AuthPacketFactory

import io.reactivex.rxjava3.functions.Function

class DialPushInfoMapper(
    private val packet: FcProtocolPacket,
    private val info: FcDeviceInfo
) : Function<FcLcdShape, FcDialPushInfo> {

    override fun apply(it: FcLcdShape): FcDialPushInfo {
        return AuthPacketFactory.parseDialPushInfo(packet, it.shape, info)
    }
}
