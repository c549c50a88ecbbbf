/*
 * Carries one weather record as strings so it can pass between Android components in a Parcel.
 * writeToParcel writes all sixteen fields in constructor order and the nested Creator reads them
 * back in that same order, so both lists must change together. CREATOR exposes that Creator under
 * the name the platform looks up.
 */
package com.caldatro.lib_common.bean

import android.os.Parcel
import android.os.Parcelable

data class WeatherInfo(
    val date: String,
    val currTem: String?,
    val highTem: String,
    val lowTem: String,
    val wea: String,
    val weaDesc: String?,
    val humidity: String,
    val uvIndex: String,
    val mhumidity: String?,
    val mwind360: String?,
    val mpressure: String?,
    val mprecip: String?,
    val mvis: String?,
    val mwindScale: String?,
    val sunset: String?,
    val sunrise: String?
) : Parcelable {

    /**
     * Fields are written positionally with no tags, and nullable fields may be written as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(date)
        dest.writeString(currTem)
        dest.writeString(highTem)
        dest.writeString(lowTem)
        dest.writeString(wea)
        dest.writeString(weaDesc)
        dest.writeString(humidity)
        dest.writeString(uvIndex)
        dest.writeString(mhumidity)
        dest.writeString(mwind360)
        dest.writeString(mpressure)
        dest.writeString(mprecip)
        dest.writeString(mvis)
        dest.writeString(mwindScale)
        dest.writeString(sunset)
        dest.writeString(sunrise)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<WeatherInfo> {
        override fun createFromParcel(parcel: Parcel): WeatherInfo {
            // Reads match writeToParcel by position; the !! on date, highTem, lowTem, wea,
            // humidity and uvIndex throws if a null string arrives in those slots.
            return WeatherInfo(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<WeatherInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WeatherInfo> = Creator()
    }
}
