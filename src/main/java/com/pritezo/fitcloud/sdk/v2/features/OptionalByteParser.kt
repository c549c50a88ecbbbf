/*
 * Returns byte 1 of the key data when byte 0 is nonzero, and 0 otherwise. Byte 1 is sign-extended,
 * so 0xFF gives -1. Fewer than two bytes throws FcFormatException.
 */
package com.pritezo.fitcloud.sdk.v2.features

import com.pritezo.fitcloud.sdk.exception.FcFormatException
import com.pritezo.fitcloud.sdk.internal.protocol.FcProtocolPacket

import io.reactivex.rxjava3.functions.Function

object OptionalByteParser : Function<FcProtocolPacket, Int> {

    override fun apply(it: FcProtocolPacket): Int {
        val data = it.keyData
        if (data == null || data.size < 2) {
            throw FcFormatException(it)
        }
        return if (data[0].toInt() != 0) {
            data[1].toInt()
        } else {
            0
        }
    }
}
