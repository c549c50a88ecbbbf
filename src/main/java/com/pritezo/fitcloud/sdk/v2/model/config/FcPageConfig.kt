/*
 * Wraps a 2-byte mask that chooses which pages the device shows, with one flag per page. The
 * Builder sets flags through setFlagEnabledInternal on its buffer, and create() wraps that buffer.
 * isFlagEnabled reads the flags back through isFlagEnabledInternal.
 */
package com.pritezo.fitcloud.sdk.v2.model.config

import androidx.annotation.IntDef
import com.pritezo.fitcloud.sdk.v2.model.BaseConfig

/**
 * Display page config.
 */
class FcPageConfig(initBytes: ByteArray?) : BaseConfig(LENGTH, initBytes) {

    @Retention(AnnotationRetention.BINARY)
    @IntDef(
        Flag.TIME,
        Flag.STEP,
        Flag.DISTANCE,
        Flag.CALORIES,
        Flag.SLEEP,
        Flag.HEART_RATE,
        Flag.OXYGEN,
        Flag.BLOOD_PRESSURE,
        Flag.WEATHER,
        Flag.FIND_PHONE,
        Flag.ID,
        Flag.STOP_WATCH
    )
    /**
     * Flag indexes run from 0 to 13, inside the 16 bits of the LENGTH-byte buffer. Indexes 11 and
     * 12 have no constant.
     */
    annotation class Flag {
        companion object {
            const val TIME = 0
            const val STEP = 1
            const val DISTANCE = 2
            const val CALORIES = 3
            const val SLEEP = 4
            const val HEART_RATE = 5
            const val OXYGEN = 6
            const val BLOOD_PRESSURE = 7
            const val WEATHER = 8
            const val FIND_PHONE = 9
            const val ID = 10
            const val STOP_WATCH = 13
        }
    }

    fun isFlagEnabled(@Flag flag: Int): Boolean {
        return isFlagEnabledInternal(flag)
    }

    class Builder(initBytes: ByteArray? = null) :
        BaseConfig.BaseBuilder(LENGTH, initBytes) {

        fun create(): FcPageConfig {
            return FcPageConfig(bytes)
        }

        fun setFlagEnabled(@Flag flag: Int, enabled: Boolean): Builder {
            setFlagEnabledInternal(flag, enabled)
            return this
        }
    }

    companion object {
        const val LENGTH: Int = 2
    }
}
