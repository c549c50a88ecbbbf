/*
 * Declares the bound-device service: device identity strings, NFC-bound MAC storage, registration
 * and ephemeris requests, weather and battery sync, and a device-model cache. Only readMacFromUrl
 * has a body. It pulls a MAC address from a URL's mac= or addr= parameter and uppercases it, or
 * returns an empty string when neither parameter appears.
 */
package com.caldatro.lib_service

import com.caldatro.lib_service.bean.DeviceModelCache
import com.caldatro.lib_service.bean.Ephemeris
import com.caldatro.lib_service.bean.EphemerisGpsType
import com.caldatro.lib_service.bean.EphemerisOemType

/**
 * 手环设备相关服务提供者
 */
interface IDeviceProvider : IProvider {

    /**
     * 获取设备项目号
     */
    val boundedProjectNo: String


    /**
     * 获取设备型号、平台、factory
     */
    val boundedDeviceModel: String


    /**
     * 获取设备详细信息
     */
    val boundedDeviceDetail: String


    /**
     * 获取绑定设备mac地址
     */
    val boundedDeviceCode: String


    fun setNfcBindDeviceMac(nfcUri: String)


    fun getNfcBindDeviceMac(): String?


    /**
     * 保存注册信息
     */
    fun saveRegisterInfo(latitude:Double,longitude:Double)


    /**
     * 更新设备信息
     */
    suspend fun updateDeviceInfoList()


    /**
     * 请求星历数据
     */
    suspend fun requestEphemerisInfo(oemType: EphemerisOemType): MutableList<Ephemeris?>?

    /**
     * 请求星历数据
     */
    suspend fun requestEphemerisInfoByType(
        oemType: EphemerisOemType,
        gpsType: EphemerisGpsType
    ): Ephemeris?


    /**
     * 请求同步天气数据给手表
     */
    fun requestWeatherUpdateToWatch()


    fun syncDeviceBatteryInfo()


    /**
     * 从URL中解析mac地址（mac= 或 addr= 参数），结果为大写
     */
    fun readMacFromUrl(url: String): String {
        // "mac=" first tries 17 characters, the colon form such as AA:BB:CC:DD:EE:FF. If the URL
        // ends sooner or the text lacks colons, it throws and the 12-character fallback runs.
        var str = if (url.contains("mac=", ignoreCase = true)) {
            // The search ignores case, and +4 skips the "mac=" text so startIndex points at the
            // first address character.
            val startIndex = url.indexOf("mac=", ignoreCase = true) + 4
            try {
                val endIndex = startIndex + 17
                url.substring(startIndex, endIndex).also { require(it[2] == ':') }
            } catch (e: Exception) {
                // 不带冒号的12位mac，每两位之间补冒号
                val endIndex = startIndex + 12
                // This substring throws StringIndexOutOfBoundsException when fewer than 12
                // characters follow mac=, and that exception reaches the caller.
                val substring = url.substring(startIndex, endIndex)
                val charArray = substring.toCharArray()
                val stringBuilder = StringBuilder()
                for (i in charArray.indices) {
                    // A colon goes before every even index after 0, so aabbccddeeff becomes
                    // aa:bb:cc:dd:ee:ff.
                    if (i > 0 && i % 2 == 0) stringBuilder.append(":")
                    stringBuilder.append(charArray[i])
                }
                stringBuilder.toString()
            }
        } else if (url.contains("addr=", ignoreCase = true)) {
            // addr= always takes 17 characters, with no colon check and no fallback, so a shorter
            // tail throws to the caller.
            val startIndex = url.indexOf("addr=", ignoreCase = true) + 5
            val endIndex = startIndex + 17
            url.substring(startIndex, endIndex)
        } else {
            ""
        }
        // Uppercasing covers all three branches, so aa:bb:cc:dd:ee:ff returns AA:BB:CC:DD:EE:FF.
        str = str.uppercase()
        return str
    }


    suspend fun requestWeatherUpdateToWatchBySuspend(): Boolean


    fun onRequestAssistantLocation()

    fun readDeviceModelCache(): DeviceModelCache?

    fun readDeviceModelCacheForAssets(): DeviceModelCache?


    fun updateDeviceModelCache(cache: DeviceModelCache)


}
