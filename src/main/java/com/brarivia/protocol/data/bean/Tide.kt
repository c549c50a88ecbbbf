/*
 * Parcels a day's tide forecast: a date plus two optional lists, one of hourly heights and one of
 * table entries. writeToParcel writes the date, then for each list a 0/1 presence flag, its size
 * and each item's fields. The Parcel constructor reads these back in exactly that order through
 * getArrayListFromParcel, so the two sides must be changed together.
 */
package com.brarivia.protocol.data.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 潮汐
 *
 * @property date 日期
 * @property tideHourlyList 逐时潮汐预报
 * @property tideTableList 潮汐表
 */
data class Tide(
    val date: String?,
    val tideHourlyList: List<TideHourly>?,
    val tideTableList: List<TideTable>?
) : Parcelable {
    /**
     * A null list is written as flag 0 with nothing after it, so it reads back as null. An empty
     * list reads back as an empty ArrayList.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else getArrayListFromParcel(parcel, TideHourly.CREATOR),
        if (parcel.readInt() == 0) null else getArrayListFromParcel(parcel, TideTable.CREATOR)
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(date)
        parcel.writeInt(if (tideHourlyList == null) 0 else 1)
        tideHourlyList?.let {
            parcel.writeInt(it.size)
            it.forEach {
                // Items are written inline with no marker of their own, which matches how the item
                // creator reads them back.
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(if (tideTableList == null) 0 else 1)
        tideTableList?.let {
            parcel.writeInt(it.size)
            it.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable mechanism
         * requires.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<Tide> {
            override fun createFromParcel(parcel: Parcel): Tide {
                return Tide(parcel)
            }

            override fun newArray(size: Int): Array<Tide?> {
                return arrayOfNulls(size)
            }
        }

        // Reads a size prefix followed by that many items created by the given creator.
        private fun <T> getArrayListFromParcel(parcel: Parcel, creator: Parcelable.Creator<T>): ArrayList<T> {
            val size = parcel.readInt()
            val list = ArrayList<T>(size)
            for (i in 0 until size) {
                list.add(creator.createFromParcel(parcel))
            }
            return list
        }
    }
}
