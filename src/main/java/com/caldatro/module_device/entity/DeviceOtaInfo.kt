/*
 * Carries a device's OTA package details as an Android Parcelable; @Parcelize generates the
 * parceling code.
 */
package com.caldatro.module_device.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * 设备OTA信息
 **/
@Parcelize
data class DeviceOtaInfo(
    val projectNo: String,
    val packageFile: String,
    val packageMd5: String,
    val totalPackageFile: String?,
    val totalPackageMd5: String?,
    val versionNo: String,
    val isForce: String,
    val otaNote: String?
) : Parcelable {

    /**
     * The two total package fields are printed unquoted, so null reads as null, while otaNote
     * stays quoted even when null.
     */
    override fun toString(): String {
        return "DeviceOtaInfo(projectNo='$projectNo', packageFile='$packageFile', packageMd5='$packageMd5', " +
                "totalPackageFile=$totalPackageFile, totalPackageMd5=$totalPackageMd5, versionNo='$versionNo', " +
                "isForce='$isForce', otaNote='$otaNote')"
    }
}
