/*
 * Connects one family of watches through the UteBleClient SDK and drives the shared
 * BaseWatchBleClient state machine from the SDK's callbacks. _connectDevice starts an SDK
 * connection. hDeviceStateListener then reports the result, and onDeviceReady starts an account
 * bind on a background thread. The bind's response is posted to mHandler and handled by
 * handleEventHonorAccountResponse. That handler either schedules a reconnect, waits for a
 * factory-reset notify under a 30-second timeout, or moves to state 278549 and runs initBleParams,
 * whose success raises stateCode10. Device notifies fan out to globalNotifyListener and
 * deviceNotifyListeners, while two broadcast receivers react to system ACL links and bond changes.
 * isConnectRequestRunning, lastConnectTimes, isWaitingRestart and the pending bond callbacks are
 * the shared flags these paths coordinate through.
 */
package com.caldatro.haylou.service.watch.nadal

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.TextUtils
import app.blelog.BleLog
import bluetooth.BluetoothStateChecker
import no.nordicsemi.android.ble.callback.FailCallback as BondRequestCallback
import no.nordicsemi.android.ble.callback.SuccessCallback as BondResultListener
import app.contacts.ContactCache
import app.command2.WatchController
import rf.LogExporter
import app.prefs.PrefsHelper
import app.rx.TimerRx
import app.util.AppLogger
import com.google.gson.Gson
import com.prisavan.sdk.bluetoothsdk.files.TaskRunnable
import com.caldatro.AppDatabase
import com.caldatro.haylou.bean.UserInfo
import com.caldatro.haylou.bluetooth.watch.WatchLeManager
import com.caldatro.haylou.event.AddBoundDeviceEvent
import com.caldatro.haylou.manager.UserSessionManager
import com.caldatro.haylou.service.watch.BaseBleClient
import com.caldatro.haylou.service.watch.BaseWatchBleClient
import com.caldatro.haylou.service.watch.BleStateCodes
import com.caldatro.haylou.service.watch.WatchComService
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.utils.AppConfig
import com.caldatro.module_device.util.ext.CommonUtils
import com.yc.nadalsdk.bean.DevicePairedState
import com.yc.nadalsdk.bean.DeviceResetNotify
import com.yc.nadalsdk.bean.HonorAccountConfig
import com.yc.nadalsdk.bean.Notify
import com.yc.nadalsdk.bean.RegionLockConfig
import com.yc.nadalsdk.bean.Response
import com.yc.nadalsdk.ble.open.UteBleClient
import com.yc.nadalsdk.ble.open.UteBleConnection
import com.yc.nadalsdk.ble.open.UteBleDevice
import com.yc.nadalsdk.listener.BleConnectStateListener
import com.yc.nadalsdk.listener.DeviceNotifyListener
import com.yc.nadalsdk.log.LogUtils
import com.brarivia.protocol.business.bean.DistanceFormat
import com.brarivia.protocol.business.bean.TimeFormat
import com.brarivia.protocol.business.bean.request.InitBleRequest
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.abs
import org.greenrobot.eventbus.EventBus

/**
 * The init block installs this instance's listeners on the client returned by
 * UteBleClient.getUteBleClient() and registers aclStateReceiver on mContext, so release must run
 * before the instance is dropped.
 */
class NadalBleManager(service: WatchComService, controlHelper: NadalControlHelper) :
    BaseWatchBleClient(service, controlHelper) {

    companion object{
        /**
         * Static and shared across instances; nadalListener hands it every notify first, before
         * its own pairing and reset handling.
         */
        var globalNotifyListener : NadalDeviceNotifyHandler?=null

        /** The honor-account fail timer's tick: reconnect. */
        @JvmStatic
        fun onHonorAccountFailTimer(manager: NadalBleManager) = with(manager) { reConnection(mDevice, "setHonorAccount fail timer") }
    }
    /**
     * Set only when the account response reports status 1, and cleared by a reset notify, by
     * onDeviceDisconnected and by release; restoreFactoryTimeoutTask acts only while it is true.
     */
    private var isWaitingRestart = false
    override fun getMyBleClient(manager: WatchLeManager): BaseBleClient {
        return NadalWatchDevice(manager)
    }

    private val uteBleClient: UteBleClient
    private val uteBleConnection: UteBleConnection
    override fun getCmdEvent(type: Int, vararg param: Any?): WatchController? {
        return null
    }

    override fun getCmdIdFromResult(result: ByteArray): Int {
        return 0
    }

    override fun getBleIsReady() = true

    /**
     * Reconnects when the system reports an ACL link to the current mDevice, matched by address;
     * events for other devices and the disconnect action do nothing.
     */
    private val aclStateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            val action = intent.action
            val device = intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
            if (device != null && action != null && mDevice != null){
                if (device.address.equals(mDevice.address)){
                    LogExporter.writeLog("[Broadcast] Action received: $action",4)
                    if (action.equals(BluetoothDevice.ACTION_ACL_CONNECTED)){
                        // A reconnect is started only if no connect request is in flight and the
                        // state is below 278528; otherwise the event is just logged with the state
                        // in hex.
                        if (!isConnectRequestRunning && mBleConnState< 278528){
                            // Cancels the pending reconnect timer so it cannot start a second
                            // connect on top of this one.
                            clearSub(reconnectFailSub)
                            reConnection(null,"by broadcast")
                        }else{
                            LogExporter.writeLog("[Broadcast] isConnectRequestRunning: $isConnectRequestRunning mBleConnState:${Integer.toHexString(mBleConnState)}",4)
                        }
                    }else if (BluetoothDevice.ACTION_ACL_DISCONNECTED.equals(action)){
                    }
                }
            }
        }
    }


    @SuppressLint("MissingPermission")
    @Synchronized
    override fun _connectDevice(device: BluetoothDevice?, tag: String) {
        // The MAC saved by the previous call decides whether a bound record exists; the
        // bound-record checks below depend on it.
        val lastConnectedMac = PrefsHelper.getString("last_connect_mac", "")
        val boundDeviceByMac1 = AppDatabase.getInstance().boundedDeviceDao().getBoundDeviceByMac1(lastConnectedMac)
        // A user cancel blocks connecting only while the last MAC still has a bound record; an
        // unbound device can still connect.
        if(mUserCancelReconnect && boundDeviceByMac1!=null){
            BleLog.tagged("ys_ble", "connectDevice UserCancelReconnect ")
            return
        }
        if (device == null){
            BleLog.tagged("ys_ble", "connectDevice device is null ")
            return
        }

        // abs keeps the gap positive if the clock moves backwards. For example, a call 3,000 ms
        // after the last attempt counts as too quick, but only for a bound device.
        val timeDiff = abs(System.currentTimeMillis() - lastConnectTimes)
        var tooQuickConnect = timeDiff <= 5 * 1000
        if (tooQuickConnect && boundDeviceByMac1==null){
            tooQuickConnect = false
        }

        val isNotLogin = UserSessionManager.getInstance().loadUserInfo()==null
        // A state at or above stateCodeConnected normally blocks a new connect. If the state is
        // exactly stateCodeConnected and the last attempt was more than 180,000 ms ago, it is
        // treated as stuck: the link is dropped and the connect goes ahead.
        var stateIll = mBleConnState >= BleStateCodes.stateCodeConnected
        if (mBleConnState==BleStateCodes.stateCodeConnected && timeDiff>3*60*1000L){
            disConnectDevice()
            stateIll = false
        }
        // isKillApp also blocks here but adds no text. Each later matching reason overwrites info,
        // so the log shows only the last one.
        if (!BluetoothStateChecker.isBluetoothEnabled()|| tooQuickConnect|| isKillApp|| isNotLogin || stateIll){
            var info = ""
            if (!BluetoothStateChecker.isBluetoothEnabled()){
                info = "bt is off "
            }
            if (tooQuickConnect){
                info = "diff $timeDiff"
            }
            if (isNotLogin){
                info = "no login"
            }
            if (mBleConnState >= BleStateCodes.stateCodeConnected){
                info = "state ill "+Integer.toHexString(mBleConnState)
            }
            LogExporter.writeLog("connect mismatch condition $info",4)
            return
        }
        // A request still marked as running blocks new ones for 20 s only; after that a new
        // connect is allowed even though the flag is still set.
        if (isConnectRequestRunning && timeDiff<=1000 * 20){
            LogExporter.writeLog("connect intercept ConnectRequestRunning:$timeDiff",4)
            return
        }
        // If the SDK already holds a GATT link, no new connect is sent; the connected and ready
        // callbacks are replayed instead, which starts the account bind again.
        if (uteBleClient.isConnectedGatt){
            BleLog.i("connect hDevice.isConnected()")
            super.onDeviceConnected(device)
            onDeviceReady(device)
            return
        }
        // The flag and timestamp are set before connect so that ACL-triggered or repeated calls
        // are stopped by the guards above. hDeviceStateListener clears the flag for any state
        // except 1, and disConnectDevice also clears it.
        isConnectRequestRunning = true
        lastConnectTimes = System.currentTimeMillis()
        // Drops subscriptions left over from earlier attempts so an old failure path cannot
        // reconnect or disconnect over this attempt.
        clearSub(reconnectFailSub)
        clearSub(errorCallbackSub)
        clearSub(disconnectCallbackSub)
        LogExporter.writeLog("LeManager connect req tag:${tag}",4)
        super.onDeviceConnecting(device)
        // The MAC goes into both stores before connecting; the next call reads it back to make its
        // bound-record checks.
        PrefsHelper.putString2(
            "last_connect_mac",
            device.address
        )
        CommonUtils.putValue(
            "last_connect_mac",
            device.address
        )
        // The result arrives asynchronously through hDeviceStateListener.
        uteBleClient.connect(device.address)
    }

    /**
     * Bluetooth turning off cancels the reset timeout and reports mDevice as disconnected with
     * errNo 0.
     */
    override fun btOff() {
        super.btOff()
        mHandler.removeCallbacks(restoreFactoryTimeoutTask)
        onDeviceDisconnected(mDevice, 0)
    }

    /**
     * Clearing the flag lets a later _connectDevice proceed. Re-applying the current state runs
     * onEventStateChange again with it.
     */
    override fun disConnectDevice() {
        LogExporter.writeLog("hDevice disConnectDevice",4)
        isConnectRequestRunning = false
        uteBleClient.disconnect()
        updateConnState(mBleConnState)
    }

    /**
     * Without a logged-in user, moves to stateCode5 (which clears the device in
     * onEventStateChange) and releases everything; any exception while starting the bind stops
     * auto-reconnect and disconnects.
     */
    override fun onDeviceReady(device: BluetoothDevice) {
        super.onDeviceReady(device)
        if (mDevice == null){
            return
        }

        val userInfo = UserSessionManager.getInstance().loadUserInfo()
        if (userInfo==null){
            LogExporter.writeLog("BluetoothSDK userInfo is null",4)
            updateConnState(BleStateCodes.stateCode5)
            release()
            return
        }
        try {
            startHonorBind(userInfo)
        }catch (e:Exception){
            e.printStackTrace()
            BleLog.i("startBind error: ${e}")
            userCancelReconnect()
            disConnectDevice()
        }
    }

    /**
     * A copy-on-write list, so listeners can be added or removed while nadalListener iterates it;
     * release clears it.
     */
    val deviceNotifyListeners = CopyOnWriteArrayList<DeviceNotifyListener>()
    /**
     * Tracks bondStateReceiver so that it is registered at most once and unregistered only when
     * registered.
     */
    var isBondReceiverRegistered = false

    /**
     * Reports only the system bond state of mDevice, and false when there is no device.
     */
    @SuppressLint("MissingPermission")
    override fun iBondDevice(): Boolean {
        if (mDevice!=null){
            val systemBindOk = mDevice.getBondState() == BluetoothDevice.BOND_BONDED
            LogExporter.writeLog("isBondDevice 系统是否配对 ${systemBindOk}",4)
            return systemBindOk
        }else{
            return false
        }
    }

    /**
     * Also stops waiting for a restart, so a timeout that is already queued does nothing.
     */
    override fun onDeviceDisconnected(device: BluetoothDevice, errNo: Int) {
        super.onDeviceDisconnected(device, errNo)
        isWaitingRestart = false
        mHandler.removeCallbacks(restoreFactoryTimeoutTask)
    }

    /**
     * aclStateReceiver is registered only in init, so after release this instance no longer reacts
     * to ACL events. The empty catch absorbs the exception Android throws for a receiver that is
     * not registered.
     */
    override fun release() {
        super.release()
        try {
            if(isBondReceiverRegistered){
                mContext.unregisterReceiver(bondStateReceiver)
            }
        }catch (e: Exception){
            e.printStackTrace();
        }
        isBondReceiverRegistered = false
        mHandler.removeCallbacks(restoreFactoryTimeoutTask)
        deviceNotifyListeners.clear()
        isWaitingRestart = false
        uteBleClient.disconnect()
        LogExporter.writeLog("Nadai release disconnect",4)
        try {
            mContext.unregisterReceiver(aclStateReceiver)
        }catch (e:Exception){
        }
    }


    /**
     * Held between requestCreateBond and the matching bond broadcast; both are set to null once
     * either outcome fires, so each request is answered at most once.
     */
    private var bondCallback: BondRequestCallback? = null
    private var bondResultCallback: BondResultListener? = null // 引用保存 listener

    /**
     * Stays registered after a bond completes, until release or a failed createBond. Intermediate
     * states such as BOND_BONDING are ignored.
     */
    private val bondStateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            val device = intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
            val bondState = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, -1)
            val prevBondState = intent.getIntExtra(BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE, -1)

            // 确保是当前设备
            if (mDevice == null || device == null || !device.address.equals(mDevice.address)) return

            // BOND_BONDED calls back only if a result listener is pending, and BOND_NONE only if a
            // failure callback is pending; each outcome clears both callbacks.
            when (bondState) {
                BluetoothDevice.BOND_BONDED -> {
                    // 系统配对成功
                    if (bondResultCallback != null) {
                        LogExporter.writeLog("系统配对成功",4)
                        bondResultCallback!!.onRequestCompleted(mDevice)
                        bondCallback = null
                        bondResultCallback = null
                    }
                }

                BluetoothDevice.BOND_NONE -> {
                    // 配对失败或被取消
                    if (bondCallback != null) {
                        bondCallback!!.onRequestFailed(mDevice, -7)
                        bondCallback = null
                        bondResultCallback = null
                    }
                }
            }
        }
    }

    /**
     * The callbacks are stored and the receiver registered before createBond, so a fast broadcast
     * still finds them. mDevice is used without a null check.
     */
    @SuppressLint("MissingPermission")
    override fun requestCreateBond(
        callback: BondRequestCallback?,
        resultCallback: BondResultListener?
    ) {
        bondCallback = callback
        bondResultCallback = resultCallback // 保存结果回调

        // 未注册时才注册，防止重复注册
        if (!isBondReceiverRegistered) {
            isBondReceiverRegistered = true
            val bondFilter = IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
            mContext.registerReceiver(bondStateReceiver, bondFilter)
        }


        // 调用系统 API
        LogExporter.writeLog("发起创建配对",4)
        val success = mDevice.createBond()

        // 这里的返回 true 仅代表请求发送成功，不代表配对成功
        if (!success) {
            callback?.onRequestFailed(mDevice, -1)
            bondCallback = null
            bondResultCallback = null
            try {
                if(isBondReceiverRegistered) mContext.unregisterReceiver(bondStateReceiver)
            }catch (e: Exception){
                e.printStackTrace();
            }
            isBondReceiverRegistered = false
        }
    }

    /**
     * Every state change runs the base update first, then onEventStateChange with the same value.
     */
    @Synchronized
    override fun updateConnState(connState: Int) {
        super.updateConnState(connState)
        onEventStateChange(connState)
    }


    /**
     * Posted 30 s after an account status of 1. It disconnects only if the restart is still
     * awaited and the state is still 278546, the value startHonorBind sets; otherwise it only
     * logs.
     */
    private val restoreFactoryTimeoutTask = object : Runnable {
        override fun run() {
            if (isWaitingRestart &&  getBleConnState() == 278546){
                BleLog.i("恢复出厂设置处理超时")
                disConnectDevice()
            }else{
                BleLog.i("恢复出厂设置处理超时 但是状态不对:${isWaitingRestart} ${Integer.toHexString(getBleConnState())}")
            }
        }
    }
    /**
     * Order per notify: the global listener, then pairing handling for 0x25C, then each registered
     * listener, then reset handling for 0x3C04.
     */
    private val nadalListener = object : DeviceNotifyListener {
        override fun onNotify(device:UteBleDevice, connection: Notify) {
            globalNotifyListener?.onNotify(device,connection)
            val action = connection.type
            // Type 0x25C carries a DevicePairedState. With pairedState 0 the state becomes 278545,
            // the link drops and auto-reconnect stops; with 1 a TaskRunnable starts; other values
            // get no extra handling.
            if ( 0x25C == action){
                val bleClient = getBleClient() as NadalWatchDevice
                val pairedState = connection.data as DevicePairedState
                if (pairedState.pairedState == 0) {
                    // 拒绝绑定
                    updateConnState(278545)
                    BleLog.i("收到拒绝绑定的处理")
                    disConnectDevice()
                    userCancelReconnect()
                } else if (pairedState.pairedState == 1) { // 绑定成功
                    // Runs on its own thread so the SDK's notify callback is not blocked.
                    val task =
                        TaskRunnable(2, connection.data as DevicePairedState, bleClient)
                    Thread(task).start()
                }
            }
            // An exception in one listener is logged so the remaining listeners and the reset
            // handling still run.
            deviceNotifyListeners.forEach { listener ->
                try {
                    listener.onNotify(device,connection)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Either reset result sets state 278545, ends the restart wait, cancels the timeout
            // and disconnects; only a refused reset also stops auto-reconnect.
            if (connection.type == 0x3C04 && connection.data != null && connection.data is DeviceResetNotify) {
                updateConnState(278545)
                isWaitingRestart = false

                val deviceResetNotify = connection.data as DeviceResetNotify
                mHandler.removeCallbacks(restoreFactoryTimeoutTask)
                if (deviceResetNotify.resetResult){
                    disConnectDevice()
                }else{
                    BleLog.i("收到拒绝恢复出厂设置的处理")
                    disConnectDevice()
                    userCancelReconnect()
                }
            }
        }
    }

    /**
     * Sets state 278546 and hands the NadalWatchDevice the callback, the account code (in its
     * address field) and the connection before TimeSyncTask starts on a new thread. The callback
     * posts the response to mHandler for handling there.
     */
    private fun startHonorBind(userInfo: UserInfo) {
        LogExporter.writeLog("startBind...",4)
        updateConnState(278546)
        val bleClient = getBleClient() as NadalWatchDevice
        var code = userInfo.getUserId().toString()
        val callback: (Response<*>?) -> Unit = { response ->
            mHandler.post { handleEventHonorAccountResponse(response) }
        }
        val connection = uteBleConnection
        // In debug builds, or when the net_http_log flag is set, a non-empty testUserId replaces
        // the user id as the code.
        if (AppConfig.debugFlag|| CommonUtils.mmkv.decodeBool("net_http_log",false))
        {
            val testUserId = CommonUtils.mmkv.decodeString("testUserId", "")
            if (!TextUtils.isEmpty(testUserId)){
                code = testUserId.toString()
            }
        }
        bleClient.callback = callback
        bleClient.address = code
        bleClient.bleConnection = connection
        LogExporter.writeLog("执行 setHonorAccount $code",4)
        Thread(TimeSyncTask(connection, bleClient, callback)).start()
    }

    /**
     * State 2 cancels the reconnect timer and runs the connected and ready callbacks. State 0
     * reports a disconnect. State 4 sends RegionLockConfig(0) and logs the response as JSON. State
     * 1 and any other value only log here.
     */
    private val hDeviceStateListener = BleConnectStateListener { connectState ->
        AppLogger.logWithValue(connectState,4,"hDeviceStateListener onConnecteStateChange:")
        when (connectState) {
            2 -> {
                clearSub(reconnectFailSub)
                onDeviceConnected(mDevice)
                onDeviceReady(mDevice)

            }
            1 -> {
                LogUtils.i("connecting")
            }
            0 -> {
                onDeviceDisconnected(mDevice, 0)
                LogUtils.i("disconnected")
            }
            4 -> {
                LogUtils.i("APP下发指定区域指令")
                val response = uteBleConnection.setRegionLockConfig(RegionLockConfig(0))
                LogUtils.e(
                    "setRegionLockConfig response =" + Gson().toJson(response)
                )
            }
        }
        // Any state callback except connecting (1) clears the running flag.
        if (connectState != 1) isConnectRequestRunning = false
    }

    /**
     * The SDK is initialized with the service before the client is fetched, and the listeners are
     * set before any connect can report back. mContext must already be set by the base constructor
     * for the receiver registration.
     */
    init {

        val isDebug = AppConfig.debugFlag
        UteBleClient.initialize(service)
        // The SDK log directory is the app's external "bes" folder, or an empty path when external
        // storage is unavailable.
        val dataDir = service.getExternalFilesDir("bes")?.absolutePath ?: ""
        LogUtils.setLogEnable(isDebug)
        LogUtils.setPrintEnable(isDebug, dataDir)
        uteBleClient = UteBleClient.getUteBleClient()
        uteBleConnection = UteBleClient.getUteBleClient().uteBleConnection

        uteBleConnection.setDeviceNotifyListener(nadalListener)
        uteBleConnection.setConnectStateListener(hDeviceStateListener)
        UteBleClient.getUteBleClient().setSupportUserIdPair(false)


        val aclFilter = IntentFilter().apply {
            addAction(BluetoothDevice.ACTION_ACL_CONNECTED)
            addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED)
        }
        mContext.registerReceiver(aclStateReceiver, aclFilter)
    }

    /**
     * A null response or any error code other than 100000 disconnects and schedules a reconnect,
     * after 60 s or 40 s respectively. Example: code 100000 with status 0 and state 278546 moves
     * the state to 278549 and starts initBleParams.
     */
    private fun handleEventHonorAccountResponse(response: Response<*>?) {
        val restoreTask = restoreFactoryTimeoutTask
        if (response == null) {
            BleLog.i("setHonorAccount Error")
            // The state falls to stateCode5, clearing the device, only if the link had reached
            // 278528 or higher.
            if (mBleConnState >= 278528){
                updateConnState(BleStateCodes.stateCode5)
            }
            disConnectDevice()
            clearSub(reconnectFailSub)
            // The old timer is cleared first, so at most one reconnect timer stays pending.
            reconnectFailSub = TimerRx.scheduleDelayed(60 * 1000L) { onHonorAccountFailTimer(this) }
            return
        }
        if (response.errorCode == 100000){
            val accountConfig = response.getData() as HonorAccountConfig
            val accountJudgmentStatus = accountConfig.getAccountJudgmentStatus()
            AppLogger.logWithValue(accountJudgmentStatus,4,"setHonorAccount CODE_OK AccountJudgmentStatus:")
            // A response that arrives after the link fell below 278528 is ignored.
            if (mBleConnState < 278528){
                BleLog.i("setHonorAccount CODE_OK 但是当前是断连状态，忽略此回调")
                return
            } else if (accountJudgmentStatus == 1) {
                // Status 1 clears cached contacts and then waits for the watch's reset notify
                // instead of initializing; the timeout is re-posted, so repeated responses restart
                // the 30 s window.
                ContactCache.clearCache()
                mHandler.removeCallbacks(restoreTask)
                mHandler.postDelayed(restoreTask, 30000)
                isWaitingRestart = true

                LogExporter.writeLog("setHonorAccount 触发等待重启",4)
                return
            } else if (accountJudgmentStatus == 2) {
                // Status 2 clears cached contacts but continues to initialization.
                ContactCache.clearCache()
            }

            // Guards against a repeated response running initBleParams twice.
            if (mBleConnState != 278549){
                updateConnState(278549)
                val request = InitBleRequest()
                request.brightTimeSecond = WatchDataHelper.getWatchData().screenBrightDur
                // A time format of 2 maps to 12-hour and any other value to 24-hour; a distance
                // unit of 2 maps to imperial and any other value to metric.
                request.timeFormat =
                    if (WatchDataHelper.getTimeFormat() == 2) TimeFormat.DAY_12H else TimeFormat.DAY_24H
                request.distanceFormat =
                    if (WatchDataHelper.getWatchData().distanceUnit == 2) DistanceFormat.IMPERIAL
                    else DistanceFormat.METRIC
                getWatchControlHelper().initBleParams(request) {
                    handleEventBleInitSuccess()
                }
            }
        }else{
            BleLog.i("setHonorAccount Error: ${response.errorCode}")
            disConnectDevice()
            clearSub(reconnectFailSub)
            reconnectFailSub = TimerRx.scheduleDelayed(40 * 1000L) { onHonorAccountFailTimer(this) }
        }
    }

    /**
     * Moves to stateCode10 only if the SDK is still connected and the state is at least
     * stateCode9; a disconnect during init makes the late callback a no-op.
     */
    private fun handleEventBleInitSuccess() {
        if(uteBleClient.isConnected && mBleConnState>=BleStateCodes.stateCode9){
            LogExporter.writeLog("updateConnState>BLE_INIT_SUCCESS",4)
            updateConnState(BleStateCodes.stateCode10)
        }else{
            BleLog.i("忽略initBleParams 成功回调")
        }
    }

    override fun onDeviceSupportSecret(support: Boolean) {

    }

    /**
     * Runs for every state through updateConnState. stateCode9 initializes the control helper and,
     * if a bound device exists, posts it on EventBus, saves it and publishes its address.
     * stateCode5 clears the device.
     */
    override fun onEventStateChange(connState: Int) {
        if (connState == BleStateCodes.stateCode9) {
            controlHelper.initialize()
            val boundedDevice = getBoundedDevice()
            if (boundedDevice != null) {
                EventBus.getDefault().post(AddBoundDeviceEvent(boundedDevice))
                CommonUtil.insertBoundDevice(boundedDevice)
                WatchDataHelper.curDeviceAddressObServer.value = boundedDevice.address
            }
        } else if (connState == BleStateCodes.stateCode5) {
            clearDevice()
        }
    }
}
