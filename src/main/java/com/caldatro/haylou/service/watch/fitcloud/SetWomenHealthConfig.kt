/*
 * Builds the watch women-health config from the input's period length, cycle length and latest
 * period start. It writes the config to the watch and emits the input config when the write is
 * done.
 */
package com.caldatro.haylou.service.watch.fitcloud

import com.pritezo.fitcloud.sdk.v2.model.config.FcWomenHealthConfig
import com.brarivia.protocol.data.bean.WomenHealthConfig
import java.util.Calendar
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.rx3.await

internal suspend fun ProducerScope<WomenHealthConfig>.setWomenHealthConfig(
    womenHealthConfig: WomenHealthConfig,
    helper: FcWatchControlHelper
) {
    // startPeriod is in seconds; multiplying by 1000 gives milliseconds.
    val date = Calendar.getInstance()
        .apply { timeInMillis = womenHealthConfig.startPeriod * 1000L }
    val periodDays: Int = womenHealthConfig.periodDays
    val allDays: Int = womenHealthConfig.allDays
    //如果有生理期记录
    if (womenHealthConfig.record.isNotEmpty() && womenHealthConfig.mNowStartPeriod > 0) {
        date.timeInMillis = womenHealthConfig.mNowStartPeriod * 1000L
    }
    // Mode, reminder advance and reminder time are constants; only duration, cycle and latest date
    // come from the input.
    val womenHealth = FcWomenHealthConfig.Builder()
        .setMode(1)
        .setMenstruationRemindAdvance(1)
        .setRemindTime(1290)
        .setMenstruationDuration(periodDays)
        .setMenstruationCycle(allDays)
        .also { it.setMenstruationLatest(date.apply { time = time }) }
        .create()
    helper.getFcSDK().connector.configFeature().setWomenHealthConfig(womenHealth)
        .await()
    trySend(womenHealthConfig)
    close()
}
