/*
 * Builds an FcPowerSaveMode from an enable byte and two optional 16-bit time fields, each run
 * through BaseConfig.decode.
 */
package com.pritezo.fitcloud.sdk.v2.features

import com.pritezo.fitcloud.sdk.exception.FcFormatException
import com.pritezo.fitcloud.sdk.internal.protocol.FcProtocolPacket
import com.pritezo.fitcloud.sdk.v2.model.BaseConfig
import com.pritezo.fitcloud.sdk.v2.model.settings.FcPowerSaveMode

import io.reactivex.rxjava3.functions.Function

object PowerSaveModeParser : Function<FcProtocolPacket, FcPowerSaveMode> {

    override fun apply(it: FcProtocolPacket): FcPowerSaveMode {
        val data = it.keyData
        if (data == null || data.isEmpty()) {
            throw FcFormatException(it)
        }
        // Any nonzero byte turns the mode on. The byte is read unsigned, so 0x80 also counts as
        // on.
        val enable = (data[0].toInt() and 0xFF) > 0
        val startTime: Int
        val endTime: Int
        // Bytes 1-2 and 3-4 each form a high-byte-first value before decoding. Payloads shorter
        // than 5 bytes leave both times at 0 instead of failing.
        if (data.size >= 5) {
            startTime = BaseConfig.decode(
                ((data[1].toInt() and 0xFF) shl 8)
                    or (data[2].toInt() and 0xFF)
            )
            endTime = BaseConfig.decode(
                ((data[3].toInt() and 0xFF) shl 8)
                    or (data[4].toInt() and 0xFF)
            )
        } else {
            startTime = 0
            endTime = 0
        }
        return FcPowerSaveMode(
            enable = enable,
            startTime = startTime,
            endTime = endTime
        )
    }
}
