/*
 * Decodes a flag byte, a record byte and a run of 6-byte medal entries into an FcMedalAndSupport.
 * Each entry's timestamp is parsed by AuthPacketFactory using one shared calendar.
 */
package com.pritezo.fitcloud.sdk.v2.features

import com.pritezo.fitcloud.sdk.exception.FcFormatException
import com.pritezo.fitcloud.sdk.internal.protocol.FcProtocolPacket
import com.pritezo.fitcloud.sdk.v2.model.settings.FcMedal
import com.pritezo.fitcloud.sdk.v2.model.settings.FcMedalAndSupport
import com.pritezo.fitcloud.sdk.v2.protocol.AuthPacketFactory

import io.reactivex.rxjava3.functions.Function

import java.util.ArrayList
import java.util.GregorianCalendar

object MedalAndSupportParser : Function<FcProtocolPacket, FcMedalAndSupport> {

    override fun apply(it: FcProtocolPacket): FcMedalAndSupport {
        val data = it.keyData
        if (data == null || data.size < 2) {
            throw FcFormatException(it)
        }
        var p = 0
        val flag = data[p++].toInt() and 0xFF
        val record = data[p++].toInt() and 0xFF
        // The record byte only sizes the list. How many entries are read depends on the data
        // length, not on this byte.
        val list = ArrayList<FcMedal>(record)
        val calendar = GregorianCalendar()
        // Each entry: index(1), level(1), timestamp(4)
        while (p + 6 <= data.size) {
            val timestamp = AuthPacketFactory.parseTimestamp(data, p + 2, calendar)
            list.add(
                FcMedal(
                    index = data[p].toInt() and 0xFF,
                    level = data[p + 1].toInt() and 0xFF,
                    timestamp = timestamp,
                )
            )
            p += 6
        }
        return FcMedalAndSupport(
            flag = flag,
            list = list
        )
    }
}
