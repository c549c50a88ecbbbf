/*
 * Reads a count byte followed by that many bytes and returns them as an IntArray of unsigned
 * values.
 */
package com.pritezo.fitcloud.sdk.v2.features

import com.pritezo.fitcloud.sdk.exception.FcFormatException
import com.pritezo.fitcloud.sdk.internal.protocol.FcProtocolPacket

import io.reactivex.rxjava3.functions.Function

object IntArrayParser : Function<FcProtocolPacket, IntArray> {

    override fun apply(it: FcProtocolPacket): IntArray {
        val data = it.keyData
        if (data == null || data.isEmpty()) {
            throw FcFormatException(it)
        }
        val count = data[0].toInt() and 0xFF
        if (count <= 0) {
            return IntArray(0)
        }
        // Bytes beyond the count are ignored. For example, count 2 with data [2, 0xFF, 7, 9]
        // yields [255, 7].
        if (data.size < 1 + count) {
            throw FcFormatException(it)
        }
        val result = IntArray(count)
        for (i in 0 until count) {
            result[i] = data[1 + i].toInt() and 0xFF
        }
        return result
    }
}
