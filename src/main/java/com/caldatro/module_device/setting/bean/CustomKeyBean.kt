/*
 * Sends a custom key entry through a Parcel by hand: writeToParcel writes keyType, name, status
 * and typeResId, and the Parcel constructor, reached through CREATOR, reads them back in that same
 * order.
 */
package com.caldatro.module_device.setting.bean

import android.os.Parcel
import android.os.Parcelable

data class CustomKeyBean(
    val keyType: Int,
    val name: String,
    var status: Boolean,
    val typeResId: Int
) : Parcelable {
    // 从 Parcel 中创建对象
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt()!=0,
        parcel.readInt()
    )

    // 将对象写入 Parcel
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(keyType)
        parcel.writeString(name)
        // Status is stored as an int, 1 for true, and the constructor reads any nonzero value back
        // as true.
        parcel.writeInt(if (status) 1 else 0)
        parcel.writeInt(typeResId)
    }

    override fun describeContents(): Int {
        return 0
    }

    // Parcel 的创建者
    companion object CREATOR : Parcelable.Creator<CustomKeyBean> {
        override fun createFromParcel(parcel: Parcel): CustomKeyBean {
            return CustomKeyBean(parcel)
        }

        override fun newArray(size: Int): Array<CustomKeyBean?> {
            return arrayOfNulls(size)
        }
    }
}
