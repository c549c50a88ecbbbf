/*
 * Carries a result code and a list of device groups across a Parcel. The code is written first,
 * then the list size, then each DeviceModel in turn, and createFromParcel reads them back in the
 * same order, so the two methods must change together.
 */
package com.caldatro.lib_service.bean

import android.os.Parcel
import android.os.Parcelable

data class DeviceListResponse(
    val code: Int,
    val data: List<DeviceModel>
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<DeviceListResponse> {
        override fun createFromParcel(parcel: Parcel): DeviceListResponse {
            val code = parcel.readInt()

            // 반드시 readInt로 사이즈 먼저 읽기
            val size = parcel.readInt()
            val data = mutableListOf<DeviceModel>()
            // Reads exactly the count written earlier. Each DeviceModel consumes only its own
            // fields, so the parcel position ends on the next item.
            repeat(size) {
                data.add(DeviceModel.CREATOR.createFromParcel(parcel))
            }

            return DeviceListResponse(code, data)
        }

        override fun newArray(size: Int): Array<DeviceListResponse?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(code)

        // writeInt로 list 크기 먼저 쓰기
        dest.writeInt(data.size)
        for (item in data) {
            item.writeToParcel(dest, flags)
        }
    }
}
