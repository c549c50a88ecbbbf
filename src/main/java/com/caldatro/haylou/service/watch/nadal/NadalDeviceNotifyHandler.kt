/*
 * Receives every notification the watch SDK pushes to the phone, logs it, and routes it by its
 * numeric type to the matching app-side action. A few types are first passed to the connection
 * callback of NadalWatchNotifyManager.controlHelper, and that step runs even when the watch
 * connection is not ready. All other handling stops unless isWatchConnectionReady() is true. After
 * that check, each notification goes to NadalDataHelper and then to one branch of a `when`. Each
 * branch does one of these: it updates the shared WatchDataHelper.watchData and saves it through
 * WatchConfigHolder, it forwards the payload to every receiver in
 * NadalWatchNotifyManager.notifyListener.mWatchDataReceivers, or it drives phone services such as
 * calls, audio, ringing and GPS.
 */
package com.caldatro.haylou.service.watch.nadal

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.media.AudioManager
import android.os.Vibrator
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.hjq.permissions.XXPermissions
import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.db.HealthDataFetcher
import com.caldatro.haylou.db.datahelper.NadalDataHelper
import com.caldatro.haylou.ext.getWatchControlHelper
import com.caldatro.haylou.ext.isWatchConnectionReady
import com.caldatro.haylou.utils.TelephonyUtils
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.ktx.WatchConfigHolder
import com.yc.nadalsdk.bean.AppPermissionSet
import com.yc.nadalsdk.bean.AutoStress
import com.yc.nadalsdk.bean.BatteryInfo
import com.yc.nadalsdk.bean.BloodOxygenRemind
import com.yc.nadalsdk.bean.CameraControl
import com.yc.nadalsdk.bean.ContinuousHeartRate
import com.yc.nadalsdk.bean.FindMyPhoneNotify
import com.yc.nadalsdk.bean.FindWearState
import com.yc.nadalsdk.bean.GpsDeviceParam
import com.yc.nadalsdk.bean.GpsParamsConfig
import com.yc.nadalsdk.bean.HangupOperation
import com.yc.nadalsdk.bean.HeartRateReport
import com.yc.nadalsdk.bean.LanguageFollowsAppSwitch
import com.yc.nadalsdk.bean.MenstrualCycleData
import com.yc.nadalsdk.bean.MotionCurrentMinute
import com.yc.nadalsdk.bean.MusicDeviceControl
import com.yc.nadalsdk.bean.Notify
import com.yc.nadalsdk.bean.RejectMessage
import com.yc.nadalsdk.bean.RemindConfig
import com.yc.nadalsdk.bean.ReplyDeviceContentInfo
import com.yc.nadalsdk.bean.ReplyDeviceContentStatus
import com.yc.nadalsdk.bean.ReplyDeviceVoiceInfo
import com.yc.nadalsdk.bean.ScreenAutoLightSwitch
import com.yc.nadalsdk.bean.TimeClock
import com.yc.nadalsdk.bean.WatchFaceReport
import com.yc.nadalsdk.ble.open.UteBleClient
import com.yc.nadalsdk.ble.open.UteBleDevice
import com.yc.nadalsdk.listener.DeviceNotifyListener
import com.brarivia.lib_base.utils.AppGlobals
import com.brarivia.protocol.data.MusicOperator
import com.brarivia.protocol.data.bean.MsgReplyBean
import com.brarivia.protocol.data.bean.RealHeart
import com.brarivia.protocol.data.bean.RealSpo2
import rf.LogExporter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import applog.AppLogger
import app.device.AppRegistry
import registry.MenstrualCycleService
import app.device.NotificationHandler

/**
 * Registered with the SDK as its DeviceNotifyListener and keeps no state of its own. All shared
 * state sits in NadalWatchNotifyManager, WatchDataHelper and GpsTracker, which the branches read
 * and write directly.
 */
class NadalDeviceNotifyHandler : DeviceNotifyListener {

    /**
     * Called once for each notification. A `return` inside a branch ends the whole call, which is
     * harmless only because each branch is the last step. Payloads are mostly read with safe
     * casts, so a payload of an unexpected class is skipped instead of crashing.
     */
    override fun onNotify(device: UteBleDevice, notify: Notify) {
        // Runs only when a control helper and its connection callback exist. It runs before the
        // connection check, so these two types are handled even while the watch connection is not
        // ready.
        NadalWatchNotifyManager.controlHelper?.connectionCallback?.let { connectionCallback ->
            when (notify.type) {
                12803 -> {
                    // A payload that is not MenstrualCycleData reaches the callback as null.
                    connectionCallback.syncMenstrualCycle(notify.data as? MenstrualCycleData)
                }

                // The same type 12802 is handled again in the main `when` further down. When the
                // callback exists, the modify time is set here first and the log there comes after
                // it.
                12802 -> {
                    val uteBleConnection = UteBleClient.getUteBleClient().uteBleConnection
                    // Stores the current epoch time in whole seconds as an Int. For example,
                    // 1,700,000,123,456 ms divided by 1000 gives 1,700,000,123.
                    uteBleConnection.setAppMenstrualModifyTime(
                        ((System.currentTimeMillis() / 1000).toInt()))
                }
            }
        }
        val isBluetoothOpen = isWatchConnectionReady()
        // Voice data, per-minute motion data and reply status are not serialized for the log
        val notifyJson =
            if (notify.type != 652 && notify.type != 611 && notify.type != 639) {
                // A new Gson instance is built for each notification. The JSON is used only in the
                // debug log below.
                Gson().toJson(notify)
            } else ""
        AppLogger.debug(
            "DeviceNotifyListener ${notify.data?.javaClass?.simpleName}",
            " $notifyJson $isBluetoothOpen"
        )
        // The notification is logged even when the connection is not ready, so dropped
        // notifications still show up in the log.
        if (!isBluetoothOpen) return
        val myDataHelper = HealthDataFetcher.dataHelper as? NadalDataHelper
        // Every connected notification goes to the data helper first, before the type-specific
        // branch below, whether or not that branch handles it.
        myDataHelper?.onNotify(device, notify)
        when (notify.type) {
            // Continuous heart rate monitoring switch
            623 -> {
                (notify.data as ContinuousHeartRate).let { data ->
                    WatchDataHelper.watchData.run {
                        // Uses a hard cast, so this branch expects the payload to always be
                        // ContinuousHeartRate. Comparing with `== true` turns a null flag into
                        // false.
                        hrAutoMonitor.enable = (data.enable == true)
                        // WatchDataHelper.watchData is the shared object, changed in place. Each
                        // branch that changes it calls updateWatchConfig right after, so the
                        // change is saved.
                        WatchConfigHolder.updateWatchConfig(this)
                    }

                }
            }

            // All-day stress monitoring switch
            624 -> {
                val stress = notify.data as? AutoStress
                WatchDataHelper.watchData.run {
                    // A missing or mistyped payload turns the monitor off instead of leaving the
                    // old value in place.
                    allDayPressureMonitor.enable = stress != null && stress.enable
                    WatchConfigHolder.updateWatchConfig(this)
                }
            }

            // All-day blood oxygen monitoring switch
            614 -> {
                val enable = notify.data as? Boolean
                WatchDataHelper.watchData.run {
                    // A payload that is not a Boolean counts as disabled.
                    allDaySpo2Monitor.enable = enable == true
                    WatchConfigHolder.updateWatchConfig(this)
                }
            }

            615 -> {
                val remind = notify.data as? BloodOxygenRemind
                WatchDataHelper.watchData.run {
                    allDaySpo2Monitor.lowWarn =
                        if (remind != null && remind.enable) remind.limit else 0
                    WatchConfigHolder.updateWatchConfig(this)
                }
            }

            616 -> {
                (notify.data as? RemindConfig)?.let {
                    WatchDataHelper.watchData.run {
                        // Same scheme as the low-oxygen warning: an enabled config with
                        // warningLimit 120 stores 120, and a disabled one stores 0. A payload that
                        // is not RemindConfig leaves the old value unchanged.
                        hrAutoMonitor.hrHighReminder = if (it.enable) it.warningLimit else 0
                        WatchConfigHolder.updateWatchConfig(this)
                    }
                }
            }

            617 -> {
                (notify.data as? RemindConfig)?.let {
                    WatchDataHelper.watchData.run {
                        // Sets the low heart-rate limit the same way: the warning limit when
                        // enabled, 0 when disabled.
                        hrAutoMonitor.hrLowReminder = if (it.enable) it.warningLimit else 0
                        WatchConfigHolder.updateWatchConfig(this)
                    }
                }
            }

            680 -> {
                (notify.data as? TimeClock)?.let {
                    WatchDataHelper.run {
                        // Maps the watch's value to the app's: watch value 2 becomes 1, and any
                        // other value (for example 1 or 0) becomes 2. Inside `run`, timeFormat and
                        // watchData are members of WatchDataHelper.
                        timeFormat = if (it.timeFormat == 2) 1 else 2
                        LogExporter.writeLog(
                            "Update TimeFormat $timeFormat  TimeClock is 24?${it.timeFormat == 2} ${it.timeFormat} ",
                            4
                        )
                        WatchConfigHolder.updateWatchConfig(watchData)
                    }
                }
            }

            2817 -> {
                AppLogger.debug(
                    "设备主动上报查找手机",
                    Gson().toJson(notify.data)
                )
                (notify.data as? FindMyPhoneNotify)?.let {
                    val ringRequired = it.ringRequired
                    AppLogger.debug(
                        "NadalWatchNotifyManager",
                        "FIND_MY_PHONE $ringRequired"
                    )
                    // Receivers hear the ringRequired flag before the phone's own ringing starts
                    // or stops.
                    NadalWatchNotifyManager.notifyListener?.mWatchDataReceivers?.forEach { callback ->
                        callback.onFindPhone(ringRequired)
                    }
                    if (ringRequired) {
                        AppLogger.debug(
                            "NadalWatchNotifyManager",
                            "手机开始响铃"
                        )
                        // Reading ringHelperLazy.value creates the ring helper on first use. The
                        // completion callback passed here does nothing.
                        NadalWatchNotifyManager.ringHelperLazy.value.start(callback = { })
                    } else {
                        AppLogger.debug(
                            "NadalWatchNotifyManager",
                            "手机停止响铃"
                        )
                        NadalWatchNotifyManager.ringHelperLazy.value.stop()
                    }
                }

            }

            325 -> {
                AppLogger.debug(
                    "设备主动上报查找设备",
                    Gson().toJson(notify.data)
                )
                (notify.data as? FindWearState)?.let {
                    // States 0 and 2 both tell receivers the device search has ended. State 1 and
                    // any other value are only logged.
                    when (it.findWearState) {
                        0 -> {
                            AppLogger.debug(
                                "手机找设备 设备当前报警状态：关闭",
                                Gson().toJson(notify)
                            )
                            NadalWatchNotifyManager.notifyListener?.mWatchDataReceivers?.forEach { callback ->
                                callback.onFindDeviceClosed()
                            }

                        }

                        1 -> {
                            AppLogger.debug(
                                "手机找设备 设备当前报警状态：开启",
                                Gson().toJson(notify)
                            )
                        }

                        2 -> {
                            AppLogger.debug(
                                "手机找设备 设备当前报警状态：用户关闭",
                                Gson().toJson(notify)
                            )
                            NadalWatchNotifyManager.notifyListener?.mWatchDataReceivers?.forEach { callback ->
                                callback.onFindDeviceClosed()
                            }

                        }

                        else -> {
                            AppLogger.debug(
                                "手机找设备 设备当前报警状态：超时",
                                Gson().toJson(notify)
                            )
                        }
                    }
                }
            }

            9475 -> {
                AppLogger.debug(
                    "控制音乐指令上报",
                    Gson().toJson(notify)
                )
                (notify.data as? MusicDeviceControl)?.let {
                    // Control codes 1 to 6 map to MusicOperator values. Any other code maps to
                    // null, and then nothing is forwarded.
                    val commandType = when (it.control) {
                        1 -> MusicOperator.PLAY
                        2 -> MusicOperator.PAUSE
                        3 -> MusicOperator.PREVIOUS
                        4 -> MusicOperator.NEXT
                        5 -> MusicOperator.VOLUME_INCREASE
                        6 -> MusicOperator.VOLUME_DECREASE
                        else -> null
                    }
                    commandType?.let { commandType ->
                        NadalWatchNotifyManager.notifyListener?.let { listener ->
                            val code = commandType.code
                            // Receivers get the operator's numeric code, not the enum value
                            // itself.
                            listener.mWatchDataReceivers.forEach { callback ->
                                callback.onMusicControl(code)
                            }
                        }
                    }
                }
            }

            652 -> {
                val info = notify.data as? ReplyDeviceVoiceInfo
                AppLogger.debug(
                    "NadalWatchNotifyManager.DEVICE_REPLY_VOICE_DATA_NOTIFY",
                    "ReplyDeviceVoiceInfo:${info?.dataLength}"
                )
                // The voice payload is processed on the IO dispatcher, so the work stays off the
                // thread that delivers notifications.
                if (info != null) {
                    val scope = AppGlobals.getScope()
                    scope.launch(Dispatchers.IO) {
                        NadalWatchNotifyManager.replyDeviceVoiceContent(info)
                    }
                }
            }

            651 -> {
                // This status is only logged, as JSON when the payload has the expected type and
                // as null otherwise.
                val status = (notify.data as? ReplyDeviceContentStatus)?.let {
                    com.google.gson.Gson().toJson(it)
                }
                AppLogger.debug(
                    "NadalWatchNotifyManager.DEVICE_REPLY_STATUS_NOTIFY",
                    "ReplyDeviceContentStatus:$status"
                )
            }


            653, 654 -> {
                val data = notify.data
                val info = data as? ReplyDeviceContentInfo
                // Types 653 and 654 share one handler. The label only changes the log tag, and the
                // `else` case cannot be reached from this branch.
                val logTag = when (notify.type) {
                    653 -> "文本"
                    654 -> "EMOJI"
                    else -> "未知"
                }
                AppLogger.debug(
                    "NadalWatchNotifyManager.$logTag",
                    "ReplyDeviceContentInfo:${info?.let { com.google.gson.Gson().toJson(it) }}"
                )
                info?.let { info ->
                    val msgId = info.messageId
                    val msgContent = info.content
                    val notificationHandler =
                        AppRegistry.getServiceByClass(NotificationHandler::class.java)

                    // The result is null when no NotificationHandler service is registered, and
                    // false when no matching message is found for this messageId and content.
                    val hasNotification = notificationHandler?.hasNotification(
                        msgId,
                        msgContent
                    )
                    // Both a null and a false result are logged as errors. The status is still
                    // sent below with that same value.
                    if (hasNotification != true) {
                        AppLogger.error(
                            "NadalWatchNotifyManager",
                            "sendReplyDeviceContentStatus error: messageId:$msgId "
                        )
                    }
                    AppGlobals.getScope().launch(Dispatchers.IO) {
                        // Builds a DeviceReplyStatusLambda with the lookup result and calls it at
                        // once on the IO dispatcher.
                        DeviceReplyStatusLambda(hasNotification)()
                    }
                }
            }

            // Current watch face changed
            9989 -> {
                // The hard cast and Integer.parseInt can both throw. The catch below ignores a bad
                // payload or a non-numeric id and leaves the observed watch face id as it was.
                try {
                    val report = notify.data as WatchFaceReport
                    if (report.reportType == 1) {
                        // The decimal id is turned into four-digit lowercase hex. For example,
                        // "255" becomes "00ff" and "4660" becomes "1234".
                        val watchFaceId = String.format("%04x", Integer.parseInt(report.id))
                        AppLogger.debug(
                            "NadalPlateHelper 当前表盘发生改变",
                            "0x$watchFaceId ${com.google.gson.Gson().toJson(notify)}"
                        )
                        // Only reportType 1 updates the observer. Other report types are ignored.
                        WatchDataHelper.currentWatchFaceIdObserver.value = watchFaceId
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }

            // Incoming call operation reported by the watch
            1025 -> {
                AppLogger.debug(
                    "来电操作主动上报 $device",
                    Gson().toJson(notify.data)
                )
                AppLogger.debug(
                    "NadalWatchNotifyManager.onIncomingCallOperationReport",
                    "inCallReminderEnable:${WatchDataHelper.watchData.inCallReminderEnable}"
                )
                // The call permissions and the in-call reminder setting must both be on. If either
                // is off, the `return` leaves onNotify before the payload is read.
                if (!XXPermissions.isGranted(
                        HyApplication.mApp,
                        NadalWatchNotifyManager.callPermissionsLazy.value
                    ) || !WatchDataHelper.watchData.inCallReminderEnable
                ) {
                    AppLogger.debug(
                        "NadalWatchNotifyManager.onIncomingCallOperationReport",
                        "没有同意来电权限"
                    )
                    return
                }
                (notify.data as? HangupOperation)?.let { operation ->
                    when (operation.type) {
                        1 -> {
                            AppLogger.debug(
                                "NadalWatchNotifyManager.onIncomingCallOperationReport",
                                "来电挂断上报"
                            )
                            // If ending the call through TelephonyUtils.endCall returns false, the
                            // reflection-based method is tried as a second attempt.
                            val end = TelephonyUtils.endCall(HyApplication.getContext())
                            if (!end) {
                                TelephonyUtils.endCallByReflection(HyApplication.getContext())
                            }
                        }

                        2 -> {
                            AppLogger.debug(
                                "NadalWatchNotifyManager.onIncomingCallOperationReport",
                                "来电静音上报"
                            )
                            val context = HyApplication.getContext()
                            val audioManager =
                                context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                            // The current STREAM_RING volume is stored in
                            // TelephonyUtils.savedVolume before the ring stream is set to 0. Flag
                            // 0 shows no volume UI.
                            TelephonyUtils.savedVolume =
                                audioManager.getStreamVolume(AudioManager.STREAM_RING)
                            audioManager.setStreamVolume(AudioManager.STREAM_RING, 0, 0)
                            val vibrator =
                                context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                            // Any vibration is cancelled only on devices that report vibrator
                            // hardware.
                            if (vibrator.hasVibrator()) {
                                vibrator.cancel()
                            }
                        }

                        else -> {
                            AppLogger.debug(
                                "NadalWatchNotifyManager.onIncomingCallOperationReport",
                                "type:${operation.type}"
                            )
                        }
                    }
                }
            }

            1026 -> {
                AppLogger.debug(
                    "来电拒接短信通知手机 $device",
                    Gson().toJson(notify.data)
                )
                (notify.data as? RejectMessage)?.let {
                    AppLogger.debug(
                        "NadalWatchNotifyManager.onIncomingCallRejectReport",
                        "getContent:${it.content} , getNumber:${it.number}"
                    )
                    // A reject-with-message report first ends the call, using the same two-step
                    // attempt as the hang-up case.
                    val end = TelephonyUtils.endCall(HyApplication.getContext())
                    if (!end) {
                        TelephonyUtils.endCallByReflection(HyApplication.getContext())
                    }
                    NadalWatchNotifyManager.notifyListener?.let { listener ->
                        val msgReplyBean = MsgReplyBean(
                            "",
                            it.number,
                            it.content
                        )
                        // Each receiver gets the caller number and the reply text from the watch,
                        // so the message can be sent from the phone.
                        listener.mWatchDataReceivers.forEach { callback ->
                            callback.onRevMsgReplyMsg(msgReplyBean)
                        }
                    }
                }
            }

            312 -> {
                AppLogger.debug(
                    "查询运动健康 APP 权限(请求)",
                    Gson().toJson(notify)
                )
                (notify.data as? AppPermissionSet)?.let {
                    // The permission list is only logged. Nothing is sent back from this branch.
                    AppLogger.debug(
                        "NadalWatchNotifyManager",
                        "permissionList : ${it.permissionList}"
                    )

                }

            }

            606 -> {
                (notify.data as? LanguageFollowsAppSwitch)?.run {
                    // The language is pushed to the watch only when switchState is 1. Any other
                    // value does nothing.
                    if (this.switchState == 1) {
                        val watchControlHelper = getWatchControlHelper()
                            // Does nothing when there is no watch control helper.
                            watchControlHelper?.sendLanguage(
                            )
                    }
                }
            }

            // Types 6659, 15364 and the second 12802 branch only write a debug log.
            6659 -> {
                AppLogger.debug(
                    "电子保卡激活请求-主动上报",
                    Gson().toJson(notify)
                )
            }

            15364 -> {
                AppLogger.debug(
                    "通知 App 用户的选择结果，恢复出厂设置或取消配对",
                    Gson().toJson(notify)
                )
            }

            12802 -> {
                AppLogger.debug(
                    "设备请求生理周期数据",
                    Gson().toJson(notify)
                )
            }

            667 -> {
                (notify.data as? MenstrualCycleData)?.let {
                    val menstrualDataList = it.menstrualDataList
                    val menstrualData = menstrualDataList.firstOrNull()
                    if (menstrualData != null) {
                        // The start time comes in seconds and is turned into milliseconds.
                        // Multiplying by 1000L does the math in Long: 1,700,000,000 × 1000 would
                        // overflow an Int. Only the first entry in the list is used, and an empty
                        // list is skipped.
                        AppRegistry.getServiceByClass(MenstrualCycleService::class.java)
                            ?.updateMenstrualStartTime(menstrualData.menstrualStartTime * 1000L)
                    }
                }
            }

            611 -> {
                (notify.data as? MotionCurrentMinute)?.let {
                    // An oxygen value of 0 or below means there is no reading, so no RealSpo2 is
                    // sent.
                    if (it.bloodOxygen > 0) {
                        NadalWatchNotifyManager.notifyListener?.let { listener ->
                            val realSpo2 = RealSpo2(it.timesStamp.toLong(), it.bloodOxygen)
                            for (watchDataReceiver in listener.mWatchDataReceivers) {
                                watchDataReceiver.onRealSpo2(realSpo2)
                            }
                        }
                    }

                    val heartData =
                        if (it.dynamicHeartRate > 0) it.dynamicHeartRate else it.restingHeartRate
                    if (heartData > 0) {
                        NadalWatchNotifyManager.notifyListener?.let { listener ->
                            val realHeart = RealHeart(
                                heartData,
                                it.heartRateMin,
                                it.heartRateMax,
                                it.timesStamp,
                                0,
                                0
                            )
                            for (nadalWatchDataReceiver in listener.mWatchDataReceivers) {
                                nadalWatchDataReceiver.onRealHeart(true, realHeart)
                            }
                        }
                    }

                }
            }

            6403 -> {
                AppLogger.debug(
                    "设备主动上报实时心率",
                    Gson().toJson(notify)
                )
                (notify.data as? HeartRateReport.HeartRate)?.let { rate ->
                    NadalWatchNotifyManager.notifyListener?.let { listener ->
                        val realHeart = RealHeart().apply {
                            // Only the rate and timestamp are set. The other RealHeart fields keep
                            // the defaults from its no-argument constructor.
                            heartValue = rate.rate
                            timestamp = rate.timestamp
                        }
                        for (watchDataReceiver in listener.mWatchDataReceivers) {
                            watchDataReceiver.onRealHeart(true, realHeart)
                        }
                    }
                }
            }

            3844 -> {
                // Tells each receiver that the device has sent a request. No payload is passed on.
                NadalWatchNotifyManager.notifyListener?.mWatchDataReceivers?.forEach { callback ->
                    callback.onDeviceRequest()
                }
            }

            264 -> {
                (notify.data as? BatteryInfo).let {
                    AppLogger.debug(
                        "设备主动上报电池电量百分比",
                        "percents:${it?.percents}"
                    )
                    (notify.data as? BatteryInfo)?.let {
                        AppLogger.debug(
                            "NadalWatchNotifyManager.setBatteryValue percent:${it.percents}",
                            "otherPercents:${it.otherPercents} , status:${it.status}"
                        )

                        // Only values from 1 to 100 are stored. For example, 0 or 101 is logged
                        // but leaves the stored battery value unchanged.
                        if (it.percents in 1..100) {
                            WatchDataHelper.setBatteryValue(it.percents)
                        }
                    }
                }
            }

            297 -> {
                (notify.data as? CameraControl)?.let {
                    // Instruction 1 means enter camera, 2 means exit, and 3 means take a photo.
                    // Any other value is ignored.
                    when (it.instruction) {
                        2 -> {
                            NadalWatchNotifyManager.notifyListener?.mWatchDataReceivers?.forEach { callback ->
                                callback.onExitCamera()
                            }

                        }

                        3 -> {
                            NadalWatchNotifyManager.notifyListener?.mWatchDataReceivers?.forEach { callback ->
                                callback.onTakePhoto()
                            }

                        }

                        1 -> {
                            NadalWatchNotifyManager.notifyListener?.mWatchDataReceivers?.forEach { callback ->
                                callback.onEnterCamera()
                            }

                        }
                    }
                }
            }

            6146 -> {
                AppLogger.debug(
                    "GPS_DEVICE_PARAM",
                    Gson().toJson(notify)
                )
                val param = notify.data as? GpsDeviceParam
                // A missing or mistyped payload counts as GPS not running. GpsTracker.gpsRunning
                // is shared state that the checks below read.
                GpsTracker.gpsRunning = param?.gpsEnable ?: false
                val logTag1 = AppGlobals.getLogTag(GpsTracker)
                AppLogger.info(
                    logTag1,
                    "GPS_DEVICE_PARAM isGpsEnable${GpsTracker.gpsRunning} operatorType:${param?.let { com.google.gson.Gson().toJson(it) }} job: ${GpsTracker.gpsJob} 设备gps开启状态${
                        (Utils.getApp().getSystemService(Context.LOCATION_SERVICE) as LocationManager)
                            .isProviderEnabled(LocationManager.GPS_PROVIDER)
                    }"
                )
                // When the phone's GPS provider is off, the branch always ends here. The tracker
                // is stopped only if the watch no longer wants GPS.
                if (!(Utils.getApp().getSystemService(Context.LOCATION_SERVICE) as LocationManager)
                        .isProviderEnabled(LocationManager.GPS_PROVIDER)
                ) {
                    if (!GpsTracker.gpsRunning) {
                        GpsTracker.stopGps()
                        val logTag = AppGlobals.getLogTag(GpsTracker)
                        AppLogger.info(
                            logTag,
                            "反初始化gps 系统gps已关闭"
                        )
                    }
                    return
                }
                // While GPS is wanted and fine location is granted, the tracker state is reset:
                // new default params, lastFixTime set to 0, and the location manager created once.
                // The receiver is then started on the main dispatcher. After that, control goes on
                // to the job check below.
                if (GpsTracker.gpsRunning) {
                    AppLogger.info(
                        AppGlobals.getLogTag(GpsTracker),
                        "GPS_DEVICE_PARAM initHonorGlobalGPSReceiver isGpsEnable${GpsTracker.gpsRunning}"
                    )
                    if (ContextCompat.checkSelfPermission(
                            Utils.getApp(),
                            Manifest.permission.ACCESS_FINE_LOCATION
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        AppLogger.info(
                            AppGlobals.getLogTag(GpsTracker),
                            "初始化gps initHonorGlobalGPSReceiver"
                        )
                        // Resets the tracker so a new session starts from default params and no
                        // previous fix.
                        GpsTracker.gpsParams = GpsParamsConfig()
                        GpsTracker.lastFixTime = 0L
                        if (GpsTracker.locationManager == null) {
                            GpsTracker.locationManager = HyApplication.getContext()
                                .getSystemService(Context.LOCATION_SERVICE) as LocationManager
                        }
                        AppGlobals.getScope().launch(Dispatchers.Main) {
                            initGpsReceiver(this)
                        }
                    }
                } else if (ContextCompat.checkSelfPermission(
                        Utils.getApp(),
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    // A stop report with coarse location granted stops tracking, and the `return`
                    // skips the job launch below.
                    GpsTracker.stopGps()
                    return
                }
                val gpsJob = GpsTracker.gpsJob
                // Only one gpsDeviceParam job runs at a time. While the stored job is still
                // active, a new report does not start another.
                if (gpsJob != null && gpsJob.isActive) {
                    return
                }
                // The new job is stored in GpsTracker.gpsJob, so the check above can see it the
                // next time a report arrives.
                GpsTracker.gpsJob = AppGlobals.getScope().launch(Dispatchers.IO) {
                    gpsDeviceParam(this)
                }
            }

            323 -> {
                val autoLightSwitch = notify.data as? ScreenAutoLightSwitch
                WatchDataHelper.watchData.run {
                    // Only switchState 1 turns this on. A null payload or any other value stores
                    // false.
                    raiseWristScreenEnable =
                        autoLightSwitch != null && autoLightSwitch.switchState == 1
                    WatchConfigHolder.updateWatchConfig(this)
                }

            }
        }

    }
}
