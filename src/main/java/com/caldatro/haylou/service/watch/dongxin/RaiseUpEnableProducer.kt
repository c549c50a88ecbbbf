/*
 * Maps the wrist-raise flag to the watch's gesture bright-screen setting and waits in awaitClose
 * for the shared SettingCallback to finish the channel.
 */
package com.caldatro.haylou.service.watch.dongxin

import com.evvirio.bluetooth.core.EABleManager
import com.evvirio.bluetooth.model.EABleGesturesBrightScreen
import com.brarivia.protocol.data.bean.DeviceParams

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * 抬腕亮屏
 */
internal suspend fun ProducerScope<Any?>.raiseUpEnableProducer(params: DeviceParams) {
    EABleManager.getInstance().setGesturesSwitch(EABleGesturesBrightScreen().apply {
        // true selects all_day and false selects close, so no other switch value is ever sent.
        brightScreenSwitch = if (params.enableScreenWhenWristUp) {
            EABleGesturesBrightScreen.BrightScreenSwitch.all_day
        } else {
            EABleGesturesBrightScreen.BrightScreenSwitch.close
        }
    }, DongxinWatchControlHelper.SettingCallback("RaiseUp ${params.enableScreenWhenWristUp}", this, isOpen = true))

    awaitClose {

    }
}
