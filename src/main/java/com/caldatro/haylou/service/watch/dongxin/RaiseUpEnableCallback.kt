/*
 * Sends whether the watch's bright-screen switch is all_day as one Boolean, then closes the
 * channel; a failed query closes it without sending.
 */
package com.caldatro.haylou.service.watch.dongxin

import com.evvirio.bluetooth.callback.RaiseHandBrightScreenCallback
import com.evvirio.bluetooth.model.EABleGesturesBrightScreen
import kotlinx.coroutines.channels.ProducerScope

class RaiseUpEnableCallback(private val producerScope: ProducerScope<in Boolean>) : RaiseHandBrightScreenCallback {
    //查询失败
    override fun mutualFail(i: Int) {
        producerScope.close()
    }

    //查询成功
    override fun switchInfo(eaBleGesturesBrightScreen: EABleGesturesBrightScreen?) {
        // Only all_day gives true; any other switch value or a null model gives false.
        val on = eaBleGesturesBrightScreen?.brightScreenSwitch == EABleGesturesBrightScreen.BrightScreenSwitch.all_day
        producerScope.trySend(on).apply {
            producerScope.close()
        }

    }
}
