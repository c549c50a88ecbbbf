package com.caldatro.haylou.service.watch.nadal

import android.bluetooth.BluetoothDevice
import app.prefs.PrefsHelper
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.ktx.WatchConfigHolder
import com.yc.nadalsdk.bean.BatteryInfo
import com.yc.nadalsdk.bean.DeviceBt3StateInfo
import com.yc.nadalsdk.bean.DeviceInfoRequest
import com.yc.nadalsdk.bean.MusicAppPlayInfo
import com.brarivia.lib_base.utils.AppGlobals
import com.brarivia.protocol.business.bean.request.HistoryDataRequest
import com.brarivia.protocol.business.watch.WatchControlHelper
import com.brarivia.protocol.data.bean.DeviceFwInfo
import com.brarivia.protocol.data.bean.OffArmLockInfo
import com.brarivia.protocol.data.bean.SportData
import com.brarivia.protocol.data.bean.WorldClockCity
import logging.Logger2
import java.util.SimpleTimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import rf.LogExporter

/**
 * 尼达手表控制助手
 * 
 * 使用nadal SDK实现手表的控制功能，并通过Flow提供响应式的数据流。
 */
class NadalWatchControlHelper : WatchControlHelper() {

    var cachedPlayInfo: MusicAppPlayInfo? = null

    /**
     * 查询设备蓝牙连接状态
     * 
     * @param device 要检查的蓝牙设备
     * @return 返回设备连接状态的Flow，true表示正常连接
     */
    override fun getBTConnectionState(device: BluetoothDevice?): Flow<Boolean?> {
        return flow {
            val response = getBleConnection().queryDeviceBt3State()
            LogExporter.writeLog("queryDeviceBt3State $response ", 4)
            if (response.isSuccess) {
                val data: DeviceBt3StateInfo? = (response.data) as DeviceBt3StateInfo?
                if (data == null) {
                    // A successful response without data completes the flow with no value at all,
                    // unlike a failed response, which emits false.
                    return@flow
                }
                // Connected only when both the switch and the connect state equal 1.
                emit(data.deviceBtSwitch == 1 && data.deviceBtConnectState == 1)
            } else {
                emit(false)
            }
        }.flowOn(Dispatchers.IO);
    }

    /**
     * 获取日历提醒状态
     * 
     * @return 返回日历提醒开关状态的Flow
     */
    override fun getCalendarStatus(): Flow<Boolean?> {
        // Always emits false; the watch is never queried.
        return flow {
            emit(false)
        }
    }

    val cachedItems = ArrayList<WorldClockCity>()

    /**
     * 获取世界时钟列表
     * 
     * @return 返回手表已设置的世界时钟城市列表的Flow，包含时区信息
     */
    override fun getClockCityList(): Flow<List<WorldClockCity?>?> {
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
            // The cache is replaced on every collection and is left empty when the watch returns
            // no list.
            cachedItems.clear()
            cachedItems.addAll(cityItems)
            emit(cityItems)
        }.flowOn(Dispatchers.IO)
    }

    override fun getDeviceBattery(): Flow<String?> {
        return flow {
            Logger2.info(AppGlobals.getTag(this), "getDeviceBattery")
            
            // A null result throws here and ends the flow without emitting.
            val warp = getBleConnection().getBatteryInfo()!!
            Logger2.info(AppGlobals.getTag(warp), "getBatteryInfo result:${warp.isSuccess}")
            if (warp.isSuccess) {
                val battery = (warp.data) as BatteryInfo
                val percent = battery.percents
                Logger2.debug(AppGlobals.getTag(warp), "getDeviceBattery getBatteryInfo:${kotlin.jvm.internal.r.r(warp.data)}")
                // Readings outside 1..100, including 0, are not stored, so the previously stored
                // battery value is emitted instead.
                if (percent in 1..100) {
                    WatchDataHelper.setBatteryValue(percent)
                }
            }
            emit(WatchDataHelper.getBatteryValueObserver().getValue().toString())
        }
    }

    override fun getDeviceInfo(): Flow<DeviceFwInfo?> {
        return flow {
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
                Logger2.debug(AppGlobals.getTag(this), "getDeviceInfo fwInfo ==== ${deviceInfo?.let { kotlin.jvm.internal.r.r(it) }}")
                // Takes deviceVersion if it starts with "V" or "v", otherwise deviceVersionType
                // under the same test, otherwise systemVersion.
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
                    // Written again with fwVersion, which is empty rather than null when no
                    // version was found.
                    PrefsHelper.putString2(
                        "watch_firmware_version",
                        fwInfo.fwVersion
                    )
                    WatchConfigHolder.updateWatchConfig(this)
                }
                emit(fwInfo)
            } else {
                // On failure an empty version is emitted, and neither the stored data nor the
                // prefs are touched.
                val fwInfo = DeviceFwInfo(fwVersion = "")
                emit(fwInfo)
            }
        }
    }

    override fun getHeartMonitorEnable(): Flow<Int> {
        return flow {
            val continuousResp = getBleConnection().queryContinuousHeartRate();
            val alertHighResp = getBleConnection().queryHeartRateHighestRemind()
            val alertLowResp = getBleConnection().queryHeartRateLowestRemind()
            val watchData = WatchDataHelper.getWatchData()
            // Each reminder limit is copied only when its own query succeeded with data, so a
            // failed query keeps the previously stored limit.
            if (alertHighResp.isSuccess && alertHighResp.data != null) {
                watchData.hrAutoMonitor.hrHighReminder = alertHighResp.data.warningLimit
            }
            if (alertLowResp.isSuccess && alertLowResp.data != null) {
                watchData.hrAutoMonitor.hrLowReminder = alertLowResp.data.warningLimit
            }
            // The config is written before the continuous-rate check, so reminder limits persist
            // even when that check throws.
            WatchConfigHolder.updateWatchConfig(watchData);

            if (!continuousResp.isSuccess) {
                // A failed continuous-rate query is raised to the collector as an exception
                // instead of being emitted, but the reminder limits above are already stored by
                // then.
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
        failure: ((Exception?) -> Unit)?
    ) {
        // Runs on the app-wide scope, so the fetch is not cancelled with the caller; results
        // arrive only through the callbacks.
        AppGlobals.getScope().launch(Dispatchers.IO) {
            fetchHistorySportData(failure, success, historyDataRequest)
        }
    }

    override fun getOffArmLockInfo(): Flow<OffArmLockInfo?> {
        return flow {
            val lockPwdResp = getBleConnection().queryDevicePassword();
            val lockPwd = lockPwdResp.data
            val offArmLockInfo = lockPwd?.let {
                val password = it.password ?: ""
                OffArmLockInfo(
                    it.enable,
                    password.isNotEmpty(),
                    kotlin.jvm.internal.r.t(password),
                    6
                )
            } ?: OffArmLockInfo(
                false,
                false,
                0
            )
            LogExporter.writeLog("queryDevicePassword success ${lockPwdResp.isSuccess} enable ${lockPwd?.enable} hasPassword ${!lockPwd?.password.isNullOrEmpty()}", 4);
            emit(offArmLockInfo)
        }
    }

}
