package com.caldatro.haylou.service.watch.nadal

import com.blankj.utilcode.util.Utils
import com.hjq.permissions.XXPermissions
import com.caldatro.AppDatabase
import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.ext.getWatchControlHelper
import com.caldatro.haylou.manager.DeviceModelHelper
import com.caldatro.haylou.manager.UserSessionManager
import com.caldatro.haylou.service.watch.crp.ModuleProvider
import com.caldatro.haylou.utils.PermissionHelper
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.ktx.WatchConfigHolder
import com.yc.nadalsdk.bean.MusicAppPlayInfo
import com.yc.nadalsdk.bean.WorldClockInfo
import com.brarivia.lib_base.utils.TAG
import com.brarivia.protocol.business.watch.WatchControlHelper
import com.brarivia.protocol.data.SportTarget
import com.brarivia.protocol.data.bean.DialInfo
import com.brarivia.protocol.data.bean.WorldClockCity
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import rf.LogExporter
import logging.AppLogConfig

class NadalWatchControlHelper : WatchControlHelper() {

    private val cachedItems = ArrayList<WorldClockCity>()

    private var initialized = false

    private suspend fun initAction() {
        AppLogConfig.info(TAG, "initAction 配置项设置开始")
        // Errors are only logged, so the remaining steps still run.
        getDeviceBattery().catch {
            AppLogConfig.debug(TAG, "getDeviceBattery $it")
        }.collect {
            AppLogConfig.info(TAG, "getDeviceBattery $it")
        }

        // 检查消息通知状态
        val dataByMac = AppDatabase.getInstance().msgNotifyDao()
            .getDataByMac(WatchDataHelper.getCurDeviceAddressObServer().value)
        LogExporter.writeLog(
            "checkMessageNotifyState  notifyState:${dataByMac?.enable == 1}" +
                " , notifyPermissionEnable:${PermissionHelper.isNotificationEnabled(Utils.getApp().applicationContext)}",
            4
        )

        // 注册通知管理
        AppLogConfig.debug(TAG, "initNotifyManager")
        // Clears earlier state before the manager is rebound to this helper and its control.
        NadalWatchNotifyManager.reset()
        AppLogConfig.debug("NadalWatchNotifyManager", "NadalWatchNotifyManager注册开始")
        NadalWatchNotifyManager.controlHelper = this
        NadalWatchNotifyManager.watchControl = watchControl as? NadalWatchControl
        NadalListenerHub.notifyListener = NadalWatchNotifyManager.notifyListener
        WatchDataHelper.addConnectStateListenerList(NadalWatchNotifyManager)

        // 默认配置获取成功后同步手表功能配置
        if (getBleConnection().defaultConfiguration.isSuccess) {
            getWatchControlHelper()?.getWatchFunConfigure()?.collect { }
        }

        getWatchFunConfigure().catch {
            AppLogConfig.debug(TAG, "getWatchFunConfigure $it")
        }.collect { }

        // This flow has no catch, so a failure here ends initAction and skips every later step.
        // The same holds for the sport target and the first function-config fetch.
        setTimeFormat(WatchDataHelper.getTimeFormat() == 1).collect {
            AppLogConfig.info(TAG, "setTimeFormat $it")
        }

        sendLanguage()
        val userInfo = UserSessionManager.instance.loadUserInfo()
        if (userInfo != null) {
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
            getPlateConfigInfo().catch {
                AppLogConfig.debug(TAG, "getPlateConfigInfo $it")
            }.collect { }
        }

        // 查询当前表盘
        val watchFaceInfo = AgentDetailRequestWrapper.request.getWatchFaceInfo(1)
        val currentWatchFace = if (watchFaceInfo.isSuccess) {
            val workFaceList = watchFaceInfo.data.workFaceList
            // The first face with bit 0x1 set is taken as the current one. If none has it, no dial
            // id is stored.
            val currentWatchFace = workFaceList.firstOrNull {
                (it.type and 0x1) == 0x1
            }
            androidx.compose.foundation.c.f(
                "getCurrentDial currentWatchFace:",
                currentWatchFace?.let { kotlin.jvm.internal.r.r(it) },
                "NadalPlateHelper"
            )
            currentWatchFace
        } else {
            null
        }

        if (currentWatchFace != null) {
            val watchFaceType = currentWatchFace.type
            // Bit 0x20 is tested before 0x2, so a face with both bits set gets type 2. A face with
            // neither bit set gets type 1.
            val dialType: Int = if ((watchFaceType and 0x20) == 0x20) {
                2
            } else if ((watchFaceType and 0x2) == 0x2) {
                0
            } else {
                1
            }

            // bleId
            val bleId = String.format("%04x", kotlin.jvm.internal.r.t(currentWatchFace.id))
            val dialInfo = DialInfo(bleId, dialType)
            AppLogConfig.info(TAG, "initAction getCurrentDial $dialInfo")
            WatchDataHelper.getCurrentWatchFaceIdObserver().value = dialInfo.dialId

        }

        // 设置通知开关
        val enable: Boolean? = true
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
        // The sedentary window is overwritten with 08:00 to 22:00 on every init, then saved
        // together with the reminder below.
        watchData.longSitRemind.apply {
            startTime = "08:00"
            endTime = "22:00"
        }

        // 运动心率预警
        // 设置运动心率预警心率 默认为220 - 年龄（岁）
        if(watchData.sportHrAutoMonitor.hrHighReminder == 0){
            val userInfo = UserSessionManager.instance.loadUserInfo()
            // Only filled in when no value is stored. A missing user or age gives 220.
            watchData.sportHrAutoMonitor.hrHighReminder = (220 - (userInfo?.age?:0)).toInt()
        }
        val sportHrAutoMonitor = watchData.sportHrAutoMonitor
        // Saves the config before sending, so the stored config matches what the watch receives.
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
        // SMS reply is turned on only when the user setting and the SEND_SMS permission are both
        // present.
        if (WatchDataHelper.getWatchData().isEnableMsgReply && granted) {
            getBleConnection().setSmsReplyEnable(true)

        }

        //请求设备配对BT3
        val response = getBleConnection().requestDevicePairBt3()!!
        LogExporter.writeLog("requestDevicePairBt3 ${kotlin.jvm.internal.r.r(response)} ", 4)

        AppLogConfig.info(TAG, "initAction 配置项设置完成")
    }

    companion object {

        /**
         * Unlisted types, including 2, map to code 1.
         */
        private fun mapToDeviceCode(type: Int): Int {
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
         * Expects exactly fourteen digits with no separators and throws DateTimeParseException on
         * any other shape. The time is read in the phone's current zone.
         */
        private fun parseDateTimeToMillis(dateTimeString: String): Long {
            val formatter = DateTimeFormatter.ofPattern("yyyyMMddHHmmss")
            val localDateTime = LocalDateTime.parse(dateTimeString, formatter)
            val zoneId = ZoneId.systemDefault() // 使用系统默认时区
            val zonedDateTime = localDateTime.atZone(zoneId)
            return zonedDateTime.toInstant().toEpochMilli()
        }

    }

    override fun addClockCityList(worldClockCity: WorldClockCity): Flow<WorldClockCity> {
        return flow {
            // The new city gets a bleId one above the last cached entry, or 1 when the cache is
            // empty. Existing entries keep their ids.
            val clockInfos = ArrayList(cachedItems) + listOf(
                worldClockCity.copy(
                    bleId = (cachedItems.lastOrNull()?.bleId ?: 0) + 1
                )
            )
            val worldClockInfos = clockInfos.map {
                WorldClockInfo().apply {
                    // rawOffset is in milliseconds, so dividing by 3,600,000 gives hours as a
                    // float, e.g. 19,800,000 ms becomes 5.5. A null zone falls back to the phone's
                    // default zone. Daylight saving is not included.
                    val timeZone = (it.timeZone?.rawOffset ?: TimeZone.getDefault().rawOffset) / 3.6E6f
                    cityName = it.cityName
                    this.timeZone = timeZone
                }
            }

            AppLogConfig.info(TAG, "addClockCityList  " + kotlin.jvm.internal.r.r(worldClockInfos))
            val result = getBleConnection().setWorldClock(worldClockInfos)
            // The cache is replaced before the result is checked, so the new city stays cached
            // even when the watch rejects the list.
            cachedItems.clear()
            cachedItems.addAll(clockInfos)
            if (result.isSuccess) {
                // Emits the added city with its assigned bleId, not the one passed in.
                emit(clockInfos.last())
            } else {
                throw Exception("Failed to add clock city list")
            }
        }.flowOn(Dispatchers.IO)
    }


    private val lazyDefault by lazy(ModuleProvider(2))

    private var cachedPlayInfo: MusicAppPlayInfo? = null

    /**
     * Volatile so that writes from one thread are seen by readers on other threads.
     */
    @Volatile
    private var musicAppPlayInfo: MusicAppPlayInfo? = null

    @Volatile
    private var connected = false

    private var connectionCallback: CallbackHolder? = null
}
