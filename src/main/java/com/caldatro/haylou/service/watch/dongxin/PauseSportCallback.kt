/*
 * Finishes a pause-sport request by closing the producer on either success or failure. It sends no
 * value, so the caller learns only that the request ended.
 */
package com.caldatro.haylou.service.watch.dongxin

import logging.Logger2
import com.evvirio.bluetooth.callback.GeneralCallback
import kotlinx.coroutines.channels.ProducerScope

class PauseSportCallback(val scope: ProducerScope<Any>) :  GeneralCallback {
    override fun mutualFail(errorCode: Int) {
        Logger2.debug("Dongxin", " pauseSport mutualFail $errorCode")
        scope.close()
    }

    /**
     * The success flag is only logged.
     */
    override fun result(success: Boolean) {
        Logger2.debug("Dongxin", " pauseSport result $success")
        scope.close()
    }
}
