/*
 * Builds a list of feature codes from the packet bytes after the first. It then appends extra
 * codes depending on what the FcDeviceInfo given at construction reports.
 */
package com.pritezo.fitcloud.sdk.v2.features

import com.pritezo.fitcloud.sdk.exception.FcFormatException
import com.pritezo.fitcloud.sdk.internal.protocol.FcProtocolPacket
import com.pritezo.fitcloud.sdk.v2.model.config.FcDeviceInfo

import io.reactivex.rxjava3.functions.Function

class SupportedFeatureListParser(
    private val info: FcDeviceInfo
) : Function<FcProtocolPacket, List<Int>> {

    override fun apply(it: FcProtocolPacket): List<Int> {
        val data = it.keyData
        if (data == null || data.isEmpty()) {
            throw FcFormatException(it)
        }
        val istFeature = mutableListOf<Int>()

        // Step1. Parse from packet
        if (data.size > 1) {
            var index = 1
            while (index < data.size) {
                val feature = data[index].toInt() and 0xFF
                istFeature.add(feature)
                index += 1
            }
        }

        // Step2. Extra processing
        if (info.isSupportFeature(295)) {
            istFeature.add(128)
        }
        // The two checks are independent, so both can append. Codes are added even if they are
        // already in the list.
        if (info.isSupportFeature(513)) {
            istFeature.add(144)
            istFeature.add(145)
        }
        return istFeature
    }
}
