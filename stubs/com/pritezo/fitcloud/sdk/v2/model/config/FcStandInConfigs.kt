// Stand-ins for FitCloud SDK configs that its present code and the app read and build (vendor SDK, not
// served). Time-range configs: byte 0 enabled, bytes 1-2 start and 3-4 end (minutes of the day, high byte
// first); sedentary adds the interval in minutes at byte 5 and the lunch-break quiet flag at byte 6. Women's health: mode, reminder advance (days),
// remind time (minutes, 2 bytes), duration and cycle (days), latest period start (year-2000, month, day).
package com.pritezo.fitcloud.sdk.v2.model.config

import com.pritezo.fitcloud.sdk.v2.model.BaseConfig
import java.util.Calendar

abstract class FcTimeRangeStandInConfig(length: Int, initBytes: ByteArray?) : BaseConfig(length, initBytes) {
    val isEnabled: Boolean get() = bytes[0].toInt() != 0
    val start: Int get() = (((bytes[1].toInt() and 0xFF) shl 8) or (bytes[2].toInt() and 0xFF)).convert()
    val end: Int get() = (((bytes[3].toInt() and 0xFF) shl 8) or (bytes[4].toInt() and 0xFF)).convert()

    abstract class RangeBuilder<B : RangeBuilder<B>>(length: Int, initBytes: ByteArray?) : BaseConfig.BaseBuilder(length, initBytes) {
        @Suppress("UNCHECKED_CAST")
        fun setEnabled(enabled: Boolean): B = apply { bytes[0] = if (enabled) 1 else 0 } as B

        @Suppress("UNCHECKED_CAST")
        fun setStart(minutes: Int): B = apply { putTime(1, minutes) } as B

        @Suppress("UNCHECKED_CAST")
        fun setEnd(minutes: Int): B = apply { putTime(3, minutes) } as B

        protected fun putTime(at: Int, minutes: Int) {
            val v = minutes.convert()
            bytes[at] = (v shr 8 and 0xFF).toByte()
            bytes[at + 1] = (v and 0xFF).toByte()
        }
    }
}

class FcTurnWristLightingConfig(initBytes: ByteArray?) : FcTimeRangeStandInConfig(LENGTH, initBytes) {
    class Builder @JvmOverloads constructor(initBytes: ByteArray? = null) : RangeBuilder<Builder>(LENGTH, initBytes) {
        fun create() = FcTurnWristLightingConfig(bytes)
    }
    companion object { const val LENGTH = 5 }
}

class FcScreenVibrateConfig(initBytes: ByteArray?) : FcTimeRangeStandInConfig(LENGTH, initBytes) {
    class Builder @JvmOverloads constructor(initBytes: ByteArray? = null) : RangeBuilder<Builder>(LENGTH, initBytes) {
        fun create() = FcScreenVibrateConfig(bytes)
    }
    companion object { const val LENGTH = 5 }
}

class FcBloodPressureAlarmConfig(initBytes: ByteArray?) : FcTimeRangeStandInConfig(LENGTH, initBytes) {
    class Builder @JvmOverloads constructor(initBytes: ByteArray? = null) : RangeBuilder<Builder>(LENGTH, initBytes) {
        fun create() = FcBloodPressureAlarmConfig(bytes)
    }
    companion object { const val LENGTH = 5 }
}

class FcSedentaryConfig(initBytes: ByteArray?) : FcTimeRangeStandInConfig(LENGTH, initBytes) {
    val interval: Int get() = bytes[5].toInt() and 0xFF
    /** Whether the reminder keeps quiet over the lunch break (byte 6). */
    val isDNDEnabled: Boolean get() = bytes[6].toInt() != 0

    class Builder @JvmOverloads constructor(initBytes: ByteArray? = null) : RangeBuilder<Builder>(LENGTH, initBytes) {
        fun setInterval(minutes: Int) = apply { bytes[5] = minutes.coerceIn(0, 255).toByte() }
        fun setDNDEnabled(enabled: Boolean) = apply { bytes[6] = if (enabled) 1 else 0 }
        fun create() = FcSedentaryConfig(bytes)
    }
    companion object { const val LENGTH = 7 }
}

class FcWomenHealthConfig(initBytes: ByteArray?) : BaseConfig(LENGTH, initBytes) {
    val mode: Int get() = bytes[0].toInt() and 0xFF
    val remindAdvance: Int get() = bytes[1].toInt() and 0xFF
    val remindTime: Int get() = ((bytes[2].toInt() and 0xFF) shl 8) or (bytes[3].toInt() and 0xFF)
    val duration: Int get() = bytes[4].toInt() and 0xFF
    val cycle: Int get() = bytes[5].toInt() and 0xFF

    fun isFlagEnabled(flag: Int): Boolean = isFlagEnabledInternal(flag)

    class Builder @JvmOverloads constructor(initBytes: ByteArray? = null) : BaseConfig.BaseBuilder(LENGTH, initBytes) {
        fun setMode(mode: Int) = apply { bytes[0] = mode.toByte() }
        fun setMenstruationRemindAdvance(days: Int) = apply { bytes[1] = days.toByte() }
        fun setRemindTime(minutes: Int) = apply {
            bytes[2] = (minutes shr 8 and 0xFF).toByte(); bytes[3] = (minutes and 0xFF).toByte()
        }
        fun setMenstruationDuration(days: Int) = apply { bytes[4] = days.toByte() }
        fun setMenstruationCycle(days: Int) = apply { bytes[5] = days.toByte() }
        fun setMenstruationLatest(date: Calendar) = apply {
            bytes[6] = (date.get(Calendar.YEAR) - 2000).toByte()
            bytes[7] = (date.get(Calendar.MONTH) + 1).toByte()
            bytes[8] = date.get(Calendar.DAY_OF_MONTH).toByte()
        }
        fun create() = FcWomenHealthConfig(bytes)
    }
    companion object { const val LENGTH = 9 }
}
