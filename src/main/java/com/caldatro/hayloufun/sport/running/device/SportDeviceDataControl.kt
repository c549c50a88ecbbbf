/*
 * Links a running workout to the connected watch in both directions. start and pause fill one
 * shared UpdateSportRequest and pass a copy to sendToDevice, which on an IO coroutine registers
 * this object as a watch data receiver on first use and then sends the state change. Incoming live
 * samples become device RealRunningData for the attached SportRunningManager, followed by any
 * start, pause, continue or stop command, while uploaded records are merged only once stopping has
 * begun.
 */
package com.caldatro.hayloufun.sport.running.device

import android.content.Context
import app.context.AppContextHolder
import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.ext.getWatchControlHelper
import com.caldatro.haylou.ext.isWatchConnectionReady
import com.caldatro.haylou.utils.getFirmwareModel
import com.caldatro.hayloufun.sport.data.SportCache
import com.caldatro.hayloufun.sport.running.DataSource
import com.caldatro.hayloufun.sport.running.RealRunningData
import com.caldatro.hayloufun.sport.running.SportRunningManager
import com.brarivia.protocol.business.bean.request.UpdateSportRequest
import com.brarivia.protocol.data.SportState
import com.brarivia.protocol.data.bean.SportData
import com.brarivia.protocol.data.bean.WatchSportData
import receiver.WatchDataReceiver
import logging.Logger2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class SportDeviceDataControl(private val scope: CoroutineScope) : WatchDataReceiver() {

    var sportRunningManager: SportRunningManager? = null
    /**
     * Shared request: start fills model, state and type while pause only changes the state, so
     * pause relies on start having run first to carry the model and sport type.
     */
    val request = UpdateSportRequest()
    var stopping = false
    var receiverRegistered = false

    fun start(context: Context) {
        request.projectNo = getFirmwareModel()
        request.sportState = SportState.START
        request.sportType = SportCache.sportType
        val requestCopy = request.copy()
        sendToDevice(requestCopy)
    }

    /**
     * 手表上传的运动数据
     */
    override fun onReceiverWatchSportData(data: List<SportData>) {
        // Uploaded records are merged and saved only while SportRunningManager.sportStopping is
        // set; at other times they are logged and dropped, and with no manager attached nothing
        // happens.
        sportRunningManager?.let {
            if (SportRunningManager.sportStopping) {
                Logger2.info("SportRunningManager", "onReceiverWatchSportData")
                it.mergeSportAndFinishSave("", data)
            } else {
                Logger2.info("SportRunningManager", "onReceiverWatchSportData but isStoping is false")
            }
        }
    }

    /**
     * 手表的实时运动控制指令
     */
    override fun onWatchSportData(sportData: WatchSportData) {
        sportRunningManager?.onDeviceData(
            RealRunningData(
                DataSource.DEVICE,
                System.currentTimeMillis(),
                sportData.step,
                if (!sportData.hasHeartValue && 50 <= sportData.heart && sportData.heart < 221) {
                    sportData.heart
                } else if (!sportData.hasHeartValue) {
                    255
                } else {
                    sportData.heart
                },
                sportData.kcal.toFloat(),
                sportData.distance,
                sportData.speed,
                sportData.duration
            )
        )
        if (sportData.sportStatus != SportState.UPDATE) {
            sportRunningManager?.apply {
                when (sportData.sportStatus) {
                    // START and CONTINUE both call continueSport, and the live sample above always
                    // reaches the manager before any command is applied.
                    SportState.START -> continueSport(AppContextHolder.sContext,true)
                    SportState.PAUSE -> pauseSport(AppContextHolder.sContext,true)

                    SportState.CONTINUE -> continueSport(AppContextHolder.sContext,true)

                    // A stop from the watch is forwarded as such; stopSport then checks the session itself.
                    SportState.STOP -> stopSport(
                        AppContextHolder.sContext,
                        fromWatch = true,
                        isTimeout = false
                    )
                    SportState.UPDATE -> {}
                }
            }
        }
    }

    fun pause(context: Context) {
        request.sportState = SportState.PAUSE
        sendToDevice(request.copy())
    }

    fun sendToDevice(updateSportRequest: UpdateSportRequest) {
        scope.launch(Dispatchers.IO) {
            // Without a ready connection the request is dropped: nothing is sent and the receiver
            // is not registered on this call.
            if (!isWatchConnectionReady()) {
                return@launch
            }

            if (!stopping) {
                // Registers this object with the watch control at most once; the flag is set only
                // when watchControl was found, so a later send tries registration again.
                if (!receiverRegistered) {
                    HyApplication.mApp.watchBleComService?.watchControlHelper?.watchControl?.let {
                        it.addWatchDataReceiver(this@SportDeviceDataControl)
                        Logger2.debug(
                            "SportRunningManager",
                            "SportDeviceDataControl initWatchDataReceiver addWatchDataReceiver"
                        )
                        receiverRegistered = true
                    }
                }
            }

            getWatchControlHelper()?.apply {
                // Errors from the update flow are caught and ignored, and every emitted value is
                // discarded.
                updateSportState(updateSportRequest)?.catch {
                    when (it) {
                        else -> {}
                    }
                }?.collect {_ ->}
            }
        }
    }
}
