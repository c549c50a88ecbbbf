/*
 * Holds a city name with its latitude and longitude, written to and read from a Parcel in that
 * field order.
 */
package com.caldatro.lib_common.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class GeoLocationData(
    val city: String, val latitude: Double, val longitude: Double
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readDouble()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(city)
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android uses this CREATOR to rebuild instances, and null-filled arrays of them, from a
     * Parcel.
     */
    companion object CREATOR : Parcelable.Creator<GeoLocationData> {
        override fun createFromParcel(parcel: Parcel): GeoLocationData {
            return GeoLocationData(parcel)
        }

        override fun newArray(size: Int): Array<GeoLocationData?> {
            return arrayOfNulls(size)
        }
    }
}
