/*
 * Holds a drink-water reminder as a 9-byte record: an enable byte at offset 0, then big-endian
 * 16-bit interval, start and end values at offsets 1, 3 and 5. The Builder writes the same offsets
 * and clamps each value on write. The getters clamp again on read, so device bytes outside the
 * ranges are still reported within them.
 */
package com.pritezo.fitcloud.sdk.v2.model.config

import com.pritezo.fitcloud.sdk.v2.model.BaseConfig

/**
 * int8u	enable	        1/0
 * int16u   interval	    min 30    max 180
 * int16u   start_time
 * int16u	end_time
 */
class FcDrinkWaterConfig(initBytes: ByteArray?) :
    BaseConfig(BYTES_LENGTH, initBytes) {

    val isEnabled: Boolean
        get() {
            // With null bytes every getter returns false or 0, so interval can then be 0 even
            // though the clamp minimum is 30.
            if (bytes == null) return false
            val index = 0
            // The byte is compared as signed, so only stored values 1 to 127 count as enabled.
            return bytes[index] > 0
        }

    val interval: Int
        get() {
            if (bytes == null) return 0
            val index = 1
            // Example: bytes 0x00 0x3C give 60, while 0x00 0x0A give 10, which clampInterval
            // raises to 30.
            val int16u: Int = (bytes[index + 0].toInt().and(0xFF) shl 8) or
                    (bytes[index + 1].toInt().and(0xFF))
            return clampInterval(int16u)
        }

    val start: Int
        get() {
            if (bytes == null) return 0
            val index = 3
            val int16u: Int = (bytes[index + 0].toInt().and(0xFF) shl 8) or
                    (bytes[index + 1].toInt().and(0xFF))
            return clampTime(int16u)
        }

    val end: Int
        get() {
            if (bytes == null) return 0
            val index = 5
            val int16u: Int = (bytes[index + 0].toInt().and(0xFF) shl 8) or
                    (bytes[index + 1].toInt().and(0xFF))
            return clampTime(int16u)
        }

    class Builder(initBytes: ByteArray? = null) : BaseBuilder(BYTES_LENGTH, initBytes) {

        fun create(): FcDrinkWaterConfig {
            return FcDrinkWaterConfig(bytes)
        }

        fun setEnabled(enabled: Boolean): Builder {
            val index = 0
            bytes[index] = if (enabled) 1 else 0
            return this
        }

        fun setInterval(interval: Int): Builder {
            val index = 1
            val int16u = clampInterval(interval)
            // setInterval(200) stores 180 as 0x00 0xB4, high byte first to match the getter.
            bytes[index + 0] = int16u.shr(8).and(0xFF).toByte()
            bytes[index + 1] = int16u.and(0xFF).toByte()
            return this
        }

        fun setStart(time: Int): Builder {
            val index = 3
            val int16u = clampTime(time)
            bytes[index + 0] = int16u.shr(8).and(0xFF).toByte()
            bytes[index + 1] = int16u.and(0xFF).toByte()
            return this
        }

        fun setEnd(time: Int): Builder {
            val index = 5
            val int16u = clampTime(time)
            bytes[index + 0] = int16u.shr(8).and(0xFF).toByte()
            bytes[index + 1] = int16u.and(0xFF).toByte()
            return this
        }
    }

    companion object {
        private const val BYTES_LENGTH = 1 + 2 + 3 * 2

        /**
         * Both bounds are inclusive: 30 and 180 pass through unchanged.
         */
        fun clampInterval(interval: Int): Int {
            if (interval < 30) return 30
            if (interval > 180) return 180
            return interval
        }
    }
}
