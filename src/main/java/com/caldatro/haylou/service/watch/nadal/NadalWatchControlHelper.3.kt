package com.caldatro.haylou.service.watch.nadal

import android.bluetooth.BluetoothDevice
import applog.AppLog
import com.google.common.base.n
import com.caldatro.haylou.app.HyApplication
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.ktx.WatchConfigHolder
import com.yc.nadalsdk.bean.MusicAppPlayInfo
import com.yc.nadalsdk.ble.open.UteBleClient
import com.yc.nadalsdk.ble.open.UteBleConnection
import com.brarivia.lib_base.utils.AppGlobals
import com.brarivia.protocol.business.watch.WatchControlHelper
import com.brarivia.protocol.data.bean.WorldClockCity
import com.brarivia.protocol.util.BTBondUtils
import com.brarivia.protocol.util.BTUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch
import rf.LogExporter

// Watch control helper backed by the Nadal BLE SDK connection.
class NadalWatchControlHelper : WatchControlHelper() {
    var initialized = false

    @Volatile
    var musicAppPlayInfo: MusicAppPlayInfo? = null
    var cachedPlayInfo: MusicAppPlayInfo? = null

    val bleConnection: UteBleConnection
        get() {
            return UteBleClient.getUteBleClient().uteBleConnection
        }

    // Takes the pending play info and sends it to the watch, unless an OTA is running.
    fun sendPendingMusicInfo() {
        // Takes the pending info and clears it, so each update is sent once; `cachedPlayInfo`
        // keeps the last one taken, and is set to null when nothing was pending.
        if (isOtaing) return
        val info = musicAppPlayInfo
        musicAppPlayInfo = null
        cachedPlayInfo = info
        info?.let { data ->
            val infoText = info.toString()
            // `initialized` becomes true only when there was info to send.
            initialized = true
            AppGlobals.scope.launch(Dispatchers.IO) {
                sendMusicToDevice(infoText, data)
            }
        }
    }

    override fun enterCamera(): Flow<Any> {
        return flow {
            val cameraResult = bleConnection.setCameraStatus(1)
            // A null result ends the flow without emitting anything.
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
        // When `response.data` is null, nothing is sent, and the flow stays open until the
        // collector cancels it.
        return callbackFlow {
            val response = bleConnection.queryDeviceBt3State()
            if (!response.isSuccess) {
                trySend(false)
                close()
            } else {

                response.data?.let {

                    if (it.deviceBtSwitch == 0) {// 如果没有打开手表蓝牙
                        val openRt = bleConnection.openDeviceBt3(true)// 自己打开手表蓝牙
                        LogExporter.writeLog("openDeviceBt3 ${openRt} ", level = 4)
                    }

                    val requestDevicePairBt3 = bleConnection.requestDevicePairBt3()
                    LogExporter.writeLog("requestDevicePairBt3 ${requestDevicePairBt3} ", level = 4)

                    // Throws at `device!!` if no device is returned for the watch's address.
                    val device = BTUtils.getBluetoothDevice(n.a, it.deviceAddressBt3)
                    delay(1500)
                    BTBondUtils.requestBond(HyApplication.getContext(), device!!, {
                        trySend(true)
                        close()
                    }, {
                        // The failure callback's value is passed to the collector unchanged.
                        trySend(it)
                        close()
                    })
                }
            }
            awaitClose { }
        }
    }


    override fun disconnectOnlyBt(): Flow<Any> {
        return flow {
            val response = bleConnection.queryDeviceBt3State()
            // Emits false when the data or its address is null or empty.
            if (response.data?.deviceAddressBt3.isNullOrEmpty()) {
                emit(false)
            } else {

                response.data?.run {
                    // Only switches the watch's classic Bluetooth off when the switch reads 1.
                    // True is emitted whatever that call returns.
                    if (deviceBtSwitch == 1) {
                        bleConnection.openDeviceBt3(false)
                    }
                }
                emit(true)

            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * A true `find` sends 0 and a false one sends 1. This flow has no `flowOn`, so it runs in the
     * collector's context.
     */
    override fun findWatch(find: Boolean): Flow<Any> = flow {
        bleConnection.setFindWearCmd(if (!find) 1 else 0)
        emit(true)
    }

    override fun getAllDayPressureMonitor(): Flow<Boolean> {
        return flow {
            // Runs in the collector's context, and a failed query ends the flow with an exception.
            val response = bleConnection.queryAutoStress()
            if (response.isSuccess.not()) {
                throw Exception("queryAutoStress errorCode ${response.errorCode}")
            } else {
                val enable = response.data.enable
                LogExporter.writeLog("queryAutoStress enable :$enable", level = 4)
                emit(enable)
            }
        }
    }


    override fun getAllDaySpo2Switch(): Flow<Boolean> {
        return flow {

            val response = bleConnection.queryContinuousBloodOxygen()
            val lowestBlood = bleConnection.queryBloodOxygenLowestRemind()
            val watchData = WatchDataHelper.getWatchData()

            // This is stored even if the continuous query below fails. For example, enabled with
            // limit 90 gives lowWarn 90, and disabled gives 0.
            if (lowestBlood.isSuccess && lowestBlood.data != null) {
                watchData.allDaySpo2Monitor.lowWarn = if (lowestBlood.data.enable) lowestBlood.data.limit else 0
                WatchConfigHolder.updateWatchConfig(watchData)
            }

            LogExporter.writeLog("queryContinuousBloodOxygen", level = 4)
            if (response.isSuccess.not()) {
                throw Exception("queryContinuousBloodOxygen errorCode ${response.errorCode}")
            }
            emit(response.data.enable)
        }.flowOn(Dispatchers.IO)
    }


    override fun delClockCity(id: Int, city: WorldClockCity): Flow<Boolean> {
        return flow {
            delClockCityWork(city, this, id)
        }.flowOn(Dispatchers.IO)
    }

    override fun delClockCityList(ids: List<Int>, worldClockCitys: List<WorldClockCity>): Flow<Boolean> {
        return flow {
            delClockCityListWork(worldClockCitys, this, ids)
        }.flowOn(Dispatchers.IO)
    }

}
