/*
 * Turns device replies about drink reminders into values on coroutine flows. The outer callback
 * finishes a set call: on success it emits null, closes, and then schedules a device dispatch,
 * while on failure it only closes. Query finishes a read: it caches the raw device reminder on the
 * helper, where setDrinkReminder later finds the id to delete, and converts each drink item into a
 * Reminder. Every Query path emits exactly one list before closing.
 */
package com.caldatro.haylou.service.watch.dongxin

import com.evvirio.bluetooth.callback.EditAttentionCallback
import com.evvirio.bluetooth.model.EABleRemindRespond
import kotlinx.coroutines.channels.ProducerScope
import logging.logI
import logging.logInfo
import com.evvirio.bluetooth.callback.AttentionCallback
import com.evvirio.bluetooth.model.EABleReminder
import com.brarivia.protocol.data.bean.Reminder
import logging.Logger2
import java.util.ArrayList
import java.util.Calendar

internal class DrinkReminderCallback(
    private val scope: ProducerScope<Any?>,
    private val helper: DongxinWatchControlHelper
) : EditAttentionCallback {

    override fun editResult(reminderRespond: EABleRemindRespond?) {
        scope.trySend(null)
        scope.close()
        // The dispatch runs 100 ms after the flow is closed, on the helper's main handler, so it
        // never runs inside this callback.
        helper.mainHandler.postDelayed({ helper.deviceDispatch() }, 100)
        logI("Dongxin", "setDrinkReminderOrder editResult ${reminderRespond?.let { com.google.gson.Gson().toJson(it) }}")
    }

    override fun mutualFail(errCode: Int) {
        // Closes without a value or error, so the collector sees normal completion with nothing
        // emitted.
        scope.close()
        logInfo("Dongxin", "setDrinkReminderOrder err $errCode")
    }

    class Query(
        val scope: ProducerScope<List<Reminder>>,
        private val helper: DongxinWatchControlHelper
    ) : AttentionCallback {
        override fun attentionInfo(reminder: EABleReminder?) {
            // This is cached even when null, and then a later empty setDrinkReminder finds no id
            // to delete.
            helper.reminder = reminder
            if (reminder == null) {
                scope.trySend(ArrayList())
                scope.close()
                return
            }
            val reminders = mutableListOf<Reminder>()
            Logger2.info("Dongxin", "query DrinkReminder success ${com.google.gson.Gson().toJson(reminder)}")
            // A null s_index skips the loop and emits an empty list; items of other types are
            // ignored.
            reminder.s_index?.forEach { r ->
                if (r.e_type == EABleReminder.ReminderType.drink) {
                    Logger2.info("Dongxin", "$r")
                    val time =
                        String.format("%02d:%02d", r.hour, r.minute)
                    var timestamp: Long = 0
                    var cycle = 0
                    // A reminder without week cycle is a one-off at a fixed date
                    if (r.week_cycle_bit == 0) {
                        // Calendar months are zero-based, so device month 3 is set as index 2;
                        // with hour 8 and minute 5 the time string is "08:05" and the cycle stays
                        // 0.
                        timestamp = Calendar.getInstance().run {
                            set(Calendar.YEAR, r.year)
                            set(Calendar.MONTH, r.month - 1)
                            set(Calendar.DATE, r.day)
                            set(Calendar.HOUR_OF_DAY, r.hour)
                            set(Calendar.MINUTE, r.minute)
                            timeInMillis
                        }
                    } else {
                        // A non-zero cycle keeps timestamp 0, which setDrinkReminder reads as "use
                        // today's date".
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
            Logger2.info("Dongxin", "query DrinkReminder suc  ${reminders.size}")
            scope.trySend(reminders)
            scope.close()
        }

        override fun mutualFail(p0: Int) {
            Logger2.error("Dongxin", "query DrinkReminder mutualFail $p0")
            // Failure emits an empty list rather than an error, so callers cannot tell it apart
            // from having no reminders.
            val reminders = mutableListOf<Reminder>()
            scope.trySend(reminders)
            scope.close()
        }
    }
}
