/*
 * Holds a fixed 7-byte monitoring setting with no short form. Byte 0 is the on/off flag, and bytes
 * 1–2, 3–4 and 5–6 hold start, end and interval as big-endian 16-bit values. Builder setters clamp
 * each value and write it into the shared buffer, create() wraps that buffer, and the getters
 * decode and clamp again on read.
 */
package com.pritezo.fitcloud.sdk.v2.model.config

import com.pritezo.fitcloud.sdk.v2.model.BaseConfig

/**
 * Isolate monitor config.
 */
class FcIsolateMonitorConfig(initBytes: ByteArray?) :
    BaseConfig(LENGTH, initBytes) {

    /**
     * Each constant carries a one-byte code running from 0xFF down to 0xFB. As Kotlin Byte values
     * these are negative, so 0xFF is stored as -1.
     */
    enum class Type(val value: Byte) {
        HEART_RATE(0xFF.toByte()),
        BLOOD_OXYGEN(0xFE.toByte()),
        BLOOD_PRESSURE(0xFD.toByte()),
        TEMPERATURE(0xFC.toByte()),
        PRESSURE(0xFB.toByte())
        ;
    }

    val start: Int
        get() = bytes?.let { (((it[1].toInt() and 0xFF) shl 8) or (it[2].toInt() and 0xFF)).clampTime() } ?: 0

    val end: Int
        get() = bytes?.let { (((it[3].toInt() and 0xFF) shl 8) or (it[4].toInt() and 0xFF)).clampTime() } ?: 0

    /**
     * The interval is clamped to 5..720 on read, so a stored 0x00 0x00 reads as 5. With no buffer
     * it reads 0.
     */
    val interval: Int
        get() = bytes?.let { (((it[5].toInt() and 0xFF) shl 8) or (it[6].toInt() and 0xFF)).clampInterval() } ?: 0

    val isEnabled: Boolean
        get() = bytes?.let { it[0] > 0 } ?: false

    class Builder(initBytes: ByteArray? = null) :
        BaseConfig.BaseBuilder(LENGTH, initBytes) {

        fun create(): FcIsolateMonitorConfig {
            return FcIsolateMonitorConfig(bytes)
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
        const val LENGTH: Int = 7

        private fun Int.clampInterval() = this.coerceAtLeast(5).coerceAtMost(720)
    }
}
