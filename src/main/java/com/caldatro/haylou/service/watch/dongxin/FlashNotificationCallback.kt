package com.caldatro.haylou.service.watch.dongxin

import com.evvirio.bluetooth.callback.ScreenSwitchCallback
import kotlinx.coroutines.channels.ProducerScope

internal class FlashNotificationCallback(producerScope: ProducerScope<Boolean?>) :
    ScreenSwitchCallback {
    private val producerScope: ProducerScope<Boolean?>

    init {
        this.producerScope = producerScope
    }

    override fun status(status: Int) {
        // Only status 1 counts as on; any other status gives false.
        producerScope.trySend((status == 1) as Boolean?)
        producerScope.close()
    }

    /**
     * A failed query also reports false, so failure looks the same as off.
     */
    override fun mutualFail(code: Int) {
        producerScope.trySend(false as Boolean?)
        producerScope.close()
    }
}
