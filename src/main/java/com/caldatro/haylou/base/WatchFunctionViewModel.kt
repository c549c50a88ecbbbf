/*
 * Sends commands to a connected watch and logs what comes back. Each public command starts a UI
 * coroutine, quietly returns if no watch helper is available, and wraps the helper's flow in
 * bleRequest. bleRequest checks the connection when collection starts, raises or lowers a loading
 * event, and swallows errors before the result is logged. A WatchDataListener is added to the
 * watch control when the view model is built and removed in onCleared.
 */
package com.caldatro.haylou.base

import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import com.jeremyliao.liveeventbus.LiveEventBus
import com.caldatro.haylou.app.HyApplication
import com.caldatro.lib_common.utils.LogUtil
import com.brarivia.lib_base.base.BaseViewModel
import com.brarivia.lib_base.data.LoadingData
import com.brarivia.protocol.business.bean.request.SendPlateRequest
import com.brarivia.protocol.business.bean.request.UpdateSportRequest
import com.brarivia.protocol.business.watch.WatchControlHelper
import com.brarivia.protocol.data.bean.DeviceFwInfo
import com.brarivia.protocol.data.bean.DeviceParams
import com.brarivia.protocol.data.bean.RealStepData
import com.brarivia.protocol.data.bean.UserInfo
import com.brarivia.protocol.data.bean.WatchSportData
import com.brarivia.protocol.haylou.common.HealthDataType
import com.caldatro.haylou.ext.getWatchControlHelper
import app.callback2.TaskProgressCallback
import receiver.WatchDataReceiver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

open class WatchFunctionViewModel(application: Application) : BaseViewModel(application) {
    private val TAG = "WatchFunctionViewModel"


    /**
     * Null when the system service is not a BluetoothManager; bleRequest counts a null adapter as
     * disabled because it tests `?.isEnabled != true`.
     */
    private val bluetoothAdapter: BluetoothAdapter? by lazy {
        (application.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager)?.adapter
    }
    private val watchControlHelper by lazy { getWatchControlHelper() }
    /**
     * Null whenever watchControlHelper is null, so init and onCleared then skip adding and
     * removing the listener.
     */
    private val watchDataManager by lazy { watchControlHelper?.watchControl }
    private val watchDataListener by lazy { WatchDataListener() }

    init {
        // Reading watchDataManager here resolves both lazy fields when the view model is built,
        // and onCleared later gets the same instances.
        watchDataManager?.addWatchDataReceiver(watchDataListener)
    }


    fun bindDevice(userInfo: UserInfo) {
        launchUI {

            val helper = watchControlHelper ?: return@launchUI
            // The empty catch drops anything that still escapes bleRequest, whose own catch
            // already logs upstream failures.
            bleRequest(false) { helper.bindDevice(userInfo) }
                .catch { }
                .collect { value ->
                    LogUtil.debug(TAG, "collect, value is $value")
                }
        }
    }

    // Runs a watch request on IO, shows/hides loading, requires an enabled adapter and a connected watch, logs errors
    suspend fun <T> bleRequest(showLoading: Boolean, block: suspend () -> Flow<T>): Flow<T> {
        // block() runs right away on the caller's coroutine, before the connection check; only
        // collection of the flow it returns is gated by onStart.
        return block()
            .flowOn(Dispatchers.IO)
            .onStart {
                LogUtil.debug(TAG, "onStart========")
                // Only requests that pass true show the loading event, but hide is posted on every
                // completion either way.
                if (showLoading) {
                    LiveEventBus.get(LoadingData::class.java).post(LoadingData(isShow = true))
                }

                val bleComService = HyApplication.mApp.watchBleComService
                // Any one failure aborts the request: for example, an enabled adapter with the
                // watch not connected still throws "device is not bond".
                if (bleComService == null || bluetoothAdapter?.isEnabled != true || !bleComService.isWatchConnected()) {
                    throw Throwable("device is not bond")
                }
            }
            .catch { e ->
                LiveEventBus.get(LoadingData::class.java).post(LoadingData(isShow = false))
                LogUtil.error(TAG, "catch error is ${e.message}")
            }
            .onCompletion {
                // Runs after success and after catch, so a failed request posts the hide event
                // twice.
                LiveEventBus.get(LoadingData::class.java).post(LoadingData(isShow = false))
                LogUtil.debug(TAG, "onCompletion========")
            }
            .flowOn(Dispatchers.Main)
    }

    fun queryAlarmMaxCount() {
        launchUI {

            val helper = watchControlHelper ?: return@launchUI
            bleRequest(false) { helper.queryAlarmMaxCount() }
                .collect { value ->
                    LogUtil.debug(TAG, "alarm max count:$value")
                }
        }
    }

    fun queryWatchSportState() {
        launchUI {

            val helper = watchControlHelper ?: return@launchUI
            bleRequest(false) { helper.queryWatchSportState() }
                .collect { value ->
                    LogUtil.debug(TAG, "sportState is $value")
                }
        }
    }

    /** The test screen's command: reads the watch's device info and logs it. */
    fun sendTestCommand() {
        launchUI {
            val helper = watchControlHelper ?: return@launchUI
            // Failures here are handled by collectDeviceInfo's catch, not bleRequest, so there is
            // no connection check and no loading event.
            collectDeviceInfo(deviceInfoSource(helper))
        }
    }

    /**
     * A nested, non-inner class with no access to TAG, so it repeats the tag as a literal.
     */
    class WatchDataListener : WatchDataReceiver() {
        override fun onWatchSportData(sportData: WatchSportData) {
            LogUtil.debug("WatchFunctionViewModel", "onSportDataChanged, data is $sportData")
        }

        override fun onRealStepData(stepData: RealStepData) {
            LogUtil.debug("WatchFunctionViewModel", "onStepDataChanged, data is $stepData")
        }
    }

    private fun deviceInfoSource(helper: WatchControlHelper) = helper.getDeviceInfo()

    private suspend fun collectDeviceInfo(deviceInfoFlow: Flow<DeviceFwInfo?>) {
        // Logs an upstream error and ends the flow without rethrowing it.
        deviceInfoFlow.catch { e ->
            LogUtil.error(TAG, "getDeviceInfo error is ${e.message}")
        }.collect { value ->
            LogUtil.debug(TAG, "collect, value is $value")
        }
    }

    private fun historySportDataSource(): Flow<List<*>> {
        val type: HealthDataType = HealthDataType.SPORT
        TODO()
    }

    private suspend fun collectHistorySportData(sportDataFlow: Flow<List<*>>) {
        sportDataFlow.collect { value ->
            LogUtil.debug(TAG, "sportData is $value")
        }
    }

    private suspend fun setAlarmList(alarmFlow: Flow<Any>) {
        // The empty catch ends the flow quietly on any upstream error, so "setAlarm success" is
        // logged once per emitted value.
        alarmFlow.catch { }.collect { value ->
            LogUtil.debug(TAG, "setAlarm success")
        }
    }

    private suspend fun setLongSitReminder() {
        TODO()
    }

    private suspend fun setTimeFormat() {
        TODO()
    }

    private fun languageStateSource(helper: WatchControlHelper, request: SendPlateRequest) =
        helper.queryLanguageState(request)

    private suspend fun updateLanguageFile() {
        TODO()
    }

    /**
     * Returns the Job so a caller can cancel it; passing true shows the loading event until
     * onCompletion hides it.
     */
    fun setBrightTime(time: Int): Job = launchUI {
        val helper = watchControlHelper ?: return@launchUI
        bleRequest(true) { helper.setBrightTime(DeviceParams(brightenScreenTime = time)) }.collect { value ->
            LogUtil.debug(TAG, "collect === ")
        }
    }

    fun updateSportState(updateSportRequest: UpdateSportRequest) {
        launchUI {
            val helper = watchControlHelper ?: return@launchUI
            bleRequest(false) { helper.updateSportState(updateSportRequest) }.collect { _ ->
                LogUtil.debug(TAG, "updateSportState:${updateSportRequest.sportState}")
            }
        }
    }

    /**
     * The progress callback goes straight to the helper; values collected from the flow are only
     * logged.
     */
    fun sendPlateFile(request: SendPlateRequest, progressCallback: TaskProgressCallback) = launchUI {
        val helper = watchControlHelper ?: return@launchUI
        bleRequest(false) { helper.sendBinFile(request, progressCallback) }.collect { progress ->
            LogUtil.debug(TAG, "progress is $progress")
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Removes the listener added in init, using the already-resolved watchDataManager.
        watchDataManager?.removeWatchDataReceiver(watchDataListener)
    }

}
