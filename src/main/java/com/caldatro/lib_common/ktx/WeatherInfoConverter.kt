package com.caldatro.lib_common.ktx

import com.caldatro.lib_common.bean.WeatherInfo
import com.brarivia.protocol.data.bean.WeatherInfo as WatchWeatherInfo
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.math.roundToInt

/** Turns one day of the weather server's text values into the numbers the watch protocol sends. */
object WeatherInfoConverter {

    fun convert(info: WeatherInfo): WatchWeatherInfo = WatchWeatherInfo(
        date = info.date,
        week = weekOf(info.date),
        currTem = info.currTem.toRoundedInt(),
        highTem = info.highTem.toRoundedInt(),
        lowtem = info.lowTem.toRoundedInt(),
        wea = info.wea,
        weaDesc = info.weaDesc,
        airLevel = "",
        airDesc = "",
        uvIndex = info.uvIndex.toRoundedInt(),
        humidity = (info.humidity.ifBlank { info.mhumidity }).toRoundedInt(),
        pressure = info.mpressure.toRoundedInt(),
        windScale = info.mwindScale.toRoundedInt(),
        vis = info.mvis.toRoundedInt(),
        precip = info.mprecip?.trim()?.toFloatOrNull() ?: 0f,
        sunset = info.sunset,
        sunrise = info.sunrise,
        mwind360 = info.mwind360.toRoundedInt(),
    )

    /** Day of week of a "yyyy-MM-dd" date, Monday 1 to Sunday 7; 0 when the date does not parse. */
    private fun weekOf(date: String): Int {
        val day = runCatching { SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date) }.getOrNull() ?: return 0
        val dayOfWeek = Calendar.getInstance().apply { time = day }.get(Calendar.DAY_OF_WEEK)
        return if (dayOfWeek == Calendar.SUNDAY) 7 else dayOfWeek - 1
    }

    /** "23", "23.6" or " -4 " as the nearest int; 0 when empty or not a number. */
    private fun String?.toRoundedInt(): Int = this?.trim()?.toDoubleOrNull()?.roundToInt() ?: 0
}
