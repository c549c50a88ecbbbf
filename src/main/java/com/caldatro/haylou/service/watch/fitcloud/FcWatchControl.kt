/*
 * Drives a smartwatch connection through the FitCloud SDK connector inside the shared BLE
 * watch-client framework. initialize must run first: it builds the SDK, sets up WatchLeManager and
 * FcBleClient, and subscribes to the connector's state and error streams, which turn SDK states
 * into the base class's disconnected, connecting and verified handling. _connectDevice either
 * reuses a live link to the same watch, starts a fresh connect with the user's profile and a
 * bind-or-login flag, or asks the SDK to reconnect. After connection, handleDeviceVerifySuccess
 * records the bound device and pushes user settings to the watch. release disposes both
 * subscriptions and shuts the connector down.
 */
package com.caldatro.haylou.service.watch.fitcloud

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.content.Context
import com.caldatro.AppDatabase
import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.bluetooth.watch.WatchLeManager
import com.caldatro.haylou.event.AddBoundDeviceEvent
import com.caldatro.haylou.manager.UserSessionManager
import com.caldatro.haylou.service.control.DeviceControlBase
import com.caldatro.haylou.service.watch.BaseBleClient
import com.caldatro.haylou.service.watch.BaseWatchBleClient
import com.caldatro.haylou.service.watch.BleStateCodes
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.module_device.util.ext.CommonUtils
import com.caldatro.original.HealthDatabase
import com.pritezo.fitcloud.sdk.connector.FcDisconnectedReason
import com.pritezo.fitcloud.sdk.exception.FcAuthException
import com.pritezo.fitcloud.sdk.v2.FcSDK
import com.pritezo.wearkit.base.connector.AutoReconnectMode
import com.pritezo.wearkit.base.connector.ConnectorState
import com.brarivia.lib_base.utils.AppGlobals
import com.brarivia.protocol.business.bean.DistanceFormat
import com.brarivia.protocol.business.bean.HeartWarning
import com.brarivia.protocol.business.bean.request.InitBleRequest
import com.brarivia.protocol.data.HeartMeasureModel
import com.brarivia.protocol.data.SportTarget
import app.command2.WatchController
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import logging.Logger2
import rf.LogExporter
import org.greenrobot.eventbus.EventBus
import app.prefs.PrefsHelper

class FcWatchControl(
    context: Context,
    controlHelper: DeviceControlBase
) : BaseWatchBleClient(context, controlHelper) {
    /**
     * Set on each connect: true asks the SDK to bind (unknown MAC or a failed auth last time),
     * false to log in; the reconnect path always resets it to false.
     */
    private var bindOrLogin = false

    /**
     * Resolved through getFcSDK on every access instead of being cached in a field.
     */
    private val fcSDK: FcSDK
        get() = getFcSDK(HyApplication.getContext())

    override fun initialize() {
        getFcSDK(HyApplication.getContext()) // builds the FitCloud SDK once per process

        // Starts at stateCode2, the same code onDeviceDisconnected returns to.
        mBleConnState = BleStateCodes.stateCode2
        // An existing manager or client is kept, so calling initialize again does not replace
        // them.
        if (mWatchLeManager == null) {
            mWatchLeManager = WatchLeManager(mContext)
        }
        if (myBleClient == null) {
            myBleClient = getMyBleClient(mWatchLeManager!!).apply {
                initialize(HyApplication.mApp)
            }
        }
        mWatchLeManager!!.watchEventListener = this
        Logger2.info(AppGlobals.getTag(this), "FcWatchControl initialize observerConnectorState")


        // Maps connector states onto base-class handling, with PRE_CONNECTING treated like a
        // disconnect; events arriving after release are dropped through isRelease.
        connectorStateDisposable = fcSDK.connector.observerConnectorState().subscribe({
            Logger2.info(AppGlobals.getTag(this), "observerConnectorState $it $isRelease")
            if (isRelease) return@subscribe
            when (it) {
                ConnectorState.DISCONNECTED,
                ConnectorState.PRE_CONNECTING ->
                    onDeviceDisconnected(mDevice, 0)

                ConnectorState.CONNECTING -> {
                    onDeviceConnecting(mDevice)
                }

                ConnectorState.PRE_CONNECTED -> {
                    updateConnState(278528)
                }


                // CONNECTED runs the post-connection setup, which also ends in stateCode10 once
                // initBleParams emits or fails.
                ConnectorState.CONNECTED -> {
                    handleDeviceVerifySuccess()
                }

                else -> {}
            }
        }, {
            Logger2.info(AppGlobals.getTag(this), "observerConnectorState error ${it.message}")
        })

        connectorErrorDisposable =
            fcSDK.connector.observerConnectorError().subscribe({
                Logger2.error(
                    AppGlobals.getTag(this),
                    "observerConnectorError ${it.throwable.message}" + " retryNumber:${it.retryNumber} ${it.retryContinue}"
                )
                // Only authentication errors get a reaction, through userCancelReconnect; every
                // other error is only logged.
                if (it.throwable is FcAuthException) {
                    this.userCancelReconnect()
                }
            }, {
                Logger2.info(AppGlobals.getTag(this), "observerConnectorError error ${it.message}")
            })
        Logger2.info(AppGlobals.getTag(this), "FcWatchControl initialize finfish")
    }

    /**
     * Held so release can dispose the subscriptions made in initialize.
     */
    private var connectorStateDisposable: Disposable? = null
    private var connectorErrorDisposable: Disposable? = null

    override fun getBleIsReady() = true

    /**
     * The base-class disconnect runs before the SDK connector is told to disconnect.
     */
    override fun disConnectDevice() {
        super.disConnectDevice()
        LogExporter.writeLog("FcWatchControl disConnectDevice", 4)
        fcSDK.connector.disconnect()
    }

    /**
     * Returns no command object; FcWatchControl does not build WatchController commands here.
     */
    override fun getCmdEvent(cmdId: Int, vararg data: Any?): WatchController? = null


    override fun getCmdIdFromResult(data: ByteArray?): Int {
        return 0
    }

    override fun getMyBleClient(watchLeManager: WatchLeManager): BaseBleClient {
        return FcBleClient(watchLeManager)
    }

    @SuppressLint("MissingPermission")
    override fun _connectDevice(device: BluetoothDevice?, tag: String?) {
        // Returns silently if canConnect rejects the tag, the device is null or no user is stored.
        if (!canConnect(tag) || device == null) {
            return
        }
        val userInfo = UserSessionManager.instance.loadUserInfo()
        if (userInfo == null) {
            return
        }

        // Only when the base state equals stateCode3 and the SDK is CONNECTED: the same MAC reruns
        // setup and returns, while a different MAC closes the connector before the state is read
        // again below.
        if (mBleConnState >= BleStateCodes.stateCode3 && mBleConnState == BleStateCodes.stateCode3) {

            if (fcSDK.connector.connectorState == ConnectorState.CONNECTED) {
                val deviceAddress = fcSDK.connector.device?.address
                if (deviceAddress == device.address) {
                    LogExporter.writeLog("FcConnectorState is connected ", 4)
                    handleDeviceVerifySuccess()
                    return
                } else {
                    LogExporter.writeLog("切换了设备，fcSDK.connector.close() ", 4)
                    fcSDK.connector.close()
                }
            }
        }

        // DISCONNECTED starts a full connect, other states except CONNECTED call reconnect(), and
        // CONNECTED does nothing.
        val connectorState = fcSDK.connector.connectorState
        if (connectorState == ConnectorState.DISCONNECTED) {
            isConnectRequestRunning = true
            lastConnectTimes = System.currentTimeMillis()

            onDeviceConnecting(device)
            device.name
            if (myBleClient != null) myBleClient.setDevice(device)
            // The MAC is stored under the same key in two preference stores.
            PrefsHelper.putString2("last_connect_mac", device.address)
            CommonUtils.putValue("last_connect_mac", device.address)
            // sex is true only for 1; height falls back to 170 when stature is null or not a whole
            // number, e.g. "175.5" gives 170.
            val sex = userInfo.sex == 1
            val age = userInfo.age
            val height = userInfo.stature?.toIntOrNull() ?: 170



            // True when no bound-device row exists for this MAC.
            bindOrLogin =
                if (AppDatabase.getInstance().boundedDeviceDao().getBoundDeviceByMac1(device.address) == null) true else false

            // After a failed auth login or bind, bind is forced and this MAC's health data is
            // deleted on the database handler thread.
            when (fcSDK.connector.disconnectedReason) {
                FcDisconnectedReason.AUTH_LOGIN_FAILED,
                FcDisconnectedReason.AUTH_BIND_FAILED -> {
                    bindOrLogin = true
                    HealthDatabase.getInstance()
                    HealthDatabase.handler!!.post {
                        HealthDatabase.getInstance().deleteDataByMac(device.address)
                    }
                }

                else -> {}
            }

            val weight = userInfo.weight.toFloat()

            Logger2.info(
                AppGlobals.getTag(this), "connectDevice BleConnector ${device.address} userId ${userInfo.userId} age:$age" + " bindOrLogin $bindOrLogin" + " height:$height weight:$weight"
            )
            // The BALANCED auto-reconnect mode is set before every fresh connect.
            fcSDK.connector.setAutoReconnectMode(AutoReconnectMode.BALANCED)
            fcSDK.connector.connect(
                device.address,
                userInfo.userId.toString(),
                bindOrLogin,
                sex,
                age,
                height.toFloat(),
                weight,
            )
        } else if (connectorState != ConnectorState.CONNECTED) {
            // reconnect resumes the previous session, so login rather than bind is assumed.
            bindOrLogin = false
            Logger2.info(AppGlobals.getTag(this), "connectDevice fcSDK.connector reconnect ")
            fcSDK.connector.reconnect()
        }
    }

    /**
     * Saves the bound device, publishes it to WatchDataHelper and an AddBoundDeviceEvent, then
     * sends an InitBleRequest built from watch settings and user targets; stateCode10 is set on
     * each emitted value or on an error, but not if the flow completes empty.
     */
    private fun handleDeviceVerifySuccess() {
        LogExporter.writeLog("FcWatchControl handleDeviceVerifySuccess", 4)
        updateConnState(278549)
        controlHelper.initialize()

        val bondedDevice = getBoundedDevice()
        bondedDevice?.let {
            CommonUtil.insertBoundDevice(it)
            WatchDataHelper.curDeviceAddressObServer.value = it.address
            EventBus.getDefault().post(AddBoundDeviceEvent(it))
        }

        val initBleRequest = InitBleRequest().apply {
            // AUTO heart-rate measurement when hrAutoMonitor is enabled, otherwise MANUAL.
            heartMeasureModel =
                if (WatchDataHelper.watchData.hrAutoMonitor.enable) HeartMeasureModel.AUTO else HeartMeasureModel.MANUAL
            val sportTarget = SportTarget()
            val userInfo = UserSessionManager.instance.loadUserInfo()
            // sportTarget is only set on the request when user info exists.
            userInfo?.let {
                sportTarget.targetCal = it.kcalTarget
                sportTarget.targetSteps = it.stepTarget.toInt()
                sportTarget.targetActiveDuration = it.sportTimeTarget
                sportTarget.targetDistance = it.distanceTarget
                this.sportTarget = sportTarget
            }
            // distanceUnit 2 selects IMPERIAL; any other value selects METRIC.
            distanceFormat =
                if (WatchDataHelper.watchData.distanceUnit == 2) DistanceFormat.IMPERIAL else DistanceFormat.METRIC
            isAllDayPressureMonitor =
                WatchDataHelper.watchData.allDayPressureMonitor.enable
            sportHrAutoMonitor = WatchDataHelper.watchData.sportHrAutoMonitor.let {
                HeartWarning(it.enable, 0, it.hrHighReminder)
            }


        }
        AppGlobals.getAppScope().launch {
            watchControlHelper.initBleParams(initBleRequest).catch {
                updateConnState(BleStateCodes.stateCode10)

            }.collect {
                updateConnState(BleStateCodes.stateCode10)
            }
        }

    }

    fun onBatteryValueReceived(device: BluetoothDevice, batteryLevel: Int) {
    }

    /**
     * The status argument is ignored; the client callback and helper are told first, then the
     * state returns to stateCode2.
     */
    override fun onDeviceDisconnected(device: BluetoothDevice, status: Int) {
        Logger2.info(AppGlobals.getTag(this), "rev onDeviceDisconnected")
        if (myBleClient != null) {
            myBleClient.bleManagerCallback?.onDeviceDisconnected(
                device
            )
        }
        if (myBleClient != null) myBleClient.getWatchControlHelper()?.disconnect()
        updateConnState(BleStateCodes.stateCode2)
    }

    override fun reConnection(device: BluetoothDevice?, tag: String?) {
        super.reConnection(device, tag)
        LogExporter.writeLog("FcWatchControl reconnection", 4)
    }

    /**
     * Subscriptions are disposed before disconnect and close, so connector events raised by the
     * shutdown reach no handler.
     */
    override fun release() {
        super.release()
        connectorErrorDisposable?.dispose()
        connectorStateDisposable?.dispose()
        LogExporter.writeLog("FcWatchControl release", 4)
        fcSDK.connector.disconnect()
        fcSDK.connector.close()
    }

    fun shouldEnableBatteryLevelNotifications(device: BluetoothDevice): Boolean {
        return false
    }

    override fun onDeviceSupportSecret(isSupport: Boolean) {
    }

    override fun onEventStateChange(bleState: Int) {

    }


    companion object {
        const val TAG = "FitCloud"
    }

}
