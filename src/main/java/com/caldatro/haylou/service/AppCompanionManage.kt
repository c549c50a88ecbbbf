/*
 * Links the watch to the system companion-device service and reconnects it when Bluetooth reports
 * it. ACL broadcasts and onDeviceAppeared both lead to tryConnectBoundedDevice, which asks the
 * watch service to reconnect its bonded device, but only when that service and its control object
 * both exist. An association request filters on a single MAC address and waits up to 2000 ms for
 * the system callback, which it turns into an IntentResult. The handler thread is created and
 * started the first time handler.value is read.
 */
package com.caldatro.haylou.service

import android.app.Activity
import android.app.NotificationManager
import android.bluetooth.BluetoothDevice
import android.companion.AssociationRequest
import android.companion.BluetoothDeviceFilter
import android.companion.CompanionDeviceManager
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.IntentFilter
import android.content.IntentSender
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.os.Process
import android.text.TextUtils
import androidx.core.content.ContextCompat
import app.device.IntentResult
import com.caldatro.haylou.app.HyApplication
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.module_device.util.ext.CommonUtils
import com.brarivia.lib_base.utils.AppGlobals
import logging.Logger2
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import rf.LogExporter
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume

object AppCompanionManage {
    val initialized = AtomicBoolean()

    // 是否正在请求
    val requesting = AtomicBoolean()

    val handler = lazy {
        val thread: HandlerThread =
            HandlerThread("my-companion", Process.THREAD_PRIORITY_DEFAULT)
        thread.start()
        Handler(thread.looper)
    }

    val aclReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            var device: BluetoothDevice? = null
            val action = intent.action
            device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE)
            // Without a device extra or an action there is nothing to match or log, so the
            // broadcast is dropped.
            if (device == null || action == null) return
            val bleService = HyApplication.getContext().watchBleComService?.getmWatchBleControl()
            // address is null when no control object exists, and an empty string when the control
            // object has no device, so the two cases compare differently below.
            val address = if (bleService != null) bleService.bluetoothDevice?.address ?: "" else null
            val address2 = WatchDataHelper.getSppDeviceMac()
            // Processing continues only when the broadcast device matches the control's address,
            // or when the stored SPP MAC equals that address.
            if (device.address != address && address2 != address) return
            try {
                Logger2.logInfo(
                    AppGlobals.getLogTag(this),
                    "[Broadcast] Action received: $action ${device!!.address}"
                )
                // ACL_DISCONNECTED is also registered, but here it is only logged; only a connect
                // event triggers a reconnect attempt.
                if (BluetoothDevice.ACTION_ACL_CONNECTED == action) {
                    tryConnectBoundedDevice("ACTION_ACL_CONNECTED")
                }

            } catch (ignored: Exception) {
            }
        }

    }


    fun onDeviceAppeared(macAddress: String) {
        try {
            // A true stop_sync_flag in MMKV suppresses presence-driven reconnects; if the read
            // throws, the error is swallowed and the method carries on as if the flag were false.
            if (CommonUtils.mmkv.decodeBool("stop_sync_flag", false)) {
                LogExporter.writeLog("onDeviceAppeared stop sync flage is true", 3)
                return
            }
        } catch (ignored: Exception) {
        }
        val context: HyApplication = HyApplication.getContext()
        if (context.watchBleComService == null) {
            LogExporter.writeLog("onDeviceAppeared $macAddress 当前 watchBleComService 不存在", 4)
            // The service may still be null right after this call, in which case bleControl below
            // is null and only a log line is written.
            context.startWatchService()
        }
        val bleControl = context!!.watchBleComService?.getmWatchBleControl()
        if (bleControl != null) {
            // Auto-connect is turned on before the connect attempt so the control object keeps
            // retrying the link.
            bleControl.setAutoConnect(true, "onDeviceAppeared")
        } else {
            LogExporter.writeLog("onDeviceAppeared $macAddress 当前 WatchBleControl 不存在", 4)
        }
        tryConnectBoundedDevice("onDeviceAppeared")
        // The device has reappeared, so any pending disconnect timeout is cancelled.
        handler.value.removeCallbacks(connectTimeoutTask)
    }

    val connectTimeoutTask = WatchDisconnectTask()

    fun registerAclReceiver(context: ContextWrapper) {
        try {
            val filter =
                IntentFilter()
            filter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED)
            filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED)
            // Exported so that ACL broadcasts sent by the system Bluetooth stack reach the
            // receiver.
            ContextCompat.registerReceiver(context, aclReceiver, filter, ContextCompat.RECEIVER_EXPORTED)
        } catch (ignored: Exception) {
        }
    }

    fun disassociateDevice(macAddress: String) {
        val api = Build.VERSION.SDK_INT
        try {
            val deviceManager =
                HyApplication.getContext()
                    .getSystemService(
                        CompanionDeviceManager::class.java
                    )
            if (deviceManager == null) return
            val associations = deviceManager.associations
            // A MAC that is not currently associated makes the call a silent no-op.
            if (associations == null || !associations.contains(macAddress)) {
                return
            }
            // Presence observation exists only from API 31, and it is stopped before the
            // association is removed.
            if (api >= 31) {
                deviceManager.stopObservingDevicePresence(macAddress)
            }
            deviceManager.disassociate(macAddress)
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }
    }

    /*
     * 尝试连接已配对的设备
     * */
    fun tryConnectBoundedDevice(source: String) {
        val context: HyApplication = HyApplication.getContext()
        // If either the service or its control object is missing, nothing happens and no retry is
        // scheduled.
        if (context.watchBleComService != null && context!!.watchBleComService!!.getmWatchBleControl() != null) {
            context!!.watchBleComService?.connectBoundedDevice("tryOnesConnectDevice:${source}")
            return
        }
    }

    fun isAssociated(deviceMac: String): Boolean {
        val deviceManager = HyApplication.getContext()
            .getSystemService(CompanionDeviceManager::class.java)
        // Throws NullPointerException if the CompanionDeviceManager system service is unavailable.
        return isAssociatedWith(deviceManager!!, deviceMac)
    }

    fun isAssociatedWith(
        deviceManager: CompanionDeviceManager,
        deviceMac: String
    ): Boolean {
        // An empty MAC is only logged; the lookup still runs against the association list.
        if (TextUtils.isEmpty(deviceMac)) {
            Logger2.logWarn(AppGlobals.getBleLogTag(this), "isAssociated deviceMac is null")
        }
        return deviceManager.associations.contains(deviceMac)
    }

    /**
     * 设备配对
     */
    suspend fun requestCompanionAssociationRequest(activity: Activity): IntentResult {
        val deviceMac = WatchDataHelper.curDeviceAddressObServer.value
        try {
            val notificationManager = activity.getSystemService(NotificationManager::class.java)
            val companionDeviceManager = activity.getSystemService(
                CompanionDeviceManager::class.java
            )
            val thisComponent =
                ComponentName(activity, MsgNotifyService::class.java)
            // A null current device address throws here and is caught below, so the caller gets a
            // FailedResult.
            val isAssociatedWith: Boolean = isAssociatedWith(companionDeviceManager!!, deviceMac!!)
            // 如果已经配对,就不用再次配对了
            if (isAssociatedWith) {
                // EmptyResult tells the caller there is no chooser to launch.
                return IntentResult.EmptyResult
            }
            return startCompanionAssociationRequest(deviceMac, companionDeviceManager)
        } catch (exception: Exception) {
            exception.printStackTrace()
            return IntentResult.FailedResult()
        }
    }

    suspend fun startCompanionAssociationRequest(
        deviceMac: String,
        companionDeviceManager: CompanionDeviceManager,
    ): IntentResult {
        // If no callback arrives within 2000 ms, withTimeoutOrNull cancels the wait and returns
        // null, and the elvis branch maps that to FailedResult.
        val intentResult: IntentResult = withTimeoutOrNull(2000) {
            // 以设备地址发起配对请求，等待系统回调
            suspendCancellableCoroutine<IntentResult> { continuation ->
                val request = AssociationRequest.Builder()
                    .addDeviceFilter(BluetoothDeviceFilter.Builder().setAddress(deviceMac).build())
                    .setSingleDevice(true)
                    .build()
                // A null handler makes the system deliver these callbacks on the main thread.
                companionDeviceManager.associate(request, object : CompanionDeviceManager.Callback() {
                    override fun onDeviceFound(chooserLauncher: IntentSender) {
                        // The isActive check stops a second resume, or a resume after the timeout
                        // has cancelled the coroutine.
                        if (continuation.isActive) {
                            // The IntentSender opens the system chooser; the caller must launch it
                            // to get the user's confirmation.
                            continuation.resume(IntentResult.ResolutionResult(deviceMac, chooserLauncher))
                        }
                    }

                    override fun onFailure(error: CharSequence?) {
                        if (continuation.isActive) {
                            continuation.resume(IntentResult.FailedResult())
                        }
                    }
                }, null)
            }
        } ?: run {
            Exception("Timeout")
            IntentResult.FailedResult()
        }
        return intentResult
    }

}
