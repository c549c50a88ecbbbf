// Stand-in for the FitCloud SDK's unbind reply parser (vendor SDK, not served; the watch is a device):
// as AuthPacketFactory's replies, the first key data byte is the result, 0 is success.
package com.pritezo.fitcloud.sdk.v2.features

import com.pritezo.fitcloud.sdk.internal.protocol.FcProtocolPacket
import com.pritezo.fitcloud.sdk.v2.protocol.AuthPacketFactory
import io.reactivex.rxjava3.functions.Function

internal object UnbindUserResultParser : Function<FcProtocolPacket, Boolean> {
    override fun apply(it: FcProtocolPacket): Boolean = AuthPacketFactory.resultCode(it) == 0.toByte()
}
