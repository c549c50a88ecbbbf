/*
 * Returns the first byte of a packet's key data, signed and unchanged, as an RxJava mapping step.
 * Null or empty data throws FcFormatException.
 */
package com.pritezo.fitcloud.sdk.v2.features

import com.pritezo.fitcloud.sdk.exception.FcFormatException
import com.pritezo.fitcloud.sdk.internal.protocol.FcProtocolPacket

import io.reactivex.rxjava3.functions.Function

object ByteParser : Function<FcProtocolPacket, Byte> {

    override fun apply(it: FcProtocolPacket): Byte {
        val data = it.keyData
        if (data == null || data.isEmpty()) {
            throw FcFormatException(it)
        }
        return data[0]
    }
}
