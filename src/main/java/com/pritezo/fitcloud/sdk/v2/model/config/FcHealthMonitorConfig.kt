/*
 * Keeps a 7-byte health monitoring setting that can be sent to a device in a 7-byte or 5-byte
 * form. The config and its Builder both pass their input through normalizeBytes, so a 5-byte array
 * from a short-format device is widened before use, and any other size is replaced by null.
 * getProtocolBytes then picks the length for each device. Byte 0 is the on/off flag, and bytes
 * 1–2, 3–4 and 5–6 hold start, end and interval as big-endian 16-bit values.
 */
package com.pritezo.fitcloud.sdk.v2.model.config

import com.pritezo.fitcloud.sdk.util.increaseSizeTo
import com.pritezo.fitcloud.sdk.util.reduceSizeTo
import com.pritezo.fitcloud.sdk.v2.model.BaseConfig

/**
 * Health monitor config.
 */
class FcHealthMonitorConfig(initBytes: ByteArray?) :
    BaseConfig(LONG_LENGTH, normalizeBytes(initBytes)) {

    val start: Int
        get() = bytes?.let { (((it[1].toInt() and 0xFF) shl 8) or (it[2].toInt() and 0xFF)).clampTime() } ?: 0

    val end: Int
        get() = bytes?.let { (((it[3].toInt() and 0xFF) shl 8) or (it[4].toInt() and 0xFF)).clampTime() } ?: 0

    val interval: Int
        get() = bytes?.let { (((it[5].toInt() and 0xFF) shl 8) or (it[6].toInt() and 0xFF)).clampInterval() } ?: 0

    val isEnabled: Boolean
        get() = bytes?.let { it[0] > 0 } ?: false

    override fun getProtocolBytes(deviceInfo: FcDeviceInfo): ByteArray {
        // Devices with feature 274 take the long format, others the short one
        val isLong: Boolean = deviceInfo.isSupportFeature(274)
        return bytes?.run {
            // The short form has SHORT_LENGTH bytes, covering indexes 0–4, so it has no room for
            // the interval at indexes 5–6.
            if (isLong) this else reduceSizeTo(this, SHORT_LENGTH)
        } ?: ByteArray(if (isLong) LONG_LENGTH else SHORT_LENGTH)
    }

    class Builder(initBytes: ByteArray? = null) :
        BaseConfig.BaseBuilder(LONG_LENGTH, normalizeBytes(initBytes)) {

        fun create(): FcHealthMonitorConfig {
            return FcHealthMonitorConfig(bytes)
        }

        fun setStart(time: Int): Builder {
            val value = time.clampTime()
            bytes!![1] = (value shr 8 and 0xFF).toByte()
            bytes!![2] = (value and 0xFF).toByte()
            return this
        }

        fun setEnd(time: Int): Builder {
            val value = time.clampTime()
            bytes!![3] = (value shr 8 and 0xFF).toByte()
            bytes!![4] = (value and 0xFF).toByte()
            return this
        }

        /**
         * clamp in [5, 720]
         */
        fun setInterval(interval: Int): Builder {
            // A value of 1000 becomes 720 (0x02 0xD0), and a value of 2 becomes 5.
            val value = interval.clampInterval()
            bytes!![5] = (value shr 8 and 0xFF).toByte()
            bytes!![6] = (value and 0xFF).toByte()
            return this
        }

        fun setEnabled(enabled: Boolean): Builder {
            bytes!![0] = if (enabled) 0x01 else 0x00
            return this
        }
    }

    companion object {
        const val SHORT_LENGTH = 5
        const val LONG_LENGTH = 7

        private fun normalizeBytes(byteArray: ByteArray?): ByteArray? {
            return byteArray?.run {
                when (size) {
                    SHORT_LENGTH -> {
                        increaseSizeTo(this, LONG_LENGTH)
                    }
                    LONG_LENGTH -> {
                        this
                    }
                    else -> {
                        null
                    }
                }
            }
        }

        private fun Int.clampInterval() = this.coerceAtLeast(5).coerceAtMost(720)
    }
}
