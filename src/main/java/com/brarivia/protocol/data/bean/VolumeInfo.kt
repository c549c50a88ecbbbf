/*
 * Holds a device's previous, current, maximum and minimum volume, carries them through Android
 * Parcels, and rescales the current volume to a 0–100 figure.
 */
package com.brarivia.protocol.data.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * Description:
 * <br/>
 *  设备音量信息实体类
 * <br/>
 *
 */
data class VolumeInfo(
    // 之前的音量
    val lastVolume: Int,
    val currentVolume: Int,
    val maxVolume: Int,
    val minVolume: Int = 0,
) : Parcelable {

    /**
     * Write order must match the read order in createFromParcel, because Parcel values are read
     * back by position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(lastVolume)
        parcel.writeInt(currentVolume)
        parcel.writeInt(maxVolume)
        parcel.writeInt(minVolume)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<VolumeInfo> {
        override fun createFromParcel(parcel: Parcel): VolumeInfo =
            VolumeInfo(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt())
        override fun newArray(size: Int): Array<VolumeInfo?> = arrayOfNulls(size)
    }

    /**
     * 将当前音量转换为0~100范围的整数
     * @return 0~100的音量值
     */
    fun to100() = if (maxVolume > 0) {
        // Example: min 0, max 15, current 3 gives 3/15*100 = 20; toInt truncates toward zero.
        val min = minVolume
        ((currentVolume - min).toFloat() / (maxVolume - min) * 100).toInt()
    } else {
        // A maximum of zero or less yields 0.
        0
    }

    override fun toString() =
        "VolumeInfo(currentVolume=$currentVolume, maxVolume=$maxVolume, minVolume=$minVolume)"
}
