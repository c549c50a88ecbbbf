/*
 * Keeps the device screen's state for the bound watch and the bound weight device, both read from
 * the bound-device table and pushed into two state flows by the init collector through
 * updateCurrentDevices. Combined flows derive the shown name, connection status, settings menu,
 * dial list and bind state from those tables, the selected device type and the BLE connection
 * state. updateDeviceIcon builds the preview icon on demand, debounced and guarded by a mutex.
 * switchDevice changes the selection by address and reloads from the database once if the address
 * is not yet known. refreshCounter is bumped on each table update or refreshState call, so
 * hasBindDeviceFlow emits even when the bind state is unchanged.
 */
package com.caldatro.module_device.v2

import android.app.Application
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.viewModelScope
import com.caldatro.AppDatabase
import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.service.watch.BleStateCodes
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.haylou.utils.getFirmwareModel
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.bean.getWatchDefaultIconResId
import com.caldatro.lib_common.ktx.latestValueOrZero
import com.caldatro.lib_common.utils.AppConfig
import com.caldatro.lib_room.table.BoundedDeviceTable
import com.caldatro.module_device.data.DeviceType
import com.caldatro.module_device.dial.viewmodel.MyDialViewModel
import com.caldatro.module_device.entity.DialDetail
import com.caldatro.module_device.entity.ListDialReq
import com.caldatro.module_device.util.ext.getWatchPreviewWithWatchbandAndBitmap
import com.caldatro.module_device.util.ext.getWatchPreviewWithWatchband
import com.caldatro.module_device.util.ext.getWatchPreviewWithWatchbandByContext
import com.caldatro.module_device.util.ext.getWatchPreviewWithWatchbandLocation
import com.caldatro.module_device.v2.bean.DeviceConnectStatusInfo
import com.caldatro.module_device.v2.bean.ActionType
import com.caldatro.module_device.v2.bean.DeviceSettingBean
import com.caldatro.module_device.v2.bean.SettingItemType
import com.brarivia.hayloufun.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import logging.Logger2

class DeviceViewModel(application: Application) : MyDialViewModel(application) {

    /**
     * Holds the row whose type matches DeviceType.WATCH.pType, or null when no watch is bound;
     * written by updateCurrentDevices and switchDevice.
     */
    val _watchTable = MutableStateFlow<BoundedDeviceTable?>(null)

    /**
     * Same as the watch table, for the row whose type matches DeviceType.WEIGHT.pType.
     */
    val _weightTable = MutableStateFlow<BoundedDeviceTable?>(null)

    /**
     * Which of the two devices the screen shows; it starts as WATCH and is moved by
     * updateCurrentDevices when only the other kind is bound, or by switchDevice.
     */
    val _deviceType = MutableStateFlow(DeviceType.WATCH)

    /**
     * Emits the name from the table matching the selected type; for any other DeviceType value, or
     * when that table is null, it emits null.
     */
    val currentDeviceNameFlow = combine(
        _watchTable, _weightTable, _deviceType
    ) { watch, weight, type ->
        when (type) {
            DeviceType.WATCH -> watch?.name
            DeviceType.WEIGHT -> weight?.name
            else -> null
        }
    }

    /**
     * Icon as (URL, fallback drawable id, preview bitmap); it holds an empty URL, id 0 and no
     * bitmap until updateDeviceIcon first runs.
     */
    val iconFlow = MutableStateFlow<Triple<String?, Int, Bitmap?>>(Triple("", 0, null))

    /**
     * Started eagerly in viewModelScope so connectStatusInfoFlow has a value at once; it is seeded
     * from latestValueOrZero.
     */
    val connectStateFlow = WatchDataHelper.connectStateObserver
        .stateIn(viewModelScope, SharingStarted.Eagerly, WatchDataHelper.connectStateObserver.latestValueOrZero())

    /**
     * Turns the watch table, the raw BLE state and the selected type into an icon, a text and
     * whether the reconnect button is hidden.
     */
    val connectStatusInfoFlow = combine(
        _watchTable,
        connectStateFlow,
        _deviceType
    ) { watch, conState, deviceType ->

        if (deviceType == DeviceType.WEIGHT) {
            // When the weight device is selected it always shows as connected, whatever conState
            // holds.
            return@combine DeviceConnectStatusInfo(
                conState,
                R.drawable.icon_device_v4_ok,
                R.string.connected,
                false
            )
        }


        // With no bound watch, the bluetooth icon and retry text are shown.
        if (watch == null) {
            return@combine DeviceConnectStatusInfo(
                conState,
                R.drawable.icon_v4_bluetooth,
                R.string.common_device_bluetooth_retry,
            )
        }

        // UI connect state: 1 success, 3 and 4 failed
        val connectState = HyApplication.getInstance().watchBleComService?.convertUiConnectState(conState)

        // Zero means no string has been picked yet; the switch below leaves it at zero for any
        // state code it does not list.
        var connStrId = 0

        // Several codes share a string; stateCode9, stateCode10 and stateCode11 all show the
        // success text, and stateCode3 and stateCode7 both show connecting.
        when (conState) { // 连接状态
            BleStateCodes.stateCode3 -> connStrId = R.string.common_device_bluetooth_connecting

            BleStateCodes.stateCode5 -> connStrId = R.string.device_verify_cancel

            BleStateCodes.stateCode6 -> connStrId = R.string.device_please_confirm

            BleStateCodes.stateCode7 -> connStrId = R.string.common_device_bluetooth_connecting

            BleStateCodes.stateCode10 -> connStrId =  R.string.device_conn_succ

            BleStateCodes.stateCode11 -> connStrId =  R.string.device_conn_succ

            BleStateCodes.stateCode9 ->  connStrId =  R.string.device_conn_succ

            BleStateCodes.stateCode13 -> connStrId = R.string.reading_data

            BleStateCodes.stateCode14 -> connStrId =  R.string.connected
        }


        // A failed UI state overrides whatever text the raw code picked.
        if (connectState == 3) { // 连接失败
            connStrId = R.string.common_device_bluetooth_retry
        }

        // Fallback from the UI state when the raw code was unlisted: UI state 1 gives connected, 3
        // gives retry, and null or any other value gives conn_ing.
        if (connStrId == 0) {
            connStrId = when (connectState) {
                3 -> R.string.common_device_bluetooth_retry
                1 -> R.string.connected
                else -> R.string.conn_ing
            }
        }


        // Icon priority: failure (UI state 3 or 4) wins, then any raw code below stateCode14 shows
        // loading, else the ok icon. Example: an unlisted code with UI state 3 shows the retry
        // text and the bluetooth icon.
        var connImgId = R.drawable.icon_device_v4_ok
        if (connectState == 3 || connectState == 4) {
            connImgId = R.drawable.icon_v4_bluetooth
        } else if (conState < BleStateCodes.stateCode14) {
            connImgId = R.mipmap.icon_device_v4_loading
        }


        // The reconnect button is hidden exactly when the loading icon is shown.
        return@combine DeviceConnectStatusInfo(
            conState,
            connImgId,
            connStrId,
            connImgId == R.mipmap.icon_device_v4_loading, //是否隐藏回连按钮
        )
    }


    /**
     * Every bound-device row as last read; null until the first database emission.
     */
    val boundDevicesFlow = MutableStateFlow<List<BoundedDeviceTable>?>(null)

    /** The bound watch the screen shows. */
    val deviceLiveData: StateFlow<BoundedDeviceTable?> = _watchTable


    /**
     * Fetches dials only while a watch is bound; mapLatest cancels a fetch still running when the
     * watch table changes. The empty address is only used in getPlateList's error log.
     */
    val dialListFlow = _watchTable.mapLatest {
        if (it == null) null else getPlateList("")
    }

    /**
     * Builds the settings menu for the bound watch, rebuilt on each watch table change and reading
     * the capability flags from the watch config at that moment.
     */
    val settingsFlow = _watchTable.mapLatest {


        // With no watch bound it emits null rather than an empty list.
        if (it == null) return@mapLatest null

        // 属性请从WatchDataHelper.watchData.watchConfig获取并判断显示与否
        val watchConfig = WatchDataHelper.watchData.watchConfig

        val list = mutableListOf<DeviceSettingBean>()

        // 健康监测
        list.add(
            DeviceSettingBean(
                SettingItemType.HealthMonitor,
                R.drawable.icon_device_v4_health_monitor,
                R.string.device_health_monitor
            )
        )

        // 消息提醒
        list.add(
            DeviceSettingBean(
                SettingItemType.MessageNotification,
                R.drawable.icon_device_v4_message_notification,
                R.string.device_msg_notify
            )
        )


        // 来电提醒
        val item1 = DeviceSettingBean(
            SettingItemType.BTCallReminder,
            R.drawable.icon_device_v4_call_reminder,
            R.string.device_incoming_bt_call
        )

        // Which call reminder entry shows follows isSupportBTCall; debug builds show both, with
        // the supported one first.
        val item2 = DeviceSettingBean(
            SettingItemType.CallReminder,
            R.drawable.icon_device_v4_call_reminder,
            R.string.device_incoming_call
        )

        if (watchConfig.isSupportBTCall) {
            list.add(item1)
            if (AppConfig.isDebug) list.add(item2)
        } else {
            list.add(item2)
            if (AppConfig.isDebug) list.add(item1)
        }


        // 提醒设置
        list.add(
            DeviceSettingBean(
                SettingItemType.ReminderSettings,
                R.drawable.icon_device_v4_reminder_settings,
                R.string.device_reminder_settings
            )
        )





        // 快捷回复
        if (watchConfig.isSupportQuickReplyMsg || AppConfig.isDebug) {
            // Quick reply, like the offline map below, is listed when the watch config supports it
            // or in debug builds.
            val item = DeviceSettingBean(
                SettingItemType.QuickReply,
                R.drawable.icon_device_v4_quick_reply,
                R.string.device_quick_reply
            )
            list.add(item)
        }


        // 应用设置
        list.add(
            DeviceSettingBean(
                SettingItemType.AppSettings,
                R.drawable.icon_device_v4_app_settings,
                R.string.device_app_settings
            )
        )


        // 离线地图
        if (watchConfig.isSupportOfflineMap || AppConfig.isDebug) {
            val item = DeviceSettingBean(
                SettingItemType.OfflineMap,
                R.drawable.icon_device_v4_app_map,
                R.string.device_map_title
            )
            list.add(item)
        }

        // 设备设置
        if (DeviceSettingsViewModel.DeviceSettingFactory.buildSettings(
                SettingItemType.DeviceSettings
            ).isNotEmpty() || AppConfig.isDebug) {
            // Listed only when the factory yields at least one DeviceSettings entry, or in debug
            // builds.
            list.add(
                DeviceSettingBean(
                    SettingItemType.DeviceSettings,
                    R.drawable.icon_device_v4_device_settings,
                    R.string.device_setting
                )
            )
        }
        // 更多设置
        list.add(
            DeviceSettingBean(
                SettingItemType.MoreSettings,
                R.drawable.icon_device_v4_more_settings,
                R.string.device_more_settings,
                ActionType.None,
                false,
                false
            )
        )

        // MoreSettings is always the last entry.
        return@mapLatest list

    }

    /**
     * Only its changing value matters: each bump makes combine re-emit.
     */
    private val refreshCounter = MutableStateFlow(0)

    /** Asks the device screen to re-read its state; refreshState re-emits hasBindDeviceFlow. */
    val refreshFlow = MutableSharedFlow<Unit>()
    /** A scan the screen asks for, and the outcome of a pairing. */
    val startBleScanFlow = MutableSharedFlow<Unit>()
    val devicePairSuccessEventFlow = MutableSharedFlow<Boolean>()
    /**
     * Bumps the counter so hasBindDeviceFlow emits again even when the tables are unchanged.
     */
    fun refreshState() {
        refreshCounter.value = refreshCounter.value + 1
    }
    /**
     * Pairs the counter with whether any device is bound; the counter makes each pair distinct, so
     * consumers can tell refreshes apart.
     */
    val hasBindDeviceFlow = combine(_watchTable, _weightTable, refreshCounter) { watch, weight, trigger ->
        trigger to (watch != null || weight != null)
    }

    init {
        // Mirrors the bound-device table: for each list emitted, the first watch row and the first
        // weight row are picked and passed with the full list to updateCurrentDevices. With two
        // watches bound, only the first one found is used.
        viewModelScope.launch {
            AppDatabase.getInstance().boundedDeviceDao().getAllFlow()
                .mapLatest {
                    Triple(
                        it.find { it.type == DeviceType.WATCH.pType },
                        it.find { it.type == DeviceType.WEIGHT.pType },
                        it
                    )
                }
                .collect {
                    updateCurrentDevices(it.first, it.second, it.third)
                }
        }
    }

    /**
     * Keeps two icon builds from overlapping; a call that finds it held simply returns.
     */
    private val iconMutex = Mutex()
    /**
     * Start time of the last icon update that got past both checks, compared against the 300 ms
     * window.
     */
    private var lastIconUpdateTime = 0L

    suspend fun updateDeviceIcon() {
        val now = System.currentTimeMillis()
        // Simple 300ms debounce
        if (now - lastIconUpdateTime < 300L) {
            return
        }

        // tryLock, not lock: a concurrent call is dropped instead of waiting.
        if (!iconMutex.tryLock()) {
            return
        }

        // Used when findDeviceIcon returns null, which happens only when a non-watch type is
        // selected and there is no weight table.
        val defaultIcon = Triple<String?, Int, Bitmap?>(
            WatchDataHelper.watchInfoData.watchIcon.largeIconUrl,
            getWatchDefaultIconResId(),
            null
        )

        try {
            // Stamped inside the lock, so a dropped call never moves the debounce window. Example:
            // calls at 1000 ms and 1200 ms, and the second returns early; a call at 1350 ms runs.
            lastIconUpdateTime = now
            iconFlow.value = findDeviceIcon() ?: defaultIcon
        } finally {
            iconMutex.unlock()
        }
    }

    /**
     * 查找设备图标
     */
    private suspend fun  findDeviceIcon(): Triple<String?, Int, Bitmap?>? {
        // For any non-watch type the icon is the bundled weight image when a weight table exists;
        // the cast assumes that drawable is a BitmapDrawable.
        if (_deviceType.value != DeviceType.WATCH) {
            // 非手表
            return if (_weightTable.value != null) {
                 Triple(
                    "",
                    getWatchDefaultIconResId(),
                    (AppCompatResources.getDrawable(
                        HyApplication.getContext(),
                        R.mipmap.device_img_fat_weight_01
                    ) as BitmapDrawable).bitmap
                )
            } else null
        }

        val watchFaceId = WatchDataHelper.currentWatchFaceIdObserver.value
        val mDeviceType = CommonUtil.getWatchModel()

        // Only specific watch models build the icon from the current dial
        if (mDeviceType != "HSS02" &&
            mDeviceType != "HSR03" &&
            !CommonUtil.getLs16Family()
        ) {
            // Other models keep the watch's large icon URL with no bitmap.
            return Triple(WatchDataHelper.watchInfoData.watchIcon.largeIconUrl, getWatchDefaultIconResId(), null)
        }

        // A dial of type 0 takes its icon from plateImg2 through loadWatchIcon.
        val dialDetail = getDialDetail(watchFaceId)
        if (dialDetail != null && dialDetail.type == 0) {
            val err = loadWatchIcon(dialDetail.plateImg2)
            return Triple(err.first, getWatchDefaultIconResId(), err.second)
        }

        // Default fallback
        val defaultUrl = WatchDataHelper.watchInfoData.watchIcon.largeIconUrl

        // Otherwise a bitmap is composed from the dial icon and the watchband drawable when
        // DeviceWatchUtils returns one, else from the default URL, and the URL slot is left null.
        // Any exception falls back to the default URL without a bitmap.
        if (com.google.common.base.DeviceWatchUtils.isDiyDialSupported() && dialDetail != null) {
            return try {
                val watchBandDrawable =
                    com.google.common.base.DeviceWatchUtils.getWatchBandDrawable()
                val bitmap = if (watchBandDrawable != null) {
                    getApplication<Application>().getWatchPreviewWithWatchbandLocation(
                        watchBandDrawable,
                        dialDetail.iconUrl
                    )
                } else {
                    getApplication<Application>().getWatchPreviewWithWatchbandByContext(
                        defaultUrl,
                        dialDetail.iconUrl
                    )
                }
                Triple(null, getWatchDefaultIconResId(), bitmap)
            } catch (e: Exception) {
                e.printStackTrace()
                Triple(defaultUrl, getWatchDefaultIconResId(), null)
            }
        } else {
            return Triple(defaultUrl, getWatchDefaultIconResId(), null)
        }
    }

    /**
     * A cache keyed on firmware model. A list is reused only if the model matches and the list is
     * non-empty, so an empty result is fetched again next time.
     */
    private var cachedPlateCode: String? = null
    private var cachedDialList: List<DialDetail>? = null

    /** The current watch's dials as last fetched (empty before the first fetch). */
    fun dialList(): List<DialDetail> = cachedDialList.orEmpty()

    /**
     * Returns the response data, which may be null, or an empty list after any exception; a failed
     * fetch leaves the cache as it was.
     */
    private suspend fun getPlateList(address: String): List<DialDetail>? {
        try {
            val model = getFirmwareModel()
            if (cachedPlateCode == model && !cachedDialList.isNullOrEmpty()) {
                return cachedDialList
            }
            val req = ListDialReq(projectNo = model)
            val list = deviceService.value.getPlateList(req)
            Logger2.info(tag, "getPlateList $model dialSize: ${list.data?.size}")
            cachedPlateCode = model
            cachedDialList = list.data
            return list.data
        } catch (e: Exception) {
            e.printStackTrace()
            Logger2.error(
                tag,
                "getPlateList ${getFirmwareModel()} $address err ${e.message}"
            )
        }
        return listOf()
    }

    /**
     * With a custom watchband and a non-empty image URL, returns the watch's large icon URL plus a
     * composed preview, and the bitmap stays null if composing throws. Otherwise it returns the
     * given URL unchanged and no bitmap.
     */
    private suspend fun loadWatchIcon(imgUrl: String?): Pair<String?, Bitmap?> {
        var resultIcon: Bitmap? = null
        if (WatchDataHelper.watchData.watchConfig.isCustomWatchband && imgUrl != null && imgUrl.isNotEmpty()) {
            val dialIconUrl = WatchDataHelper.watchInfoData.watchIcon.largeIconUrl
            val watchBandDrawable = com.google.common.base.DeviceWatchUtils.getWatchBandDrawable()
            try {
                resultIcon = if (watchBandDrawable != null) {
                    getApplication<Application>().getWatchPreviewWithWatchbandAndBitmap(
                        watchBandDrawable.bitmap,
                        imgUrl
                    )
                } else {
                    getApplication<Application>().getWatchPreviewWithWatchband(dialIconUrl, imgUrl)
                }
            } catch (e: Exception) {
                // keep the dial icon url without a preview bitmap
            }
            return Pair(dialIconUrl, resultIcon)
        } else {
            return Pair(imgUrl, null)
        }
    }

    /**
     * Watch first, then weight; the list holds zero to two entries.
     */
    fun getCurrentDevices(): ArrayList<BoundedDeviceTable> {
        val list = arrayListOf<BoundedDeviceTable>()

        _watchTable.value?.let {
            list.add(it)
        }

        _weightTable.value?.let {
            list.add(it)
        }

        return list
    }

    /**
     * Called from the init collector and from switchDevice's retry.
     */
    private fun updateCurrentDevices(
        watchTable: BoundedDeviceTable?,
        weightTable: BoundedDeviceTable?,
        table: List<BoundedDeviceTable>?
    ) {
        _watchTable.value = watchTable
        _weightTable.value = weightTable

        // Keeps the selection valid: it moves to the other type only when the selected one is gone
        // and the other is bound; if neither is bound it stays as is.
        if (_deviceType.value == DeviceType.WATCH) {
            if (watchTable == null && weightTable != null) {
                _deviceType.value = DeviceType.WEIGHT
            }
        } else if (_deviceType.value == DeviceType.WEIGHT) {
            if (watchTable != null && weightTable == null) {
                _deviceType.value = DeviceType.WATCH
            }
        }


        // The bump makes hasBindDeviceFlow emit again even when the tables are unchanged.
        boundDevicesFlow.value = table
        refreshCounter.value = refreshCounter.value + 1
    }




    /**
     * Searches only the current watch and weight. With retry set, an unknown address causes one
     * reload from the database after 1 s on the IO dispatcher, then a second lookup with retry
     * off, so it cannot loop.
     */
    fun switchDevice(address: String, retry: Boolean) {
        val nextDevice = getCurrentDevices().find { it.address == address }
        if (nextDevice == null) {
            if (retry) { // 第一次切换未找到
                viewModelScope.launch(Dispatchers.IO) {
                    delay(1000)
                    val devices = AppDatabase.getInstance().boundedDeviceDao().getAll()
                    updateCurrentDevices(
                        devices.find { it.type == DeviceType.WATCH.pType },
                        devices.find { it.type == DeviceType.WEIGHT.pType },
                        devices
                    )
                    switchDevice(address, false) // 再次查找设备
                }
            }
            return
        }

        // Replaces the table only when it differs, then selects its type; a row of any other type
        // changes nothing.
        if (nextDevice.type == DeviceType.WATCH.pType) {
            if (_watchTable.value != nextDevice) {
                _watchTable.value = nextDevice
            }
            _deviceType.value = DeviceType.WATCH
        } else if (nextDevice.type == DeviceType.WEIGHT.pType) {
            if (_weightTable.value != nextDevice) {
                _weightTable.value = nextDevice
            }
            _deviceType.value = DeviceType.WEIGHT
            return
        }
    }
}
