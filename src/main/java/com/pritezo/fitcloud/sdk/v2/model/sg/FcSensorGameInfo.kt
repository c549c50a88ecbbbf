/*
 * Parcelable description of one sensor game, carrying text fields, URLs, several int settings and
 * payment info. Fields are written and read in one fixed order, so adding or reordering a property
 * means changing the Parcel constructor and writeToParcel in step. FcSensorGameBanner and
 * FcSensorGameCategory nest it inside their own parcels.
 */
package com.pritezo.fitcloud.sdk.v2.model.sg

import android.os.Parcel
import android.os.Parcelable

class FcSensorGameInfo(val id: Int, val name: String, val title: String, val details: String,
                       val label: String?, val type: Int, val resourceUrl: String,
                       val background: String?, val urls: String?, val version: Int, val vertical: Int,
                       val keyboard: Int, val payFree: Boolean, val payMoney: String) : Parcelable {

    /**
     * label, background and urls are the only nullable strings, and every other string read
     * asserts non-null, so a null there throws NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readByte() != 0.toByte(),
        parcel.readString()!!)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(title)
        parcel.writeString(details)
        parcel.writeString(label)
        parcel.writeInt(type)
        parcel.writeString(resourceUrl)
        parcel.writeString(background)
        parcel.writeString(urls)
        parcel.writeInt(version)
        parcel.writeInt(vertical)
        parcel.writeInt(keyboard)
        // payFree is stored as a single byte, 1 or 0, and reading treats any nonzero byte as true.
        parcel.writeByte(if (payFree) 1 else 0)
        parcel.writeString(payMoney)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FcSensorGameInfo> {
        override fun createFromParcel(parcel: Parcel): FcSensorGameInfo {
            return FcSensorGameInfo(parcel)
        }

        override fun newArray(size: Int): Array<FcSensorGameInfo?> {
            return arrayOfNulls(size)
        }
    }

}
