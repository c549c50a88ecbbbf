/*
 * Suspending wrappers that send each request map to the device service, each one through the base
 * class's executeHttp under a label matching the wrapper's name. The service is fetched once per
 * repository instance from the shared HTTP client object. Several wrappers call a service method
 * whose name differs from their own, so the label, not the service call, is what matches.
 */
package com.caldatro.module_device.repository

import com.brarivia.lib_base.base.BaseRepository

class DeviceRepository:BaseRepository() {
    val service = DeviceHttpConfig.getCommonService(DeviceService::class.java)

    suspend fun uploadDeviceInfo(map: LinkedHashMap<String, Any>) = executeHttp("uploadDeviceInfo") {
        service.uploadDeviceBindInfo(map)
    }

    suspend fun getDeviceGroupList(map: LinkedHashMap<String, Any>) = executeHttp("getDeviceGroupList") {
        service.getDeviceGroupList(map)
    }

    suspend fun saveRegisterInfo(map: LinkedHashMap<String, Any>) = executeHttp("saveRegisterInfo") {
        service.saveRegisterInfo(map)
    }

    /**
     * Shares its service call with getDeviceTypeList below, but leaves executeHttp's flags at
     * their defaults, where that one passes true and false.
     */
    suspend fun getDeviceItemList(map: LinkedHashMap<String, Any>) = executeHttp("getDeviceItemList") {
        service.getDeviceTypeList(map)
    }

    suspend fun getDeviceModelList(map: Map<String, Any?>) = executeHttp("getDeviceModelList") {
        service.getBindDeviceList(map)
    }

    /**
     * The only wrapper that passes an id apart from the body, and one of two that set
     * executeHttp's flags.
     */
    suspend fun eventReport(eventId: String, body: LinkedHashMap<String, Any>) = executeHttp("eventReport", false, false) {
        service.eventReport(eventId, body)
    }

    suspend fun dialDetail(map: LinkedHashMap<String, Any>) = executeHttp("dialDetail") {
        service.dialDetail(map)
    }

    suspend fun getWeatherList(myMap: LinkedHashMap<String, Any>) = executeHttp("getWeatherList") {
        service.getWeatherList(myMap)
    }

    suspend fun getDeviceTypeList(map: LinkedHashMap<String, Any>) = executeHttp("getDeviceTypeList", true, false) {
        service.getDeviceTypeList(map)
    }

    suspend fun favoriteWatch(myMap: LinkedHashMap<String, Any>) = executeHttp("favoriteWatch") {
        service.favoriteWatch(myMap)
    }

    suspend fun notFavoriteWatch(myMap: LinkedHashMap<String, Any>) = executeHttp("notFavoriteWatch") {
        service.notFavoriteWatch(myMap)
    }
}
