// Stand-in for the FitCloud SDK's base of its byte-array configs (vendor SDK, not served): a config is a
// fixed-length byte array (a shorter input is zero-padded), flags are numbered 8 x byte + bit from the
// least significant bit; times of day are minutes, sent as 16-bit values.
package com.pritezo.fitcloud.sdk.v2.model

import com.pritezo.fitcloud.sdk.v2.model.config.FcDeviceInfo

abstract class BaseConfig(length: Int, initBytes: ByteArray?) {

    @JvmField
    protected val bytes: ByteArray = sized(length, initBytes)

    fun __getBytes(): ByteArray = bytes

    fun copyBytes(): ByteArray = bytes.copyOf()

    /** The bytes written to the watch; a config may adapt them to what the watch supports. */
    open fun getProtocolBytes(deviceInfo: FcDeviceInfo): ByteArray = copyBytes()

    protected fun isFlagEnabledInternal(flag: Int): Boolean = flagOf(bytes, flag)

    protected fun getHexStr(start: Int, length: Int): String {
        val sb = StringBuilder()
        for (i in start until minOf(start + length, bytes.size)) sb.append(String.format("%02X", bytes[i].toInt() and 0xFF))
        return sb.toString()
    }

    /** Minutes of the day, the same on read and write. */
    protected fun Int.convert(): Int = decode(this)

    /** A time of day limited to 0..1439 minutes. */
    protected fun Int.clampTime(): Int = coerceIn(0, 24 * 60 - 1)

    /** An interval in minutes, limited to what two bytes hold. */
    protected fun Int.clampInterval(): Int = coerceIn(0, 0xFFFF)

    abstract class BaseBuilder(length: Int, initBytes: ByteArray?) {
        @JvmField
        protected val bytes: ByteArray = sized(length, initBytes)

        protected fun setFlagEnabledInternal(flag: Int, enabled: Boolean) {
            val pos = flag / 8
            if (pos >= bytes.size) return
            val bit = 1 shl (flag % 8)
            bytes[pos] = (if (enabled) bytes[pos].toInt() or bit else bytes[pos].toInt() and bit.inv()).toByte()
        }

        protected fun Int.convert(): Int = decode(this)

        protected fun Int.clampTime(): Int = coerceIn(0, 24 * 60 - 1)

        protected fun Int.clampInterval(): Int = coerceIn(0, 0xFFFF)
    }

    companion object {
        private fun sized(length: Int, initBytes: ByteArray?): ByteArray {
            val out = ByteArray(maxOf(length, 0))
            initBytes?.copyInto(out, 0, 0, minOf(initBytes.size, out.size))
            return out
        }

        private fun flagOf(bytes: ByteArray, flag: Int): Boolean {
            val pos = flag / 8
            return pos < bytes.size && (bytes[pos].toInt() and (1 shl (flag % 8))) != 0
        }

        /** A 16-bit time value from the watch to minutes of the day (out-of-range values read as 0). */
        @JvmStatic
        fun decode(value: Int): Int = if (value in 0 until 24 * 60) value else 0

        /** A time of day limited to 0..1439 minutes. */
        fun clampTime(value: Int): Int = value.coerceIn(0, 24 * 60 - 1)

        /** Minutes of the day to the 16-bit value the watch reads. */
        @JvmStatic
        fun encodeTime(minutes: Int): Int = decode(minutes)
    }
}
