/*
 * Decodes a byte array of 3-byte entries, each a type byte then a 2-byte value, into nullable
 * fields, and offers accessors that fall back to fixed defaults when an entry was absent.
 * setRawData is the entry point: it clears every field and calls parseEntries, and it skips that
 * work when the new array matches the stored one.
 */
package com.pritezo.fitcloud.sdk.v2.features

import com.pritezo.fitcloud.sdk.v2.model.config.FcDeviceInfo
import com.pritezo.wearkit.base.utils.BytesUtil

class DeviceFeatureTlv {

    var raw: ByteArray? = null
    var level: Int? = null
    var threshold: Int? = null
    var maxCount: Int? = null
    var interval: Int? = null
    var offset: Int? = null
    var flags: Int? = null
    var window: Int? = null
    var extra: Int? = null
    var mode: Int? = null
    var blob: ByteArray? = null

    fun levelOrDefault(): Int {
        return level ?: 5
    }

    /**
     * Returns 0 whenever feature 271 is unsupported, even if maxCount was parsed; otherwise the
     * parsed value, else 100 with feature 525 or 10 without.
     */
    fun getMaxCount(deviceInfo: FcDeviceInfo): Int {
        return if (!deviceInfo.isSupportFeature(271)) 0
        else maxCount ?: if (deviceInfo.isSupportFeature(525)) 100 else 10
    }

    fun intervalOrDefault(): Int {
        return interval ?: 13
    }

    fun modeOrDefault(): Int {
        return mode ?: 0
    }

    fun thresholdOrDefault(): Int {
        return threshold ?: 10
    }

    fun setRawData(raw: ByteArray?) {
        // Compares by content, so a new array holding the same bytes skips the reset, and null
        // after null also counts as equal.
        if (!this.raw.contentEquals(raw)) {
            this.raw = raw
            level = null
            threshold = null
            maxCount = null
            interval = null
            offset = null
            flags = null
            window = null
            extra = null
            mode = null
            blob = null
            if (raw != null) {
                // parseEntries clears no fields itself, so calling it directly merges its entries
                // into existing values.
                parseEntries(raw)
            }
        }
    }

    /**
     * Each entry takes 3 bytes: a type byte followed by a 2-byte value.
     */
    fun parseEntries(request: ByteArray) {
        // Integer division drops a short tail: 7 bytes give 2 entries and the last byte is
        // ignored.
        val size = request.size / 3
        for (i in 0 until size) {
            val offset = i * 3

            // The mask makes the type 0..255; unlisted types are skipped, and a repeated type
            // overwrites the earlier value.
            val type = request[offset].toInt() and 0xff
            when (type) {
                2 -> level = BytesUtil.bytes2Int(request, offset + 1, 2, true)
                3 -> threshold = BytesUtil.bytes2Int(request, offset + 1, 2, true)
                4 -> maxCount = BytesUtil.bytes2Int(request, offset + 1, 2, true)
                5 -> interval = BytesUtil.bytes2Int(request, offset + 1, 2, true)
                6 -> flags = BytesUtil.bytes2Int(request, offset + 1, 2, true)
                // this. is needed because the local offset hides the field.
                7 -> this.offset = BytesUtil.bytes2Int(request, offset + 1, 2, true)
                8 -> window = BytesUtil.bytes2Int(request, offset + 1, 2, true)
                9 -> extra = BytesUtil.bytes2Int(request, offset + 1, 2, true)
                10 -> mode = BytesUtil.bytes2Int(request, offset + 1, 2, true)
                11 -> {
                    // Each type 11 starts a new zeroed blob. Bytes 2 and 3 stay 0 until a type 12
                    // follows, and a type 12 with no earlier 11 is dropped.
                    blob = ByteArray(4)
                    val blob = this.blob!!
                    blob[0] = request[offset + 1]
                    blob[1] = request[offset + 2]
                }
                12 -> {
                    val blob = this.blob
                    if (blob != null) {
                        blob[2] = request[offset + 1]
                        blob[3] = request[offset + 2]
                    }
                }
            }
        }
    }
}
