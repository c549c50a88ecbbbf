/*
 * Builds one CRPWorldClockInfo per WorldClockCity and sends each one through bleConnection.
 * Afterwards it emits true on scope and closes it.
 */
package com.caldatro.haylou.service.watch.crp

import applog.AppLogConfig
import com.caltenex.ble.conn.bean.CRPWorldClockInfo
import com.brarivia.protocol.data.bean.WorldClockCity
import kotlinx.coroutines.channels.ProducerScope
import java.util.TimeZone

internal fun CrpWatchControlHelper.sendClockCities(
    cityList: MutableList<WorldClockCity>,
    scope: ProducerScope<Boolean>
) {
    cityList.forEach { city ->
        val worldClock = CRPWorldClockInfo().apply {
            // A city without a bleId gets its id from nextAvailableWatchFaceId.
            id = city.bleId?.toByte() ?: nextAvailableWatchFaceId().toByte()
            this.city = city.cityName
            timeZone = (city.timeZone?.rawOffset ?: 0) / 1000
            // This is the offset from the phone's zone in seconds: a city at +3600 with the phone
            // at 0 gives 3600. A missing city zone counts as 0.
            jetLag = timeZone - TimeZone.getDefault().rawOffset / 1000
            city.latLng?.let {
                latitude = it.latitude
                longitude = it.longitude
            }
        }
        AppLogConfig.log("CRPSDK", "sendWorldClock $worldClock")
        bleConnection?.sendWorldClock(worldClock)
    }
    scope.trySend(true)
    scope.close()
}
