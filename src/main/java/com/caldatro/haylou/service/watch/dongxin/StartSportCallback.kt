/*
 * Closes the producer when the watch answers a start-sport request, whether it succeeded or
 * failed. It sends no value; the result and error code are only logged.
 */
package com.caldatro.haylou.service.watch.dongxin

import logging.Logger2
import com.evvirio.bluetooth.callback.GeneralCallback
import kotlinx.coroutines.channels.ProducerScope

class StartSportCallback(val scope: ProducerScope<Any>) : GeneralCallback {
    override fun mutualFail(errorCode: Int) {
        Logger2.debug("Dongxin", " startSport mutualFail $errorCode")
        scope.close()
    }

    override fun result(success: Boolean) {
        Logger2.debug("Dongxin", " startSport result $success")
        scope.close()
    }
}
