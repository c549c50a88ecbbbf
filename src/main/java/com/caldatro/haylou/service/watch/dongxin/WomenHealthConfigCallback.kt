/*
 * Completes a producer channel once the watch answers a menstrual-cycle setting. Both failure and
 * result log, send back the same config that was requested and close the channel, so the caller
 * receives that config whatever the outcome.
 */
package com.caldatro.haylou.service.watch.dongxin

import com.evvirio.bluetooth.callback.GeneralCallback
import com.brarivia.protocol.data.bean.WomenHealthConfig
import kotlinx.coroutines.channels.ProducerScope
import logging.Logger2

class WomenHealthConfigCallback(
    val scope: ProducerScope<WomenHealthConfig>,
    private val config: WomenHealthConfig,
) : GeneralCallback {
    override fun mutualFail(p0: Int) {
        Logger2.error("Dongxin", " setMenstrualCycle Fail $p0 ")
        scope.trySend(config)
        scope.close()
    }

    override fun result(p0: Boolean) {
        Logger2.info("Dongxin", " setMenstrualCycle onSuccess ")
        scope.trySend(config)
        scope.close()
    }

}
