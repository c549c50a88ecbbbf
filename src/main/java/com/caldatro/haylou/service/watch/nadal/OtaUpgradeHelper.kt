/*
 * Runs a firmware upgrade to a Nadal watch through an OtaTransfer and a BluzDevice session, with
 * all reporting routed through one main-looper Handler. On service connect, serviceConnectListener
 * sets the sender MTU and posts message 2. That message's branch opens the firmware file, starts
 * the transfer worker thread and sends the header handshake. otaListener then maps each OtaStatus
 * to a code sent as message 3, posting startUpgrade once prepared and message 1 after the upgrade.
 * Failures from the listener, GATT callbacks and a Bluetooth-off broadcast go through
 * notifyFailure as message 5. release resets the shared otaManager, bleSession and otaStatus.
 */
package com.caldatro.haylou.service.watch.nadal

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothProfile
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import androidx.annotation.NonNull
import com.actions.aticonsota.OtaStatus
import com.caldatro.haylou.app.HyApplication
import com.yc.nadalsdk.ble.open.UteBleClient
import com.yc.nadalsdk.ble.open.UteBleConnection
import com.yc.nadalsdk.listener.GattCallbackListener
import com.yc.nadalsdk.log.LogUtils
import com.yc.nadalsdk.utils.open.SPUtil
import bleservice.ApiClient
import bluz.BluzDevice
import rf.LogExporter
import ota.OtaTransfer
import otacallback.OtaStateCallback
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.util.UUID
import java.util.concurrent.RunnableScheduledFuture
import java.util.concurrent.TimeUnit

/**
 * Nadal OTA 升级工具。
 *
 * @param appContext 应用上下文
 */
class OtaUpgradeHelper(appContext: Context) {
    /**
     * 当前蓝牙 GATT 连接
     */
    var bleSession: BluzDevice? = null

    /**
     * OTA 传输管理器
     */
    var otaManager: OtaTransfer? = null

    /**
     * 当前 OTA 状态
     */
    var otaStatus: OtaStatus = OtaStatus.STATE_IDLE

    /**
     * 升级携带的固件文件路径
     */
    var otaFilePath: String? = null

    /**
     * 升级进度、完成与失败的处理回调
     */
    var controlCallback: NadalControlHelper.OtaCallback2? = null

    /**
     * Set in init from the constructor argument, and used to unregister bluetoothReceiver.
     */
    val context: Context
    /**
     * Taken from the UteBleClient singleton at construction. release clears its GATT callback
     * listener.
     */
    val bleConnection: UteBleConnection?
    val mainHandler: Handler = object : Handler(Looper.getMainLooper()) {
        // Dispatches on msg.what: 2 starts the transfer and handshake, 4 forwards arg1 as
        // progress, 3 reports completion, 1 closes notifications and releases, and 5 reports an
        // error.
        override fun handleMessage(@NonNull msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                2 -> {
                    // A start request is dropped unless the state is idle, so a second message 2
                    // during an upgrade does nothing.
                    if (otaStatus != OtaStatus.STATE_IDLE) {
                        LogUtils.i("ActsOtaUtil---", "状态异常，请稍后！")
                        return
                    }
                    LogUtils.i("ActsOtaUtil---", "Prepare path=$otaFilePath")
                    // Create file and check
                    if (otaFilePath.isNullOrEmpty()) {
                        LogUtils.i("ActsOtaUtil---", "请先设置OTA文件，再开始！")
                        return
                    }
                    // 打开 OTA 文件并记录长度
                    val manager = otaManager!!
                    // otaManager is dereferenced with !! above, so a transfer must be set before
                    // message 2 arrives.
                    val path = otaFilePath
                    // readFile only records whether a RandomAccessFile could be opened. The code
                    // goes on to start the worker thread even when it is false.
                    var readFile: Boolean
                    if (path != null && path.isNotEmpty()) {
                        val mOTAFile = File(path)
                        if (mOTAFile.exists()) {
                            // The length is stored before opening, so it holds the file size even
                            // if the open throws.
                            manager.otaFileLength = mOTAFile.length()
                            Log.v("OTAManager", "setOTAFile length: " + manager.otaFileLength)
                            readFile = try {
                                manager.otaFile = RandomAccessFile(path, "r")
                                true
                            } catch (e: Exception) {
                                e.printStackTrace()
                                false
                            }
                        } else {
                            readFile = false
                        }
                    } else {
                        readFile = false
                    }
                    LogUtils.i("ActsOtaUtil---", "Prepare readFile=$readFile")
                    if (!readFile) {
                        LogUtils.i("ActsOtaUtil---", "无法读取OTA文件！")
                    }

                    // 启动传输线程
                    val transfer = otaManager!!
                    Log.d("OTAManager", "start() called. mRunning: " + transfer.running)
                    if (transfer.workThread != null) {
                        Log.d("OTAManager", "start() thread state: " + transfer.workThread?.state)
                    }
                    val workThread = transfer.workThread
                    // A worker thread already in RUNNABLE state is reused by setting running. A
                    // thread in any other state, or no thread, is replaced by a new one running
                    // workRunnable.
                    if (workThread != null && workThread.state == Thread.State.RUNNABLE) {
                        transfer.running = true
                    } else {
                        transfer.running = true
                        val thread = Thread(transfer.workRunnable)
                        transfer.workThread = thread
                        thread.start()
                    }

                    // 握手：读取固件头信息并发送给设备
                    val headerKey = transfer.headerKey
                    // The handshake runs only when the transfer has a device. Otherwise the branch
                    // ends after starting the thread, without changing the status.
                    if (transfer.device != null) {
                        transfer.setStatus(OtaStatus.STATE_PREPARING)
                        val otaFile = transfer.otaFile
                        // Any return@readHeader leaves this block, so the failure logs below run
                        // and the status becomes STATE_UNKNOWN. Only a complete header read
                        // reaches the send and the plain return.
                        run readHeader@{
                            if (otaFile != null) {
                                try {
                                    val magic = ByteArray(4)
                                    otaFile.seek(0L)
                                    // A file shorter than 4 bytes fails the handshake.
                                    if (transfer.otaFile.read(magic, 0, 4) < 4) {
                                        return@readHeader
                                    }
                                    // Files starting with AOTA, in any case, give a 32-byte
                                    // version at offset 64 and leave headerKey as it is. Other
                                    // files give a 4-byte version at offset 12 and a 16-byte key
                                    // at offset 56.
                                    if (String(magic).equals("AOTA", ignoreCase = true)) {
                                        transfer.otaFile.seek(64L)
                                        val version = ByteArray(32)
                                        val read = transfer.otaFile.read(version, 0, 32)
                                        if (read < 32) {
                                            Log.e("main_count_32", "count:$read")
                                            return@readHeader
                                        }
                                        transfer.fwVersion = String(version)
                                        Log.v("OTAManager", "======= count: " + read + " mFwVersion: " + transfer.fwVersion)
                                    } else {
                                        transfer.otaFile.seek(12L)
                                        val read = transfer.otaFile.read(magic, 0, 4)
                                        if (read < 4) {
                                            Log.e("main_count_4", "count:$read")
                                            return@readHeader
                                        }
                                        transfer.fwVersion = String(magic)
                                        Log.v("OTAManager", "======= count: " + read + " mFwVersion: " + transfer.fwVersion)
                                        transfer.otaFile.seek(56L)
                                        val keyRead = transfer.otaFile.read(headerKey, 0, 16)
                                        if (keyRead < 16) {
                                            Log.e("main_count_16", "count:$keyRead")
                                            return@readHeader
                                        }
                                    }
                                } catch (e: IOException) {
                                    e.printStackTrace()
                                    return@readHeader
                                }
                                val fwVersion = transfer.fwVersion
                                // Packet type 1 carries TLV 1 with the version bytes and TLV 3
                                // with headerKey, plus fixed TLVs 2, 4 and 9.
                                val tlvList = arrayListOf(
                                    OtaTransfer.buildTlv(1, fwVersion.length, fwVersion.toByteArray()),
                                    OtaTransfer.buildTlv(2, 2, byteArrayOf(0, 0)),
                                    OtaTransfer.buildTlv(3, headerKey.size, headerKey),
                                    OtaTransfer.buildTlv(4, 1, byteArrayOf(0)),
                                    OtaTransfer.buildTlv(9, 1, byteArrayOf(1))
                                )
                                transfer.sendData(OtaTransfer.buildPacket(1, tlvList))
                                // Schedules timeoutTask 20000 ms later on the transfer's
                                // scheduler, and keeps the future on the transfer.
                                transfer.timeoutFuture = transfer.scheduler.schedule(
                                    transfer.timeoutTask,
                                    20000L,
                                    TimeUnit.MILLISECONDS
                                ) as RunnableScheduledFuture<*>
                                // Leaves handleMessage, so the failure path below is skipped.
                                return
                            }
                            Log.e("main_readOTAHeader", "null")
                        }
                        Log.e("amin_handShake", "!success")
                        // Reached when the file is null or the header cannot be read, after the
                        // worker thread has already been started.
                        transfer.setStatus(OtaStatus.STATE_UNKNOWN)
                    }
                }

                4 -> {
                    //发送状态给界面
                    controlCallback?.let {
                        // The listener is cast to OtaStateCallback, so a listener of another type
                        // throws ClassCastException.
                        val status = msg.arg1
                        (it.holder.listener as OtaStateCallback).onProgress(status)
                    }
                }

                3 -> {
                    controlCallback?.let {
                        // Only code 5, which otaListener sends for STATE_UPGRADED, counts as
                        // completion. Other codes in message 3 are ignored here.
                        if (msg.arg1 == 5) {
                            // This branch and the error branch both unregister the Bluetooth
                            // receiver through the singleton and clear the watch control helper's
                            // OTA flag.
                            getInstance(HyApplication.getInstance())!!.unregisterBluetoothReceiver()
                            (it.holder.listener as OtaStateCallback).onComplete()
                            NadalControlHelper.getBleService(it.control).bleClient.getWatchControlHelper()
                                .setOtaStatus(false)
                        }
                    }
                }

                1 -> {
                    LogUtils.i("ActsOtaUtil---", "升级成功，关闭通知，releaseOTA")
                    // Posted 200 ms after STATE_UPGRADED. bleSession must still be set, since !!
                    // throws if a release cleared it earlier.
                    bleSession!!.closeNotify()
                    release()
                }

                5 -> {
                    controlCallback?.let {
                        val status = msg.arg1
                        getInstance(HyApplication.getInstance())!!.unregisterBluetoothReceiver()
                        (it.holder.listener as OtaStateCallback).onError(status)
                        NadalControlHelper.getBleService(it.control).bleClient.getWatchControlHelper()
                            .setOtaStatus(false)
                        // The error branch also clears the UTE connection's upgrade flag, the same
                        // call release makes.
                        UteBleClient.getUteBleClient().uteBleConnection.isUpgrade(false)
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Receives transfer errors and status changes. Statuses IDLE through UPGRADED map to 1 through
     * 5, while UNKNOWN and any other status stay 0.
     */
    val otaListener: OtaTransfer.OtaListener = object : OtaTransfer.OtaListener {
        override fun onError(errorCode: Int, errMsg: String?) {
            LogUtils.i(
                    "ActsOtaUtil---",
                    "OTAListener-- onError errorCode" + errorCode + ",errorMsg=" + errMsg
            )
            // Resources are released before the failure is posted. The error branch of the handler
            // then runs with otaManager and bleSession already cleared.
            release()
            notifyFailure(2, errorCode, errMsg)
        }

        override fun onStatus(status: OtaStatus?) {
            LogUtils.i("ActsOtaUtil---", "OTAListener-- onStatus= $status")
            // A null status throws here before any mapping.
            otaStatus = status!!
            var uteSdkStatus = 0
            when (status) {
                OtaStatus.STATE_UNKNOWN -> {
                    LogUtils.i("ActsOtaUtil---", "OTA status---未知")
                    // UNKNOWN posts an error and releases, then still falls through to send
                    // message 3 with code 0.
                    notifyFailure(1, 0, "UNKNOWN")
                    release()
                }

                OtaStatus.STATE_IDLE -> {
                    LogUtils.i("ActsOtaUtil---", "OTA status---待机")
                    uteSdkStatus = 1
                }

                OtaStatus.STATE_PREPARING -> {
                    LogUtils.i("ActsOtaUtil---", "OTA status---准备中")
                    uteSdkStatus = 2
                }

                OtaStatus.STATE_PREPARED -> {
                    LogUtils.i("ActsOtaUtil---", "OTA status---已准备完成,可以升级")

                    //准备好了就发送开始升级
                    mainHandler.postDelayed({ otaManager?.startUpgrade() }, 1000L)
                    uteSdkStatus = 3
                }

                OtaStatus.STATE_UPGRADING -> {
                    LogUtils.i("ActsOtaUtil---", "OTA status---升级中")
                    uteSdkStatus = 4
                }

                OtaStatus.STATE_UPGRADED -> {
                    LogUtils.i("ActsOtaUtil---", "OTA status---升级完成")
                    uteSdkStatus = 5
                    // Message 1 is delayed 200 ms, while message 3 below is sent at once. The
                    // completion report is therefore handled before notifications close.
                    mainHandler.sendEmptyMessageDelayed(
                        1,
                        200L
                    )
                }

                else -> {}
            }

            // Every status, including UNKNOWN and unmapped ones, reaches the handler as what 3
            // with its code in arg1.
            val message = Message()
            message.what = 3
            message.arg1 = uteSdkStatus
            mainHandler.sendMessage(message)
        }
    }

    val serviceConnectListener: ApiClient.ConnectListener = object : ApiClient.ConnectListener {
        override fun onServiceConnectFail() {
            LogUtils.i("ActsOtaUtil---", "OTA SDK 设置通知失败 onServiceConnectFail")
            // Closing errors are only printed. The helper ends with no transfer and idle status,
            // then posts message 5 with arg1 0.
            val manager = otaManager
            if (manager != null) {
                val otaFile = manager.otaFile
                if (otaFile != null) {
                    try {
                        otaFile.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
                otaManager = null
            }
            otaStatus = OtaStatus.STATE_IDLE
            release()
            notifyFailure(3, 0, "onServiceConnectFail")
        }

        override fun onServiceConnected() {
            LogUtils.i(
                "ActsOtaUtil---",
                "OTA SDK 设置通知成功 onServiceConnected. mtu=" + SPUtil.getInstance().phoneMtu
            )
            val session = bleSession
            val phoneMtu = SPUtil.getInstance().phoneMtu
            // bleSession must be set before the service connects, since !! throws otherwise. The
            // sender then uses the phone MTU stored in SPUtil.
            val sender = session!!.sender
            sender.useCustomMtu = true
            sender.mtu = phoneMtu
            // The start message 2 is delayed 1500 ms after the MTU is applied.
            mainHandler.sendEmptyMessageDelayed(2, 1500L)
        }
    }

    /**
     * Runs after the property initializers above it, so mainHandler and both listeners exist here.
     * bluetoothReceiver and gattCallback are built after this block.
     */
    init {
        LogUtils.i("ActsOtaUtil---", "升级工具初始化")
        context = appContext
        val uteBleClient = UteBleClient.getUteBleClient()
        bleConnection = uteBleClient.uteBleConnection
    }

    /**
     * Only a switch to STATE_OFF acts: it releases and posts an error. Other states and actions
     * are just logged.
     */
    val bluetoothReceiver: BroadcastReceiver? = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            LogUtils.i("ActsOtaUtil---", "action =$action")
            when (action) {
                BluetoothAdapter.ACTION_STATE_CHANGED -> {
                    val state = intent.getIntExtra(
                        BluetoothAdapter.EXTRA_STATE,
                        BluetoothAdapter.ERROR
                    )
                    LogUtils.i("ActsOtaUtil---", "state =$state")
                    when (state) {
                        BluetoothAdapter.STATE_OFF -> {
                            release()
                            notifyFailure(
                                4,
                                0,
                                "Bluetooth OFF"
                            )
                        }

                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * 通知各方，失败提醒
     */
    fun notifyFailure(
        onFail: Int,
        arg1: Int,
        errMsg: String?,
    ) {
        // onFail only appears in this log. The handler gets arg1 as the error code and errMsg in
        // obj, and message 5 does nothing when controlCallback is null.
        LogUtils.e(
            "ActsOtaUtil---", ("onFail $onFail,").plus(controlCallback)
        )
        val msg = Message()
        msg.what = 5
        msg.arg1 = arg1
        msg.obj = errMsg
        mainHandler.sendMessage(msg)
    }

    /**
     *  释放资源
     */
    fun release() {
        // May run several times in one upgrade, since listeners, the receiver and the handler all
        // call it. Each field is null-checked, so later calls only repeat the resets.
        LogExporter.writeLog("ActsOtaUtil releaseOTA", 4)
        LogUtils.i("ActsOtaUtil---", "releaseOTA")
        if (otaManager != null) {
            if (otaManager?.otaFile != null)
                try {
                    otaManager?.otaFile?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            otaManager = null
        }
        if (bleSession != null) {
            bleSession = null
        }
        otaStatus = OtaStatus.STATE_IDLE
        bleConnection?.setOnGattCallbackListener(null)
        // Any exception from the watch control helper lookup is ignored, so the UTE upgrade flag
        // below is still cleared.
        try {
            HyApplication.getContext().watchBleComService.watchControlHelper.setOtaStatus(false)
        } catch (e: Exception) {
        }
        UteBleClient.getUteBleClient().uteBleConnection.isUpgrade(false)
    }

    companion object {
        /**
         * Filled on the first getInstance call with a non-null context, then returned whatever
         * argument later calls pass.
         */
        var instance: OtaUpgradeHelper? = null

        /**
         * 获取 [OtaUpgradeHelper] 的单例实例。
         *
         * @param context 应用程序上下文
         * @return [OtaUpgradeHelper] 的单例实例
         */
        @Synchronized
        fun getInstance(context: HyApplication?): OtaUpgradeHelper? {
            // A null context on the first call only logs and returns null, so callers using !!
            // throw.
            if (instance == null) {
                if (context != null) {
                    instance = OtaUpgradeHelper(context)
                } else {
                    LogUtils.i("The provided context must not be null!")
                }
            }
            return instance
        }

        private val DESCRIPTOR_UUID =
            UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
    }

    /**
     * Feeds BLE events into the session. Write confirmations drive packet-by-packet sending,
     * notifications go to the receiver, and a disconnect reports failure.
     */
    val gattCallback: GattCallbackListener = object : GattCallbackListener {
        override fun onCharacteristicWrite(
            gatt: BluetoothGatt,
            characteristic: BluetoothGattCharacteristic,
            status: Int,
        ) {
            val session = bleSession
            if (session != null) {
                val tag = session.tag
                Log.i(tag, "onCharacteristicWrite: characteristic = [" + characteristic.uuid + "], status = [" + status)
                // Any status other than 0 or 13 is logged and stops the send chain, so no next
                // packet is written.
                if (status != 0 && status != 13) {
                    androidx.compose.foundation.e_2.b(status, "onCharacteristicWrite received: ", tag)
                    return
                }
                Log.i(tag, "write success")
                val sender = session.sender
                // Identity check: only writes on the session's own write characteristic advance
                // sending. At pendingCount 0 the send finishes; otherwise the next packet is
                // written from here, so each packet waits for the previous write's confirmation.
                if (characteristic === session.writeCharacteristic) {
                    // 全部分包写完后结束本次发送，否则继续写下一包
                    if (sender.pendingCount == 0) {
                        sender.onWriteFinished()
                        return
                    }
                    Log.i(tag, "writeCharacteristic 2")
                    session.sendNextPacket()
                }
            }
        }

        override fun onCharacteristicChanged(
            gatt: BluetoothGatt,
            characteristic: BluetoothGattCharacteristic,
        ) {
            if (bleSession != null) {
                // A notification must match both the fixed UUID and, by identity,
                // notifyCharacteristic. Each one resets the receiver buffer to the value's size at
                // offset 0 before receive, so no bytes carry over between notifications.
                if (characteristic.uuid.equals(UUID.fromString("e49a28e1-f69a-11e8-8eb2-f2801f1b9fd1"))) {
                    val session = bleSession!!
                    val receiver = session.receiver
                    if (characteristic === session.notifyCharacteristic) {
                        val value = characteristic.value
                        receiver.buffer = ByteArray(value.size)
                        receiver.offset = 0
                        receiver.receive(value)
                    }
                }
            }
        }

        override fun onConnectionStateChange(newState: Int) {
            if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                // A disconnect posts error message 5 with arg1 0 but does not call release itself.
                notifyFailure(5, 0, "BLE DISCONNECTED")
            }
        }
    }

    /**
     * Called from the completion and error branches. An exception from unregisterReceiver, for
     * example for a receiver that was never registered, is logged instead of thrown.
     */
    fun unregisterBluetoothReceiver() {
        LogUtils.i("ActsOtaUtil---", "注销广播 $bluetoothReceiver")
        if (bluetoothReceiver == null) return
        try {
            context.unregisterReceiver(bluetoothReceiver)
        } catch (e: Exception) {
            LogUtils.e("ActsOtaUtil---", "注销广播 e=$e")
        }
    }
}
