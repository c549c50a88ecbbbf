/*
 * Reads byte 0 as a count and returns the next count bytes as unsigned Ints in a List.
 */
package com.pritezo.fitcloud.sdk.v2.features

import com.pritezo.fitcloud.sdk.exception.FcFormatException
import com.pritezo.fitcloud.sdk.internal.protocol.FcProtocolPacket

import io.reactivex.rxjava3.functions.Function

import java.util.ArrayList

object IntegerListParser : Function<FcProtocolPacket, List<Int>> {

    override fun apply(it: FcProtocolPacket): List<Int> {
        val data = it.keyData
        if (data == null || data.isEmpty()) {
            throw FcFormatException(it)
        }
        val count = data[0].toInt() and 0xFF
        // A count of 0 passes this check, and the empty 1..0 range makes the result an empty list.
        // Bytes after the counted ones are ignored.
        if (1 + count > data.size) {
            throw FcFormatException(it)
        }
        val list = ArrayList<Int>(count)
        for (i in 1..count) {
            list.add(data[i].toInt() and 0xFF)
        }
        return list
    }
}
