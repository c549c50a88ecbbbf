/*
 * Exposes AuthPacketFactory.parseSchedules as an RxJava Function, so a packet stream can be mapped
 * directly to a list of FcSchedule.
 */
package com.pritezo.fitcloud.sdk.v2.features

import com.pritezo.fitcloud.sdk.internal.protocol.FcProtocolPacket
import com.pritezo.fitcloud.sdk.v2.model.settings.FcSchedule
import com.pritezo.fitcloud.sdk.v2.protocol.AuthPacketFactory

import io.reactivex.rxjava3.functions.Function

object ScheduleListParser : Function<FcProtocolPacket, List<FcSchedule>> {

    override fun apply(it: FcProtocolPacket): List<FcSchedule> {
        return AuthPacketFactory.parseSchedules(it)
    }
}
