/*
 * Parcels a list of TrackPathBean by writing the element count and then each element's own parcel
 * data. The Creator reads that count back and rebuilds exactly that many elements through the
 * TrackPathBean creator, so the writer and the reader must keep this order.
 */
package com.caldatro.hayloufun.sport.v2.bean

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class TrackPathBeanList(val pathList: List<TrackPathBean>): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(pathList.size)
        pathList.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    companion object{
        @JvmField
        val CREATOR = Creator()
    }

    class Creator: Parcelable.Creator<TrackPathBeanList>{
        override fun createFromParcel(parcel: Parcel): TrackPathBeanList {
            val size = parcel.readInt()
            return TrackPathBeanList(ArrayList<TrackPathBean>(size).apply {
                for (i in 0 until size) {
                    // Each call consumes one element's fields from the parcel in sequence, and a
                    // count of 0 yields an empty list.
                    add(parcelableCreator<TrackPathBean>().createFromParcel(parcel))
                }
            })
        }

        override fun newArray(size: Int): Array<TrackPathBeanList?> {
            return arrayOfNulls(size)
        }

    }
}
