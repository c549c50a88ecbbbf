/*
 * Provides device and ephemeris services for a bound watch. It pulls a MAC out of a device string
 * and keeps a device-model catalogue in memory and in MMKV under "DeviceList". It matches the
 * bound BLE device's type and pid against the catalogue's hex deviceCode entries. It registers the
 * device location once per device id and gathers ephemeris records per satellite system.
 * syncEphemeris fills the shared cache field from the network and updates the stored watch icons
 * and shape, and the catalogue lookups read that cache through getDeviceModel.
 */
package com.caldatro.module_device.impl

import android.annotation.SuppressLint

import app.device.EphemerisManager
import app.util4.MathUtils
import com.google.gson.Gson
import com.caldatro.AppDatabase
import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.ext.getWatchControlHelper
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.haylou.utils.getFirmwareModel
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.utils.AppConfig
import com.caldatro.lib_service.bean.DeviceListResponse
import com.caldatro.lib_service.bean.DeviceModelCache
import com.caldatro.lib_service.bean.Ephemeris
import com.caldatro.lib_service.bean.EphemerisGpsType
import com.caldatro.lib_service.bean.EphemerisOemType
import com.caldatro.lib_service.bean.EphemerisType
import com.caldatro.module_device.repository.DeviceHttpConfig
import com.caldatro.module_device.repository.DeviceRepository
import com.caldatro.module_device.util.DeviceBatteryHelper
import com.caldatro.module_device.util.ext.CommonUtils
import com.brarivia.lib_base.utils.AppGlobals
import rf.LogExporter


import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Holds two mutable fields, deviceMac and cache, which are read and written both by direct callers
 * and by code inside coroutines.
 */
class DeviceProviderImpl : EphemerisManager, service.DeviceService {

    /**
     * Only setSerial writes this and only getFirmware reads it.
     */
    @JvmField
    var deviceMac: String? = null

    override fun resolveKey(dnaFriendType: String?): String {
        // A null argument throws NullPointerException here.
        val hardwareKey = dnaFriendType!!
        var str: String
        // A colon-separated MAC such as "AA:BB:CC:DD:EE:FF" is 17 characters, so the first attempt
        // takes exactly that many after "mac=". If fewer remain, or the first 12 are all hex digits,
        // the fallback below runs.
        if (hardwareKey.contains("mac=", true)) {
            // The search ignores case and finds the first "mac=", so start is the index of its
            // "m".
            val start = hardwareKey.indexOf("mac=", 0, true)
            str = try {
                hardwareKey.substring(
                    start + "mac=".length, start + "mac=".length + 17
                ).also { s -> require(!s.take(12).all { c -> c in "0123456789abcdefABCDEF" }) }
            } catch (e: Exception) {
                // 12 hex digits without separators: insert a colon before every byte but the first
                hardwareKey.substring(start + "mac=".length, start + "mac=".length + 12)
                    .toCharArray().foldIndexed(StringBuilder()) { index, acc, c ->
                        if (index > 0 && index % 2 == 0) acc.append(":")
                        // For "a1b2c3d4e5f6", colons go before indexes 2, 4, 6, 8 and 10, giving
                        // "a1:b2:c3:d4:e5:f6", which the return uppercases. Fewer than 12
                        // characters after "mac=" make this substring throw out of resolveKey.
                        acc.append(c)
                    }.toString()
            }
        } else if (hardwareKey.contains("addr=", true)) {
            val start = hardwareKey.indexOf("addr=", 0, true)
            // This branch has no fallback, so fewer than 17 characters after "addr=" throws
            // StringIndexOutOfBoundsException to the caller.
            str = hardwareKey.substring(
                start + "addr=".length, start + "addr=".length + 17
            )
        } else {
            // A string with neither key yields "".
            str = ""
        }
        return str.uppercase()
    }

    override fun clearCache() {
        // The work runs on IO in the app scope, so clearCache returns before it finishes. A found
        // location is saved again with its original createdTime, and with no location nothing is
        // written.
        AppGlobals.scope.launch(Dispatchers.IO) {
            val lastLocation = WeatherDataHelper.fetchLocation()
            if (lastLocation != null) {
                WeatherDataHelper.saveLocation(
                    lastLocation.latitude,
                    lastLocation.longitude,
                    lastLocation.createdTime
                )
            }
        }
    }

    /**
     * When this is non-null, getDeviceModel skips MMKV and syncEphemeris returns at once.
     */
    @JvmField
    var cache: DeviceModelCache? = null
    override fun getDeviceModel(): DeviceModelCache? {
        // A value decoded from MMKV is not stored in cache, so every call decodes again until
        // setDeviceModel or syncEphemeris assigns it.
        return cache ?: CommonUtils.mmkv.decodeParcelable("DeviceList", DeviceModelCache::class.java)
    }

    override fun setDeviceModel(impl: DeviceModelCache?) {
        // Memory and MMKV are both set under the "DeviceList" key that getDeviceModel falls back
        // to.
        cache = impl
        CommonUtils.putValue("DeviceList", impl)
    }

    override fun getSerial(): String {
        // A watch model from CommonUtil wins, and the catalogue is searched only when it is null
        // or empty.
        val watchModel = CommonUtil.getWatchModel()
        if (!watchModel.isNullOrEmpty()) {
            return watchModel
        }
        val deviceBleService =
            HyApplication.mApp.watchBleComService ?: return ""
        val bleDevice = deviceBleService.boundedDevice ?: return ""
        val bleType = bleDevice.type
        val blePid = bleDevice.pid
        val deviceModels = getDeviceModel() ?: return ""
        val list = deviceModels.deviceModelList ?: return ""
        // Only the first group whose deviceType equals "WATCH" ignoring case is searched.
        val module = list.firstOrNull {
            it.deviceType.equals("WATCH", true)
        } ?: return ""
        val models = module.list ?: return ""
        val deviceModel = models.firstOrNull {
            // deviceCode is "type_pid" in hex, with "0x" optional, so "0x1A_0x2B" gives type 26
            // and pid 43. A code without "_" or with non-hex parts throws out of this method.
            val type = Integer.parseInt(it.deviceCode.split("_")[0].replace("0x", ""), 16)
            val pid = Integer.parseInt(
                it.deviceCode.split("_")[1].replace("0x", ""), 16
            )
            // The first entry matching both type and pid wins.
            bleType == type && blePid == pid
        } ?: return ""
        return deviceModel.deviceModel ?: ""
    }

    /**
     * The value is kept only in memory and is returned by getFirmware.
     */
    override fun setSerial(deviceId: String?) {
        this.deviceMac = deviceId
    }

    override fun getModelCache(): DeviceModelCache? {
        return try {
            // Any failure, such as a missing asset or malformed JSON, is caught and yields null.
            val inputStream = HyApplication.getContext().assets.open("device_list.json")
            val jsonData = inputStream.bufferedReader(Charsets.UTF_8).use {
                with(MathUtils) { it.readAllText() }
            }
            val deviceListResponse: DeviceListResponse? = Gson().fromJson(
                jsonData, DeviceListResponse::class.java
            )
            // The result is null when the response or its data is null, and otherwise wraps a
            // mutable copy of the list.
            deviceListResponse?.data?.let {
                DeviceModelCache(it.toMutableList())
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    override fun getToken(): String {
        return getFirmwareModel()
    }

    override suspend fun fetchEphemeris(): Boolean {
        // Returns false when no watch control helper is available, and otherwise returns the
        // result of pullDeviceLog.
        val feature = getWatchControlHelper() ?: return false
        return feature.pullDeviceLog()
    }

    override fun setLocation(latitude: Double, longitude: Double) {
        // In debug, or with the "net_http_log" flag set, a stored non-empty "testDeviceId"
        // replaces the id from CommonUtil.
        val deviceId = if (AppConfig.debugFlag || CommonUtils.mmkv.decodeBool("net_http_log", false)) {
            val testDeviceId = CommonUtils.mmkv.decodeString("testDeviceId","")
            if (testDeviceId.isNullOrEmpty()) {
                CommonUtil.getDeviceTypePidMac()
            } else {
                testDeviceId
            }
        } else {
            CommonUtil.getDeviceTypePidMac()
        }
        // The done-flag is keyed per device id, so each id registers once. Failed attempts leave
        // it unset, so the next call tries again.
        val saveFlag = "save_device_register_location$deviceId"
        if (CommonUtils.mmkv.decodeBool(saveFlag,false)) {
            return
        }
        // getVersion returns "TYPE_PID" in uppercase hex, or "" without a bound device.
        val deviceType = getVersion()
        val watchData = WatchDataHelper.getWatchData()
        val serialNumber = watchData.watchFwInfo.serialNumber
        // linkedMapOf keeps insertion order, so the request and the log list the parameters in
        // this order.
        val params = linkedMapOf<String,Any>()
        params["sn"] = serialNumber
        params["deviceCode"] = deviceType
        params["deviceId"] = deviceId
        params["mlng"] = longitude
        params["mlat"] = latitude
        // The request runs on IO after setLocation has already returned.
        AppGlobals.scope.launch(Dispatchers.IO) {
            val deviceInfoList =
                AppDatabase.getDatabase().boundedDeviceDao().getOneByType(2)
            // When the DAO returns no rows for this type, nothing is sent and the flag stays
            // unset.
            if (deviceInfoList.isEmpty()) {
                return@launch
            }
            LogExporter.writeLog("saveRegisterInfo $params", 4)
            val result = DeviceRepository().saveRegisterInfo(params)
            if (result.isSuccess){
                LogExporter.writeLog("saveRegisterInfo success", 4)
                CommonUtils.putValue(saveFlag,true)
            } else {
                LogExporter.writeLog("saveRegisterInfo fail ${result.errorMsg} ${result.errorCode}", 4)
            }
        }
    }

    /**
     * Uses the same catalogue lookup as getSerial but without the CommonUtil watch-model shortcut.
     */
    override fun getLocale(): String {
        val deviceBleService = HyApplication.mApp.watchBleComService ?: return ""
        val bleDevice = deviceBleService.boundedDevice ?: return ""
        val bleType = bleDevice.type
        val blePid = bleDevice.pid
        val deviceModels = getDeviceModel() ?: return ""
        val list = deviceModels.deviceModelList ?: return ""
        val module = list.firstOrNull {
            it.deviceType.equals("WATCH", true)
        } ?: return ""
        val models = module.list ?: return ""
        val deviceModel = models.firstOrNull {
            val type = Integer.parseInt(it.deviceCode.split("_")[0].replace("0x", ""), 16)
            val pid = Integer.parseInt(
                it.deviceCode.split("_")[1].replace("0x", ""), 16
            )
            bleType == type && blePid == pid
        } ?: return ""
        return deviceModel.deviceModel ?: ""
    }

    /**
     * Queries five systems one after another for the same OEM type and keeps the non-null results
     * in the order GPS, BDS, QZSS, R, E. The list is empty if every query returns null.
     */
    override suspend fun downloadOem(type: EphemerisOemType): ArrayList<Ephemeris> {
        val gps = GpsEphemerisManager.getSyncEphemerisInfo(
            EphemerisType(type, EphemerisGpsType.GPS)
        )
        val bds = GpsEphemerisManager.getSyncEphemerisInfo(
            EphemerisType(type, EphemerisGpsType.BDS)
        )
        val qzss = GpsEphemerisManager.getSyncEphemerisInfo(
            EphemerisType(type, EphemerisGpsType.QZSS)
        )
        val glonass = GpsEphemerisManager.getSyncEphemerisInfo(
            EphemerisType(type, EphemerisGpsType.R)
        )
        val e = GpsEphemerisManager.getSyncEphemerisInfo(
            EphemerisType(type, EphemerisGpsType.E)
        )
        val ephemerisArray = arrayListOf<Ephemeris>()
        if (gps != null) {
            ephemerisArray.add(gps)
        }
        if (bds != null) {
            ephemerisArray.add(bds)
        }
        if (qzss != null) {
            ephemerisArray.add(qzss)
        }
        if (glonass != null) {
            ephemerisArray.add(glonass)
        }
        if (e != null) {
            ephemerisArray.add(e)
        }
        return ephemerisArray
    }

    override suspend fun syncEphemeris() {
        // A catalogue already in memory ends the sync without a network call.
        if (cache != null) {
            return
        }
        getDeviceModel()
        if (cache != null) {
            return
        }
        val params = mutableMapOf<String, Any>("appId" to "YOUR_APP_ID", "oemId" to "EXAMPLE_OEM")
        // Network errors are caught and printed. A null response or null or empty data then
        // returns without touching the cache.
        val response = try {
            DeviceHttpConfig.deviceService().getBindDeviceList(params)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        val data = response?.data
        if (data.isNullOrEmpty()) {
            return
        }
        // The cache is assigned and persisted before the last-device match, so it stays set even
        // if the steps below return early.
        cache = DeviceModelCache(data.toMutableList())
        CommonUtils.putValue("DeviceList", cache)
        val lastDeviceMac = CommonUtils.mmkv.decodeString("last_connect_mac", "") ?: return
        val dao = AppDatabase.getDatabase().boundedDeviceDao()
        // Without a bound device stored under the last connected MAC, only the catalogue is
        // updated.
        val lastDevice = dao.getBoundDeviceByMac1(lastDeviceMac) ?: return
        data.forEach {
            // This comparison is exact and case-sensitive, unlike the ignore-case lookups. Every
            // WATCH group is scanned, so when several entries match, the last one decides what is
            // stored.
            if (it.deviceType != "WATCH") {
                return@forEach
            }
            val list = it.list ?: return@forEach
            list.forEach { sub ->
                val type = Integer.parseInt(
                    sub.deviceCode.split("_")[0].replace("0x",""), 16
                )
                val pid = Integer.parseInt(
                    sub.deviceCode.split("_")[1].replace("0x",""), 16
                )
                if (lastDevice.type == type && lastDevice.pid == pid) {
                    val watchInfoData = WatchDataHelper.watchInfoData
                    watchInfoData.watchIcon.smallIconUrl = sub.deviceImg1 ?: ""
                    watchInfoData.watchIcon.largeIconUrl = sub.deviceImg2 ?: ""
                    // "SQUARE" maps to 1, and any other shape, null included, maps to 0.
                    val shape = if (sub.deviceShape == "SQUARE") 1 else 0
                    watchInfoData.watchShapeType = shape
                    // The data is stored before the emit, so observers that react to
                    // watchInfoChange can read the updated values.
                    WatchDataHelper.putData("WatchInfoData", watchInfoData)
                    WatchDataHelper.watchInfoChange.emit("")
                }
            }
        }
    }

    override suspend fun loadEphemeris(
        oemType: EphemerisOemType,
        gpsType: EphemerisGpsType
    ): Ephemeris? {
        // Looks up a single system, and a null result is passed through.
        val type = EphemerisType(oemType, gpsType)
        return GpsEphemerisManager.getSyncEphemerisInfo(type)
    }

    override fun refresh() {
        // Returns immediately, and the Boolean from checkUpdate is discarded.
        AppGlobals.scope.launch(Dispatchers.IO) {
            checkUpdate()
        }
    }

    override fun release() {
        DeviceBatteryHelper.syncDeviceBattery()
    }

    override fun getVersion(): String {
        val deviceBleService =
            HyApplication.mApp.watchBleComService ?: return ""
        val bleDevice = deviceBleService.boundedDevice ?: return ""
        val bleType = bleDevice.type
        val blePid = bleDevice.pid
        // Type and pid are formatted as lowercase hex, and the joined result is uppercased. It is
        // sent as "deviceCode" by setLocation, and is empty without a service or bound
        // device.
        val type = Integer.toString(bleType, 16)
        val pid = Integer.toString(blePid, 16)
        return "${type}_${pid}".uppercase()
    }

    @SuppressLint("MissingPermission")
    override suspend fun checkUpdate(): Boolean {
        // Returns true whatever the weather request does.
        WeatherDataHelper.requestWeatherUpdate(WeatherDataHelper.WeatherDataSource.BY_DEVICE_REQ)
        return true
    }

    /**
     * Returns null until setSerial has been called.
     */
    override fun getFirmware(): String? {
        return deviceMac
    }

    /** No file names a model prefix: "" keeps getFirmwareModel on its proNo fallback. */
    override fun getModelPrefix(): String = ""

    /**
     * The bound watch's entry of the device catalogue (deviceCode, deviceName, deviceType,
     * deviceModel) as JSON, read back as WechatDeviceInfo; "" without a bound watch or entry.
     */
    override fun getWechatDeviceJson(): String {
        val bleDevice = HyApplication.mApp.watchBleComService?.boundedDevice ?: return ""
        val models = getDeviceModel()?.deviceModelList?.firstOrNull { it.deviceType.equals("WATCH", true) }?.list ?: return ""
        val deviceModel = models.firstOrNull {
            // The destructuring uses the first two parsed parts and ignores any extra ones. A code
            // without "_" throws, and here every part is parsed, so a malformed third part also
            // throws.
            val (type, pid) = it.deviceCode.split("_").map { part -> Integer.parseInt(part.replace("0x", ""), 16) }
            bleDevice.type == type && bleDevice.pid == pid
        } ?: return ""
        // Gson writes every serialized field of the matched catalogue entry.
        return Gson().toJson(deviceModel)
    }
}
