/*
 * Converts a list of AlarmBean into one EABleReminder and sends it to the watch with
 * setReminderOrder, then suspends until SetAlarmCallback closes the scope. A null list asks the
 * watch to delete alarms. Otherwise each valid bean becomes an EABleReminderItem, and the whole
 * set replaces the alarm type. If no bean is valid, the request becomes a deletion instead.
 */
package com.caldatro.haylou.service.watch.dongxin

import com.evvirio.bluetooth.core.EABleManager
import com.evvirio.bluetooth.enumeration.CommonAction
import com.evvirio.bluetooth.model.EABleReminder
import com.evvirio.bluetooth.model.EABleReminder.EABleReminderItem
import com.evvirio.bluetooth.model.EABleReminder.ReminderType
import com.brarivia.protocol.data.bean.AlarmBean
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import logging.Logger
import java.util.ArrayList
import java.util.Calendar

internal class SetAlarmList(private val list: List<AlarmBean?>?) {
    suspend operator fun invoke(producerScope: ProducerScope<Any?>) {
        val eaBleReminder = EABleReminder()
        eaBleReminder.e_type = ReminderType.alarm
        if (list == null) {
            eaBleReminder.id = 0
            eaBleReminder.e_ops = EABleReminder.ReminderOps.del_alarm
        } else {
            eaBleReminder.e_ops = EABleReminder.ReminderOps.replace_type
            val sIndex: MutableList<EABleReminderItem?> = ArrayList<EABleReminderItem?>()
            for (item in list) {
                // A null entry throws here through !!. Beans that fail isValid are skipped
                // silently.
                if (item!!.isValid()) {
                    val sitem = EABleReminderItem()
                    sitem.sw = item.enable
                    sitem.content = item.remark
                    sitem.sec_sw = 1
                    val cal = Calendar.getInstance()
                    // A zero timestamp is replaced by the current time, so year, month and day
                    // come from today.
                    if (item.timestamp == 0L) {
                        cal.timeInMillis = System.currentTimeMillis()
                    } else {
                        cal.timeInMillis = item.timestamp
                    }
                    sitem.year = cal.get(Calendar.YEAR)
                    // Calendar months start at 0, so March (value 2) is sent as 3.
                    sitem.month = cal.get(Calendar.MONTH) + 1
                    sitem.day = cal.get(Calendar.DATE)
                    sitem.week_cycle_bit = item.repeat
                    sitem.content = item.remark
                    sitem.e_type = ReminderType.alarm
                    sitem.e_action = CommonAction.long_short_vibration
                    sitem.sleep_duration = 300
                    // time must be in hour:minute form. "07:30" gives hour 7 and minute 30, while
                    // a string with no colon or a non-number part throws.
                    val timeparts: List<String> = item.time.split(":")
                    sitem.hour = Integer.parseInt(timeparts[0])
                    sitem.minute = Integer.parseInt(timeparts[1])
                    // The item is added before its final e_action is set. This still works because
                    // the list holds the same object.
                    sIndex.add(sitem)
                    // This overrides the long_short_vibration set above. soundMode 1 gives ring, 2
                    // gives long_short_vibration, and 0 or any other value gives vibration_ring.
                    sitem.e_action =
                        when (item.soundMode) {
                            0 -> CommonAction.vibration_ring
                            1 -> CommonAction.ring
                            2 -> CommonAction.long_short_vibration
                            else -> CommonAction.vibration_ring
                        }
                }
            }
            // When every bean was invalid, the operation becomes del_alarm, though s_index is
            // still set to the empty list.
            if (sIndex.size == 0) {
                eaBleReminder.e_ops = EABleReminder.ReminderOps.del_alarm
            }
            eaBleReminder.s_index = sIndex
        }
        Logger.log("Dongxin", "setReminderOrder eaBleReminder: " + com.google.gson.Gson().toJson(eaBleReminder))
        EABleManager.getInstance()
            .setReminderOrder(eaBleReminder, SetAlarmCallback(producerScope))
        producerScope.awaitClose { }
    }
}
