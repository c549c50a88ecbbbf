/*
 * Stores reminder info received from the watch on the helper, replacing any previous value, null
 * included, and logs it as JSON. A failure only passes the error code to e_2.e and leaves the
 * stored reminder unchanged.
 */
package com.caldatro.haylou.service.watch.dongxin

import com.evvirio.bluetooth.callback.AttentionCallback
import com.evvirio.bluetooth.model.EABleReminder

class ReminderCallback(val helper: DongxinWatchControlHelper) :
    AttentionCallback {
    override fun attentionInfo(reminder: EABleReminder?) {
        helper.reminder = reminder
        logging.Logger2.info("Dongxin", "refreshReminder success " + if (reminder != null) com.google.gson.Gson().toJson(reminder) else null)
    }

    override fun mutualFail(errorCode: Int) {
        androidx.compose.foundation.e_2.e(errorCode, "refreshReminder mutualFail ", "Dongxin")
    }

}
