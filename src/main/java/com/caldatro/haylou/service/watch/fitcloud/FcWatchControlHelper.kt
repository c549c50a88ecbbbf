/*
 * Adapts the app's generic watch-control contract to the FcSDK connector, which talks to the
 * watch. Most operations return a cold channelFlow: it calls one of the connector's feature
 * objects, waits on the Rx result with await, sends a single value and closes. The other
 * operations hand their producer scope to a helper of the same name that does the work.
 * setBleClient must run before the health-data calls, because it creates the FcHealthDataManager
 * that produces their results. Those results come back through onGetHealthDataListSuccess and are
 * passed on to the callback set by setHealthDataListCallback. initBleParams runs a fixed setup
 * sequence after connecting, and release tears the shared subscriptions down.
 */
package com.caldatro.haylou.service.watch.fitcloud

import android.bluetooth.BluetoothDevice
import android.content.Context
import android.util.Log
import app.ble.BleProfile
import callback.CompletionCallback
import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.service.HealthDataCallback
import com.caldatro.haylou.service.watch.fitcloud.data.FcWatchConfigWarp
import com.caldatro.haylou.service.watch.fitcloud.data.ext.fcSchedule2DrinkReminder
import com.caldatro.haylou.service.watch.fitcloud.data.ext.parse2AlarmBean
import com.caldatro.haylou.service.watch.fitcloud.data.ext.parse2FcPackage
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.ktx.updateWatchConfig
import com.caldatro.original.HealthDatabase
import com.pritezo.fitcloud.sdk.v2.FcSDK
import com.pritezo.fitcloud.sdk.v2.model.config.FcIsolateMonitorConfig
import com.pritezo.fitcloud.sdk.v2.model.config.FcNotificationConfig
import com.pritezo.fitcloud.sdk.v2.model.config.toBuilder
import com.pritezo.fitcloud.sdk.v2.model.settings.FcBatteryStatus
import com.brarivia.lib_base.utils.logd
import com.brarivia.lib_base.utils.loge
import com.brarivia.lib_base.utils.logi
import com.brarivia.protocol.business.bean.DiyWatchFaceInfo
import com.brarivia.protocol.business.bean.TimeFormat
import com.brarivia.protocol.business.bean.request.HistoryDataRequest
import com.brarivia.protocol.business.bean.request.InitBleRequest
import com.brarivia.protocol.business.bean.request.LongSitRequest
import com.brarivia.protocol.business.bean.request.NoDisturbRequest
import com.brarivia.protocol.business.bean.request.UpdateSportRequest
import com.brarivia.protocol.business.watch.WatchControlHelper
import com.brarivia.protocol.config.WatchConfig
import com.brarivia.protocol.data.HeartMeasureModel
import com.brarivia.protocol.data.MsgType
import com.brarivia.protocol.data.SportTarget
import com.brarivia.protocol.data.bean.AlarmBean
import com.brarivia.protocol.data.bean.ContactInfo
import com.brarivia.protocol.data.bean.DeviceFwInfo
import com.brarivia.protocol.data.bean.DeviceParams
import com.brarivia.protocol.data.bean.HourlyWeather
import com.brarivia.protocol.data.bean.MusicInfo
import com.brarivia.protocol.data.bean.NoDisturbData
import com.brarivia.protocol.data.bean.Reminder
import com.brarivia.protocol.data.bean.SportData
import com.brarivia.protocol.data.bean.VolumeInfo
import com.brarivia.protocol.data.bean.WatchFaceInfo
import com.brarivia.protocol.data.bean.WeatherInfo
import com.brarivia.protocol.data.bean.WomenHealthConfig
import com.brarivia.protocol.haylou.common.HealthDataType
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.flow.channelFlow
import logging.LogExportHelper

/**
 * Implements the shared WatchControlHelper API for FcSDK watches. It also acts as the
 * HealthDataCallback that FcHealthDataManager reports into, so health results pass through this
 * class before reaching the outer listener.
 */
class FcWatchControlHelper : WatchControlHelper(), HealthDataCallback {

    /**
     * Created on first use and kept for the life of this helper. The same instance goes to
     * FcWatchControlImpl in setBleClient and is reused by updateSportState, so both see the same
     * sport state. release() calls its release, but later calls still get this same object.
     */
    internal val mSportDataAdapter: FcSportAdapter by lazy {
        FcSportAdapter()
    }


    /**
     * Replaced on every setBleClient call; the previous instance is not released at that point.
     * getHealthData dereferences it with !!, so calling that before setBleClient throws.
     */
    private var mHealthDataManager: FcHealthDataManager? = null
    /**
     * Receives the health lists and the deleteTodayAllData request that this class forwards; a
     * null value means those are dropped.
     */
    private var mHealthDataListCallback: HealthDataCallback? = null

    /**
     * Set back to "def" by both release() and initBleParams(), so each new connection starts from
     * the same value.
     */
    private var lastTitle = "def"

    /**
     * Holds the battery-observation subscription made in initBleParams. It is disposed before a
     * new subscription is made and again in release(), so at most one stays live.
     */
    private var observerBatteryAbility: Disposable? = null
    private var observerDeviceInfo: Disposable? = null

    // Packs each contact into 40 bytes: name in the first 24, number in the last 16.
    private fun getContactBytes(contactInfos: List<ContactInfo>): ByteArray? {
        // An empty list returns null rather than a zero-length array.
        if (contactInfos.isEmpty()) {
            return null
        }
        // Size grows in steps of 40. For example, 2 contacts give 80 bytes: contact 1 uses offsets
        // 40..63 for the name and 64..79 for the number. Bytes that no text fills stay zero.
        val bs = ByteArray(contactInfos.size * 40)
        for (i in contactInfos.indices) {
            // Truncation counts encoded bytes, not characters. A name of 10 three-byte UTF-8
            // characters is 30 bytes, and only the first 24 are kept.
            val nameBytes = contactInfos[i].name.toByteArray()
            for (j in nameBytes.indices) {
                if (j < 24) {
                    bs[i * 40 + j] = nameBytes[j]
                }
            }
            val numberBytes = contactInfos[i].number.toByteArray()
            for (j in numberBytes.indices) {
                if (j < 16) {
                    bs[i * 40 + 24 + j] = numberBytes[j]
                }
            }
        }
        return bs
    }

    /**
     * Always passes the application instance to the Context overload, so callers need no Context
     * of their own.
     */
    internal fun getFcSDK(): FcSDK {
        return getFcSDK(HyApplication.getInstance())
    }

    /**
     * Does nothing while no FcWatchControlImpl has been created.
     */
    private fun updateTaskState(state: Int) {
        mWatchControl?.updateTaskState(state)
    }

    /**
     * Runs the base teardown first, then resets local state. mHealthDataManager keeps its
     * reference after release, so a later setBleClient is what replaces it.
     */
    override fun release() {
        super.release()
        lastTitle = "def"
        mHealthDataManager?.release()
        mSportDataAdapter.release()
        // Any exception from disposing the subscriptions is swallowed, so release() always returns
        // normally.
        try {
            observerBatteryAbility?.dispose()
            observerDeviceInfo?.dispose()
        } catch (e: Exception) {
        }
    }

    override fun setBleClient(context: Context, watchBleClient: BleProfile?) {
        // The control object is built only once, and only from a non-null client; later calls keep
        // the first instance even if they pass a different client.
        if (mWatchControl == null && watchBleClient != null) {
            mWatchControl = FcWatchControlImpl(context, watchBleClient, mSportDataAdapter)
        }
        // A fresh manager is built and registered on every call, with this helper as its result
        // callback. If mWatchControl is still null, null is passed to register.
        val manager = FcHealthDataManager()
        mHealthDataManager = manager
        manager.register(mWatchControl, getFcSDK(), this)
    }

    fun setHealthDataListCallback(callback: HealthDataCallback?) {
        mHealthDataListCallback = callback
    }


    override fun closeCamera(): Flow<Any> {
        // A failure in await propagates as the flow's error; on success the flow emits true once
        // and completes.
        return channelFlow {
            getFcSDK().connector.messageFeature().setCameraStatus(false).await()
            trySend(true)
            close()
        }
    }

    override fun createBond(btDevice: BluetoothDevice): Flow<Any> {
        return super.createBond(btDevice)
    }

    override fun deleteTodayAllData() {
        mHealthDataListCallback?.deleteTodayAllData()
    }

    override fun disconnect() {
        super.disconnect()
        mHealthDataManager?.disconnect()
    }

    override fun disconnectOnlyBt(): Flow<Any> {
        return super.disconnectOnlyBt()
    }

    override fun enterCamera(): Flow<Any> {
        return channelFlow {
            getFcSDK().connector.messageFeature().setCameraStatus(true).await()
            trySend(true)
            close()
        }
    }

    override fun findWatch(isStop: Boolean): Flow<Any> {
        // findWatchFlow's result is cast unchecked to Flow<Any>.
        return findWatchFlow(this, isStop) as Flow<Any>
    }


    override fun getAllDayPressureMonitor(): Flow<Boolean> {
        // Reads the PRESSURE isolate-monitor config and emits only its enabled flag.
        return channelFlow {
            val config = getFcSDK().connector.configFeature().getIsolateMonitorConfig(
                FcIsolateMonitorConfig.Type.PRESSURE
            )
            trySend(config.isEnabled)
            close()
        }
    }

    override fun getAllDaySpo2Switch(): Flow<Boolean> {
        // Same as the pressure query, but for the BLOOD_OXYGEN monitor type.
        return channelFlow {
            val config = getFcSDK().connector.configFeature().getIsolateMonitorConfig(
                FcIsolateMonitorConfig.Type.BLOOD_OXYGEN
            )
            trySend(config.isEnabled)
            close()
        }
    }

    override fun getDeviceBattery(): Flow<String> {
        return channelFlow {
            LogExportHelper.writeLog("getDeviceBattery...", Log.INFO)
            // The Rx subscription is bridged by hand. On success it stores the percentage in
            // WatchDataHelper, emits it as a string (for example 85 becomes "85") and closes. On
            // error it closes without emitting, so collectors complete with no value.
            val d = getFcSDK()
                .connector
                .settingsFeature()
                .requestBattery()
                .subscribe(
                    { status: FcBatteryStatus ->
                        WatchDataHelper.setBatteryValue(status.percentage)
                        val isCharging = status.isCharging
                        trySend(status.percentage.toString())
                        close()
                        logi("getDeviceBattery callback FcBatteryStatus $status")
                    },
                    {
                        close()
                    }
                )
            // Keeps the producer open until one of the callbacks closes it or the collector
            // cancels, then disposes the subscription.
            awaitClose { d.dispose() }
        }
    }


    override fun getDeviceInfo(): Flow<DeviceFwInfo> {
        // Version and serial number are awaited one after the other, and both are written into the
        // shared watch data and persisted before DeviceFwInfo is emitted.
        return channelFlow {
            try {
                val version = getFcSDK().connector.specialFeature().getCaldaTroVersion().await()
                val sn = getFcSDK().connector.specialFeature().getDeviceSnInfo().await()
                val mWatchData = WatchDataHelper.getWatchData()
                mWatchData.watchFwInfo.fwVersion = version
                mWatchData.watchFwInfo.serialNumber = sn
                logi("getDeviceInfo $version $sn")
                updateWatchConfig(mWatchData)
                trySend(DeviceFwInfo(version))
                close()
            } catch (e: Exception) {
                close()
                loge("getDeviceInfo has Exception $e")
            }
        }
    }


    /**
     * Neither success nor failure is invoked here. Results arrive later through
     * onGetHealthDataListSuccess and are forwarded to mHealthDataListCallback.
     */
    override fun <T> getHealthData(
        requestParams: HistoryDataRequest,
        success: (List<T>) -> Unit,
        failure: ((Exception) -> Unit)?
    ) {
        mHealthDataManager!!.getHealthData(requestParams)
    }


    override fun getHistorySportData(
        historyDataRequest: HistoryDataRequest,
        success: (List<SportData>) -> Unit,
        failure: ((Exception) -> Unit)?
    ) {
        // Always reports an empty list right away, without contacting the watch.
        success.invoke(ArrayList())
    }

    override fun getPlateConfigInfo(): Flow<WatchFaceInfo?> {
        return super.getPlateConfigInfo()
    }


    /**
     * The helper's result is cast unchecked to Flow<Int>.
     */
    override fun getPowerSavingModel(): Flow<Int> = powerSavingModelFlow(this) as Flow<Int>

    override fun getRaiseUpEnable(): Flow<Boolean> {
        return channelFlow {
            // Reads the wrist-raise lighting config; only isEnabled is emitted, while start and
            // end are just logged.
            val config = getFcSDK().connector.configFeature().turnWristLightingConfig
            logd("getRaiseUpEnable config ${config.isEnabled} ${config.start} ${config.end}")
            trySend(config.isEnabled)
            close()
        }
    }

    override fun getTimeFormat(): Flow<TimeFormat> {
        return timeFormatFlow(this) as Flow<TimeFormat>
    }

    override fun getWatchFunConfigure(): Flow<WatchConfig> {
        // The config comes from FcWatchConfigWarp. It is stored in the shared watch data,
        // persisted, and assigned to mWatchConfigure, in that order, before it is emitted, so
        // later readers of any of the three agree.
        return channelFlow {
            val watchConfig = FcWatchConfigWarp().watchConfig
            val mWatchData = WatchDataHelper.getWatchData()
            mWatchData.watchConfig = watchConfig
            updateWatchConfig(mWatchData)
            mWatchConfigure = watchConfig
            trySend(watchConfig)
            close()
        }
    }

    override fun initBleParams(request: InitBleRequest, callback: ((Boolean) -> Unit)?): Flow<Any> {
        lastTitle = "def"
        // Runs the setup steps in order inside one flow. Each step's failure is caught and
        // ignored, so a later step always runs, and the flow emits true at the end whatever
        // happened.
        return channelFlow {
            // A failure to set the notification config is logged and does not stop the sequence.
            try {
                logi("initBleParams setNotificationConfig all")
                val builder = FcNotificationConfig.Builder(byteArrayOf(-1, -1, -1, -1))
                getFcSDK().connector.configFeature()
                    .setNotificationConfig(builder.create()).await()
            } catch (e: Exception) {
                e.printStackTrace()
                loge("initBleParams setNotificationConfig err ${e.message}")
            }


            // Collecting the flow here makes the version and serial lookup finish before the
            // heart-rate mode is set.
            getDeviceInfo().catch {
            }.collect {}

            // Chooses AUTO or MANUAL from the stored hrAutoMonitor.enable value.
            setHeartMeasureMode(
                if (WatchDataHelper.getWatchData().hrAutoMonitor.enable) HeartMeasureModel.AUTO
                else HeartMeasureModel.MANUAL
            ).catch {
            }.collect {}

            getDeviceBattery().catch {
            }.collect {}


            // Skipped when the request has no sport target. The flag is cleared on the request's
            // own object before it is sent.
            request.sportTarget?.let {
                it.isSyncWatchSportTarget = false
                setSportTarget(it).catch {
                }.collect {}
            }

            setMetricInch(DeviceParams(distanceFormat = request.distanceFormat.value)).catch {

            }.collect {}

            // Subscribes only when the SDK reports that battery observation is supported. This
            // subscription outlives the flow and keeps updating WatchDataHelper until it is
            // disposed here on the next init or in release().
            if (getFcSDK().batteryAbility.isSupportObserve) {
                observerBatteryAbility?.dispose()
                logi("observeBattery:subscribe")
                observerBatteryAbility = getFcSDK().batteryAbility.observeBattery().subscribe { status ->
                    WatchDataHelper.setBatteryValue(status.percentage)
                    logi("observeBattery $status")
                }
            }
            trySend(true)
            close()
        }
    }

    override fun onGetHealthDataListSuccess(
        dataType: HealthDataType,
        healthDataList: List<*>
    ) {
        // Forwards straight to the outer listener; results are dropped if none is set.
        mHealthDataListCallback?.onGetHealthDataListSuccess(dataType, healthDataList)
    }

    override fun queryAlarmMaxCount(): Flow<Int> {
        // The flow's work is done by a helper that receives this producer scope.
        return channelFlow { this.queryAlarmMaxCount() }
    }

    override fun queryWatchSportState(): Flow<Int> {
        return channelFlow { this.queryWatchSportState(this@FcWatchControlHelper) }
    }

    override fun requestSportPushInfo(): Flow<List<Int>> {
        // Keeps only the entries marked pushable and collects their sportUiType values in the
        // SDK's order.
        return channelFlow {
            val list = getFcSDK().connector.settingsFeature().requestSportPushInfo().await()
            val sportUiTypeLst = ArrayList<Int>()
            list.forEach {
                if (it.isPushable) {
                    sportUiTypeLst.add(it.sportUiType)
                }

            }
            trySend(sportUiTypeLst)
            LogExportHelper.writeLog(
                "requestSportPushInfo 当前isPushable sportUiType ${
                    com.google.gson.Gson().toJson(sportUiTypeLst)
                }", Log.INFO
            )
            close()
        }
    }


    override fun resetDevice(): Flow<Any> {
        return channelFlow {
            // The reset is sent fire-and-forget: onErrorComplete turns any error into completion,
            // and the flow does not wait for the watch.
            getFcSDK().connector.settingsFeature().deviceReset().onErrorComplete().subscribe()
            // Runs only when a current device is known.
            mWatchControl?.currentDevice?.let {
                // getInstance() is called before handler is read, and handler!! throws if it is
                // still null. Deleting the rows for this device's MAC address is posted to that
                // handler instead of running in the flow.
                HealthDatabase.getInstance()
                HealthDatabase.handler!!.post {
                    HealthDatabase.getInstance().deleteDataByMac(it.address)
                }
            }
            // Emits Unit right away, before the reset or the deletion has finished.
            trySend(Unit)
            close()
        }
    }

    override suspend fun sendDiyPlate(
        diyWatchFaceInfo: DiyWatchFaceInfo?,
        sendPlateFileCallback: CompletionCallback?
    ) {

    }

    override fun sendMsgToDevice(
        msgType: MsgType,
        title: String,
        msg: String
    ): Flow<Any> {
        return channelFlow {
            // During an OTA update the flow completes without emitting, and nothing is sent to the
            // watch.
            if (isOtaing) {
                LogExportHelper.writeLog("sendMsgToDevice isOtaing", Log.INFO)
                close()
                return@channelFlow
            }
            // The app's MsgType is mapped to the SDK's package identifier through parse2FcPackage
            // before sending.
            getFcSDK().connector.messageFeature().sendNotification(
                msgType.parse2FcPackage(), title, msg
            ).await()
            trySend(true)
            close()
        }
    }

    override suspend fun sendPlate(
        plateId: String?,
        plateData: ByteArray?,
        sendPlateFileCallback: CompletionCallback?,
    ) {
    }

    override fun setAlarmList(alarmList: List<AlarmBean>?): Flow<Any> {
        return channelFlow { this.setAlarmList(alarmList, this@FcWatchControlHelper) }
    }

    override fun setAllDayPressureMonitor(enable: Boolean): Flow<Any> {
        return channelFlow { this.setAllDayPressureMonitor(this@FcWatchControlHelper, enable) }
    }

    override fun setAllDaySpo2Monitor(enable: Boolean): Flow<Any> {
        return channelFlow { this.setAllDaySpo2Monitor(this@FcWatchControlHelper, enable) }
    }

    override fun setContacts(contactInfos: List<ContactInfo>): Flow<Any> {
        return channelFlow { this.setContacts(contactInfos, this@FcWatchControlHelper) }
    }

    override fun setDrinkReminder(reminderList: List<Reminder>?): Flow<Any> {
        return channelFlow { this.setDrinkReminder(reminderList, this@FcWatchControlHelper) }
    }

    override fun setDrinkSwitcher(isOpen: Boolean): Flow<Any> {
        return channelFlow { this.setDrinkSwitcher() }
    }

    override fun setHeartMeasureMode(measureModel: HeartMeasureModel): Flow<Any> {
        return channelFlow { this.setHeartMeasureMode(measureModel, this@FcWatchControlHelper) }
    }

    override fun setHeartWarning(minHr: Int, maxHr: Int, deviceParams: DeviceParams?): Flow<Any> {
        return channelFlow { this.setHeartWarning(minHr, maxHr, this@FcWatchControlHelper) }
    }

    override fun setInCallReminder(): Flow<Any> {
        return channelFlow { this.setInCallReminder() }
    }

    override fun setLongSitReminder(longSitRequest: LongSitRequest): Flow<Any> {
        return channelFlow { this.setLongSitReminder(longSitRequest, this@FcWatchControlHelper) }
    }

    override fun setMetricInch(deviceParams: DeviceParams): Flow<Any> {
        return channelFlow { this.setMetricInch(deviceParams, this@FcWatchControlHelper) }
    }

    override fun setNoDisturbModel(noDisturbRequest: NoDisturbRequest): Flow<Any> {
        return channelFlow {
            // Starts from the watch's current DND config, so fields this code does not set keep
            // their values.
            val config = getFcSDK().connector.configFeature().dndConfig
            // Times are expected as "H:mm" strings. Input without a colon or with non-numeric
            // parts throws here, which fails the flow.
            val startTime = noDisturbRequest.noDisturbStartTime.split(":")
            val endTime = noDisturbRequest.noDisturbEndTime.split(":")

            val startHour = startTime[0].toInt()
            val startMinut = startTime[1].toInt()
            val endHour = endTime[0].toInt()
            val endMinut = endTime[1].toInt()

            // Start and end are given as minutes after midnight. For example, "22:30" becomes
            // 22*60+30 = 1350 and "07:00" becomes 420. All-day mode is always turned off.
            val builder = config.toBuilder()
                .setEnableAllDay(false)
                .setEnabledPeriodTime(noDisturbRequest.isEnable)
                .setStart(startHour * 60 + startMinut)
                .setEnd(endHour * 60 + endMinut)
            getFcSDK().connector.configFeature().setDNDConfig(builder.create()).await()
            trySend(true)
            close()
        }
    }

    override fun setRaiseUpEnable(deviceParams: DeviceParams): Flow<Any> {
        return channelFlow {
            val config = getFcSDK().connector.configFeature().turnWristLightingConfig
            // Only the enabled flag changes; the start and end of the current config are carried
            // over by the builder.
            val newConfig = config.toBuilder().setEnabled(deviceParams.enableScreenWhenWristUp).create()
            getFcSDK().connector.configFeature().setTurnWristLightingConfig(newConfig).await()
            logd("setRaiseUpEnable enableScreenWhenWristUp:${deviceParams.enableScreenWhenWristUp} config ${config.isEnabled} ${config.start} ${config.end}")
            trySend(config)
            close()
        }
    }

    override fun setSportHeartWarning(enable: Boolean, maxHr: Int): Flow<Any> {
        return channelFlow { this.setSportHeartWarning(enable, maxHr, this@FcWatchControlHelper) }
    }

    override fun setSportTarget(
        sportTarget: SportTarget,
        deviceParams: DeviceParams?
    ): Flow<SportTarget> {
        return channelFlow { this.setSportTarget(sportTarget, this@FcWatchControlHelper) }
    }

    override fun setTimeFormat(is24HFormat: Boolean): Flow<Any> {
        return channelFlow {
            // Reads the current function config and flips only flag 2, which is set when the
            // 12-hour format is wanted.
            var config = getFcSDK().connector.configFeature().functionConfig
            config = config.toBuilder().setFlagEnabled(2, !is24HFormat).create()
            getFcSDK().connector.configFeature().setFunctionConfig(config).await()
            trySend(true)
            close()
        }
    }

    override fun setUserInfoToWatch(deviceParams: DeviceParams): Flow<Any> {
        return channelFlow {
            // sex == 1 is passed as true. weightFloat is used when present, otherwise the integer
            // weight is converted.
            getFcSDK().connector.setUserInfo(
                deviceParams.sex == 1,
                deviceParams.age,
                deviceParams.height.toFloat(),
                deviceParams.weightFloat ?: deviceParams.weight.toFloat()
            ).await()
            LogExportHelper.writeLog(
                "setBleUserProfile BleUserProfile ${com.google.gson.Gson().toJson(deviceParams)}  ", Log.INFO
            )
            // distanceFormat 2 turns on both flag 4 and flag 3; any other value turns both off.
            val isInch = deviceParams.distanceFormat == 2
            getFcSDK().functionAbility.setConfig(
                getFcSDK().functionAbility.getConfig().toBuilder()
                    .setFlagEnabled(4, isInch)
                    .setFlagEnabled(3, isInch)
                    .create()
            ).await()
            val is12Hour2 = deviceParams.timeFormat == 2
            // Re-reads the config after the previous write, so this update keeps the distance
            // flags just set; reusing a config read earlier would undo them.
            getFcSDK().functionAbility.setConfig(
                getFcSDK().functionAbility.getConfig().toBuilder().setFlagEnabled(2, is12Hour2).create()
            ).await()
            trySend(Unit)
            close()
        }
    }

    override fun setWeather(
        city: String,
        weatherInfoList: List<WeatherInfo>,
        hourlyList: List<HourlyWeather>?,
    ): Flow<Any> {
        // The full weather list is serialised to JSON for the debug log before the flow is built.
        logd("setWeather city$city weatherInfoList${com.google.gson.Gson().toJson(weatherInfoList)}")
        return channelFlow { this.setWeather(weatherInfoList, this@FcWatchControlHelper, city) }
    }

    override fun setWomenHealthConfig(womenHealthConfig: WomenHealthConfig): Flow<WomenHealthConfig> {
        return channelFlow { this.setWomenHealthConfig(womenHealthConfig, this@FcWatchControlHelper) }
    }

    override fun syncContacts(): Flow<List<ContactInfo>> {
        return channelFlow {
            // runCatching turns a failed request into a quiet completion with no emission instead
            // of a flow error.
            val result = runCatching {
                getFcSDK().connector.settingsFeature().requestContacts().await()
            }
            result.onSuccess { contacts ->
                val list = ArrayList<ContactInfo>()
                // Each watch contact is rebuilt as a ContactInfo that keeps only its name and
                // number.
                contacts.forEach {
                    list.add(
                        ContactInfo("", it.name, it.number, 0, 0, 0)
                    )
                }
                logd("syncContacts list${com.google.gson.Gson().toJson(list)}")
                trySend(list)
                close()
            }.onFailure {
                close()
            }
        }
    }

    override fun syncDeviceNoDisturb(): Flow<NoDisturbData> {
        return channelFlow { this.syncDeviceNoDisturb() }
    }

    override fun syncDrinkReminder(): Flow<List<Reminder>> {
        return channelFlow {
            // Each watch schedule is converted with fcSchedule2DrinkReminder, keeping the watch's
            // order.
            val list = getFcSDK().connector.settingsFeature().requestSchedules().await()
            logd("syncDrinkReminder list${com.google.gson.Gson().toJson(list)}")
            val arrayList = ArrayList<Reminder>()
            list.forEach {
                arrayList.add(it.fcSchedule2DrinkReminder())
            }
            trySend(arrayList)
            close()
        }
    }

    override fun syncWatchAlarmList(): Flow<List<AlarmBean>> {
        return channelFlow {
            // Each watch alarm is converted with parse2AlarmBean, keeping the watch's order.
            val list = getFcSDK().connector.settingsFeature().requestAlarms().await()
            logd("syncWatchAlarmList fcAlarms $list")
            val arrayList = ArrayList<AlarmBean>()
            list.forEach {
                arrayList.add(it.parse2AlarmBean())
            }
            trySend(arrayList)
            close()
        }
    }

    override fun updateMobCallStatus(isIncome: Boolean, name: String): Flow<Any> {
        return super.updateMobCallStatus(isIncome, name)
    }


    override fun updateMusic(musicInfo: MusicInfo?, volumeInfo: VolumeInfo?) {
        super.updateMusic(musicInfo, volumeInfo)
    }

    override fun updateMusicInfo(musicInfo: MusicInfo) {
        // Music state updates are dropped while an OTA update is running.
        if (isOtaing) {
            LogExportHelper.writeLog("updateMusicInfo isOtaing", Log.INFO)
            return
        }

        // isPlaying is sent as 1, otherwise 0. The third argument is always 1.0f.
        val state = if (musicInfo.isPlaying) 1 else 0
        LogExportHelper.writeLog("setMusicState state $state ", Log.INFO)
        var d: Disposable? = null
        // The subscription disposes itself from both its success and its error callback, so
        // nothing needs to keep a reference to it.
        d = getFcSDK().connector.messageFeature().setMusicState(
            state, musicInfo.playPosition, 1.0f
        ).subscribe({
            d?.dispose()
        }, {
            d?.dispose()
        })
    }

    override fun updateSportState(sportRequest: UpdateSportRequest): Flow<Any> {
        return channelFlow {
            // The shared sport adapter receives this producer scope. It decides what to emit and
            // when to close, because the flow does not close itself.
            mSportDataAdapter.updateSportState(sportRequest, this)
        }
    }

}
