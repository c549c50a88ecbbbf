/*
 * Turns the watch's sport-state reply into one Int on the producer and then closes it. The value
 * is 0 for success, -1 for failure, or the SDK error code when the exchange itself fails.
 */
package com.caldatro.haylou.service.watch.dongxin

import logging.Logger2
import com.evvirio.bluetooth.callback.GeneralCallback
import kotlinx.coroutines.channels.ProducerScope

class QuerySportStateCallback(val scope: ProducerScope<Int>) :  GeneralCallback {
    override fun mutualFail(errorCode: Int) {
        Logger2.debug("Dongxin", " queryWatchSportState mutualFail $errorCode")
        scope.trySend(errorCode)
        scope.close()
    }

    override fun result(success: Boolean) {
        Logger2.debug("Dongxin", " queryWatchSportState result $success")
        scope.trySend(if (success) 0 else -1)
        scope.close()
    }
}
