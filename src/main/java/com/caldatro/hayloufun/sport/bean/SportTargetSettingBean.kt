/*
 * Carries a sport target as a type string and a value string through Android Parcel. The creator
 * rebuilds the object from a parcel by using the secondary constructor.
 */
package com.caldatro.hayloufun.sport.bean

import android.os.Parcel
import android.os.Parcelable

class SportTargetSettingBean(var type:String,var value:String):Parcelable{

    /**
     * The read order must match writeToParcel: type first, then value. A null string becomes
     * empty.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SportTargetSettingBean> {
        override fun createFromParcel(parcel: Parcel): SportTargetSettingBean {
            return SportTargetSettingBean(parcel)
        }

        override fun newArray(size: Int): Array<SportTargetSettingBean?> {
            return arrayOfNulls(size)
        }
    }
}
