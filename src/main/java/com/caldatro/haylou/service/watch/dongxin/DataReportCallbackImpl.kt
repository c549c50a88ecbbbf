/*
 * Receives events that the watch pushes through the Bluetooth SDK and turns them into app actions.
 * Sport data and sport status go to the owner's sportAdapter on a main-thread coroutine. Camera,
 * music, reply-message and real-time health values are fanned out to every receiver of the owner's
 * DongxinWatchControlKt, so those paths throw if mWatchControl is another type. Photo and music
 * queries are answered back through EABleManager. When a transfer completes, each health type
 * flagged in owner.repeatedRequests is parsed on an IO coroutine and its flag is cleared. The
 * last* fields keep timelyData from acting on unchanged values, and transmissionComplete also
 * updates them.
 */
package com.caldatro.haylou.service.watch.dongxin

import app.util.AppLogger
import com.evvirio.bluetooth.callback.DataReportCallback
import com.evvirio.bluetooth.core.EABleManager
import com.evvirio.bluetooth.enumeration.EABleSportStatus
import com.evvirio.bluetooth.model.EABleExecutiveResponse
import com.evvirio.bluetooth.model.EABleMtu
import com.evvirio.bluetooth.model.EABleMusicControl
import com.evvirio.bluetooth.model.EABlePhoneResponse
import com.evvirio.bluetooth.model.EABleQueryMusic
import com.evvirio.bluetooth.model.EABleReportMonitorData
import com.evvirio.bluetooth.model.EABleReportSportData
import com.evvirio.bluetooth.model.EABleSocialResponse
import com.evvirio.bluetooth.model.EABleSwitch
import com.evvirio.bluetooth.model.EABleTimelyData
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.service.watch.BleStateCodes
import com.caldatro.lib_common.bean.WatchDataHelper
import com.brarivia.lib_base.utils.AppGlobals
import com.brarivia.protocol.data.MusicOperator
import com.brarivia.protocol.data.SportState
import com.brarivia.protocol.data.bean.MsgReplyBean
import com.brarivia.protocol.data.bean.RealHeart
import com.brarivia.protocol.data.bean.RealSpo2
import com.brarivia.protocol.data.bean.RealStepData
import com.brarivia.protocol.data.bean.RealStress
import com.brarivia.protocol.data.bean.Spo2Data
import com.brarivia.protocol.data.bean.StressData
import com.brarivia.protocol.data.bean.WatchSportData
import com.brarivia.protocol.haylou.common.HealthDataType
import com.caldatro.haylou.utils.TelephonyUtils
import com.brarivia.protocol.util.RingHelper
import androidx.camera.core.imagecapture.MultiTaskRunnable
import androidx.camera.core.impl.utils.futures.FutureTaskRunnable
import com.caldatro.haylou.service.watch.dongxin.DongxinHealthDataAdapter.parseHrData
import com.caldatro.haylou.service.watch.dongxin.DongxinHealthDataAdapter.parseSleepData
import com.caldatro.haylou.service.watch.dongxin.DongxinHealthDataAdapter.parseSp02Data
import com.caldatro.haylou.service.watch.dongxin.DongxinHealthDataAdapter.parseStepData
import com.caldatro.haylou.service.watch.dongxin.DongxinHealthDataAdapter.parseStressData
import applog.AppLogConfig
import rf.LogExporter
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DataReportCallbackImpl(private val owner: DongxinWatchControlHelper) : DataReportCallback {

    /**
     * Starts at 0, so the first positive battery reading always counts as a change. Internal, so
     * other code in the module can read or reset it.
     */
    internal var lastBatteryLevel = 0

    /**
     * Last blood-oxygen value already acted on. It is written both by timelyData (only while
     * connected) and by the SPO2 branch of transmissionComplete.
     */
    private var lastBloodOxygen = 0

    /**
     * Last stress value already acted on. It is updated the same two ways as lastBloodOxygen.
     */
    private var lastStressValue = 0


    override fun answerIncoming() {
    }

    override fun appSportData(data: EABleReportSportData?) {
        // A null report is dropped before any logging or dispatch.
        val tempData = data ?: return
        val tempStateHolder = owner.sportAdapter
        AppLogConfig.debug("Dongxin", "receiveAppSportData $data")
        // Hands the report to the adapter on the main dispatcher, so the SDK callback thread is
        // not blocked and the adapter runs on the main thread.
        AppGlobals.getScope().launch(Dispatchers.Main) {
            tempStateHolder.receiveAppSportData(tempData)
        }
    }

    override fun appSportStatus(status: EABleSportStatus?) {
        AppLogConfig.info("Dongxin", "appSportStatus $status")
        val tempData = status ?: return
        val tempStateHolder = owner.sportAdapter
        // The when is exhaustive over all four SDK states, so adding an SDK state would stop this
        // from compiling rather than falling through.
        val sportState = when(tempData){
             EABleSportStatus.close ->SportState.STOP
             EABleSportStatus.pause ->SportState.PAUSE
             EABleSportStatus.processed ->SportState.CONTINUE
             EABleSportStatus.start ->SportState.START
          }
        // Stored synchronously, before the coroutine below runs, so readers of sportStatus see the
        // new state right away.
        tempStateHolder.sportStatus = tempData
        val sport = WatchSportData(0, sportState)
        sport.hasHeartValue = false
        AppGlobals.getScope().launch(Dispatchers.Main) {
            tempStateHolder.handleAppSportStatus(tempData)
        }
    }

    override fun brightScreenStatus(bleSwitch: EABleSwitch?) {
    }

    override fun circadian() {

    }

    /**
     * Notifies every receiver that the watch entered camera mode, then (re)schedules the owner's
     * cameraTask.
     */
    override fun connectCamera() {
        val contTask = owner.cameraTask
        val handler = owner.mainHandler
        (owner.mWatchControl as DongxinWatchControlKt).mWatchDataReceivers.forEach {
            it.onEnterCamera()
        }

        // Removing the pending task first keeps at most one copy queued, so it fires 3 s after the
        // latest connectCamera, not once per call.
        handler.removeCallbacks(contTask)
        handler.postDelayed(contTask, 3000L)
    }

    override fun disturbStatus(bleSwitch: EABleSwitch?) {
    }

    /**
     * Always answers the watch with success under id 4, after telling receivers the camera was
     * exited.
     */
    override fun endTakePhoto() {
        val msg = EABlePhoneResponse()
        (owner.mWatchControl as DongxinWatchControlKt).mWatchDataReceivers.forEach {
            it.onExitCamera()
        }
        msg.eaBleExecutiveResponse = EABleExecutiveResponse.success
        msg.id = 4
        LogExporter.writeLog("endTakePhoto id = 4 ", 4)
        EABleManager.getInstance().mobileOperationResponse(msg, EndTakePhotoCallback())
    }

    override fun hangUpIncoming() {
        AppLogConfig.info("Dongxin", "hangUpIncoming")
        //手动挂断
        TelephonyUtils.endCall(HyApplication.getInstance())
    }

    override fun mtu(mtu: EABleMtu?) {
        AppLogConfig.info("Dongxin", "mtu ${mtu?.mtu_value}")
    }

    /**
     * Starts from SYNC_MUSIC_TO_DEVICE as a "no command" marker. Because let is called without ?.,
     * a null control still enters the when, hits else and keeps the marker, so nothing is
     * dispatched.
     */
    override fun musicControl(eaBleMusicControl: EABleMusicControl?) {
        var operator: MusicOperator? = MusicOperator.SYNC_MUSIC_TO_DEVICE
        eaBleMusicControl?.e_ops.let {
            val tempOperator = operator
            operator = when (it) {
                EABleMusicControl.MusicControl.play_start -> MusicOperator.PLAY
                EABleMusicControl.MusicControl.play_stop -> MusicOperator.PAUSE
                EABleMusicControl.MusicControl.previous_song -> MusicOperator.PREVIOUS
                EABleMusicControl.MusicControl.next_song -> MusicOperator.NEXT
                EABleMusicControl.MusicControl.volume_up -> MusicOperator.VOLUME_INCREASE
                EABleMusicControl.MusicControl.volume_reduction -> MusicOperator.VOLUME_DECREASE
                else -> {
                    tempOperator
                }
            }
        }
        if (operator != MusicOperator.SYNC_MUSIC_TO_DEVICE) {
            // Only mapped commands reach here. The receivers are called on the main handler with
            // the operator's code; the !! holds because operator is non-null in this branch.
            val contTask = Runnable {
                (owner.mWatchControl as DongxinWatchControlKt).mWatchDataReceivers.forEach { it.onMusicControl(operator!!.code) }
            }
            val handler = owner.mainHandler
            handler.post(contTask)
        }
    }

    override fun mutualFail(code: Int) {
    }

    override fun queryMusic(eaBleQueryMusic: EABleQueryMusic?) {
        // The owner builds the response, and the same object is passed to both the SDK call and
        // its callback.
        val respond = owner.musicRespond()
        EABleManager.getInstance().musicQueryResponse(respond, MusicQueryResponseCallback(respond))
    }


    override fun reportMonitorData(data: EABleReportMonitorData?) {
    }

    /**
     * Creates a RingHelper lazily on the first search and reuses it on later searches, so
     * stopSearchPhone stops the same instance.
     */
    override fun searchPhone() {
        AppLogConfig.info("Dongxin", " rev searchPhone")
        if (owner.ringHelper == null) {
            owner.ringHelper = RingHelper()
        }
        owner.ringHelper?.start()
    }

    override fun socialResponse(response: EABleSocialResponse?) {
        LogExporter.writeLog("socialResponse $response", 4)
        if (response == null) return
        // A null response returns above, so receivers only ever get a bean built from a real
        // reply. The bean's first field is always an empty string.
        val control = owner.mWatchControl as DongxinWatchControlKt
        val msgReplyBean = MsgReplyBean(
            "",
            response.phoneNum,
            response.content
        )
        control.mWatchDataReceivers.forEach {
            it.onRevMsgReplyMsg(msgReplyBean)
        }

    }

    override fun startConnectBt() {
        //发起建立蓝牙连接
        owner.connectBluetooth()
    }

    override fun stopSearchPhone() {
        AppLogConfig.info("Dongxin", "rev onStopLookingFor")
        // Does nothing if no search has ever created a RingHelper.
        owner.ringHelper?.stop()
    }

    override fun stopSearchWatch() {
        LogUtils.d("Dongxin", "stopSearchWatch")
        // Broadcast on the "stopSearchWatch" event key; whoever observes that key handles it.
        LiveEventBus.get<Boolean>("stopSearchWatch").post(true)
    }

    override fun takePhoto() {
        // The response uses id 3 and reports fail while HyApplication.sIsLockScreen is set.
        // Receivers get onTakePhoto in either case.
        val msg = EABlePhoneResponse()
        msg.id = 3
        if (!HyApplication.sIsLockScreen) {
            msg.eaBleExecutiveResponse = EABleExecutiveResponse.success
        } else {
            msg.eaBleExecutiveResponse = EABleExecutiveResponse.fail
        }

        // 回调
        (owner.mWatchControl as DongxinWatchControlKt).mWatchDataReceivers.forEach {
            it.onTakePhoto()
        }
        LogExporter.writeLog("takePhoto...id = 3 " + msg.eaBleExecutiveResponse, 4)

        EABleManager.getInstance().mobileOperationResponse(msg, TakePhotoCallback())

    }

    /**
     * Called with real-time totals. Each block below runs independently, and a null report does
     * nothing beyond logging.
     */
    override fun timelyData(data: EABleTimelyData?) {
        val handler = owner.mainHandler
        val dataLevel = data?.bat_lev
        AppLogConfig.info("Dongxin", "timelyData $data  bat_lev:$dataLevel")
        if (data != null) {
            // Step data is sent when any of the four counters is positive. For example, duration
            // 125 and distance 250 give minutes 2 and distance 2, because both use integer
            // division.
            if (data.steps > 0 || data.calorie > 0 || data.distance > 0 || data.duration > 0) {
                val minutes = if (data.duration > 0) (data.duration / 60) else 0
                val distance = if (data.distance > 0) (data.distance / 100) else 0

                val stepData = RealStepData(
                    data.steps,
                    data.steps,
                    data.calorie,
                    distance,
                    minutes
                )

                (owner.mWatchControl as DongxinWatchControlKt).mWatchDataReceivers.forEach {
                    it.onRealStepData(stepData)
                }
            }

            // The range is inclusive: 30 and 220 are forwarded, while 29 or 221 (including 0) are
            // dropped. The timestamp is the current epoch time in seconds.
            if (data.hr in 30..220) {
                val heart = RealHeart().apply {
                    heartValue = data.hr
                    timestamp = (Date().time / 1000).toInt()
                }
                (owner.mWatchControl as DongxinWatchControlKt).mWatchDataReceivers.forEach {
                    it.onRealHeart(true, heart)
                }
                data.hr
            }

            // Acts only on a new positive value. lastBloodOxygen is updated only while connected,
            // so a reading that arrives while disconnected is retried on the next report with the
            // same value.
            if (data.blood_oxygen > 0 && lastBloodOxygen != data.blood_oxygen) {
                AppLogConfig.info("Dongxin", "blood_oxygen onUpdate  ${data.blood_oxygen}")
                owner.watchControl?.let {
                    if (it.bleConnState == BleStateCodes.CONNECTED) {
                        // Posts a MultiTaskRunnable built with the owner and 4 after a 2 s delay
                        // on the main handler.
                        handler.postDelayed(
                            MultiTaskRunnable(owner, 4),
                            2000L
                        )
                        lastBloodOxygen = data.blood_oxygen
                    }
                }

            }

            // Same pattern as blood oxygen: a new positive value while connected posts a
            // FutureTaskRunnable with the owner and 2 after 2 s.
            if (data.pressure > 0 && lastStressValue != data.pressure) {
                AppLogConfig.info("Dongxin", "StressValue onUpdate  ${data.pressure}")
                owner.watchControl?.let {
                    if (it.bleConnState == BleStateCodes.CONNECTED) {
                        handler.postDelayed(
                            FutureTaskRunnable(owner, 2),
                            2000L
                        )
                        lastStressValue = data.pressure
                    }
                }

            }


            // A reading of 0 or a repeat of the last level is ignored. For example, 80, 80, 75
            // stores 80 and then 75.
            if (data.bat_lev > 0 && lastBatteryLevel != data.bat_lev) {
                AppLogger.logWithValue(data.bat_lev, 4, "timelyData.bat_lev change ")
                WatchDataHelper.setBatteryValue(data.bat_lev)
                lastBatteryLevel = data.bat_lev
            }
        }
    }

    /**
     * Cancels the sport timeout first so it cannot fire after the data has arrived. Then each type
     * whose repeatedRequests entry is true is handled once and reset. A missing key reads as null,
     * and "== true" treats it as not requested.
     */
    override fun transmissionComplete() {
        //传输完成要回调
        val handler = owner.mainHandler
        val repeatedRequests = owner.repeatedRequests
        handler.removeCallbacks(owner.sportTimeoutTask)
        AppLogConfig.info("Dongxin", "transmissionComplete")

        if (repeatedRequests[HealthDataType.SPORT] == true) {
            // The callback is read into a local before owner.sportDataCallback is cleared below,
            // so the IO coroutine still gets it. The flag is reset even when no callback exists.
            val callback = owner.sportDataCallback
            if (callback != null) {
                val sportAdapter = owner.sportAdapter
                AppGlobals.getScope().launch(Dispatchers.IO) {
                    sportAdapter.getHistorySportData(null, callback, null)
                }
            }
            repeatedRequests[HealthDataType.SPORT] = false
            owner.sportDataCallback = null
            handler.removeCallbacks(owner.historyTimeoutTask)
        }
        if (repeatedRequests[HealthDataType.STEP] == true) {
            val helper = owner.dataHelper
            // No-op callback, because step parsing here only needs its side effects.
            val empty: (Int) -> Unit = {}
            if (helper != null) {
                AppGlobals.getScope().launch(Dispatchers.IO) {
                    parseStepData(helper, empty)
                }
            }
            repeatedRequests[HealthDataType.STEP] = false
        }

        if (repeatedRequests[HealthDataType.SLEEP] == true) {
            val helper = owner.dataHelper
            if (helper != null) {
                AppGlobals.getScope().launch(Dispatchers.IO) {
                    parseSleepData(helper)
                }
            }
            repeatedRequests[HealthDataType.SLEEP] = false
        }

        if (repeatedRequests[HealthDataType.HEART] == true) {
            val helper = owner.dataHelper
            if (helper != null) {
                AppGlobals.getScope().launch(Dispatchers.IO) {
                    parseHrData(helper)
                }
            }
            repeatedRequests[HealthDataType.HEART] = false
        }

        // Parses on IO, then posts to the main handler so the receivers run there. Only the last
        // item is reported, with its time divided by 1000. Storing it in lastBloodOxygen stops an
        // equal timelyData value from triggering again.
        if (repeatedRequests[HealthDataType.SPO2] == true) {
            val helper = owner.dataHelper
            if (helper != null) {
                AppGlobals.getScope().launch(Dispatchers.IO) {
                    val data: Spo2Data? = parseSp02Data(helper)
                    handler.post {
                        val bean = data
                        if (bean != null && bean.items.isNotEmpty()) {
                            val value = bean.items.last()
                            val spo = RealSpo2(value.time / 1000, value.spo2)
                            (owner.mWatchControl as DongxinWatchControlKt).mWatchDataReceivers.forEach {
                                it.onRealSpo2(spo)
                            }
                            lastBloodOxygen = value.spo2
                        }
                    }
                }
            }
            repeatedRequests[HealthDataType.SPO2] = false
        }
        // Same flow as SPO2, using the last stress item and updating lastStressValue.
        if (repeatedRequests[HealthDataType.STRESS] == true) {
            val helper = owner.dataHelper
            if (helper != null) {
                AppGlobals.getScope().launch(Dispatchers.IO) {
                    val data: StressData? = parseStressData(helper)
                    handler.post {
                        val bean = data
                        if (bean != null && bean.items.isNotEmpty()) {
                            val value = bean.items.last()
                            val stressValue = RealStress(value.time / 1000, value.stressValue)
                            (owner.mWatchControl as DongxinWatchControlKt).mWatchDataReceivers.forEach {
                                it.onRealStress(stressValue)
                            }
                            lastStressValue = value.stressValue
                        }
                    }
                }
            }
            repeatedRequests[HealthDataType.STRESS] = false
        }
        // Launched after the parse coroutines have only been started, not finished, so
        // finishTransmission can run before the parsing completes.
        AppGlobals.getScope().launch(Dispatchers.Main) {
            owner.finishTransmission()
        }
    }

    override fun updateAgps() {

    }

    override fun updateWeather() {

    }
}
