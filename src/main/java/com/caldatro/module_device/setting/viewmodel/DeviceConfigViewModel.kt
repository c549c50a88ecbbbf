/*
 * Drives the watch settings screens from one view model: each public method launches a coroutine
 * in viewModelScope and sends one request to the connected watch through getWatchControlHelper,
 * mostly wrapped by requestWhenConnected. When an answer is collected, the method writes the new
 * value into the cached watch data from WatchDataHelper, saves it with updateWatchConfig and
 * publishes it to a live data the screen observes. Each flow catches its own failures and either
 * shows a toast, writes a LogExporter line or reports false. initBleStateObserver must be started
 * before connectState, the battery reads and the automatic OTA check work; firstLoad is the state
 * it keeps between connection events. Unbinding and factory reset also clear the bound-device row,
 * the cached settings and the phone's own Bluetooth bond.
 */
package com.caldatro.module_device.setting.viewmodel

import android.app.Application
import android.content.Context
import android.os.BatteryManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.calendar.CalendarHelper
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.base.BaseViewModel
import com.brarivia.lib_base.entity.ApiLsResponse
import com.brarivia.lib_base.ext.showToastWithDuration
import com.brarivia.protocol.business.bean.request.LongSitRequest
import com.brarivia.protocol.business.bean.request.NoDisturbRequest
import com.brarivia.protocol.data.bean.CalendarConfig
import com.brarivia.protocol.data.bean.ContactInfo
import com.brarivia.protocol.data.bean.ElectronicCard
import com.brarivia.protocol.data.bean.LongSitReminder
import com.brarivia.protocol.data.bean.MenuBean
import com.brarivia.protocol.data.bean.NoDisturbData
import com.brarivia.protocol.data.bean.QuickReplyBean
import com.brarivia.protocol.data.bean.SosInfo
import com.brarivia.protocol.data.bean.StockMarketBean
import com.brarivia.protocol.business.bean.TimeFormat
import com.brarivia.protocol.util.BTUtils
import com.caldatro.AppDatabase
import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.event.DelDeviceEvent
import com.caldatro.haylou.ext.getWatchControlHelper
import com.caldatro.haylou.ext.isWatchConnectionReady
import com.caldatro.haylou.ext.requestWhenConnected
import com.caldatro.haylou.manager.DeviceModelHelper
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.lib_common.bean.LongSitRemind
import com.caldatro.lib_common.bean.NoDisturb
import com.caldatro.lib_common.ktx.updateWatchConfig
import com.caldatro.lib_common.ktx.latestValueOrZero
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_room.table.BoundedDeviceTable
import com.caldatro.module_device.entity.DeviceOtaInfo
import com.caldatro.module_device.entity.DialDetail
import com.caldatro.module_device.repository.DeviceHttpConfig
import com.caldatro.module_device.setting.activity.AllDayBOMonitorToggleCallback
import com.caldatro.module_device.setting.activity.DeviceOtaActivity
import com.caldatro.module_device.setting.activity.NightBOMonitorToggleCallback
import com.caldatro.haylou.service.watch.BleStateCodes
import com.caldatro.haylou.utils.PermissionHelper
import com.caldatro.haylou.utils.getFirmwareModel
import app.util2.DeviceDateUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import rf.LogExporter

/**
 * The watch settings screens' shared state: each setting is read from and written to the watch
 * through the connected watch's control helper, kept in the cached watch data, and published here.
 * Several live data keep the names their screens read them by (calendarState holds the SOS switch,
 * spo2AutoState the calendar switch, highlandCareState the quick-reply switch, raiseWristState the
 * do-not-disturb switch, timeFormatState the message-notification state, notDisturbState the DFU
 * flag).
 */
class DeviceConfigViewModel(application: Application) : BaseViewModel(application) {

    companion object {
        const val TAG = "DeviceConfigViewModel"
    }

    /**
     * setWatchMenu puts this marker into loadingState before its request goes out. The same live
     * data later receives true or false, so an observer must check the value's type before reading
     * it.
     */
    sealed interface LoadingState {
        object Loading : LoadingState
    }

    /** Electronic card actions, as the watch helpers read them: 1 adds, 2 deletes, others edit. */
    val stateIdle = 1
    val stateConnecting = 2
    val stateConnected = 3

    /**
     * lazy builds the HTTP service only when the first OTA check reads lazyHelper.value. Every
     * later check reuses that same instance.
     */
    val lazyHelper = lazy { DeviceHttpConfig.deviceService() }
    /**
     * Set to true on stateCode4 and cleared after the first following stateCode14 has run the OTA
     * check. Example: the states 4, 14, 14 run the check once, at the first 14; a later 4 then 14
     * runs it again.
     */
    var firstLoad = true

    val connectState = MutableLiveData<Int>()
    /**
     * Declared read-only but built as a MutableLiveData, so checkOtaAvailable can cast it back and
     * set the value. otaInfoLiveData returns this same object.
     */
    val otaInfo: LiveData<DeviceOtaInfo?> = MutableLiveData()
    val otaInfoLiveData: LiveData<DeviceOtaInfo?> get() = otaInfo
    val dialDetails = MutableLiveData<List<DialDetail>?>()
    val notDisturbState = MutableLiveData<Boolean>()
    val timeFormatState = MutableLiveData<Boolean>()
    /** Any value closes the device screen; the menu sort screen shows its spinner while Loading. */
    val loadingState = MutableLiveData<Any>()
    /**
     * Becomes true only after the reset request has been accepted and the bond and cached settings
     * have been cleared.
     */
    val resetSuccess = MutableLiveData<Boolean>()

    /**
     * Holds the duration the watch last accepted in setBrightScreenTime. screenBrightDurLiveData
     * exposes this same object read-only.
     */
    val resultCode = MutableLiveData<Int>()
    val screenBrightDurLiveData: LiveData<Int> get() = resultCode
    /**
     * successState and raiseWristLiveData are one object. Both raiseWristScreen and syncRaiseWrist
     * write it.
     */
    val successState = MutableLiveData<Boolean>()
    val raiseWristLiveData: LiveData<Boolean> get() = successState
    /**
     * Set only by raiseWristScreen, when the user changes the setting. It does not change when
     * syncRaiseWrist reads the value back.
     */
    val raiseWristScreenState = MutableLiveData<Boolean>()
    /**
     * True means 24-hour time. Both setTimeFormat and syncTimeFormat write it, and
     * timeFormatLiveData exposes the same object.
     */
    val flagState = MutableLiveData<Boolean>()
    val timeFormatLiveData: LiveData<Boolean> get() = flagState

    val raiseWristState = MutableLiveData<Boolean>()
    val spo2AutoState = MutableLiveData<Boolean>()
    val calendarState = MutableLiveData<Boolean>()
    val sosInfo = MutableLiveData<SosInfo>()
    val highlandCareState = MutableLiveData<Boolean>()
    val quickReplies = MutableLiveData<List<QuickReplyBean>>()
    val appQuickReplies = MutableLiveData<List<QuickReplyBean>>()
    val electronicCards = MutableLiveData<List<ElectronicCard>>()
    /**
     * Written only by setElectronicCard: true when an answer is collected, false on failure.
     * electronicCardSetState is the same object.
     */
    val longSitState = MutableLiveData<Boolean>()
    val electronicCardSetState: LiveData<Boolean> get() = longSitState
    /**
     * Written only by getElectronicCardValue with the string the watch returns.
     * electronicCardValueState is the same object.
     */
    val deviceName = MutableLiveData<String?>()
    val electronicCardValueState: LiveData<String?> get() = deviceName
    val stockMarkets = MutableLiveData<List<StockMarketBean>>()
    val stockMarket = MutableLiveData<StockMarketBean>()
    val watchMenu = MutableLiveData<MenuBean>()

    /**
     * Used by the write calls whose failure the user must see. Read-only syncs log their errors or
     * ignore them instead.
     */
    private fun toastError(e: Throwable) {
        showToastWithDuration(e.message, true)
    }

    /** Follows the watch connection; on each sync-finished state the battery is read and, once per connection, the OTA check runs. */
    fun initBleStateObserver() {
        // The collection lasts until viewModelScope is cancelled. A second call adds a second
        // collector, and then every stateCode14 reads the battery twice.
        viewModelScope.launch {
            WatchDataHelper.connectStateObserver.collect { state ->
                connectState.value = state
                // stateCode4 only re-arms the OTA check. stateCode14 triggers the battery read
                // and, when armed, the check.
                if (state == BleStateCodes.stateCode4) {
                    firstLoad = true
                } else if (state == BleStateCodes.stateCode14) {
                    // Observers never see stateCode14 itself. It is replaced by the state read
                    // from the BLE control, or by stateCode2 when the service or the control is
                    // null.
                    connectState.value = HyApplication.mApp.watchBleComService?.getmWatchBleControl()?.getBleConnState()
                        ?: BleStateCodes.stateCode2
                    syncBattery()
                    if (firstLoad) {
                        checkOtaAvailable(false)
                        firstLoad = false
                    }
                }
            }
        }
    }

    /** Asks the watch for its battery level and publishes it to every battery view. */
    fun syncBattery() {
        viewModelScope.launch {
            // The empty catch drops any failure, and toIntOrNull drops a non-numeric answer. In
            // both cases the last stored battery value stays.
            requestWhenConnected { getWatchControlHelper()?.getDeviceBattery() }
                .catch { }
                .collect { value -> value?.toIntOrNull()?.let { WatchDataHelper.setBatteryValue(it) } }
        }
    }

    fun readSwitch() {
        viewModelScope.launch {
            // Any answer is collected and discarded and any error is swallowed. When no helper
            // exists, the null-safe chain does nothing.
            getWatchControlHelper()?.readSwitch()?.catch { }?.collect { }
        }
    }

    /** Message notification is shown on when its stored switch is on and listener access is granted. */
    fun refreshDeviceState() {
        // The database query and the permission check run on the IO dispatcher, so the result is
        // published with postValue, which may be called off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            val record = AppDatabase.getInstance().msgNotifyDao()
                .getDataByMac(WatchDataHelper.curDeviceAddressObServer.value)
            val check = PermissionHelper.isNotificationListenerEnabled(getApplication())
            // A missing record, an enable value other than 1, or listener access being off each
            // give false.
            timeFormatState.postValue(record != null && record.enable == 1 && check)
        }
    }

    fun checkOta(showLatestTip: Boolean) = checkOtaAvailable(showLatestTip)

    /** Asks the server for a newer firmware of the bound watch; a null answer means the watch is up to date. */
    fun checkOtaAvailable(showLatestTip: Boolean) {
        viewModelScope.launch {
            try {
                val fwInfo = WatchDataHelper.getWatchData().watchFwInfo
                val rawVersion = fwInfo.fwVersion
                // Keeps the text from the first v or V onward. With no v, indexOf gives -1 and
                // maxOf clamps it to 0, so the whole string is kept. Example: "ABC_V1.2" gives
                // "V1.2", while "1.2" stays "1.2".
                val originVersion = rawVersion.substring(maxOf(rawVersion.indexOf("v", 0, true), 0))
                // versionNo falls back to this trimmed version when the stored versionNo is blank.
                // originVersionNo is always the trimmed one.
                val result: ApiLsResponse<DeviceOtaInfo> = lazyHelper.value.checkOtaUpdate(
                    mutableMapOf<String, Any?>(
                        "deviceId" to DeviceDateUtils.getDeviceId(),
                        "projectNo" to getFirmwareModel(),
                        "versionNo" to fwInfo.versionNo.ifBlank { originVersion },
                        "originVersionNo" to originVersion,
                        "imgVersion" to fwInfo.uiVersion,
                        "fontVersion" to fwInfo.fontVersion,
                    )
                )
                // The up-to-date tip shows only when the caller asks for it; the automatic check
                // in initBleStateObserver passes false. The live data is still set to null, which
                // clears an earlier offer.
                if (result.data == null && showLatestTip) {
                    showToastWithDuration(getString2(R.string.device_ota_update_latest_tip), true)
                }
                (otaInfo as MutableLiveData<DeviceOtaInfo?>).value = result.data
            } catch (e: Exception) {
                // Any exception from the request or the version parsing is only logged at level 5.
                // otaInfo keeps its previous value.
                LogExporter.writeLog("checkOtaUpdate err ${e.message}", 5)
            }
        }
    }

    /** The watch must hold 20 % (30 % where the model asks), the phone 20 %, and power saving be off. */
    fun checkBatteryAndStartOta(context: Context, address: String?, otaInfo: DeviceOtaInfo) {
        // This is the level syncBattery last stored through WatchDataHelper.setBatteryValue.
        val watchBattery = WatchDataHelper.batteryValueObserver.value
        val phoneBattery = (context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager)
            .getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
        // The first matching branch wins. Example: a watch at 15 % gets the 20 % tip even on a
        // model that needs 30 %, and a watch at 25 % passes only when isLs24Watch is false.
        when {
            watchBattery < 20 -> showToastWithDuration(context.getString(R.string.device_ota_update_battery_lower_tip), true)
            watchBattery < 30 && CommonUtil.isLs24Watch() -> showToastWithDuration(context.getString(R.string.common_battery_less30), true)
            phoneBattery < 20 -> showToastWithDuration(context.getString(R.string.device_ota_update_battery_lower_tip_1), true)
            // latestValueOrZero treats an unknown power-save state as 0, so that case does not
            // block the update.
            WatchDataHelper.powerSaveModeObserver.latestValueOrZero() == 1 ->
                showToastWithDuration(context.getString(R.string.device_power_dialog_tips), true)
            else -> DeviceOtaActivity.start(context, address ?: WatchDataHelper.getSppDeviceMac(), otaInfo)
        }
    }

    /**
     * callback gets false on any failure and true for each collected answer. A null callback makes
     * this fire-and-forget.
     */
    fun findWatch(isStop: Boolean, callback: ((Boolean) -> Unit)?) {
        viewModelScope.launch {
            requestWhenConnected { getWatchControlHelper()?.findWatch(isStop) }
                .catch { callback?.invoke(false) }
                .collect { callback?.invoke(true) }
        }
    }

    /** Resets the watch; two seconds after it answers the bond and the stored settings are cleared. */
    fun factoryReset() {
        // The loading view starts before the coroutine. It is stopped on both the failure path and
        // the success path.
        showLoading()
        viewModelScope.launch {
            requestWhenConnected(true) { getWatchControlHelper()?.resetDevice() }
                .catch { toastError(it); stopLoading() }
                .collect {
                    // The wait runs inside collect, so stopLoading is reached only after the two
                    // seconds, the bond removal and the clearing have all finished.
                    delay(2000)
                    removeSystemBond(WatchDataHelper.getSppDeviceMac())
                    // Clears the cached settings, so later screens do not show the reset watch's
                    // old values.
                    WatchDataHelper.clearSettingConfigData()
                    resetSuccess.value = true
                    stopLoading()
                }
        }
    }

    fun sendFactoryResetCmd() = factoryReset()

    /** Removes the bound watch from this phone; a connected watch is told first. */
    fun unbindDevice(bean: BoundedDeviceTable) {
        val address = bean.address
        // Without a ready connection the watch cannot be told. Only local data is cleared, and the
        // screen is closed at once.
        if (!isWatchConnectionReady()) {
            clearDeviceData(address)
            loadingState.value = true
            return
        }
        viewModelScope.launch {
            // On failure only a toast shows: local data stays and the screen stays open, so the
            // user can retry.
            requestWhenConnected(true) { getWatchControlHelper()?.removeBond() }
                .catch { toastError(it) }
                .collect {
                    // Local data is cleared before the two-second wait, and the system bond is
                    // removed after it.
                    clearDeviceData(address)
                    delay(2000)
                    // Falls back to the bound row's own address when the stored SPP MAC is empty.
                    removeSystemBond(WatchDataHelper.getSppDeviceMac().ifEmpty { address })
                    loadingState.value = true
                }
        }
    }

    /**
     * Tells the BLE service to drop the device, deletes the row with this MAC, clears the cached
     * settings and posts DelDeviceEvent for other subscribers. Both calls in unbindDevice make it
     * on the main thread.
     */
    fun clearDeviceData(mac: String) {
        HyApplication.getInstance().watchBleComService?.clearDevice("unbindDevice")
        AppDatabase.getInstance().boundedDeviceDao().deleteByMac(mac)
        WatchDataHelper.clearSettingConfigData()
        EventBus.getDefault().post(DelDeviceEvent(mac))
    }

    /** Drops the phone's own bond with the watch, so the system forgets it too. */
    private fun removeSystemBond(mac: String) {
        try {
            // A MAC that does not resolve to a device ends the method without a log line.
            val device = BTUtils.getBluetoothDevice(HyApplication.mApp, mac) ?: return
            // removeBond is looked up by reflection because BluetoothDevice does not expose it
            // publicly. A failure to find or invoke it lands in the catch and is logged.
            device.javaClass.getMethod("removeBond").invoke(device)
        } catch (e: Exception) {
            LogExporter.writeLog("removeBond $mac err ${e.message}", 5)
        }
    }

    fun setBrightScreenTime(brightTime: Int) {
        // buildDeviceParams(null) supplies the other device parameters; only brightenScreenTime is
        // changed before sending.
        val params = DeviceModelHelper.buildDeviceParams(null)
        params.brightenScreenTime = brightTime
        viewModelScope.launch {
            requestWhenConnected(true) { getWatchControlHelper()?.setBrightTime(params) }
                .catch { toastError(it) }
                .collect {
                    // The cache changes only after the watch accepts, so a failed request keeps
                    // the old duration.
                    val watchData = WatchDataHelper.getWatchData()
                    watchData.screenBrightDur = brightTime
                    watchData.updateWatchConfig()
                    resultCode.value = brightTime
                }
        }
    }

    fun raiseWristScreen(enable: Boolean) {
        val params = DeviceModelHelper.buildDeviceParams(null)
        params.enableScreenWhenWristUp = enable
        viewModelScope.launch {
            requestWhenConnected(true) { getWatchControlHelper()?.setRaiseUpEnable(params) }
                .catch { toastError(it) }
                .collect {
                    val watchData = WatchDataHelper.getWatchData()
                    watchData.raiseWristScreenEnable = enable
                    watchData.updateWatchConfig()
                    // Both live data get the new value; successState is also the one that
                    // syncRaiseWrist writes.
                    successState.value = enable
                    raiseWristScreenState.value = enable
                }
        }
    }

    fun syncRaiseWrist() {
        viewModelScope.launch {
            // A failed read is dropped silently, and the cache and live data stay as they were.
            requestWhenConnected(true) { getWatchControlHelper()?.getRaiseUpEnable() }
                .catch { }
                .collect { status ->
                    val localData = WatchDataHelper.getWatchData().apply { raiseWristScreenEnable = status }
                    localData.updateWatchConfig()
                    successState.value = status
                }
        }
    }

    /** 1 stores 24-hour time and 2 stores 12-hour time. */
    fun setTimeFormat(use24Hour: Boolean) {
        viewModelScope.launch {
            requestWhenConnected(true) { getWatchControlHelper()?.setTimeFormat(use24Hour) }
                .catch { toastError(it) }
                .collect {
                    WatchDataHelper.setTimeFormat(if (use24Hour) 1 else 2)
                    WatchDataHelper.getWatchData().updateWatchConfig()
                    // flagState carries the boolean, not the stored 1 or 2.
                    flagState.value = use24Hour
                }
        }
    }

    fun syncTimeFormat() {
        viewModelScope.launch {
            requestWhenConnected(true) { getWatchControlHelper()?.getTimeFormat() }
                .catch { }
                .collect { timeFormat ->
                    val localData = WatchDataHelper.getWatchData().apply { this.timeFormat = timeFormat.value }
                    localData.updateWatchConfig()
                    // Only DAY_24H shows as true, so any other format reads as 12-hour.
                    flagState.value = timeFormat == TimeFormat.DAY_24H
                }
        }
    }

    fun readWatchMenu() {
        viewModelScope.launch {
            // The type is named because the helper's answer may be null. A null menu is ignored
            // and the screen keeps its previous one. postValue delivers the value on a later
            // main-thread pass.
            requestWhenConnected<MenuBean?>(true) { getWatchControlHelper()?.readWatchMenu() }
                .catch { toastError(it) }
                .collect { menu -> if (menu != null) watchMenu.postValue(menu) }
        }
    }

    /** One byte per menu item, in the order the user sorted them. */
    fun setWatchMenu(menuOrder: ByteArray) {
        // The sort screen first sees Loading, then true after success or false after the error
        // toast.
        loadingState.value = LoadingState.Loading
        viewModelScope.launch {
            requestWhenConnected(true) { getWatchControlHelper()?.setWatchMenuOrder(menuOrder) }
                .catch { toastError(it); loadingState.value = false }
                .collect { loadingState.value = true }
        }
    }

    fun getSosContracts() {
        viewModelScope.launch {
            requestWhenConnected<SosInfo?>(true) { getWatchControlHelper()?.getSosContacts() }
                .catch { LogExporter.writeLog("getContact2Watch exception: ${it.message}", 5) }
                .collect { info ->
                    if (info == null) return@collect
                    // The SOS switch comes from the cache, not from this answer. Only the contact
                    // list comes from the watch.
                    calendarState.value = WatchDataHelper.getWatchData().sosStatus
                    sosInfo.value = info
                }
        }
    }

    fun setSosContracts(contacts: List<ContactInfo>) {
        viewModelScope.launch {
            requestWhenConnected(true) {
                // Sends the current switch value with the contacts; before any read the value is
                // null and goes out as off. toList sends a copy, so later edits to the caller's
                // list do not change the request.
                getWatchControlHelper()?.setSosContacts(SosInfo(calendarState.value ?: false, contacts.toList()))
            }.catch { LogExporter.writeLog("setContact2Watch exception: ${it.message}", 5) }
                .collect { LogExporter.writeLog(" setContact2Watch  success ", 4) }
        }
    }

    fun switchSos(enable: Boolean) {
        viewModelScope.launch {
            requestWhenConnected(true) { getWatchControlHelper()?.switchSos(enable) }
                .catch { LogExporter.writeLog(" switchSos exception: ${it.message}", 5) }
                .collect {
                    calendarState.value = enable
                    // The live data is updated before the cache, and both change only after the
                    // watch accepts.
                    WatchDataHelper.getWatchData().apply { sosStatus = enable }
                        .let { it.updateWatchConfig() }
                }
        }
    }

    fun getCalendarStatus() {
        viewModelScope.launch {
            requestWhenConnected(true) { getWatchControlHelper()?.getCalendarStatus() }
                .catch { LogExporter.writeLog(" getCalendarStatus exception: ${it.message}", 5) }
                .collect { spo2AutoState.value = it }
        }
    }

    fun getCalendarCount() {
        viewModelScope.launch {
            // The count is only logged here; setCalendarEvent2Watch reads it again for itself.
            requestWhenConnected(true) { getWatchControlHelper()?.getSupportAndCalendarCount() }
                .catch { LogExporter.writeLog(" getCalendarCount exception: ${it.message}", 5) }
                .collect { LogExporter.writeLog(" getCalendarCount 当前支持最大数据：$it", 5) }
        }
    }

    fun switchCalendar(enable: Boolean) {
        viewModelScope.launch {
            requestWhenConnected(true) { getWatchControlHelper()?.switchCalendarReply(enable) }
                .catch { LogExporter.writeLog(" switchCalendar exception: ${it.message}", 5) }
                .collect { LogExporter.writeLog(" switchCalendar  success ", 4) }
        }
    }

    /** Sends the phone's calendar events, as many as the watch holds (20 when it does not say). */
    fun setCalendarEvent2Watch() {
        viewModelScope.launch {
            val helper = getWatchControlHelper()
            var config: CalendarConfig? = null
            // This read bypasses requestWhenConnected and ignores every failure. A failed read
            // leaves config null.
            helper?.getSupportAndCalendarCount()?.catch { }?.collect { config = it }
            // With no config, the events are queried with a limit of 20, while the null config
            // itself is still what the watch receives.
            val events = CalendarHelper.queryAllCalendarEvents(HyApplication.mApp, config ?: CalendarConfig(20, 0, 0))
            requestWhenConnected(true) { getWatchControlHelper()?.setCalendarEvent2Watch(events, config) }
                .catch { LogExporter.writeLog(" setCalendarEvent2Watch exception: ${it.message}", 5) }
                .collect { LogExporter.writeLog(" setCalendarEvent2Watch  success ", 4) }
        }
    }

    fun setAllDaySpo2AutoMonitor(callback: AllDayBOMonitorToggleCallback, enable: Boolean) {
        viewModelScope.launch {
            requestWhenConnected(true) { getWatchControlHelper()?.setAllDaySpo2Monitor(enable) }
                .catch { toastError(it); callback.invoke(false) }
                .collect {
                    // The callback fires before the cache is saved. On failure it gets false after
                    // the toast, and the cache is left untouched.
                    callback.invoke(true)
                    val watchData = WatchDataHelper.getWatchData()
                    watchData.allDaySpo2Monitor.enable = enable
                    watchData.updateWatchConfig()
                }
        }
    }

    fun setNightSpo2AutoMonitor(callback: NightBOMonitorToggleCallback, enable: Boolean) {
        viewModelScope.launch {
            requestWhenConnected(true) { getWatchControlHelper()?.setNightSpo2Monitor(enable) }
                .catch { toastError(it); callback.invoke(false) }
                .collect {
                    // Same order as the all-day monitor: callback first, then the nightBOMonitor
                    // flag is cached and saved.
                    callback.invoke(true)
                    val watchData = WatchDataHelper.getWatchData()
                    watchData.nightBOMonitor.enable = enable
                    watchData.updateWatchConfig()
                }
        }
    }

    /** The cached switch first, then what the watch answers (off when it fails). */
    fun fetchHighlandCareSwitch(): Flow<Boolean> = flow {
        emit(WatchDataHelper.getWatchData().isOpenHighlandCareMonitor)
        // catch emits false and ends the flow. With no helper, only the cached value is emitted.
        getWatchControlHelper()?.fetchHighlandCareSwitch()?.catch { emit(false) }?.let { emitAll(it) }
    }

    fun setHighlandCareSwitch(open: Boolean): Flow<Boolean> = flow {
        // Nothing is sent until the returned flow is collected. success turns true if any answer
        // arrives, stays false on failure or an empty answer, and the cache is not updated here.
        val result = requestWhenConnected(true) { getWatchControlHelper()?.openHighlandCare(open) }
        var success = false
        result.catch { }.collect { success = true }
        emit(success)
    }

    fun getBtCallState(callback: (Boolean) -> Unit) {
        viewModelScope.launch {
            val device = BTUtils.getBluetoothDevice(HyApplication.mApp, WatchDataHelper.getSppDeviceMac())
            // With no helper, the callback is never called. A null device from BTUtils is passed
            // on unchanged.
            val flow = getWatchControlHelper()?.getBTConnectionState(device) ?: return@launch
            flow.catch { callback(false) }.collect { callback(it) }
        }
    }

    fun getQuickReplyContent() {
        viewModelScope.launch {
            // A failure is only logged, and quickReplies keeps its previous list.
            requestWhenConnected(true) { getWatchControlHelper()?.getQuickReplyList() }
                .catch { LogExporter.writeLog(" getQuickReplyContent exception: ${it.message}", 5) }
                .collect { quickReplies.value = it }
        }
    }

    fun setQuickReplyContent(list: List<QuickReplyBean>) {
        viewModelScope.launch {
            requestWhenConnected(true) { getWatchControlHelper()?.setQuickReplyContent(list) }
                .catch { LogExporter.writeLog("Ls19 setQuickReplyContent exception: ${it.message}", 5) }
                .collect { LogExporter.writeLog("Ls19 setQuickReplyContent  success ", 4) }
        }
    }

    fun getAppQuickReplyContent() {
        viewModelScope.launch {
            // Same as the quick-reply read, but for the app quick replies and appQuickReplies.
            requestWhenConnected(true) { getWatchControlHelper()?.getAppQuickReplyList() }
                .catch { LogExporter.writeLog(" getAppQuickReplyList exception: ${it.message}", 5) }
                .collect { appQuickReplies.value = it }
        }
    }

    fun setAppQuickReplyContent(list: List<QuickReplyBean>) {
        viewModelScope.launch {
            requestWhenConnected(true) { getWatchControlHelper()?.setAppQuickReplyContent(list) }
                .catch { LogExporter.writeLog("setAppQuickReplyContent exception: ${it.message}", 5) }
                .collect { LogExporter.writeLog("setAppQuickReplyContent  success ", 4) }
        }
    }

    /** When the watch fails to answer, the switch shows the stored value again. */
    fun switchQuickReply(enable: Boolean, showLoading: Boolean) {
        viewModelScope.launch {
            requestWhenConnected(showLoading) { getWatchControlHelper()?.switchQuickReply(enable) }
                .catch {
                    LogExporter.writeLog(" switchQuickReply exception: ${it.message}", 5)
                    highlandCareState.value = WatchDataHelper.getWatchData().isEnableMsgReply
                }
                .collect {
                    // The cached switch changes only after the watch accepts.
                    val stat = WatchDataHelper.getWatchData()
                    stat.isEnableMsgReply = enable
                    stat.updateWatchConfig()
                    highlandCareState.value = enable
                }
        }
    }

    fun getAllElectronicCard() {
        viewModelScope.launch {
            requestWhenConnected(true) { getWatchControlHelper()?.getAllElectronicCard() }
                .catch {
                    LogExporter.writeLog("Ls20 getAllElectronicCard exception: ${it.message}", 5)
                    // A failure publishes an empty list instead of keeping the old one.
                    electronicCards.value = arrayListOf()
                }
                .collect { electronicCards.value = it }
        }
    }

    fun getElectronicCardValue(id: Int) {
        viewModelScope.launch {
            requestWhenConnected(true) { getWatchControlHelper()?.getElectronicCardValue(id) }
                .catch { LogExporter.writeLog("Ls20 getElectronicCardValue exception: ${it.message}", 5) }
                .collect { deviceName.value = it }
        }
    }

    fun setElectronicCard(card: ElectronicCard, action: Int) {
        viewModelScope.launch {
            // action is passed to the helper unchanged; the outcome is reported through
            // longSitState.
            requestWhenConnected(true) { getWatchControlHelper()?.setElectronicCard(card, action) }
                .catch {
                    LogExporter.writeLog("Ls20 setElectronicCard exception: ${it.message}", 5)
                    longSitState.value = false
                }
                .collect { longSitState.value = true }
        }
    }

    fun asyncStockMarketList() {
        viewModelScope.launch {
            requestWhenConnected(true) { getWatchControlHelper()?.asyncStockMarketList() }
                .catch { LogExporter.writeLog("Ls19 asyncStockMarketList exception: ${it.message}", 5) }
                .collect { stockMarkets.value = it ?: listOf() }
        }
    }

    fun setStockMarket(bean: StockMarketBean) {
        viewModelScope.launch {
            // stockMarket is set to the bean that was sent, not to anything read back from the
            // watch.
            requestWhenConnected(true) { getWatchControlHelper()?.setStockMarket(bean) }
                .catch { LogExporter.writeLog("Ls19 setStockMarket exception: ${it.message}", 5) }
                .collect { stockMarket.value = bean }
        }
    }

    fun updateStock(bean: StockMarketBean) {
        viewModelScope.launch {
            // Only the outcome is logged; no live data or cache changes.
            requestWhenConnected(true) { getWatchControlHelper()?.updateStock(bean) }
                .catch { LogExporter.writeLog("Ls19 updateStock exception: ${it.message}", 5) }
                .collect { LogExporter.writeLog("Ls19 updateStock  success ", 4) }
        }
    }

    /** A watch that answers nothing (the own watch has no read) gives the setting it last took. */
    fun syncDeviceNotDisturb(): Flow<NoDisturb> =
        (getWatchControlHelper()?.syncDeviceNoDisturb() ?: emptyFlow<NoDisturbData?>())
            .map { if (it == null) WatchDataHelper.getWatchData().noDisturb else NoDisturb(isEnable = it.isEnable, startTime = it.startTime, endTime = it.endTime) }

    /**
     * The answer counts as on only when it is exactly true; null and false both turn the switch
     * off. A failure leaves the live data and the cache unchanged.
     */
    fun onNotDisturb() {
        viewModelScope.launch {
            requestWhenConnected { getWatchControlHelper()?.onNoDisturbModel() }
                .catch { }
                .collect { value ->
                    val enabled = value == true
                    raiseWristState.value = enabled
                    WatchDataHelper.getWatchData().noDisturb.isEnable = enabled
                    WatchDataHelper.getWatchData().updateWatchConfig()
                }
        }
    }

    /**
     * After the watch accepts, the cache stores the time strings exactly as given. A failure shows
     * a toast and keeps the old settings.
     */
    fun setNoDisturb(startTime: String, endTime: String, enable: Boolean) {
        viewModelScope.launch {
            requestWhenConnected(true) {
                getWatchControlHelper()?.setNoDisturbModel(NoDisturbRequest().apply {
                    isEnable = enable
                    noDisturbStartTime = startTime
                    noDisturbEndTime = endTime
                })
            }.catch { toastError(it) }
                .collect {
                    val noDisturb = WatchDataHelper.getWatchData().noDisturb
                    noDisturb.isEnable = enable
                    noDisturb.startTime = startTime
                    noDisturb.endTime = endTime
                    WatchDataHelper.getWatchData().updateWatchConfig()
                }
        }
    }

    /** A watch that answers nothing gives the default reminder. */
    fun syncLongSitData(): Flow<LongSitRemind> =
        (getWatchControlHelper()?.syncLongSitReminder() ?: emptyFlow<LongSitReminder?>()).map {
            // The answer is copied field by field; the noon no-disturb flag is not read from it.
            if (it == null) LongSitRemind()
            else LongSitRemind(isEnable = it.enable, startTime = it.startTime, endTime = it.endTime, duration = it.duration)
        }

    /**
     * closeTime becomes endTime, and remindNoon goes into the nested no-disturb request. No
     * duration is set here.
     */
    fun setLongSitRemind(startTime: String, isEnable: Boolean, remindNoon: Boolean, closeTime: String) {
        viewModelScope.launch {
            requestWhenConnected(true) {
                getWatchControlHelper()?.setLongSitReminder(LongSitRequest().apply {
                    this.startTime = startTime
                    this.isEnable = isEnable
                    this.endTime = closeTime
                    this.noDisturbRequest.isEnable = remindNoon
                })
            }.catch { toastError(it) }
                .collect {
                    // Only these four cached fields change; the cached duration stays as it was.
                    val longSitRemind = WatchDataHelper.getWatchData().longSitRemind
                    longSitRemind.isEnable = isEnable
                    longSitRemind.startTime = startTime
                    longSitRemind.endTime = closeTime
                    longSitRemind.noonNoDisturb.isEnable = remindNoon
                    WatchDataHelper.getWatchData().updateWatchConfig()
                }
        }
    }
}
