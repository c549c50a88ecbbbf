/*
 * Downloads a firmware package, checks its MD5, wraps it in the vendor's OTA entity and starts the
 * write, posting every step to updateState. A normal update starts in one of the start*OtaUpdate
 * methods. These store address, platform and project in fields and hand off to OtaStartTask;
 * downloadOtaFile later reads those fields to build the entity and to choose between the connected
 * control and the platform task. Recovery picks the platform from deviceModel, fetches the
 * server's last record and passes isRecovery true, so a finished download is written by the
 * platform task. The DFU flag on WatchDataHelper is set when a write starts or fails, and cleared
 * on success.
 */
package com.caldatro.module_device.setting.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.util2.DeviceDateUtils
import com.brarivia.lib_base.base.BaseViewModel
import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.service.callback.ICustomCallback
import com.caldatro.haylou.service.control.DeviceControlBase
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.haylou.utils.Md5Utils
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.utils.AppConfig
import com.caldatro.module_device.entity.DeviceOtaInfo
import com.caldatro.module_device.entity.UpdateState
import com.caldatro.module_device.entity.UpdateStateEnum
import com.caldatro.module_device.repository.DeviceHttpConfig
import com.caldatro.module_device.util.ext.parseLordaNixOtaFiles
import com.caldatro.ota.OtaManager
import com.caldatro.ota.core.BaseOtaEntity
import com.caldatro.ota.core.OtaPlatformEnum
import com.caldatro.ota.data.BesOtaEntity
import com.caldatro.ota.data.FcOtaEntity
import com.caldatro.ota.data.LordaNixOtaEntity
import com.caldatro.ota.data.RealTekOtaEntity
import com.caldatro.ota.data.SmaOtaEntity
import com.caldatro.ota.data.CrpJieLiOtaEntity
import com.caldatro.haylou.service.watch.crp.CrpWatchControl
import com.caldatro.haylou.service.watch.prisavan.PrisaVanWatchControl
import com.caldatro.ota.data.PrisaVanLordaNixOtaEntity
import com.caldatro.ota.data.EABleOtaEntity
import com.caldatro.haylou.service.watch.dongxin.DongxinCommandHandler
import app.watch.firmware.FirmwareVersionStore
import unnamed.OtaPackageHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import rf.LogExporter
import java.io.File

/**
 * OTA engine shared by the vendor stacks: downloads the firmware package, checks its MD5, builds
 * the vendor's upgrade entity and hands it to the watch control (or to the OTA platform task),
 * posting each step as an [UpdateState].
 */
open class OtaUpdateViewModel(application: Application) : BaseViewModel(application) {

    /**
     * downloadDir is static, so every instance shares it; each construction overwrites it in init.
     */
    companion object {
        /** Folder the firmware packages are downloaded to. */
        @JvmField
        var downloadDir: String = ""
    }

    /** Model of the watch, as the device list or recovery launch names it. */
    var deviceModel: String = ""

    /** Address the watch advertises while in DFU mode, if the launch gave one. */
    var dfuAddress: String? = null

    /**
     * Protected so subclasses that override performOtaUpdate can post states of their own.
     */
    protected val _updateState = MutableLiveData<UpdateState>()
    val updateState: MutableLiveData<UpdateState> get() = _updateState
    /**
     * Filled by start() from the update info, or by recovery from the server record.
     */
    val versionNo = MutableLiveData<String>()

    /**
     * These five fields hold what the last start or recovery call chose; buildEntity and
     * performOtaUpdate read them after the download, so they must be set before it begins.
     */
    private var address: String = ""
    private var projectNo: String = ""
    private var platform: OtaPlatformEnum = OtaPlatformEnum.REAL_TEK
    /**
     * Set by startFcOtaUpdate and not cleared in this class; while true, buildEntity makes an
     * FcOtaEntity whatever the platform is.
     */
    private var isFc = false
    /**
     * Defaults to the application; only startBesOtaUpdate replaces it, with the caller's context.
     */
    private var entityContext: Context = application

    init {
        // getExternalFilesDir returns null when shared storage is unavailable, so it falls back to
        // internal filesDir; the ota folder itself is created at download time.
        downloadDir = File(application.getExternalFilesDir(null) ?: application.filesDir, "ota").absolutePath
    }

    /**
     * True for every model while the global LS11 flag is on, otherwise only for "LS11…" models or
     * those CommonUtil counts as S002/R002.
     */
    fun isLs11Model(model: String): Boolean =
        CommonUtil.getLs11Watch() || model.startsWith("LS11") || CommonUtil.isS002OrR002(model)

    fun isLs17Watch(): Boolean = CommonUtil.getLs17Watch()

    fun isLs24Watch(): Boolean = CommonUtil.isLs24Watch()

    /** Watches whose firmware comes as an SMA package (.ufw or zip of ui/brand/ufw). */
    fun isDfuDevice(model: String): Boolean = CommonUtil.getLs17xSeries() || model.startsWith("HPS") || model.startsWith("HWR")

    fun startLordaNixOtaUpdate(address: String, info: DeviceOtaInfo) = start(address, info, OtaPlatformEnum.LORDANIX)

    fun startBesOtaUpdate(address: String, info: DeviceOtaInfo, context: Context) {
        entityContext = context
        start(address, info, OtaPlatformEnum.BES)
    }

    fun startSmaOtaUpdate(address: String, info: DeviceOtaInfo) = start(address, info, OtaPlatformEnum.SMA)

    fun startRealTekOtaUpdate(address: String, info: DeviceOtaInfo) = start(address, info, OtaPlatformEnum.REAL_TEK)

    fun startFcOtaUpdate(address: String, info: DeviceOtaInfo) {
        // FC keeps the REAL_TEK platform, so performOtaUpdate still goes through the control; only
        // the entity type changes.
        isFc = true
        start(address, info, OtaPlatformEnum.REAL_TEK)
    }

    /**
     * The otaId joins project and version, e.g. "P1" and "1.2" give "P1_1.2", which also names the
     * downloaded file.
     */
    private fun start(address: String, info: DeviceOtaInfo, platform: OtaPlatformEnum) {
        this.address = address
        this.platform = platform
        projectNo = info.projectNo
        // setValue, so start must be called on the main thread.
        versionNo.value = info.versionNo
        OtaStartTask(this, "${info.projectNo}_${info.versionNo}", info).run()
    }

    /**
     * The watch is stuck in DFU mode: the last package the server recorded for it is fetched
     * again and written with the platform task directly, as no control is connected.
     */
    fun startOtaRecovery(address: String) {
        this.address = address
        // The order matters: an "LS17…" model is BES even when isDfuDevice would also match it,
        // and while the LS11 flag is on, every other model becomes LORDANIX before the SMA check
        // runs.
        platform = when {
            deviceModel.startsWith("LS17") -> OtaPlatformEnum.BES
            isLs11Model(deviceModel) -> OtaPlatformEnum.LORDANIX
            isDfuDevice(deviceModel) -> OtaPlatformEnum.SMA
            else -> OtaPlatformEnum.REAL_TEK
        }
        viewModelScope.launch {
            // A network or parse failure is logged and then treated like a missing record.
            val record = try {
                DeviceHttpConfig.deviceService().getLastOtaUpdateRecord(
                    mapOf("deviceId" to DeviceDateUtils.getDeviceId(), "deviceModel" to deviceModel)
                ).data
            } catch (e: Exception) {
                LogExporter.writeLog("OTA recovery record error ${e.message}", 4)
                null
            }
            // Without a record there is nothing to fetch, so the download is reported as failed
            // and no write starts.
            if (record == null) {
                _updateState.value = UpdateState(UpdateStateEnum.DOWNLOAD_ERROR)
                return@launch
            }
            projectNo = record.projectNo
            versionNo.value = record.targetVersionNo
            // isRecovery true sends the finished file straight to the platform task, with no
            // connected control needed.
            downloadOtaFile("${record.projectNo}_${record.targetVersionNo}", record.targetVersionFile, record.targetVersionFileMD5, true)
        }
    }

    /**
     * Downloads [url] to [downloadDir]/[otaId], posting DOWNLOADING progress, then DOWNLOAD_FINISH
     * when the MD5 matches, and starts the upgrade of the file.
     */
    fun downloadOtaFile(otaId: String, url: String, md5: String, isRecovery: Boolean) {
        // Runs on the main dispatcher of viewModelScope, so setValue is fine here and the work
        // stops if the view model is cleared.
        viewModelScope.launch {
            _updateState.value = UpdateState(UpdateStateEnum.DOWNLOADING, 0)
            // Keeps the extension of the URL's last segment: otaId "P1_1.2" with ".../app_v2.zip"
            // gives "P1_1.2.zip"; a segment with no dot gives no extension.
            val file = File(downloadDir, otaId + url.substringAfterLast('/').let { n -> if ('.' in n) "." + n.substringAfterLast('.') else "" })
            // The transfer runs on IO, so progress inside is posted with postValue.
            val state = withContext(Dispatchers.IO) {
                try {
                    file.parentFile?.mkdirs()
                    OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { response ->
                        val body = response.body
                        // Returning here leaves use{} and closes the response; no file is written.
                        if (!response.isSuccessful || body == null) return@withContext UpdateStateEnum.DOWNLOAD_ERROR
                        // contentLength is -1 when the server sends no length, and then the
                        // progress stays at 0 until the end.
                        val total = body.contentLength()
                        var done = 0L
                        // Starts at -1 so the first chunk posts even at 0%.
                        var shown = -1
                        body.byteStream().use { input ->
                            file.outputStream().use { output ->
                                val buffer = ByteArray(8192)
                                while (true) {
                                    val n = input.read(buffer)
                                    if (n < 0) break
                                    output.write(buffer, 0, n)
                                    done += n
                                    // Example: 500,000 of 2,000,000 bytes gives 25; a state is
                                    // posted only when this whole percent changes, so at most 101
                                    // progress posts.
                                    val percent = if (total > 0) (done * 100 / total).toInt() else 0
                                    if (percent != shown) {
                                        shown = percent
                                        _updateState.postValue(UpdateState(UpdateStateEnum.DOWNLOADING, percent))
                                    }
                                }
                            }
                        }
                    }
                    // An empty md5 skips the check; the hash is compared without regard to case.
                    if (md5.isNotEmpty() && !Md5Utils.fileMd5(file).equals(md5, true)) UpdateStateEnum.DOWNLOAD_ERROR_MD5_ERROR
                    else UpdateStateEnum.DOWNLOAD_FINISH
                } catch (e: Exception) {
                    LogExporter.writeLog("OTA download error ${e.message}", 4)
                    UpdateStateEnum.DOWNLOAD_ERROR
                }
            }
            LogExporter.writeLog("OTA download $otaId $state", 4)
            _updateState.value = UpdateState(state)
            // Only a verified download goes on; errors have already been posted above.
            if (state != UpdateStateEnum.DOWNLOAD_FINISH) return@launch
            // Built on IO because the vendor parsers read the package file.
            val entity = withContext(Dispatchers.IO) { buildEntity(file) }
            if (isRecovery) {
                // The DFU flag is set before the write, so it stays set if the write is
                // interrupted.
                updateDfuState(true)
                val task = OtaManager.getInstance().getPlatformHandler(platform)
                task.prepare(entity, OtaRecoveryCallback(this@OtaUpdateViewModel))
                task.start()
                return@launch
            }
            // A normal update needs a connected control; a missing service or helper ends as
            // UPDATE_ERROR.
            val control = HyApplication.mApp.watchBleComService?.getControlHelper()
            if (control == null) {
                _updateState.value = UpdateState(UpdateStateEnum.UPDATE_ERROR, 0, Throwable("device not connected"))
                return@launch
            }
            startUpdate(control, entity)
        }
    }

    private fun buildEntity(file: File): BaseOtaEntity {
        val path = file.absolutePath
        // The first matching case wins. For example, with a CrpWatchControl connected, a LORDANIX
        // or SMA platform still gets a CrpJieLiOtaEntity, and an LS24 watch on REAL_TEK gets an
        // FcOtaEntity.
        val entity: BaseOtaEntity = when {
            isFc || (platform == OtaPlatformEnum.REAL_TEK && isLs24Watch()) -> FcOtaEntity().also { it.fileBin = file }
            HyApplication.mApp.watchBleComService?.getControlHelper() is CrpWatchControl -> CrpJieLiOtaEntity().also { it.otaFwFilePath = path }
            platform == OtaPlatformEnum.LORDANIX -> LordaNixOtaEntity().also { parseLordaNixOtaFiles(it, path) }
            platform == OtaPlatformEnum.BES -> BesOtaUtils.parseOtaFile(null, path)
            platform == OtaPlatformEnum.SMA -> SmaOtaEntity().also { it.fwPath = path }
            HyApplication.mApp.watchBleComService?.getControlHelper() is PrisaVanWatchControl -> PrisaVanLordaNixOtaEntity().also { OtaPackageHelper.fillPrisaVanOtaEntity(it, path) }
            HyApplication.mApp.watchBleComService?.getControlHelper() is DongxinCommandHandler ->
                EABleOtaEntity().also { OtaPackageHelper.fillApolloOtaEntity(it, path, FirmwareVersionStore.instance.getVersionInfo()) }
            else -> RealTekOtaEntity()
        }
        // These common fields are set on every entity after the branch, so they replace whatever a
        // parser put there.
        entity.context = entityContext
        entity.otaFilePath = path
        // The DFU address wins when the launch gave one.
        entity.otaDeviceAddress = dfuAddress ?: address
        entity.projectNo = projectNo
        entity.isDebug = AppConfig.debugFlag
        return entity
    }

    fun startUpdate(control: DeviceControlBase, entity: BaseOtaEntity) {
        LogExporter.writeLog("OTA startUpdate ${entity.otaFilePath} platform:$platform", 4)
        // setValue: startUpdate must be called on the main thread.
        _updateState.value = UpdateState(UpdateStateEnum.UPDATING, 0)
        performOtaUpdate(control, entity)
    }

    /**
     * BES packages are written by their platform task; the other stacks take the entity through
     * the connected control's otaUpdate, which picks the vendor's task.
     */
    open fun performOtaUpdate(control: DeviceControlBase, entity: BaseOtaEntity) {
        // Only BES bypasses the control. Every other platform gets otaListener through
        // control.otaUpdate; BES reports through OtaUpdateCallback instead.
        if (platform != OtaPlatformEnum.BES) {
            control.otaUpdate(entity, otaListener)
        } else {
            val task = OtaManager.getInstance().getPlatformHandler(platform)
            task.prepare(entity, OtaUpdateCallback(this))
            task.start()
        }
    }

    /** Whether the watch is left in DFU mode (a failed write keeps it there, until a retry). */
    fun updateDfuState(inDfu: Boolean) {
        // Kept on WatchDataHelper, not on this instance, so it outlives this view model.
        WatchDataHelper.isWatchInDfuState = inDfu
    }

    fun updateRecoveryOtaSuccess() {
        updateDfuState(false)
        // postValue, so vendor and platform callbacks may call this from any thread.
        _updateState.postValue(UpdateState(UpdateStateEnum.UPDATE_SUCCESS, 100))
    }

    /** What the vendor controls report back through their otaUpdate callback. */
    private val otaListener = object : ICustomCallback {
        override fun onStart() = updateDfuState(true)

        // A stop is reported exactly like onOk, as success.
        override fun onStop() = updateRecoveryOtaSuccess()

        override fun onOk() = updateRecoveryOtaSuccess()

        // Codes are only logged and change no state.
        override fun onCode(code: Int) {
            LogExporter.writeLog("OTA code $code", 4)
        }

        // Every status report counts as a failure: s = 5 posts UPDATE_ERROR with "error code is
        // 5".
        override fun onStatus(s: Int) = onFailure(s, "error code is $s")

        override fun onProgress(p: Int) = onDoing(p)

        override fun onDoing(progress: Int) {
            // postValue works from whichever thread the control calls back on.
            _updateState.postValue(UpdateState(UpdateStateEnum.UPDATING, progress))
        }

        override fun onFailure(code: Int, message: String) {
            // A failed write keeps the DFU flag set, so the watch can later be recovered.
            updateDfuState(true)
            _updateState.postValue(UpdateState(UpdateStateEnum.UPDATE_ERROR, 0, Throwable(message)))
        }
    }
}
