/*
 * Wraps an optional list of DeviceModel for parceling and keeps null distinct from an empty list.
 * writeToParcel emits a 0/1 presence flag, then, only when the list exists, its size and each
 * model. createFromParcel checks the flag before reading anything else.
 */
package com.caldatro.lib_service.bean

import android.os.Parcel
import android.os.Parcelable

data class DeviceModelCache(
    val deviceModelList: MutableList<DeviceModel>?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<DeviceModelCache> {
        override fun createFromParcel(parcel: Parcel): DeviceModelCache {
            // Any nonzero flag counts as present. A null list writes 0 and reads back as null,
            // while an empty list writes 1, then size 0, and reads back as an empty list.
            val hasList = parcel.readInt() != 0
            val deviceModelList = if (hasList) {
                val size = parcel.readInt()  // 리스트 크기 읽기
                val list = mutableListOf<DeviceModel>()
                repeat(size) {
                    list.add(DeviceModel.CREATOR.createFromParcel(parcel))
                }
                list
            } else {
                null
            }
            return DeviceModelCache(deviceModelList)
        }

        override fun newArray(size: Int): Array<DeviceModelCache?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (deviceModelList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(deviceModelList.size)  // 리스트 크기 쓰기
            for (deviceModel in deviceModelList) {
                deviceModel.writeToParcel(dest, flags)
            }
        }
    }
}
