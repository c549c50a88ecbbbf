/*
 * Backs a watch-face detail screen: it requests dial details and toggles favorites through
 * DeviceRepository, and pushes the chosen dial to a connected watch over BLE. synDialFile reads
 * the dialDetail field and fetches its plateFile through a URL disk cache keyed by the URL's MD5.
 * It then reports an install event and streams the bytes with sendPlate. Results reach the UI
 * through LiveData: progress values, errorMessage paired with loadingState false on failure, and
 * closeDialog with loadingState true on success. connectStateObs aborts the transfer when the link
 * drops, and onCleared closes the disk cache.
 */
package com.caldatro.module_device.dial.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.dial.DialCache
import app.storage2.UrlDiskCache
import com.blankj.utilcode.util.EncryptUtils
import com.brivenor.module_mine.viewmodel.ViewActionDispatcher
import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.ext.DeviceAvailableException
import com.caldatro.haylou.ext.getWatchControlHelper
import com.caldatro.haylou.ext.isWatchConnectionReady
import com.caldatro.haylou.service.watch.BleStateCodes
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.haylou.utils.getFirmwareModel
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_room.dao.ActionLikeCallback
import com.caldatro.module_device.entity.DialDetail
import com.caldatro.module_device.repository.DeviceRepository
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.base.BaseViewModel
import com.brarivia.lib_base.ext.showToastWithDuration
import com.brarivia.protocol.business.callback.SendPlateException
import com.brarivia.protocol.exception.ResultFailureException
import callback.CompletionCallback
import logging.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import no.nordicsemi.android.ble.exception.DeviceDisconnectedException
import rf.LogExporter
import java.util.Locale

open class DialDetailViewModel(application: Application) : BaseViewModel(application) {

    val repository by lazy { DeviceRepository() }

    /**
     * Files are cached under the app's external cache directory; the !! throws at construction
     * when that directory is unavailable.
     */
    val fileCache = UrlDiskCache(application.externalCacheDir!!)

    val progress = MutableLiveData<Int>()

    val pendingState = MutableLiveData<Int>()

    val dialDetailData = MutableLiveData<DialDetail>()

    /**
     * Must be set before synDialFile runs; when it is null the sync stops with the network error
     * message.
     */
    var dialDetail: DialDetail? = null

    val loadingState = MutableLiveData<Boolean>()

    val closeDialog = MutableLiveData<Boolean>()

    /**
     * Assigned before each loadingState false, so observers that react to that change can read the
     * reason; reset to empty on a successful push.
     */
    var errorMessage: String = ""


    /**
     * Observe BLE connection state changes
     */
    open fun connectStateObs() {
        launchUI {
            // Only the disconnected state is acted on; every other state is ignored.
            WatchDataHelper.connectStateObserver.collect { state: Int ->
                if (state == BleStateCodes.STATE_DISCONNECTED) {
                    //BLE disconnected
                    Logger.i("DialDetail connectState is disconnected")
                    loadingState.value = false
                    // Asks the watch control helper to abort the face transfer; nothing happens
                    // when getWatchControlHelper returns null.
                    getWatchControlHelper()?.abortWatchFace()
                }
            }
        }
    }

    fun actionLikeWatch(isLike: Int,plateCode: String) {
        launchWithLoading(true, false, {
            val params = linkedMapOf<String, Any>("plateCode" to plateCode)
            // isLike 1 favorites the plate; any other value, such as 0 or 2, unfavorites it. The
            // same isLike is passed to ActionLikeCallback along with the result.
            when (isLike) {
                1 -> {
                    repository.favoriteWatch(params)
                }
                else -> {
                    repository.notFavoriteWatch(params)
                }
            }
        }, { ActionLikeCallback(this, isLike)(it) }, null)
    }

    /**
     * loading dial detail
     */
    fun getDialDetail(eigenvalue: String) {
        launchWithLoading(true, false, {
            // plateType is sent empty. The firmware model and language tag are read when the
            // loading block runs, not when the method is called.
            val params = linkedMapOf<String, Any>(
                "plateType" to "",
                "eigenvalue" to eigenvalue,
                "projectNo" to getFirmwareModel(),
                "language" to CommonUtil.getLanguageTag()
            )
            repository.dialDetail(params)
        }, { ViewActionDispatcher(this, 5)(it) }, null)
    }

    /**
     * 同步表盘文件
     */
    open fun synDialFile() {
        launchUI(showErrorMsg = true) {
            try {
                // Checked first, so nothing is downloaded while the watch is not ready.
                val isReady = isWatchConnectionReady()
                if (!isReady) {
                    errorMessage = getString(R.string.ble_not_conn)
                    loadingState.postValue(false)
                    return@launchUI
                }
                val currentDial = dialDetail
                if (currentDial == null) {
                    errorMessage = getString(R.string.device_check_your_network)
                    loadingState.postValue(false)
                    return@launchUI
                }

                // A dial without a plateId falls back to "0", which is used both as the DialCache
                // key and as the id sent to the watch.
                val plateId = currentDial.plateId ?: "0"

                // Stores the detail before the transfer starts, so it stays cached even if the
                // push later fails.
                DialCache.cacheDetail(DialCache.makeKey(plateId), dialDetail!!)

                val dialUrlStr : String = dialDetail!!.plateFile ?: ""

                // The lowercase MD5 of the URL is the key passed to getOrDownload.
                val dialUrlMd5 = EncryptUtils.encryptMD5ToString(dialUrlStr).lowercase(Locale.getDefault())
                // Disk and network work runs on the IO dispatcher; the coroutine resumes here with
                // the bytes.
                val dialFile = withContext(Dispatchers.IO) {
                    fileCache.getOrDownload(dialUrlMd5, dialUrlStr)
                }

                LogExporter.writeLog("synDialFile plateId ${dialDetail?.plateId} dialUrlStr ${dialDetail?.plateFile} dialByteArraySize ${dialFile.size}", 4)

                // An empty byte array is treated as a failed download.
                if (dialFile.isEmpty()) {
                    errorMessage = getString(R.string.device_check_your_network)
                    loadingState.postValue(false)
                    return@launchUI
                }

                // Report the dial push event in the background
                viewModelScope.launch {
                    val projectNo = getFirmwareModel()
                    val params = linkedMapOf<String, Any>()
                    params["plateCode"] = dialDetail?.plateCode ?: ""
                    params["projectNo"] = projectNo
                    params["eigenvalue"] = dialDetail?.plateId ?: ""
                    repository.eventReport("plateInstall", params)
                }

                // Without a control helper the sync ends silently, and loadingState is left
                // unchanged.
                val controlHelper = getWatchControlHelper() ?: return@launchUI

                controlHelper.sendPlate(plateData = dialFile,
                    plateId = plateId,
                    sendPlateFileCallback = object : CompletionCallback {
                        override fun onReady() {

                        }

                        override fun onCompleted() {
                            // Cleared before posting, so no stale failure text is shown alongside
                            // the success state.
                            this@DialDetailViewModel.errorMessage = ""
                            LogExporter.writeLog("sendPlate onCompleted", 4)
                            closeDialog.postValue(true)
                            loadingState.postValue(true)
                            // Records the pushed dial as the current watch face.
                            WatchDataHelper.currentWatchFaceIdObserver.value = plateId
                        }

                        override fun onProgress(progress: Int) {
                            this@DialDetailViewModel.progress.postValue(progress)
                        }

                        override fun onFailure(e: Throwable) {
                            // Maps each failure to a message. Disconnection errors give
                            // device_not_connect. ResultFailureException code 9 gives
                            // device_dial_exit, and code 10 gives device_dial_space_full.
                            // SendPlateException code 64 gives device_push_dial_tips_sport, and
                            // its other codes give an empty string. Any other exception gives its
                            // message.
                            this@DialDetailViewModel.errorMessage =
                                if (e is DeviceAvailableException || e is DeviceDisconnectedException) {
                                    getString(R.string.device_not_connect)
                                } else if (e is ResultFailureException && e.errorCode == 9) {
                                    getString(R.string.device_dial_exit)
                                } else if (e is ResultFailureException && e.errorCode == 10) {
                                    getString(R.string.device_dial_space_full)
                                } else if (e is SendPlateException) {
                                    if (e.errorCode == 64) {
                                        HyApplication.getContext().getString(R.string.device_push_dial_tips_sport)
                                    } else {
                                        ""
                                    }
                                } else {
                                    e.message.toString()
                                }

                            LogExporter.writeLog("sendPlate onFailure", 4)
                            loadingState.postValue(false)
                        }
                    }
                )
            } catch (e: Exception) {
                // Handles exceptions thrown inside this block, relaunched on viewModelScope, whose
                // main dispatcher allows setValue. Disconnection and ResultFailureException code 9
                // show a toast and close the dialog; any other error only sets loadingState to
                // false.
                viewModelScope.launch {
                    if (e is DeviceAvailableException || e is DeviceDisconnectedException) {
                        //蓝牙未连接
                        showToastWithDuration(getString(R.string.device_not_connect), true)
                        closeDialog.setValue(true)
                    } else if (e is ResultFailureException && e.errorCode == 9) {
                        //表盘已存在
                        showToastWithDuration(getString(R.string.device_dial_exit), true)
                        closeDialog.setValue(true)
                    } else {
                        loadingState.setValue(false)
                    }
                }
            }

        }
    }


    override fun onCleared() {
        super.onCleared()
        // Closes the disk cache when the ViewModel is destroyed.
        fileCache.diskCache.close()
    }
}
