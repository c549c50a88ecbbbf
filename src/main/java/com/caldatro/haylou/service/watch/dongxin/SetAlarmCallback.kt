/*
 * Receives the reply to setReminderOrder. On a reply, it sends a single null as the completion
 * signal, closes the scope and logs the reply as JSON. On failure, it closes without sending and
 * logs the error code.
 */
package com.caldatro.haylou.service.watch.dongxin

import com.evvirio.bluetooth.callback.EditAttentionCallback
import com.evvirio.bluetooth.model.EABleRemindRespond
import kotlinx.coroutines.channels.ProducerScope
import logging.Logger

internal class SetAlarmCallback(producerScope: ProducerScope<Any?>?) : EditAttentionCallback {
    private val producerScope: ProducerScope<Any?>?

    init {
        this.producerScope = producerScope
    }

    override fun editResult(respond: EABleRemindRespond?) {
        producerScope!!.trySend(null as Any?)
        producerScope.close()
        Logger.log("Dongxin", "setReminderOrder editResult " + if (respond != null) com.google.gson.Gson().toJson(respond) else null)
    }

    override fun mutualFail(code: Int) {
        producerScope!!.close()
        Logger.logError("Dongxin", "setReminderOrder err " + code)
    }
}
