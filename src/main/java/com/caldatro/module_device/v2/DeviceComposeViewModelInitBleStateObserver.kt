/*
 * Suspend extension on DeviceComposeViewModel that references the shared connection-state
 * observer.
 */
package com.caldatro.module_device.v2

import com.caldatro.lib_common.bean.WatchDataHelper

internal suspend fun DeviceComposeViewModel.initBleStateObserver() {
    WatchDataHelper.connectStateObserver
}
