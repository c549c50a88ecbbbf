package com.caldatro.haylou.service.watch.dongxin

import androidx.compose.foundation.c
import com.evvirio.bluetooth.callback.EditAttentionCallback
import com.evvirio.bluetooth.model.EABleRemindRespond
import kotlin.jvm.internal.r
import kotlinx.coroutines.channels.ProducerScope
import logging.Logger

internal class SetAlarmCallback(producerScope: ProducerScope<Any?>?) : EditAttentionCallback {
    private val producerScope: ProducerScope<Any?>?

    init {
        this.producerScope = producerScope
    }

    override fun editResult(respond: EABleRemindRespond?) {
        // Success sends null only as a completion signal; the respond is just logged.
        producerScope!!.trySend(null as Any?)
        producerScope.close()
        c.f(
            "setReminderOrder editResult ",
            if (respond != null) r.r(respond) else null,
            "Dongxin"
        )
    }

    override fun mutualFail(code: Int) {
        // Failure closes without a value, so collectors get no element; a null producerScope
        // throws here.
        producerScope!!.close()
        Logger.logError("Dongxin", "setReminderOrder err " + code)
    }
}
