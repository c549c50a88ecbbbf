/*
 * Writes the medicine reminder list to the watch as one setReminderOrder command, then suspends
 * until MedicineReminderCallback closes the channel. A null or empty list, or one with no valid
 * entries, becomes a del operation. It carries the id of the first medicine entry cached by the
 * last query. Otherwise every valid entry is converted and sent as a replace_type operation.
 */
package com.caldatro.haylou.service.watch.dongxin

import com.evvirio.bluetooth.core.EABleManager
import com.evvirio.bluetooth.enumeration.CommonAction.long_short_vibration
import com.evvirio.bluetooth.model.EABleReminder
import com.evvirio.bluetooth.model.EABleReminder.EABleReminderItem
import com.evvirio.bluetooth.model.EABleReminder.ReminderOps.del
import com.evvirio.bluetooth.model.EABleReminder.ReminderOps.replace_type
import com.evvirio.bluetooth.model.EABleReminder.ReminderType.medicine as MedicineType
import com.brarivia.protocol.data.bean.Reminder
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import logging.Logger2
import java.util.Calendar

suspend fun ProducerScope<Any>.medicineReminderFlow(data: List<Reminder>?, helper: DongxinWatchControlHelper) {
    val eABleReminder = EABleReminder()
    eABleReminder.e_type = MedicineType

    if (data.isNullOrEmpty()) {
        val eReminders = helper.reminder?.s_index?.filter { it.e_type == MedicineType }
        // If no query has run, or no cached entry is a medicine one, the id stays unset.
        eReminders?.getOrNull(0)?.let { eABleReminder.id = it.id }
        eABleReminder.e_ops = del
    } else {
        eABleReminder.e_ops = replace_type
        val items = ArrayList<EABleReminderItem>()

        data.forEach { reminder ->
            if (reminder.isValid()) {
                val item = EABleReminderItem()
                item.sw = reminder.enable

                item.content = reminder.remark

                val instance = Calendar.getInstance()
                // A timestamp of 0 sends today's date, while hour and minute still come from the
                // time string.
                if (reminder.timestamp == 0L) {
                    instance.timeInMillis = System.currentTimeMillis()
                } else {
                    instance.timeInMillis = reminder.timestamp
                }
                item.year = instance.get(Calendar.YEAR)
                // Calendar months start at 0, so the +1 turns March's 2 back into 3.
                item.month = instance.get(Calendar.MONTH) + 1
                item.day = instance.get(Calendar.DAY_OF_MONTH)
                // recycle is sent unchanged as week_cycle_bit, the same field the Query callback
                // reads back as cycle.
                item.week_cycle_bit = reminder.recycle

                item.content = reminder.remark
                item.e_type = MedicineType
                item.e_action = long_short_vibration


                // "08:05" gives hour 8 and minute 5. A string without a colon throws before any
                // command is sent.
                val time = reminder.time.split(":")
                item.hour = time[0].toInt()
                item.minute = time[1].toInt()
                items.add(item)
            }
        }
        // When every entry fails isValid, this falls back to the same delete as an empty list,
        // with s_index set to the empty items.
        if (items.isEmpty()) {
            eABleReminder.e_ops = del
            val eReminders = helper.reminder?.s_index?.filter { it.e_type == MedicineType }
            eReminders?.getOrNull(0)?.let { eABleReminder.id = it.id }
        }
        eABleReminder.s_index = items
    }

    Logger2.info("Dongxin", "setMedicineReminder $eABleReminder")
    EABleManager.getInstance().setReminderOrder(eABleReminder, MedicineReminderCallback(this, helper))
    awaitClose {}
}
