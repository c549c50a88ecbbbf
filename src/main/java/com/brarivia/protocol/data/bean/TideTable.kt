/*
 * Parcels one tide table entry: its time, height and type strings, written and read in that fixed
 * order. Tide stores these items inline in its own parcel, so a new field must be added at the
 * same position in both the constructor and writeToParcel.
 */
package com.brarivia.protocol.data.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 潮汐表
 *
 * @property fxTime 数据时间
 * @property height 高度
 * @property type 类型
 */
data class TideTable(
    val fxTime: String?,
    val height: String?,
    val type: String?,
) : Parcelable {
    /**
     * Reads in the order writeToParcel writes. A null string reads back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fxTime)
        parcel.writeString(height)
        parcel.writeString(type)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TideTable> {
            override fun createFromParcel(parcel: Parcel): TideTable {
                return TideTable(parcel)
            }

            override fun newArray(size: Int): Array<TideTable?> {
                return arrayOfNulls(size)
            }
        }
    }
}
