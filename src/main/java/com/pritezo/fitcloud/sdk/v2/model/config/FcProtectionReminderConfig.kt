/*
 * Holds a fixed 7-byte reminder setting. Byte 0 switches it on or off, and bytes 1–2, 3–4 and 5–6
 * carry interval, start and end as big-endian 16-bit numbers. The Builder clamps each value and
 * writes it into its buffer, and create() wraps that buffer. The getters decode and clamp again,
 * so an interval read from device bytes always lands in 30..180.
 */
package com.pritezo.fitcloud.sdk.v2.model.config

import com.pritezo.fitcloud.sdk.v2.model.BaseConfig

/**
 * Protection reminder config.
 */
class FcProtectionReminderConfig(initBytes: ByteArray?) :
    BaseConfig(LENGTH, initBytes) {

    val interval: Int
        get() = bytes?.let { (((it[1].toInt() and 0xFF) shl 8) or (it[2].toInt() and 0xFF)).clampInterval() } ?: 0

    val start: Int
        get() = bytes?.let { (((it[3].toInt() and 0xFF) shl 8) or (it[4].toInt() and 0xFF)).clampTime() } ?: 0

    val end: Int
        get() = bytes?.let { (((it[5].toInt() and 0xFF) shl 8) or (it[6].toInt() and 0xFF)).clampTime() } ?: 0

    /**
     * Byte 0 is compared as a signed byte, so only values 1..127 count as enabled. setEnabled
     * writes only 0 or 1.
     */
    val isEnabled: Boolean
        get() = bytes?.let { it[0] > 0 } ?: false

    class Builder(initBytes: ByteArray? = null) :
        BaseConfig.BaseBuilder(LENGTH, initBytes) {

        fun create(): FcProtectionReminderConfig {
            return FcProtectionReminderConfig(bytes)
        }

        /**
         * clamp in [30, 180]
         */
        fun setInterval(interval: Int): Builder {
            // A value of 10 becomes 30 and is written as 0x00 0x1E.
            val value = interval.clampInterval()
            bytes!![1] = (value shr 8 and 0xFF).toByte()
            bytes!![2] = (value and 0xFF).toByte()
            return this
        }

        fun setStart(time: Int): Builder {
            val value = time.clampTime()
            bytes!![3] = (value shr 8 and 0xFF).toByte()
            bytes!![4] = (value and 0xFF).toByte()
            return this
        }

        fun setEnd(time: Int): Builder {
            val value = time.clampTime()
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
        const val LENGTH: Int = 7

        private fun Int.clampInterval() = this.coerceAtLeast(30).coerceAtMost(180)
    }
}
