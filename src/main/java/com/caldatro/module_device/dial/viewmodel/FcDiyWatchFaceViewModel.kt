/*
 * Builds a custom watch face from the user's preview image and pushes it to a watch through the
 * FitCloud SDK. initWatchConfig must run first, because it creates dialHelper, loads the device
 * and watch-face info, and resets the preview that synData later reads. synData encodes the
 * preview to PNG, works out a plate id, packs the font colour into a DiyWatchFaceInfo and asks the
 * helper to download the plate file. doSend starts at most one background transfer at a time.
 * doSendPlate then reads the watch's dial spaces, stores the chosen index and bin flag in
 * FcDataHelper, sets the dial component and runs the DFU, while a parallel collector copies
 * progress into syncProgress.
 */
package com.caldatro.module_device.dial.viewmodel

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.db.DbUtils
import com.caldatro.haylou.db.datahelper.FcDataHelper
import com.caldatro.haylou.ext.DeviceAvailableException
import com.caldatro.haylou.ext.isWatchConnectionReady
import com.caldatro.haylou.service.watch.fitcloud.ByteArrayToUriConverter
import com.caldatro.haylou.service.watch.fitcloud.getFcSDK
import com.caldatro.haylou.utils.getFirmwareModel
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.module_device.dial.helper.FcDiyWatchFaceHelper
import com.caldatro.module_device.entity.DialDetail
import com.caldatro.module_device.util.ext.ArgbUtils
import com.pritezo.fitcloud.sdk.exception.FcDfuException
import com.pritezo.fitcloud.sdk.v2.dfu.FcDfuManager
import com.pritezo.wearkit.base.connector.ConnectorState
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ext.showToastWithDuration
import com.brarivia.lib_base.utils.AppGlobals
import com.brarivia.protocol.business.bean.DiyWatchFaceInfo
import com.brarivia.protocol.exception.ResultFailureException
import logging.Logger2
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.asFlow
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.withContext
import no.nordicsemi.android.ble.exception.DeviceDisconnectedException
import rf.LogExporter

class FcDiyWatchFaceViewModel(application: Application) :
    DiyWatchFaceViewModel(application) {
    /**
     * Created from the connector on first use; doSendPlate and synFcDialProgress share this one
     * manager, so the progress they observe belongs to the transfer that was started.
     */
    private val dfuManager: FcDfuManager by lazy { getFcSDK(HyApplication.getInstance()).connector.newDfuManager() }

    /**
     * Holds the running transfer; doSend checks isActive to refuse a second push while this job is
     * still going.
     */
    private var dfuJob: Job? = null


    /**
     * Returns four fixed entries with dial ids 20000 to 20003, all tagged with the current
     * firmware model; the style ids run 0, 1, 3, 2, so dial 20002 uses style 3 and dial 20003 uses
     * style 2.
     */
    override suspend fun getDefaultRecentDialPlateList(): List<DialDetail> {
        val recentList = arrayListOf<DialDetail>()
        val modelNumber = getFirmwareModel()

        recentList.add(createDialDetail(0, "20000".toInt(), modelNumber))
        recentList.add(
            createDialDetail(
                1,
                "20000".toInt() + 1,
                modelNumber
            )
        )
        recentList.add(
            createDialDetail(
                3,
                "20000".toInt() + 2,
                modelNumber
            )
        )
        recentList.add(
            createDialDetail(
                2,
                "20000".toInt() + 3,
                modelNumber
            )
        )
        return recentList
    }

    private fun createDialDetail(
        styleId: Int,
        dialId: Int,
        modelNumber: String
    ): DialDetail {
        // Positional constructor: the model number comes first, the dial id as a string third and
        // styleId last, while every other argument is a fixed empty, zero, null or false value;
        // the style bitmap is attached after construction.
        return com.caldatro.module_device.entity.DialDetail(
            modelNumber,
            1,
            "$dialId",
            "",
            "",
            "",
            "",
            0L,
            0,
            "",
            null,
            null,
            false,
            null,
            styleId
        ).also { it ->
            it.imageBitmap = loadStyleBitmap(styleId)
        }
    }



    /**
     * A non-empty customPlateId always wins. Otherwise the id is the hex form of the CRC-16 of plateBg +
     * 0x8001, so a result of 0 gives "8001".
     */
    override fun buildPlateId(plateBg: ByteArray): String {
        return if (customPlateId.isNotEmpty()) {
            customPlateId
        } else {
            (com.evvirio.bluetooth.core_utils.Crc16Utils.crc16(plateBg, plateBg.size, false) + 0x8001)
                .toString(16)
        }
    }

    override fun initWatchConfig(function: (Boolean) -> Unit): Job {
        return launchUI {
            // The helper receives previewBitmap and the cache directory path.
            dialHelper = FcDiyWatchFaceHelper(previewBitmap, getApplication<Application>().cacheDir.absolutePath)
            currentDevice = DbUtils.getCurrentDevice()
            watchFaceInfo = DbUtils.buildWatchFaceInfo()
            // The loaded info is applied before restoreDefaultPreview; function(true) is reached
            // only if none of these steps throws.
            dialHelper?.applyWatchFace(watchFaceInfo)
            restoreDefaultPreview(null)
            function(true)
        }
    }

    override fun synData(): Job {
        return launchUI {
            // busy is set to false here and is set to true again either in the not-connected
            // branch below or after a successful transfer in doSendPlate.
            busy.postValue(false)
            val previewImageBitmap = previewBitmap.value
            val dialPlateBgBitmap = BitmapFactory.decodeFile(dialPlateBg)

            // The preview is written to a temp file named after the current millis, read back as
            // bytes and deleted; if previewBitmap is null, nothing is compressed and binBytes ends
            // up empty.
            val file = File(getApplication<Application>().cacheDir, System.currentTimeMillis().toString())
            val prewFileOutputStream = withContext(Dispatchers.IO) { FileOutputStream(file) }
            previewImageBitmap?.compress(Bitmap.CompressFormat.PNG, 100, prewFileOutputStream)
            withContext(Dispatchers.IO) { prewFileOutputStream.close() }
            val binBytes = file.readBytes()
            file.delete()

            // The old id is dropped only when isDirty is set and either the background differs
            // from the helper's current one or fontColor is not -1 (opaque white); for example, an
            // unchanged background with fontColor -1 keeps the previous id.
            if ((dialPlateBg != dialHelper?.getCurrentName()
                        || fontColor != -1) && isDirty
            ) {
                customPlateId = ""
            }

            val pltId = if (customPlateId.isNotEmpty()) customPlateId else buildPlateId(binBytes)
            // fontColor is split into its four channels and repacked by ArgbUtils into the format
            // stored in fontColorRes.
            val colorRes = ArgbUtils.packArgb(
                Color.alpha(fontColor), Color.red(fontColor),
                Color.green(fontColor), Color.blue(fontColor)
            )
            // bgBitmap is null if decodeFile cannot read dialPlateBg.
            val info = DiyWatchFaceInfo(pltId).apply {
                this.bgBitmap = dialPlateBgBitmap
                this.thumbBitmap = previewImageBitmap
                this.fontColorRes = colorRes
            }

            // Without a ready connection, the method posts failure, releases busy and skips the
            // download.
            if (!isWatchConnectionReady()) {
                syncFailed.postValue(false)
                busy.postValue(true)
                return@launchUI
            }
            // The third argument posts failure if the download fails; DialDownloadCallback
            // receives the built info and this view model.
            dialHelper?.downloadFile(
                pltId,
                DialDownloadCallback(info, this, pltId),
                { syncFailed.postValue(false) }
            )
        }
    }

    fun doSend(pltId: String, info: DiyWatchFaceInfo): Job = launchUI {
        try {
            if (!isWatchConnectionReady()) {
                throw DeviceAvailableException(
                    getString(R.string.ble_not_conn)
                )
            }
            // A second call during an active transfer only logs and returns.
            if (dfuJob?.isActive == true) {
                Logger2.d(
                    tag,
                    "synDialFile isDfuIng()" + (dfuJob?.isActive == true)
                )
                return@launchUI
            }
            // This flag is set before the transfer starts and is reset in onCleared.
            FcDataHelper.unsyncedData = true
            dfuJob?.cancel()
            // The job is launched on viewModelScope rather than inside this launchUI, so the
            // surrounding try covers only the checks above and not the transfer itself.
            dfuJob = viewModelScope.launch {
                doSendPlate(pltId, info)
            }

        } catch (e: Exception) {
            // Disconnection errors show a toast and set errorLive; a ResultFailureException with
            // code 9 shows the device_dial_exit toast; every other error only posts failure.
            when (e) {
                is DeviceAvailableException, is DeviceDisconnectedException -> {
                    showToastWithDuration(
                        getString(R.string.device_not_connect),
                        true
                    )
                    errorLive.value = true
                }

                is ResultFailureException -> {
                    when (e.errorCode) {
                        9 -> {
                            showToastWithDuration(
                                getString(R.string.device_dial_exit),
                                true
                            )
                            errorLive.value = true
                        }

                        else -> {
                            syncFailed.postValue(false)
                        }
                    }
                }

                else -> {
                    syncFailed.postValue(false)
                }
            }
            LogUtils.d(tag, "synDialFile e:$e")
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Resets the flag that doSend sets before a transfer.
        FcDataHelper.unsyncedData = false
    }

    private suspend fun CoroutineScope.doSendPlate(pltId: String, info: DiyWatchFaceInfo) {
        // Reads the state directly from the SDK connector; this early return shows a toast but
        // posts nothing to syncFailed.
        if (ConnectorState.CONNECTED != getFcSDK(HyApplication.getInstance()).connector.connectorState) {
            showToastWithDuration(getString(R.string.device_not_connect), true)
            return
        }
        // Progress collection runs in its own coroutine so it proceeds alongside the transfer
        // below, and it keeps collecting until its scope is cancelled.
        launchUI { synFcDialProgress() }
        val list = try {
            getFcSDK(HyApplication.getInstance()).connector.settingsFeature()
                .requestDialPushInfo().await().dialSpaces
        } catch (e: Exception) {
            LogUtils.e("requestDialPushInfo Exception ", e.message)
            syncFailed.postValue(false)
            return
        }
        // first dial space whose type is not 0, otherwise the first one
        val dialSpacesIndex = list?.indexOfFirst { it.dialType != 0 }?.takeIf { it >= 0 } ?: 0
        var binFlag = 0.toByte()
        // binFlag stays 0 for a null or empty list; this guard is needed because indexing an empty
        // list at 0 would throw.
        if (!list.isNullOrEmpty()) {
            val info1 = list[dialSpacesIndex]
            binFlag = info1.binFlag

        }

        // Both values are stored in FcDataHelper because setDialComponent and dfuManager.start
        // below read them from there.
        FcDataHelper.lastSyncState = dialSpacesIndex
        FcDataHelper.flags = binFlag

        // Sets the component at the chosen dial space from the counter byte; a failure is only
        // logged and the transfer still goes ahead.
        try {
            LogExporter.writeLog(
                "推送前切换表盘颜色 dialSpacesIndex $dialSpacesIndex colorIndex ${FcDataHelper.counter.toByte()}",
                4
            )
            getFcSDK(HyApplication.getInstance()).connector.settingsFeature().setDialComponent(
                FcDataHelper.lastSyncState,
                byteArrayOf(
                    FcDataHelper.counter.toByte(),//字段对应的表盘色块
                )
            ).await()
        } catch (e: Exception) {
            e.printStackTrace()
            LogExporter.writeLog("推送前切换表盘颜色失败 $e", 4)

        }

        // plateData is asserted non-null; a null value throws here, outside any try in this
        // function.
        val uri = ByteArrayToUriConverter.byteArrayToUri(
            context = Utils.getApp(),
            byteArray = info.plateData!!
        )
        try {
            // On success, the code posts true, clears isDirty, records the plate with time 0,
            // publishes pltId as the current face and releases busy.
            dfuManager.start(
                FcDfuManager.DfuType.DIAL,
                uri,
                FcDataHelper.flags
            ).await()
            syncFailed.postValue(true)
            isDirty = false
            saveRecentDialPlate(0L, pltId)
            WatchDataHelper.currentWatchFaceIdObserver.value = pltId
            busy.postValue(true)
        } catch (e: Exception) {
            LogUtils.e("fcDialManager.start Exception ", e.message)
            // An FcDfuException with error code 2 also shows the power tips toast; every failure
            // sets errorLive and posts false.
            if (e is FcDfuException && e.errorCode == 2) {
                Logger2.d(AppGlobals.getLogTag(this), "开启了省电模式")
                showToastWithDuration(getString(R.string.device_power_dialog_tips), true)
            }
            errorLive.value = true
            syncFailed.postValue(false)
        }
    }

    /**
     * Only DFU_FAIL triggers an action, posting errorLive; every state, including those ignored,
     * forwards its progress to syncProgress, using postValue so it can be called off the main
     * thread.
     */
    private fun DfuProgressCollector(viewModel: FcDiyWatchFaceViewModel): FlowCollector<FcDfuManager.StateProgress> =
        FlowCollector {
            when (it.state) {
                FcDfuManager.DfuState.NONE -> {}
                FcDfuManager.DfuState.DOWNLOAD_FILE -> {}
                FcDfuManager.DfuState.PREPARE_FILE -> {}
                FcDfuManager.DfuState.PREPARE_DFU -> {}
                FcDfuManager.DfuState.DFU_ING -> {}
                FcDfuManager.DfuState.DFU_FAIL -> {
                    errorLive.postValue(true)
                    Logger2.d(
                        tag,
                        "sendPlate FcDfuManager.DfuState.DFU_FAIL "
                    )
                }

                FcDfuManager.DfuState.DFU_SUCCESS ->
                    Logger2.d(
                        tag,
                        "sendPlate FcDfuManager.DfuState.DFU_SUCCESS "
                    )
            }
            viewModel.syncProgress.postValue(it.progress)
        }

    /**
     * Converts the Rx state stream to a Flow and suspends for as long as that stream keeps
     * emitting.
     */
    private suspend fun synFcDialProgress() {
        dfuManager.observerStateProgress().asFlow()
            .collect(DfuProgressCollector(this))
    }
}
