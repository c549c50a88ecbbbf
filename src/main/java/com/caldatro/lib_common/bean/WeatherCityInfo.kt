/*
 * Holds one place's weather-location choice: an auto-location flag, coordinates and a resolved
 * city name. It writes these to a Parcel field by field, and CREATOR reads them back in the same
 * order.
 */
package com.caldatro.lib_common.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class WeatherCityInfo(val isAutoLocation  :Boolean = true,val latitude:Double = 0.0,val longitude:Double = 0.0,val geoCityName:String? = "") : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The Boolean is stored as an Int (1 or 0), because the reader turns any nonzero value
        // back into true.
        dest.writeInt(if (isAutoLocation) 1 else 0)
        dest.writeDouble(latitude)
        dest.writeDouble(longitude)
        dest.writeString(geoCityName)
    }

    /**
     * Returns true when auto-location is on or the stored coordinates are unusable. For example,
     * isAutoLocation false with latitude 31.2 and longitude 0.0 still returns true.
     */
    fun isAvailableAutoLocation() = isAutoLocation || isInvalidLatitudeLongitude()

    /**
     * An exact 0.0 in either coordinate counts as invalid, which includes the constructor
     * defaults.
     */
    fun isInvalidLatitudeLongitude() = latitude == 0.0 || longitude == 0.0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WeatherCityInfo> = object : Parcelable.Creator<WeatherCityInfo> {
            override fun createFromParcel(source: Parcel): WeatherCityInfo {
                // The read order must match writeToParcel exactly: flag, latitude, longitude,
                // name.
                return WeatherCityInfo(source.readInt() != 0,source.readDouble(),source.readDouble(),source.readString())
            }

            override fun newArray(size: Int): Array<WeatherCityInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

}
