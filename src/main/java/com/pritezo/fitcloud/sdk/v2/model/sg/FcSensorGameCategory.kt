/*
 * Parcelable grouping of an id, a name and a list of FcSensorGameInfo. writeTypedList and
 * createTypedArrayList pair up so the list round-trips through the nested CREATOR.
 */
package com.pritezo.fitcloud.sdk.v2.model.sg

import android.os.Parcel
import android.os.Parcelable

class FcSensorGameCategory(val id: Int, val name: String, val games: List<FcSensorGameInfo>) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.createTypedArrayList(FcSensorGameInfo.CREATOR)!!)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeTypedList(games)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FcSensorGameCategory> {
        override fun createFromParcel(parcel: Parcel): FcSensorGameCategory {
            return FcSensorGameCategory(parcel)
        }

        override fun newArray(size: Int): Array<FcSensorGameCategory?> {
            return arrayOfNulls(size)
        }
    }

}
