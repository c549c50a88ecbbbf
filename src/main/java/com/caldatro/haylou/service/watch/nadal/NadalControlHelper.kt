/*
 * Connects the app's generic watch-control contract to a watch reached through the UteBleClient
 * connection and an ApiClient firmware-update singleton; most overrides accept the call and do
 * nothing. Language and unit setting and clock sync each run on an IO coroutine and send one
 * command over the current connection. otaUpdate resolves a firmware .bin path and raises the
 * watch helper's OTA flag. It then installs OtaCallback2 on the shared ApiClient, tears down any
 * earlier device and transfer held there, builds a fresh BluzDevice and OtaTransfer, and starts
 * the transfer thread. OtaCallback2 relays progress, success or failure to the caller's
 * ICustomCallback and lowers the OTA flag again, while stopOtaUpdate cancels through the same
 * ApiClient.
 */
package com.caldatro.haylou.service.watch.nadal

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.IntentFilter
import android.os.Build
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import bluz.BluzDevice
import bluz.BluzDeviceBase
import com.actions.aticonsota.OtaStatus
import com.evvirio.lie_sheng_jie.watcha.DeviceDataCallback
import com.blankj.utilcode.util.ZipUtils
import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.service.callback.ICustomCallback
import com.caldatro.haylou.service.control.DeviceControlBase
import com.caldatro.haylou.utils.DateUtils2
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.ota.core.BaseOtaEntity
import com.yc.nadalsdk.bean.TimeClock
import com.yc.nadalsdk.ble.open.UteBleClient
import com.yc.nadalsdk.log.LogUtils
import com.brarivia.lib_base.utils.AppGlobals
import app.file.FileUtils2
import gatt.GattDataProcessor
import gatt.GattRequester
import rf.LogExporter
import applog.AppLog
import otatransfer.OtaTransfer
import java.io.File
import java.io.IOException
import java.util.Objects
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NadalControlHelper : DeviceControlBase() {

    /**
     * Like every other override with an empty body here, this accepts any arguments and has no
     * effect for this watch type.
     */
    override fun updateUserInfo(vararg data: Any?) {
    }

    override fun updateSport(vararg data: Any?) {
    }

    override fun takePicture(vararg data: Any?) {
    }

    override fun getHistorySpO2Data(vararg data: Any?) {
    }

    override fun getRealHeartData(vararg data: Any?) {
    }

    override fun getRealStepData(vararg data: Any?) {
    }

    override fun setNoDisturbanceMode(vararg data: Any?) {
    }

    override fun setDevicePowerOff(vararg data: Any?) {
    }

    override fun queryWatchFaceConfig(vararg data: Any?) {
    }

    override fun setAlarmMotor(vararg data: Any?) {
    }

    override fun updateDiyWatchFace(vararg data: Any?) {
    }

    override fun updateGpsHistory(vararg data: Any?) {
    }

    override fun stopFindPhone(vararg data: Any?) {
    }

    override fun setNfcCmds(activity: Activity, vararg data: Any?) {
    }

    override fun resetDevice(vararg data: Any?) {
    }

    override fun setSportTarget(vararg data: Any?) {
    }

    override fun setLongSitReminder(vararg data: Any?) {
    }

    override fun sendContactInfo(vararg data: Any?) {
    }

    override fun updateMobCallStatus(vararg data: Any?) {
    }

    override fun getHistoryHeartData(vararg data: Any?) {
    }

    override fun initialize(vararg data: Any?) {
    }

    override fun updateOnLineWatchFace(vararg data: Any?) {
    }

    override fun setDistanceFormat(vararg data: Any?) {
    }

    override fun getHistoryStepData(vararg data: Any?) {
    }

    override fun syncDisturbSwitchState(vararg data: Any?) {
    }

    override fun sendMsg(vararg data: Any?) {
    }

    override fun getDeviceCurSportMode(vararg data: Any?) {
    }

    override fun getHistorySportData(vararg data: Any?) {
    }

    override fun setNfcCmds(vararg data: Any?) {
    }

    override fun setNoDisturbanceModeInCall(vararg data: Any?) {
    }

    override fun getDeviceBattery(vararg data: Any?) {
    }

    override fun updateMusicState(vararg data: Any?) {
    }

    override fun copyNfcAccessCard(activity: Activity, vararg data: Any?) {
    }

    override fun setVolume2Device(vararg data: Any?) {
    }

    override fun setAppMsgNotify(vararg data: Any?) {
    }

    override fun setVibrate(vararg data: Any?) {
    }

    override fun setWeather(vararg data: Any?) {
    }

    override fun setHeartMeasureMode(vararg data: Any?) {
    }

    override fun setDeviceParams(vararg data: Any?) {
    }

    override fun getHistorySleepData(vararg data: Any?) {
    }

    override fun getDeviceVer(vararg data: Any?) {
    }

    override fun getSportDataOnSportEnd(vararg data: Any?) {
    }

    override fun setHealthyWarning(vararg data: Any?) {
    }

    override fun setWatchLanguage(vararg data: Any?) {
        // The arguments are ignored: the language comes from WatchLanguageMapper and the unit from
        // the app-wide distance setting.
        val languageId = WatchLanguageMapper.getWatchLanguageId()
        // Any value other than "unit_km", including null before the observer has a value, selects
        // 1, so only a kilometre setting sends 0.
        val unit = if (WatchDataHelper.distanceUnitObserver.value != "unit_km") 1 else 0
        AppGlobals.getScope().launch(Dispatchers.IO) {
            val client: UteBleClient = UteBleClient.getUteBleClient()
            // The safe call skips the command when there is no connection, so nothing is reported
            // back on that path.
            client.getUteBleConnection()?.setLanguage(languageId,unit)
            AppLog.d("NadalControlHelper", "setLanguage : $languageId unit $unit")
        }
    }

    override fun setWatchLanguageFile(vararg data: Any?) {
    }

    override fun setRaiseUp(vararg data: Any?) {
    }

    override fun updateAGPS(vararg data: Any?) {
    }

    override fun setBrightTime(vararg data: Any?) {
    }

    override fun setDeviceDate(vararg data: Any?) {
        AppGlobals.getScope().launch(Dispatchers.IO) {
            // 时区小时数及剩余分钟偏移
            val timeZone = DateUtils2.getTimeZoneOffset().toInt()
            // Keeps the fractional part of the hour offset as minutes, because toInt truncates
            // toward zero. An offset of 5.5 gives zone 5 and 30 minutes, and -3.5 gives -3 and
            // -30, so both fields carry the same sign.
            val minuteOffset = ((DateUtils2.getTimeZoneOffset() - timeZone) * 60).toInt()
            val clock = TimeClock()
            // Epoch seconds fit in an Int only while the current time is below Int.MAX_VALUE
            // seconds.
            clock.setTimeSeconds((System.currentTimeMillis() / 1000).toInt())
            clock.setTimeZone(timeZone)
            clock.setMinuteOffset(minuteOffset)
            val client: UteBleClient = UteBleClient.getUteBleClient()
            client.getUteBleConnection()?.setTimeClock(clock)
        }
    }

    override fun setTimerFormat(vararg data: Any?) {
    }

    override fun updateHistoryData(vararg data: Any?) {
    }

    override fun sendVerification(vararg data: Any?) {
    }

    override fun stopOtaUpdate(vararg data: Any?) {
        LogExporter.writeLog("stopOtaUpdate........", 4)
        val api = ApiClient.getInstance(HyApplication.getInstance())
        // Only a transfer in exactly STATE_TRANSFERRING is cancelled. Idle, retrying or finished
        // sessions are left untouched, so calling this when nothing is running is harmless.
        if (api.status == OtaStatus.STATE_TRANSFERRING) {
            LogUtils.i("ActsOtaUtil---", "取消升级")
            api.cancel()
        }
    }

    /**
     * Receives status updates from the ApiClient once otaUpdate installs it as the callback. Every
     * terminal success or failure branch clears the OTA flag on the watch control helper that
     * otaUpdate raised.
     */
    class OtaCallback2(private val listener: ICustomCallback, private val helper: NadalControlHelper): OtaStatusNotify {
        override fun onUpdateStatus(status: OtaStatus, progress: Int, errcode: Int, message: String?) {
            when (status.code) {
                // Both the normal and the retrying transfer states count as progress, so the
                // listener sees only onDoing with the current percentage.
                OtaStatus.STATE_TRANSFERRING.code, OtaStatus.STATE_TRANSFERRING_RETRY.code -> {
                    LogUtils.i("ActsOtaUtil", "升级中   发送广播 status : $status 设置所有的 uuid 为升级失败 onUpdateStatus")
                    listener.onDoing(progress)
                }
                OtaStatus.STATE_TRANSFERRED_CONFIRMED.code -> {
                    LogUtils.i("ActsOtaUtil", "升级成功 设置所有的 uuid 为升级成功 onUpdateCallback")
                    listener.onOk()
                    // 升级成功，删除文件
                    val externalCacheDir = HyApplication.getInstance()?.externalCacheDir
                    // The ota folder in the external cache is removed only when that cache
                    // directory is available; otherwise the success is still reported and the flag
                    // cleared.
                    if (externalCacheDir != null) {
                        val ota = File(externalCacheDir.getPath() + "/ota/")
                        if (ota != null && ota.exists()) {
                            ota.deleteRecursively()
                        }
                    }
                    helper.control.bleClient.getWatchControlHelper()?.setOtaStatus(false)
                }
                OtaStatus.STATE_TRANSFERRED_UNCONFIRMED.code -> {
                    LogUtils.i("ActsOtaUtil", "升级成功 设置所有的 uuid 为升级成功 onUpdateCallback")
                    listener.onOk()
                    // 升级成功，删除文件
                    val otaFile = File("${HyApplication.getInstance()?.externalCacheDir?.path}/ota/")
                    if (otaFile.exists()) {
                        otaFile.deleteRecursively()
                    }
                    helper.control.bleClient.getWatchControlHelper()?.setOtaStatus(false)
                }
                // A retried or cancelled transfer produces no listener call and leaves the OTA
                // flag as it is.
                OtaStatus.STATE_TRANSFERRED_RETRY.code ->{
                }
                OtaStatus.STATE_CANCELLED.code -> {
                }
                else -> {
                    // Every other status is treated as a failure: the listener receives the status
                    // code and name, and the OTA flag is cleared.
                    LogUtils.i("ActsOtaUtil", "status : $status")
                    listener.onFailure(status.code, status.name)
                    helper.control.bleClient.getWatchControlHelper()?.setOtaStatus(false)
                }
            }
        }
    }

    override fun otaUpdate(vararg data: Any?) {
        AppLog.d("NadalControlHelper", "otaUpdate start ==")
        val client: ApiClient = ApiClient.getInstance(HyApplication.getInstance())
        // The ApiClient's receiver is registered for Bluetooth adapter on/off changes before every
        // update. The exception is swallowed so a registration error does not stop the update.
        val broadcastReceiver = client.receiver
        client.clear()
        try {
            LogUtils.i("ActsOtaUtil---", "注册广播$broadcastReceiver")
            val filter = IntentFilter()
            filter.addAction("android.bluetooth.adapter.action.STATE_CHANGED")
            client.context.registerReceiver(broadcastReceiver, filter)
        } catch ( e: Exception) {
            //ignore
        }
        // Callers must pass the BaseOtaEntity first and the ICustomCallback second; other types or
        // fewer arguments throw here, before the OTA flag is raised.
        val baseEntity = data[0] as BaseOtaEntity
        val listener = data[1] as ICustomCallback
        val ota: String?
        val filePath: String = baseEntity.otaFilePath
        // A path containing ".zip" is unpacked into a "zip" folder beside the archive. The folder
        // is deleted and recreated first, so files from an earlier archive cannot be chosen.
        if (filePath.contains(".zip")) {
            val zipFile = File(baseEntity.otaFilePath)
            val fileOtaZipDir = zipFile.parent + "/zip"
            //先删除粗存在的解压文件夹
            FileUtils2.deleteDirectoryByPath(fileOtaZipDir)
            //创建解压出来的文件夹
            FileUtils2.ensureDirectory(fileOtaZipDir)
            ZipUtils.unzipFile(zipFile.absolutePath, fileOtaZipDir)
            val srcFiles = FileUtils2.listAllFilesByPath(fileOtaZipDir) as List<File>
            var file: File? = null
            // Picks the first regular, non-hidden file whose name ends in .bin in any letter case,
            // in the order the listing returns. If the archive holds no such file, ota stays null
            // and the empty-path failure below is reported.
            for (item in srcFiles) { //拿到bin文件
                if (!item.exists() || !item.isFile) {
                    continue
                }
                if (item.name.endsWith(".bin", ignoreCase = true)) {
                    //不是隐藏文件
                    if (!item.name.startsWith(".")) {
                        file = item
                        break
                    }
                }
            }
            ota = file?.absolutePath
        } else {
            ota = baseEntity.otaFilePath
        }
        val instance = control.getBleClient()
        // Raised before any check of the path; OtaCallback2 lowers it when the transfer ends or
        // fails.
        instance.getWatchControlHelper()?.setOtaStatus(true)
        val apiClient: ApiClient = ApiClient.getInstance(HyApplication.getInstance())
        val otaStatusNotify = OtaCallback2(listener, this)
        if (ota != null) {
            LogUtils.i("ActsOtaUtil---", "开始升级 mOTAStatus filePath=" + apiClient.filePath)
        }
        // The callback is installed before the path check, so both the failure branch and the
        // transfer below use this caller's listener.
        apiClient.callback = otaStatusNotify
        LogUtils.i("ActsOtaUtil---", "开始升级 mOTAStatus=" + apiClient.status)
        apiClient.filePath = ota
        if (TextUtils.isEmpty(ota)) {
            LogUtils.i("ActsOtaUtil---", "文件路径为空，返回失败")
            // An empty path never starts a transfer; only this status notification is sent.
            apiClient.notifyStatus(6, 0, "文件路径为空")
        } else {
            LogUtils.i("ActsOtaUtil---", "开始升级 filePath=" + apiClient.filePath)
            apiClient.status = OtaStatus.STATE_IDLE
            // Marks the watch connection as upgrading before the BLE transport for the transfer is
            // rebuilt.
            UteBleClient.getUteBleClient().getUteBleConnection().isUpgrade(true)
            LogUtils.i("ActsOtaUtil---", "开始升级")
            // 释放旧设备
            val oldDevice = apiClient.device
            // A device left from an earlier update has its receiver unregistered, its link
            // disconnected and discovery stopped. This frees it before a new device takes its
            // place in the shared ApiClient.
            if (oldDevice != null) {
                Log.i("BluzDeviceBase", "release")
                if (oldDevice.receiverRegistered) {
                    oldDevice.context.unregisterReceiver(oldDevice.receiver)
                    oldDevice.receiverRegistered = false
                }
                oldDevice.disconnect()
                if (oldDevice.adapter != null) {
                    oldDevice.stopDiscovery()
                }
            }
            // 重置旧的传输
            val oldTransfer = apiClient.transfer
            // An earlier transfer is stopped, set back to idle and has its open firmware file
            // closed. An IOException on close is only printed.
            if (oldTransfer != null) {
                oldTransfer.running = false
                oldTransfer.updateStatus(OtaStatus.STATE_IDLE)
                val otaFile = apiClient.transfer!!.otaFile
                if (otaFile != null) {
                    try {
                        otaFile.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }
            val context = apiClient.context
            var bluzDevice: BluzDevice? = null
            if (BluetoothAdapter.getDefaultAdapter() == null) {
                Log.e("BluzDeviceFactory", "BluetoothAdapter.getDefaultAdapter() == null")
            } else {
                // 创建 BLE 设备
                Log.i("BluzDeviceFactory", "connect type: ble")
                // The BLE device is built field by field: state starts empty and disconnected, and
                // its receiver callback is created before registration.
                val newDevice = BluzDevice()
                newDevice.context = null
                newDevice.currentDevice = null
                newDevice.deviceListener = null
                newDevice.autoConnectDataChannel = true
                newDevice.receiverRegistered = false
                newDevice.discovering = false
                newDevice.handler = Handler()
                newDevice.handlerCallback = BluzDeviceBase.HandlerCallback(newDevice)
                newDevice.deviceAddress = ""
                val receiverCallback = BluzDeviceBase.ReceiverCallback(newDevice)
                newDevice.receiver = receiverCallback
                Log.i("BluzDeviceBase", "Create with a2dp:false")
                newDevice.receiverRegistered = false
                newDevice.context = context
                Log.i("BluzDeviceBase", "registerReceiver")
                // From API 34, context-registered receivers need an export flag; 4 is
                // Context.RECEIVER_NOT_EXPORTED, so these discovery and disconnect broadcasts are
                // accepted only from the app itself and the system. Both branches listen for the
                // same four actions.
                if (Build.VERSION.SDK_INT < 34) {
                    val filter = IntentFilter()
                    filter.addAction("android.bluetooth.adapter.action.DISCOVERY_STARTED")
                    filter.addAction("android.bluetooth.adapter.action.DISCOVERY_FINISHED")
                    filter.addAction("android.bluetooth.device.action.FOUND")
                    filter.addAction("com.actions.ibluz.data.disconnect")
                    newDevice.context.registerReceiver(receiverCallback, filter)
                    newDevice.receiverRegistered = true
                } else {
                    val filter = IntentFilter()
                    filter.addAction("android.bluetooth.adapter.action.DISCOVERY_STARTED")
                    filter.addAction("android.bluetooth.adapter.action.DISCOVERY_FINISHED")
                    filter.addAction("android.bluetooth.device.action.FOUND")
                    filter.addAction("com.actions.ibluz.data.disconnect")
                    newDevice.context.registerReceiver(receiverCallback, filter, null, null, 4)
                    newDevice.receiverRegistered = true
                }
                newDevice.tag = "BluzDeviceBle"
                newDevice.gattRequester = null
                newDevice.dataProcessor = null
                newDevice.gatt = null
                newDevice.connected = false
                newDevice.writing = false
                newDevice.bleListener = BluzDevice.BleListener(newDevice)
                Log.i("BluzDeviceBle", "Create")
                // The adapter is read from the system Bluetooth service of the context now stored
                // on the device.
                newDevice.adapter = (newDevice.context.getSystemService("bluetooth") as BluetoothManager).adapter
                newDevice.dataProcessor = GattDataProcessor()
                // The GATT requester reports received data back into this same device through
                // DeviceDataCallback.
                newDevice.gattRequester = GattRequester(DeviceDataCallback(newDevice))
                newDevice.connected = false
                bluzDevice = newDevice
            }
            // The new device replaces the released one in the ApiClient, so a later update or
            // stopOtaUpdate acts on it.
            apiClient.device = bluzDevice
            val createdDevice = bluzDevice!!
            Log.i("BluzDeviceBase", "setAutoConnectDataChanel false")
            // Automatic data-channel connection, switched on during construction, is turned off
            // before the transfer is created.
            createdDevice.autoConnectDataChannel = false
            val transfer = OtaTransfer(apiClient.context, Objects.requireNonNull(apiClient.device))
            apiClient.transfer = transfer
            // Transfer events go to the ApiClient's own listener. The thread started next runs the
            // update, and its status reaches OtaCallback2 through the ApiClient.
            transfer.listener = apiClient.otaListener
            OtaStartThread(apiClient).start()
        }
    }
}
