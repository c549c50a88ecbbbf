/*
 * Carries a watch's small and large icon URLs as a Parcelable value; writeToParcel writes the
 * small URL first, and createFromParcel reads both back in that same order.
 */
package com.caldatro.lib_common.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 手表图标
 */
data class WatchIcon(
    var smallIconUrl: String = "",
    var largeIconUrl: String = ""
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(smallIconUrl)
        writeString(largeIconUrl)
        Unit
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<WatchIcon> {
            // The !! reads hold because the non-null properties are written as non-null strings.
            override fun createFromParcel(parcel: Parcel): WatchIcon = WatchIcon(
                parcel.readString()!!,
                parcel.readString()!!
            )

            override fun newArray(size: Int): Array<WatchIcon?> = arrayOfNulls(size)
        }
    }
}
