/*
 * Sends the watch its distance system and temperature unit, both taken from params.distanceFormat,
 * then emits null and closes the producer.
 */
package com.caldatro.haylou.service.watch.crp

import com.brarivia.protocol.business.bean.DistanceFormat
import com.brarivia.protocol.data.bean.DeviceParams
import kotlinx.coroutines.channels.ProducerScope

/**
 * 设置CRP公英制和温度单位
 */
internal class SetMetricInchCoroutine(
    private val helper: CrpWatchControlHelper,
    private val params: DeviceParams
) {
    suspend fun execute(producerScope: ProducerScope<Nothing?>) {
        // The distance byte is 1 only for the IMPERIAL value and 0 for anything else.
        val format = if (params.distanceFormat == DistanceFormat.IMPERIAL.value) 1 else 0
        helper.bleConnection?.sendMetricSystem(format.toByte())
        // The temperature byte is 1 only when distanceFormat equals 2 and 0 otherwise; it reads
        // the same field as the distance byte.
        val tempUnit = if (params.distanceFormat == 2) 1 else 0
        helper.bleConnection?.sendTempUnit(tempUnit.toByte())
        producerScope.trySend(null)
        producerScope.close()
    }
}
