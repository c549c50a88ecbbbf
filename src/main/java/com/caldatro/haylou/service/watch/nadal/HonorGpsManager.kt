/*
 * Streams the phone's latest location to a connected watch once per second, and registers the
 * Android location listener that supplies it. initGpsReceiver picks a provider and subscribes
 * GpsTracker.locationListener. gpsDeviceParam then reads GpsTracker.gpsParams on each tick, builds
 * a one-second GpsParamsConfig window and passes it to setGpsParamsInternal on the app-wide IO
 * scope. The shared state lives in GpsTracker: gpsRunning gates the loop, and lastFixTime counts
 * milliseconds toward a two-minute cutoff that calls stopGps.
 */
package com.caldatro.haylou.service.watch.nadal

import android.location.LocationManager
import applog.AppLogger
import com.caldatro.haylou.ext.isWatchConnectionReady
import com.yc.nadalsdk.bean.GpsParamsConfig
import com.yc.nadalsdk.ble.open.UteBleClient
import com.brarivia.lib_base.utils.AppGlobals
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.util2.CollectionUtils
import rf.LogExporter

/**
 * 向表端每秒设置一次 GPS 位置参数，持续 2 分钟。
 * - 仅当 gpsRunning=true 且每秒 isWatchConnectionReady + gpsParams.startTime>0
 * - 2 分钟后自动 stopGps
 */
 suspend fun gpsDeviceParam(scope: CoroutineScope) {
    // gpsRunning is checked once here on entry; after that, a stop is noticed only by the check at
    // the bottom of the loop.
    if (!GpsTracker.gpsRunning) return

    // 异步循环：每秒调用一次，直到gps停止；两分钟后结束
    delay(1000)
    while (true) {
        // lastFixTime grows by a fixed 1000 per tick rather than by measured time, and it is not
        // reset here. Starting from 0, the cutoff below first fires on the 121st tick, because
        // 121000 > 120000.
        GpsTracker.lastFixTime += 1000
        GpsTracker.apply {
            // A zero latitude or longitude counts as no fix yet, so nothing is sent, but the tick
            // still counts toward the cutoff.
            if (gpsParams.gpsLatitude != 0.0 && gpsParams.gpsLongitude != 0.0) {
                if (isWatchConnectionReady() && gpsParams.startTime > 0) {
                    //1. 对象数据
                    val gpsParamsConfig = GpsParamsConfig().apply {
                        startTime = (System.currentTimeMillis() / 1000).toInt()
                        endTime = (System.currentTimeMillis() / 1000).toInt() + 1
                        gpsLatitude = gpsParams.gpsLatitude
                        gpsLongitude = gpsParams.gpsLongitude
                        accuracy = gpsParams.accuracy
                        bearing = gpsParams.bearing
                        speed = gpsParams.speed
                        distance = gpsParams.distance
                        totalDistance = gpsParams.totalDistance

                    }
                    //2. 发送到手表
                    AppGlobals.getScope().launch(Dispatchers.IO) {
                        setGpsParamsInternal(gpsParamsConfig)
                    }
                }

            }

            // 2分钟结束直接停止
            if (lastFixTime > 120000L) {
                AppLogger.log(AppGlobals.getLogTag(scope), "2min 时长已到，停止gps下发")
                stopGps()
            }
            if (gpsRunning) {
                // The loop ends only when gpsRunning reads false at this point.
                delay(1000)
            } else return
        }

    }
}


internal fun initGpsReceiver(scope: CoroutineScope) {

    GpsTracker.apply {


        LogExporter.writeLog("isStart FusedLocationClient false", 4)
        // locationManager must be set before this call, or the !! throws. If no provider is
        // enabled, the function returns without registering a listener.
        val providers = locationManager!!.getProviders(true)
        if (providers.isEmpty()) {
            return
        }
        val provider: String
        // GPS is preferred, then network. Otherwise the first enabled provider is used.
        if (providers.contains(LocationManager.GPS_PROVIDER)) {
            provider = LocationManager.GPS_PROVIDER
            AppLogger.log(AppGlobals.getLogTag(scope), "定位方式GPS")
        } else if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
            provider = LocationManager.NETWORK_PROVIDER
            AppLogger.log(AppGlobals.getLogTag(scope), "定位方式Network")
        } else {
            provider = providers.first()
        }

        // Updates come at most every 1000 ms and only after a move of at least 1 metre.
        locationManager!!.requestLocationUpdates(
            provider,
            1000,
            1f,
            locationListener
        )
    }

}


private fun setGpsParamsInternal(config: GpsParamsConfig) {
    GpsTracker.apply {
        val client = UteBleClient.getUteBleClient()
        // The single config is wrapped in a one-element list for the SDK's setGpsParams call.
        client.uteBleConnection.setGpsParams(
            CollectionUtils.listOf(config)
        );
    }
}
