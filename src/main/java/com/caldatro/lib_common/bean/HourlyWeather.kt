/*
 * Carries one hour of forecast as fourteen strings, converts it to the watch protocol's own bean
 * with toBle, and passes it through a Parcel. writeToParcel writes the fields in declaration order
 * and Creator reads them back in that same order, so both lists must change together.
 */
package com.caldatro.lib_common.bean

import android.os.Parcel
import android.os.Parcelable

/** One hour of the server's hourly forecast (WeatherData.hourlyList). */
data class HourlyWeather(
    val date: String,
    val currTem: String,
    val wea: String,
    val weaDesc: String,
    val humidity: String,
    val wind360: String,
    val windDir: String,
    val windScale: String,
    val windSpeed: String,
    val pop: String,
    val precip: String,
    val pressure: String,
    val cloud: String,
    val dew: String
) : Parcelable {

    /** The form that the watch protocols send. */
    fun toBle() = com.brarivia.protocol.data.bean.HourlyWeather(
        date, currTem, wea, weaDesc, humidity, wind360, windDir, windScale, windSpeed, pop, precip,
        pressure, cloud, dew
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        for (value in listOf(date, currTem, wea, weaDesc, humidity, wind360, windDir, windScale,
            windSpeed, pop, precip, pressure, cloud, dew)) {
            dest.writeString(value)
        }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<HourlyWeather> {
        override fun createFromParcel(parcel: Parcel): HourlyWeather {
            // The count 14 must match the fields written; a null read from the parcel becomes "",
            // so a null field comes back as empty text.
            val v = Array(14) { parcel.readString() ?: "" }
            return HourlyWeather(v[0], v[1], v[2], v[3], v[4], v[5], v[6], v[7], v[8], v[9], v[10],
                v[11], v[12], v[13])
        }

        override fun newArray(size: Int): Array<HourlyWeather?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HourlyWeather> = Creator()
    }
}
