/*
 * Converts the watch SDK's drink-water reminder list into the app's Reminder beans, or turns a
 * failure code into a PrisaVanException. The SDK calls either onFail or onSuccess, and each path
 * invokes exactly one of the two constructor lambdas; the helper is only passed through to
 * weekMaskOf.
 */
package com.caldatro.haylou.service.watch.prisavan

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.RemindersCallback
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.Reminder
import com.brarivia.protocol.data.bean.Reminder as LibReminder
import rf.LogExporter
import java.util.Locale

class DrinkReminderCallback(
    private val errorCallback: (PrisaVanWatchControlHelper.PrisaVanException) -> Unit,
    private val resultCallback: (List<LibReminder>) -> Unit,
    private val helper: PrisaVanWatchControlHelper
) : RemindersCallback() {
    override fun onFail(errorCode: Int) {
        val error = PrisaVanWatchControlHelper.PrisaVanException(errorCode, "getAllReminderEvents")
        errorCallback.invoke(error)
    }

    /**
     * A null list still calls resultCallback, with an empty list, so a successful query always
     * delivers a result.
     */
    override fun onSuccess(reminders: List<Reminder>?) {
        val libReminders = mutableListOf<LibReminder>()
        reminders?.let {
            LogExporter.writeLog("getAllReminderEvents DrinkWater $it", 4)
            // Only the first time point is kept, formatted as zero-padded "HH:mm" with English
            // digits, e.g. hour 8 minute 5 gives "08:05"; no time points gives "".
            it.forEach { reminder ->
                val timePointStr = if (reminder.timePointList.isNotEmpty()) String.format(Locale.ENGLISH,"%02d:%02d", reminder.timePointList[0].hour, reminder.timePointList[0].minute) else ""
                val msec = reminder.date?.time ?: 0L
                // isOn becomes 1 or 0, a missing date becomes timestamp 0, and no content is
                // passed here, so the timestamp is named.
                libReminders.add(LibReminder(reminder.id, if (reminder.isOn) 1 else 0, timePointStr, PrisaVanWatchControlHelper.weekMaskOf(helper,reminder,reminder.week), timestamp = msec))
            }
        }
        resultCallback.invoke(libReminders)
    }
}
