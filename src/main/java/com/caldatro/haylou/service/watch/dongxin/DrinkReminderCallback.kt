package com.caldatro.haylou.service.watch.dongxin

import com.evvirio.bluetooth.callback.EditAttentionCallback
import com.evvirio.bluetooth.model.EABleRemindRespond
import kotlinx.coroutines.channels.ProducerScope
import logging.logI
import logging.logInfo

internal class DrinkReminderCallback(
    private val scope: ProducerScope<Any?>,
    private val helper: DongxinWatchControlHelper
) : EditAttentionCallback {

    /**
     * Success emits null and closes, then deviceDispatch runs 100 ms later on the main handler.
     */
    override fun editResult(reminderRespond: EABleRemindRespond?) {
        scope.trySend(null)
        scope.close()
        helper.mainHandler.postDelayed({ helper.deviceDispatch() }, 100)
        logI("Dongxin", "setDrinkReminderOrder editResult ${reminderRespond?.let { kotlin.jvm.internal.r.r(it) }}")
    }

    /**
     * Failure closes without an error, so collectors see normal completion with no value.
     */
    override fun mutualFail(errCode: Int) {
        scope.close()
        logInfo("Dongxin", "setDrinkReminderOrder err $errCode")
    }

}
