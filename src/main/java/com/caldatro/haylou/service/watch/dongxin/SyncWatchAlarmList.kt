/*
 * Asks the watch for its reminders and suspends until AlarmListCallback sends the alarm list and
 * closes this producer.
 */
package com.caldatro.haylou.service.watch.dongxin

import com.evvirio.bluetooth.core.EABleManager
import com.evvirio.bluetooth.enumeration.QueryWatchInfoType
import com.brarivia.protocol.data.bean.AlarmBean
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun ProducerScope<List<AlarmBean>>.syncWatchAlarmList() {
    EABleManager.getInstance().queryWatchInfo(
        QueryWatchInfoType.reminder,
        AlarmListCallback(this)
    )
    // Keeps the producer open until the callback closes it; there is no cleanup to run.
    awaitClose { }
}
