/*
 * Sends FcOtaEntity packages to the watch through the FitCloud SDK's DFU manager, and passes every
 * other entity type back to the parent update path. startDfu runs the firmware transfer in a
 * viewModelScope coroutine and reports the result as DfuEvent values on a channel.
 * initFlowDfuStateProgress collects those events together with the SDK's state and progress stream
 * and turns both into _updateState values. WatchDataHelper.isWatchInDfuState is set to true when a
 * transfer starts and set back to false when it ends or is cancelled.
 */
package com.caldatro.module_device.setting.viewmodel

import android.app.Application
import android.net.Uri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import com.caldatro.haylou.base.launchRepeatOnStarted
import com.caldatro.haylou.service.control.DeviceControlBase
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.module_device.entity.UpdateState
import com.caldatro.module_device.entity.UpdateStateEnum
import com.caldatro.ota.core.BaseOtaEntity
import com.caldatro.ota.data.FcOtaEntity
import com.pritezo.fitcloud.sdk.v2.dfu.FcDfuManager
import com.caldatro.haylou.service.watch.fitcloud.getFcSDK
import com.brarivia.lib_base.utils.AppGlobals
import logging.Logger2
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.asFlow
import kotlinx.coroutines.rx3.await
import rf.LogExporter
import java.util.concurrent.CancellationException

class FcOtaUpdateViewModel(application: Application) : OtaUpdateViewModel(application) {
    companion object {
        private const val initialCode = 0
    }

    /**
     * The manager is created on the first read of value, which can also be the read in onCleared.
     */
    private val dfuManager = lazy { getFcSDK(application).connector.newDfuManager() }


    /**
     * A Channel with default capacity is a rendezvous channel, so send suspends until the
     * eventFlow collector in initFlowDfuStateProgress takes the event; receiveAsFlow gives each
     * event to only one collector.
     */
    private val events = Channel<DfuEvent>()
    private val eventFlow = events.receiveAsFlow()

    /**
     * Holds the running transfer so that a new startDfu call can cancel it.
     */
    private var dfuJob: Job? = null

    override fun onCleared() {
        super.onCleared()
        if (CommonUtil.isLs24Watch()) {
            dfuManager.value.release()
        }
    }

    override fun performOtaUpdate(
        control: DeviceControlBase,
        entity: BaseOtaEntity
    ) {
        if (entity is FcOtaEntity) {
            startDfu(entity)
        } else {
            super.performOtaUpdate(control, entity)
        }
    }

    private fun startDfu(entity: FcOtaEntity) {
        LogExporter.writeLog("startDfu ${entity.fileBin.absoluteFile} ", 4)
        val dfuType = FcDfuManager.DfuType.FIRMWARE
        val uri = Uri.fromFile(entity.fileBin)
        // Any earlier transfer is cancelled before dfuJob is replaced by the new job.
        dfuJob?.cancel()
        dfuJob = viewModelScope.launch {
            try {
                LogExporter.writeLog(
                    "startDfu dfuType:${dfuType} uri:${uri} binFlag$initialCode",
                    4
                )
                WatchDataHelper.isWatchInDfuState = true

                // await suspends until the SDK's Rx result completes, and an SDK error is thrown
                // here and reported as OnFail.
                dfuManager.value.start(dfuType, uri, initialCode.toByte()).await()
            } catch (e: Exception) {
                // 协程被失败
                if (e !is CancellationException) {
                    events.send(DfuEvent.OnFail(e))
                } else if (dfuJob?.isActive != true) {
                    WatchDataHelper.isWatchInDfuState = false
                }
                return@launch
            }
            // The send below can also be cancelled while it waits for a collector, so it gets the
            // same handling.
            try {
                LogExporter.writeLog(
                    "startDfu dfuType:${dfuType}  uri:${uri} OnSuccess ",
                    4
                )
                events.send(DfuEvent.OnSuccess)
            } catch (e: Exception) {
                // 协程被失败
                if (e !is CancellationException) {
                    events.send(DfuEvent.OnFail(e))
                } else if (dfuJob?.isActive != true) {
                    WatchDataHelper.isWatchInDfuState = false
                }
                return@launch
            }
        }
    }


    /**
     * Both collectors run as children of the block given to launchRepeatOnStarted, so DfuEvents
     * are only received while that block is running.
     */
    fun initFlowDfuStateProgress(lifecycle: Lifecycle) {
        launchRepeatOnStarted(lifecycle) {
            // DFU  step2 监听服务器返回的状态
            launch {
                dfuManager.value.observerStateProgress().asFlow().collect {
                    // Progress 0 or below leaves the state unchanged, while progress 42 gives
                    // UPDATING at 42.
                    if (it.progress > 0) {
                        _updateState.value = UpdateState(UpdateStateEnum.UPDATING, it.progress)
                    }
                    when (it.state) {
                        FcDfuManager.DfuState.DFU_SUCCESS -> {
                            Logger2.info(
                                AppGlobals.getLogTag(this@launch),
                                "otaUpdate FcDfuManager.DfuState.DFU_SUCCESS "
                            )
                            _updateState.value = UpdateState(UpdateStateEnum.UPDATE_SUCCESS, 100)
                        }

                        // A failure is only logged here; the error state comes from the OnFail
                        // event instead.
                        FcDfuManager.DfuState.DFU_FAIL -> {
                            Logger2.error(
                                AppGlobals.getLogTag(this@launch),
                                "otaUpdate FcDfuManager.DfuState.DFU_FAIL "
                            )
                        }

                        else -> {}
                    }
                }
            }
            launch {
                // 监听DFU写数据出现异常，应该在前台监听
                eventFlow.collect {
                    when (it) {
                        DfuEvent.OnSuccess -> {
                            LogExporter.writeLog("DfuEvent.OnSuccess ", 4)
                            WatchDataHelper.isWatchInDfuState = false
                            _updateState.setValue(UpdateState(UpdateStateEnum.UPDATE_SUCCESS, 100))
                        }
                        is DfuEvent.OnFail -> {
                            LogExporter.writeLog("DfuEvent.OnFail ${it.error.message} ", 4)
                            WatchDataHelper.isWatchInDfuState = false
                            // The error state has progress 0 and a fixed message, and the caught
                            // exception's message is only written to the log.
                            _updateState.postValue(
                                UpdateState(
                                    UpdateStateEnum.UPDATE_ERROR,
                                    0,
                                    Throwable("error code is 0")
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    /** DFU状态获取事件对象 */
    sealed class DfuEvent {
        object OnSuccess : DfuEvent()
        class OnFail(val error: Exception) : DfuEvent()
    }
}
