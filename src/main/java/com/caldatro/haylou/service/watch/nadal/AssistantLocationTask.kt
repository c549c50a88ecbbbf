/*
 * Builds a GPS fix from the given latitude and longitude, stamps it with the current time, sends
 * it to the watch over the helper's BLE connection, and logs whether the send succeeded.
 */
package com.caldatro.haylou.service.watch.nadal

import com.yc.nadalsdk.bean.GpsCoordinates
import com.brarivia.lib_base.utils.logTag
import kotlinx.coroutines.CoroutineScope
import logging.Logger2

internal class AssistantLocationTask(
    private val helper: NadalWatchControlHelper,
    private val latitude: Double,
    private val longitude: Double
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val coords = GpsCoordinates().apply {
            // The timestamp is in whole Unix seconds, so 1_700_000_000_123 ms becomes 1700000000.
            timestamp = ((System.currentTimeMillis() / 1000).toInt())
            setLatitude(this@AssistantLocationTask.latitude)
            setLongitude(this@AssistantLocationTask.longitude)
        }
        val resp = helper.getBleConnection().sendGpsCoordinates(coords)
        Logger2.log(scope.logTag, "sendGpsCoordinates gps $coords result:${resp.isSuccess}")
    }
}
