/*
 * Decodes game records from a count-prefixed packet and keeps only those whose type equals the
 * type given at construction.
 */
package com.pritezo.fitcloud.sdk.v2.features

import com.pritezo.fitcloud.sdk.exception.FcFormatException
import com.pritezo.fitcloud.sdk.internal.protocol.FcProtocolPacket
import com.pritezo.fitcloud.sdk.v2.model.data.FcGameData
import com.pritezo.fitcloud.sdk.v2.protocol.AuthPacketFactory

import io.reactivex.rxjava3.functions.Function

import java.util.ArrayList
import java.util.GregorianCalendar

class GameDataTypeFilterParser(private val type: Int) : Function<FcProtocolPacket, List<FcGameData>> {

    override fun apply(it: FcProtocolPacket): List<FcGameData> {
        val data = it.keyData
        if (data == null || data.isEmpty()) {
            throw FcFormatException(it)
        }
        val count = data[0].toInt() and 0xFF
        // A count of 0 returns an empty list at once. Otherwise the count only sizes the list,
        // because the loop below is driven by the data length.
        if (count <= 0) {
            return listOf()
        }
        val list = ArrayList<FcGameData>(count)
        val calendar = GregorianCalendar()
        var p = 1
        // Each entry takes 12 bytes
        while (p + 12 <= data.size) {
            val gameData = AuthPacketFactory.parseGameData(data, p, calendar)
            if (gameData.type == type) {
                list.add(gameData)
            }
            p += 12
        }
        return list
    }
}
