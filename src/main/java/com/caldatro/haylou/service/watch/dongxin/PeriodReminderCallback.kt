/*
 * Logs the watch's answer to a period-reminder setting: a failure logs its code as an error, and a
 * result logs the returned flag with the reminder's text, returning nothing to any caller.
 */
package com.caldatro.haylou.service.watch.dongxin

import com.evvirio.bluetooth.callback.GeneralCallback
import com.evvirio.bluetooth.model.EABlePeriodReminder
import logging.Logger2

class PeriodReminderCallback(val reminder: EABlePeriodReminder) : GeneralCallback {
    override fun mutualFail(p0: Int) {
        Logger2.error("Dongxin", " setPeriodReminder Fail $p0 ")
    }

    override fun result(p0: Boolean) {
        Logger2.info(
            "Dongxin", " setPeriodReminder result $p0 ${
                reminder.toString()
            } "
        )
    }

}
