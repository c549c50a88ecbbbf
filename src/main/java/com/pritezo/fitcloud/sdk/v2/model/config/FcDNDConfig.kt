/*
 * Holds do-not-disturb settings in six bytes: byte 0 is the all-day flag, byte 1 the timed-period
 * flag, bytes 2–3 the start time and bytes 4–5 the end time, each big-endian. The start and end
 * getters join their two bytes into an unsigned 16-bit number and pass it through convert(). The
 * setters pass their argument through convert() before splitting it. The getters yield 0 or false
 * when there are no bytes.
 */
package com.pritezo.fitcloud.sdk.v2.model.config

import com.pritezo.fitcloud.sdk.v2.model.BaseConfig

/**
 * 请勿打扰设置
 */
class FcDNDConfig : BaseConfig {

    companion object {
        const val BYTE_LENGTH = 6
    }

    constructor(initBytes: ByteArray?) : super(BYTE_LENGTH, initBytes)

    /**
     * 开始时间
     */
    val start: Int get() = bytes?.let { (((it[2].toInt() and 0xff) shl 8) or (it[3].toInt() and 0xff)).convert() } ?: 0

    /**
     * 结束时间
     */
    val end: Int get() = bytes?.let { (((it[4].toInt() and 0xff) shl 8) or (it[5].toInt() and 0xff)).convert() } ?: 0

    /**
     * 全天开启免打扰
     */
    val isEnabledAllDay: Boolean get() = bytes?.let { it[0] > 0 } ?: false

    /**
     *  限定时间内开启免打扰
     */
    val isEnabledPeriodTime: Boolean get() = bytes?.let { it[1] > 0 } ?: false

    class Builder : BaseConfig.BaseBuilder {

        @JvmOverloads
        constructor(initBytes: ByteArray? = null) : super(BYTE_LENGTH, initBytes)

        fun create(): FcDNDConfig = FcDNDConfig(bytes)

        /**
         * 全天开启免打扰
         */
        fun setEnableAllDay(enabled: Boolean) = apply {
            bytes[0] = if (enabled) 1.toByte() else 0.toByte()
        }

        /**
         * 限定时间内开启免打扰
         */
        fun setEnabledPeriodTime(enabled: Boolean) = apply {
            bytes[1] = if (enabled) 1.toByte() else 0.toByte()
        }

        /**
         * @param time 开始时间，按大端 16 位写入
         */
        fun setStart(time: Int) = apply {
            val converted = time.convert()
            // Only the low 16 bits survive. For example, a converted value of 300 (0x012C) is
            // stored as byte 2 = 0x01 and byte 3 = 0x2C, which the start getter joins back into
            // 300 before calling convert().
            bytes[2] = (converted shr 8 and 0xff).toByte()
            bytes[3] = (converted and 0xff).toByte()
        }

        /**
         * @param time 结束时间，按大端 16 位写入
         */
        fun setEnd(time: Int) = apply {
            // This uses the same high-byte-first layout as setStart, but at bytes 4–5, which the
            // end getter reads back.
            val converted = time.convert()
            bytes[4] = (converted shr 8 and 0xff).toByte()
            bytes[5] = (converted and 0xff).toByte()
        }
    }
}
