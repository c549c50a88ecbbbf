/*
 * Builds tool items from the stored watch configuration through WatchUiUtils.buildToolItems.
 */
package com.caldatro.module_device.v2

import com.caldatro.lib_common.bean.WatchDataHelper
import app.ble.train.WatchUiUtils

internal suspend fun DeviceComposeViewModel.loadTools() {
    WatchUiUtils.buildToolItems(WatchDataHelper.watchData.watchConfig)
}
