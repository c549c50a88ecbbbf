/*
 * Wraps a WatchControlHelper so the device battery request is invoked as a suspending call.
 */
package com.caldatro.module_home.viewmodel

import com.brarivia.protocol.business.watch.WatchControlHelper

internal class GetWatchBatteryDeviceBattery(private val helper: WatchControlHelper) {
    suspend operator fun invoke() = helper.getDeviceBattery()
}
