/*
 * Describes one lap of a pace split and makes it Parcelable by hand, so it can be passed through
 * Android Parcels. writeToParcel writes five ints, then each nullable duration as a 0/1 flag,
 * followed by the value only when the flag is 1. CREATOR must read the fields in exactly that
 * order.
 */
package com.caldatro.lib_room.table

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class PaceLap(
    // 距离
    val distance: Int,
    // 单位
    val unit: Int,
    // 配速
    val pace: Int,
    // 在 points 中的索引
    val pointIndex: Int,
    // 最后一圈的多余距离
    val distanceTail: Int,
    // 1英里或1公里时间
    val lapDuration: Int? = null,
    // 一圈用时
    val oneLapDuration: Int? = null,
    ): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(distance)
        dest.writeInt(unit)
        dest.writeInt(pace)
        dest.writeInt(pointIndex)
        dest.writeInt(distanceTail)
        // A 0 flag with no value after it marks null, so null and zero stay distinct. For example,
        // lapDuration=null with oneLapDuration=300 writes 0, 1, 300.
        if (lapDuration == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            lapDuration.let { dest.writeInt(it) }
        }
        if (oneLapDuration == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            oneLapDuration.let { dest.writeInt(it) }
        }
    }

    companion object CREATOR : Parcelable.Creator<PaceLap> {
        override fun createFromParcel(parcel: Parcel): PaceLap {
            // Each flag is read before its value is read, so this order must match writeToParcel
            // exactly or every later field shifts.
            return PaceLap(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt()==0) null else parcel.readInt(),
                if (parcel.readInt()==0) null else parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<PaceLap?> {
            return arrayOfNulls(size)
        }
    }
}
