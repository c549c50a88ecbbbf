/*
 * Converts the watch SDK's take-pills reminder list into the app's Reminder beans, or turns a
 * failure code into a PrisaVanException. Unlike the drink-water conversion, it passes each
 * reminder's content text along. The helper is used only for weekMaskOf.
 */
package com.caldatro.haylou.service.watch.prisavan

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.RemindersCallback
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.Reminder
import com.brarivia.protocol.data.bean.Reminder as LibReminder
import rf.LogExporter
import java.util.Locale

class MedicineReminderCallback(
    private val errorCallback: (PrisaVanWatchControlHelper.PrisaVanException) -> Unit,
    private val resultCallback: (List<LibReminder>) -> Unit,
    private val helper: PrisaVanWatchControlHelper
) : RemindersCallback() {
    override fun onFail(errorCode: Int) {
        val error = PrisaVanWatchControlHelper.PrisaVanException(errorCode, "getAllReminderEvents")
        errorCallback.invoke(error)
    }

    /**
     * Success with a null list still calls resultCallback with an empty list.
     */
    override fun onSuccess(reminders: List<Reminder>?) {
        val libReminders = mutableListOf<LibReminder>()
        reminders?.let {
            LogExporter.writeLog("getAllReminderEvents TakePills $it", 4)
            it.forEach { reminder ->
                val timePointStr = if (reminder.timePointList.isNotEmpty()) String.format(Locale.ENGLISH,"%02d:%02d", reminder.timePointList[0].hour, reminder.timePointList[0].minute) else ""
                val msec = reminder.date?.time ?: 0L
                // The on flag becomes 1 or 0. content and the timestamp are passed by position,
                // and a missing date gives 0.
                libReminders.add(LibReminder(reminder.id, if (reminder.isOn) 1 else 0, timePointStr,PrisaVanWatchControlHelper.weekMaskOf(helper,reminder,reminder.week), reminder.content, msec))
            }
        }
        resultCallback.invoke(libReminders)
    }
}
