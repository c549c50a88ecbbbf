package com.caldatro.haylou.service.watch.dongxin

import com.evvirio.bluetooth.callback.GeneralCallback
import com.evvirio.bluetooth.callback.ScreenSwitchCallback
import kotlinx.coroutines.channels.ProducerScope

/**
 * Serves the query (queryWatchInfo screenOnOff, as a ScreenSwitchCallback) and the set
 * (openScreenWithInfo, as a GeneralCallback): each sends one Boolean and closes.
 */
internal class FlashNotificationCallback(producerScope: ProducerScope<Boolean>) :
    ScreenSwitchCallback, GeneralCallback {
    private val producerScope: ProducerScope<Boolean>

    init {
        this.producerScope = producerScope
    }

    override fun status(status: Int) {
        // Only status 1 counts as on; any other status gives false.
        producerScope.trySend(status == 1)
        producerScope.close()
    }

    override fun result(result: Boolean) {
        producerScope.trySend(result)
        producerScope.close()
    }

    /**
     * A failed query also reports false, so failure looks the same as off.
     * Failure maps to false rather than an error, so collectors always receive one value.
     */
    override fun mutualFail(code: Int) {
        producerScope.trySend(false)
        producerScope.close()
    }
}
