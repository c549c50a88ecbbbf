/*
 * Builds the parameter map for an OTA update check from the stored firmware info, the firmware
 * model and the device id, then returns the result of checkOtaUpdate.
 */
package com.caldatro.module_device.setting.viewmodel

import android.text.TextUtils
import com.caldatro.haylou.ui.TestBleEventActivity
import app.util2.DeviceDateUtils.getDeviceId
import com.caldatro.haylou.utils.getFirmwareModel
import com.caldatro.lib_common.bean.WatchDataHelper

internal suspend fun DeviceConfigViewModel.fetchDeviceOtaInfo(): Any? {
    val fwInfo = WatchDataHelper.getWatchData().watchFwInfo
    var projectNo = getFirmwareModel()
    var deviceId = getDeviceId()
    // In debug OTA mode with a test version set, this overwrites the version fields on fwInfo and
    // replaces a model of three characters or fewer, and prefixes a device id that has no "#".
    if (TestBleEventActivity.isDebugOta && !TextUtils.isEmpty(TestBleEventActivity.testDeviceVersion)) {
        fwInfo.setFwVersion(TestBleEventActivity.testDeviceVersion.toString())
        fwInfo.setVersionNo(TestBleEventActivity.testDeviceVersion.toString())
        fwInfo.setUiVersion(1)
        fwInfo.setFontVersion(1)
        if (projectNo.length <= 3) {
            projectNo = "LS17001"
        }
        if (!deviceId.contains("#")) {
            deviceId = "02_17#$deviceId"
        }
    }
    val rawVersion = fwInfo.getFwVersion()
    // Keeps the text from the first "v", matched in either case: "FW_v2.1" gives "v2.1", while
    // "1.0.3" is kept whole.
    val prefixIndex = if (rawVersion.contains("v", true)) {
        rawVersion.indexOf("v", 0, true)
    } else {
        0
    }
    val originVersion = rawVersion.substring(prefixIndex)
    // A blank version number falls back to originVersion.
    val versionNo = fwInfo.getVersionNo().ifBlank { originVersion }
    return lazyHelper.value.checkOtaUpdate(
        mutableMapOf<String, Any>(
            "deviceId" to deviceId,
            "projectNo" to projectNo,
            "versionNo" to versionNo,
            "originVersionNo" to originVersion,
            "imgVersion" to fwInfo.getUiVersion(),
            "fontVersion" to fwInfo.getFontVersion(),
        ),
    )
}
