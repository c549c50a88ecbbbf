/*
 * Splits a packet's key data into consecutive 12-byte records and decodes each one through
 * AuthPacketFactory.parseGameData, sharing one calendar across records.
 */
package com.pritezo.fitcloud.sdk.v2.features

import com.pritezo.fitcloud.sdk.internal.protocol.FcProtocolPacket
import com.pritezo.fitcloud.sdk.v2.model.data.FcGameData
import com.pritezo.fitcloud.sdk.v2.protocol.AuthPacketFactory

import io.reactivex.rxjava3.functions.Function

import java.util.ArrayList
import java.util.GregorianCalendar

object GameDataListParser : Function<FcProtocolPacket, List<FcGameData>> {

    override fun apply(it: FcProtocolPacket): List<FcGameData> {
        val data = it.keyData
        val list = ArrayList<FcGameData>(3)
        val calendar = GregorianCalendar()
        var p = 0
        // Each entry takes 12 bytes
        while (data != null && p + 12 <= data.size) {
            list.add(AuthPacketFactory.parseGameData(data, p, calendar))
            p += 12
        }
        return list
    }
}
