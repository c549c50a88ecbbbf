/*
 * Holds one to-do item's text, timestamps, date, time, repeat settings and check state, and sends
 * it through a Parcel. writeToParcel writes the fields in constructor order, and Creator reads
 * them back in that same order. Any added or moved field must change in both places, or later
 * values are read into the wrong fields.
 */
package com.caldatro.module_device.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * The class overrides no equals, so instances compare by reference unless a subclass changes that;
 * isSame compares items by creation stamp and date-time instead.
 */
open class ToDoChildBean(
    var title            : String = "",
    var remark           : String = "",
    var timestamps       : Long = 0L,
    var year             : Int = 0,
    var month            : Int = 0,
    var day              : Int = 0,
    var hour             : Int = -1,
    var minute           : Int = -1,
    var type             : Int = 0,
    var repeatType       : Int = 0,
    var repeatWeekDayMulti: Int = 0,
    var repeatWeekDaySingle: Int = 0,
    var checkboxState    : Boolean = false,
    var createTimeStamps : Long = 0
): Parcelable {
    class Creator: Parcelable.Creator<ToDoChildBean> {
        /**
         * Both strings come from non-null fields in writeToParcel, so the !! holds for parcels
         * written by this class.
         */
        override fun createFromParcel(parcel: Parcel) = ToDoChildBean(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readLong(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readLong(),
        )

        override fun newArray(size: Int): Array<ToDoChildBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(remark)
        dest.writeLong(timestamps)
        dest.writeInt(year)
        dest.writeInt(month)
        dest.writeInt(day)
        dest.writeInt(hour)
        dest.writeInt(minute)
        dest.writeInt(type)
        dest.writeInt(repeatType)
        dest.writeInt(repeatWeekDayMulti)
        dest.writeInt(repeatWeekDaySingle)
        // The flag is written as 1 or 0 and read back as != 0, so true and false round-trip
        // unchanged.
        dest.writeInt(if(checkboxState) 1 else 0)
        dest.writeLong(createTimeStamps)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ToDoChildBean> = Creator()
    }
}
