package com.caldatro.haylou.service.watch.dongxin

import com.evvirio.bluetooth.callback.GeneralCallback
import kotlinx.coroutines.channels.ProducerScope

internal class FlashNotificationCallback(
    val scope: ProducerScope<Boolean>
) : GeneralCallback {

    override fun result(result: Boolean) {
        scope.trySend(result)
        scope.close()
    }

    /**
     * Failure maps to false rather than an error, so collectors always receive one value.
     */
    override fun mutualFail(errCode: Int) {
        scope.trySend(false)
        scope.close()
    }
}
