/*
 * Declares the ephemeris management contract. Suspend functions load, download, sync, fetch and
 * check for updates, each returning an untyped result that the caller must cast. Plain getters and
 * setters expose the locale, token, device model cache, serial, firmware and version, and
 * clearCache, refresh and release manage any held state.
 */
package app.device

import com.caldatro.lib_service.bean.DeviceModelCache
import com.caldatro.lib_service.bean.EphemerisGpsType
import com.caldatro.lib_service.bean.EphemerisOemType

/**
 * 星历管理
 */
interface EphemerisManager {

    fun getLocale(): String
    fun setLocation(lat: Double, lon: Double)

    suspend fun loadEphemeris(
        firmwareMd5: EphemerisOemType,
        firmwareOemId: EphemerisGpsType
    ): Any?

    suspend fun downloadOem(oemType: EphemerisOemType): Any?

    suspend fun syncEphemeris(): Any?

    fun getToken(): String?
    suspend fun fetchEphemeris(): Any?
    fun getModelCache(): DeviceModelCache?
    fun clearCache()
    fun getDeviceModel(): DeviceModelCache?
    fun setDeviceModel(deviceModelCache: DeviceModelCache?)
    fun getSerial():String?
    fun setSerial(serial: String?)
    fun getFirmware(): String?
    fun getVersion(): String?
    fun refresh()

    suspend fun checkUpdate(): Any?

    fun resolveKey(dnaFriendType: String?): String?
    fun release()
}
