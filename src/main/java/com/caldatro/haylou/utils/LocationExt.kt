/*
 * Turns a coordinate into a locality name through LocationUtils, logging each step when the file
 * logger exists.
 */
package com.caldatro.haylou.utils

import android.os.Build
import com.caldatro.module_device.util.ext.putValue
import com.brarivia.protocol.base.LatlngPoint
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import logging.Logger2
import logging.LogFile as Logger
import com.caldatro.haylou.utils.LocationUtils.getAddressFromLocation
import com.caldatro.haylou.utils.LocationUtils.extractLocality as getFallbackAddress

suspend fun getAddressGeocoder(latLng: LatlngPoint
): String? {
    val latitude: Double = latLng.latitude
    val longitude: Double = latLng.longitude
    // 记录请求日志
    val debugTag = "GetAddress Geocoder...$latitude $longitude"

    if (Logger.instance != null) { Logger2.log(null, debugTag) }

   // On Android 13 and later, the lookup runs on the IO dispatcher and the wait is capped at 10 s,
   // returning null on timeout. Unlike the older path, this one does not store countryCode.
   return  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
    {
        // 使用 withTimeoutOrNull 自动处理超时取消
        withTimeoutOrNull(10000.milliseconds) {
            CoroutineScope(Dispatchers.IO).async {
                getAddressFromLocation(latitude, longitude)?.let { getFallbackAddress(it) }
            }.await()
        }
    } else {

        // Below Android 13, the lookup runs on the caller's dispatcher with no timeout.
        val addressObj = getAddressFromLocation(latitude,
            longitude)

        if(addressObj == null) {
            if (Logger.instance != null) { Logger2.log(null, "addressObj is null... ") }
            null
        } else {
            // 保存国家/地区代码
            putValue("countryCode", addressObj.countryCode)

            // 获取备用地址
            val fallbackAddress = getFallbackAddress(addressObj)

            val result = "addressObj is $fallbackAddress "
            // 记录日志
            if (Logger.instance != null) { Logger2.log(null, result) }

            fallbackAddress
        }
    }
}
