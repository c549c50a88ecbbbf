/*
 * Maps the watch's time settings to a TimeFormat and sends one value before closing the channel.
 */
package com.caldatro.haylou.service.watch.dongxin

import com.evvirio.bluetooth.callback.TimeCallback
import com.evvirio.bluetooth.model.EABleSyncTime
import com.brarivia.protocol.business.bean.TimeFormat
import kotlinx.coroutines.channels.ProducerScope

class TimeFormatQueryCallback(private val producerScope: ProducerScope<in TimeFormat>) : TimeCallback {
    override fun mutualFail(i: Int) {
        producerScope.trySend(TimeFormat.DAY_24H).apply {
            producerScope.close()
        }
    }

    override fun syncTime(eaSyncTime: EABleSyncTime?) {
        // Only hour_12 yields DAY_12H; a null reply or any other hour system yields DAY_24H, the
        // same value mutualFail sends.
        val timeFormat = if (eaSyncTime?.e_hour_system == EABleSyncTime.HourSystem.hour_12) TimeFormat.DAY_12H else TimeFormat.DAY_24H
        producerScope.trySend(timeFormat).apply {
            producerScope.close()
        }
    }
}
