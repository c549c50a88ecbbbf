/*
 * Builds firmware version strings from the watch's stored fwInfo. It puts them into a key map
 * together with the device id and the firmware project model.
 */
package com.caldatro.module_device.v2

import app.util2.DeviceDateUtils.getDeviceId
import com.caldatro.haylou.utils.getFirmwareModel
import com.caldatro.lib_common.bean.WatchDataHelper

internal suspend fun DeviceComposeViewModel.doGetDeviceOtaInfo() {
    val fwInfo = WatchDataHelper.watchData.watchFwInfo

    val modle = getFirmwareModel()
    val deviceId = getDeviceId()
    // Text before the first 'v' is dropped, matched case-insensitively. For example, "ABC_V1.2"
    // becomes "V1.2", and a string with no 'v' is kept whole.
    val fwVer = fwInfo.fwVersion.let {
        val prefix = if (it.contains("v", true)) "v" else ""
        val startIndex = when {
            prefix.isEmpty() -> 0
            else -> it.indexOf(prefix, ignoreCase = true)
        }
        it.substring(startIndex)
    }

    // A non-blank versionNo wins. Otherwise the trimmed firmware version is used.
    val ota = fwInfo.versionNo.takeIf { it.isNotBlank() } ?: fwVer

    mapOf(
        "deviceId" to deviceId,
        "projectNo" to modle,
        "versionNo" to ota,
        "originVersionNo" to fwVer,
        "imgVersion" to fwInfo.uiVersion,
        "fontVersion" to fwInfo.fontVersion,
    )
}
