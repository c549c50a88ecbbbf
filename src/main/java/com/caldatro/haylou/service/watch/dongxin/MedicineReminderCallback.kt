package com.caldatro.haylou.service.watch.dongxin

import com.evvirio.bluetooth.callback.EditAttentionCallback
import com.evvirio.bluetooth.model.EABleRemindRespond
import kotlinx.coroutines.channels.ProducerScope
import logging.Logger2
import ota.DeviceDispatchRunnable

class MedicineReminderCallback(private val scope: ProducerScope<Any>, private val helper: DongxinWatchControlHelper) : EditAttentionCallback {
    override fun mutualFail(errorCode: Int) {
        // Failure closes without sending, so the collector sees the flow end with no value.
        scope.close()
        Logger2.error("Dongxin", "setMedicineReminder err $errorCode")
    }
    override fun editResult(respond: EABleRemindRespond?) {
        scope.trySend(0)
        scope.close()
        // Success posts DeviceDispatchRunnable(helper, 2) to the main handler, 100 ms later.
        helper.mainHandler.postDelayed(DeviceDispatchRunnable(helper, 2), 100)
        Logger2.info("Dongxin", "setMedicineReminder editResult $respond")
    }
}
