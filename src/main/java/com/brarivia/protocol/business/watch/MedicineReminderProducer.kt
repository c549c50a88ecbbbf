/*
 * Sends the whole medicine reminder list to the watch as one command, then keeps the producer
 * suspended in awaitClose until the channel closes or collection is cancelled.
 */
package com.brarivia.protocol.business.watch

import com.brarivia.protocol.data.bean.Reminder
import command.SetMedicineReminderCmd
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * 设置用药提醒
 */
internal suspend fun ProducerScope<Unit>.medicineReminderProducer(
    medicineList: List<Reminder>,
    watchControlHelper: HaylouWatchControlHelper
) {
    val cmd = SetMedicineReminderCmd(medicineList)

    cmd.cmdConfigure = watchControlHelper.createCommonConfigure(this)

    watchControlHelper.mWatchControl?.sendCommand(cmd)
    awaitClose { }
}
