/*
 * Turns the watch SDK's answers about medicine reminders into results on a producer channel. The
 * outer callback answers the write made by medicineReminderFlow. On success it emits 0, closes the
 * channel and posts a DeviceDispatchRunnable on the helper's main handler 100 ms later. Query
 * answers a read. It caches the raw EABleReminder on the helper, where medicineReminderFlow later
 * looks for an id to delete. It then emits the medicine entries as Reminder objects.
 */
package com.caldatro.haylou.service.watch.dongxin

import com.evvirio.bluetooth.callback.EditAttentionCallback
import com.evvirio.bluetooth.model.EABleRemindRespond
import kotlinx.coroutines.channels.ProducerScope
import logging.Logger2
import ota.DeviceDispatchRunnable
import com.evvirio.bluetooth.callback.AttentionCallback
import com.evvirio.bluetooth.model.EABleReminder
import com.brarivia.protocol.data.bean.Reminder
import java.util.ArrayList
import java.util.Calendar

class MedicineReminderCallback(private val scope: ProducerScope<Any>, private val helper: DongxinWatchControlHelper) : EditAttentionCallback {
    override fun mutualFail(errorCode: Int) {
        // A failed write closes the channel without sending, so the collecting flow ends with no
        // value.
        scope.close()
        Logger2.error("Dongxin", "setMedicineReminder err $errorCode")
    }
    override fun editResult(respond: EABleRemindRespond?) {
        scope.trySend(0)
        scope.close()
        helper.mainHandler.postDelayed(DeviceDispatchRunnable(helper, 2), 100)
        Logger2.info("Dongxin", "setMedicineReminder editResult $respond")
    }

    class Query(
        val scope: ProducerScope<List<Reminder>>,
        private val helper: DongxinWatchControlHelper
    ) : AttentionCallback {
        override fun attentionInfo(reminder: EABleReminder?) {
            // The cache is overwritten even with null, which leaves medicineReminderFlow no id to
            // delete.
            helper.reminder = reminder
            if (reminder == null) {
                scope.trySend(ArrayList())
                scope.close()
                return
            }
            val reminders = mutableListOf<Reminder>()
            Logger2.info("Dongxin", "query MedicineReminder success ${com.google.gson.Gson().toJson(reminder)}")
            // Entries of other reminder types are skipped, and a null s_index yields an empty
            // list.
            reminder.s_index?.forEach { r ->
                if (r.e_type == EABleReminder.ReminderType.medicine) {
                    Logger2.info("Dongxin", "$r")
                    val time =
                        String.format("%02d:%02d", r.hour, r.minute)
                    var timestamp: Long = 0
                    var cycle = 0
                    // A reminder without week cycle is a one-off at a fixed date
                    if (r.week_cycle_bit == 0) {
                        // Calendar months start at 0, so month 3 is set as 2. Seconds and
                        // milliseconds keep the current time's values.
                        timestamp = Calendar.getInstance().run {
                            set(Calendar.YEAR, r.year)
                            set(Calendar.MONTH, r.month - 1)
                            set(Calendar.DATE, r.day)
                            set(Calendar.HOUR_OF_DAY, r.hour)
                            set(Calendar.MINUTE, r.minute)
                            timeInMillis
                        }
                    } else {
                        // Repeating entries keep timestamp 0 and pass the raw week bits on as
                        // cycle.
                        cycle = r.week_cycle_bit
                    }
                    reminders.add(
                        Reminder(
                            r.id,
                            r.sw,
                            time,
                            cycle,
                            r.content,
                            timestamp,
                        ),
                    )
                }
            }
            scope.trySend(reminders)
            scope.close()
        }

        override fun mutualFail(p0: Int) {
            // A failed query still emits an empty list before closing, so it looks the same as
            // having no reminders.
            Logger2.error("Dongxin", "query MedicineReminder mutualFail $p0")
            val reminders = mutableListOf<Reminder>()
            scope.trySend(reminders)
            scope.close()
        }
    }
}
