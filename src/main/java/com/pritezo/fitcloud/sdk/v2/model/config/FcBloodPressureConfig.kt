/*
 * Holds blood pressure settings in a fixed-length byte array: diastolic value in byte 0, systolic
 * in byte 1 and an on/off flag in byte 2. The getters read bytes 0 and 1 as unsigned values and
 * return 0 or false when there are no bytes. The Builder writes to the same positions, and
 * create() wraps the builder's array in a new config.
 */
package com.pritezo.fitcloud.sdk.v2.model.config

import com.pritezo.fitcloud.sdk.v2.model.BaseConfig

/**
 * 血压设置
 */
class FcBloodPressureConfig : BaseConfig {

    companion object {
        const val BYTE_LENGTH = 10
    }

    constructor(initBytes: ByteArray?) : super(BYTE_LENGTH, initBytes)

    /**
     * 舒张压
     */
    val dbp: Int get() = bytes?.let { it[0].toInt() and 0xff } ?: 0

    /**
     * 收缩压
     */
    val sbp: Int get() = bytes?.let { it[1].toInt() and 0xff } ?: 0

    val isEnabled: Boolean get() = bytes?.let { it[2] > 0 } ?: false

    class Builder : BaseConfig.BaseBuilder {

        @JvmOverloads
        constructor(initBytes: ByteArray? = null) : super(BYTE_LENGTH, initBytes)

        fun create(): FcBloodPressureConfig = FcBloodPressureConfig(bytes)

        /**
         * 舒张压
         */
        fun setDbp(value: Int) = apply {
            // toByte keeps only the low 8 bits, so setDbp(300) stores 44, and dbp then reads back
            // 44.
            bytes[0] = value.toByte()
        }

        /**
         * 收缩压
         */
        fun setSbp(value: Int) = apply {
            bytes[1] = value.toByte()
        }

        /**
         * @param enabled 是否开启，写入 1 表示开启，0 表示关闭
         */
        fun setEnabled(enabled: Boolean) = apply {
            bytes[2] = if (enabled) 1.toByte() else 0.toByte()
        }
    }
}
