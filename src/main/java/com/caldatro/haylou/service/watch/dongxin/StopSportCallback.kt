/*
 * Closes the producer when the watch answers a stop-sport request, on success or failure alike. It
 * sends no value; the result and error code are only logged.
 */
package com.caldatro.haylou.service.watch.dongxin

import logging.Logger2
import com.evvirio.bluetooth.callback.GeneralCallback
import kotlinx.coroutines.channels.ProducerScope

class StopSportCallback(val scope: ProducerScope<Any>) : GeneralCallback{
    override fun mutualFail(errorCode: Int) {
        Logger2.debug("Dongxin", " stopSport mutualFail $errorCode")
        scope.close()
    }

    override fun result(success: Boolean) {
        Logger2.debug("Dongxin", " stopSport result $success")
        scope.close()
    }
}
