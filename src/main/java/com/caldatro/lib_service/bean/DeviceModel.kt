/*
 * Groups device details under one deviceType for parceling. The type string goes first, then the
 * detail count, then each DeviceModelDetail writes itself. createFromParcel mirrors that sequence
 * and rebuilds a mutable list.
 */
package com.caldatro.lib_service.bean

import android.os.Parcel
import android.os.Parcelable

data class DeviceModel(
    val deviceType: String,
    val list: MutableList<DeviceModelDetail>
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<DeviceModel> {
        override fun createFromParcel(parcel: Parcel): DeviceModel {
            // The !! throws if this position holds a null string. A parcel written by
            // writeToParcel never does, because deviceType is non-null.
            val deviceType = parcel.readString()!!
            val size = parcel.readInt()  // readInt로 리스트 크기 읽음
            val list = mutableListOf<DeviceModelDetail>()
            repeat(size) {
                list.add(DeviceModelDetail.CREATOR.createFromParcel(parcel))
            }
            return DeviceModel(deviceType, list)
        }

        override fun newArray(size: Int): Array<DeviceModel?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(deviceType)
        // 리스트 크기 먼저 쓰고 각 아이템 쓴다
        dest.writeInt(list.size)
        for (item in list) {
            item.writeToParcel(dest, flags)
        }
    }
}
