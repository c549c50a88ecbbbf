/*
 * Sends the selected watch-face file to the connected watch through the SDK's DFU manager and
 * reports the result through the loading, progress, close-dialog and error state inherited from
 * DialDetailViewModel. synDialFile first checks the connection and dialDetail, and uses syncJob to
 * refuse a second transfer while one is running. It then starts a coroutine that subscribes to DFU
 * state and progress, loads the file bytes on the IO dispatcher, turns them into a Uri and starts
 * the transfer. FcDataHelper.unsyncedData is set to true when a transfer begins, and onCleared
 * sets it back to false.
 */
package com.caldatro.module_device.dial.viewmodel

import android.app.Application
import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.db.datahelper.FcDataHelper
import com.caldatro.haylou.ext.DeviceAvailableException
import com.caldatro.haylou.ext.isWatchConnectionReady
import com.caldatro.haylou.service.watch.fitcloud.ByteArrayToUriConverter
import com.caldatro.haylou.service.watch.fitcloud.getFcSDK
import com.caldatro.lib_common.bean.WatchDataHelper
import com.pritezo.fitcloud.sdk.exception.FcDfuException
import com.pritezo.fitcloud.sdk.v2.dfu.FcDfuManager
import com.pritezo.wearkit.base.connector.ConnectorState
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ext.showToastWithDuration
import com.brarivia.lib_base.utils.logTag
import com.brarivia.protocol.exception.ResultFailureException
import logging.Logger2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.asFlow
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.withContext
import no.nordicsemi.android.ble.exception.DeviceDisconnectedException
import rf.LogExporter
import java.util.Locale

class FcDialDetailViewModel(application: Application) : DialDetailViewModel(application) {

    /**
     * Created once per ViewModel on first use, so the manager whose progress is observed is the
     * same one whose start is called.
     */
    private val fcDfuManager: FcDfuManager by lazy { getFcSDK(HyApplication.getInstance()).connector.newDfuManager() }
    /**
     * Holds the running transfer coroutine; its isActive state is what blocks overlapping calls to
     * synDialFile.
     */
    var syncJob: Job? = null

    fun initJob() {
        Job()
    }

    override fun synDialFile() {
        launchUI {
            try {
                // Without a ready connection, the method stops loading and records a message, with
                // no toast and no closed dialog.
                if (!isWatchConnectionReady()) {
                    errorMessage = getString(R.string.ble_not_conn)
                    loadingState.postValue(false)
                    return@launchUI
                }
                // When no dial detail has been loaded, nothing can be sent; the network-check
                // string is used as the error message.
                if (dialDetail == null) {
                    errorMessage = getString(R.string.device_check_your_network)
                    loadingState.postValue(false)
                    return@launchUI
                }

                // A second call during an active transfer returns quietly and leaves loadingState
                // and progress as they are.
                if (syncJob?.isActive == true) {
                    Logger2.d(tag, "synDialFile isDfuIng()${syncJob?.isActive == true}")
                    return@launchUI
                }
                // The id is captured before the coroutine starts, so success publishes the id of
                // the dial that was sent, with "0" when plateId is null.
                val currentPlateId = dialDetail?.plateId ?: "0"
                FcDataHelper.unsyncedData = true
                syncJob?.cancel()

                // This launch returns at once, so exceptions thrown inside this block are handled
                // by its inner try/catch and not by the outer catch below.
                syncJob = viewModelScope.launch {

                    // This checks the SDK connector's own state, separately from the
                    // isWatchConnectionReady check above.
                    if (ConnectorState.CONNECTED != getFcSDK(HyApplication.getInstance()).connector.connectorState) {
                        showToastWithDuration(
                            getString(R.string.device_not_connect),
                            true
                        )
                        closeDialog.setValue(true)
                        return@launch
                    }

                    // This collector runs in its own coroutine and is subscribed before start is
                    // called, so the states emitted once the transfer begins reach it while this
                    // coroutine goes on with the download.
                    launchUI {
                        fcDfuManager.observerStateProgress().asFlow().collect {
                            when (it.state) {
                                FcDfuManager.DfuState.NONE -> Logger2.d(
                                    tag,
                                    "sendPlate FcDfuManager.DfuState.NONE"
                                )

                                FcDfuManager.DfuState.DOWNLOAD_FILE -> Logger2.d(
                                    tag,
                                    "sendPlate FcDfuManager.DfuState.DOWNLOAD_FILE "
                                )

                                FcDfuManager.DfuState.PREPARE_FILE -> Logger2.d(
                                    tag,
                                    "sendPlate FcDfuManager.DfuState.PREPARE_FILE "
                                )

                                FcDfuManager.DfuState.PREPARE_DFU -> Logger2.d(
                                    tag,
                                    "sendPlate FcDfuManager.DfuState.PREPARE_DFU "
                                )

                                FcDfuManager.DfuState.DFU_ING -> {
                                } // 发送进度
                                // Success closes the dialog, sets loadingState to true and pushes
                                // the captured plate id to the observer of the current watch face.
                                FcDfuManager.DfuState.DFU_SUCCESS -> {
                                    LogExporter.writeLog("sendPlate onCompleted", 4)
                                    closeDialog.postValue(true)
                                    loadingState.postValue(true)
                                    WatchDataHelper.currentWatchFaceIdObserver.value = currentPlateId
                                }

                                // Failure closes the dialog and logs the state; loadingState is
                                // left unchanged on this path.
                                FcDfuManager.DfuState.DFU_FAIL -> {
                                    closeDialog.postValue(true)
                                    Logger2.j(
                                        tag,
                                        "sendPlate FcDfuManager.DfuState.DFU_FAIL "
                                    )
                                }
                            }
                            LogUtils.d(
                                tag,
                                "sendPlate1 FcDfuManager. onProgress ${it.progress}"
                            )
                            // Progress is posted for every emitted state, not only DFU_ING.
                            progress.postValue(it.progress)
                        }
                    }

                    // A null plateFile becomes an empty string, which is still used both as the
                    // cache key source and as the download URL.
                    val dialUrlStr: String = dialDetail!!.plateFile ?: ""
                    // The cache file name is the lowercase MD5 hex of the URL, so repeated syncs
                    // of the same URL map to the same cached file.
                    val encrypted = EncryptUtils.encryptMD5ToString(dialUrlStr)
                    val fileName = encrypted.lowercase(Locale.getDefault())

                    // 在 IO 线程获取表盘文件
                    val dialByteArray: ByteArray = withContext(Dispatchers.IO) {
                        // getOrDownload returns the bytes directly, so it runs on Dispatchers.IO
                        // to keep file and network work off the main thread.
                        fileCache.getOrDownload(
                            fileName,
                            dialUrlStr
                        )
                    }

                    val dialByteArraySize = dialByteArray.size
                    LogExporter.writeLog(
                        "synDialFile plateId ${dialDetail?.plateId} " +
                                "dialUrlStr ${dialDetail?.plateFile} " +
                                "dialByteArraySize $dialByteArraySize",
                        4
                    )
                    // An empty result is treated as a failed download, and the method returns
                    // before any DFU is started.
                    if (dialByteArraySize == 0) {
                        errorMessage = getString(R.string.device_check_your_network)
                        loadingState.postValue(false)
                        return@launch
                    }

                    // The DFU manager takes a Uri, not a byte array, so the bytes are converted
                    // first.
                    val uri: Uri =
                        ByteArrayToUriConverter.byteArrayToUri(
                            Utils.getApp(),
                            dialByteArray
                        )
                    try {
                        // await suspends until the transfer call completes, so a failure surfaces
                        // here as an exception, while state and progress arrive through the
                        // collector above.
                        fcDfuManager.start(FcDfuManager.DfuType.DIAL, uri, 0xA1.toByte()).await()
                    } catch (e: Exception) {
                        LogUtils.e("fcDialManager.start Exception ${e.message}")
                        if (e is FcDfuException) {
                            // Only error codes 2 and 5 show a toast, each with its own string;
                            // every other exception is only logged. All of them end with
                            // loadingState set to false.
                            when (e.errorCode) {
                                2 -> {
                                    Logger2.d(logTag, "开启了省电模式")
                                    showToastWithDuration(
                                        getString(R.string.common_battery_less30),
                                        true
                                    )
                                }

                                5 -> {
                                    showToastWithDuration(
                                        getString(R.string.device_power_dialog_tips),
                                        true
                                    )
                                }
                            }
                        }
                        loadingState.postValue(false)
                    }
                }
            } catch (e: Exception) {
                // Reached only by failures before the transfer coroutine is launched, such as in
                // the checks or the string lookups.
                when (e) {
                    is DeviceAvailableException, is DeviceDisconnectedException -> {
                        showToastWithDuration(
                            getString(R.string.device_not_connect),
                            true
                        )
                        closeDialog.setValue(true)
                    }

                    is ResultFailureException -> {
                        // Error code 9 shows the device_dial_exit toast and closes the dialog; any
                        // other code only stops loading.
                        if (e.errorCode == 9) {
                            showToastWithDuration(
                                getString(R.string.device_dial_exit),
                                true
                            )
                            closeDialog.setValue(true)
                        } else loadingState.setValue(false)
                    }
                    else -> {
                        loadingState.setValue(false)
                    }
                }
                Logger2.d(tag, "synDialFile e:$e")
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Stops any transfer still running and clears the unsynced flag that synDialFile set when
        // the transfer began.
        syncJob?.cancel()
        FcDataHelper.unsyncedData = false
    }
}
