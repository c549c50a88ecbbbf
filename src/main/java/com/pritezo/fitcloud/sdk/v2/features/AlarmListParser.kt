/*
 * Wraps AuthPacketFactory.parseAlarms as an RxJava Function, so a stream of protocol packets can
 * be mapped straight to alarm lists.
 */
package com.pritezo.fitcloud.sdk.v2.features

import com.pritezo.fitcloud.sdk.internal.protocol.FcProtocolPacket
import com.pritezo.fitcloud.sdk.v2.model.settings.FcAlarm
import com.pritezo.fitcloud.sdk.v2.protocol.AuthPacketFactory

import io.reactivex.rxjava3.functions.Function

object AlarmListParser : Function<FcProtocolPacket, List<FcAlarm>> {

    override fun apply(it: FcProtocolPacket): List<FcAlarm> {
        return AuthPacketFactory.parseAlarms(it)
    }
}
