/*
 * Holds a two-byte set of on/off display and unit settings addressed by Flag bit numbers. Reads
 * and writes go through the base class's internal flag accessors. WEIGHT_UNIT is inverted on both
 * sides, so a set followed by a get returns the value that was set. Before sending,
 * getProtocolBytes clears the first byte for devices that lack the high-bits feature.
 */
package com.pritezo.fitcloud.sdk.v2.model.config

import com.pritezo.fitcloud.sdk.v2.model.BaseConfig
import com.pritezo.fitcloud.sdk.v2.utils.annotation.IndeterminateApi

class FcFunctionConfig(initBytes: ByteArray?) : BaseConfig(BYTES_LENGTH, initBytes) {

    /**
     * [isFlagEnabledInternal] has different meaning for different fields.
     */
    fun isFlagEnabled(@Flag flag: Int): Boolean {
        // Only WEIGHT_UNIT is flipped; every other flag reports its stored bit as it is.
        return when (flag) {
            Flag.WEIGHT_UNIT -> {
                !isFlagEnabledInternal(flag)
            }
            else -> {
                isFlagEnabledInternal(flag)
            }
        }
    }

    /**
     * The check reads extra-region bit 8 of the device info and ignores isSimulated, so a
     * simulated device without that bit still gets byte 0 cleared. The change is made on the array
     * returned by super.
     */
    override fun getProtocolBytes(deviceInfo: FcDeviceInfo): ByteArray {
        val bytes = super.getProtocolBytes(deviceInfo)
        //High Configuration
        if (!deviceInfo.isSupportFeature(FcDeviceInfo.Feature.FUNCTION_CONFIG_HIGH_BITS)) {
            bytes[0] = 0
        }
        return bytes
    }

    @Retention(AnnotationRetention.BINARY)
    annotation class Flag {
        /**
         * Flags 0 to 7 occupy the first eight bit numbers, and WEIGHT_UNIT is bit 8, the first bit
         * of the next byte, so all of them fit within BYTES_LENGTH of 2.
         */
        companion object {
            /**
             * Wearing way
             */
            const val WEAR_WAY = Byte.SIZE_BITS * 0

            /**
             * Enhanced measurement
             */
            const val ENHANCED_MEASUREMENT = Byte.SIZE_BITS * 0 + 1

            /**
             * Time format
             */
            const val TIME_FORMAT = Byte.SIZE_BITS * 0 + 2

            /**
             * Length unit
             */
            const val LENGTH_UNIT = Byte.SIZE_BITS * 0 + 3

            /**
             * Temperature Unit
             */
            const val TEMPERATURE_UNIT = Byte.SIZE_BITS * 0 + 4

            /**
             * Weather display
             */
            const val WEATHER_DISPLAY = Byte.SIZE_BITS * 0 + 5

            /**
             * Disconnect reminder
             */
            @IndeterminateApi
            const val DISCONNECT_REMINDER = Byte.SIZE_BITS * 0 + 6

            /**
             * Exercise goal display
             */
            @IndeterminateApi
            const val EXERCISE_GOAL_DISPLAY = Byte.SIZE_BITS * 0 + 7

            /**
             * Weight unit, stored with an inverted bit
             */
            @IndeterminateApi
            const val WEIGHT_UNIT = Byte.SIZE_BITS * 1
        }
    }

    class Builder(initBytes: ByteArray? = null) : BaseBuilder(BYTES_LENGTH, initBytes) {

        fun create(): FcFunctionConfig {
            return FcFunctionConfig(bytes)
        }

        /**
         * setFlagEnabled(WEIGHT_UNIT, true) stores a cleared bit, which isFlagEnabled then reads
         * back as true.
         */
        fun setFlagEnabled(@Flag flag: Int, enabled: Boolean): Builder {
            when (flag) {
                Flag.WEIGHT_UNIT -> {
                    setFlagEnabledInternal(flag, !enabled)
                }
                else -> {
                    setFlagEnabledInternal(flag, enabled)
                }
            }
            return this
        }
    }

    companion object {
        private const val BYTES_LENGTH = 2
    }
}
