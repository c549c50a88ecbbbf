/*
 * Holds two drawable resource ids, background1v1ResId and background9v16ResId, plus the
 * isAddedImag flag, and parcels them as three ints in declaration order.
 */
package com.caldatro.hayloufun.sport.v2.share

import android.os.Parcel
import android.os.Parcelable

/**
 * 图片
 */
data class ShareBackground(
    val background1v1ResId: Int,
    val background9v16ResId: Int,
    var isAddedImag:Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(background1v1ResId)
            writeInt(background9v16ResId)
            // The flag travels as 1 or 0, and createFromParcel treats any non-zero int as true,
            // reading the fields in the order they were written.
            writeInt(if (isAddedImag) 1 else 0)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ShareBackground> {
        override fun createFromParcel(parcel: Parcel) = ShareBackground(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt() != 0
        )
        override fun newArray(size: Int) = arrayOfNulls<ShareBackground>(size)
    }
}
