// Stand-ins for FitCloud SDK settings models (vendor SDK, not served): plain holders of what the SDK's
// parsers and encoders and the app put in and read out.
package com.pritezo.fitcloud.sdk.v2.model.settings

import com.pritezo.wearkit.base.utils.FlagUtil

/** A timed entry of the watch (alarm or schedule); repeat holds FcRepeatFlag bits, 0 = once. */
abstract class FcTimedItem(val id: Int) {
    var enabled: Boolean = false
    val isEnabled: Boolean get() = enabled
    var repeat: Int = 0
    var year: Int = 0
    var month: Int = 0
    var day: Int = 0
    var hour: Int = 0
    var minute: Int = 0
    var label: String = ""
}

class FcAlarm(id: Int) : FcTimedItem(id)

class FcSchedule(id: Int) : FcTimedItem(id) {
    var type: Int = 0
}

/** Week repeat bits: 1 = Monday up to 64 = Sunday. */
object FcRepeatFlag {
    @JvmStatic
    fun isRepeatEnabled(repeat: Int, flag: Int): Boolean = (repeat and flag) != 0

    @JvmStatic
    fun setRepeatEnabled(repeat: Int, flag: Int, enabled: Boolean): Int =
        FlagUtil.setFlag(repeat, if (enabled) flag else 0, flag)
}

class FcHabit(val id: Int) {
    var enabled: Boolean = false
    val isEnabled: Boolean get() = enabled
    var repeat: Int = 0
    var hour: Int = 0
    var minute: Int = 0
    var remindAdvance: Int = 0
    var label: String = ""
    var finished: Boolean = false
}

class FcContacts(val name: String, val number: String) {
    companion object {
        /** Null when the name or number is empty. */
        @JvmStatic
        fun create(name: String?, number: String?): FcContacts? =
            if (name.isNullOrEmpty() || number.isNullOrEmpty()) null else FcContacts(name, number)
    }
}

class FcContactsEmergency(val isEnabled: Boolean, val list: List<FcContacts>?)

class FcBatteryStatus(val isCharging: Boolean, private val percentageByte: Byte, val status: Byte) {
    val percentage: Int get() = percentageByte.toInt() and 0xFF
    override fun toString(): String = "FcBatteryStatus(percentage=$percentage, isCharging=$isCharging)"
}

class FcIndexProgress(val index: Int, val progress: Int)

class FcGSensorData(val isValid: Boolean, val x: Short, val y: Short, val type: Short)

class FcUiInfo(val tag: Int, val key: Int, val value: Int)

class FcPowerSaveMode(enable: Boolean, startTime: Int, endTime: Int) {
    val isEnabled: Boolean = enable
    val start: Int = startTime
    val end: Int = endTime
}

class FcMedal(val index: Int, val level: Int, val timestamp: Long) {
    val type: Int get() = index
    val number: Int get() = level
}

class FcMedalAndSupport(val flag: Int, val list: List<FcMedal>)

class FcCustomCard(val id: Int, val title: String, val content: String)

class FcCustomCardsLimit(val maxSupportedCount: Int, val maxTotalLength: Int, val cards: List<FcCustomCard>)

class FcWeatherToday(
    val lowTemperature: Int, val highTemperature: Int, val weatherCode: Int, val currentTemperature: Int,
    val pressure: Int, val windForce: Int, val visibility: Int, val uvIndex: Int
)

class FcWeatherForecast(val lowTemperature: Int, val highTemperature: Int, val weatherCode: Int)
