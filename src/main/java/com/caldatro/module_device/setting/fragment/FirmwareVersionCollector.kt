/*
 * Takes device firmware info from a flow and applies it to the about screen and to the cached
 * watch data. Each non-null value replaces the version text. A non-empty version is also saved to
 * prefs, written into WatchDataHelper's data and persisted through updateWatchConfig.
 */
package com.caldatro.module_device.setting.fragment

import android.text.TextUtils
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.ktx.updateWatchConfig
import com.brarivia.protocol.data.bean.DeviceFwInfo
import kotlinx.coroutines.flow.FlowCollector
import app.prefs.PrefsHelper

class FirmwareVersionCollector (private val fragment: AboutDeviceFragment) :
    FlowCollector<DeviceFwInfo?> {
    override suspend fun emit(value: DeviceFwInfo?) {
        // The base helper emits null when the watch gives no firmware info; nothing changes then.
        if (value == null) return
        // An empty version still clears the text, but it is not stored, so the cached version
        // stays as it was.
        fragment.binding.softwareVersionView.text = value.fwVersion
        if (!TextUtils.isEmpty(value.fwVersion)) {
            PrefsHelper.putString("watch_firmware_version", value.fwVersion)
            val watchData = WatchDataHelper.getWatchData()
            watchData.watchFwInfo.fwVersion = value.fwVersion
            watchData.updateWatchConfig()
        }
    }
}
