/*
 * Describes a watch's icons, shape and screen size, and parcels them as one flat record: the
 * embedded WatchIcon's two strings first, then four ints for shape, width, height and round size.
 */
package com.caldatro.lib_common.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 手表信息
 */
data class WatchInfoData(
    var watchIcon: WatchIcon = WatchIcon(),
    var watchShapeType: Int = 0,//手表形状
    var watchWidth: Int = 0,//手表宽度
    var watchHeight: Int = 0,//手表高度
    var roundSize: Int = 0//圆形表盘尺寸
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // Writes the icon inline with no class header, so reading must call WatchIcon.CREATOR
        // directly, first, rather than readParcelable.
        watchIcon.writeToParcel(dest, flags)
        writeInt(watchShapeType)
        writeInt(watchWidth)
        writeInt(watchHeight)
        writeInt(roundSize)
        Unit
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<WatchInfoData> {
            override fun createFromParcel(parcel: Parcel): WatchInfoData = WatchInfoData(
                WatchIcon.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )

            override fun newArray(size: Int): Array<WatchInfoData?> = arrayOfNulls(size)
        }
    }
}
