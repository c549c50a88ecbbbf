/*
 * Backs the home screen: it holds LiveData for live heart, SpO2, stress and step readings, and
 * builds the ordered list of home cards from Room tables, user goals and those cached readings.
 * Construction registers with EventBus and fills cardListLiveData at once by calling
 * buildHomeCards, so the card builders run database queries on the calling thread; onCleared
 * unregisters. The inner listener writes watch callbacks into the reading LiveData, and several
 * card builders later read those values back, so a card shows whatever reading was last delivered.
 * Sync requests go to the device only when a watch is connected. Uploads fetch per-type server
 * timestamps, send newer local records in one map, mark sleep and VO2 max rows uploaded on success
 * or code -8, then send pending health analysis rows.
 */
package com.caldatro.module_home.viewmodel

import com.caldatro.lib_common.ktx.shanghaiDayAtLocalMidnight
import com.caldatro.lib_common.ktx.subtractLocalOffset
import com.caldatro.lib_common.ktx.toUtc8Millis
import android.app.Application
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.collection.arrayMapOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.caldatro.AppDatabase
import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.event.HealthEmptyEvent
import com.caldatro.haylou.ext.isWatchConnectionReady as isDeviceConnected
import com.caldatro.haylou.db.DeviceSyncDataManager.syncDeviceAllData as requestHealthData
import com.caldatro.haylou.db.HealthDbHelper
import com.caldatro.haylou.manager.DeviceModelHelper
import com.caldatro.haylou.manager.StepInfoProvider
import com.caldatro.haylou.manager.UserSessionManager
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.haylou.utils.DateUtils2
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.module_device.impl.WeatherDataHelper
import com.caldatro.lib_common.net.CommonRepository
import com.caldatro.lib_common.ktx.DateTimeUtils
import com.caldatro.lib_common.utils.AppConfig
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.lib_room.table.BoundedDeviceTable
import com.caldatro.lib_room.table.SpO2Item
import com.caldatro.lib_service.bean.SportRecordTotal
import com.caldatro.lib_service.bean.SportRecordUiModel
import com.caldatro.module_device.util.ext.mmkv
import com.caldatro.module_home.bean.CalorieHomeInfo
import com.caldatro.module_home.bean.DeviceItemMultipleEntity
import com.caldatro.module_home.bean.DeviceResponseDate
import com.caldatro.module_home.bean.EditCardHome
import com.caldatro.module_home.bean.HeartInfo
import com.caldatro.module_home.bean.MaxMetUploadBean
import com.caldatro.module_home.bean.ProviderMultiEntity
import com.caldatro.module_home.bean.ProviderMultiEntity.MultiType
import com.caldatro.module_home.bean.Spo2HomeInfo
import com.caldatro.module_home.bean.StepHomeInfo
import com.caldatro.module_home.bean.StressHomeInfo
import com.caldatro.module_home.bean.TodayStepHomeInfo
import com.caldatro.module_home.bean.UploadDataBean
import com.caldatro.module_home.bean.toUploadHealthAnalysisBean
import com.caldatro.module_home.manager.PredictionManger
import com.caldatro.module_home.repository.HomeRepository
import com.caldatro.module_home.repository.Vo2MaxRepository
import com.caldatro.module_home.view.activity.EditCardActivity
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.base.BaseViewModel
import com.brarivia.lib_base.entity.ApiSuccessResponse
import com.brarivia.lib_base.ext.formatMillis
import com.brarivia.lib_base.observer.StateLiveData
import com.brarivia.lib_base.utils.AppGlobals
import com.brarivia.protocol.data.bean.RealHeart
import com.brarivia.protocol.data.bean.RealStepData
import com.brarivia.protocol.data.bean.RealSpo2
import com.brarivia.protocol.data.bean.RealStress
import app.util2.UploadBeanMapper
import logger.Logger
import rf.LogExporter
import app.prefs.PrefsHelper
import receiver.WatchDataReceiver
import service.DeviceProvider
import app.device.AppRegistry
import service.SportProvider
import timing.TimeHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.time.LocalDate
import java.time.ZoneId
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 首页 ViewModel
 */
class HomeViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Epoch millis of a measured heart reading, refreshed only when at least 10 minutes have
     * passed since the stored value; it starts at 0, so the first measured reading sets it.
     */
    var lastHeartTime = 0L

    /**
     * Created on first use and shared by getUploadTimestamp, uploadWatchData and
     * collectHealthAnalysisData in the upload methods below.
     */
    private val healthRepository: HomeRepository by lazy {
        HomeRepository()
    }

    /** The banner request's repository, read by GetBannerTask. */
    internal val lazyInstance = lazy { CommonRepository() }

    private val sportService by lazy {
        AppRegistry.getService(SportProvider::class.java)
    }

    /**
     * 设备响应数据
     */
    val deviceResponseLiveData = MutableLiveData<DeviceResponseDate>()

    /**
     * 心率数据
     */
    val heartLiveData = MutableLiveData<RealHeart>()

    /**
     * 血氧数据
     */
    val spo2LiveData = MutableLiveData<Pair<Int, Date>>()

    /**
     * 压力数据
     */
    val stressLiveData = MutableLiveData<Pair<Int, Date>>()

    /**
     * 实时步数
     */
    val stepLiveData = MutableLiveData<RealStepData>()

    /**
     * 卡片列表
     */
    val cardListLiveData = MutableLiveData<ArrayList<ProviderMultiEntity>>()

    /**
     * 最后请求时间
     */
    val lastRequestTime = MutableLiveData<Date>()

    val loadingLiveData = MutableLiveData<Boolean>()

    /**
     * 运动记录总览
     */
    val sportRecordTotalLiveData = MutableLiveData<SportRecordTotal>()

    /**
     * 运动记录列表
     */
    val sportRecordListLiveData = StateLiveData<MutableList<SportRecordUiModel>>()

    /**
     * 最近一次睡眠
     */
    val sleepLiveData = AppDatabase.getInstance().sleepDataDao().getSleepLatestLiveData(1)

    /**
     * 天气城市
     */
    val cityName = MutableLiveData<String?>()

    /** Nothing in the tree posts a temperature reading; the home page observes it. */
    val temperatureLiveData = MutableLiveData<Pair<Int, Date>>()

    /** Nothing in the tree posts banner visibility; the home page observes it. */
    val bannerVisible = MutableLiveData<Boolean>()

    /**
     * 心率、血氧、压力数据监听
     */
    val heartSpo2StressListener by lazy {
        // Created on first access, one per ViewModel; because it is an inner class its callbacks
        // write straight into this ViewModel's LiveData fields.
        HeartSpo2StressListener()
    }

    /**
     * Looked up once on first access; requestData4Device calls it with ?. so a missing provider
     * just skips prepareSync.
     */
    private val deviceProvider by lazy {
        AppRegistry.getService(DeviceProvider::class.java)
    }

    /**
     * Main-looper Handler; keeping uploadRunnable in a field means the same instance can be posted
     * and later passed to removeCallbacks.
     */
    val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Order matters: the rebuild through launchUI is queued first, EventBus registration lets
     * onEventHealthEmptyEvent receive events, and the direct assignment last gives
     * cardListLiveData a value as soon as the constructor returns.
     */
    init {
        LogUtils.getConfig().apply {
            // 打印边框开关
            setBorderSwitch(false)
        }
        // 初始化状态监听
        initBleStateObserver()
        // Must stay paired with the unregister in onCleared; otherwise EventBus keeps a reference
        // to the cleared ViewModel and keeps delivering events to it.
        EventBus.getDefault().register(this)

        // setValue must run on the main thread, so this ViewModel has to be constructed there;
        // buildHomeCards also runs its DAO queries here synchronously.
        cardListLiveData.value = buildHomeCards()
    }

    val uploadRunnable = Runnable {
        uploadWatchData2Service()
    }

    private fun initBleStateObserver() {
        // postValue is used because it is valid from any thread, whichever dispatcher launchUI
        // runs on.
        launchUI(block = {
            cardListLiveData.postValue(buildHomeCards())
        })
    }

    /**
     * 心率、血氧、压力数据监听内部类
     */
    inner class HeartSpo2StressListener : WatchDataReceiver() {
        /**
         * Readings of 0 or 255 are dropped, and only measurement readings are posted; for example
         * heartValue 72 with isMeasure false changes nothing.
         */
        override fun onRealHeart(isMeasure: Boolean, realHeart: RealHeart) {
            LogUtil.debug(AppGlobals.getLogTag(this), "onHeartDataChange, isMeasure: $isMeasure, data is $realHeart")
            if (realHeart.heartValue == 0 || realHeart.heartValue == 255) {
                return
            }
            if (isMeasure) {
                heartLiveData.postValue(realHeart)
                // The timestamp moves only after a 600,000 ms gap; readings at t and t + 5 minutes
                // leave it at t, and one at t + 10 minutes moves it.
                if (System.currentTimeMillis() - lastHeartTime >= TimeUnit.MINUTES.toMillis(10)) {
                    lastHeartTime = System.currentTimeMillis()
                }
            }
        }

        override fun onRealSpo2(realSpo2: RealSpo2) {
            LogUtil.debug(AppGlobals.getLogTag(this), "onSpo2DataChanged, realSpo2 is $realSpo2")
            // Every SpO2 reading is posted, zero included; recordData is multiplied by 1000 into
            // the milliseconds that Date expects.
            spo2LiveData.postValue(Pair(realSpo2.spo2Value, Date(realSpo2.recordData * 1000)))
        }

        override fun onRealStress(realStress: RealStress) {
            // Non-positive stress values are skipped, so a zero reading never replaces the last
            // posted value.
            if (realStress.value > 0) {
                stressLiveData.postValue(Pair(realStress.value, Date(realStress.recordData * 1000)))
            }
        }

        override fun onRealStepData(stepData: RealStepData) {
            // Step data is forwarded unchanged; buildStepInfo and buildTodayStepInfo read
            // StepInfoProvider rather than this value.
            stepLiveData.postValue(stepData)
        }
    }

    /**
     * 注册运动数据回调
     */
    fun registerListeners() {
        // Fills the two sport LiveData fields that the sport card (id 9) in buildHomeCards reads.
        // postValue delivers later, so a card list built straight after these callbacks may still
        // see the old values.
        val sportProvider = AppRegistry.getService(SportProvider::class.java)
        sportProvider?.let { actions ->
            actions.fetchSportRecordTotal(viewModelScope) {
                sportRecordTotalLiveData.postValue(it)
            }

            actions.fetchLatestSportRecords(viewModelScope) {
                // Wrapped in ApiSuccessResponse because StateLiveData carries a state, and
                // buildHomeCards reads the list back through .data.
                sportRecordListLiveData.postValue(ApiSuccessResponse(it))
            }
        }
    }

    /**
     * Delivered on the main thread, which is why the handler can assign .value directly instead of
     * posting.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventHealthEmptyEvent(event: HealthEmptyEvent) {
        val healthDataType = event.healthDataType
        // Skipped for custom models. Codes 6, 2 and 4 clear stress, heart and SpO2 respectively,
        // and other codes are ignored; the epoch date acts as "no reading", and buildSpo2Info
        // treats any date not after today's start as no measurement.
        if (!DeviceModelHelper.isCustomModel()) {
            when (healthDataType.value) {
                6 -> stressLiveData.value = Pair(0, Date(0L))
                2 -> heartLiveData.value = RealHeart()
                4 -> spo2LiveData.value = Pair(0, Date(0L))
            }
        }
    }

    /**
     * 构建首页卡片
     */
    fun buildHomeCards(): ArrayList<ProviderMultiEntity> {
        // Cards come out in a fixed frame: device status card 12 first, step card 3 second, then
        // the configured cards in saved order, and action card 14 last.
        val homeCards = ArrayList<ProviderMultiEntity>()

        // 设备状态卡 12
        val statusCard = ProviderMultiEntity(MultiType(12, 2), "")
        val deviceTable = AppDatabase.getInstance().boundedDeviceDao().getAll()
        val deviceData = buildDeviceItems(deviceTable)
        statusCard.deviceDates = deviceData
        homeCards.add(statusCard)
        // 步数卡 3
        val stepCard = ProviderMultiEntity(MultiType(3, 2), "")
        stepCard.todayStepHomeInfo = buildTodayStepInfo()
        // The step card's calorie value is copied from today's step info, and the stand value and
        // target are fixed at 0.
        stepCard.calorieHomeInfo.calorieValue = stepCard.todayStepHomeInfo.calorieValue
        stepCard.standValue = 0
        stepCard.calorieHomeInfo.calorieTarget = UserSessionManager.getInstance().getKcalGoal()
        stepCard.standTarget = 0
        homeCards.add(stepCard)
        // 根据已保存的卡片配置构建其余数据卡片，没有保存时使用默认配置
        var cards: List<Int> = EditCardActivity.splitByWatchSupport(
            EditCardActivity.buildDefaultCards(HyApplication.getContext())
        ).first
        // A saved list replaces the defaults completely; a saved but empty list leaves only the
        // fixed cards. Without a saved entry, the first list from splitByWatchSupport of the
        // default cards is used.
        mmkv.decodeParcelable(EditCardActivity.HOME_LIST_KEY, EditCardHome::class.java)?.homeCardList?.let {
            cards = it
        }
        // Ids that no branch handles, including 3, 12 and 14, leave providerCard null and are
        // skipped at the end, so a saved list cannot duplicate the fixed cards.
        for (card in cards) {
            var providerCard: ProviderMultiEntity? = null
            when (card) {
                5 -> { // Spo2 血氧卡
                    providerCard = ProviderMultiEntity(MultiType(5, 1), "")
                    providerCard.spo2HomeInfo = buildSpo2Info()
                }

                6 -> { // 能量卡
                    providerCard = ProviderMultiEntity(MultiType(6, 1), "")
                    providerCard.calorieHomeInfo = buildCalorieInfo(null)
                }

                7 -> { // 心率卡
                    providerCard = ProviderMultiEntity(MultiType(7, 1), "")
                    providerCard.heartInfo = buildHeartInfo()
                }

                8 -> { // 睡眠卡
                    providerCard = ProviderMultiEntity(MultiType(8, 2), "")
                    // When no sleep record exists, sleepDetails keeps whatever default
                    // ProviderMultiEntity gives it.
                    val lastSleep = AppDatabase.getInstance().sleepDataDao().getSleepLatestData()
                    if (lastSleep != null) {
                        providerCard.sleepDetails = app.util2.HealthDetailsMapper.sleepToDetails(lastSleep)
                    }
                }

                9 -> { // 运动卡
                    providerCard = ProviderMultiEntity(MultiType(9, 2), "")
                    // Reads the cached sport LiveData, falling back to an empty total and an empty
                    // list; records whose isDelete is not 0 are filtered out.
                    val recordTotal = sportRecordTotalLiveData.value ?: SportRecordTotal()
                    providerCard.sportRecordTotal = recordTotal
                    val dataList = sportRecordListLiveData.value?.data ?: arrayListOf()
                    val lastList = dataList
                        .filter {
                            it.isDelete == 0
                        }
                    providerCard.sportLatestList = lastList.toMutableList()
                }

                10 -> {
                    providerCard = ProviderMultiEntity(MultiType(10, 1), "")
                    providerCard.stepHomeInfo = buildStepInfo(null)
                }

                11 -> {
                    providerCard = ProviderMultiEntity(MultiType(11, 1), "")
                    // The default weight comes from the session's userInfo when present, otherwise
                    // from PrefsHelper.
                    val defWeight = if (UserSessionManager.getInstance().userInfo == null) {
                        PrefsHelper.getWeight().toFloat()
                    } else {
                        UserSessionManager.getInstance().userInfo!!.weight.toFloat()
                    }
                    // 没有类型 3 的设备时，无记录则用默认体重
                    val mock = AppDatabase.getInstance().boundedDeviceDao().getOneByType(3).isNullOrEmpty()
                    // 体重记录转换为千克
                    val weightHomeInfo = HealthDbHelper.weightChartLiveData.value?.weightHistory?.reversed()
                        ?.map { it.weight / 1000f }?.toMutableList() ?: ArrayList<Float>()
                    // History values are divided by 1000 in reversed order (65500 becomes 65.5).
                    // An empty history with no type-3 device gives a one-item list with the
                    // default weight; an empty history with a type-3 device leaves weightDataList
                    // unset.
                    if (weightHomeInfo.size > 0) {
                        providerCard.weightDataList = weightHomeInfo
                    } else if (mock) {
                        weightHomeInfo.add(defWeight)
                        providerCard.weightDataList = weightHomeInfo
                    }
                    LogUtil.debug(tag, "首页默认体重数据" + weightHomeInfo)
                }

                13 -> { // 女性生理卡
                    providerCard = ProviderMultiEntity(MultiType(13, 1), "")
                    // Falls back to an empty list when PredictionManger has not yet produced a
                    // value.
                    val list = PredictionManger.instance.homeList.value ?: ArrayList()
                    providerCard.womanHealthDate = list
                }

                15 -> { // 压力卡
                    providerCard = ProviderMultiEntity(MultiType(15, 1), "")
                    providerCard.stressHomeInfo = buildStressInfo()
                }

                16 -> { // 最大摄氧量卡
                    providerCard = ProviderMultiEntity(MultiType(16, 1), "")
                    // 优先取最新记录。没有时再回源数据库兜底。
                    var vo2Records = Vo2MaxRepository.vo2MaxRecords.value
                    // Records already in memory are used first; the repository load runs only when
                    // they are null or empty.
                    if (vo2Records.isNullOrEmpty()) {
                        vo2Records = Vo2MaxRepository.loadLatestRecords()
                    }
                    val vo2DataList = vo2Records?.map { it.maxMet }?.toMutableList() ?: arrayListOf()
                    // The card date comes from the first record, or the epoch when there are none;
                    // maxMet values keep the record order.
                    val vo2RecordDate = vo2Records?.map { it.recordDate }?.firstOrNull()
                    Logger.info(tag, "首页最大摄氧量${vo2Records}  maxMetData:${vo2DataList}")
                    providerCard.maxMetDate = vo2RecordDate ?: Date(0)
                    providerCard.maxMetDataList = vo2DataList
                }
            }
            // Null for unhandled ids, so those ids add nothing.
            providerCard?.let {
                homeCards.add(it)
            }
        }
        // 操作卡 14
        val actionCard = ProviderMultiEntity(MultiType(14, 2), "")
        homeCards.add(actionCard)
        return homeCards
    }

    /**
     * 构建设备卡片
     */
    fun buildDeviceItems(deviceTable: List<BoundedDeviceTable>?): ArrayList<DeviceItemMultipleEntity> {
        // Only bound devices of type 2 or 3 produce items, as item types 2 and 4; other types and
        // a null or empty table give an empty list.
        val list = arrayListOf<DeviceItemMultipleEntity>()
        if (deviceTable?.isNotEmpty() == true) {
            deviceTable.forEach {
                when (it.type) {
                    2 -> {
                        val itemEntity = DeviceItemMultipleEntity(2, 1, "")
                        itemEntity.boundedDevice = it
                        list.add(itemEntity)
                    }
                    3 -> {
                        val itemEntity = DeviceItemMultipleEntity(4, 1, "")
                        itemEntity.boundedDevice = it
                        list.add(itemEntity)
                    }
                }
            }
        }
        // A single device is re-typed for a full-width layout (type 2 becomes item 1, type 3
        // becomes item 3, both spanSize 2); with two or more devices every item gets spanSize 1
        // and keeps its type.
        if (list.size == 1) {
            val device = list[0]
            when (list[0].boundedDevice?.type) {
                2 -> {
                    device.itemType = 1
                    device.spanSize = 2
                }
                3 -> {
                    device.itemType = 3
                    device.spanSize = 2
                }
            }
        } else if (list.size > 1) {
            list.forEach {
                it.spanSize = 1
            }
        }

        return list
    }

    /**
     * 构建心率数据
     */
    fun buildHeartInfo(): HeartInfo {
        // 查询今天的心率数据
        val heartRateDataTable =
            AppDatabase.getInstance().heartRateDataDao().getHeartLatestAvgGe0Desc()
        // Null when the query finds no row or the row has no items; that case yields zero values
        // and an epoch date.
        val values = heartRateDataTable?.items

        val heartInfo = HeartInfo()
        LogUtil.debug(tag, "getHeartAllDate heartRateDataTable $heartRateDataTable")

        //测量值
        val value = heartLiveData.value
        if (values == null) {
            heartInfo.heartDate = Date(0)
            heartInfo.heartValue = 0
            heartInfo.heartDataList = IntArray(0)
        } else {
            // 找到最后一个大于0的值的索引
            val lastNonZeroIndex = values.indexOfLast { it > 0 }
            val lastNonZeroValue = if (lastNonZeroIndex != -1) values[lastNonZeroIndex] else 0

            // When the row is dated today or later, the time is local midnight plus index times 10
            // minutes (index 51 gives 30,600,000 ms, 08:30); an older row uses its own recordDate,
            // and a missing recordDate falls back to now.
            val averageHeart =
                if (lastNonZeroIndex != -1) {
                    // 今天零点
                    val todayZero = LocalDate.now().atStartOfDay()
                    val date2 =
                        Date.from(todayZero.atZone(ZoneId.systemDefault()).toInstant())

                    val todayTime = Date(DateTimeUtils.toLocalMillis(DateUtils2.getDayStart(Date().time).time))
                    if ((heartRateDataTable!!.recordDate ?: Date(0L)) >= todayTime) {
                        // 每个点间隔 10 分钟，按索引计算偏移量
                        val offset = lastNonZeroIndex * 600 * 1000L

                        // 零点时间加上偏移量
                        Date(date2.time + offset)
                    } else {
                        heartRateDataTable.recordDate ?: Date()
                    }
                } else {
                    heartRateDataTable!!.recordDate ?: Date()
                }

            heartInfo.heartDate = averageHeart
            heartInfo.heartDataList = values
            heartInfo.heartValue = lastNonZeroValue
        }
        // The measured and last readings come from heartLiveData; both timestamps are multiplied
        // by 1000 into milliseconds, and a missing reading gives 0.
        val heartMeasureValue =
            value?.heartValue ?: 0
        val heartMeasureDate =
            (value?.timestamp?.toLong() ?: 0L) * 1000
        val heartLastValue = value?.lastHeart ?: 0
        val heartLastDate = (value?.lastHrTimestamps?.toLong() ?: 0L) * 1000.toLong()

        //最后测量值
        val todayZero = LocalDate.now()
        val todayZeroTime = DateTimeUtils.toUtc8TimeStamp(todayZero)

        // Both readings are cleared only when each is at or before today's start from
        // toUtc8TimeStamp; if either is later, both pairs are copied as they are, including the
        // older one.
        if (heartLastDate <= todayZeroTime && heartMeasureDate <= todayZeroTime) {
            heartInfo.heartMeasureValue = 0
            heartInfo.heartLastValue = 0
            heartInfo.heartMeasureDate = Date(0)
            heartInfo.heartLastDate = Date(0)
        } else {
            heartInfo.heartMeasureValue = heartMeasureValue
            heartInfo.heartLastValue = heartLastValue
            heartInfo.heartMeasureDate = Date(heartMeasureDate)
            heartInfo.heartLastDate = Date(heartLastDate)
        }

        return heartInfo
    }

    /**
     * 构建血氧数据
     */
    fun buildSpo2Info(): Spo2HomeInfo {
        // 查询今天的血氧数据
        val spo2Table = AppDatabase.getInstance().spo2Dao().getSpo2LatestDateDesc()
        // The cached reading is used only if it is after today's start; otherwise the measure
        // fields become 0 and the epoch, and with no cache at all they keep the Spo2HomeInfo
        // defaults.
        val sCurrentCache = spo2LiveData.value
        val spo2HomeInfo = Spo2HomeInfo()
        sCurrentCache?.let {
            val todayZero = LocalDate.now()
            val todayZeroTime = DateTimeUtils.toUtc8TimeStamp(todayZero)
            if (it.second.after(Date(todayZeroTime))) {
                spo2HomeInfo.spo2MeasureData = it.second
                spo2HomeInfo.spo2MeasureValue = it.first
            } else {
                spo2HomeInfo.spo2MeasureData = Date(0)
                spo2HomeInfo.spo2MeasureValue = 0
            }
        }
        LogUtil.debug(tag, "getSpo2AllData spo2HomeInfo spo2Table:$spo2Table")
        if (spo2Table != null) {
            val zero: SpO2Item?
            val items = spo2Table.items?.lastOrNull { it.spo2 > 0 }
            zero = items
            LogUtil.debug(tag, "getSpo2AllData spo2HomeInfo items:$zero")

            // The day comes from recordDate after toUtc8Millis and subtractLocalOffset, with the
            // hour and minute replaced by the sample's (0:00 and value 0 when no sample is
            // positive); seconds are kept. A row without recordDate leaves both fields at their
            // defaults.
            if (spo2Table.recordDate != null) {
                val calendar = Calendar.getInstance()
                val date = Date(spo2Table.recordDate!!.time.toUtc8Millis().subtractLocalOffset())
                calendar.time = date
                calendar.set(Calendar.HOUR_OF_DAY, if (items != null) zero?.hour ?: 0 else 0)
                calendar.set(Calendar.MINUTE, if (items != null) zero?.min ?: 0 else 0)
                spo2HomeInfo.spo2Data = calendar.time
                spo2HomeInfo.spo2Value = if (items != null) zero?.spo2 ?: 0 else 0
            }
        } else {
            spo2HomeInfo.spo2Data = Date(0)
            spo2HomeInfo.spo2Value = 0
        }
        LogUtil.debug(tag, "getSpo2AllData spo2HomeInfo:$spo2HomeInfo")
        return spo2HomeInfo
    }

    /**
     * 构建压力数据
     */
    fun buildStressInfo(): StressHomeInfo {
        // Only the first row returned is used; an empty result gives an all-zero list, value 0 and
        // the current time.
        val stressTable = AppDatabase.getInstance().stressDao().getOneOrderDesc()
        val todayTable = if (stressTable.isNotEmpty()) {
            stressTable[0]
        } else {
            null
        }
        LogUtil.print("today StressTable $todayTable")
        val stressHomeInfo = StressHomeInfo()
        // Fixed at 12 slots; with fewer items the trailing slots stay 0.
        val values = IntArray(12)
        val time: Calendar = Calendar.getInstance()
        var lastStressValue = 0
        // Items are sorted by allMin ascending so the last 12 are the latest: 20 items give
        // startIndex 8 and fill values[0..11] from items 8 to 19, while 5 items fill values[0..4].
        todayTable?.items = todayTable?.items?.sortedBy {
            it.allMin()
        }

        // 只取最后 12 条
        todayTable?.items?.let { stressItems ->
            time.time = todayTable.recordDate!!.shanghaiDayAtLocalMidnight()
            val startIndex = if (stressItems.size > 12) stressItems.size - 12 else 0
            var dataIndex = 0
            for (i in startIndex until stressItems.size) {
                values[dataIndex] = stressItems[i].pressure
                time.set(Calendar.HOUR_OF_DAY, stressItems[i].hour)
                time.set(Calendar.MINUTE, stressItems[i].min)
                lastStressValue = stressItems[i].pressure
                dataIndex++
            }
        }

        stressHomeInfo.stressDataList = values
        stressHomeInfo.stressLastValue = lastStressValue
        stressHomeInfo.stressLastDate = time.time
        return stressHomeInfo
    }

    /**
     * 构建步数数据
     */
    fun buildStepInfo(data: StepInfoProvider.StepInfo?): StepHomeInfo {
        // A caller may pass fresh step info; null reads the latest from StepInfoProvider. The date
        // is the later of lastStepTime and updateTime (1000 and 2000 give 2000); zero steps give
        // the current time and leave activeCount at its default.
        val stepHomeInfo = StepHomeInfo()
        val stepInfo = data ?: StepInfoProvider.getLatestStepInfo()
        if (stepInfo.stepValue > 0) {
            stepHomeInfo.stepValue = stepInfo.stepValue
            stepHomeInfo.stepDate = Date(max(stepInfo.lastStepTime, stepInfo.updateTime))
            stepHomeInfo.activeCount = stepInfo.activeCount
            stepHomeInfo.stepTarget = UserSessionManager.getInstance().getStepGoal()
        } else {
            stepHomeInfo.stepValue = 0
            stepHomeInfo.stepDate = Date()
            stepHomeInfo.stepTarget = UserSessionManager.getInstance().getStepGoal()
        }
        // With no bound device the hourly-activity flag is forced on; otherwise it follows the
        // watch config.
        if (!DeviceModelHelper.hasBoundDevice()) {
            stepHomeInfo.isSupportActiveByHour = true
        } else {
            stepHomeInfo.isSupportActiveByHour = WatchDataHelper.getWatchData().watchConfig.isSupportActiveByHour
        }
        return stepHomeInfo
    }

    /**
     * 构建今日步数数据
     */
    fun buildTodayStepInfo(): TodayStepHomeInfo {
        val todayStepInfo = StepInfoProvider.getTodayStepInfo()
        val stepTarget = UserSessionManager.getInstance().getStepGoal()
        val kcalTarget = UserSessionManager.getInstance().getKcalGoal()
        val distanceTarget = UserSessionManager.getInstance().getDistanceGoal()
        val sportTimeTarget = UserSessionManager.getInstance().getSportTimeGoal()

        // 是否显示定时站立
        val isActiveByHour = if (!DeviceModelHelper.hasBoundDevice()) true
            else WatchDataHelper.getWatchData().watchConfig.isSupportActiveByHour
        // 是否显示运动时间
        var isSportTime = WatchDataHelper.getWatchData().watchConfig.isSupportSportTime
        // LS19 特殊处理
        if (DeviceModelHelper.isLs19()) {
            isSportTime = false
        }
        // 是否支持心率
        val isHeartRate = DeviceModelHelper.isHeartRateCapable()

        // The arguments are positional, so their order must match TodayStepHomeInfo's constructor;
        // note that the sport-time target comes before the distance target here.
        val todayStepHomeInfo = TodayStepHomeInfo(
            todayStepInfo.queryDate,
            todayStepInfo.stepValue,
            todayStepInfo.activeCount,
            todayStepInfo.calorieValue,
            todayStepInfo.sportTimeValue,
            todayStepInfo.distanceValue,
            stepTarget,
            kcalTarget,
            sportTimeTarget,
            distanceTarget,
            isActiveByHour,
            isSportTime,
            isHeartRate
        )
        LogExporter.writeLog("fetchTodayStepInfo ${formatMillis(todayStepInfo.queryDate)} ${todayStepInfo.stepValue}", 3)
        return todayStepHomeInfo
    }

    /**
     * 构建卡路里数据
     */
    fun buildCalorieInfo(data: StepInfoProvider.StepInfo?): CalorieHomeInfo {
        // Same shape as buildStepInfo, keyed on calories: a value of 0 or less gives 0f with the
        // current time, and the kcal goal is set in both branches.
        val calorieHomeInfo = CalorieHomeInfo()
        val stepInfo = data ?: StepInfoProvider.getLatestStepInfo()
        if (stepInfo.calorieValue > 0) {
            calorieHomeInfo.calorieValue = stepInfo.calorieValue
            calorieHomeInfo.calorieTarget = UserSessionManager.getInstance().getKcalGoal()
            calorieHomeInfo.calorieData = Date(max(stepInfo.lastStepTime, stepInfo.updateTime))
        } else {
            calorieHomeInfo.calorieValue = 0f
            calorieHomeInfo.calorieTarget = UserSessionManager.getInstance().getKcalGoal()
            calorieHomeInfo.calorieData = Date()
        }
        return calorieHomeInfo
    }

    /**
     * 向设备请求数据
     */
    fun requestData4Device() {
        // When no watch is connected, a failure response carrying the not-connected text is posted
        // and lastRequestTime stays as it was.
        if (!isDeviceConnected()) {
            val date = DeviceResponseDate(false, false, getString(R.string.device_not_connect))
            deviceResponseLiveData.postValue(date)
            return
        }
        // Assigned with .value, so this method must be called on the main thread; prepareSync runs
        // before the sync is launched on the IO dispatcher.
        lastRequestTime.value = Date()
        deviceProvider?.prepareSync()
        viewModelScope.launch(Dispatchers.IO) {
            requestHealthData()
        }
    }

    /**
     * 上传未上传的健康分析数据
     */
    suspend fun uploadHealthAnalysisData() {
        // Rows are sent one at a time; success or code -8 stores a copy with isUpload = 1, and any
        // other result leaves the row pending for the next call.
        val notUploadList = AppDatabase.getInstance().healthAnalysisDao().getNotUploadData()
        for (item in notUploadList) {
            val response = healthRepository.collectHealthAnalysisData(item.toUploadHealthAnalysisBean().toMap())
            // 上传成功或服务端返回 -8 时标记为已上传
            if (response.isSuccess || response.errorCode == -8) {
                AppDatabase.getInstance().healthAnalysisDao().insert(item.copy(isUpload = 1))
            }
        }
    }

    /**
     * 上传手表健康数据到服务端
     */
    fun uploadWatchData2Service() {
        val watchBleComService = HyApplication.mApp.watchBleComService
        // Needs both the BLE service and a bound device; otherwise nothing is launched and only
        // the warning at the end is logged.
        if (watchBleComService != null && HyApplication.mApp.watchBleComService!!.boundedDevice != null) {
            // 调试模式下优先使用测试设备 id
            val deviceId = if (!AppConfig.isDebug && !mmkv.decodeBool("net_http_log", false)) {
                CommonUtil.getDeviceTypePidMac()
            } else {
                val testDeviceId = mmkv.decodeString("testDeviceId", "")
                if (!TextUtils.isEmpty(testDeviceId)) {
                    testDeviceId ?: CommonUtil.getDeviceTypePidMac()
                } else {
                    CommonUtil.getDeviceTypePidMac()
                }
            }
            val params = arrayMapOf("deviceId" to deviceId)
            LogUtil.info(tag, "uploadWatchData 上传时间戳")
            viewModelScope.launch {
                val response = healthRepository.getUploadTimestamp(params)
                // A response without data ends the coroutine here, before any upload and before
                // onUploadFinished is called.
                val data = response.data ?: return@launch
                Logger.debug("SportDataHelper", "健康数据上传 时间戳: $data")
                // Per-type start times default to these values; a server entry replaces its type's
                // time, except that a recordTime of 0 falls back to the default. Unknown data
                // types are ignored.
                var sleepTime = DateUtils2.getSleepStartDate().time / 1000
                var stepTime = TimeHelper.dayStart(1000)
                var heartTime = TimeHelper.dayStart(1000)
                var spo2Time = TimeHelper.dayStart(1000)
                var stressTime = TimeHelper.dayStart(1000)
                for (bean in data) {
                    when (bean.dataType) {
                        "PRESSURE" -> stressTime =
                            if (bean.recordTime == 0L) TimeHelper.dayStart(1000) else bean.recordTime
                        "HRM" -> heartTime =
                            if (bean.recordTime == 0L) TimeHelper.dayStart(1000) else bean.recordTime
                        "SPO2" -> spo2Time =
                            if (bean.recordTime == 0L) TimeHelper.dayStart(1000) else bean.recordTime
                        "STEP" -> stepTime =
                            if (bean.recordTime == 0L) TimeHelper.dayStart(1000) else bean.recordTime
                        "SLEEP" -> sleepTime =
                            if (bean.recordTime == 0L) TimeHelper.dayStart(1000) else bean.recordTime
                    }
                }
                val sleepList = HealthDbHelper.getSleepRecordsSince(sleepTime)
                val stepList = HealthDbHelper.getStepRecordsSince(stepTime).orEmpty().filterIsInstance<com.caldatro.lib_room.table.StepDataTable>()
                val heartList = HealthDbHelper.getHeartRateRecordsSince(heartTime).filterNotNull()
                val spo2List = HealthDbHelper.getOxygenRecordsSince(spo2Time).filterIsInstance<com.caldatro.lib_room.table.Spo2Table>()
                // Unlike the other queries, stress is read as a range: the start is multiplied by
                // 1000 into milliseconds and the end is the start of the current day.
                val stressList = AppDatabase.getInstance().stressDao().getAllStartTime2EndTime(stressTime * 1000, DateUtils2.getDayStart(System.currentTimeMillis()).time)
                val vo2MaxList = AppDatabase.getInstance().vo2MaxDao().getNotUploadData()
                // When every list is empty, the sport module is told the upload finished and
                // nothing is sent.
                if (stepList.isEmpty() && heartList.isNullOrEmpty() && spo2List.isEmpty() &&
                    sleepList.isEmpty() && stressList.isEmpty() && vo2MaxList.isNullOrEmpty()
                ) {
                    AppRegistry.getService(SportProvider::class.java)?.onUploadFinished("uploadWatchData2Service 1")
                    return@launch
                }
                // The five core types are always included, even when empty; MAX_MET is added only
                // when VO2 max rows are pending.
                val dataList = arrayListOf(
                    UploadDataBean("STEP", UploadBeanMapper.toStepBeans(stepList)),
                    UploadDataBean("HRM", UploadBeanMapper.toHeartRateBeans(heartList)),
                    UploadDataBean("SPO2", UploadBeanMapper.toSpo2Beans(spo2List)),
                    UploadDataBean("SLEEP", UploadBeanMapper.toSleepBeans(sleepList)),
                    UploadDataBean("PRESSURE", UploadBeanMapper.toStressBeans(stressList))
                )
                if (!vo2MaxList.isNullOrEmpty()) {
                    val maxMetList = vo2MaxList.map {
                        MaxMetUploadBean(it.maxMet, (it.recordDate?.time ?: 0L) / 1000)
                    }
                    dataList.add(UploadDataBean("MAX_MET", maxMetList))
                }
                val map = HashMap<String, Any>()
                val uploadDeviceId = if (!AppConfig.isDebug && !mmkv.decodeBool("net_http_log", false)) {
                    CommonUtil.getDeviceTypePidMac()
                } else {
                    val testDeviceId = mmkv.decodeString("testDeviceId", "")
                    if (!TextUtils.isEmpty(testDeviceId)) {
                        testDeviceId ?: CommonUtil.getDeviceTypePidMac()
                    } else {
                        CommonUtil.getDeviceTypePidMac()
                    }
                }
                map["deviceId"] = uploadDeviceId
                map["deviceModel"] = AppRegistry.getService(DeviceProvider::class.java)?.getDeviceModel() ?: ""
                map["deviceCode"] = AppRegistry.getService(DeviceProvider::class.java)?.getDeviceCode() ?: ""
                map["datalist"] = dataList
                // Read only for the log line below; it does not gate the upload.
                val isUploading = AppRegistry.getService(SportProvider::class.java)?.isUploading()
                Logger.debug(
                    "SportDataHelper",
                    "健康数据上传 运动模块上传状态$isUploading 数据: ${com.google.gson.Gson().toJson(map)}"
                )
                // The uploading flag is set before the request, and the finally block clears it
                // even if uploadWatchData throws; in that case the exception skips
                // onUploadFinished and the health analysis upload.
                AppRegistry.getService(SportProvider::class.java)?.setUploading(true)
                try {
                    val result = healthRepository.uploadWatchData(map)
                    Logger.debug("SportDataHelper", "健康数据上传状态 ${com.google.gson.Gson().toJson(result)}")
                    // 上传成功或服务端返回 -8 时标记为已上传
                    if (result.isSuccess || result.errorCode == -8) {
                        if (!vo2MaxList.isNullOrEmpty()) {
                            HealthDbHelper.markVo2MaxDataUploaded(vo2MaxList.toMutableList())
                        }
                        if (sleepList.isNotEmpty()) {
                            HealthDbHelper.markSleepDataUploaded(sleepList)
                        }
                    }
                } finally {
                    AppRegistry.getService(SportProvider::class.java)?.setUploading(false)
                }
                AppRegistry.getService(SportProvider::class.java)?.onUploadFinished("uploadWatchData2Service 2")
                // Runs in the same coroutine after the watch upload, so the two uploads never
                // overlap.
                uploadHealthAnalysisData()
            }
            return
        }
        LogUtil.warn(tag, "uploadWatchData 设备服务为空")
    }

    /** Refreshes the weather of the chosen city (or the last location) for the watch, then posts the city's name. */
    fun requestLocationWeather() {
        // The city name is set only after requestWeatherUpdate returns, so observers see the city
        // stored by that refresh.
        launchUI(block = {
            WeatherDataHelper.requestWeatherUpdate(WeatherDataHelper.WeatherDataSource.BY_USER_REQ)
            cityName.value = WatchDataHelper.getWeatherCityInfo().geoCityName
        })
    }

    /**
     * 加载横幅广告数据
     */
    fun getBanner() {
        // The task gets this ViewModel so that it can read lazyInstance.
        launchUI(block = {
            GetBannerTask(this@HomeViewModel).run()
        })
    }

    /** 获取手表电量*/
    fun getWatchBattery() {
        // The battery task also receives this ViewModel and runs inside launchUI.
        launchUI(block = {
            GetWatchBatteryTask(this@HomeViewModel).run()
        })
    }

    override fun onCleared() {
        super.onCleared()
        // Pairs with the registration in init so that EventBus drops its reference to this
        // ViewModel.
        EventBus.getDefault().unregister(this)
    }
}
