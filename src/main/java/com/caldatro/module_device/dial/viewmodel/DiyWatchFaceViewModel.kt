/*
 * Drives the editing and syncing of a custom watch face. initWatchConfig reads the watch's plate
 * settings and picks a preview controller that matches the kind of watch control helper, so it
 * must run before any edit or sync. Edits to font colour, background, a saved config or the
 * default go through one cancellable IO job, and each edit updates the shared fontColor,
 * dialPlateBg, customPlateId and isDirty fields. synData exports the plate bytes, sends them to
 * the watch and reports progress and results through LiveData. After a successful send,
 * saveRecentDialPlate stores the preview, the background and the colour as a recent dial.
 */
package com.caldatro.module_device.dial.viewmodel

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Color
import android.util.Log
import androidx.annotation.ColorInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.FileUtils
import com.caldatro.AppDatabase
import com.caldatro.haylou.db.DbUtils
import com.caldatro.haylou.ext.DeviceAvailableException
import com.caldatro.haylou.ext.getWatchControlHelper
import com.caldatro.haylou.ext.isWatchConnectionReady
import com.caldatro.haylou.ext.requestWhenConnected as whenConnectedFlow
import com.caldatro.haylou.service.watch.dongxin.DongxinWatchControlHelper
import com.caldatro.haylou.utils.getFirmwareModel
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.lib_room.table.BoundedDeviceTable
import com.caldatro.lib_room.table.OtherConfig
import com.caldatro.lib_room.table.RecentDialPlate
import com.caldatro.module_device.dial.helper.DialPreviewController
import com.caldatro.module_device.dial.helper.DialPreviewPresenter
import com.caldatro.module_device.dial.helper.DiyDialSdkHelper
import com.caldatro.module_device.dial.helper.UteDialHelper
import com.caldatro.module_device.entity.DialDetail
import com.caldatro.module_device.entity.toRecentDialPlate
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.base.BaseViewModel
import com.brarivia.lib_base.ext.showToastWithDuration
import com.brarivia.protocol.business.bean.DiyWatchFaceInfo
import com.brarivia.protocol.business.watch.UteWatchControlHelper
import com.brarivia.protocol.data.bean.WatchFaceInfo
import com.brarivia.protocol.exception.ResultFailureException
import callback.CompletionCallback
import java.io.File
import java.io.FileOutputStream
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import no.nordicsemi.android.ble.exception.DeviceDisconnectedException
import rf.LogExporter

open class DiyWatchFaceViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Set at the start of initWatchConfig; reading it through getWatchFaceInfo before that call
     * throws UninitializedPropertyAccessException.
     */
    internal lateinit var watchFaceInfo: WatchFaceInfo
    /**
     * Chosen in initWatchConfig and null until then, so every edit, export and thumbnail call
     * before setup does nothing or returns null.
     */
    internal var dialHelper: DialPreviewController? = null
    internal var currentDevice: BoundedDeviceTable? = null

    /**
     * Only stored as styleType in the recent-dial record written after a successful sync; nothing
     * in this class assigns it.
     */
    internal var plateStyle: Int = 0
    /**
     * Only changeWatchBg sets this to true; applying a saved config, restoring the default and a
     * completed sync all reset it to false.
     */
    var isDirty = false
    /**
     * Filled by the failure mapping in synData: unmapped ResultFailureException codes give "", and
     * other exception types leave the previous message in place.
     */
    var statusErrorMsg: String? = null

    /**
     * Holds the single running edit; exeDiyWork cancels it before starting the next one, so only
     * the latest edit should finish.
     */
    private var workJob: Job? = null
    val previewBitmap = MutableLiveData<Bitmap>()
    /**
     * Starts true and is posted true again when work ends; synData posts false while it runs, so
     * true marks the idle state.
     */
    internal val busy = MutableLiveData<Boolean>(true)

    //同步 状态 ，失败 ，成功
    val syncFailed = MutableLiveData<Boolean>()

    //同步 进度 ，失败 ，成功
    val syncProgress = MutableLiveData<Int>()

    //初始化 原始表盘 ，预览
    val initStyleLiveData = MutableLiveData<Boolean>()

    val errorLive = MutableLiveData<Boolean>()

    /**
     * Colour that restoreDefaultPreview reapplies as the accent and copies into fontColor.
     */
    internal var defaultFontColor = Color.WHITE

    internal var fontColor = Color.WHITE
    /**
     * Background path or name; saveRecentDialPlate replaces it with the path of a private copy
     * when it points to an existing file.
     */
    internal var dialPlateBg = ""

    /**
     * When not empty, buildPlateId returns it unchanged; restoreDefaultPreview clears it so that
     * the next id is built from the CRC.
     */
    internal var customPlateId: String = ""

    //保存的预览图路径
    private var previewPath = ""

    override fun onCleared() {
        super.onCleared()
        // 释放预览资源
        dialHelper?.release()
    }

    /**
     * 改变字体颜色
     */
    fun changeFontColor(@ColorInt color: Int) {
        exeDiyWork {
            dialHelper?.setColorTint(color, true)
            fontColor = color // 将改变后的颜色存到字体颜色里
        }
    }

    fun changeWatchBg(bgPath: String) {
        exeDiyWork {
            dialHelper?.selectDial(bgPath)
            dialPlateBg = bgPath
            isDirty = true
        }
    }

    /**
     * 选择表盘
     */
    fun changeConfig(otherConfig: OtherConfig) {
        exeDiyWork {
            Log.d("DiyDebug", "changeConfig $otherConfig ")
            dialHelper?.applyConfig(otherConfig)
            fontColor = otherConfig.fontColor
            dialPlateBg = otherConfig.dialPlateBg
            isDirty = false
        }
    }

    /**
     * 恢复默认预览
     */
    fun restoreDefaultPreview(recentDialPlate: DialDetail?) {
        exeDiyWork {
            customPlateId = ""  // 恢复默认时清除自定义 id，后续保存时会生成新的 id
            val pageIndex = recentDialPlate?.styleId ?: 0
            dialHelper?.setPageIndex(pageIndex)
            dialHelper?.setAccentColor(defaultFontColor)
            initStyleLiveData.postValue(true)
            fontColor = defaultFontColor
            isDirty = false
            dialPlateBg =  dialHelper?.getCurrentName() ?: ""

        }
    }


    /**
     * Cancellation only takes effect at the block's next suspension point. The finally clause
     * posts busy=true even for a cancelled or failed block, and any other Exception is reported
     * through errorLive.
     */
    private fun exeDiyWork(block: suspend CoroutineScope.() -> Unit) {
        this.workJob?.cancel()
        this.workJob = viewModelScope.launch(Dispatchers.IO) {
            try {
                block(this)
            } catch (e: Exception) {
                e.printStackTrace()
                errorLive.postValue(true)
            } finally {
                busy.postValue(true)
            }
        }
    }

    /**
     * 初始化 watchFaceInfo，并完成预览图初始化
     */
    open fun initWatchConfig(initDiyFinish: (Boolean) -> Unit) = launchUI {
        //先用默认值初始化 watchFaceInfo
        watchFaceInfo = DbUtils.buildWatchFaceInfo()
        showLoading()
        // Asks for the plate config once the watch is connected. An error with code 100 is swapped
        // for the default info, so collect still runs. Any other error shows a toast, sets
        // errorLive and still calls initDiyFinish(true).
        whenConnectedFlow(block = { getWatchControlHelper()?.getPlateConfigInfo() })
            .catch {
                if (it is ResultFailureException && it.errorCode == 100) {
                    emit(DbUtils.buildWatchFaceInfo()) //该错误码时使用默认值
                } else {
                    stopLoading()
                    it.message.showToastWithDuration(true)
                    errorLive.value = true
                    initDiyFinish(true)
                }
            }.collect { watchConfig ->
                //拿数据 //初始化  helper
                watchFaceInfo = watchConfig ?: DbUtils.buildWatchFaceInfo()
                val controlHelper = getWatchControlHelper()
                if (controlHelper != null) {
                    // Ute helpers get UteDialHelper, Dongxin helpers get DialPreviewPresenter, and
                    // any other helper gets DiyDialSdkHelper. With no control helper, dialHelper
                    // keeps its previous value.
                    dialHelper =
                        when (controlHelper) {
                            is UteWatchControlHelper -> UteDialHelper(getApplication(), previewBitmap)
                            is  DongxinWatchControlHelper -> DialPreviewPresenter(getApplication(), previewBitmap)
                            else -> {
                                DiyDialSdkHelper(getApplication(), previewBitmap, "my")
                            }
                        }
                }
                // A reported size of zero in either dimension would give an unusable preview, so
                // the default info is used instead.
                if (watchFaceInfo.width == 0 || watchFaceInfo.height == 0) {
                    watchFaceInfo = DbUtils.buildWatchFaceInfo()
                }
                try {
                    dialHelper?.applyWatchFace(watchFaceInfo)
                    dialPlateBg = dialHelper?.getCurrentName() ?: ""
                    // This only starts the reset job asynchronously, so initDiyFinish(true) can
                    // fire before the reset has finished. The reset also overwrites the
                    // dialPlateBg that was just read.
                    restoreDefaultPreview(null)

                    stopLoading()
                    initDiyFinish(true)
                } catch (e: Exception) {
                    initDiyFinish(false)
                }
            }
    }

    fun getWatchFaceInfo(): WatchFaceInfo {
        return watchFaceInfo
    }

    /**
     * Returns null when no preview controller exists; synData treats that the same as empty data.
     */
    open fun getPlateData(): ByteArray? {
        return dialHelper?.exportData()
    }

    /**
     * 同步数据到手表
     */
    open fun synData() = launchUI(context = Dispatchers.IO) {
        try {
            busy.postValue(false)
            //生成表盘数据
            val fileBytes = getPlateData() ?: byteArrayOf()
            // No plate data means nothing is sent: the failure result is posted and the state
            // returns to idle.
            if (fileBytes.isEmpty()) {
                syncFailed.postValue(false)
                busy.postValue(true)
                return@launchUI
            }
            LogExporter.writeLog("synData fileBytes ${fileBytes.size}")
            // The same id is used in the payload sent to the watch and in the saved recent record,
            // so the two stay linked.
            val customId = buildPlateId(fileBytes)
            val diyInfo = DiyWatchFaceInfo(customId)
            diyInfo.plateData = fileBytes
            //判断设备是否连接上
            if (isWatchConnectionReady()) {
                diyInfo.sdVersion = WatchDataHelper.watchData.watchFwInfo.mSdVersion
                getWatchControlHelper()?.sendDiyPlate(diyInfo, object : CompletionCallback {
                    override fun onProgress(percent: Int) {
                        syncProgress.postValue(percent)
                    }

                    override fun onReady() {
                        //初始化进度  先显示最低进度
                        syncProgress.postValue(1)
                    }

                    // syncFailed=true means success here. The record is saved on whatever thread
                    // the sender calls this from.
                    override fun onCompleted() {
                        isDirty = false
                        syncFailed.postValue(true)
                        //成功 入库
                        saveRecentDialPlate(fileBytes.size.toLong(), customId)
                        busy.postValue(true)
                    }

                    override fun onFailure(throwable: Throwable) {
                        when (throwable) {
                            is DeviceDisconnectedException, is DeviceAvailableException -> statusErrorMsg =
                                getString(R.string.device_not_connect)
                            is ResultFailureException -> {
                                // Code 9 maps to the dial-exists message, codes 1 and 2 to the
                                // too-large message, and any other code to an empty message.
                                statusErrorMsg = when (throwable.errorCode) {
                                    9 -> getString(R.string.device_dial_exit)
                                    2, 1 -> getString(
                                        R.string.device_dial_too_large
                                    )
                                    else -> ""
                                }
                                LogExporter.writeLog("sendDiyPlate onFailure synStateErrorMsg ResultFailureException errorCode ${throwable.errorCode}")
                            }
                            else -> {
                            }
                        }
                        LogExporter.writeLog("sendDiyPlate onFailure synStateErrorMsg ${throwable.message} ${throwable.javaClass}  $statusErrorMsg")
                        syncFailed.postValue(false)
                        busy.postValue(true)
                    }
                })
            } else {
                syncFailed.postValue(false)
                busy.postValue(true)
            }

        } catch (e: Exception) {
            // Applies the same mapping as onFailure to errors thrown before or while starting the
            // send, so both paths post failure and return to idle.
            when (e) {
                is DeviceDisconnectedException, is DeviceAvailableException-> statusErrorMsg =
                    getString(R.string.device_not_connect)
                is ResultFailureException -> {
                    statusErrorMsg = when (e.errorCode) {
                        9 -> getString(R.string.device_dial_exit)
                        2, 1 -> getString(
                            R.string.device_dial_too_large
                        )
                        else -> ""
                    }
                    LogExporter.writeLog("sendDiyPlate catch synStateErrorMsg ResultFailureException errorCode ${e.errorCode}")
                }
                else -> {
                }
            }
            LogExporter.writeLog("sendDiyPlate catch synStateErrorMsg ${e.message} ${e.javaClass}  $statusErrorMsg")
            syncFailed.postValue(false)
            busy.postValue(true)
        }
    }

    /**
     * Adds decimal 20000 to the CRC16 of the bytes and formats the sum in hex. For example, a CRC
     * of 0x1234 (4660) gives 24660, which is "6054".
     */
    open fun buildPlateId(bs: ByteArray): String {
        // 保存或同步时如果复用切换的表盘 id，则直接返回保持一致
        if (customPlateId.isNotEmpty()) return customPlateId
        val customId =
            (com.evvirio.bluetooth.core_utils.Crc16Utils.crc16(bs, bs.size, false) + ("20000".toInt())).toString(16) // 自己的表盘 默认 为 20000 ，可以当做前缀

        return customId
    }

    /**
     * 读取样式的bitmap
     */
    internal fun loadStyleBitmap(styleId: Int) = try {
        dialHelper?.getThumbnail(styleId)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }

    /**
     * Checks every 500 ms until a preview bitmap has been posted, and keeps waiting for as long as
     * none arrives. The thumbnail is loaded for the new detail's own styleId.
     */
    suspend fun getDefaultRecentDialPlate(): DialDetail {
        val projectNo = getFirmwareModel()
        val defaultTotalSize = 0L
        while (this@DiyWatchFaceViewModel.previewBitmap.value == null) {
            delay(500.milliseconds)
        }
        val dialDetail = DialDetail(projectNo, 1, "20000", "", "", "", "", defaultTotalSize, 0, "").apply {
            plateId = "20000"
            imageBitmap = loadStyleBitmap(styleId)
        }
        return dialDetail
    }

    /**
     * Wraps the single default dial in a list.
     */
    open suspend fun getDefaultRecentDialPlateList(): List<DialDetail> {
        return mutableListOf(getDefaultRecentDialPlate())
    }

    /** Removes a recent custom dial and its stored pictures; the recent list flow then updates. */
    fun deleteRecentDialPlate(detail: DialDetail) = launchUI(context = Dispatchers.IO) {
        // Converts the detail back into a table row so that the DAO can delete it.
        AppDatabase.getInstance().recentDialPlateDao().delete(listOf(detail.toRecentDialPlate()))
    }

    /**
     * Called after a successful send. When no firmware model is known, nothing is written and the
     * current id is not updated.
     */
    internal fun saveRecentDialPlate(fileSize: Long, plateId: String) {
        val projectNo = getFirmwareModel()
        if (projectNo.isEmpty()) {
            LogUtil.c(tag, "projectNo is null")
            return
        }

        // 预览图没有被回收时写入预览图
        if (previewBitmap.value?.isRecycled == true) {
            LogExporter.writeLog("savePreviewPic error watchFacePrewLiveData isRecycled ")
        } else {
            // The PNG is named by the current time. If there is no bitmap, an empty file is still
            // created and its path is used; if the bitmap was recycled, previewPath keeps its
            // earlier value.
            val fileName = "${System.currentTimeMillis()}"
            val file = File(getApplication<Application>().filesDir, fileName)
            val fos = FileOutputStream(file)
            previewBitmap.value?.compress(Bitmap.CompressFormat.PNG, 100, fos)
            fos.close()
            previewPath = file.absolutePath
        }
        // 背景图文件存在时复制一份到私有目录
        val dialPlateBgFile = File(dialPlateBg)
        if (dialPlateBgFile.exists()) {
            // Keeps the source extension on the copy, for example "/x/bg.jpg" gives ".jpg". A path
            // without a dot gives no extension.
            val df = if (dialPlateBg.indexOf(".") == -1) "" else dialPlateBg.substring(dialPlateBg.lastIndexOf("."))
            val newPlateFile = File(getApplication<Application>().filesDir, System.currentTimeMillis().toString() + df)
            FileUtils.copy(dialPlateBgFile, newPlateFile)
            // From here on, the saved record and later saves refer to the private copy rather than
            // the original file.
            dialPlateBg = newPlateFile.absolutePath
        }
        LogExporter.writeLog("存储背景 $plateId dialPlateBg $dialPlateBg")
        AppDatabase.getInstance().recentDialPlateDao().insertRecentDialPlate(
            listOf(
                RecentDialPlate(
                    projectNo,
                    plateId,
                    1,
                    "custom",
                    previewPath,
                    "",
                    "",
                    fileSize,
                    otherConfig = OtherConfig(fontColor, dialPlateBg),
                    styleType = plateStyle
                )
            )
        )
        // Publishes the new plate id as the watch's current face to anything observing it.
        WatchDataHelper.currentWatchFaceIdObserver.value = plateId
    }


}
