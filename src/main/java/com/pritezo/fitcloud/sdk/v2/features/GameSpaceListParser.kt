/*
 * Decodes a count-prefixed list of 5-byte game-space records into FcGameSpace objects and tags
 * each one with a flag derived from its position.
 */
package com.pritezo.fitcloud.sdk.v2.features

import com.pritezo.fitcloud.sdk.exception.FcFormatException
import com.pritezo.fitcloud.sdk.internal.protocol.FcProtocolPacket
import com.pritezo.fitcloud.sdk.v2.model.settings.game.FcGameSpace
import com.pritezo.wearkit.base.utils.BytesUtil

import io.reactivex.rxjava3.functions.Function

object GameSpaceListParser : Function<FcProtocolPacket, List<FcGameSpace>> {

    override fun apply(it: FcProtocolPacket): List<FcGameSpace> {
        val data = it.keyData
        if (data == null || data.isEmpty()) {
            throw FcFormatException(it)
        }
        val count = data[0].toInt() and 0xFF
        if (count <= 0) {
            return listOf()
        }
        // The whole payload length is checked before the loop, so the loop's reads stay in range.
        // For example, count 3 needs at least 16 bytes.
        if (data.size < 1 + count * 5) {
            throw FcFormatException(it)
        }

        val list = ArrayList<FcGameSpace>(count)
        var p = 1

        for (i in 0 until count) {
            val type = data[p++].toInt() and 0xFF
            val id = BytesUtil.bytes2Int(data, p, 3, true)
            p += 3
            // The size byte is scaled by 32, so a raw value of 10 gives 320.
            val size = (data[p++].toInt() and 0xFF) * 32
            // binFlag is the entry index plus 0xC0, truncated to a byte. Entry 0 gets 0xC0 and
            // entry 2 gets 0xC2. From index 64 the sum passes 0xFF and wraps around.
            list.add(
                FcGameSpace(
                    type = type,
                    id = id,
                    binFlag = i.toByte().toUByte()
                        .plus(0xC0u)
                        .toByte(),
                    size = size
                )
            )
        }
        return list
    }
}
