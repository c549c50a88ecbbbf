/*
 * Sends the watch a time sync built with either the 12-hour or the 24-hour format, then suspends
 * until the channel is closed. The SettingCallback receives this scope together with a log label.
 */
package com.caldatro.haylou.service.watch.dongxin

import com.evvirio.bluetooth.core.EABleManager
import com.caldatro.haylou.service.watch.crp.ViewModelProvider2
import com.brarivia.protocol.business.bean.TimeFormat
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun ProducerScope<Unit>.setTimeFormat(is24HFormat: Boolean) {
    val eaBleDateTime =
        DongxinWatchControlHelper.buildSyncTime(if (is24HFormat) TimeFormat.DAY_24H else TimeFormat.DAY_12H)
    EABleManager.getInstance().setTimeSync(
        eaBleDateTime,
        DongxinWatchControlHelper.SettingCallback(
            "setTimeFormat $eaBleDateTime is24HFormat $is24HFormat ",
            this,
            true
        )
    )
    awaitClose { }
}
