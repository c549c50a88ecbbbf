/*
 * Bluetooth client for PrisaVan watches on top of BaseWatchBleClient, driving the vendor
 * BluetoothSDK. _connectDevice starts or reuses an SDK connection and schedules a 30 s retry on
 * failure. Readiness arrives through PrisaVanConnectionStateCallback, which calls
 * onDeviceConnected and onDeviceReady. onDeviceReady turns the stored user profile into SDK user
 * info and starts a UID request held in uidRequest with a 90 s timeout. updateConnState feeds
 * every new state to onEventStateChange, which records the bound device or clears it when binding
 * fails.
 */
package com.caldatro.haylou.service.watch.prisavan

import android.bluetooth.BluetoothDevice
import android.content.Context
import android.util.Log
import bluetooth.BluetoothStateChecker
import com.prisavan.sdk.bluetoothsdk.BluetoothSDK
import com.prisavan.sdk.bluetoothsdk.callback.ConnectCallback
import com.prisavan.sdk.bluetoothsdk.callback.DisconnectCallback
import com.prisavan.sdk.bluetoothsdk.core.model.Device
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.Gender
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.UserInfo
import com.prisavan.sdk.bluetoothsdk.interfaces.task.DataManager
import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.bluetooth.watch.WatchLeManager
import com.caldatro.haylou.event.AddBoundDeviceEvent
import com.caldatro.haylou.event.DeviceRetryConnectEvent
import com.caldatro.haylou.manager.UserSessionManager
import com.caldatro.haylou.service.control.DeviceControlBase
import com.caldatro.haylou.service.watch.BaseBleClient
import com.caldatro.haylou.service.watch.BaseWatchBleClient
import com.caldatro.haylou.service.watch.BleStateCodes
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.haylou.utils.getFirmwareModel
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.module_device.util.ext.CommonUtils
import com.brarivia.protocol.base.WatchBleState
import com.brarivia.protocol.business.bean.DistanceFormat
import com.brarivia.protocol.business.bean.TimeFormat
import com.brarivia.protocol.business.bean.request.InitBleRequest
import app.command2.WatchController
import rf.LogExporter
import logprint.LogPrinter
import app.util.AppLogger
import org.greenrobot.eventbus.EventBus
import app.prefs.PrefsHelper
import app.rx.TimerRx
import java.util.Calendar

class PrisaVanBleManager(
    context: Context,
    controlHelper: DeviceControlBase
) : BaseWatchBleClient(context,controlHelper) {

    /**
     * Volatile because it is replaced here and cleared in disConnectDevice, which may run on other
     * threads; only one request is kept, and replacing it detaches the old one's callback and
     * timeout.
     */
    @Volatile
    var uidRequest: BindController? = null

    /**
     * Listeners registered with the SDK; release removes them by these references, so they must
     * stay the same objects that were added.
     */
    var connectionCallback: PrisaVanConnectionStateCallback? = null
    var eventCallback: PrisaVanDeviceEventCallback? = null

    // Exposes protected base-class state to the connection state callback
    internal val connState: Int
        get() = mBleConnState
    /**
     * Base-class device; null until a device has been set.
     */
    internal val currentDevice: BluetoothDevice?
        get() = mDevice
    internal val currentReconnectFailSub
        get() = reconnectFailSub

    companion object {

        /**
         * Shared by all instances so BluetoothSDK.init runs at most once per process.
         */
        var initialized = false
    }

    /**
     * Sends display and unit preferences with no callback and at once marks the state as
     * paramsInitialized, without waiting for the watch to answer. timeFormat 2 selects 12 h and
     * any other value 24 h; distanceUnit 2 selects imperial and any other value metric.
     */
    fun sendInitBleParams() {
        val request = InitBleRequest()
        val helper = WatchDataHelper
        request.brightTimeSecond = helper.watchData.screenBrightDur
        request.timeFormat = if (helper.timeFormat == 2) TimeFormat.DAY_12H else TimeFormat.DAY_24H
        request.distanceFormat =
            if (helper.watchData.distanceUnit == 2) DistanceFormat.IMPERIAL else DistanceFormat.METRIC
        request.projectNo = getFirmwareModel()
        request.deviceMac = mDevice.address
        watchControlHelper.initBleParams(request, null)
        updateConnState(BleStateCodes.paramsInitialized)
    }

    @Synchronized
    override fun _connectDevice(device: BluetoothDevice, where: String) {
        if (!canConnect(where)) return

        // When the SDK already holds a link, a matching mac (case-insensitive) is treated as
        // connected and ready at once. Another mac is disconnected first, and the connect is
        // retried only after that disconnect succeeds.
        if (BluetoothSDK.isConnected()) {
            if (device.address.equals(BluetoothSDK.getConnectedDevice().mac, true)) {
                LogExporter.writeLog("BluetoothSDK.isConnected() already connected", Log.INFO)
                super.onDeviceConnected(device)
                onDeviceReady(device)
            } else {
                BluetoothSDK.disconnect(object : DisconnectCallback() {
                    override fun onSuccess() {
                        reConnection(device, "connect > disconnect other device")
                    }
                })
            }
            return
        }

        isConnectRequestRunning = true
        lastConnectTimes = System.currentTimeMillis()

        LogExporter.writeLog("LeManager connect req tag:${where}", Log.INFO)

        // Old retry, error and disconnect timers are cancelled so a timer from an earlier attempt
        // cannot fire during this one.
        clearSub(reconnectFailSub)
        clearSub(errorCallbackSub)
        clearSub(disconnectCallbackSub)

        super.onDeviceConnecting(device)

        BluetoothSDK.connect(device.address, object : ConnectCallback() {
            override fun onFail(errorCode: Int) {
                AppLogger.logWithCode(errorCode, Log.INFO, "BluetoothSDK.connect Fail ")

                isConnectRequestRunning = false

                // With Bluetooth off the error count is reset and no retry is scheduled; a later
                // Bluetooth-on path has to reconnect.
                if (!BluetoothStateChecker.isBluetoothEnabled()) {
                    mConnectErrorCount = 0
                    LogPrinter.info("ys_ble", "bt off")
                    return
                }

                // Each failure raises retryCount and posts it, so the UI can show the attempt
                // number.
                retryCount++

                EventBus.getDefault().post(
                    DeviceRetryConnectEvent(retryCount)
                )
                LogPrinter.info(
                    "ys_ble",
                    " connect errorCount: $mConnectErrorCount retryCount: scan count${HyApplication.scanCount}"
                )

                val state = WatchBleState.NONE
                updateConnState(266240)
                clearSub(reconnectFailSub)
                // Only one retry timer exists at a time: the previous one is cleared, and the
                // connect is tried again after 30 s.
                reconnectFailSub = TimerRx.scheduleDelayed(
                    30000L,
                ) {
                    reConnection(device, "retry count < retryNumberLimit onFail $retryCount")
                }
            }

            // Success only clears the running flag; connected and ready handling comes from the
            // connection state listener.
            override fun onSuccess(device: Device) {
                isConnectRequestRunning = false
                LogExporter.writeLog("BluetoothSDK connect Success", Log.INFO)
            }
        })

        // The mac is saved in both stores when the request is sent, before the result is known.
        PrefsHelper.putString("last_connect_mac", device.address)
        CommonUtils.putValue(
            "last_connect_mac", device.address
        )
    }

    override fun btOff() {
        super.btOff()
        // Disconnects without the SDK clean-up, unlike release, which uses a full disconnect.
        BluetoothSDK.disconnectWithoutClean()
    }

    /**
     * The pending UID request loses its timeout and callback, so a late UID answer or timeout
     * after this does nothing. Errors from clearing SDK tasks are ignored so that disconnecting
     * still finishes.
     */
    override fun disConnectDevice() {
        LogExporter.writeLog("BluetoothSDK disConnectDevice", Log.INFO)
        BluetoothSDK.disconnectWithoutClean()
        uidRequest?.let {
            it.handler.removeCallbacks(it.timeoutRunnable)
            it.callback = null
            uidRequest = null
        }
        try {
            DataManager.getInstance().cleanAllTasks()
            LogExporter.writeLog("disConnectDevice cleanAllTasks", Log.INFO)
        } catch (_: Exception) {
        }
    }

    override fun getBleIsReady(): Boolean {
        return true
    }

    override fun getCmdEvent(cmd: Int, vararg params: Any?): WatchController? {
        return null
    }

    override fun getCmdIdFromResult(result: ByteArray): Int {
        return 0
    }

    override fun getMyBleClient(leManager: WatchLeManager): BaseBleClient {
        return PrisaVanWatchLeClient(leManager)
    }

    /**
     * Per-call setup: the state goes back to initial each time, while the LE manager and client
     * are created only when missing. The event listener is set again each call.
     */
    override fun initialize() {
        if (!initialized) {
            BluetoothSDK.init(HyApplication.getInstance(), 247)
            initialized = true
        }
        mBleConnState = BleStateCodes.initial
        if (mWatchLeManager == null) {
            mWatchLeManager = WatchLeManager(mContext)
        }
        if (myBleClient == null) {
            myBleClient = PrisaVanWatchLeClient(mWatchLeManager!!)
            myBleClient!!.initialize(HyApplication.mApp)
        }
        mWatchLeManager!!.watchEventListener = this
    }

    /**
     * Bind step after the base ready handling. Missing user info marks bind failure and releases
     * the link.
     */
    override fun onDeviceReady(device: BluetoothDevice) {
        super.onDeviceReady(device)
        if (mDevice != null) {

            var userInfo = UserSessionManager.getInstance().loadUserInfo()

            if (userInfo == null) {
                LogExporter.writeLog("BluetoothSDK userInfo is null", Log.INFO)
                updateConnState(BleStateCodes.bindFailed)
                release()
                return
            }

            val sdkUserInfo = UserInfo()
            sdkUserInfo.age = userInfo.age
            // sex 1 maps to Male; any other value, including unset, maps to Female.
            sdkUserInfo.gender = if (userInfo.sex == 1) Gender.Male else Gender.Female


            // A stature or weight of 0 falls back to 170 and 60. Text that is not a number makes
            // parseInt or parseFloat throw, ending this method.
            val stature = Integer.parseInt(userInfo.stature)
            val height = if (stature == 0) 170 else stature
            val weightValue = java.lang.Float.parseFloat(userInfo.weight)
            val weight = if (weightValue == 0f) 60f else weightValue

            sdkUserInfo.height = height
            // Weight goes in tenths, e.g. 65.5 kg becomes 655.
            sdkUserInfo.weight = (weight * 10f).toInt()
            sdkUserInfo.id = userInfo.userId.toString()

            val birthDate = userInfo.birthDate

            Calendar.getInstance().apply {
                time = birthDate

                sdkUserInfo.birthdayDay = get(Calendar.DAY_OF_MONTH)
                // Calendar months count from 0, so one is added, e.g. March gives 2 + 1 = 3.
                sdkUserInfo.birthdayMonth = get(Calendar.MONTH) + 1
                sdkUserInfo.birthdayYear = get(Calendar.YEAR)
            }

            LogExporter.writeLog(
                "startLS16Bind:${sdkUserInfo} Id:${sdkUserInfo.id}",
                Log.INFO
            )

            val firmware = getFirmwareModel()

            // 1,此处防止多次调用 获取UID 冲突
            uidRequest?.let {
                it.handler.removeCallbacks(it.timeoutRunnable)
                it.callback = null
            }

            // 2.此处获取 UID
            uidRequest = BindController(if (firmware.contains("LS20")) 0L else 1000L)
            val request = uidRequest!!
            val bindCallback = LS16BindCallback(this@PrisaVanBleManager)
            val timeoutRunnable = request.timeoutRunnable
            val handler = request.handler
            // An empty or null user id fails the bind with code 1110 before any timeout is posted;
            // uidRequest stays set but has no callback.
            if (sdkUserInfo.id == null || sdkUserInfo.id == "") {
                bindCallback.onFail(1110)
                return
            }
            request.userInfo = sdkUserInfo
            request.callback = bindCallback
            handler.removeCallbacks(timeoutRunnable)
            // If no UID answer arrives within 90 s, the request's timeout runnable runs.
            handler.postDelayed(timeoutRunnable, 90000L)
            if (request.callback != null) {
                LogExporter.writeLog(
                    "BluetoothSDK.getUID...callback is  ${request.callback} dataTaskCount:${DataManager.getInstance().dataTaskCount()}",
                    Log.INFO
                )
                // 主动获取 UID
                BluetoothSDK.getUID(UidResultCallback(request))
                return
            }
        }
    }

    override fun onDeviceSupportSecret(supportSecret: Boolean) {
    }

    /**
     * Called for every state passed to updateConnState. Bound starts the control helper and, if a
     * bound device record exists, posts it, stores it and makes its address current. bindFailed
     * clears the device.
     */
    override fun onEventStateChange(state: Int) {
        if (state == BleStateCodes.bound) {

            controlHelper.initialize()

            val boundedDeviceTable = getBoundedDevice()

            if (boundedDeviceTable != null) {
                val addBoundDeviceEvent =
                    AddBoundDeviceEvent(boundedDeviceTable)
                EventBus.getDefault().post(addBoundDeviceEvent)
                CommonUtil.insertBoundDevice(boundedDeviceTable)
                WatchDataHelper.curDeviceAddressObServer.value =
                    boundedDeviceTable.address
                return
            }
        } else if (state == BleStateCodes.bindFailed) {
            clearDevice()
        }
    }

    /**
     * Removes both SDK listeners before the full disconnect, so the disconnect's own state change
     * does not reach them.
     */
    override fun release() {
        super.release()
        BluetoothSDK.removeConnectionStateListener(this.connectionCallback)
        BluetoothSDK.removeDeviceEventListener(this.eventCallback)
        // 断开连接
        LogExporter.writeLog("BluetoothSDK release disconnect", Log.INFO)
        // 1.ls16 蓝牙断开连接
        BluetoothSDK.disconnect(PrisaVanDisconnectCallback())
    }

    /**
     * Synchronized with _connectDevice, so state changes and the bound or failed handling run one
     * at a time.
     */
    @Synchronized
    override fun updateConnState(connState: Int) {
        super.updateConnState(connState)
        onEventStateChange(connState)
    }


}
