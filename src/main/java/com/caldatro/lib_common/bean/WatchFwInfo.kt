/*
 * Holds a watch's firmware, resource-package and identity fields as one mutable value that can
 * cross components through Parcel. writeToParcel and CREATOR walk the eleven constructor fields in
 * one fixed order, so reordering either side alone shifts every later read. deviceCode sits
 * outside the constructor, so the parcel, equals and copy all leave it out. The two getBounded
 * methods read from services looked up in AppRegistry, not from this instance's fields.
 */
package com.caldatro.lib_common.bean

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import app.device.AppRegistry
import app.device.EphemerisManager

/**
 * 手表固件信息
 */
data class WatchFwInfo(
    /**
     * 固件版本
     */
    var fwVersion: String = "",
    /**
     * 版本号
     */
    var versionNo: String = "",
    /**
     * 产品号
     */
    var proNo: String = "",
    /**
     * 字库版本
     */
    var fontVersion: Int = 0,
    /**
     * UI包版本
     */
    var uiVersion: Int = 0,
    /**
     * 语言包版本
     */
    var langVersion: Int = 0,
    /**
     * 是否有匹配的语言
     */
    var hasMatchLanguage: Int = 0,
    /**
     * 设备免打扰状态
     */
    var deviceNoDisturbState: Int = 0,
    /**
     * SD版本
     */
    var mSdVersion: Int = 0,
    /**
     * 序列号
     */
    var serialNumber: String = "",
    var btMac: String = ""//蓝牙地址
) : Parcelable {

    /**
     * 设备码
     */
    var deviceCode: String? = ""

    /**
     * 获取绑定的设备码
     */
    fun getBoundedDeviceCode(): String {
        // Any exception falls through to the empty string, including the NullPointerException
        // thrown by the !! when the shared watchFwInfo is null.
        try {
            // Checks the shared WatchDataHelper record, not this instance; an empty firmware
            // version yields the empty string.
            if (!TextUtils.isEmpty(WatchDataHelper.watchData.watchFwInfo!!.fwVersion)) {
                val service = AppRegistry.getServiceByClass<EphemerisManager>(EphemerisManager::class.java)
                if (service != null) {
                    // A missing service also ends in the empty string below.
                    return service.getVersion() ?: ""
                }
            }
        } catch (e: Exception) {
        }
        return ""
    }

    /**
     * 获取绑定的项目编号
     */
    fun getBoundedProjectNo(): String =
        (AppRegistry.getServiceByClass<EphemerisManager>(EphemerisManager::class.java)?.getToken()
            ?: "")

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(fwVersion)
        writeString(versionNo)
        writeString(proNo)
        writeInt(fontVersion)
        writeInt(uiVersion)
        writeInt(langVersion)
        writeInt(hasMatchLanguage)
        writeInt(deviceNoDisturbState)
        writeInt(mSdVersion)
        writeString(serialNumber)
        writeString(btMac)
        Unit
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WatchFwInfo> {
            // Mirrors writeToParcel exactly: three strings, six ints, then two strings; the !!
            // reads rely on the non-null string fields having been written.
            override fun createFromParcel(parcel: Parcel): WatchFwInfo = WatchFwInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!
            )

            override fun newArray(size: Int): Array<WatchFwInfo?> = arrayOfNulls(size)
        }
    }
}
