/*
 * Decodes a count-prefixed list of 3-byte sport entries into FcSportSpace objects. Each entry gets
 * a flag that counts only the pushable entries before it.
 */
package com.pritezo.fitcloud.sdk.v2.features

import com.pritezo.fitcloud.sdk.exception.FcFormatException
import com.pritezo.fitcloud.sdk.internal.protocol.FcProtocolPacket
import com.pritezo.fitcloud.sdk.v2.model.settings.sport.FcSportSpace
import com.pritezo.wearkit.base.utils.BytesUtil

import io.reactivex.rxjava3.functions.Function

import java.util.ArrayList

object SportSpaceListParser : Function<FcProtocolPacket, List<FcSportSpace>> {

    override fun apply(it: FcProtocolPacket): List<FcSportSpace> {
        val data = it.keyData
        if (data == null || data.isEmpty()) {
            throw FcFormatException(it)
        }

        val count = data[0].toInt() and 0xFF
        val list = ArrayList<FcSportSpace>(count)
        var p = 1
        if (count > 0) {

            // A count of 0 skips this check and returns an empty list. Otherwise, for example,
            // count 4 needs at least 13 bytes.
            if (data.size < 1 + count * 3) {
                throw FcFormatException(it)
            }

            var go = 0
            for (i in 0 until count) {
                val sportUiType = BytesUtil.bytes2Int(data, p, 2, true)
                p += 2
                // The flag byte is compared as a signed value, so values from 0x80 upward read as
                // not pushable.
                val pushable = data[p++] > 0
                // binFlag is taken before go advances. With pushable flags [yes, no, yes], the
                // flags come out as 0xD0, 0xD1, 0xD1, so a non-pushable entry shares the value of
                // the next pushable entry.
                val binFlag = go.plus(0xD0).toByte()
                if (pushable) {
                    go++
                }
                list.add(
                    FcSportSpace(
                        sportUiType = sportUiType,
                        isPushable = pushable,
                        binFlag = binFlag
                    )
                )
            }
        }
        return list
    }
}
