/*
 * Holds a heart rate alarm setting as six single-byte fields. Bytes 0–3 hold the static and
 * dynamic on/off flags and upper limits, and bytes 4 and 5 hold the static and dynamic low limits.
 * The constructor widens a 4-byte array to 6 through normalizeBytes. getProtocolBytes cuts it back
 * to 4 bytes for devices without the long format, so the low limits go only to devices that take
 * that format. The Builder hands initBytes to BaseBuilder unchanged, and create() then normalizes
 * the result.
 */
package com.pritezo.fitcloud.sdk.v2.model.config

import com.pritezo.fitcloud.sdk.util.increaseSizeTo
import com.pritezo.fitcloud.sdk.util.reduceSizeTo
import com.pritezo.fitcloud.sdk.v2.model.BaseConfig

/***
 * Heart Rate Alarm Config.
 */
class FcHeartRateAlarmConfig(initBytes: ByteArray?) :
    BaseConfig(LONG_LENGTH, normalizeBytes(initBytes)) {

    val isStaticEnabled: Boolean
        get() = bytes?.let { it[0] > 0 } ?: false

    /**
     * The byte is read unsigned, so a stored 0xB4 gives 180 rather than -76.
     */
    val staticValue: Int
        get() = bytes?.let { it[1].toInt() and 0xFF } ?: 0

    val isDynamicEnabled: Boolean
        get() = bytes?.let { it[2] > 0 } ?: false

    val dynamicValue: Int
        get() = bytes?.let { it[3].toInt() and 0xFF } ?: 0

    val staticLowValue: Int
        get() = bytes?.let { it[4].toInt() and 0xFF } ?: 0

    val dynamicLowValue: Int
        get() = bytes?.let { it[5].toInt() and 0xFF } ?: 0

    override fun getProtocolBytes(deviceInfo: FcDeviceInfo): ByteArray {
        // Devices with feature 532 take the long format with the low values
        val isLong: Boolean = deviceInfo.isSupportFeature(532)
        return bytes?.run {
            if (isLong) this else reduceSizeTo(this, SHORT_LENGTH)
        } ?: ByteArray(if (isLong) LONG_LENGTH else SHORT_LENGTH)
    }

    class Builder(initBytes: ByteArray? = null) : BaseConfig.BaseBuilder(LONG_LENGTH, initBytes) {

        fun create(): FcHeartRateAlarmConfig {
            return FcHeartRateAlarmConfig(bytes)
        }

        fun setStaticEnabled(enabled: Boolean): Builder {
            bytes!![0] = if (enabled) 1 else 0
            return this
        }

        fun setStaticValue(value: Int): Builder {
            // There is no clamp here: toByte keeps only the low 8 bits, so 300 is stored as 44 and
            // reads back as 44.
            bytes!![1] = value.toByte()
            return this
        }

        fun setDynamicEnabled(enabled: Boolean): Builder {
            bytes!![2] = if (enabled) 1 else 0
            return this
        }

        fun setDynamicValue(value: Int): Builder {
            bytes!![3] = value.toByte()
            return this
        }

        fun setStaticLowValue(value: Int): Builder {
            bytes!![4] = value.toByte()
            return this
        }

        fun setDynamicLowValue(value: Int): Builder {
            bytes!![5] = value.toByte()
            return this
        }
    }

    companion object {
        const val SHORT_LENGTH = 4
        const val LONG_LENGTH = 6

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
                        // Any other size, or null input, yields null.
                        null
                    }
                }
            }
        }
    }
}
