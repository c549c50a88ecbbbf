/*
 * Looks up the current watch face's detail through getDialDetail and reads the large icon URL. It
 * then branches on whether the detail type is 0 and on s_2.c() to set deviceIcon.
 */
package com.caldatro.module_device.v2

import logging.Logger2
import com.google.common.base.s_2
import com.caldatro.lib_common.bean.WatchDataHelper

internal suspend fun DeviceComposeViewModel.loadDeviceIcon() {
    try {
        val detail = getDialDetail(WatchDataHelper.currentWatchFaceIdObserver.value)
        val url = WatchDataHelper.watchInfoData.watchIcon.largeIconUrl

        // A null detail, from an empty face id or a failed request, goes to the else branch.
        if (detail != null && detail.type == 0) {
            deviceIcon.value = null
        } else {
            if (s_2.c()) {
                deviceIcon.value = null
            } else {
                deviceIcon.value = null
            }
        }
    } catch (e: Exception) {
        // Any exception is logged under the view model's tag and also clears the icon.
        Logger2.log(tag, "loadDeviceIcon error: ${e.message}")
        deviceIcon.value = null
    }
}
