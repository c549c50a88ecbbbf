/*
 * Connects the app to a watch through the CRP SDK and moves the shared connection state from
 * connecting to BLE_INIT_SUCCESS. _connectDevice checks its guards, gets the SDK device by MAC,
 * connects, starts a 180 s timeout and registers this object for state callbacks.
 * onConnectionStateChange maps SDK states to the base disconnected, connecting and connected/ready
 * handlers. onDeviceReady bonds with the user id. A bond result of 1 runs initWatchAfterConnect on
 * the main thread, which sends the user profile and init parameters and, one second later,
 * promotes the state.
 */
package com.caldatro.haylou.service.watch.crp

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import app.util.AppLogger
import bluetooth.BluetoothStateChecker
import app.command2.WatchController
import com.caltenex.ble.conn.CRPBleConnection
import com.caltenex.ble.conn.CRPBleDevice
import com.caltenex.ble.conn.bean.CRPUserInfo
import com.caltenex.ble.conn.listener.CRPBleConnectionStateListener
import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.bluetooth.watch.WatchLeManager
import com.caldatro.haylou.event.AddBoundDeviceEvent
import com.caldatro.haylou.manager.UserSessionManager
import com.caldatro.haylou.service.control.DeviceControlBase
import com.caldatro.haylou.service.watch.BaseBleClient
import com.caldatro.haylou.service.watch.BaseWatchBleClient
import com.caldatro.haylou.service.watch.BleStateCodes
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.haylou.utils.getFirmwareModel
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.module_device.util.ext.CommonUtils
import com.brarivia.lib_base.utils.AppGlobals
import com.brarivia.protocol.business.bean.DistanceFormat
import com.brarivia.protocol.business.bean.TimeFormat
import com.brarivia.protocol.business.bean.request.InitBleRequest
import rf.LogExporter
import logger.Logger
import org.greenrobot.eventbus.EventBus
import app.prefs.PrefsHelper
import app.rx.TimerRx
import kotlin.math.abs

class CrpWatchConnection(context: Context, control: DeviceControlBase) :
    BaseWatchBleClient(context, control), CRPBleConnectionStateListener {
    /**
     * Fetched from the SDK by MAC on each allowed connect and set to null on disconnect, so the
     * next attempt gets a fresh object.
     */
    var crpBleDevice: CRPBleDevice? = null
    /**
     * Returned by connect(); used for bonding, sending the user profile and as the InitBleRequest
     * tag, and closed on disconnect and release.
     */
    var bleConnection: CRPBleConnection? = null
    var connectingDevice: BluetoothDevice? = null
    /**
     * Holds at most one pending 180 s timeout. It is cancelled on SDK state 0 or 2, in
     * disConnectDevice and in release.
     */
    var connectTimeoutSub: rx.Subscription? = null
    /**
     * The SDK is obtained first. The manager and client are created only when null, so repeated
     * calls reuse them, while the state is reset and the listener reassigned every time.
     */
    override fun initialize() {
        //设置连接状态

        CrpSdkHolder.getCrpSdk(HyApplication.getContext())
        mBleConnState = BleStateCodes.INIT_STATE
        if (mWatchLeManager == null) {
            mWatchLeManager = WatchLeManager(mContext)
        }
        if (myBleClient == null) {
            myBleClient = getMyBleClient(mWatchLeManager!!)
            myBleClient!!.initialize(HyApplication.mApp)
        }
        mWatchLeManager!!.watchEventListener = this
    }

    /**
     * Called by initialize only when myBleClient is still null.
     */
    override fun getMyBleClient(watchLeManager: WatchLeManager): BaseBleClient {
        return CrpWatchManager(watchLeManager)
    }

    @SuppressLint("MissingPermission")
    override fun _connectDevice(device: BluetoothDevice?, address: String?) {

        if (device == null) {
            Logger.logWarn(AppGlobals.getLogTag(this), "connectDevice device is null ")
            return
        }
        // The latest device is kept. SDK state callbacks always report against this device,
        // and nothing is forwarded while it is null.
        connectingDevice = device

        // Runs before the early returns, so the client holds the device even when the attempt is
        // deferred or skipped.
        myBleClient?.setDevice(device)
        // When this timestamp is at most 15 000 ms, the attempt is deferred. Any pending reconnect
        // is cleared, reConnection runs on mDevice after 30 000 ms, and nothing further happens
        // here.
        val timeStamp = abs(System.currentTimeMillis())
        if (timeStamp <= 15 * 1000) {
            clearSub(reconnectFailSub)
            reconnectFailSub = TimerRx.scheduleDelayed(30 * 1000.toLong()) {
                reConnection(mDevice, "ota delay")
            }

            return
        }

        // No connect is attempted while the watch is in DFU state; the call only logs.
        if (WatchDataHelper.isWatchInDfuState) {
            LogExporter.writeLog("connectDevice error,Device is currently in an upgrade state", Log.INFO)
            return
        }
        val userInfo = UserSessionManager.getInstance().loadUserInfo()
        val isNotLogin = userInfo == null
        // All four conditions must hold. A second call made while the state is CONNECTING_STATE or
        // higher falls to the else branch and only logs.
        if (BluetoothStateChecker.isBluetoothEnabled() && !isKillApp && !isNotLogin && mBleConnState < BleStateCodes.CONNECTING_STATE) {
            //开始连接中...
            isConnectRequestRunning = true
            lastConnectTimes = System.currentTimeMillis()
            //开始连接
            onDeviceConnecting(device)
            device.name

            // 保存设备信息
            myBleClient?.setDevice(device)
            // The MAC is written to two separate stores under the same key.
            PrefsHelper.putString("last_connect_mac", device.address)
            CommonUtils.putValue("last_connect_mac", device.address)

            //执行连接
            crpBleDevice = CrpSdkHolder.getCrpSdk(HyApplication.getContext()).getBleDevice(device.address)
            val logTag = AppGlobals.getLogTag(this)
            AppLogger.log(logTag, "connectDevice crpBleDevice " + crpBleDevice?.macAddress)

            bleConnection = crpBleDevice?.connect()
            // The previous timer is cancelled first, so only the latest attempt's timeout can
            // fire.
            connectTimeoutSub?.unsubscribe()
            connectTimeoutSub = null
            // If the state is still below BLE_INIT_SUCCESS after 180 000 ms, the request flag is
            // cleared and reConnection runs on mDevice, not on the device argument.
            connectTimeoutSub = TimerRx.scheduleDelayed(180_000L) {
                //设置180秒连接超时
                if (mBleConnState < BleStateCodes.BLE_INIT_SUCCESS) {
                    connectFailed(device, "connect timeout")
                    reConnection(mDevice, "crp timeout")
                }
            }
            bleConnection?.setConnectionStateListener(this)
        } else {
            //蓝牙已关闭
            var msg = if (BluetoothStateChecker.isBluetoothEnabled()) "" else "bt is off "
            //未登录
            if (isNotLogin) {
                msg = "Not logged in"
            }
            //当前蓝牙连接状态
            if (mBleConnState >= BleStateCodes.CONNECTING_STATE) {
                msg = "${com.brarivia.protocol.base.WatchBleState.fromValue(mBleConnState)} ${
                    Integer.toHexString(mBleConnState)
                }"
            }
            LogExporter.writeLog("Connection finished, current status=[$msg]", Log.INFO)
            // The state is forced to 270336 only when a device object exists and reports not
            // connected. With a null crpBleDevice the comparison is false and the state is
            // unchanged.
            if (mBleConnState >= BleStateCodes.BLE_INIT_SUCCESS) {
                if (crpBleDevice?.isConnected == false) {
                    updateConnState(270336);
                }
            }
        }
    }

    /** Ends the running connect request, so the reconnect that follows is not held back by it. */
    private fun connectFailed(device: BluetoothDevice, reason: String) {
        isConnectRequestRunning = false
        LogExporter.writeLog("connect fail $reason ${device.address}", Log.INFO)
    }

    override fun getBleIsReady(): Boolean {
        return true
    }

    override fun getCmdIdFromResult(bytes: ByteArray?): Int {
        return 0
    }

    /**
     * 断开连接
     */
    override fun disConnectDevice() {
        // The base disconnect runs first, then the SDK connection is closed and any pending
        // timeout is cancelled.
        super.disConnectDevice()
        Logger.logInfo(AppGlobals.getLogTag(this), "---disConnectDevice----")
        bleConnection?.close()
        connectTimeoutSub?.unsubscribe()
        connectTimeoutSub = null
    }

    override fun getCmdEvent(cmdId: Int, vararg datas: Any?): WatchController? {
        return null
    }

    override fun onConnectionStateChange(connectionState: Int) {
        Logger.logInfo(
            AppGlobals.getBleLogTag(this),
            "onConnectionStateChange ${connectingDevice?.address} ${connectionState}"
        )
        // SDK codes other than 0, 1 and 2 are ignored.
        when (connectionState) {
            //表示未连接
            0 -> {
                // Cancelling the timer stops a timed-out reconnect from following a reported
                // disconnect. Error code 0 goes to the override below, which also closes the
                // connection.
                connectTimeoutSub?.unsubscribe()
                connectTimeoutSub = null
                connectingDevice?.let {
                    onDeviceDisconnected(it, 0)
                }
            }
            //表示正在连接
            1 -> {
                connectingDevice?.let {
                    onDeviceConnecting(it)
                }
            }
            //连接成功
            2 -> {
                // Connected is reported before ready, and ready starts the bond, so the timeout is
                // cancelled before bonding begins.
                connectTimeoutSub?.unsubscribe()
                connectTimeoutSub = null
                connectingDevice?.let {
                    onDeviceConnected(it)
                    onDeviceReady(it)
                }
            }
            else ->

                Unit
        }
    }

    override fun onEventStateChange(eventState: Int) {

    }

    override fun onDeviceSupportSecret(isSupporting: Boolean) {

    }

    /**
     * The base handler runs first. Dropping crpBleDevice makes the next connect fetch a new device
     * from the SDK.
     */
    override fun onDeviceDisconnected(device: BluetoothDevice, errorCode: Int) {
        super.onDeviceDisconnected(device, errorCode)
        bleConnection?.close()
        crpBleDevice = null
    }

    override fun onDeviceReady(device: BluetoothDevice) {
        super.onDeviceReady(device)
        val info = UserSessionManager.getInstance().loadUserInfo()
        // Without user info no bond is attempted and the state becomes NO_USER_INFO_STATE.
        if (info == null) {
            updateConnState(BleStateCodes.NO_USER_INFO_STATE)
            return
        }
        val userId = info.getUserId()
        AppLogger.logValue(userId, Log.INFO, "bleConnection createBond ")
        bleConnection?.createBond(userId.toString()) { bondState: Int ->
            AppLogger.logValue(bondState, Log.INFO, "bleConnection createBond state ")
            //连接已断开时忽略此回调
            if (mBleConnState <= 270336) {
                LogExporter.writeLog("回调绑定状态，但是当前连接状态是断开，忽略此回调", Log.INFO)
                return@createBond
            }
            // Bond state 0 sets 278545, cancels reconnecting and disconnects. 1 initialises the
            // watch. 2 sets 278546. Any other value does nothing.
            when (bondState) {
                0 -> {
                    updateConnState(278545)
                    //直接关闭连接
                    userCancelReconnect()
                    disConnectDevice()

                }

                1 -> {
                    //在主线程初始化手表
                    Handler(Looper.getMainLooper()).post {
                        initWatchAfterConnect()
                    }
                }

                2 -> {
                    updateConnState(278546)
                }

            }
        }
    }

    /**
     * The SDK device is disconnected and the connection closed before the timer is cancelled and
     * the base release runs.
     */
    override fun release() {
        crpBleDevice?.disconnect()
        bleConnection?.close()
        connectTimeoutSub?.unsubscribe()
        connectTimeoutSub = null
        super.release()
    }

    // 初始化完成后更新为BLE_INIT_SUCCESS
    private fun onBleInitSuccess() {
        // Promotion happens only if the state is still 278549, the value initWatchAfterConnect
        // sets. If anything changed it during the one-second delay, only an error is logged.
        if (mBleConnState == 278549) {
            updateConnState(BleStateCodes.BLE_INIT_SUCCESS);
        } else {
            Logger.logError("更新BLE_INIT_SUCCESS失败 $mBleConnState");
        }
    }

    private fun initWatchAfterConnect() {

        val info = UserSessionManager.getInstance().loadUserInfo()
        // Without user info no profile is sent, but the rest of the initialisation still runs.
        info?.apply {
            // A weight of "70.5" becomes 70. A null or unparsable value becomes 0 and is sent as
            // 65. Stature falls back to 175 and age 0 to 25. Sex 1 is sent as 0 and any other
            // value as 1.
            val weightValue = weight?.toDoubleOrNull()?.toInt() ?: 0
            val statureValue = stature?.toDoubleOrNull()?.toInt() ?: 0
            val userInfo = CRPUserInfo(

                if (weightValue == 0) 65 else weightValue,
                if (statureValue == 0) 175 else statureValue,
                if (sex == 1) 0 else 1,
                if (age == 0) 25 else age
            )
            LogExporter.writeLog("sendUserInfo $userInfo", Log.INFO)
            bleConnection?.sendUserInfo(userInfo)
        }


        // Set before the delayed promotion so that onBleInitSuccess's state check can match.
        updateConnState(278549);
        controlHelper.initialize()
        var device = getBoundedDevice()
        // Only a non-null bound device is stored, published as the current address and announced
        // on the EventBus.
        if (device != null) {
            CommonUtil.insertBoundDevice(device)
            WatchDataHelper.curDeviceAddressObServer.value = device.address
            EventBus.getDefault().post(AddBoundDeviceEvent(device))
        }

        val initBleDataBuilder = InitBleRequest()
        // mDevice's MAC is preferred, with the bound device as fallback; both may be null.
        initBleDataBuilder.deviceMac = mDevice?.address ?: device?.address
        with(WatchDataHelper) {
            initBleDataBuilder.brightTimeSecond = watchData.screenBrightDur
            // timeFormat 2 gives 12-hour time and any other value 24-hour; distanceUnit 2 gives
            // imperial and any other value metric.
            initBleDataBuilder.timeFormat = if (timeFormat == 2) TimeFormat.DAY_12H else TimeFormat.DAY_24H
            initBleDataBuilder.distanceFormat = if (watchData.distanceUnit == 2) DistanceFormat.IMPERIAL else DistanceFormat.METRIC
        }
        initBleDataBuilder.projectNo = getFirmwareModel()

        initBleDataBuilder.tag = bleConnection
        getWatchControlHelper()?.initBleParams(initBleDataBuilder)

        //延时1秒
        Handler(Looper.getMainLooper()).postDelayed({
            onBleInitSuccess()
        }, 1000);
    }
}
