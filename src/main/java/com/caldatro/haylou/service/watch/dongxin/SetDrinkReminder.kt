/*
 * Builds one drink-reminder order, sends it to the device and suspends until DrinkReminderCallback
 * closes the flow. When there are no valid reminders, it sends a delete for the id of the first
 * cached drink item, taken from helper.reminder as filled by an earlier query. Otherwise it sends
 * the valid reminders with the replace_type operation.
 */
package com.caldatro.haylou.service.watch.dongxin

import com.evvirio.bluetooth.core.EABleManager
import com.evvirio.bluetooth.enumeration.CommonAction
import com.evvirio.bluetooth.model.EABleReminder
import com.brarivia.protocol.data.bean.Reminder
import java.util.ArrayList
import java.util.Calendar
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import logging.logI

internal suspend fun ProducerScope<Any?>.setDrinkReminder(
    reminders: List<Reminder>,
    helper: DongxinWatchControlHelper
) {
    val eaBleReminder = EABleReminder()

    eaBleReminder.e_type = EABleReminder.ReminderType.drink
    if (reminders.isEmpty()) {
        // If nothing is cached or there is no drink item, the id keeps the value EABleReminder
        // starts with.
        helper.reminder?.s_index
            ?.filter { it.e_type == EABleReminder.ReminderType.drink }
            ?.getOrNull(0)?.let { eaBleReminder.id = it.id }
        eaBleReminder.e_ops = EABleReminder.ReminderOps.del
    } else {
        eaBleReminder.e_ops = EABleReminder.ReminderOps.replace_type
        val s_index = ArrayList<EABleReminder.EABleReminderItem>()

        reminders.forEach { reminder ->
            if (reminder.isValid()) {
                s_index.add(EABleReminder.EABleReminderItem().apply {
                    sw = reminder.enable
                    content = reminder.remark
                    val calendar = Calendar.getInstance()
                    // Timestamp 0 marks a repeating reminder, so today's date is sent; otherwise
                    // the stored date is used.
                    if (reminder.timestamp == 0L) {
                        calendar.timeInMillis = System.currentTimeMillis()
                    } else {
                        calendar.timeInMillis = reminder.timestamp
                    }
                    year = calendar[Calendar.YEAR]
                    // Calendar months are zero-based, so March (index 2) is sent as 3.
                    month = calendar[Calendar.MONTH] + 1
                    day = calendar[Calendar.DAY_OF_MONTH]
                    week_cycle_bit = reminder.recycle
                    content = reminder.remark
                    e_type = EABleReminder.ReminderType.drink
                    e_action = CommonAction.long_short_vibration
                    // The time must split on ":" into at least two numbers: "08:30" gives hour 8
                    // and minute 30. Fewer parts or a non-number throws.
                    val (hour, minute) = reminder.time.split(":")
                    this.hour = Integer.parseInt(hour)
                    this.minute = Integer.parseInt(minute)
                })
            }
        }

        // Every reminder failed isValid, so this falls back to the same delete as an empty input.
        if (s_index.isEmpty()) {
            helper.reminder?.s_index
                ?.filter { it.e_type == EABleReminder.ReminderType.drink }
                ?.getOrNull(0)?.let { eaBleReminder.id = it.id }
            eaBleReminder.e_ops = EABleReminder.ReminderOps.del
        }
        eaBleReminder.s_index = s_index
    }

    logI("Dongxin", "setDrinkReminderOrder ${com.google.gson.Gson().toJson(eaBleReminder)}")
    EABleManager.getInstance().setReminderOrder(eaBleReminder, DrinkReminderCallback(this, helper))

    awaitClose { }
}
