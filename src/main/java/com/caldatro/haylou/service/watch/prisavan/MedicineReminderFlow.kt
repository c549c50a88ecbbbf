/*
 * Writes the given medicine reminders to the watch as one TakePills call and turns its one-shot
 * reply into a single channel result. The value, error and timeout handlers share one flag, so the
 * first to fire settles the channel and the later ones do nothing.
 */
package com.caldatro.haylou.service.watch.prisavan

import com.prisavan.sdk.bluetoothsdk.BluetoothSDK
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.Reminder as HwReminder
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.ReminderType
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.TimePoint
import com.brarivia.protocol.data.bean.Reminder
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch

internal suspend fun ProducerScope<Any?>.medicineReminderFlow(
    reminders: List<Reminder>?,
    helper: PrisaVanWatchControlHelper,
) {
    val settled = Ref.BooleanRef()
    val callback = MedicineReminderValueCallback(settled, this)
    val cb = MedicineReminderErrorCallback(settled, this)
    val prisavanReminders = ArrayList<HwReminder>()
    // A null list leaves prisavanReminders empty, so an empty list is still written.
    reminders?.forEach { reminder ->
        val item = HwReminder()
        item.type = ReminderType.TakePills
        item.id = reminder.id
        item.content = reminder.remark
        // Time is stored as "HH:mm"
        val parts = reminder.time.split(":")
        item.timePointList = ArrayList<TimePoint>()
        // For example, "08:30" becomes TimePoint(8, 30); a time with no colon throws on parts[1].
        item.timePointList
            .add(
                TimePoint(
                    Integer.parseInt(parts[0]),
                    Integer.parseInt(parts[1])
                )
            )
        item.setOn(reminder.enable == 1)
        // Recycle values 0 and 65535 leave the item's week days unset; any other value goes to
        // applyWeekMask.
        if (reminder.recycle != 65535 && reminder.recycle != 0) {
            helper.applyWeekMask(item, reminder.recycle)
        }
        prisavanReminders.add(item)
    }
    val tsCallback = PrisaVanWatchControlHelper.TaggedSettingCallback(
        "setMedicineReminder " + prisavanReminders,
        callback,
        cb,
        true,
    )
    BluetoothSDK.setReminderEvents(ReminderType.TakePills, prisavanReminders, tsCallback)
    launch {
        MedicineReminderTimeout(settled, this@medicineReminderFlow)
    }
    awaitClose(MedicineReminderFlagCallback(settled))
}
