/*
 * Uploads every file in the app's external appLogs folder in one multipart request each time the
 * service is started. It then tidies up the files the server reports as received. The upload runs
 * on RxJava io threads, and the file names in the response are mapped back to files in the same
 * folder. Files from earlier days are deleted, while today's file is truncated and rewritten with
 * one line of phone and watch info. The Retrofit upload service is created once and shared through
 * HttpServiceProvider.extraService.
 */
package com.caldatro.haylou.service

import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import com.caldatro.haylou.bean.LogBean
import com.caldatro.haylou.net.HttpService
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.haylou.utils.CommonUtils
import com.caldatro.haylou.utils.PackageUtils
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.haylou.utils.DateUtils2
import app.file.FileUtils2
import app.net.model.ApiConfig
import app.net.model.HttpServiceProvider
import app.prefs.PrefsHelper
import upload.ProgressRequestBody
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import rx.schedulers.Schedulers
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class LogService : Service() {

    companion object {
        private const val TAG = "LogService"
    }

    /**
     * The folder path is resolved on first use, so it is looked up only when a scan starts.
     */
    private val logDir: String by lazy { FileUtils2.getExternalDirectory("appLogs") }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    /**
     * Every start command triggers a new scan and upload; the return value is the Service default.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        scannerLocalLogs()
        return super.onStartCommand(intent, flags, startId)
    }

    private fun scannerLocalLogs() {
        LogUtil.b(TAG, "开始扫描本地日志")
        try {
            // Exceptions thrown while listing files, building the request or subscribing are
            // caught here and only logged.
            val logFiles = FileUtils2.listAllFilesByPath(logDir) as List<File>
            uploadLogFile(logFiles)
        } catch (e: Exception) {
            LogUtil.b(TAG, "scannerLocalLogs, upload error ====")
        }
    }

    private fun uploadLogFile(logFiles: List<File>?) {
        LogUtil.b(TAG, "uploadLogFile, start ======")
        // An empty or missing listing sends no request.
        if (logFiles.isNullOrEmpty()) {
            return
        }
        LogUtil.b(TAG, "uploadLogFile, size: ${logFiles.size}")
        val builder: MultipartBody.Builder = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
        for (file in logFiles) {
            val fileBody = ProgressRequestBody(
                "multipart/form-data".toMediaTypeOrNull(),
                file, UploadProgressListener()
            )
            // Every file goes under the same form field "files", each with its own file name.
            builder.addFormDataPart("files", file.name, fileBody)
        }
        val parts = builder.build().parts

        // 首次使用时创建上传服务
        if (HttpServiceProvider.extraService == null) {
            // Double-checked creation under the HttpService class lock makes concurrent starts
            // build the shared Retrofit service only once.
            synchronized(HttpService::class.java) {
                if (HttpServiceProvider.extraService == null) {
                    HttpServiceProvider.extraService = Retrofit.Builder()
                        .baseUrl(ApiConfig.baseUrl)
                        .client(HttpServiceProvider.createDefaultClient())
                        .addConverterFactory(GsonConverterFactory.create())
                        .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                        .build()
                        .create(HttpService::class.java)
                }
            }
        }

        val observable = HttpServiceProvider.extraService!!.uploadFiles(parts)
            .subscribeOn(rx.schedulers.Schedulers.io())
            .observeOn(rx.schedulers.Schedulers.io())
        // Each name in the server's data list is resolved inside logDir, so only files the server
        // confirms are later deleted or reset.
        observable.map { logBean: LogBean ->
            val logList: MutableList<File> = mutableListOf()
            for (logModel in logBean.data) {
                val file = File(logDir, logModel.name)
                logList.add(file)
            }
            logList
        }
            .subscribe(
                { logList ->
                    LogUtil.b(TAG, "upload success: $logList")
                    deleteFileOnSuccess(logList)
                }, { throwable: Throwable ->
                    LogUtil.b(TAG, "error " + throwable.message)
                }
            )
    }

    class UploadProgressListener {
        fun onProgress(progress: Int) {
        }

        fun onUploadSuccess(result: Boolean) {
        }
    }

    private fun deleteFileOnSuccess(logList: List<File?>?) {
        if (logList != null) {
            for (file in logList) {
                val fileName: String = FileUtils2.getFileNameWithoutExtension(file)
                // The day comes from the part of the name before the first underscore, or from the
                // whole name when there is none, and is turned into a day start by
                // DateUtils2.parseDayStart.
                val mm = if (fileName.contains("_")) {
                    fileName.substring(0, fileName.indexOf("_"))
                } else {
                    fileName
                }
                val todayTime =
                    DateUtils2.parseDayStart(SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())).time
                val createTime = DateUtils2.parseDayStart(mm).time
                LogUtil.b(TAG, "todayTime is $todayTime, createTime is $createTime")
                // Both values are day starts, so a file from any earlier day is deleted, while
                // today's file is kept but overwritten.
                if (createTime < todayTime) {
                    //删除今天以前的文件
                    FileUtils2.deleteFile(file)
                } else {
                    //清空的是今天的文件
                    val content = "手机型号: %1s, 手机系统: %1s, 安卓版本: %1s, app版本: %1s, 手表型号: %1s, 手表固件版本: %1s".format(
                        Build.BRAND, //手机型号
                        Build.DISPLAY, //手机系统版本
                        Build.VERSION.RELEASE, //系统版本
                        PackageUtils.getVersionName(CommonUtils.getContext()), //app版本
                        CommonUtil.getWatchModel(), //手表型号
                        PrefsHelper.getString("watch_firmware_version", "") //手表固件版本
                    )
                    if (file != null && FileUtils2.createFile(file)) {
                        var writer: BufferedWriter? = null
                        try {
                            // Opening with append set to false truncates the file, so today's log
                            // is replaced by the single info line.
                            writer = BufferedWriter(FileWriter(file, false))
                            writer.write(content)
                        } catch (e: IOException) {
                            e.printStackTrace()
                        } finally {
                            com.google.common.base.h.s(writer)
                        }
                    }
                }
            }
        }
    }
}
