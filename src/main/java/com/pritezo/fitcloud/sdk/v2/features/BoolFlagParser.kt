/*
 * Maps a status packet to a Boolean for RxJava streams and reads only the first key-data byte.
 */
package com.pritezo.fitcloud.sdk.v2.features

import com.pritezo.fitcloud.sdk.exception.FcFormatException
import com.pritezo.fitcloud.sdk.internal.protocol.FcProtocolPacket

import io.reactivex.rxjava3.functions.Function

/**
 * When status is 0, return true
 */
object BoolFlagParser : Function<FcProtocolPacket, Boolean> {

    override fun apply(it: FcProtocolPacket): Boolean {
        val data = it.keyData
        // Null or empty key data throws FcFormatException, and any nonzero first byte gives false.
        if (data == null || data.isEmpty()) {
            throw FcFormatException(it)
        }
        val value = data[0].toInt()
        return value == 0
    }
}
