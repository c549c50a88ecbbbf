/*
 * Parcels one hourly tide point, its forecast time and height, as nullable strings. Tide writes
 * these items inline, so the field order must stay the same in writeToParcel and the Parcel
 * constructor.
 */
package com.brarivia.protocol.data.bean

import android.os.Parcel
import android.os.Parcelable

data class TideHourly(
    val fxTime: String?,
    val height: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fxTime)
        parcel.writeString(height)
    }

    companion object {
        /**
         * Tide rebuilds its hourly list through this creator, one item after another from a shared
         * parcel.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<TideHourly> {
            override fun createFromParcel(parcel: Parcel): TideHourly {
                return TideHourly(parcel)
            }

            override fun newArray(size: Int): Array<TideHourly?> {
                return arrayOfNulls(size)
            }
        }
    }
}
