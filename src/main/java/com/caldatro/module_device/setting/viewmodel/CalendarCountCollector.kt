/*
 * Logs each CalendarConfig the watch reports, which is the maximum calendar data it supports,
 * passing 5 to LogExporter.
 */
package com.caldatro.module_device.setting.viewmodel

import com.brarivia.protocol.data.bean.CalendarConfig
import kotlinx.coroutines.flow.FlowCollector
import rf.LogExporter

object CalendarCountCollector : FlowCollector<CalendarConfig> {

    override suspend fun emit(value: CalendarConfig) {
        LogExporter.writeLog(
            " getCalendarCount 当前支持最大数据：$value",
            5
        )
    }
}
