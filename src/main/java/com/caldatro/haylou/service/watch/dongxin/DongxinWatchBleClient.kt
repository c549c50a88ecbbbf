/*
 * Manages the connection to a watch through EABleManager, with this client acting as the
 * connect-status listener. _connectDevice starts connectToPeripheral, and the status callbacks
 * lead either to onDeviceReady, which queries watch info, or to handleConnectFailure, which
 * schedules a reconnect. isConnectRequestRunning and lastConnectTimes are set when a connect
 * starts, and the failure callbacks read them to choose the retry path. sendInitParams pushes the
 * user profile and an InitBleRequest to the watch. Every state change goes through
 * updateConnState, which also runs onEventStateChange to save a bound device or clear it.
 */
package com.caldatro.haylou.service.watch.dongxin

import android.bluetooth.BluetoothDevice
import android.os.Handler
import android.os.Looper
import applog.AppLogger
import bluetooth.BluetoothStateChecker
import com.evvirio.bluetooth.callback.BleConnectStatusListener
import com.evvirio.bluetooth.callback.GeneralCallback
import com.evvirio.bluetooth.callback.JieliInitListener
import com.evvirio.bluetooth.core.EABleManager
import com.evvirio.bluetooth.enumeration.EABleConnectState
import com.evvirio.bluetooth.enumeration.PersonHand
import com.evvirio.bluetooth.enumeration.QueryWatchInfoType
import com.evvirio.bluetooth.model.EABlePersonInfo
import com.evvirio.bluetooth.model.EABleWatchInfo
import com.evvirio.lie_sheng_jie.watcha.JieliWatchFaceManager
import com.jieli.jl_rcsp.util.JL_Log
import com.brivenor.module_mine.ui.activity.MineLambdaHandler
import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.event.AddBoundDeviceEvent
import com.caldatro.haylou.event.DeviceRetryConnectEvent
import com.caldatro.haylou.manager.UserSessionManager
import com.caldatro.haylou.service.watch.WatchComService
import com.caldatro.haylou.service.watch.BaseBleClient
import com.caldatro.haylou.service.watch.BaseWatchBleClient
import com.caldatro.haylou.service.watch.BleStateCodes
import com.caldatro.haylou.bluetooth.watch.WatchLeManager
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.haylou.utils.getFirmwareModel
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.utils.AppConfig
import com.brarivia.protocol.business.bean.DistanceFormat
import com.brarivia.protocol.business.bean.TimeFormat
import com.brarivia.protocol.business.bean.request.InitBleRequest
import com.brarivia.protocol.data.SportTarget
import com.caldatro.module_device.util.ext.CommonUtils
import app.command2.WatchController
import app.watch.firmware.FirmwareVersionStore
import rf.LogExporter
import org.greenrobot.eventbus.EventBus
import app.prefs.PrefsHelper
import app.rx.TimerRx
import app.context.UnitFormatter
import kotlin.math.abs

class DongxinWatchBleClient(
    service: WatchComService,
    dongxinCmdHandler: DongxinCommandHandler?
) : BaseWatchBleClient(service, dongxinCmdHandler),
    BleConnectStatusListener, JieliInitListener {

    /**
     * Sets up the SDK database, enables saving for each listed data type, and turns on Jieli SDK
     * logging in debug builds only.
     */
    init {
        LogExporter.writeLog("EABleManager initDB", 4)
        EABleManager.getInstance().initDB(HyApplication.getInstance())
        EABleManager.getInstance().saveHeartData(true)
        EABleManager.getInstance().saveDailyData(true)
        EABleManager.getInstance().saveMultiData(true)
        EABleManager.getInstance().saveSleepData(true)
        EABleManager.getInstance().saveBloodData(true)
        EABleManager.getInstance().saveStressData(true)
        EABleManager.getInstance().saveRestingHeartData(true)
        if (AppConfig.isDebug) {
            JL_Log.setTagPrefix("health")
            JL_Log.configureLog(HyApplication.getContext(), true, true)
            JL_Log.setLogOutput(LogOutputAdapter())
        }
    }

    /**
     * Returns early when canConnect rejects the source. If the SDK already reports a connection,
     * no new connect is issued; the connected and ready handling runs again instead, which repeats
     * the watch info query.
     */
    @Synchronized
    override fun _connectDevice(device: BluetoothDevice, source: String) {
        if (!canConnect(source)) {
            return
        }
        if (EABleManager.getInstance().deviceConnectState == EABleConnectState.STATE_CONNECTED) {
            super.onDeviceConnected(device)
            onDeviceReady(device)
            return
        }

        // A pending attempt is flagged so that later error or disconnect callbacks count as
        // connect failures. The start time feeds the 10-second check in handleConnectFailure.
        this.isConnectRequestRunning = true
        this.lastConnectTimes = System.currentTimeMillis()
        // Cancels retry timers left from an earlier attempt so that they cannot start a second
        // connect while this one runs.
        clearSub(reconnectFailSub)
        clearSub(errorCallbackSub)
        clearSub(disconnectCallbackSub)
        super.onDeviceConnecting(device)
        // This is a hard cast, so the watch control helper must be a DongxinWatchControlHelper or
        // this throws.
        val watchControl = myBleClient.getWatchControlHelper() as DongxinWatchControlHelper
        AppLogger.log(
            "Dongxin",
            "connectToPeripheral:${device.address}"
        )
        EABleManager.getInstance().connectToPeripheral(
            device.address,
            mContext.applicationContext,
            this,
            128,
            watchControl.dataReportCallback,
            watchControl.motionCallback
        )
        EABleManager.getInstance().setJieliInitListener(this)
        // The address is saved under the same key in two separate stores.
        PrefsHelper.putString("last_connect_mac", device.address)
        CommonUtils.putValue("last_connect_mac", device.address)
        myBleClient?.setDevice(device)
    }

    @JvmField
    val handler = Handler(Looper.getMainLooper())

    /**
     * When run, this disconnects with userCancel true, which sets state 278545 and cancels
     * reconnecting. release removes any pending post of it from handler.
     */
    @JvmField
    val bindTimeoutTask = Runnable {
        forceDisconnect(this, "setOpsBinding beginBindTimeout: ", true)
    }

    /**
     * onDeviceReady resets this to false. While it is true, sendInitParams adds a SportTarget to
     * the init request.
     */
    @JvmField
    var includeSportTarget = false

    override fun getBleIsReady() = true

    override fun getMyBleClient(watchLeManager: WatchLeManager?): BaseBleClient {
        // Throws if watchLeManager is null.
        return DongxinWatchService(watchLeManager!!)
    }

    /**
     * The WatchLeManager and DongxinWatchService are created only on the first call and reused
     * after that. Every call still resets the state to initial and registers this client as the
     * watch event listener again.
     */
    override fun initialize() {
        this.mBleConnState = BleStateCodes.stateInitial
        if (this.mWatchLeManager == null) {
            this.mWatchLeManager = WatchLeManager(mContext)
        }
        if (this.myBleClient == null) {
            val client = DongxinWatchService(this.mWatchLeManager)
            this.myBleClient = client
            client.initialize(HyApplication.mApp)
        }
        this.mWatchLeManager.watchEventListener = this
    }

    override fun getCmdEvent(i: Int, vararg os: Any?): WatchController? = null

    override fun getCmdIdFromResult(bArr: ByteArray?): Int = DEFAULT_VALUE

    /**
     * The state is updated before the parameters are sent. Exceptions from sendInitParams are
     * logged and end the connection attempt; they never reach the caller.
     */
    fun handleWatchInfo(card: EABleWatchInfo) {
        updateConnState(278549)
        try {
            // If myBleClient is null, the method stops after the state change above and nothing is
            // sent.
            if (this.myBleClient == null) {
                return
            }
            sendInitParams(card)
        } catch (e: Exception) {
            e.printStackTrace()
            forceDisconnect(this, "handleWatchInfo sendInitParams err: ${e.message}", true)
        }
    }


    override fun connectError(errorCode: Int) {
        androidx.compose.foundation.e_2.e(errorCode, "connectError:", "Dongxin")
        // The flag is read before it is cleared, so handleConnectFailure can tell whether an
        // attempt was still pending.
        val running = this.isConnectRequestRunning
        this.isConnectRequestRunning = false
        handleConnectFailure("connectError", running)
    }

    override fun connectTimeOut() {
        val running = this.isConnectRequestRunning
        this.isConnectRequestRunning = false
        handleConnectFailure("connectTimeOut", running)
    }

    /**
     * Cancels a scheduled reconnect so that it cannot fire after this success. It reports mDevice,
     * the device stored when the connect started.
     */
    override fun deviceConnected() {
        this.isConnectRequestRunning = false
        AppLogger.log("Dongxin", "deviceConnected")
        clearSub(reconnectFailSub)
        super.onDeviceConnected(this.mDevice)
        onDeviceReady(this.mDevice)
    }

    /**
     * If a connect attempt is pending, the disconnect is treated as a failed connect and goes down
     * the retry path. Otherwise it is reported as a plain disconnect with code 0.
     */
    override fun deviceDisconnect() {
        EABleManager.getInstance().disconnectPeripheral()
        AppLogger.log("Dongxin", "deviceDisconnect")
        if (this.isConnectRequestRunning) {
            this.isConnectRequestRunning = false
            handleConnectFailure("deviceDisconnect", true)
            AppLogger.log("Dongxin", "deviceDisconnect")
        } else {
            onDeviceDisconnected(this.mDevice, 0)
        }
    }

    /**
     * Only clears the pending flag. No retry is scheduled from here.
     */
    override fun deviceNotFind() {
        this.isConnectRequestRunning = false
        AppLogger.log("Dongxin", "deviceNotFind")
    }

    override fun disConnectDevice() {
        AppLogger.log("Dongxin", "EABleManager disconnectPeripheral")
        EABleManager.getInstance().disconnectPeripheral()
    }


    override fun notOpenLocation() {
        this.isConnectRequestRunning = false
        AppLogger.log("Dongxin", "notOpenLocation")
    }

    /**
     * updateConnState calls this for every state. Bound initialises the control helper, then
     * posts, stores and publishes the bound device. Cleared drops the device. All other states do
     * nothing.
     */
    override fun onEventStateChange(i: Int) {
        if (i == BleStateCodes.stateBound) {
            controlHelper.initialize()
            val bindedDevice = boundedDevice
            if (bindedDevice != null) {
                EventBus.getDefault().post(AddBoundDeviceEvent(bindedDevice))
                CommonUtil.insertBoundDevice(bindedDevice)
                WatchDataHelper.curDeviceAddressObServer.value = bindedDevice.address
            }
        } else if (i == BleStateCodes.stateCleared) {
            clearDevice()
        }
    }

    /**
     * Needs both mDevice and a logged-in user. Without a user, the state is cleared and release
     * disconnects. Otherwise the sport-target flag is reset and watch info is queried with a
     * MineLambdaHandler that holds the user id.
     */
    override fun onDeviceReady(bluetoothDevice: BluetoothDevice) {
        super.onDeviceReady(bluetoothDevice)
        val device = mDevice
        if (device == null) {
            AppLogger.logPlain("error:_connectSucceed but device is null")
            return
        }
        val loadUserInfo = UserSessionManager.instance.loadUserInfo()
        if (loadUserInfo == null) {
            AppLogger.log("Dongxin", "_connectSucceed userInfo is null")
            updateConnState(BleStateCodes.stateCleared)
            release()
            return
        }
        val userId = loadUserInfo.userId.toString()
        LogExporter.writeLog("startBind.:" + userId, 4)
        this.includeSportTarget = false
        val bindHandler = MineLambdaHandler(1, this, userId)
        AppLogger.log("Dongxin", "EABleManager.queryWatchInfo...")
        EABleManager.getInstance().queryWatchInfo(
            QueryWatchInfoType.watch_info,
            QueryWatchInfoCallback(this, bindHandler)
        )
    }

    override fun onDeviceSupportSecret(supported: Boolean) {
    }


    /**
     * result is true when an attempt was pending; when it is false, a disconnect is reported
     * first. With Bluetooth off, the error count is reset and no retry is made. Otherwise the
     * retry count goes up and the delay is chosen. A timeout waits 60 s. A failure within 10 s of
     * the connect start waits 20 s. Example: start at t=0 and an error at t=4 s gives |4000| ≤
     * 10000, so a 20 s wait. After btOff, lastConnectTimes is 0, so the gap is large and
     * reConnection runs at once.
     */
    fun handleConnectFailure(
        method: String,
        result: Boolean
    ) {
        AppLogger.log("Dongxin", "callDeviceDisconnect $result $method")
        if (!result) {
            onDeviceDisconnected(mDevice, 0)
        }
        this.isConnectRequestRunning = false
        if (!BluetoothStateChecker.isBluetoothEnabled()) {
            mConnectErrorCount = 0
            AppLogger.log("Dongxin", "bt off")
            return
        }
        EABleManager.getInstance().disconnectPeripheral()
        retryCount++
        EventBus.getDefault().post(DeviceRetryConnectEvent(retryCount))
        AppLogger.log(
            "Dongxin",
            " connect errorCount: $mConnectErrorCount retryCount: scan count${HyApplication.scanCount}"
        )
        updateConnState(266240)
        if ("connectTimeOut" == method) {
            clearSub(reconnectFailSub)
            reconnectFailSub = TimerRx.scheduleDelayed(60000L) { onConnectFailTimer(this) }
        } else if (abs(System.currentTimeMillis() - this.lastConnectTimes) <= 10000L) {
            reconnectFailSub = TimerRx.scheduleDelayed(20000L, CallbackForwarder(this))
        } else {
            reConnection(this.mDevice, "connect fail")
        }
    }

    /**
     * Only logs the outcome. Neither result changes the connection flow.
     */
    class SetUserInfoCallback : GeneralCallback {
        override fun result(response: Boolean) {
            AppLogger.log("Dongxin", "setUserInfo:result $response")
        }

        override fun mutualFail(errorCode: Int) {
            AppLogger.logError("Dongxin", "setUserInfo mutualFail$errorCode")
        }
    }

    /**
     * Order: save the firmware version (a failure is only logged), send the person info, build and
     * send the init request, then set stateParamsSent. With no user, the state is cleared and the
     * method returns before any request is sent.
     */
    fun sendInitParams(card: EABleWatchInfo) {
        try {
            FirmwareVersionStore.instance.saveVersion(card.firmwareVersion)
        } catch (e: Exception) {
            LogExporter.writeLog("saveOtaVersion err ${card.firmwareVersion}", 4)
            e.printStackTrace()
        }
        //此处需要发送用户信息到手表
        val userInfo = UserSessionManager.instance.loadUserInfo()
        val personInfo = EABlePersonInfo()
        if (userInfo == null) {
            AppLogger.log("Dongxin", " userInfo is null")
            updateConnState(BleStateCodes.stateCleared)
            release()
            return
        }
        // An age or height of 0 falls back to 25 or 170.
        personInfo.setAge(userInfo.getAge());
        if (personInfo.getAge() == 0) {
            personInfo.setAge(25);
        }
        personInfo.setE_sex_info(if (userInfo.getSex() == 1) EABlePersonInfo.PersonSex.male else EABlePersonInfo.PersonSex.female);
        // A stature or weight that is not a number throws here. When this is called from
        // handleWatchInfo, that ends the connection.
        personInfo.setHeight(Integer.parseInt(userInfo.getStature()));
        if (personInfo.getHeight() == 0) {
            personInfo.setHeight(170);
        }
        // The weight string is multiplied by 1000 and truncated, for example "65.5" becomes 65500.
        personInfo.setWeight((java.lang.Float.parseFloat(userInfo.getWeight()) * 1000.0f).toInt());
        // Hand and skin colour are always sent as fixed values.
        personInfo.setE_hand_info(PersonHand.left);
        personInfo.setE_skin_color(EABlePersonInfo.SkinColor.skin_yellow);
        AppLogger.log("Dongxin", "setUserInfo:$personInfo")
        EABleManager.getInstance().setUserInfo(personInfo, SetUserInfoCallback())

        val request = InitBleRequest()
        request.tag = card
        request.deviceMac = this.mDevice.address
        request.projectNo = getFirmwareModel()
        request.brightTimeSecond = WatchDataHelper.getWatchData().screenBrightDur
        // A time format of 2 selects 12-hour, and any other value selects 24-hour. A distance unit
        // of 2 selects imperial, and any other value selects metric.
        val timeFormatNumber =
            if (WatchDataHelper.getTimeFormat() == 2) TimeFormat.DAY_12H else TimeFormat.DAY_24H
        request.timeFormat = timeFormatNumber
        val distanceUnit = WatchDataHelper.getWatchData().distanceUnit
        request.distanceFormat = if (distanceUnit == 2) DistanceFormat.IMPERIAL else DistanceFormat.METRIC

        // Binds the control helper to the BLE client again if it has lost its watchControl, before
        // initBleParams uses it below.
        if (this.watchControlHelper.watchControl == null) {
            AppLogger.logPlain("重置Dongxin initWatch")
            this.watchControlHelper.setBleClient(
                mContext,
                bleClient
            );
        }
        if (this.includeSportTarget) {
            val sportTarget = SportTarget()
            sportTarget.targetCal = userInfo.getKcalTarget()
            try {
                sportTarget.targetSteps = userInfo.getStepTarget().toInt()
            } catch (e: Exception) {
                // A step target that cannot be parsed falls back to 8000.
                sportTarget.targetSteps = 8000
            }

            sportTarget.targetActiveDuration = userInfo.getSportTimeTarget()
            sportTarget.targetDistance = userInfo.getDistanceTarget()
            // The mile value is set only for a positive distance target. For example, 5000 is
            // passed to formatDistance as 5.0, and the returned string is parsed back to a float.
            if (userInfo.getDistanceTarget() > 0) {
                sportTarget.targetDistanceMile = UnitFormatter.formatDistance(userInfo.getDistanceTarget() / 1000f, 0, false).toFloat()
            }
            sportTarget.isPublicMetric = CommonUtil.isImperialDistance()
            request.sportTarget = sportTarget
        }
        getWatchControlHelper().initBleParams(request, null)
        updateConnState(BleStateCodes.stateParamsSent)
    }

    override fun startInit() {
        // Releases the Jieli watch face manager before registering the listener again and
        // initialising it, so nothing from a previous session is left.
        JieliWatchFaceManager.getInstance().release()
        JieliWatchFaceManager.getInstance().setBleConnectStatusListener(this)
        JieliWatchFaceManager.getInstance().init(true)
    }

    override fun unopenedBluetooth() {
        this.isConnectRequestRunning = false
        AppLogger.log("Dongxin", "unopenedBluetooth")
    }

    override fun btOff() {
        super.btOff()
        AppLogger.log("Dongxin", "btOff disconnectPeripheral")
        EABleManager.getInstance().disconnectPeripheral()
        this.isConnectRequestRunning = false
        // A start time of 0 sends the next failure straight to reConnection, without the 20 s
        // wait.
        this.lastConnectTimes = 0
    }

    /**
     * Synchronized so that each state update and its side effects in onEventStateChange run
     * together.
     */
    @Synchronized
    override fun updateConnState(i: Int) {
        super.updateConnState(i)
        onEventStateChange(i)
    }

    override fun unsupportedBLE() {
        this.isConnectRequestRunning = false
        AppLogger.log("Dongxin", "unsupportedBLE")
    }

    /**
     * Disconnects the peripheral, detaches and releases the Jieli manager, and cancels any pending
     * bind timeout.
     */
    override fun release() {
        super.release()
        AppLogger.log("Dongxin", "release EABleManager disconnectPeripheral")
        EABleManager.getInstance().disconnectPeripheral()
        JieliWatchFaceManager.getInstance().release()
        JieliWatchFaceManager.getInstance().setBleConnectStatusListener(null)
        handler.removeCallbacks(bindTimeoutTask)
    }

    companion object {
        const val DEFAULT_VALUE = 0

        @JvmStatic
        fun onConnectFailTimer(it: DongxinWatchBleClient) {
            it.reConnection(it.mDevice, "connect fail timer")
        }

        @JvmStatic
        fun onConnectFailTimerRetry(it: DongxinWatchBleClient) {
            it.reConnection(it.mDevice, "connect fail timer")
        }

        @JvmStatic
        fun forceDisconnect(
            service: DongxinWatchBleClient,
            reason: String,
            userCancel: Boolean
        ) {
            AppLogger.log("Dongxin", reason)
            if (userCancel) {
                service.updateConnState(278545)
                service.userCancelReconnect()
            } else {
                service.updateConnState(270336)
            }
            service.disConnectDevice()
        }

        @JvmStatic
        fun myBleClientOf(service: DongxinWatchBleClient): BaseBleClient? {
            return service.myBleClient
        }
    }
}
