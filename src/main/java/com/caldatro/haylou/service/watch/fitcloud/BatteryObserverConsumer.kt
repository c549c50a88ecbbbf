/*
 * Receives battery status updates from an RxJava stream and copies the watch's charge percentage
 * into WatchDataHelper, logging only when the value changes.
 */
package com.caldatro.haylou.service.watch.fitcloud

import applog.AppLogger
import com.caldatro.lib_common.bean.WatchDataHelper
import com.pritezo.fitcloud.sdk.v2.model.settings.FcBatteryStatus
import com.brarivia.lib_base.utils.AppGlobals
import io.reactivex.rxjava3.functions.Consumer
import kotlinx.coroutines.channels.ProducerScope

class BatteryObserverConsumer(private val scope: ProducerScope<Any?>) : Consumer<FcBatteryStatus> {
    override fun accept(status: FcBatteryStatus) {
        // The stored value is compared in integer form, so a repeated reading of the same
        // percentage neither logs nor writes.
        if (WatchDataHelper.batteryValueObserver.value.toInt() != status.percentage) {
            AppLogger.log(
                AppGlobals.getLogTag(scope),
                "observeBattery: $status"
            )
            WatchDataHelper.setBatteryValue(status.percentage)
        }
    }
}
