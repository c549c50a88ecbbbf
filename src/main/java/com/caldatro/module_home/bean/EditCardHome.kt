/*
 * Wraps the list of home card integers so it can pass through a Parcel, written as a count
 * followed by each value.
 */
package com.caldatro.module_home.bean

import android.os.Parcel
import android.os.Parcelable

class EditCardHome(homeCardList: List<Int> = ArrayList()) : Parcelable {
    val homeCardList: List<Int> = homeCardList

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count goes first so createFromParcel knows how many ints to read back; an empty list
        // writes only 0.
        dest.writeInt(homeCardList.size)
        for (i in homeCardList) {
            dest.writeInt(i)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EditCardHome> = object : Parcelable.Creator<EditCardHome> {
            override fun createFromParcel(parcel: Parcel): EditCardHome {
                // Reads must follow the same order as writeToParcel, or every later value shifts.
                val size = parcel.readInt()
                val homeCardList = ArrayList<Int>(size)
                for (i in 0 until size) {
                    homeCardList.add(parcel.readInt())
                }
                return EditCardHome(homeCardList)
            }

            override fun newArray(size: Int): Array<EditCardHome?> {
                return arrayOfNulls(size)
            }
        }
    }
}
