package com.caldatro.lib_common.net

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.caldatro.lib_common.bean.HttpResponseInfo
import com.caldatro.lib_common.bean.WebUploadLogState
import com.caldatro.lib_common.utils.LogUtil
import com.brarivia.lib_base.base.BaseViewModel
import com.brarivia.lib_base.utils.AppGlobals
import app.device.AppRegistry
import app.device.EphemerisManager
import app.file.FileUtils2
import rf.LogExporter
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * A ViewModel whose public methods each start their own coroutine on viewModelScope with the IO
 * dispatcher and report back only through the LiveData fields below, using postValue because they
 * run off the main thread.
 */
open class CommonFileViewmodel(application: Application):BaseViewModel(application) {
    private val TAG = "CommonFileViewmodel"



    /**
     * Holds whatever commitQA's service call returns. Its type is Any, so observers must cast it
     * themselves.
     */
    val commitResult = MutableLiveData<Any>()
    /**
     * Only commitQA writes this, and always with the same fixed code and message, whatever the
     * failure was.
     */
    val errorInfo = MutableLiveData<HttpResponseInfo>()
    /**
     * False both when the query fails and when the response carries null data.
     */
    val hasReply = MutableLiveData<Boolean>()
    /**
     * Posted only when an image upload returns a non-null fileUrl. A failed upload posts nothing
     * here.
     */
    val imageUrl = MutableLiveData<String>()
    private val repository by lazy{CommonRepository()}
    /**
     * Resolved lazily on first access, which happens inside the app-log async block of uploadFile.
     */
    private val logDirPath by lazy {
        FileUtils2.getExternalDirectory("appLogs")
    }
    /**
     * Sends every file as a "files" part of one multipart form and collects the returned fileUrl
     * values. A null or empty list returns an empty list without any request, and a null response
     * also gives an empty list. Any other errorCode, including null, throws. Inside uploadFile,
     * that throw makes the whole upload fail.
     */
    open suspend fun uploadAppLogFile(logFileList: ArrayList<File>?): ArrayList<String> {
        LogUtil.b(TAG, "uploadLogFile, start ======")
        val fileUrlList = ArrayList<String>()
        if (logFileList == null || logFileList.isEmpty()) {
            return fileUrlList
        }
        LogUtil.b(TAG, "uploadLogFile, size: " + logFileList.size)
        val listener: FileRequestBody.ProgressListener = object : FileRequestBody.ProgressListener {
        }
        val body: MultipartBody.Builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        for (file in logFileList) { //添加文件
            val requestBody = ProgressFileRequestBody("text/plain;charset=UTF8", file, listener)
            body.addFormDataPart("files", file.name, requestBody)
        }

        val data = repository.uploadFiles(body.build().parts)
        data?.let {
            // A null errorCode counts as failure, just like a non-zero one.
            if (data.errorCode != null && data.errorCode == 0) {
                val logList = data.data
                // A success code with null data yields an empty URL list rather than an error.
                if (logList != null) {
                    for (logBean in logList.list) {
                        fileUrlList.add(logBean.fileUrl)
                    }
                }
            } else {
                throw Throwable("failed")
            }
        }
        return fileUrlList
    }
    /**
     * Repeats uploadAppLogFile step for step. Because it is a separate open member, a subclass can
     * override the device upload without touching the app upload.
     */
    open suspend fun uploadDeviceLogFile(logFileList: ArrayList<File>?): ArrayList<String> {
        LogUtil.b(TAG, "uploadLogFile, start ======")
        val fileUrlList = ArrayList<String>()
        if (logFileList == null || logFileList.isEmpty()) {
            return fileUrlList
        }
        LogUtil.b(TAG, "uploadLogFile, size: " + logFileList.size)
        val listener: FileRequestBody.ProgressListener = object : FileRequestBody.ProgressListener {
        }
        val body: MultipartBody.Builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        for (file in logFileList) { //添加文件
            val requestBody = ProgressFileRequestBody("text/plain;charset=UTF8", file, listener)
            body.addFormDataPart("files", file.name, requestBody)
        }

        val data = repository.uploadFiles(body.build().parts)
        data?.let {
            if (data.errorCode != null && data.errorCode == 0) {
                val logList = data.data
                if (logList != null) {
                    for (logBean in logList.list) {
                        fileUrlList.add(logBean.fileUrl)
                    }
                }
            } else {
                throw Throwable("failed")
            }
        }
        return fileUrlList
    }
    /**
     * Posted exactly once per uploadFile call, with the URL map and whether the upload succeeded.
     */
    val uploadResult = MutableLiveData<WebUploadLogState<HashMap<String, List<String>>>>()

    val deviceDirPath by lazy{ FileUtils2.getExternalDirectory("appDeviceLogs")}

    /**
     * runCatching catches every exception here, not only HTTP errors, and each one is reported as
     * the same fixed HttpResponseInfo.
     */
    fun commitQA(info: Any) {
        viewModelScope.launch(Dispatchers.IO) {
            viewModelScope.runCatching {
                repository.apiService.commitQA(info)
            }.onSuccess { commitResult.postValue(it) }.onFailure {
                errorInfo.postValue(HttpResponseInfo("123", "Http Error"))
            }
        }
    }
    fun queryIsHaveReply() {
        viewModelScope.launch(Dispatchers.IO) {
            viewModelScope.runCatching {
                val params = LinkedHashMap<String, Any>()
                // The query is sent with an empty parameter map.
                repository.queryIsHaveReply(params)
            }.onSuccess {
                hasReply.postValue(it.data ?: false)
            }.onFailure {
                LogUtils.e("查询用户反馈是否有回复  error $it")
                hasReply.postValue(false)
            }
        }
    }
    /**
     * Builds the result map up front, so both async blocks fill the same map that is later posted.
     * With both flags false, it posts success with an empty map at once and starts no coroutine.
     */
    fun uploadFile(uploadApp: Boolean, uploadDevice: Boolean) {
        val data = HashMap<String, List<String>>()
        val state = WebUploadLogState(false, data)
        if (!uploadApp && !uploadDevice) {
            state.isSuccess = true
            uploadResult.postValue(state)
        } else {
            viewModelScope.launch(Dispatchers.IO) {

                // async runs on viewModelScope, the receiver of runCatching, with the IO dispatcher
                val result = viewModelScope.runCatching {
                        // A failed export is only printed, not rethrown. In that case appFileList
                        // stays empty, so the upload returns an empty list and the run still
                        // counts as success.
                        val deferred01 = async(Dispatchers.IO) {
                            if (!uploadApp) return@async arrayListOf<String>()
                            val appFileList = ArrayList<File>()
                            try {
                                val moduleHomeLogDir = File(logDirPath)
                                val allLogDirs = ArrayList<File>()
                                // 将提取出来的路径作为需要导出的目录之一
                                //添加gps文件夹
                                val appContext = AppGlobals.app
                                // getExternalFilesDir returns null when external storage is
                                // unavailable. The gps folder is then skipped and only the app log
                                // folder is exported.
                                val gpsRecordDir = appContext.getExternalFilesDir("gps")
                                if (gpsRecordDir != null) {
                                    allLogDirs.add(gpsRecordDir)
                                }
                                allLogDirs.add(moduleHomeLogDir)
                                // The gps folder and the module log folder go into a single
                                // exported file. A null result means nothing is uploaded for the
                                // app side.
                                val exportedLog = LogExporter.exportLogs(allLogDirs, true)
                                if (exportedLog != null) {
                                    appFileList.add(exportedLog)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            uploadAppLogFile(appFileList)
                        }
                        // Runs at the same time as deferred01, so the two uploads overlap.
                        val deferred02 = async(Dispatchers.IO) {

                            if (!uploadDevice) return@async arrayListOf<String>()
                            // The ephemeris service may be missing from the registry, in which
                            // case the fetch is skipped. The directory is still listed afterwards.
                            val watchEphemerisManager = AppRegistry.getServiceByClass(EphemerisManager::class.java)
                            watchEphemerisManager?.fetchEphemeris()
                            val deviceLogFileList =
                                FileUtils2.listAllFiles(
                                    deviceDirPath?.let {
                                        // A null or blank path becomes a null directory for
                                        // listAllFiles rather than a File for an empty path.
                                        if (it.trim().isEmpty()) null else File(it)
                                    }
                                ) as ArrayList<File>?
                            uploadDeviceLogFile(deviceLogFileList)
                        }


                        // An exception from either deferred is rethrown by its await and caught by
                        // runCatching. If deferred01 fails, firmwareLogUrl is never assigned, even
                        // though deferred02 keeps running.
                        data["logUrl"] = deferred01.await()
                        data["firmwareLogUrl"] = deferred02.await()

                        // The map is the same instance the state was built with, so this
                        // assignment changes no contents.
                        state.data = data

                    }.onFailure {
                        LogUtil.b(TAG, "error=" + it.localizedMessage)
                    }
                // This runs whether or not runCatching caught a failure, so isSuccess is true only
                // when it did not. The map then holds only the keys assigned before the failure.
                state.isSuccess = result.isSuccess
                uploadResult.postValue(state)
            }
        }
    }

    fun uploadImageFile(filePath: String) {
        viewModelScope.launch(Dispatchers.IO) {
            viewModelScope.runCatching {
                val file = File(filePath)
                // The whole file becomes a single part named "file". The file is read when the
                // request is written, so a missing path fails inside runCatching.
                val requestFile: RequestBody = RequestBody.create(
                    "multipart/form-data".toMediaTypeOrNull(),
                    file
                )
                val body: MultipartBody.Part = MultipartBody.Part.createFormData("file", file.getName(), requestFile)
                repository.uploadImageFile(body)
            }.onSuccess { data ->
                run { data?.data?.fileUrl?.let { url -> imageUrl.postValue(url) } }

            }.onFailure {
                // A failure is only logged, so observers of imageUrl see no update at all.
                LogUtil.a("WebActivity--uploadImageFail:exception=" + it.localizedMessage)
            }
        }
    }

}
