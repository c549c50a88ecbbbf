/*
 * Home screen view model that builds the ordered list of home widgets, tracks the watch connection
 * and uploads synced health data to the server. Each WidgetType has a registered loader.
 * buildWidgetList decides which types appear and in what order, and refreshWidgets wraps each
 * loader's LiveData for the UI. A collector on the connection state flow opens the refresh
 * indicator and restarts a 60 second timeout. That timeout and onDeviceResponse share
 * refreshTimeoutJob so that only one is pending. When a data read (stateCode13) is directly
 * followed by completion (stateCode14), uploadTask is posted 3 s later; uploadWatchData2Service
 * then asks the server for per-type cutoff times, reads newer local records and uploads them in
 * one request.
 */
package com.caldatro.module_home.homeV2

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import androidx.collection.ArrayMap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.TimeUtils
import com.caldatro.AppDatabase
import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.db.HealthDataFetcher
import com.caldatro.haylou.db.DeviceSyncDataManager
import com.caldatro.haylou.db.HealthDbHelper
import com.caldatro.haylou.db.datahelper.FcDataHelper
import com.caldatro.haylou.db.datahelper.WechatStepSync
import com.caldatro.haylou.event.HealthEmptyEvent
import com.caldatro.haylou.event.UnitChangeEvent
import com.caldatro.haylou.ext.getWatchControlHelper
import com.caldatro.haylou.ext.isWatchConnectionReady as isDeviceConnected
import com.caldatro.haylou.manager.DeviceModelHelper
import com.caldatro.haylou.manager.StepInfoProvider
import com.caldatro.haylou.service.watch.BleStateCodes
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.haylou.utils.DateUtils2
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.ktx.DateTimeUtils
import com.caldatro.lib_common.ktx.lastValue
import com.caldatro.lib_common.utils.AppConfig
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.lib_room.table.BoundedDeviceTable
import com.caldatro.lib_room.table.Spo2Table
import com.caldatro.lib_room.table.StepDataTable
import com.caldatro.lib_room.table.StressTable
import com.caldatro.module_device.util.ext.CommonUtils
import com.caldatro.module_home.bean.DeviceResponseDate
import com.caldatro.module_home.bean.HomeEvent
import com.caldatro.module_home.bean.HrvDBItem
import com.caldatro.module_home.bean.MaxMetUploadBean
import com.caldatro.module_home.bean.UploadDataBean
import com.caldatro.module_home.bean.UploadHrvBean
import com.caldatro.module_home.bean.UploadPaiBean
import com.caldatro.module_home.homeV2.dataloader.ConsumeDataLoader
import com.caldatro.module_home.homeV2.dataloader.DailyActivitiesDataLoader
import com.caldatro.module_home.homeV2.dataloader.EditDataLoader
import com.caldatro.module_home.homeV2.dataloader.HeartWidgetDataLoader
import com.caldatro.module_home.homeV2.dataloader.HrvDataLoader
import com.caldatro.module_home.homeV2.dataloader.PaiWidgetDataLoader
import com.caldatro.module_home.homeV2.dataloader.SleepWidgetDataLoader
import com.caldatro.module_home.homeV2.dataloader.Spo2WidgetDataLoader
import com.caldatro.module_home.homeV2.dataloader.SportRecordWidgetDataLoader
import com.caldatro.module_home.homeV2.dataloader.StepWidgetLoader
import com.caldatro.module_home.homeV2.dataloader.StressWidgetDataLoader
import com.caldatro.module_home.homeV2.dataloader.Vo2MaxDataLoader
import com.caldatro.module_home.homeV2.dataloader.WeightWidgetDataLoader
import com.caldatro.module_home.homeV2.dataloader.WomanWidgetLoader
import com.caldatro.module_home.homeV2.widget.WidgetData
import com.caldatro.module_home.homeV2.widget.WidgetType
import com.caldatro.module_home.homeV2.widget.WidgetsLoader
import com.caldatro.module_home.repository.HomeRepository
import com.caldatro.module_home.v2.edit.EditCardActivity
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.base.BaseViewModel
import com.brarivia.protocol.haylou.common.HealthDataType
import dispatchers.AppCoroutinesDispatchers
import logging.LogWriter
import okhttp3.internal.toHexString
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import app.device.AppRegistry
import app.device.EphemerisManager
import service.SportProvider
import timing.TimeHelper
import app.util2.UploadBeanMapper
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import kotlin.time.Duration.Companion.milliseconds

/**
 * Must be cleared through onCleared, which unregisters from EventBus and releases every loader;
 * loaders are unusable after that.
 */
class HomeViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Holds at most one pending refresh timeout: startRefreshTimeout replaces it, and
     * onDeviceResponse cancels and nulls it.
     */
    private var refreshTimeoutJob: Job? = null

    /**
     * 同步设备数据成功的时间
     */
    val syncSuccessDate = MutableLiveData<Date>()

    /**
     * 记录健康数据返回
     */
    val deviceResponse = MutableLiveData<DeviceResponseDate>()
    /**
     * Main-thread handler used to debounce uploadTask: removeCallbacks before postDelayed
     * collapses several completions within 3 s into one upload.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Written with postValue from the IO coroutine in refreshWidgets, so observers see the list
     * only after the main thread processes the post.
     */
    private val _widgets = MutableLiveData<List<WidgetData<*>>>()
    val widgets: LiveData<List<WidgetData<*>>> = _widgets

    /**
     * First bound device whose type is 3, or null when none is bound; updated by the database
     * collector in init.
     */
    val weightDevice = MutableStateFlow<BoundedDeviceTable?>(null)

    /**
     * Created with default capacity, so a trySend only succeeds when a collector is already
     * waiting to receive; the results of trySend are not checked anywhere here.
     */
    private val eventChannel = Channel<HomeEvent>()
    /**
     * receiveAsFlow hands each event to a single collector, not to every collector.
     */
    val events = eventChannel.receiveAsFlow()

    /**
     * Maps each WidgetType to its loader; refreshWidgets, loadAllData and onCleared all read its
     * loaders map.
     */
    internal val widgetsLoader =
        WidgetsLoader(AppCoroutinesDispatchers())

    /**
     * Runs before the properties declared below this block are initialized, because Kotlin runs
     * property initializers and init blocks in declaration order.
     */
    init {
        EventBus.getDefault().register(this)

        // Registration order does not decide display order; buildWidgetList does, and a type with
        // no loader here is silently skipped by refreshWidgets.
        widgetsLoader.registerLoader(WidgetType.DAILY_ACTIVITIES, DailyActivitiesDataLoader())
        widgetsLoader.registerLoader(WidgetType.SLEEP, SleepWidgetDataLoader())
        widgetsLoader.registerLoader(WidgetType.SPORT_RECORD, SportRecordWidgetDataLoader())
        widgetsLoader.registerLoader(WidgetType.STEP, StepWidgetLoader())
        widgetsLoader.registerLoader(WidgetType.CONSUME, ConsumeDataLoader())
        widgetsLoader.registerLoader(WidgetType.SPO2, Spo2WidgetDataLoader())
        widgetsLoader.registerLoader(WidgetType.HEART, HeartWidgetDataLoader())
        widgetsLoader.registerLoader(WidgetType.WOMAN, WomanWidgetLoader())
        widgetsLoader.registerLoader(WidgetType.STRESS, StressWidgetDataLoader())
        widgetsLoader.registerLoader(WidgetType.WEIGHT, WeightWidgetDataLoader())
        widgetsLoader.registerLoader(WidgetType.MAX_MET, Vo2MaxDataLoader())
        widgetsLoader.registerLoader(WidgetType.HRV, HrvDataLoader())
        widgetsLoader.registerLoader(WidgetType.PAI, PaiWidgetDataLoader())
        widgetsLoader.registerLoader(WidgetType.EDIT, EditDataLoader())

        //连接状态监测
        launchUI {
            // States arrive as Ints; the log shows them in hex together with their WatchBleState
            // name.
            WatchDataHelper.connectStateObserver.collect {
                val state = it.toString(16)
                LogWriter.log("HomeViewModel", "initBleStateObserver, state is $state ${com.brarivia.protocol.base.WatchBleState.fromValue(it)}")
                when (it) {
                    // No action, but lastConnectState is still updated below, which stops a
                    // following stateCode14 from scheduling an upload.
                    BleStateCodes.stateCode2 -> {

                    }

                    // States 3, 4 and 13 each restart the 60 s window, so the timeout fires 60 s
                    // after the last of them unless onDeviceResponse arrives first.
                    BleStateCodes.stateCode3 -> {
                        startRefreshTimeout()
                        eventChannel.trySend(HomeEvent.OpenRefreshState(it))
                    }

                    BleStateCodes.stateCode4 -> {
                        startRefreshTimeout()
                        eventChannel.trySend(HomeEvent.OpenRefreshState(it))
                    }

                    BleStateCodes.stateCode13 -> {//开始读取设备数据
                        startRefreshTimeout()
                        eventChannel.trySend(HomeEvent.OpenRefreshState(it))
                    }

                    // Completion of a watch data read: marks the first_register flag once, then
                    // decides whether to upload.
                    BleStateCodes.stateCode14 -> {//手表数据同步完成
                        LogWriter.writeLogLocal(tag, "数据读取完成")
                        val isUser = CommonUtils.getBoolean("first_register", false)
                        if (!isUser) {
                            LogUtil.info(tag, "首次注册账号并绑定设备")
                            //标记为首次注册
                            CommonUtils.putValue("first_register", true)
                        }

                        // Uploads only when the previous state was stateCode13. For example, 13
                        // then 14 schedules the upload, while 14 repeated or 4 then 14 only writes
                        // a log line.
                        if (lastConnectState == BleStateCodes.stateCode13) {
                            handler.removeCallbacks(uploadTask)
                            handler.postDelayed(uploadTask, 3000)
                        } else {
                            LogWriter.writeLogLocal(tag, "Do not upload health data, the last status is ${lastConnectState.toHexString()} ")
                        }
                    }
                }
                // Assigned after the when so the check on stateCode14 above sees the state that
                // preceded it.
                lastConnectState = it
            }
        }

        //监听已绑定设备，取出类型为 3 的设备
        viewModelScope.launch {
            // The flow re-emits whenever the bound device table changes; each emission updates
            // weightDevice and rebuilds the widget list.
            AppDatabase.getDb().boundedDeviceDao().getAllFlow()
                .collect { items ->
                    weightDevice.value = items.firstOrNull { it.type == 3 }
                    refreshWidgets()
                }
        }
    }

    //小组件排列顺序
    private var widgetOrder = ArrayList<WidgetType>()

    /**
     * Starts at stateCode2, so a stateCode14 arriving as the very first state does not trigger an
     * upload.
     */
    private var lastConnectState: Int = BleStateCodes.stateCode2

    /**
     * HomeRepository is created on first use by uploadWatchData2Service.
     */
    private val repository = lazy { HomeRepository() }

    //用于定时上传手表的数据到运动后台
    val uploadTask = WatchDataUploadTask(this)

    /**
     * Produces DAILY_ACTIVITIES and SPORT_RECORD first, then the saved home card ids in order, or
     * the visible half of the default cards when none are saved, and EDIT last. Ids with no
     * matching homeId are logged and dropped, and duplicates are dropped. For example, if the
     * saved ids are [7, 7, 99] and only 7 matches a type T, the result is [DAILY_ACTIVITIES,
     * SPORT_RECORD, T, EDIT].
     */
    private fun buildWidgetList(): ArrayList<WidgetType> {
        val list = ArrayList<WidgetType>()
        list.add(WidgetType.DAILY_ACTIVITIES)
        list.add(WidgetType.SPORT_RECORD)
        val context = HyApplication.getContext()
        val allCards = EditCardActivity.buildDefaultCardList(context)
        val homeIds = EditCardActivity.loadSavedHomeCardIds() ?: EditCardActivity.splitCardIdsByVisibility(allCards).first
        for (homeId in homeIds) {
            val id = homeId.toInt()
            val type = WidgetType.entries.firstOrNull { it.homeId == id }
            if (type == null) {
                LogUtil.debug("sinyi", "homeId $id not find")
            }
            // The contains check also keeps DAILY_ACTIVITIES or SPORT_RECORD from appearing twice
            // if their homeId is in the saved list.
            if (type != null && !list.contains(type)) {
                list.add(type)
            }
        }
        list.add(WidgetType.EDIT)
        return list
    }

    /**
     * Uses setValue on syncSuccessDate, so callers must be on the main thread; every caller here
     * runs in viewModelScope, which runs on the main thread by default.
     */
    fun onDeviceResponse(dateBean: DeviceResponseDate) {
        if (dateBean.isSuccess) {
            syncSuccessDate.value = Date()
        }
        // When the timeout job itself calls this, cancel marks its own coroutine cancelled, but no
        // suspension follows, so postValue below still runs.
        runCatching {
            refreshTimeoutJob?.cancel()
            refreshTimeoutJob = null
        }
        // The response is posted on every call, success or failure, and is what ends the refresh
        // state in the UI.
        deviceResponse.postValue(dateBean)
    }

    /**
     * Rebuilds only the widget list and its LiveData wrappers on IO; loading the data is a
     * separate step done by loadWidgetsData.
     */
    fun refreshWidgets() {

        viewModelScope.launch(Dispatchers.IO) {

            val currentList = buildWidgetList()

            // Recorded so that refreshWidgetByConfig can compare the saved configuration against
            // the list that is currently shown.
            widgetOrder = currentList
            val wList = ArrayList<WidgetData<*>>()
            for (type in currentList) {
                val loader = widgetsLoader.loaders[type] ?: continue
                wList.add(WidgetData(type, loader.getLiveData(), loader.spanSize))
            }
            _widgets.postValue(wList)
        }
    }

    /**
     * Does nothing until refreshWidgets has posted a list, because widgets.value is null before
     * then.
     */
    fun loadWidgetsData() {
        widgets.value?.let { list ->
            val types = list.map { it.widgetType }
            loadAllData(types)
        }
    }

    private fun loadAllData(types: List<WidgetType>) {
        val scope = viewModelScope
        for (type in types) {
            // Each loader's reloadThrottled decides whether it actually reloads; loaders for types
            // that are not shown are not asked.
            widgetsLoader.loaders[type]?.reloadThrottled(scope, Dispatchers.IO)
        }
    }

    /**
     * On expiry it reports DeviceResponseDate(false, false), the same failure report used when a
     * refresh cannot start.
     */
    fun startRefreshTimeout() {
        refreshTimeoutJob?.cancel()
        refreshTimeoutJob = viewModelScope.launch {
            delay(60000.milliseconds)
            val dateBean = DeviceResponseDate(false, false)
            onDeviceResponse(dateBean)
        }
    }

    /**
     * Loaders are released and the map is cleared after unregistering, so no late event can reach
     * a released loader.
     */
    override fun onCleared() {
        super.onCleared()
        EventBus.getDefault().unregister(this)
        val loaders = widgetsLoader.loaders
        for ((_, loader) in loaders) {
            loader.release()
        }
        loaders.clear()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvenUnitChangeEvent(event: UnitChangeEvent) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventHealthEmptyEvent(event: HealthEmptyEvent) {
    }

    /**
     * Compares only the counts. A saved configuration that reorders or swaps cards while keeping
     * the same number, such as [A, B] against [B, A], leaves the current list in place.
     */
    fun refreshWidgetByConfig() {
        viewModelScope.launch {
            val currentList = buildWidgetList()
            if (widgetOrder.size != currentList.size) {
                // 重新加载小部件
                refreshWidgets()
            }
        }
    }

    /**
     * Passes the currently shown types to widgetsLoader.refreshTime; does nothing before a list is
     * posted.
     */
    fun refreshWidgetTime() {
        viewModelScope.launch {
            widgets.value?.let { list ->
                val types = list.map { it.widgetType }
                widgetsLoader.refreshTime(types)
            }
        }
    }

    fun startRefresh() {
        viewModelScope.launch {
            WechatStepSync.syncStepDataToWechat()
            // Reads the latest emitted connection state instead of waiting for a new one.
            val state = WatchDataHelper.connectStateObserver.lastValue()
            // These range checks depend on the numeric order of the BleStateCodes. At or above
            // stateCode14 means the sync has finished; CONNECTED through stateCode13 means
            // data is still being read.
            if (state >= BleStateCodes.stateCode14) {
                // Time sync runs in its own IO coroutine with errors swallowed, so it never delays
                // or fails the refresh below.
                viewModelScope.launch(Dispatchers.IO) {
                    getWatchControlHelper()?.syncCurrentTime()
                        ?.catch { }
                        ?.collect { }
                }
                // For the models checked below, lastTime is 0, so the difference is always far
                // above 60 s and every pull does a full sync.
                val lastPullTime = CommonUtils.getLong("pull_down_millisecond")
                val lastTime =
                    if (DeviceModelHelper.isR001Group() || DeviceModelHelper.isCustomModel() || CommonUtil.isLs24Watch()) {
                        0L
                    } else {
                        lastPullTime
                    }
                // Math.abs makes a clock that was set back count as elapsed time as well.
                val currentTimeMillis = System.currentTimeMillis()
                // 距上次下拉刷新不足一分钟时不重新请求全部数据
                if (Math.abs(currentTimeMillis - lastTime) < 60000L) {
                    // Pull within 60 s: if disconnected, report failure; if connected and today's
                    // steps are 0, request only step history; otherwise nothing is requested.
                    if (!isDeviceConnected()) {
                        onDeviceResponse(DeviceResponseDate(false, false, getString(R.string.device_not_connect)))
                    } else if (StepInfoProvider.getTodayStepInfo().stepValue == 0) {
                        DeviceSyncDataManager.requestHistory<Any?>(HealthDataType.STEP, 0L)
                    }
                } else {
                    // Stored before the connection check, so a pull made while disconnected also
                    // starts a new 60 s window. For example, a pull at 10:00:00 followed by one at
                    // 10:00:40 takes the short path.
                    CommonUtils.putValue("pull_down_millisecond", currentTimeMillis)
                    if (!isDeviceConnected()) {
                        onDeviceResponse(DeviceResponseDate(false, false, getString(R.string.device_not_connect)))
                    } else {
                        requestData4Device()
                    }
                }
                // These steps run after either branch above, whatever the throttle decided.
                if (CommonUtil.isLs24Watch()) {
                    FcDataHelper.unsyncedData = false
                }
                if (CommonUtil.getR001Compatible()) {
                    AppRegistry.getService(SportProvider::class.java)?.syncSportData()
                }
                if (DeviceModelHelper.isExtendedFeatureModel()) {
                    AppRegistry.getService(SportProvider::class.java)?.syncSportData()
                }
                HealthDataFetcher.dataHelper?.onStartSync()
            } else if (state >= BleStateCodes.CONNECTED && state <= BleStateCodes.stateCode13) {
                LogUtil.info(tag, "Refresh CONNECTED_READING_DATA")
            } else {
                Log.d("sinyi", "Refresh current watchConnectState ${state.toHexString()} ")
                // OpenBle is offered only when a device address is known; a failure response is
                // sent in both cases.
                if (WatchDataHelper.curDeviceAddressObServer.value.isNotEmpty()) {
                    eventChannel.trySend(HomeEvent.OpenBle)
                }
                onDeviceResponse(DeviceResponseDate(false, false))
            }
        }
    }

    /**
     * Full device sync runs on IO without waiting; its outcome is expected to come back through
     * the connection state flow.
     */
    private fun requestData4Device() {
        viewModelScope.launch(Dispatchers.IO) {
            DeviceSyncDataManager.syncDeviceAllData()
        }
    }

    fun uploadWatchData2Service(objectMap: ArrayMap<String, Any>) {
        viewModelScope.launch {
            val api = repository.value

            // The server returns the latest uploaded record time per data type; a null result
            // stops here without calling onUploadFinished.
            val timestamps = api.getUploadTimestamp(objectMap).data ?: return@launch
            LogWriter.log("SportDataHelper", "健康数据上传 时间戳: $timestamps")

            // Cutoffs are in seconds; HRV and PAI are converted back to milliseconds before their
            // date-range queries.
            val msPerSecond = 1000L
            var sleepTime = DateUtils2.getSleepStartDate().time / msPerSecond
            var stepTime = TimeHelper.dayStart(msPerSecond)
            var heartTime = TimeHelper.dayStart(msPerSecond)
            var spo2Time = TimeHelper.dayStart(msPerSecond)
            var pressureTime = TimeHelper.dayStart(msPerSecond)
            var hrvTime = TimeHelper.dayStart(msPerSecond)
            var paiTime = TimeHelper.dayStart(msPerSecond)
            // A recordTime of 0 falls back to the start of the day. For SLEEP this replaces the
            // sleep start date default; HRV and VITALITY_INDEX keep their default, which is also
            // the start of the day. Types not listed are ignored.
            for (bean in timestamps) {
                when (bean.dataType) {
                    "PRESSURE" -> pressureTime =
                        if (bean.recordTime == 0L) TimeHelper.dayStart(msPerSecond) else bean.recordTime

                    "HRM" -> heartTime =
                        if (bean.recordTime == 0L) TimeHelper.dayStart(msPerSecond) else bean.recordTime

                    "HRV" -> if (bean.recordTime != 0L) {
                        hrvTime = bean.recordTime
                    }

                    "SPO2" -> spo2Time =
                        if (bean.recordTime == 0L) TimeHelper.dayStart(msPerSecond) else bean.recordTime

                    "STEP" -> stepTime =
                        if (bean.recordTime == 0L) TimeHelper.dayStart(msPerSecond) else bean.recordTime

                    "SLEEP" -> sleepTime =
                        if (bean.recordTime == 0L) TimeHelper.dayStart(msPerSecond) else bean.recordTime

                    "VITALITY_INDEX" -> if (bean.recordTime != 0L) {
                        paiTime = bean.recordTime
                    }
                }
            }

            // Step, heart, SpO2, pressure and sleep use the second-based cutoffs directly. The
            // pressure list comes from the temperature query, filtered to StressTable rows.
            val sleepList = HealthDbHelper.getSleepRecordsSince(sleepTime)
            val stepList = HealthDbHelper.getStepRecordsSince(stepTime).orEmpty().filterIsInstance<StepDataTable>()
            val heartList = HealthDbHelper.getHeartRateRecordsSince(heartTime).filterNotNull()
            val spo2List = HealthDbHelper.getOxygenRecordsSince(spo2Time).filterIsInstance<Spo2Table>()
            val pressureList = HealthDbHelper.getTemperatureRecordsSince(pressureTime).filterIsInstance<StressTable>()
            // VO2 max is selected by its not-uploaded flag instead of a time cutoff, which is why
            // it is marked uploaded after success.
            val maxMetList = AppDatabase.getDb().vo2MaxDao().getNotUploadData()
            // For example, hrvTime 1700000000 becomes 1700000000000 ms; the range ends at the end
            // of today.
            val hrvStart = TimeUtils.millis2Date(hrvTime * msPerSecond)
            val hrvEnd = DateUtils2.getDayEnd(System.currentTimeMillis())
            val hrvList = AppDatabase.getDb().hrvDao()
                .getAllStartTime2EndTime(hrvStart.time, hrvEnd.time)
            val paiStart = TimeUtils.millis2Date(paiTime * msPerSecond)
            val paiEnd = DateUtils2.getDayEnd(System.currentTimeMillis())
            val paiList = AppDatabase.getDb().vitalityIndexDao()
                .getAllStartTime2EndTime(paiStart.time, paiEnd.time)

            // When nothing is new, the sport provider is still told that the upload finished, so
            // it does not wait.
            if (stepList.isEmpty() && heartList.isNullOrEmpty() && spo2List.isEmpty() && sleepList.isEmpty()
                && pressureList.isEmpty() && maxMetList.isNullOrEmpty() && hrvList.isEmpty() && paiList.isEmpty()
            ) {
                AppRegistry.getService(SportProvider::class.java)
                    ?.onUploadFinished("uploadWatchData2Service 1")
                return@launch
            }

            // Only non-empty categories are added, keyed with the same type names the timestamp
            // response uses, plus MAX_MET.
            val dataList = ArrayList<UploadDataBean>()
            if (stepList.isNotEmpty()) {
                dataList.add(UploadDataBean("STEP", UploadBeanMapper.toStepBeans(stepList)))
            }
            if (!heartList.isNullOrEmpty()) {
                dataList.add(UploadDataBean("HRM", UploadBeanMapper.toHeartRateBeans(heartList)))
            }
            if (spo2List.isNotEmpty()) {
                dataList.add(UploadDataBean("SPO2", UploadBeanMapper.toSpo2Beans(spo2List)))
            }
            if (sleepList.isNotEmpty()) {
                dataList.add(UploadDataBean("SLEEP", UploadBeanMapper.toSleepBeans(sleepList)))
            }
            if (pressureList.isNotEmpty()) {
                dataList.add(UploadDataBean("PRESSURE", UploadBeanMapper.toStressBeans(pressureList)))
            }
            if (!maxMetList.isNullOrEmpty()) {
                val maxMetUpload = maxMetList.map {
                    // A missing recordDate is sent as time 0.
                    MaxMetUploadBean(it.maxMet, (it.recordDate?.time ?: 0L) / msPerSecond)
                }
                dataList.add(UploadDataBean("MAX_MET", maxMetUpload))
            }
            if (hrvList.isNotEmpty()) {
                val hrvUpload = ArrayList<UploadHrvBean>()
                for (table in hrvList) {
                    // Tables with no HRV points are skipped, but the HRV entry is still added even
                    // if every table was skipped.
                    if (!table.hrvList.isNullOrEmpty()) {
                        // Each record is keyed by the start of its day in seconds.
                        val recordTime = DateTimeUtils.toDayStart(table.recordTime.time) / msPerSecond
                        val items = table.hrvList?.map { HrvDBItem(it.hrv, it.min, it.hour) }?.toMutableList() ?: mutableListOf()
                        hrvUpload.add(
                            UploadHrvBean(
                                recordTime, table.startTime, table.endTime, items,
                                table.avgHrv, table.maxHrv, table.minHrv
                            )
                        )
                    }
                }
                dataList.add(UploadDataBean("HRV", hrvUpload))
            }
            if (paiList.isNotEmpty()) {
                val paiUpload = ArrayList<UploadPaiBean>()
                for (table in paiList) {
                    val recordTime = DateTimeUtils.toDayStart(table.recordTime.time) / msPerSecond
                    paiUpload.add(UploadPaiBean(recordTime, table.lowPai, table.mediumPai, table.highPai))
                }
                dataList.add(UploadDataBean("VITALITY_INDEX", paiUpload))
            }

            val map = HashMap<String, Any>()
            // 调试或开启网络日志时优先使用测试设备 id
            val deviceId: String
            // In release builds without network logging, the real device id is used; otherwise a
            // non-empty saved testDeviceId takes priority.
            if (!AppConfig.isDebug && !CommonUtils.mmkv.decodeBool("net_http_log", false)) {
                deviceId = CommonUtil.getDeviceTypePidMac()
            } else {
                val testDeviceId = CommonUtils.mmkv.decodeString("testDeviceId", "")
                deviceId = if (!TextUtils.isEmpty(testDeviceId)) {
                    testDeviceId ?: CommonUtil.getDeviceTypePidMac()
                } else {
                    CommonUtil.getDeviceTypePidMac()
                }
            }
            map["deviceId"] = deviceId
            // The device module's provider (DeviceProviderImpl): the bound watch's model name and its code.
            val deviceService = AppRegistry.getService(EphemerisManager::class.java)
            map["deviceModel"] = if (deviceService != null) deviceService.getLocale() else ""
            val deviceService1 = AppRegistry.getService(EphemerisManager::class.java)
            map["deviceCode"] = deviceService1?.getVersion() ?: ""
            map["datalist"] = dataList

            val sportService = AppRegistry.getService(SportProvider::class.java)
            LogWriter.log("SportDataHelper", "健康数据上传 运动模块上传状态 ${sportService?.isUploading()}")
            // The uploading flag brackets the request; finally clears it even if uploadWatchData
            // throws, but in that case the exception leaves before onUploadFinished.
            AppRegistry.getService(SportProvider::class.java)?.setUploading(true)
            try {
                val response = api.uploadWatchData(map)
                LogWriter.log("SportDataHelper", "健康数据上传状态 " + com.google.gson.Gson().toJson(response))
                // Error code -8 is treated like success. Only VO2 max and sleep rows are marked
                // uploaded; the other types rely on the server's timestamps for the next round.
                if (response.isSuccess || response.errorCode == -8) {
                    if (!maxMetList.isNullOrEmpty()) {
                        HealthDbHelper.markVo2MaxDataUploaded(maxMetList.toMutableList())
                    }
                    if (sleepList.isNotEmpty()) {
                        HealthDbHelper.markSleepDataUploaded(sleepList)
                    }
                }
            } finally {
                AppRegistry.getService(SportProvider::class.java)?.setUploading(false)
            }
            AppRegistry.getService(SportProvider::class.java)
                ?.onUploadFinished("uploadWatchData2Service 2")
        }
    }
}
