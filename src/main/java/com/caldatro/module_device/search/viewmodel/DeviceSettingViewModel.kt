/*
 * Sends phone-side settings to a connected watch and reports progress through LiveData and the
 * shared connect state in WatchDataHelper. The alarm, quick-reply, language and incoming-call
 * methods each wrap a watch-control call in requestWhenConnected and handle the outcome in that
 * flow's catch and collect. The alarm and language paths move on the same way whether the call
 * fails or succeeds. setWeather geocodes and fetches weather on the IO dispatcher and switches to
 * Main only for the loading indicator. The companion's timeout job is kept in timerJob so that
 * onCleared can cancel it.
 */
package com.caldatro.module_device.search.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import applog.AppLogConfig
import com.caldatro.AppDatabase
import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.base.DataProvider
import com.caldatro.haylou.ext.getWatchControlHelper
import com.caldatro.haylou.ext.requestWhenConnected
import com.caldatro.haylou.service.watch.BleStateCodes
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.haylou.utils.getAddressGeocoder
import command.SynAppInfoCommand
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.ktx.latestValueOrZero
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.lib_service.bean.DeviceModelDetail
import com.caldatro.module_device.entity.SettingResult
import com.caldatro.module_device.impl.WeatherDataHelper
import com.brarivia.lib_base.base.BaseViewModel
import com.brarivia.protocol.base.LatlngPoint
import com.brarivia.protocol.data.bean.AlarmBean
import com.brarivia.protocol.data.bean.QuickReplyBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOf
import rf.LogExporter

class DeviceSettingViewModel(application: Application) : BaseViewModel(application) {

     /**
      * Only the job from the latest startDataSettingTimer call is kept here. An earlier job is not
      * cancelled when this field is overwritten.
      */
     var timerJob: Job? = null

    /**
     * updateDeviceLanguage sets this directly on the main thread, while setWeather posts it from
     * an IO thread.
     */
    val settingResult = MutableLiveData<SettingResult>()

    private val mWatchDataProvider by lazy(DataProvider(6))

    var deviceModel: DeviceModelDetail? = null

    companion object {

        // After 30 s, drops pending BLE tasks and either advances the connect state or runs the timeout action
        @JvmStatic
        fun startDataSettingTimer(model: DeviceSettingViewModel, action: () -> Unit) {
            model.timerJob = model.viewModelScope.launch {
                delay(1000 * 30)
                // The state is read after the delay, so the branch below depends on the state 30 s
                // later, not on the state when the timer was started.
                val currentState = WatchDataHelper.connectStateObserver.latestValueOrZero()
                // The state is logged in hexadecimal.
                AppLogConfig.info(model.tag, "dataSettingTimeout, currentState is ${currentState.toString(16)}")
                try {
                    HyApplication.mApp.watchBleComService?.mWatchBleControl?.clearTasks()
                } catch (e: Exception) {
                    AppLogConfig.info(model.tag, "dataSettingTimeout, error is ${e.message}")
                } finally {
                    // This branch runs even when clearTasks throws or the service or control is
                    // null. States at or above the threshold are moved to stateAfterTimeout, and
                    // only lower states trigger the caller's action.
                    if (currentState >= BleStateCodes.stateTimeoutThreshold) {
                        WatchDataHelper.updateConnectState(BleStateCodes.stateAfterTimeout)
                    } else {
                        action.invoke()
                    }
                }
            }
        }

    }

    fun setAlarmList2Watch() {
        launchUI {
            // A watch without alarm-sync support gets no alarm data. Its connect state still moves
            // to stateAlarmSynced.
            if (!WatchDataHelper.watchData.watchConfig.isSupportSyncAlarmInfo) {
                val currentConnectState: Int = WatchDataHelper.connectStateObserver.latestValueOrZero()
                // Only a state in the range from stateSyncStart up to, but not including,
                // stateAlarmSynced is raised. States outside that range are left as they are, so
                // the state is never moved backwards.
                if (currentConnectState >= BleStateCodes.stateSyncStart && currentConnectState < BleStateCodes.stateAlarmSynced) {
                    WatchDataHelper.updateConnectState(BleStateCodes.stateAlarmSynced)
                }
            } else {
                requestWhenConnected {
                    AppDatabase.getInstance().alarmDao()
                            .getDataByMac("12345")
                            .map {
                                AlarmBean(
                                        it.turn,
                                        it.name,
                                        it.time!!,
                                        it.enable,
                                        it.repeate,
                                        it.timestamp
                                )
                            }
                            .run {
                            // The mapped list is the receiver here, so setAlarmList gets every row
                            // returned for that address, in query order.
                            getWatchControlHelper()?.setAlarmList(this)
                                    }
                }
                        .catch {
                            // A failed alarm transfer advances the state exactly as a successful
                            // one does, so the sync sequence does not wait on this step.
                            val currentConnectState: Int = WatchDataHelper.connectStateObserver.latestValueOrZero()
                            if (currentConnectState >= BleStateCodes.stateSyncStart && currentConnectState < BleStateCodes.stateAlarmSynced) {
                                WatchDataHelper.updateConnectState(BleStateCodes.stateAlarmSynced)
                            }
                        }
                        .collect {
                            val currentConnectState: Int = WatchDataHelper.connectStateObserver.latestValueOrZero()
                            if (currentConnectState >= BleStateCodes.stateSyncStart && currentConnectState < BleStateCodes.stateAlarmSynced) {
                                WatchDataHelper.updateConnectState(BleStateCodes.stateAlarmSynced)
                            }
                        }
            }
        }
    }


    fun setAppQuickReplyContent(replyContents: ArrayList<String>) {
        // The content is logged before the connection request is launched, so the attempt is
        // recorded even if no result follows.
        LogExporter.writeLog("setAppQuickReplyContent data=${replyContents} ", 4)
        launchUI {
            requestWhenConnected {
                // map keeps the order of replyContents, so the watch receives the replies in the
                // order the caller gave them.
                getWatchControlHelper()?.setAppQuickReplyContent(replyContents.map { QuickReplyBean(it, 0) })
            }
                    .catch {
                        LogExporter.writeLog("setAppQuickReplyContent exception: ${it.message}", 5)
                    }
                    .collect {
                        LogExporter.writeLog("setAppQuickReplyContent  success ", 4)
                    }
        }

    }


    /** Sends the phone's language to the watch, then ends the language step either way. */
    fun updateDeviceLanguage() {
        launchUI {
            requestWhenConnected {
                // A language tag with no entry in languageCodes gives null. That branch emits true
                // through flowOf, so collect still runs and the step finishes without contacting
                // the watch.
                val languageCode = CommonUtil.languageCodes[CommonUtil.getLanguageTag()]
                if (languageCode != null) {
                    getWatchControlHelper()?.synAppInfo(SynAppInfoCommand(languageCode, 30))
                } else {
                    flowOf(true)
                }
            }.catch {
                // Observers get the same SettingResult(true) on failure as on success, so they
                // cannot tell whether the language was applied.
                settingResult.value = SettingResult(true)
            }.collect {
                settingResult.value = SettingResult(true)
            }
        }
    }

    fun setIncommingCall() {
        viewModelScope.launch {
           launchUI {
                        requestWhenConnected {
                            getWatchControlHelper()
                                    ?.setInCallReminder()
                        }
                                .catch {
                                    LogUtil.log(
                                            "inComming", it.message
                                    )
                                }
                                .collect {
                                    AppLogConfig.log("watch init == setIncommingCalls success ~~~")
                                    stopLoading()
                                }
                    }

        }
    }


    fun setWeather(latitude: Double, longitude: Double) {
        viewModelScope.launch(Dispatchers.IO) {
            // The loading indicator is shown on Main before the geocoding and network work starts
            // on IO.
            withContext(Dispatchers.Main) {
                showLoading()
            }
            val addressStr = getAddressGeocoder(LatlngPoint(latitude, longitude))
            val json = WeatherDataHelper.fetchWeather(latitude, longitude)
            // A null weather response skips saving. Loading still stops and a completed result is
            // still posted.
            if (json != null) {
                WeatherDataHelper.saveWeather(
                    latitude,
                    longitude,
                    addressStr,
                    json,
                    WeatherDataHelper.WeatherDataSource.BY_USER_REQ
                )
            }
            withContext(Dispatchers.Main) {
                stopLoading()
            }
            // postValue is needed because this line runs on the IO dispatcher. Observers receive
            // the result after stopLoading has already run.
            settingResult.postValue(SettingResult(isCompleted = true))
        }
    }


    override fun onCleared() {
        super.onCleared()
        // Cancelling the timer here stops a pending timeout from clearing tasks or running its
        // action after the ViewModel is cleared.
        timerJob?.cancel()
    }

}
