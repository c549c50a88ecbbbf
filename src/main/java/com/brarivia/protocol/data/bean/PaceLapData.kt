/*
 * Holds one pace lap as five integers and makes it a Parcelable so it can be passed through
 * Android Parcels; writeToParcel and CREATOR.createFromParcel must handle the fields in the same
 * order.
 */
package com.brarivia.protocol.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class PaceLapData(
    val distance: Int,
    val unit: Int,
    val pace: Int,
    val pointIndex: Int,
    val distanceTail: Int
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(distance)
        dest.writeInt(unit)
        dest.writeInt(pace)
        dest.writeInt(pointIndex)
        dest.writeInt(distanceTail)
    }


    override fun describeContents() = 0


    companion object CREATOR : Parcelable.Creator<PaceLapData> {
        /**
         * Reads the ints back in exactly the order writeToParcel wrote them, so reordering either
         * side would silently swap field values.
         */
        override fun createFromParcel(parcel: Parcel): PaceLapData {
            return PaceLapData(
                distance = parcel.readInt(),
                unit = parcel.readInt(),
                pace = parcel.readInt(),
                pointIndex = parcel.readInt(),
                distanceTail = parcel.readInt(),
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<PaceLapData>(size)
    }
}
