/*
 * Fails the producer at once with an exception, because reading this setting from the watch is not
 * supported.
 */
package com.brarivia.protocol.business.watch

import kotlinx.coroutines.channels.ProducerScope

internal fun ProducerScope<Any?>.getAllDayPressureMonitorProducer(){
    close(Exception("不支持从手表读取，请使用watchData.allDayPressureMonitor.enable "))
}
