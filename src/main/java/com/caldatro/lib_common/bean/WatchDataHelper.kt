/*
 * Holds the connected watch's cached state (config, watch info, weather city) and exposes it
 * through flows that other code observes. Each getter loads its object once under the object's
 * lock, trying the stored JSON first, then the parcelable, then a default instance. Setters change
 * the cached objects, and some hand them to WatchConfigHolder. Connection states are emitted on
 * connectStateObserver, and a collector started in init passes each one on to the registered
 * ConnectStateListeners. clearWatchData and cacheIdChange drop the cached objects, so the next
 * getter call reloads them from storage.
 */
package com.caldatro.lib_common.bean

import android.location.Location
import android.text.TextUtils
import android.text.format.DateFormat
import android.util.Log

import androidx.annotation.IntRange

import app.device.AppRegistry
import app.device.NotificationHandler
import app.storage2.CacheHelper

import com.caldatro.lib_common.ktx.WatchConfigHolder
import com.caldatro.lib_common.ktx.launchEmitInt
import com.caldatro.lib_common.ktx.latestValueOrZero
import com.caldatro.module_device.util.ext.CommonUtils
import com.brarivia.lib_base.utils.AppGlobals
import com.brarivia.protocol.base.LatlngPoint
import com.caldatro.module_device.impl.WeatherDataHelper
import com.brarivia.protocol.util.ProtocolLog

import java.util.concurrent.CopyOnWriteArrayList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

import okhttp3.internal.toHexString

object WatchDataHelper : CacheHelper() {
    const val TAG = "WatchDataHelper"
    const val configKey = "WatchData"
    const val configKey_json = "WatchData_JSON"
    const val offlineMapKey = "OfflineMap"
    const val offlineMapKey_json = "OfflineMap_JSON"
    const val watchInfoKey = "WatchInfoData"

    const val KEY_WEATHER_CITY_INFO = "WeatherCityInfo"

    /**
     * 手表信息变化观察者
     */
    val watchInfoChange = MutableSharedFlow<Any>(1)

    /**
     * Starts from the stored battery value the first time it is read; setBatteryValue updates it,
     * and clearWatchData sets it to 0.
     */
    val batteryValueObserver: MutableStateFlow<Int> by lazy {
        // 当手表电量变化时，会更新此值
        MutableStateFlow(getWatchData().batteryValue)
    }

    /**
     * 省电模式变化观察者
     */
    val powerSaveModeObserver: MutableSharedFlow<Int> = MutableSharedFlow(1)

    /**
     * 当前表盘ID变化观察者
     */
    val currentWatchFaceIdObserver = MutableStateFlow("")

    /**
     * 手表连接状态变化观察者
     */
    val connectStateObserver: MutableSharedFlow<Int> = MutableSharedFlow(1,Int.MAX_VALUE, BufferOverflow.SUSPEND)

    /**
     * 距离单位变化观察者
     */
    val distanceUnitObserver = MutableStateFlow(CommonUtils.mmkv.decodeString("key_unit_distance", "unit_km").toString())
    /**
     * Null means not loaded yet; getWatchData fills it and clearWatchData or cacheIdChange empty
     * it.
     */
    private var watchConfigData: WatchConfigData? = null
    /**
     * Starts as null, because watchConfigData is still null when this initializer runs.
     */
    val watchConfigDataStateFlow: MutableStateFlow<WatchConfigData?> = MutableStateFlow(watchConfigData)

    val curDeviceAddressObServer = MutableStateFlow("")//连接上的设备mac

    val sportLocationObserver: MutableStateFlow<Int?> = MutableStateFlow(null)
    private var mWatchInfoData: WatchInfoData? = null

    @get:JvmName("watchInfoDataOf")
    val watchInfoData: WatchInfoData get() = getWatchInfoData()

    @get:JvmName("watchDataOf")
    val watchData: WatchConfigData get() = getWatchData()
    private var mWeatherCityInfo: WeatherCityInfo? = null

    var isWatchInDfuState // 设备是否在OTAMode。
            = false

    var hasInitSuccess = true // 设备回复数据是否校验成功

    @Synchronized
    fun getWatchInfoData(): WatchInfoData {
        // Loads only once; later calls return the cached object until a clear sets it back to
        // null.
        if (mWatchInfoData == null) {
            mWatchInfoData = getParcelable(watchInfoKey, WatchInfoData::class.java) ?: WatchInfoData()
        }
        return mWatchInfoData!!
    }

    @Synchronized
    fun getWeatherCityInfo(): WeatherCityInfo {
        if (mWeatherCityInfo == null) {
            mWeatherCityInfo = getJsonClass(KEY_WEATHER_CITY_INFO, WeatherCityInfo::class.java)
                ?: WeatherCityInfo()
        }
        return mWeatherCityInfo!!
    }

    @Synchronized
    fun getWatchData(): WatchConfigData {
        // On every fresh load, WatchConfigHolder's copy is reset first. The JSON key is tried
        // before the older parcelable key, and a default WatchConfigData is used when neither is
        // stored.
        if (watchConfigData == null) {
            WatchConfigHolder.watchConfigData = null
            watchConfigData = getJsonClass(configKey_json, WatchConfigData::class.java)
            if (watchConfigData == null) {
                watchConfigData = getParcelable(configKey, WatchConfigData::class.java) ?: WatchConfigData()
            }
        }
        return watchConfigData!!
    }

    /**
     * Changes the cached config, hands it to WatchConfigHolder, then publishes the new value to
     * batteryValueObserver.
     */
    fun setBatteryValue(batteryValue: Int) {
        val watchData = getWatchData()
        watchData.batteryValue = batteryValue
        WatchConfigHolder.updateWatchConfig(watchData)
        batteryValueObserver.value = batteryValue
    }

    fun setTimeFormat(@IntRange(0, 2) value: Int) {
        // Only the cached object is changed; getTimeFormat reads 0 as "follow the system setting".
        getWatchData().timeFormat = value
    }

    /**
     * 获取时间格式   1=24小时 2=12小时
     */
    fun getTimeFormat(): Int {
        var timeFormat = getWatchData().timeFormat
        // Example: stored 0 and the phone set to 24-hour time gives 1; stored 2 is returned as it
        // is.
        if (timeFormat == 0) {
            timeFormat =
                if (DateFormat.is24HourFormat(AppGlobals.appContext)) 1 else 2
        }
        return timeFormat
    }

    @get:IntRange(0, 2)
    var timeFormat: Int
        @JvmName("timeFormat") get() = getTimeFormat()
        @JvmName("timeFormat") set(value) = setTimeFormat(value)

    fun getConnectState() = connectStateObserver.latestValueOrZero()


    /**
     * Uses the Bluetooth MAC reported by the firmware; if that is empty, the connected address is
     * used instead, which is "" after clearWatchData.
     */
    fun getSppDeviceMac() : String {
        var sppDeviceMac = WatchDataHelper.getWatchData().watchFwInfo.btMac
        if (TextUtils.isEmpty(sppDeviceMac)) {
            // 系统没有获取到mac时，通过设备同步过来的地址
            sppDeviceMac = curDeviceAddressObServer.value
        }
        return sppDeviceMac
    }

    /** The latest weather fetched for the phone's location; null until one fetch succeeds. */
    val weatherDataUpdateObserver = MutableStateFlow<WeatherData?>(null)

    /** The phone's last located point, sent to the watch after the weather. */
    @Volatile
    var lastlatlngPoint: LatlngPoint? = null

    /** Keeps the point, also as the saved weather location ("latitude,longitude,time") that watch requests refetch for. */
    fun updateWeatherLocation(latitude: Double, longitude: Double) {
        val point = LatlngPoint(latitude, longitude)
        lastlatlngPoint = point
        WeatherDataHelper.saveLocation(latitude, longitude, point.createdTime)
    }

    fun weatherDataUpdate(data: WeatherData?, location: Location) {
        // A null result is ignored; otherwise the location and the current time are stamped on it
        // before observers see it.
        data ?: return
        data.latitude = location.latitude
        data.longitude = location.longitude
        data.updateTime = System.currentTimeMillis()
        weatherDataUpdateObserver.value = data
    }

    fun saveWeatherCityInfo(weatherCityInfo: WeatherCityInfo) {
        // Updates both the in-memory copy and the stored JSON, so a later getWeatherCityInfo
        // returns this value without a reload.
        mWeatherCityInfo = weatherCityInfo
        putJsonClass(KEY_WEATHER_CITY_INFO, weatherCityInfo)
    }

    /**
     * 清除手表数据。
     */
    @Synchronized
    fun clearWatchData(clearAll: Boolean = true) {
        val scopedInstances = AppRegistry.servicesByName
        val notificationHandler = AppRegistry.getServiceByClass(NotificationHandler::class.java)
        val lastConnectMac: String? = CommonUtils.mmkv.decodeString("last_connect_mac", "")
        // The last connected MAC's companion association is dropped (cancelByTag) before that MAC is
        // forgotten.
        if (lastConnectMac != null && notificationHandler != null) {
            // The notification tagged with the last connected MAC is cancelled while that MAC is
            // still known.
            notificationHandler.cancelByTag(lastConnectMac)
        }
        // Config and weather city data are always cleared. When clearAll is false, the watch info
        // and last_connect_mac are kept.
        watchConfigData = null
        removeData(configKey)
        removeData(configKey_json)
        removeData(KEY_WEATHER_CITY_INFO)
        mWeatherCityInfo = null
        WatchConfigHolder.watchConfigData = null
        if (clearAll) {
            mWatchInfoData = null
            removeData(watchInfoKey)
            CommonUtils.mmkv.removeValueForKey("last_connect_mac")
        }
        CommonUtils.mmkv.removeValueForKey("haylou_watch_last_language")
        // Observers are reset to the disconnected defaults: battery 0, connect state 0, power-save
        // 0 and an empty address.
        batteryValueObserver.value = 0
        connectStateObserver.launchEmitInt(0)
        powerSaveModeObserver.launchEmitInt(0)
        curDeviceAddressObServer.value=""
        Log.d(TAG, "clear watch data ${CommonUtils.mmkv.mmapID()}")
    }

    override fun cacheIdChange() {
        super.cacheIdChange()
        // The cached objects are dropped so the next getter reads from the store under the new
        // cache id. Removing the pending save task stops a queued save of the old config from
        // running.
        watchConfigData = null
        mWatchInfoData = null
        CacheHelper.handler.removeCallbacks(WatchConfigHolder.saveTask)
        WatchConfigHolder.watchConfigData = null
    }

    /**
     * 手表是否通知推送
     */
    fun isNotifyNfcInfo(mode: String) = getWatchData().nfcInfo.isNotice(mode)

    /**
     * A copy-on-write list lets listeners add or remove themselves while the collector is
     * iterating over it.
     */
    private val connectStateListenerList = CopyOnWriteArrayList<ConnectStateListener>()

    interface ConnectStateListener {
        fun onConnectStateChanged(state: Int)
    }

    fun addConnectStateListenerList(listener: ConnectStateListener) {
        // A listener that is already registered is not added again.
        if (!connectStateListenerList.contains(listener)) connectStateListenerList.add(listener)
    }

    fun removeConnectStateListenerList(listener: ConnectStateListener) {
        connectStateListenerList.remove(listener)
    }

    init {
        // The collector runs on the main dispatcher. Each listener call is wrapped in its own try,
        // so one failing listener does not stop the others or end the collection.
        AppGlobals.getScope().launch(Dispatchers.Main) {
            connectStateObserver.collect() { state ->
                try {
                    ProtocolLog.logBleI("WatchDataHelper connectStateObserver state is ${state.toString(16)} listener:${connectStateListenerList.size}")
                    connectStateListenerList.forEach {
                        try {
                            it.onConnectStateChanged(state)
                        } catch (exception: Exception) {
                            ProtocolLog.logBleI("onConnectStateChanged error ${exception.message}")
                        }
                    }
                } catch (throwable: Throwable) {
                    ProtocolLog.logBleI("connectStateListenerList onConnectStateChanged error ${throwable.message}")
                }
            }
        }
    }

    fun release() {
        connectStateObserver.latestValueOrZero()
    }

    fun updateConnectState(value: Int) {
        // Skips the emit when the value is unchanged, so listeners are only told about real state
        // changes.
        if (getConnectState() == value) {
            return
        }
        ProtocolLog.logBleI("updateConnectState ${value.toHexString()}")
        connectStateObserver.launchEmitInt(value)
    }

    fun updateWatchConfigData(configData: WatchConfigData) {
        // Only the in-memory cache is replaced; the value is not written to storage or to
        // WatchConfigHolder here.
        watchConfigData = configData
    }

    fun isSupportLanguageSetting(): Boolean {
        val watchConfigData = getWatchData()
        // proNo "LS17" always returns false. Any other watch needs just one of the three flags;
        // for example, langVersion 0 with isSupportLanguagePackageUpdate true returns true.
        if ("LS17" == watchConfigData.watchFwInfo.proNo) {
            return false
        }
        return watchConfigData.watchFwInfo.langVersion > 0 ||
                watchConfigData.watchConfig.isSupportWatchLanguageSetting ||
                watchConfigData.watchConfig.isSupportLanguagePackageUpdate
    }

    /**
     * 清除和设置相关的配置信息
     */
    fun clearSettingConfigData() {
        // Acts only if the config is already loaded. It switches the four monitors off and passes
        // the config to WatchConfigHolder.
        watchConfigData?.also {
            it.sportHrAutoMonitor= SportHrAutoMonitor(false, 0)
            it.allDaySpo2Monitor = NightBOMonitor(false)
            it.allDayPressureMonitor = AllDayPressureMonitor(false)
            it.nightBOMonitor = NightBOMonitor(false)
            WatchConfigHolder.updateWatchConfig(it)
        }

    }
}
