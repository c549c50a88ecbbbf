/*
 * Closes the producer when the watch answers a set-data request and sends no value. Only the
 * failure path logs, and it logs after closing.
 */
package com.caldatro.haylou.service.watch.dongxin

import logging.Logger2
import com.evvirio.bluetooth.callback.GeneralCallback
import kotlinx.coroutines.channels.ProducerScope

class SetData2WatchCallback(val scope: ProducerScope<Any>) : GeneralCallback {
    override fun mutualFail(errorCode: Int) {
        scope.close()
        Logger2.error("Dongxin", " setData2Watch mutualFail $errorCode " )
    }

    override fun result(success: Boolean) {
        scope.close()
    }
}
