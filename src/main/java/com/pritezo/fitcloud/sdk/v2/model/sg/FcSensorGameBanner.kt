/*
 * Parcelable banner record that wraps one FcSensorGameInfo together with display strings and two
 * ints. The Parcel constructor reads fields in exactly the order writeToParcel writes them, and
 * CREATOR hands incoming Parcel data to that constructor.
 */
package com.pritezo.fitcloud.sdk.v2.model.sg

import android.os.Parcel
import android.os.Parcelable

class FcSensorGameBanner(val image: String, val name: String, val title: String, val type: Int,
                         val weight: Int, val game: FcSensorGameInfo) : Parcelable {

    /**
     * The non-null asserts mean a parcel holding a null string or a null game throws
     * NullPointerException instead of building a partial banner.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readParcelable(FcSensorGameInfo::class.java.classLoader)!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(image)
        parcel.writeString(name)
        parcel.writeString(title)
        parcel.writeInt(type)
        parcel.writeInt(weight)
        parcel.writeParcelable(game, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FcSensorGameBanner> {
        override fun createFromParcel(parcel: Parcel): FcSensorGameBanner {
            return FcSensorGameBanner(parcel)
        }

        override fun newArray(size: Int): Array<FcSensorGameBanner?> {
            return arrayOfNulls(size)
        }
    }

}
