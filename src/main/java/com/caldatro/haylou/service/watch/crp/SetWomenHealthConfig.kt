/*
 * Turns a women's-health config into a CRP period record and either sends it to the watch or
 * deletes the stored period there. Cycle and period lengths, and a positive current start, are
 * copied only when the config has records; otherwise the record keeps its own defaults. Either way
 * the config is emitted unchanged and the channel closed.
 */
package com.caldatro.haylou.service.watch.crp

import applog.AppLogger
import com.caltenex.ble.conn.bean.CRPPhysiologcalPeriodInfo
import com.brarivia.protocol.data.bean.WomenHealthConfig
import kotlinx.coroutines.channels.ProducerScope
import rf.LogExporter
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.Date

internal suspend fun ProducerScope<WomenHealthConfig>.setWomenHealthConfig(
    config: WomenHealthConfig,
    helper: CrpWatchControlHelper,
) {
    val womenHealth = CRPPhysiologcalPeriodInfo()
    var showDate = config.startPeriod
    if (config.record.isNotEmpty()) {
        womenHealth.physiologcalPeriod = config.allDays
        womenHealth.menstrualPeriod = config.periodDays
        if (config.mNowStartPeriod > 0) {
            showDate = config.mNowStartPeriod
        }
    }
    // The start is a UTC day in epoch seconds; send local midnight of that day
    val utcZoneO: ZonedDateTime =
        Instant.ofEpochSecond(showDate.toLong()).atZone(ZoneId.of("UTC"))
    // Converting the date rather than the instant keeps the calendar day: in a UTC-5 zone, day D's
    // UTC instant becomes local midnight of D, not evening of D-1.
    val currentMillis = ZoneId.systemDefault().let { zoneId ->
        utcZoneO.toLocalDate().atStartOfDay(zoneId).toInstant().toEpochMilli()
    }
    womenHealth.startDate = Date(currentMillis)
    LogExporter.writeLog(
        "setWomenHealthConfig utcZoneO= " + showDate + " localTime = " + womenHealth.startDate.time,
        4
    )
    womenHealth.reminderHour = 21

    // With both lengths zero there is no cycle to send, so the watch's stored period is deleted
    // instead.
    if (womenHealth.physiologcalPeriod == 0 && womenHealth.menstrualPeriod == 0) {
        helper.bleConnection?.deletePhysiologcalPeriod()
        trySend(config)
        close()
    } else {
        womenHealth.isMenstrualReminder = true
        womenHealth.isOvulationReminder = true
        womenHealth.isOvulationEndReminder = true
        womenHealth.isOvulationDayReminder = true

        AppLogger.log("CRPSDK", " setMenstrualCycle " + womenHealth.toString())
        helper.bleConnection?.sendPhysiologcalPeriod(womenHealth)
        trySend(config)
        close()
    }
}
