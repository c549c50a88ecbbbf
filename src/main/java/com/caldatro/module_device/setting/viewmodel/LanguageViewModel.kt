/*
 * Sets the language on a connected watch, either by sending a switch command alone or by first
 * pushing a language package file. The available languages come from the device HTTP service,
 * which is queried with the firmware model and version. processLanguage picks an entry on its own,
 * while getLanguageInfo only publishes the list. doLanguage is the single entry point, and it uses
 * the syncing flag to stop two syncs from overlapping. synLanguage downloads and sends the
 * package, switchLanguage sends the switch command, and both report through syncState and
 * syncProgress.
 */
package com.caldatro.module_device.setting.viewmodel

import android.app.Application
import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.storage2.UrlDiskCache
import app.callback2.TaskProgressCallback
import app.prefs.PrefsHelper
import logger.exLogE
import command.SynAppInfoCommand
import com.blankj.utilcode.util.EncryptUtils
import com.caldatro.haylou.ext.getWatchControlHelper
import com.caldatro.haylou.ext.requestWhenConnected
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.haylou.utils.getFirmwareModel
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.module_device.entity.LanguageBean
import com.caldatro.module_device.entity.LanguageReq
import com.caldatro.module_device.entity.SyncLangState
import com.caldatro.module_device.repository.DeviceHttpConfig
import com.caldatro.module_device.util.ext.CommonUtils
import com.brarivia.lib_base.base.BaseViewModel
import com.brarivia.lib_base.ext.showToastWithDuration
import com.brarivia.protocol.business.bean.request.SendPlateRequest
import com.brarivia.protocol.haylou.bean.BigDataType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOf

/**
 * Milliseconds getLanguageInfo waits before publishing a null language list.
 */
const val SWITCH_LANGUAGE_DELAY = 600L

class LanguageViewModel(application: Application) : BaseViewModel(application) {
    private val deviceService by lazy {
        DeviceHttpConfig.deviceService()
    }
    val languageList = MutableLiveData<List<LanguageBean>>()
    /**
     * Set under the lock in doLanguage and cleared by switchLanguage or synLanguage when a sync
     * ends or fails; volatile so flow callbacks and the IO coroutine see each other's writes.
     */
    @Volatile
    private var syncing = false

    val syncProgress = MutableLiveData<Int>()
    val syncState = MutableLiveData<SyncLangState>()

    // Returns the last entry whose language matches, ignoring case.
    private fun findLanguageBean(list: List<LanguageBean>?, language: String): LanguageBean? {
        // Both sides are lowercased, so "EN" matches "en".
        return list?.lastOrNull { it.language.lowercase() == language.lowercase() }
    }

    fun processLanguage() {
        launchUI(true) {
            val lastLang =
                CommonUtils.mmkv.decodeString("haylou_watch_last_language", "")?:""
            // Any stored last language ends the call here, so automatic selection only runs until
            // one switch has succeeded.
            if (lastLang.isEmpty().not()) {
                return@launchUI
            }

            val watchConfig = WatchDataHelper.getWatchData().watchConfig
            if (!WatchDataHelper.isSupportLanguageSetting()) {
                return@launchUI
            }
            // When package updates are supported the first server entry is used as is; otherwise
            // an entry is matched by language.
            val isFauiLanguage = watchConfig.isSupportLanguagePackageUpdate

            val model = getFirmwareModel()
            val fw =
                WatchDataHelper.getWatchData().watchFwInfo.fwVersion.replace(".spt", "")
            val listResp = deviceService.getLanguageInfo(LanguageReq(model, fw)).data
            if (listResp.isNullOrEmpty()) {
                return@launchUI
            }

            var languageBean: LanguageBean? = null
            if (isFauiLanguage) {
                languageBean = listResp.first()
            } else {
                if (lastLang.isNotEmpty()) {
                    languageBean = findLanguageBean(listResp, lastLang)
                }
                if (languageBean == null) {
                    // Falls back to the tag returned by CommonUtil.getLanguageTag.
                    languageBean = findLanguageBean(listResp, CommonUtil.getLanguageTag())
                }
            }
            // If no entry matched, nothing is sent to the watch.
            languageBean?.let {
                doLanguage(it)
                return@launchUI
            }
        }
    }

    private suspend fun switchLanguage(languageBean: LanguageBean) {
        Log.e("jdoe", "switchLanguage $languageBean")
        requestWhenConnected {
            // A language missing from languageCodes gives null, and the else branch emits true so
            // collect still posts SUCCESS and stores the language.
            val languageCode = CommonUtil.languageCodes[languageBean.language]
            WatchDataHelper.getWatchData()
            if (languageCode != null) {
                getWatchControlHelper()?.synAppInfo(
                    SynAppInfoCommand(
                        languageCode,
                        30
                    )
                )
            } else {
                flowOf(true)
            }
        }.catch {
            syncing = false
            syncState.postValue(SyncLangState.FAILURE)
        }.collect {
            syncing = false
            syncState.postValue(SyncLangState.SUCCESS)
            CommonUtils.mmkv.encode("haylou_watch_last_language", languageBean.language)
        }
    }

    private suspend fun synLanguage(languageBean: LanguageBean) {
        // The MD5 hex of the package URL is the cache key, so a repeated URL reuses the file
        // already downloaded.
        val fileKey = EncryptUtils.encryptMD5ToString(languageBean.packageFile)
        val fileBytes = fileCache.getOrDownload(fileKey, languageBean.packageFile)

        exLogE(
            "synLanguage fileKey $fileKey  "
        )
        requestWhenConnected {
            getWatchControlHelper()?.queryPlateState(
                SendPlateRequest(
                    dataType = BigDataType.LANGUAGE,
                    fileByteArray = fileBytes,
                    mtuSize = PrefsHelper.getMtuSize()
                )
            )
        }.filter {
            // A nonzero plate state reports FAILURE and is dropped, so no file is sent and the
            // flow completes empty with syncing false.
            if (it != 0) {
                syncing = false
                syncState.postValue(SyncLangState.FAILURE)
            }
            it == 0
        }.flatMapConcat {
            exLogE("synLanguage sendFile ${fileBytes.size} ")
            requestWhenConnected {
                getWatchControlHelper()?.sendBinFile(
                    SendPlateRequest(
                        dataType = BigDataType.LANGUAGE,
                        fileByteArray = fileBytes,
                        mtuSize = PrefsHelper.getMtuSize()
                    ), object : TaskProgressCallback {
                        override fun onFailure(e: Throwable) {
                        }

                        override fun onProgress(progress: Int) {
                            exLogE("synLanguage sendFile progress$progress")
                            syncProgress.postValue(progress)
                        }
                    }
                )
            }
        }.catch {
            showToastWithDuration(it.message, true)
            syncing = false
            exLogE("synLanguage catch progress${it.message}")
            syncState.postValue(SyncLangState.FAILURE)
        }.collect()
    }

    fun doLanguage(languageBean: LanguageBean) {
        launchUI(showErrorMsg = false, context = Dispatchers.IO) {
            // The check and set happen together under the lock, so a second concurrent call
            // returns instead of starting another sync.
            synchronized(this@LanguageViewModel) {
                if (syncing) {
                    return@launchUI
                }
                syncing = true
            }

            exLogE("doLanguage ")
            // Chinese and English entries with an empty package file skip the upload.
            syncState.postValue(SyncLangState.START)
            // Chinese and English without a package file only need the switch command.
            if (listOf(
                    "zh",
                    "en"
                ).contains(languageBean.language) && languageBean.packageFile.isEmpty()
            ) {
                switchLanguage(languageBean)
                return@launchUI
            }

            synLanguage(languageBean)
            // syncing is still true only when synLanguage hit no failure, so the switch command
            // follows only a successful upload.
            if (!syncing) {
                return@launchUI
            }
            switchLanguage(languageBean)
        }
    }

    /**
     * Created when the view model is constructed; the !! throws NullPointerException if
     * externalCacheDir is null.
     */
    private val fileCache: UrlDiskCache =
        UrlDiskCache(getApplication<Application>().externalCacheDir!!)

    fun getLanguageInfo(): Job = launchUI(false) {
        val model = getFirmwareModel()
        val fw = WatchDataHelper.getWatchData().watchFwInfo.fwVersion.replace(".spt", "")
        showLoading()
        val data = deviceService.getLanguageInfo(LanguageReq(model, fw)).data
        stopLoading()
        // A null result waits SWITCH_LANGUAGE_DELAY milliseconds and is then published as null.
        data ?: delay(SWITCH_LANGUAGE_DELAY)
        languageList.value = data
    }
}
