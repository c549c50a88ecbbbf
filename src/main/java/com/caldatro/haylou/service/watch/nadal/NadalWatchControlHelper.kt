/*
 * Implements the watch-control contract on top of the watch SDK's UteBleConnection. Most
 * operations are cold Flows: when collected, each makes one or a few blocking SDK calls, converts
 * between app beans and SDK beans, logs, and emits a success flag or a mapped result.
 * Callback-style SDK listeners are wrapped by nested adapter classes that turn numeric sync states
 * into Boolean callbacks. The methods share some state: cachedItems mirrors the watch's
 * world-clock list, mWatchConfigure caches the function set, the music fields buffer play info
 * until it can be sent, and isOtaing blocks sends. initBleParams starts initAction on the app
 * scope, which runs a fixed sequence of queries and settings after a connection is made.
 */
package com.caldatro.haylou.service.watch.nadal

import android.annotation.SuppressLint
import android.content.Context
import app.contacts.ContactCache
import app.function.ZeroArgFunction
import app.util.AppLogger
import com.caldatro.lib_common.bean.WatchDataHelper
import com.yc.nadalsdk.bean.Response
import com.yc.nadalsdk.listener.FileService
import com.yc.nadalsdk.bean.SosCallInfo
import com.yc.nadalsdk.bean.WorldClockInfo
import com.yc.nadalsdk.listener.AppQuickReplySyncListener
import com.yc.nadalsdk.listener.ContactsSyncListener
import com.yc.nadalsdk.listener.SmsReplySyncListener
import com.yc.nadalsdk.listener.SosCallQueryListener
import com.brarivia.lib_base.utils.TAG
import com.brarivia.protocol.data.bean.ContactInfo
import com.brarivia.protocol.data.bean.SosInfo
import com.brarivia.protocol.data.bean.WomenHealthConfig
import com.brarivia.protocol.data.bean.WorldClockCity
import java.io.File
import java.util.TimeZone
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.emitAll
import android.bluetooth.BluetoothDevice
import applog.AppLog
import com.google.common.base.n
import com.caldatro.haylou.app.HyApplication
import com.caldatro.lib_common.ktx.WatchConfigHolder
import com.yc.nadalsdk.bean.MusicAppPlayInfo
import com.yc.nadalsdk.ble.open.UteBleClient
import com.yc.nadalsdk.ble.open.UteBleConnection
import com.brarivia.lib_base.utils.AppGlobals
import com.brarivia.protocol.business.watch.WatchControlHelper
import com.brarivia.protocol.util.BTBondUtils
import com.brarivia.protocol.util.BTUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch
import rf.LogExporter
import com.blankj.utilcode.util.Utils
import com.hjq.permissions.XXPermissions
import com.caldatro.AppDatabase
import com.caldatro.haylou.ext.getWatchControlHelper
import com.caldatro.haylou.manager.DeviceModelHelper
import com.caldatro.haylou.manager.UserSessionManager
import com.caldatro.haylou.service.watch.crp.ModuleProvider
import com.caldatro.haylou.utils.PermissionHelper
import com.brarivia.protocol.data.SportTarget
import com.brarivia.protocol.data.bean.DialInfo
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.catch
import applog.AppLogConfig
import app.prefs.PrefsHelper
import com.yc.nadalsdk.bean.BatteryInfo
import com.yc.nadalsdk.bean.DeviceBt3StateInfo
import com.yc.nadalsdk.bean.DeviceInfoRequest
import com.brarivia.protocol.business.bean.request.HistoryDataRequest
import com.brarivia.protocol.data.bean.DeviceFwInfo
import com.brarivia.protocol.data.bean.OffArmLockInfo
import com.brarivia.protocol.data.bean.SportData
import logging.Logger2
import java.util.SimpleTimeZone
import app.wrapper.PermissionCallback
import com.yc.nadalsdk.bean.ScreenAutoLightSwitch
import com.yc.nadalsdk.ble.open.AiApiUtils
import com.yc.nadalsdk.ble.open.DeviceModeJX
import com.brarivia.protocol.business.bean.request.InitBleRequest
import com.brarivia.protocol.config.WatchConfig
import com.brarivia.protocol.data.bean.CalendarConfig
import com.brarivia.protocol.data.bean.QuickReplyBean
import com.brarivia.protocol.data.bean.WatchFaceInfo
import com.brarivia.protocol.exception.ResultFailureException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.withContext
import callback.CompletionCallback
import com.brarivia.lib_base.utils.AppGlobals.getAppScope
import com.brarivia.lib_base.utils.logTag
import com.brarivia.protocol.business.bean.DiyWatchFaceInfo
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import app.ble.BleProfile
import com.yc.nadalsdk.bean.MessageInfo
import com.brarivia.protocol.business.bean.NotificationMsg
import com.brarivia.protocol.data.MsgType
import com.brarivia.protocol.data.bean.AlarmBean
import android.text.format.DateFormat
import android.util.Log
import com.caldatro.haylou.utils.TrackSimplifier
import com.caldatro.module_device.util.ext.mmkv
import com.yc.nadalsdk.bean.DoNotDisturbInfo
import com.yc.nadalsdk.bean.TimeDisplay
import com.yc.nadalsdk.bean.TrackNavigationRecordBean
import com.brarivia.lib_base.utils.TagUtils as LogTagUtils
import com.brarivia.protocol.business.bean.TrackRouteBean
import com.brarivia.protocol.business.bean.request.LongSitRequest
import com.brarivia.protocol.business.bean.request.NoDisturbRequest
import com.brarivia.protocol.data.HeartMeasureModel
import com.brarivia.protocol.data.bean.CalendarEvent
import com.brarivia.protocol.data.bean.DeviceParams
import com.brarivia.protocol.data.bean.Reminder
import java.text.SimpleDateFormat
import android.media.AudioManager
import com.yc.nadalsdk.bean.Alarm
import com.brarivia.protocol.data.bean.HourlyWeather
import com.brarivia.protocol.data.bean.MusicInfo
import com.brarivia.protocol.data.bean.NoDisturbData
import com.brarivia.protocol.data.bean.VolumeInfo
import com.brarivia.protocol.data.bean.WeatherInfo
import format.WatchFaceCustomImpl
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.filterNotNull
import com.caldatro.haylou.service.watch.nadal.setAlarmList as alarmListFlow
import com.caldatro.haylou.service.watch.nadal.setDrinkSwitcher as drinkSwitcherFlow
import com.caldatro.haylou.service.watch.nadal.setHeartMeasureMode as heartMeasureModeFlow
import com.caldatro.haylou.service.watch.nadal.setAppQuickReplyContent as appQuickReplyContentFlow

/**
 * Flows here run on the collector's dispatcher unless they end in flowOn(Dispatchers.IO), and
 * every SDK call inside them blocks. Collect the ones without flowOn off the main thread. Fields
 * are declared between the methods, so look for them throughout the class.
 */
class NadalWatchControlHelper : WatchControlHelper() {

    /** The nadal SDK's command connection to the watch. */
    @JvmName("commandConnection")
    fun getBleConnection(): UteBleConnection = NadalConnections.bleConnection

    /** Set while a history sport sync runs, so a second request returns at once. */
    @Volatile internal var isSportQueryingRunning = false

    /**
     * 获取日历提醒状态
     * 
     * @return 返回日历提醒开关状态的Flow
     */
    override fun getCalendarStatus(): Flow<Boolean> =
        flow {
                // Emits the cached calendar flag from WatchDataHelper and does not query the
                // watch, so the value is only as fresh as the stored watch data.
                emit(WatchDataHelper.watchData.isCalendarEnable)
            }

    /**
     * Adapts SMS-reply sync progress to a Boolean callback. State 2 reports true, state 3 reports
     * false, and any other state is only logged. The callback is therefore never invoked if the
     * watch reports neither 2 nor 3.
     */
    class SmsReplySyncCallback(private val callback: (Boolean) -> Unit) :
        SmsReplySyncListener {
        /**
         * 回调短信回复列表同步状态。
         *
         * @param i 短信回复列表同步状态
         */
        override fun onSmsReplySyncState(i: Int) {
            AppLogger.debug("onSmsReplySyncState state $i")
            // Example: a state sequence of 1 then 2 ignores the 1 and calls callback(true) once
            // the 2 arrives.
            if (i != 2) {
                if (i != 3) {
                    return
                }
                callback.invoke(false)
                return
            }
            callback.invoke(true)
        }

        override fun onSmsReplySyncProgress(i: Int) {
        }
    }

    /**
     * Wraps a WomenHealthConfig as a ZeroArgFunction. Invoking it passes the captured config to
     * the callback and returns Unit.
     */
    class WomenHealthConfigSetter(
        private val callback: (WomenHealthConfig) -> Unit,
        private val config: WomenHealthConfig,
    ) : ZeroArgFunction {

        override fun invoke(): Any {
            callback.invoke(config)
            return Unit
        }

    }

    /**
     * Forwards any Throwable to errorCallback unchanged, so it can be used wherever a (Throwable)
     * -> Unit function object is expected.
     */
    class WomenHealthConfigErrorHandler(private val errorCallback: (Throwable) -> Unit) :
        Function1<Throwable, Unit> {
        override fun invoke(p1: Throwable) {
            errorCallback.invoke(p1)
        }
    }

    /**
     * Deletes a city by rebuilding the whole list without it and sending that list with
     * setWorldClock; there is no single-item delete command. The city argument is only logged, and
     * matching is done on bleId against cachedItems.
     */
    private fun delClockCityFlow(city: WorldClockCity, bleId: Int): Flow<Boolean> = flow {

        AppLogger.def(TAG, "worldClockCitys  $city")
        val cityTmp = mutableListOf<WorldClockCity>()
        //  当 wordCity.bleId != bleId 时，将其添加到 cityTmp 中；当 wordCity.bleId == bleId 时，将其输出为日志信息
        for (wordCity in cachedItems) {
            if (wordCity.bleId != bleId) {
                cityTmp.add(wordCity)
            } else {
                AppLogger.def(TAG, "delClockCity city:$wordCity")
            }
        }

        val list: MutableList<WorldClockInfo> = ArrayList<WorldClockInfo>()
        for (wordCity2 in cityTmp) {
            val worldClockInfo = WorldClockInfo()
            //  如果 wordCity2 的 timeZone 为 null，那么返回默认时区的偏移量，否则返回 wordCity2 的 timeZone 的偏移量，然后除以 3600000 即为小时数
            val timeZoneOffset: Float =
                (if (wordCity2.timeZone == null) TimeZone.getDefault().rawOffset.toFloat() else wordCity2.timeZone!!.rawOffset.toFloat()) / (60f * 60f * 1000f)
            worldClockInfo.cityName = wordCity2.cityName
            worldClockInfo.timeZone = timeZoneOffset
            list.add(worldClockInfo)
        }
        // The watch receives the complete remaining list, which replaces what it holds.
        val response: Response<*> = getBleConnection().setWorldClock(list)

        // The cache is replaced before isSuccess is checked. After a failed send the cache still
        // shows the deletion even though the watch may not.
        cachedItems.clear()
        cachedItems.addAll(cityTmp)

        if (!response.isSuccess) {
            throw Exception("Failed to del clock city")
        }

        emit(true)
    }

    /**
     * Same rebuild-and-resend as delClockCityFlow, but removes every cached city whose bleId is in
     * indexList. The cityTmp argument is only logged; the local declared just below reuses the
     * name for the cities that are kept.
     */
    private fun delClockCityListFlow(
        cityTmp: MutableList<WorldClockCity>,
        indexList: MutableList<Int>,
    ): Flow<Boolean> = flow {

        AppLogger.def(TAG, "worldClockCitys  $cityTmp")
        val cityTmp = mutableListOf<WorldClockCity>()
        for (wordCity in cachedItems) {
            // Example: cached bleIds [0, 1, 2] with indexList [1] keeps 0 and 2. Kept cities are
            // not renumbered, so their bleIds stay 0 and 2.
            if (wordCity.bleId !in indexList) {
                cityTmp.add(wordCity)
            } else {
                AppLogger.def(TAG, "delClockCity city:$wordCity")
            }
        }

        val list: MutableList<WorldClockInfo> = ArrayList<WorldClockInfo>()
        for (wordCity2 in cityTmp) {
            val worldClockInfo = WorldClockInfo()
            //  如果 wordCity2 的 timeZone 为 null，那么返回默认时区的偏移量，否则返回 wordCity2 的 timeZone 的偏移量，然后除以 3600000 即为小时数
            val timeZoneOffset: Float =
                (if (wordCity2.timeZone == null) TimeZone.getDefault().rawOffset.toFloat() else wordCity2.timeZone!!.rawOffset.toFloat()) / (60f * 60f * 1000f)
            worldClockInfo.cityName = wordCity2.cityName
            worldClockInfo.timeZone = timeZoneOffset
            list.add(worldClockInfo)
        }
        val response: Response<*> = getBleConnection().setWorldClock(list)

        cachedItems.clear()
        cachedItems.addAll(cityTmp)

        if (!response.isSuccess) {
            throw Exception("Failed to del clock city")
        }

        emit(true)
    }

    /**
     * Adapts the SOS query listener to two lambdas. onFail produces an Exception that carries the
     * error code, and onSuccess converts the SDK entries into a SosInfo.
     */
    class SosCallQueryCallback(
        private val callback: (SosInfo) -> Unit,
        private val errorCallback: (Throwable) -> Unit,
    ) : SosCallQueryListener {

        /**
         * 回调 SOS Call 查询失败
         *
         * @param errorCode 错误码
         */
        override fun onFail(errorCode: Int) {
            val syncContactsError = Exception("queryDeviceSosCallInfo Fail $errorCode")

            errorCallback.invoke(syncContactsError)
        }

        /**
         * @param sosCallInfoList SOS一键紧急联系人列表
         */
        override fun onSuccess(sosCallInfoList: List<SosCallInfo?>?) {
            // The has-SOS flag is true only for a non-null, non-empty list. A null entry still
            // yields a ContactInfo, whose id is the text "null" and whose name and phone are
            // empty.
            val fakeHasSos = sosCallInfoList != null && sosCallInfoList.isNotEmpty()
            var tmpContacts = listOf<ContactInfo>()

            if (sosCallInfoList != null) {
                tmpContacts = sosCallInfoList.map { sos ->
                    ContactInfo(
                        sos?.sosCallId.toString(),
                        sos?.name.orEmpty(),
                        sos?.phone.orEmpty()
                    )
                }
            }
            callback.invoke(SosInfo(fakeHasSos, tmpContacts))
        }
    }

    /**
     * Same state mapping as SmsReplySyncCallback, applied to quick-reply sync: 2 gives true, 3
     * gives false, and other states are ignored.
     */
    class QuickReplySyncCallback(private val callback: (Boolean) -> Unit) :
        AppQuickReplySyncListener {
        /**
         * @param i «通用语/快捷回复»当前同步状态
         */
        override fun onAppQuickReplySyncState(i: Int) {
            AppLogger.debug("onAppQuickReplySyncState state $i")
            if (i != 2) {
                if (i != 3) return
                callback.invoke(false)
                return
            }
            callback.invoke(true)
        }

        override fun onAppQuickReplySyncProgress(p0: Int) {
        }
    }

    /**
     * Orders files newest first because o2 is compared against o1. Example: o1 modified at 100 and
     * o2 at 200 gives compareValues(200, 100) > 0, so o1 sorts after o2.
     */
    class LastModifiedComparator<T> : Comparator<File> {
        /**
         * @param o1 文件1
         * @param o2 文件2
         */
        override fun compare(o1: File, o2: File): Int {
            return compareValues(
                // 修改日期
                o2.lastModified(),
                o1.lastModified()
            )
        }
    }

    /**
     * Adapts contact sync states to a callback. The contactInfo list is written to ContactCache
     * only on success (state 2); state 3 reports false and saves nothing.
     */
    class ContactsSyncCallback(
        private val callback: (Boolean) -> Unit,
        private val contactInfo: MutableList<ContactInfo>,
    ) : ContactsSyncListener {

        override fun onContactsSyncProgress(i: Int) {
        }

        /**
         * 回调 联系人同步状态。同步是否成功
         *
         * @param i 联系人同步状态
         */
        override fun onContactsSyncState(i: Int) {
            AppLogger.debug("onContactsSyncState $i")
            if (i != 2) {
                if (i != 3) return
                callback.invoke(false)
                return
            }

            // The callback runs before the cache is saved, so code that reads ContactCache
            // synchronously inside the callback still sees the previous contacts.
            callback.invoke(true)
            // 存储手表的联系人
            ContactCache.saveContactInfo(contactInfo)
        }


    }

// Watch control helper backed by the Nadal BLE SDK connection.
    // 为 true 时拦截音乐信息下发
    var initialized = false

    /**
     * Play info waiting to be sent. sendPendingMusicInfo takes it and clears it; updateMusic
     * writes it. It is volatile because it is written and read from different threads.
     */
    @Volatile
    var musicAppPlayInfo: MusicAppPlayInfo? = null
    // musicAppPlayInfo 为空时，用于更新音量的备用播放信息
    var cachedPlayInfo: MusicAppPlayInfo? = null

    /**
     * Looks up the SDK client's connection on every access. getBleConnection() reads
     * NadalConnections instead, and methods here use either accessor.
     */
    val bleConnection: UteBleConnection
        get() {
            return UteBleClient.getUteBleClient().uteBleConnection
        }

    // Takes the pending play info and sends it to the watch, unless an OTA is running.
    fun sendPendingMusicInfo() {
        // While an OTA runs, the pending info is left untouched, so a later call can still send
        // it.
        if (isOtaing) return
        val info = musicAppPlayInfo
        // Moves the pending info into cachedPlayInfo, so a later volume-only update in updateMusic
        // can reuse the last song and play state.
        musicAppPlayInfo = null
        cachedPlayInfo = info
        info?.let { data ->
            val infoText = info.toString()
            // Set before the send is launched. updateMusic sends only while initialized is false,
            // so from here on new info is stored but not pushed until initialized becomes false
            // again.
            initialized = true
            // Runs the send on the application scope with IO, so the caller (often a media
            // callback) does not block on BLE.
            AppGlobals.scope.launch(Dispatchers.IO) {
                MusicSendTask(infoText, this@NadalWatchControlHelper, data)()
            }
        }
    }

    override fun enterCamera(): Flow<Any> {
        return flow {
            // Status 1 is the camera-enter command and closeCamera sends 2. If the SDK returns
            // null, the flow completes without emitting anything.
            val cameraResult = bleConnection.setCameraStatus(1)
            cameraResult?.let {

                AppLog.info(AppGlobals.tagOf(it), "showCameraIcon setCameraStatus result:${it.isSuccess}")
                emit(it.isSuccess)
            }

        }.flowOn(Dispatchers.IO)
    }

    override fun closeCamera(): Flow<Any> {
        return flow {
            val cameraResult = bleConnection.setCameraStatus(2)
            cameraResult?.let {

                AppLog.info(AppGlobals.tagOf(it), "closeCamera setCameraStatus result:${it.isSuccess}")
                emit(it.isSuccess)

            }
        }.flowOn(Dispatchers.IO)
    }

    override fun createBond(btDevice: BluetoothDevice): Flow<Any> {
        // The callbackFlow stays open until a bond callback or the failure branch calls close(). A
        // collector therefore waits for the system bonding outcome, not just for the pairing
        // request.
        return callbackFlow {
            val response = bleConnection.queryDeviceBt3State()
            if (!response.isSuccess) {
                trySend(false)
                close()
            } else {

                response.data?.let {

                    // Turns on the watch's BT3 radio first if its switch reports 0. The result of
                    // that call is only logged.
                    if (it.deviceBtSwitch == 0) {// 如果没有打开手表蓝牙
                        val openRt = bleConnection.openDeviceBt3(true)// 自己打开手表蓝牙
                        LogExporter.writeLog("openDeviceBt3 ${openRt} ", 4)
                    }

                    val requestDevicePairBt3 = bleConnection.requestDevicePairBt3()
                    LogExporter.writeLog("requestDevicePairBt3 ${requestDevicePairBt3} ", 4)

                    val device = BTUtils.getBluetoothDevice(n.a, it.deviceAddressBt3)
                    // Waits 1.5 s after asking the watch to pair before starting phone-side
                    // bonding to the BT3 address it reported.
                    delay(1500)
                    // The !! throws if no BluetoothDevice can be built from the reported address,
                    // which ends the flow with that exception.
                    BTBondUtils.requestBond(HyApplication.getContext(), device!!, {
                        trySend(true)
                        close()
                    }, {
                        // The failure callback forwards its own argument as the emitted value, not
                        // a fixed false.
                        trySend(it)
                        close()
                    })
                }
            }
            awaitClose { }
        }
    }


    /**
     * Emits false when the watch reports no BT3 address. Otherwise it switches BT3 off only if it
     * is on (switch 1), and emits true without checking that call's result.
     */
    override fun disconnectOnlyBt(): Flow<Any> {
        return flow {
            val response = bleConnection.queryDeviceBt3State()
            if (response.data?.deviceAddressBt3.isNullOrEmpty()) {
                emit(false)
            } else {

                response.data?.run {
                    if (deviceBtSwitch == 1) {
                        bleConnection.openDeviceBt3(false)
                    }
                }
                emit(true)

            }
        }.flowOn(Dispatchers.IO)
    }

    override fun findWatch(find: Boolean): Flow<Any> = flow {
        // The command value is inverted: find=true sends 0 and find=false sends 1. The SDK result
        // is ignored and true is emitted.
        bleConnection.setFindWearCmd(if (!find) 1 else 0)
        emit(true)
    }

    override fun getAllDayPressureMonitor(): Flow<Boolean> {
        return flow {
            // A failed query throws, so collectors need catch; initAction wraps similar calls that
            // way.
            val response = bleConnection.queryAutoStress()
            if (response.isSuccess.not()) {
                throw Exception("queryAutoStress errorCode ${response.errorCode}")
            } else {
                val enable = response.data.enable
                LogExporter.writeLog("queryAutoStress enable :$enable", 4)
                emit(enable)
            }
        }
    }


    /**
     * Also reads the lowest-SpO2 reminder. lowWarn becomes that limit when the reminder is enabled
     * and 0 when it is disabled. Example: enable=true with limit 90 stores 90. This is persisted
     * before the main query is checked, so it is saved even when the continuous-SpO2 query then
     * throws.
     */
    override fun getAllDaySpo2Switch(): Flow<Boolean> {
        return flow {

            val response = bleConnection.queryContinuousBloodOxygen()
            val lowestBlood = bleConnection.queryBloodOxygenLowestRemind()
            val watchData = WatchDataHelper.getWatchData()

            if (lowestBlood.isSuccess && lowestBlood.data != null) {
                watchData.allDaySpo2Monitor.lowWarn = if (lowestBlood.data.enable) lowestBlood.data.limit else 0
                WatchConfigHolder.updateWatchConfig(watchData)
            }

            LogExporter.writeLog("queryContinuousBloodOxygen", 4)
            if (response.isSuccess.not()) {
                throw Exception("queryContinuousBloodOxygen errorCode ${response.errorCode}")
            }
            emit(response.data.enable)
        }.flowOn(Dispatchers.IO)
    }


    /**
     * id is the bleId to remove; the city argument is only passed along for logging.
     */
    override fun delClockCity(id: Int, city: WorldClockCity): Flow<Boolean> {
        return flow {
            emitAll(delClockCityFlow(city, id))
        }.flowOn(Dispatchers.IO)
    }

    override fun delClockCityList(ids: List<Int>, worldClockCitys: List<WorldClockCity>): Flow<Boolean> {
        return flow {
            emitAll(delClockCityListFlow(worldClockCitys.toMutableList(), ids.toMutableList()))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * In-memory copy of the watch's world-clock list. Each entry's bleId is the position the watch
     * reported, or an incremented value from addClockCityList. It is only valid after
     * getClockCityList has run for the current connection.
     */
    private val cachedItems = ArrayList<WorldClockCity>()

    /**
     * Runs once per connection from initBleParams and executes every step in order. Steps with
     * catch log and continue. Steps without catch, such as setTimeFormat, setSportTarget and the
     * watch-face parsing, propagate their exception and skip all later steps.
     */
    private suspend fun initAction() {
        AppLogConfig.info(TAG, "initAction 配置项设置开始")
        // Refreshes the battery value first; failures are only logged.
        getDeviceBattery().catch {
            AppLogConfig.debug(TAG, "getDeviceBattery $it")
        }.collect {
            AppLogConfig.info(TAG, "getDeviceBattery $it")
        }

        // 检查消息通知状态
        val dataByMac = AppDatabase.getInstance().msgNotifyDao()
            .getDataByMac(WatchDataHelper.curDeviceAddressObServer.value)
        // Only logs the stored notification flag and whether the listener permission is granted.
        // Nothing here changes either one.
        LogExporter.writeLog(
            "checkMessageNotifyState  notifyState:${dataByMac?.enable == 1}" +
                " , notifyPermissionEnable:${PermissionHelper.isNotificationListenerEnabled(Utils.getApp().applicationContext)}",
            4
        )

        // 注册通知管理
        AppLogConfig.debug(TAG, "initNotifyManager")
        // Unregisters before setting the listeners again, so a reconnect does not leave the notify
        // manager registered twice. The helper and client references are set before the manager is
        // added as a connection-state listener.
        NadalWatchNotifyManager.unregister()
        AppLogConfig.debug("NadalWatchNotifyManager", "NadalWatchNotifyManager注册开始")
        NadalWatchNotifyManager.controlHelper = this
        // Becomes null if watchControl is not a NadalWatchBleClient.
        NadalWatchNotifyManager.notifyListener = watchControl as? NadalWatchBleClient
        NadalBleManager.globalNotifyListener = NadalWatchNotifyManager.listenerHolder
        WatchDataHelper.addConnectStateListenerList(NadalWatchNotifyManager)

        // 默认配置获取成功后同步手表功能配置
        if (getBleConnection().defaultConfiguration.isSuccess) {
            // Runs only when the SDK's default configuration reports success. The unconditional
            // call that follows returns mWatchConfigure from its cache once it has been set.
            getWatchControlHelper()?.getWatchFunConfigure()?.collect { }
        }

        getWatchFunConfigure().catch {
            AppLogConfig.debug(TAG, "getWatchFunConfigure $it")
        }.collect { }

        // A stored time format of 1 is passed as is24Hour = true; any other value selects 12-hour
        // display.
        setTimeFormat(WatchDataHelper.getTimeFormat() == 1).collect {
            AppLogConfig.info(TAG, "setTimeFormat $it")
        }

        sendLanguage()
        val userInfo = UserSessionManager.instance.loadUserInfo()
        if (userInfo != null) {
            // Zero targets are replaced with defaults. Example: stepTarget 0 becomes 8000 and
            // sportTimeTarget 0 becomes 30, while 10000 steps is sent unchanged. Calorie and
            // distance targets are sent as stored.
            val stepTarget =
                if (userInfo.stepTarget.toInt() == 0) 8000 else userInfo.stepTarget.toInt()
            val kcalTarget = userInfo.kcalTarget
            val sportTimeTarget = if (userInfo.sportTimeTarget == 0) 30 else userInfo.sportTimeTarget
            val distanceTarget = userInfo.distanceTarget
            val sportTar = SportTarget(stepTarget, distanceTarget, kcalTarget, sportTimeTarget)
            setSportTarget(sportTar, null).collect { }
        }

        // 抬腕亮屏
        getRaiseUpEnable().catch {
            AppLogConfig.debug(TAG, "getRaiseUpEnable $it")
        }.collect {
            AppLogConfig.info(TAG, "raiseUpEnable $it")
        }

        // User info is loaded again here, so this step does not depend on the earlier null check.
        val userInfo2 = UserSessionManager.instance.loadUserInfo()
        if (userInfo2 != null) {
            setUserInfoToWatch(
                DeviceModelHelper.buildDeviceParams(userInfo2)
            ).catch {
                AppLogConfig.debug(TAG, "setUserInfoToWatch $it")
            }.collect { }
        }


        getDeviceInfo().catch {
            AppLogConfig.debug(TAG, "getDeviceInfo $it")
        }.collect { }

        // 表盘宽度未知时查询表盘配置
        if (WatchDataHelper.getWatchInfoData().watchWidth == 0) {
            // Queried only while the stored watch width is still 0. This collector discards the
            // emitted WatchFaceInfo.
            getPlateConfigInfo().catch {
                AppLogConfig.debug(TAG, "getPlateConfigInfo $it")
            }.collect { }
        }

        // 查询当前表盘
        val watchFaceInfo = getBleConnection().getWatchFaceInfo(1)
        val currentWatchFace = if (watchFaceInfo.isSuccess) {
            val workFaceList = watchFaceInfo.data.workFaceList
            val currentWatchFace = workFaceList.firstOrNull {
                (it.type and 0x1) == 0x1
            }
            AppLogConfig.info(
                "NadalPlateHelper",
                "getCurrentDial currentWatchFace:" + currentWatchFace?.let { com.google.gson.Gson().toJson(it) }
            )
            currentWatchFace
        } else {
            null
        }

        if (currentWatchFace != null) {
            val watchFaceType = currentWatchFace.type
            // Bit 0x20 takes priority over bit 0x2. Example: type 0x23 gives 2, type 0x03 gives 0,
            // and type 0x01 gives 1.
            val dialType: Int = if ((watchFaceType and 0x20) == 0x20) {
                2
            } else if ((watchFaceType and 0x2) == 0x2) {
                0
            } else {
                1
            }

            // bleId
            val bleId = String.format("%04x", Integer.parseInt(currentWatchFace.id))
            val dialInfo = DialInfo(bleId, dialType)
            AppLogConfig.info(TAG, "initAction getCurrentDial $dialInfo")
            // Publishes the id so observers of currentWatchFaceIdObserver see the face that is
            // active on the watch.
            WatchDataHelper.currentWatchFaceIdObserver.value = dialInfo.dialId

        }

        // 设置通知开关
        val enable: Boolean? = true
        // This flow only logs enable and emits it; no notification command is sent to the watch at
        // this step.
        flow {
            AppLogConfig.info(this@NadalWatchControlHelper.TAG, "setNotificationConfig $enable, $enable")
            emit(enable)
        }.catch {
            AppLogConfig.debug(TAG, "setNotificationConfig $it")
        }.collect { }

        // 设置24小时压力监测
        setAllDayPressureMonitor(WatchDataHelper.getWatchData().allDayPressureMonitor.enable)
            .catch {
                AppLogConfig.debug(TAG, "setAllDayPressureMonitor $it")
            }.collect { }

        // 设置心率预警
        setHeartWarning(WatchDataHelper.getWatchData().hrAutoMonitor.hrLowReminder, WatchDataHelper.getWatchData().hrAutoMonitor.hrHighReminder)
            .catch {
                AppLogConfig.debug(TAG, "setHeartWarning $it")
            }.collect { }

        // 久坐提醒
        val watchData = WatchDataHelper.getWatchData()
        // The long-sit window is fixed to 08:00–22:00 in the stored watch data. It is persisted
        // with updateWatchConfig below, but not sent to the watch here.
        watchData.longSitRemind.apply {
            startTime = "08:00"
            endTime = "22:00"
        }

        // 运动心率预警
        // 设置运动心率预警心率 默认为220 - 年龄（岁）
        if(watchData.sportHrAutoMonitor.hrHighReminder == 0){
            val userInfo = UserSessionManager.instance.loadUserInfo()
            // Default limit is 220 minus age. Example: age 30 gives 190; with no user info the
            // limit is 220.
            watchData.sportHrAutoMonitor.hrHighReminder = (220 - (userInfo?.age?:0)).toInt()
        }
        val sportHrAutoMonitor = watchData.sportHrAutoMonitor
        // Persists both the long-sit window and any defaulted sport heart-rate limit before the
        // limit is sent.
        WatchConfigHolder.updateWatchConfig(watchData)

        setSportHeartWarning(sportHrAutoMonitor.enable,
            sportHrAutoMonitor.hrHighReminder
        ).catch {
            AppLogConfig.debug(TAG, "setSportHeartWarning $it")
        }.collect { }

        //设置拍照权限
        getBleConnection().sendCameraPermission(true)

        //应用快速回复控制
        getBleConnection().setAppQuickReplyEnable(true)

        //手表上搜索手机
        getBleConnection().sendFindPhoneSwitchStatus(true)

        //手表来电开关
        getBleConnection().setCallRemindEnable(true)

        //设置信息回复控制
        val granted = XXPermissions.isGranted(
            HyApplication.getContext(),
            "android.permission.SEND_SMS"
        )
        // SMS reply is enabled only when the user setting is on and SEND_SMS is granted. In any
        // other case this step leaves the watch setting unchanged.
        if (WatchDataHelper.getWatchData().isEnableMsgReply && granted) {
            getBleConnection().setSmsReplyEnable(true)

        }

        //请求设备配对BT3
        val response = getBleConnection().requestDevicePairBt3()!!
        // Logs the whole pairing response as JSON. The !! on the call above throws if the SDK
        // returns null.
        LogExporter.writeLog("requestDevicePairBt3 ${com.google.gson.Gson().toJson(response)} ", 4)

        AppLogConfig.info(TAG, "initAction 配置项设置完成")
    }

    companion object {

        /**
         * Converts a type code to the watch's code. Type 2 and any unlisted type fall to 1.
         * Example: 9 maps to 14 and 12 maps to 30.
         */
        internal fun mapToDeviceCode(type: Int): Int {
            return when (type) {
                1 -> 0
                3 -> 2
                4 -> 3
                5 -> 4
                6 -> 6
                7 -> 7
                8 -> 8
                9 -> 14
                10 -> 20
                11 -> 53
                12 -> 30
                else -> 1
            }
        }

        /**
         * Expects exactly 14 digits in the form yyyyMMddHHmmss and throws DateTimeParseException
         * otherwise. The time is read in the phone's default zone; a local time that falls in a
         * daylight-saving gap is moved forward by atZone.
         */
        internal fun parseDateTimeToMillis(dateTimeString: String): Long {
            val formatter = DateTimeFormatter.ofPattern("yyyyMMddHHmmss")
            val localDateTime = LocalDateTime.parse(dateTimeString, formatter)
            val zoneId = ZoneId.systemDefault() // 使用系统默认时区
            val zonedDateTime = localDateTime.atZone(zoneId)
            return zonedDateTime.toInstant().toEpochMilli()
        }

    }

    /**
     * Appends the city using bleId = last cached bleId + 1. Example: cached bleIds [0, 1] gives 2,
     * and an empty cache gives 1. The full list is sent, and the cache is replaced before the
     * result is checked. On success the new city is emitted; on failure the flow throws.
     */
    override fun addClockCityList(worldClockCity: WorldClockCity): Flow<WorldClockCity> {
        return flow {
            val clockInfos = ArrayList(cachedItems) + listOf(
                worldClockCity.copy(
                    bleId = (cachedItems.lastOrNull()?.bleId ?: 0) + 1
                )
            )
            val worldClockInfos = clockInfos.map {
                WorldClockInfo().apply {
                    // 3.6E6f is milliseconds per hour. Example: rawOffset -18000000 gives -5.0,
                    // and a city with no timeZone falls back to the phone's default zone.
                    val timeZone = (it.timeZone?.rawOffset ?: TimeZone.getDefault().rawOffset) / 3.6E6f
                    cityName = it.cityName
                    this.timeZone = timeZone
                }
            }

            AppLogConfig.info(TAG, "addClockCityList  " + com.google.gson.Gson().toJson(worldClockInfos))
            val result = getBleConnection().setWorldClock(worldClockInfos)
            cachedItems.clear()
            cachedItems.addAll(clockInfos)
            if (result.isSuccess) {
                emit(clockInfos.last())
            } else {
                throw Exception("Failed to add clock city list")
            }
        }.flowOn(Dispatchers.IO)
    }


    private val lazyDefault by lazy(ModuleProvider(2))

    @Volatile
    private var connected = false

    internal var connectionCallback: CallbackHolder? = null

/**
 * 尼达手表控制助手
 * 
 * 使用nadal SDK实现手表的控制功能，并通过Flow提供响应式的数据流。
 */
    /**
     * 查询设备蓝牙连接状态
     * 
     * @param device 要检查的蓝牙设备
     * @return 返回设备连接状态的Flow，true表示正常连接
     */
    override fun getBTConnectionState(device: BluetoothDevice?): Flow<Boolean> {
        // The device argument is not used; the state is asked from the watch. The flow emits true
        // only when the BT3 switch and the connect state both equal 1, and false when the query
        // fails. A successful query with no data completes without emitting.
        return flow {
            val response = getBleConnection().queryDeviceBt3State()
            LogExporter.writeLog("queryDeviceBt3State $response ", 4)
            if (response.isSuccess) {
                val data: DeviceBt3StateInfo? = (response.data) as DeviceBt3StateInfo?
                if (data == null) {
                    return@flow
                }
                emit(data.deviceBtSwitch == 1 && data.deviceBtConnectState == 1)
            } else {
                emit(false)
            }
        }.flowOn(Dispatchers.IO);
    }

    /**
     * 获取世界时钟列表
     * 
     * @return 返回手表已设置的世界时钟城市列表的Flow，包含时区信息
     */
    override fun getClockCityList(): Flow<List<WorldClockCity>?> {
        // Rebuilds cachedItems from the watch, numbering bleId by list position from 0. The id is
        // fixed at -1. Null data produces an empty list and clears the cache; isSuccess itself is
        // not checked.
        return flow {
            val response = getBleConnection().queryWorldClock()
            val worldClock = response.data
            val cityItems = worldClock?.mapIndexed { index, clock ->
                    // 时区（小时）换算为毫秒偏移
                    val rawOffset = clock.timeZone * 60f * 60f * 1000
                    val cityItem = WorldClockCity(
                        -1,
                        clock.cityName,
                        timeZone = SimpleTimeZone(
                            rawOffset.toInt(),
                            clock.cityName
                        ),
                        bleId = index
                    )
                    LogExporter.writeLog("getClockCity bleId:${cityItem.bleId} cityName ${clock.cityName} timeZone ${clock.timeZone} rawOffset $rawOffset", 4);
                    return@mapIndexed cityItem
                } ?: emptyList()
            cachedItems.clear()
            cachedItems.addAll(cityItems)
            emit(cityItems)
        }.flowOn(Dispatchers.IO)
    }

    override fun getDeviceBattery(): Flow<String?> {
        return flow {
            Logger2.info(AppGlobals.getTag(this), "getDeviceBattery")
            
            // The !! throws if the SDK returns null, which fails the flow; initAction catches
            // this.
            val warp = getBleConnection().getBatteryInfo()!!
            Logger2.info(AppGlobals.getTag(warp), "getBatteryInfo result:${warp.isSuccess}")
            if (warp.isSuccess) {
                val battery = (warp.data) as BatteryInfo
                val percent = battery.percents
                Logger2.debug(AppGlobals.getTag(warp), "getDeviceBattery getBatteryInfo:${com.google.gson.Gson().toJson(warp.data)}")
                // Only 1..100 is stored. A reading of 0 or out of range leaves the previous value,
                // and the flow then emits whatever the battery observer currently holds, converted
                // to text.
                if (percent in 1..100) {
                    WatchDataHelper.setBatteryValue(percent)
                }
            }
            emit(WatchDataHelper.batteryValueObserver.value.toString())
        }
    }

    override fun getDeviceInfo(): Flow<DeviceFwInfo?> {
        return flow {
            // Every info field is requested, so a single response carries version, serial number
            // and the other identifiers.
            val data = DeviceInfoRequest().apply {
                setAddress(true)
                setCertModel(true)
                setDeviceBtModel(true)
                setDeviceUdId(true)
                setDeviceUdIdParameter(true)
                setDeviceVersion(true)
                setDeviceVersionType(true)
                setEmmc(true)
                setImei(true)
                setModel(true)
                setOpensourceVersion(true)
                setPhoneNumber(true)
                setPowerSaveModel(true)
                setSerialNumber(true)
            }
            val response = getBleConnection().getDeviceInfo(data)
            if (response.isSuccess) {
                val deviceInfo = response.data
                Logger2.debug(AppGlobals.getTag(this), "getDeviceInfo fwInfo ==== ${deviceInfo?.let { com.google.gson.Gson().toJson(it) }}")
                // Picks the first field that starts with "V" or "v": deviceVersion, then
                // deviceVersionType, and otherwise systemVersion. Example: deviceVersion "1.2"
                // with deviceVersionType "V3.0" gives "V3.0".
                val version =
                    if (response.data.deviceVersion.startsWith("V", true)) response.data.deviceVersion
                    else if (response.data.deviceVersionType.startsWith(
                            "V",
                            true
                        )
                    ) response.data.deviceVersionType
                    else response.data.systemVersion

                PrefsHelper.putString2(
                    "watch_firmware_version",
                    version
                )
                val fwInfo = DeviceFwInfo(version ?: "").apply {
                    serialNumber = response.data.serialNumber ?: ""
                }
                Logger2.debug(AppGlobals.getTag(this), "getDeviceInfo fwInfo ==== $fwInfo")
                with(WatchDataHelper.getWatchData()) {
                    watchFwInfo.fwVersion = fwInfo.fwVersion
                    watchFwInfo.serialNumber = fwInfo.serialNumber
                    // Writes the same preference key again, this time with fwInfo.fwVersion, which
                    // is "" when the chosen version was null. The later write is the one that is
                    // kept.
                    PrefsHelper.putString2(
                        "watch_firmware_version",
                        fwInfo.fwVersion
                    )
                    WatchConfigHolder.updateWatchConfig(this)
                }
                emit(fwInfo)
            } else {
                // A failed query emits an empty version instead of throwing, so collectors cannot
                // tell it apart from a watch that reports no version.
                val fwInfo = DeviceFwInfo(fwVersion = "")
                emit(fwInfo)
            }
        }
    }

    /**
     * Reads the continuous-HR switch and the high and low alarm limits. Limits that were returned
     * are persisted before the switch response is checked, so they are saved even if the flow then
     * throws. Emits 1 for enabled and 0 for disabled.
     */
    override fun getHeartMonitorEnable(): Flow<Int> {
        return flow {
            val continuousResp = getBleConnection().queryContinuousHeartRate();
            val alertHighResp = getBleConnection().queryHeartRateHighestRemind()
            val alertLowResp = getBleConnection().queryHeartRateLowestRemind()
            val watchData = WatchDataHelper.getWatchData()
            if (alertHighResp.isSuccess && alertHighResp.data != null) {
                watchData.hrAutoMonitor.hrHighReminder = alertHighResp.data.warningLimit
            }
            if (alertLowResp.isSuccess && alertLowResp.data != null) {
                watchData.hrAutoMonitor.hrLowReminder = alertLowResp.data.warningLimit
            }
            WatchConfigHolder.updateWatchConfig(watchData);

            if (!continuousResp.isSuccess) {
                throw Exception("queryContinuousHeartRate errorCode ${continuousResp.errorCode}");
            }

            val autoEnable = continuousResp.data.enable;

            val enableCode = if (autoEnable) 1 else 0
            LogExporter.writeLog("queryContinuousHeartRate enable :${enableCode != 0}", 4);
            emit(enableCode)
        }
    }

    override fun getHistorySportData(
        historyDataRequest: HistoryDataRequest,
        success: (List<SportData>) -> Unit,
        failure: ((Exception) -> Unit)?
    ) {
        // Returns at once; the sync runs on the application scope, and its results arrive only
        // through success or failure.
        AppGlobals.getScope().launch(Dispatchers.IO) {
            HistorySportDataSync(this@NadalWatchControlHelper, historyDataRequest, success, failure).run()
        }
    }

    override fun getOffArmLockInfo(): Flow<OffArmLockInfo?> {
        return flow {
            val lockPwdResp = getBleConnection().queryDevicePassword();
            val lockPwd = lockPwdResp.data
            // The password text is parsed as a number, and text that is not numeric becomes 0.
            // hasPassword means only that the text is not empty. With no data the result is
            // disabled, with no password and 0.
            val offArmLockInfo = lockPwd?.let {
                val password = it.password ?: ""
                OffArmLockInfo(
                    it.enable,
                    password.isNotEmpty(),
                    password.toIntOrNull() ?: 0,
                    6
                )
            } ?: OffArmLockInfo(
                false,
                false,
                0
            )
            // Logs whether a password exists, not its value.
            LogExporter.writeLog("queryDevicePassword success ${lockPwdResp.isSuccess} enable ${lockPwd?.enable} hasPassword ${!lockPwd?.password.isNullOrEmpty()}", 4);
            emit(offArmLockInfo)
        }
    }

    override fun getPlateConfigInfo(): Flow<WatchFaceInfo?> =
        flow {
            AppLogConfig.d(AppGlobals.getTag(this), "getPlateConfigInfo request watchFaceParams")

            val plateConfig = bleConnection.getWatchFaceParams()
            AppLogConfig.d(
                AppGlobals.getTag(this),
                "getPlateConfigInfo response " + com.google.gson.Gson().toJson(plateConfig),
            )

            // A failed query throws ResultFailureException carrying the SDK error code. A missing
            // screenType becomes 0.
            if (plateConfig.isSuccess) {
                val faceInfo =
                    WatchFaceInfo(
                        width = plateConfig.data.width,
                        height = plateConfig.data.height,
                        type = plateConfig.data?.screenType ?: 0,
                        roundSize = plateConfig.data.screenCorner,
                    )
                emit(faceInfo)
            } else {
                throw ResultFailureException(plateConfig.errorCode)
            }
        }.flowOn(Dispatchers.IO)

    /**
     * Emits an empty list without asking the watch.
     */
    override fun getQuickReplyList(): Flow<List<QuickReplyBean>> {
        return flow {
            emit(emptyList<QuickReplyBean>())
        }
    }

    override fun getRaiseUpEnable(): Flow<Boolean> =
        flow {
            val result = bleConnection.getScreenAutoLightState()
            LogExporter.writeLog("screenAutoLightState result:" + result.isSuccess, 4)
            if (!result.isSuccess) {
                throw Exception("screenAutoLightState errorCode " + result.errorCode)
            }
            // Any non-zero switchState counts as enabled. A failed query throws instead of
            // emitting false.
            val enable = (result.data as ScreenAutoLightSwitch).switchState != 0
            emit(enable)
        }

    override fun getSosContacts(): Flow<SosInfo> =
        callbackFlow {
            // Only the first answer of the watch is delivered
            val hasEmitted = Ref.BooleanRef()

            // Whichever of result or error arrives first wins, and later callbacks are ignored, so
            // the flow produces at most one value or one error.
            val onResult: (SosInfo) -> Unit = { info ->
                if (!hasEmitted.element) {
                    hasEmitted.element = true
                    trySend(info)
                    close()
                }
            }
            val onError: (Throwable) -> Unit = { error ->
                if (!hasEmitted.element) {
                    hasEmitted.element = true
                    // Closing with the error makes the collector's collect throw it.
                    close(error)
                }
            }

            bleConnection.queryDeviceSosCallInfo(SosCallQueryCallback(onResult, onError))

            // Checks once, right after the query is issued, whether the listener has already
            // answered. If it has, the channel is closed.
            launch {
                if (hasEmitted.element) {
                    close()
                }
            }
            // Marks the flow as done when the collector cancels, so a listener answer that arrives
            // late is dropped instead of being sent into a closed channel.
            awaitClose {
                hasEmitted.element = true
            }
        }

    override fun getSupportAndCalendarCount(): Flow<CalendarConfig?> =
        flow {
            // Queries transaction parameters with argument 1. Null data emits null rather than
            // failing.
            val response = bleConnection.queryTransactionParam(1)
            LogExporter.writeLog(
                "queryTransactionParam ${response.data?.let { com.google.gson.Gson().toJson(it) }}",
                4,
            )
            emit(
                response.data?.run {
                    CalendarConfig(
                        maxCount = maxCount,
                        titleLength = titleLength,
                        contentLength = contentLength,
                    )
                },
            )
        }.flowOn(Dispatchers.IO)

    override fun getWatchFunConfigure(): Flow<WatchConfig?> {
        return flow<WatchConfig?> {
            // A cached configuration is returned without rebuilding it or touching the stored
            // watch data.
            mWatchConfigure?.let {
                emit(it)
                return@flow
            }
            // Fixed function set of this watch model, the last flag is read from the device mode
            val hasFunction4 = DeviceModeJX.isHasFunction_4(1)
            val localFunction =
                WatchConfig(
                    true, false, true, false, false, false, false, true, true,
                    false, false, true, true, false, false, true, true, false, true, true, true, false, false,
                    false, true, true, false, false, false, true, true, false, true, true, false, true, false,
                    false, false, true, false, false, false, false, false, true, false, true, true, true, true,
                    false, false, true, true, true, false, false, true, true, false, true, true, true, false,
                    false, false, false, false, false, false, false, false, false, false, true, true, true,
                    true, true, false, true, false, false, true, false, false, false, false, true,
                    hasFunction4,
                )
            // Stores, persists and caches the configuration, so later calls and initAction's
            // repeat call get the same object.
            WatchDataHelper.getWatchData().watchConfig = localFunction
            WatchConfigHolder.updateWatchConfig(WatchDataHelper.getWatchData())
            mWatchConfigure = localFunction
            emit(mWatchConfigure!!)
        }
    }

    override fun hasAssistantLocation(): Boolean {
        return true
    }

    override fun initBleParams(request: InitBleRequest, callback: ((Boolean) -> Unit)?
    ): Flow<Any> {
        // Setup runs on the application scope and this method returns super's flow immediately.
        // The callback fires on Main only after initAction and the AI init have finished; if
        // initAction throws, the callback is never invoked.
        AppGlobals.getScope().launch(Dispatchers.IO) {
            // Clears the OTA flag before setup starts, so message and music sends are no longer
            // blocked after reconnecting.
            isOtaing = false
            initAction()

            // AI API init failures are caught and printed, so a failure there still lets
            // callback(true) run.
            try {
                val lang = WatchLanguageMapper.getWatchLanguageId()
                AiApiUtils.getInstance()
                    .initApi(
                        HyApplication.getContext(),
                        1,
                        lang,
                        PermissionCallback(this@NadalWatchControlHelper),
                    )
            } catch (e: Exception) {
                e.printStackTrace()
            }

            withContext(Dispatchers.Main) {
                callback?.invoke(true)
            }
        }
        return super.initBleParams(request, callback)
    }
    /**
     * Holds success and error callbacks. release() clears both and drops the reference.
     */
    var callbackHolder: CallbackHolder? = null

    val pendingItems = ArrayList<Any>()

    private val deviceLogDir: String by lazy(ModuleProvider(2) as () -> String)

    /**
     * Prunes the local log directory and then downloads the runtime logs, waiting up to 600000 ms
     * (10 min) when day is true and 300000 ms (5 min) otherwise. The result is true on completion
     * and false on failure or timeout; other cancellations propagate.
     */
    override suspend fun pullDeviceLog(day:Boolean): Boolean {
        val dir = deviceLogDir
        val file = File(dir)
        if (file.exists()) {
            // Of log files with the same size, keep only the newest one
            file.listFiles()?.filter {
                it.isFile
            }?.groupBy {
                it.length()
            }?.forEach { (_, list) ->
                if (list.size > 1) {
                    list.maxByOrNull { it.lastModified() }?.let { keep ->
                        list.forEach {
                            if (it != keep) it.delete()
                        }
                    }
                }
            }
            // Sorted newest first after the duplicate pass. Example: six files remain, so the two
            // oldest are deleted.
            val logs = (file.listFiles()?.filter { it.isFile } ?: emptyList()).sortedByDescending {
                it.lastModified()
            }
            // Keep the first four logs and delete the rest
            if (logs.size > 4) {
                logs.drop(4)
            } else {
                emptyList()
            }.forEach {
                it.delete()
            }
        }
        return try {
            // Only the timeout is turned into false by the catch below; any other exception from
            // the download propagates to the caller.
            return withTimeout((if (day) 600000L else 300000L).milliseconds) {
                suspendCancellableCoroutine<Boolean> { cont ->
                    getBleConnection().downloadRuntimeBetaLogFile(object : FileService.MultiCallback {
                        override fun onFound(fileNames: Array<String>?) {
                        }

                        // Each log file is written into deviceLogDir under its own name.
                        override fun onStart(fileName: String): File = File(dir, fileName)

                        override fun onProgress(fileName: String?, progress: Int, total: Int) {
                        }

                        // The first completion resumes with true. The empty onCancellation lambda
                        // means nothing needs undoing if the coroutine was already cancelled.
                        override fun onCompleted(filePath: String?) {
                            cont.resume(true) { _ ->
                            }
                        }

                        // A download failure resumes with false; the error code and throwable are
                        // not reported.
                        override fun onFail(code: Int, e: Throwable?) {
                            cont.resume(false) {}
                        }
                    })
                }
            }
        } catch (e: TimeoutCancellationException) {
            Logger2.i( "拉取固件超时")
            false
        }
    }

    override fun queryAlarmMaxCount(): Flow<Int> = flow {
        val r = getBleConnection().queryDeviceSupAlarmCountParam()
        Logger2.log(logTag, "queryDeviceSupAlarmCountParam result:" + com.google.gson.Gson().toJson(r))
        // Returns 0 when the watch sends no count data.
        emit(r.data?.count ?: 0)
    }

    /**
     * Detaches the callbacks and the notify manager before the base class releases its resources.
     */
    override fun release() {
        Logger2.d(logTag, "release")
        callbackHolder?.let {
            it.successCallback = null
            it.errorCallback = null
        }
        callbackHolder = null
        NadalWatchNotifyManager.unregister()
        super.release()
    }

    override fun resetDevice(): Flow<Any> {
        return flow {
            // Sends resetFactory(0) and emits true whatever the result.
            getBleConnection().resetFactory(0)
            emit(true)
        }
    }

    override fun sendAssistantLocation(lat: Double, lon: Double) {
        // Runs on the app scope with IO and returns immediately; the task itself sends the
        // coordinates.
        getAppScope().launch(Dispatchers.IO) {
            AssistantLocationTask(this@NadalWatchControlHelper, lat, lon)(this)
        }
    }

    override suspend fun sendDiyPlate(info: DiyWatchFaceInfo?, callback: CompletionCallback?) {

    }

    override fun sendLanguage() {
        super.sendLanguage()
        val languageId = WatchLanguageMapper.getWatchLanguageId()
        // Any distance unit other than "unit_km" sends 1 (imperial) and "unit_km" sends 0. The
        // safe call skips the command when the client has no connection.
        val unit = if (WatchDataHelper.distanceUnitObserver.value != "unit_km") 1 else 0
        UteBleClient.getUteBleClient().uteBleConnection?.setLanguage(languageId, unit)
        Logger2.d("NadalControlHelper", "setLanguage : $languageId unit $unit")
    }


/**
 * 手表控制帮助类
 */
    override fun sendMsgToDevice(msg: NotificationMsg): Flow<Any> {
        return flow {
            val isOtaing = this@NadalWatchControlHelper.isOtaing
            // During an OTA the message is dropped and false is emitted.
            if (isOtaing) {
                emit(false)
                return@flow
            }
            val messageInfo = MessageInfo()
            messageInfo.id = msg.id
            // Only WHATSAPP messages that have a reply action carry messageId, which is set to the
            // notification id.
            if (msg.msgType == MsgType.WHATSAPP && msg.hasReplyAction) {
                messageInfo.messageId = msg.id
            }
            messageInfo.vibrate = true
            // 转换为手表端的消息类型编号
            messageInfo.type = when (msg.msgType) {
                MsgType.ZALO -> 27
                MsgType.GMAIL -> 19
                MsgType.GOOGLE_PLUS -> 18
                MsgType.FACEBOOK -> 5
                MsgType.QQ -> 1
                MsgType.WECHAT -> 2
                MsgType.MESSAGE -> 143
                MsgType.SMS -> 3
                MsgType.CALL_IN, MsgType.CALL_REJECT, MsgType.MISSED_CALL -> 0
                MsgType.WHATSAPP -> 7
                MsgType.SKYPE -> 8
                MsgType.LINE -> 11
                MsgType.TWITTER -> 6
                MsgType.YOUTUBE -> 23
                MsgType.TELEGRAM -> 24
                MsgType.MESSENGER -> 9
                MsgType.HANGOUTS -> 10
                MsgType.LINKED_IN -> 12
                MsgType.INSTAGRAM -> 13
                MsgType.VIBER -> 14
                MsgType.KAKAO_TALK -> 15
                MsgType.VKONTAKTE -> 16
                MsgType.SNAPCHAT -> 17
                MsgType.FLICKR -> 20
                MsgType.TUMBLR -> 21
                MsgType.PINTEREST -> 22
                MsgType.SINA_WEIBO -> 103
                MsgType.MEITUAN -> 102
                MsgType.ALIPAY -> 101
                MsgType.TIKTOK -> 69
                MsgType.DISCORD -> 130
                MsgType.OUTLOOK -> 30
                MsgType.TRUE_CALLER -> 25
                MsgType.PAYTM -> 26
                MsgType.IMO -> 28
                MsgType.MICROSOFT_TEAMS -> 29
                MsgType.SWIGGY -> 31
                MsgType.ZOMATO -> 32
                MsgType.GPAY -> 33
                MsgType.PHONEPE -> 34
                MsgType.HOTSTAR -> 35
                MsgType.PRIME_VIDEO -> 36
                MsgType.FLIPKART -> 37
                MsgType.AMAZON -> 38
                MsgType.MYNTRA -> 39
                MsgType.NOISE_APP -> 40
                MsgType.DAILY_HUNT -> 41
                MsgType.INSHORTS -> 42
                MsgType.BOOK_MY_SHOW -> 43
                MsgType.CALENDAR -> 44
                MsgType.JIO_TV -> 45
                MsgType.MAKE_MY_TRIP -> 46
                MsgType.Netflix -> 47
                MsgType.OLA -> 48
                MsgType.REFLEX_APP -> 49
                MsgType.Uber -> 50
                MsgType.YT_MUSIC -> 51
                MsgType.WHATSAPP_BUSINESS -> 52
                MsgType.DUNZO -> 53
                MsgType.GAANA -> 54
                MsgType.GOOGLE_DRIVE -> 55
                MsgType.GOOGLE_CHAT -> 56
                MsgType.WYNK_MUSIC -> 57
                MsgType.YAHOO -> 58
                MsgType.TITAN_SMART_WORLD -> 59
                MsgType.Slack -> 60
                MsgType.SPOTIFY -> 61
                MsgType.ZOOM -> 162
                MsgType.YANDEX -> 63
                MsgType.MAGALU -> 64
                MsgType.AMERICANAS -> 65
                MsgType.ENJOEI -> 66
                MsgType.ALIEXPRESS -> 67
                MsgType.SHOPEE -> 68
                MsgType.TAXI_99 -> 70
                MsgType.IFOOD -> 71
                MsgType.MERCADO_LIVRE -> 72
                MsgType.ALARM, MsgType.CLOCK -> 73
                MsgType.TECHNOS_CONNECT -> 74
                MsgType.NUBANK -> 75
                MsgType.BRADESCO -> 76
                MsgType.ITAU -> 77
                MsgType.BANCO_DO_BRASIL -> 78
                MsgType.CORREIOS -> 79
                MsgType.BANCO_INTER -> 80
                MsgType.CAIXA_ECONOMICA -> 81
                MsgType.NEON -> 82
                MsgType.SANTANDER -> 83
                MsgType.NEXT -> 84
                MsgType.GOOGLE_CALENDAR -> 85
                MsgType.SHEIN -> 86
                MsgType.GOOGLE_TASK -> 87
                MsgType.MICROSOFT_TO_DO -> 88
                MsgType.TICK_TICK -> 89
                MsgType.TODOIST -> 90
                MsgType.MEESHO -> 91
                MsgType.ZIVAME -> 92
                MsgType.AJIO -> 93
                MsgType.URBANIC -> 94
                MsgType.NYKAA -> 95
                MsgType.HEALTHIFY_ME -> 96
                MsgType.CULTFIT -> 97
                MsgType.FLO -> 98
                MsgType.HINGE -> 99
                MsgType.BUMBLE -> 100
                MsgType.TRAINING_PLAN_REMINDER -> 104
                MsgType.MORNING_POST_REMINDER -> 105
                MsgType.BLINKIT -> 106
                MsgType.ZEPTO -> 107
                MsgType.AHA -> 108
                MsgType.BIGBASKET -> 109
                MsgType.YONO -> 110
                MsgType.JIO_SAAVN -> 111
                MsgType.MY_JIO -> 112
                MsgType.IMOBILE -> 113
                MsgType.AIRTEL -> 114
                MsgType.RAPIDO -> 115
                MsgType.SCORES_365 -> 116
                MsgType.MRSOOL -> 144
                MsgType.LINE_MAN -> 142
                MsgType.KRUNGTHAI_NEXT -> 141
                MsgType.KRUNGSRI -> 140
                MsgType.KPLUS -> 139
                MsgType.KBZ_PAY -> 138
                MsgType.INSTAPAY -> 137
                MsgType.HUNGER_STATION -> 136
                MsgType.HARAJ -> 135
                MsgType.GRAB -> 134
                MsgType.GOOGLE -> 133
                MsgType.FOODPANDA -> 132
                MsgType.FILGOAL -> 131
                MsgType.DIDI -> 129
                MsgType.DCARD -> 128
                MsgType.CHAT_GPT -> 127
                MsgType.CBPAY -> 126
                MsgType.CABIFY -> 125
                MsgType.BOLT -> 124
                MsgType.BKASH -> 123
                MsgType.BE -> 122
                MsgType.BANGKOK_BANK -> 121
                MsgType.AYA_PAY -> 120
                MsgType.ACLEDA -> 119
                MsgType.ABA_BANK -> 118
                MsgType.YASSIR -> 161
                MsgType.XANHSM -> 160
                MsgType.WAZE -> 159
                MsgType.VEEKA -> 158
                MsgType.UALA -> 157
                MsgType.UAB_PAY -> 156
                MsgType.TTB -> 155
                MsgType.TRUE_MONEY -> 154
                MsgType.TINDER -> 153
                MsgType.THREADS -> 152
                MsgType.TADA -> 151
                MsgType.STC_PAY -> 150
                MsgType.SNAPP -> 149
                MsgType.REDNOTE -> 148
                MsgType.RAPPI -> 147
                MsgType.PICKABOO -> 146
                MsgType.NOON -> 145
                MsgType.PANDORA -> 165
                MsgType.FLIPBOARD -> 164
                MsgType.LYFT -> 167
                MsgType.GOOGLE_MAP -> 166
                MsgType.GOOGLE_DUO -> 168
                MsgType.SHAZAM -> 169
                MsgType.DING_TALK -> 170
                MsgType.STRAVA -> 171
                MsgType.AVITO -> 172
                else -> 4
            }
            messageInfo.title = msg.title
            messageInfo.content = msg.msg
            // The source package comes from the status-bar notification, or is empty when there is
            // none. appName is the enum constant's name.
            messageInfo.sourcePackage = msg.sbn?.packageName ?: ""
            messageInfo.appName = msg.msgType.name
            val response = bleConnection.sendMessage(messageInfo)
            LogExporter.writeLog(
                "sendMessage ${msg.msgType} ${messageInfo.type} hasReplyAction ${msg.hasReplyAction} result :${response.isSuccess}",
                4
            )
            emit(response.isSuccess)
        }
    }

    override suspend fun sendPlate(name: String?, data: ByteArray?, callback: CompletionCallback?) {
        // Rejects null or empty data before switching to IO.
        if (data == null || data.isEmpty()) {
            throw NullPointerException("plate data is null")
        }
        withContext(Dispatchers.IO) {
            // Calls the package-level sendPlate function, passing an empty name when none was
            // given.
            com.caldatro.haylou.service.watch.nadal.sendPlate(name ?: "", data, callback)
        }
    }

    override fun setAlarmList(alarmList: List<AlarmBean>?): Flow<Any> {
        // A null or empty alarm list completes without emitting and sends nothing. Otherwise null
        // results from the inner flow are filtered out.
        return flow<Any> { if (!alarmList.isNullOrEmpty()) emitAll(alarmListFlow(alarmList).filterNotNull()) }
    }

    override fun setAllDayPressureMonitor(enable: Boolean): Flow<Any> {
        return flow {
            // Emits the SDK success flag; no exception is thrown on failure.
            val result = bleConnection.setAutoStress(enable)
            LogExporter.writeLog("setAutoStress enable $enable result :${result.isSuccess}", 4)
            emit(result.isSuccess)
        }
    }

    override fun setAllDaySpo2Monitor(enable: Boolean): Flow<Any> {
        return flow {
            // Same shape as setAllDayPressureMonitor: the result is logged and emitted.
            val result = bleConnection.setContinuousBloodOxygen(enable)
            LogExporter.writeLog("setContinuousBloodOxygen $enable result :${result.isSuccess}", 4)
            emit(result.isSuccess)
        }
    }

    override fun setAppQuickReplyContent(quickReplyBean: List<QuickReplyBean>): Flow<Any> {
        // Null results from the package-level flow are filtered out, so collectors receive only
        // non-null values.
        return appQuickReplyContentFlow(quickReplyBean).filterNotNull()
    }

    override fun setBleClient(context: Context, bleProfile: BleProfile?) {
        // The client is created only once. Later calls, or calls with a null profile, leave
        // mWatchControl unchanged. The new client is registered as the profile's callbacks before
        // it is stored.
        if (mWatchControl == null) {
            if (bleProfile != null) {
                val watchControl = NadalWatchBleClient(
                    context, bleProfile
                )
                bleProfile.setBleManagerCallbacks(
                    watchControl
                )
                mWatchControl = watchControl
            }
        }
    }

// Watch setting flows for Nadal devices
// (brightness, language, units, do-not-disturb, time format, track navigation and more).
	override fun setDrinkSwitcher(value: Boolean): Flow<Any> {
		// The package-level drink-reminder flow is moved onto IO here.
		return drinkSwitcherFlow(value).flowOn(Dispatchers.IO)
	}


	override fun setHeartWarning(
		value: Int, toll: Int, sportFlag: DeviceParams?
	): Flow<Any> {
		// sportFlag is ignored; the call goes to the two-argument overload.
		return setHeartWarning(value, toll)
	}

	override fun setBrightTime(deviceParams: DeviceParams): Flow<Any> {
		return flow {
			// Sends the screen-on duration exactly as stored in DeviceParams.
			val result = getBleConnection().setScreenOnDuration(deviceParams.brightenScreenTime)
			emit(result.isSuccess)
		}.flowOn(Dispatchers.IO)
	}


	override fun setRaiseUpEnable(deviceParams: DeviceParams): Flow<Any> {
		return flow {
			// Sends the wrist-raise flag from DeviceParams and emits the SDK success flag.
			val result = getBleConnection().setScreenAutoLight(deviceParams.enableScreenWhenWristUp)
			LogExporter.writeLog(
				"setScreenAutoLight result:${result.isSuccess}", Log.INFO
			)
			emit(result.isSuccess)
		}
	}

	override fun setMetricInch(deviceParams: DeviceParams): Flow<Any> {
		return flow {
			val language = WatchLanguageMapper.getWatchLanguageId()
			// The unit is read from mmkv with "unit_km" as the default, whereas sendLanguage reads
			// the distance-unit observer. The two methods can therefore send different units.
			val unit = mmkv.decodeString("key_unit_distance", "unit_km").toString()
			val param = if (unit != "unit_km") {
				//英寸1,米0
				1
			} else 0
			val result = getBleConnection().setLanguage(language, param)
			LogExporter.writeLog("setLanguage result:${result.isSuccess} $language unit $param", Log.INFO)
			emit(result.isSuccess)
		}
	}

	override fun setCalendarEvent2Watch(
		calendarEvent: List<CalendarEvent>, config: CalendarConfig?
	): Flow<Any> {
		return flow {
			// Emits false without sending any events to the watch.
			emit(false)
		}.flowOn(Dispatchers.IO)
	}

	override fun setMedicineReminder(data: List<Reminder>?): Flow<Any> {
		return flow {
			// Emits false without sending reminders.
			emit(false)
		}
	}

	override fun setSpo2Warning(threshold: Int): Flow<Any> {
		return flow { emitAll(spo2WarningFlow(threshold)) }
	}

	override fun setSportTarget(
		sportTarget: SportTarget,
		flag: DeviceParams?
	): Flow<SportTarget> {
		// Whatever the inner flow emits, the caller receives the original sportTarget.
		return sportTargetFlow(sportTarget).map { sportTarget }
	}


	override fun setSosContacts(sosInfo: SosInfo): Flow<Any> {
		return sosContactsFlow(sosInfo)
	}


	override fun setSportHeartWarning(valid: Boolean, threshold: Int): Flow<Any> {
		return flow { emitAll(sportHeartWarningFlow(threshold, valid)) }
	}

	override fun setContacts(contactInfos: List<ContactInfo>): Flow<Any> {
		return callbackFlow {
			// Emits true without sending the contacts to the watch.
			trySend(true)
			close()
		}
	}

	override fun setQuickReplyContent(quickReplyBean: List<QuickReplyBean>): Flow<Any> {
		return callbackFlow {
			// Emits false without sending quick replies.
			trySend(false)
			close()
		}
	}

	override fun setOffArmLockPassWord(value: Int): Flow<Boolean> {
		return flow { emitOffArmLockPassword(value, this@NadalWatchControlHelper) }.flowOn(Dispatchers.IO)
	}


	override fun setOffArmLock(value: Boolean, time: Int): Flow<Boolean> {
		return flow { emitOffArmLock(time, this@NadalWatchControlHelper, value) }.flowOn(Dispatchers.IO)
	}


	override fun setNoDisturbModel(noDisturbRequest: NoDisturbRequest): Flow<Any> {
		return flow {
			val noDisturbInfo = DoNotDisturbInfo()
			// Expects "HH:mm". Example: "22:30" gives hour 22 and minute 30. Text without a colon
			// throws IndexOutOfBoundsException, and text that is not numeric throws
			// NumberFormatException.
			val startTime = noDisturbRequest.noDisturbStartTime.split(":")
			val endTime = noDisturbRequest.noDisturbEndTime.split(":")
			noDisturbInfo.setTimingEnable(noDisturbRequest.isEnable)
			noDisturbInfo.setFromTimeHour(startTime[0].toInt())
			noDisturbInfo.setFromTimeMinute(startTime[1].toInt())
			noDisturbInfo.setToTimeHour(endTime[0].toInt())
			noDisturbInfo.setToTimeMinute(endTime[1].toInt())
			val result = getBleConnection().setDoNotDisturb(noDisturbInfo)
			LogExporter.writeLog("setDoNotDisturb $noDisturbRequest ${result.isSuccess} ", Log.INFO)
			emit(result.isSuccess)
		}.flowOn(Dispatchers.IO)
	}

	override fun setLongSitReminder(longSitRequest: LongSitRequest): Flow<Any> {
		return flow { emitLongSitReminder(longSitRequest, this@NadalWatchControlHelper) }
	}

	override fun setTimeFormat(is24Hour: Boolean): Flow<Any> {
		return flow {
			val timeDisplay = TimeDisplay()
			// The watch codes are 2 for 24-hour and 1 for 12-hour.
			timeDisplay.setTimeFormat(if (is24Hour) 2 else 1)
			var pattern = "M/d/yy"
			try {
				// If the system date format cannot be read as a SimpleDateFormat, the default
				// "M/d/yy" stays, which gives date format 2.
				val dateFormatting =
					DateFormat.getDateFormat(n.a) as SimpleDateFormat
				pattern = dateFormatting.toLocalizedPattern()
			} catch (e: Exception) {
			}
			// 1: year first, 2: month first with a year, 3: day first, 4: any other order
			var dateFormat = 2
			try {
				// Examples: "y/M/d" gives 1, "M/d/yy" gives 2, "d/M/y" gives 3, and "M/d" with no
				// year gives 4.
				dateFormat = if (pattern.startsWith(prefix = "y", ignoreCase = true)) {
					1
				} else if (!pattern.startsWith(prefix = "m", ignoreCase = true) ||
					!pattern.contains(other = "y", ignoreCase = true)
				) {
					if (pattern.startsWith(prefix = "d", ignoreCase = true)) {
						3
					} else {
						4
					}
				} else {
					2
				}
			} catch (e: Exception) {
			}
			timeDisplay.setDateFormat(dateFormat)
			val result = getBleConnection().setTimeDisplay(timeDisplay)
			emit(result.isSuccess)
		}.flowOn(Dispatchers.IO)
	}

	override fun setHeartMeasureMode(measureModel: HeartMeasureModel): Flow<Any> {
		return heartMeasureModeFlow(measureModel)
	}

	override fun setTrackNavigationRecord(trackRouteBean: TrackRouteBean): Flow<Boolean> {
		return flow {
			// Asks the watch for its limits first; if that query fails, false is emitted and no
			// route is sent.
			val param = getBleConnection().trackNavigationParams
			if (param.isSuccess && param.data != null) {
				val originalPoints = trackRouteBean.points
				val maxDataPoint = param.data.maxDataPoint
				// reduce the route to at most maxDataPoint points
				val simplifyOriginalPoints = TrackSimplifier.simplify(maxDataPoint, originalPoints)
				val navigationRecord = TrackNavigationRecordBean()
				// The route timestamp is converted from milliseconds to seconds. Example: 1500000
				// ms becomes 1500 s.
				navigationRecord.timestamp =
					trackRouteBean.timestamp / 1000
				navigationRecord.type = trackRouteBean.name
				navigationRecord.totalDistance = trackRouteBean.distance
				// Null points left by simplification are dropped before the latitude and longitude
				// are copied.
				val pointBeans = simplifyOriginalPoints.filterNotNull().map {
					val pointBean = TrackNavigationRecordBean.PointBean()
					pointBean.lat = it.latitude
					pointBean.lon = it.longitude
					pointBean
				}
				navigationRecord.points = pointBeans
				val setTrackNavigationRecord = getBleConnection().setTrackNavigationRecord(navigationRecord)
				AppLog.d(
					LogTagUtils.getTag(this),
					"setTrackRoute result:${setTrackNavigationRecord.isSuccess}"
				)
				emit(setTrackNavigationRecord.isSuccess)
			} else {
				AppLog.d(LogTagUtils.getTag(this), "trackNavigationParams 获取失败 $param")
				emit(false)
			}
		}

	}

    @JvmField
    val dataList = ArrayList<Any?>()

    /**
     * Delegates to a package-level extension that emits into this flow using this helper.
     */
    override fun setUserInfoToWatch(deviceParams: DeviceParams) = flow<Response<*>> { setUserInfoToWatch(this@NadalWatchControlHelper, deviceParams) }

    override fun setWeather(city: String, weatherInfoList: List<WeatherInfo>, hours: List<HourlyWeather>?): Flow<Any> {
        AppLog.d(AppGlobals.getLogTag(this), "setWeather city $city")
        // Delegates to a package-level extension that receives the flow, the helper, the city and
        // the forecasts.
        return flow<Boolean> { this.setWeather(weatherInfoList, this@NadalWatchControlHelper, city, hours) }
    }

    /**
     * Passes a callback that does nothing, so only the flow delivers the result.
     */
    override fun setWomenHealthConfig(config: WomenHealthConfig): Flow<WomenHealthConfig> = setWomenHealthConfigFlow({}, config)

    override fun switchCalendarReply(open: Boolean) = switchCalendarReplyFlow(open)

    override fun switchQuickReply(open: Boolean): Flow<Any> {
        return flow {
            // The SDK result is only logged; true is emitted whether or not the call succeeded.
            val result = getBleConnection().setSmsReplyEnable(open)
            LogExporter.writeLog("setSmsReplyEnable isOpen $open  isSuccess${result.isSuccess} ", 4)
            emit(true)

        }
    }
    override fun syncContacts(): Flow<List<ContactInfo>> = syncContactsFlow() as Flow<List<ContactInfo>>

    override fun syncCurrentTime(): Flow<Any> = flow {
        // Re-sends the time and date display format, and then emits true whatever setTimeDisplay
        // returned.
        setTimeFormat(WatchDataHelper.timeFormat == 1).collect()
        emit(true)
    }.flowOn(Dispatchers.IO)


    override fun syncDeviceNoDisturb(): Flow<NoDisturbData> = flow {
        val result = getBleConnection().queryDeviceDoNotDisturb()
        val noDisturbInfo = result.getData() as DoNotDisturbInfo?
        val data = if (noDisturbInfo != null) {
            NoDisturbData(
                noDisturbInfo.timingEnable,
                WatchFaceCustomImpl.formatMinute(noDisturbInfo.getFromTimeHour()) + ":" + WatchFaceCustomImpl.formatMinute(noDisturbInfo.getFromTimeMinute()),
                WatchFaceCustomImpl.formatMinute(noDisturbInfo.getToTimeHour()) + ":" + WatchFaceCustomImpl.formatMinute(noDisturbInfo.getToTimeMinute())
            )
        } else {
            NoDisturbData(false, "22:00", "07:00")
        }
        emit(data)
    }.flowOn(Dispatchers.IO)

    override fun syncDrinkReminder(): Flow<List<Reminder>> = syncDrinkReminderFlow() as Flow<List<Reminder>>

    override fun syncMedicineReminder(): Flow<List<Reminder>> = syncMedicineReminderFlow() as Flow<List<Reminder>>
    override fun syncWatchAlarmList(): Flow<List<AlarmBean>> = flow {
        val alarmList = getBleConnection().alarmList

        LogExporter.writeLog("getAlarmList ${alarmList}" , 4)
        val alarms = alarmList.data as List<Alarm>?
        val list = alarms?.map { alarm ->
            val typeAndTime: Pair<Int, Long> = if (alarm.cycle == 0) { //单次闹钟，时间戳方式（毫秒）
                val type = alarm.cycle
                val year = Calendar.getInstance().get(Calendar.YEAR)
                val month = Calendar.getInstance().get(Calendar.MONTH) + 1
                val day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
                // The fields are not zero-padded, for example "9:5:00"; SimpleDateFormat still
                // parses them as 09:05 today.
                val result = "$year-$month-$day ${alarm.hour}:${alarm.minute}:00"
                val utc = SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss",
                    Locale.getDefault()
                ).parse(result) ?: Date()
                val now = Date()
                val calendar = Calendar.getInstance()
                // Example: at 09:00, an alarm set for 18:00 gets today's time, while one set for
                // 07:30 is moved to 07:30 tomorrow.
                val time = if (now.before(utc)) { //时间未到，当天响铃
                    utc.time
                } else {//时间已过，推后一天
                    calendar.time = utc
                    calendar.add(Calendar.DATE, 1)
                    calendar.time.time
                }
                Pair(type, time)
            } else {
                Pair(alarm.cycle, 0L)
            }
            // The display time is zero-padded by hand. Example: hour 7 and minute 5 give "07:05".
            AlarmBean(
                turn = alarm.index,
                remark = alarm.name,
                time = "${if (alarm.hour < 10) "0${alarm.hour}" else "${alarm.hour}"}:${if (alarm.minute < 10) "0${alarm.minute}" else "${alarm.minute}"}",
                enable = if (alarm.enable) 1 else 0,
                repeat = typeAndTime.first,
                timestamp = typeAndTime.second,
                soundMode = alarm.soundMode//闹钟铃声
            )
        }

        AppLog.d(AppGlobals.getLogTag(this), "上报闹钟数据 ：${list}")
        emit(list ?: emptyList())
    }

  override fun updateMobCallStatusPhone(status: Boolean, name: String, mobile: String)= updateMobCallStatusPhoneFlow(status,name,mobile)


    /**
     * With only volume, it updates the pending info or revives cachedPlayInfo. With info, it
     * builds new pending info. In either case the info is sent only while initialized is false;
     * otherwise it is kept and only logged.
     */
    override fun updateMusic(info: MusicInfo?, volume: VolumeInfo?) {

        if (info == null && volume == null) {
            LogExporter.writeLog("setMusicAppPlayInfo is  null  null", 4)
            return
        }
        if (info == null && volume != null) {

            LogExporter.writeLog("setMusicAppPlayInfo is  null  ${volume.maxVolume}", 4)
            val musicAppPlayInfo1 = musicAppPlayInfo

            // A volume change is merged into info that is still pending.
            if (musicAppPlayInfo1 != null) {
                musicAppPlayInfo1.maxVolume = volume.maxVolume
                musicAppPlayInfo1.currentVolume = volume.currentVolume

                if (!initialized) {
                    sendPendingMusicInfo()
                }
            } else {

                // Once the pending info has been sent and cleared, the last sent info is reused
                // with the new volume and queued again. If nothing was ever sent, the volume is
                // dropped.
                cachedPlayInfo?.let {
                    it.maxVolume = volume.maxVolume
                    cachedPlayInfo?.currentVolume = volume.currentVolume
                    musicAppPlayInfo = cachedPlayInfo

                    if (!initialized) {
                        sendPendingMusicInfo()
                    }
                }

            }

        }

        if (info != null) {
            val vinfo = if (volume == null) {
                // With no volume given, the current and maximum music-stream volume are read from
                // the system AudioManager.
                val audioManager = AppGlobals.getApp()?.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                val volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
                val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
                VolumeInfo(volume, volume, maxVolume, 0)
            } else {
                volume
            }
            // The watch codes are 2 for paused and 3 for playing.
            val playState = if (!info.isPlaying) {
                2
            } else {
                3
            }
            musicAppPlayInfo = MusicAppPlayInfo().apply {
                songName = info.title
                singerName = info.artist
                this.playState = playState
                maxVolume = vinfo.maxVolume
                currentVolume = vinfo.currentVolume
            }

            if (!initialized) {
                sendPendingMusicInfo()
                return
            }

            LogExporter.writeLog("setMusicAppPlayInfo 拦截", 4)
        }
    }


}
