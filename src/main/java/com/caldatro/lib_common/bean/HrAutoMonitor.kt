/*
 * Heart-rate auto-monitoring settings that pass through a Parcel as three ints: enable as 1 or 0,
 * then the high and the low reminder.
 */
package com.caldatro.lib_common.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * @description 心率自动监测; a reminder of 0 is off.
 **/
data class HrAutoMonitor(var enable: Boolean, var hrHighReminder: Int = 0, var hrLowReminder: Int = 0) : Parcelable {

    companion object CREATOR : Parcelable.Creator<HrAutoMonitor> {
        override fun createFromParcel(parcel: Parcel): HrAutoMonitor {
            // Reads follow the write order (enable, high, low); any nonzero first int reads back
            // as enabled.
            return HrAutoMonitor(parcel.readInt() != 0, parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<HrAutoMonitor?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (enable) 1 else 0)
        dest.writeInt(hrHighReminder)
        dest.writeInt(hrLowReminder)
    }
}
