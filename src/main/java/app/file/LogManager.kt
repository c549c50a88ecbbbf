/*
 * LogManager writes log lines to a dated file in a given directory through a FileLogWriter, whose
 * queue is drained by a background task that init starts. On each init it deletes old or misnamed
 * files from the directory, replaces any earlier writer and writes one header line describing the
 * phone, app and watch. write puts lines on the writer's queue, adding a timestamp when asked.
 * Every 500th line it checks whether the day has changed and, if so, calls init again with the new
 * date as the file name, so the log rolls over to a new file.
 */
package app.file

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.text.TextUtils
import android.util.Log
import com.blankj.utilcode.util.LogUtils
import com.caldatro.haylou.utils.CharsetUtil
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.haylou.utils.CommonUtils
import com.caldatro.haylou.utils.FileLogWriter
import com.caldatro.haylou.utils.PackageUtils
import com.caldatro.lib_common.utils.AppConfig
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.haylou.utils.DateUtils2
import app.prefs.PrefsHelper
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Locale

class LogManager {
    companion object {
        /**
         * Timestamp put in front of each line written with isOut true; the final colon and SSS
         * give milliseconds.
         */
        val timeFormatter =
            DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss:SSS")
    }

    var logWriter: FileLogWriter? = null
    var logDir: String? = null
    /**
     * Day string in yyyy-MM-dd form that init sets; write compares the current day against it to
     * decide when to roll over.
     */
    var currentDate: String? = null

    /**
     * Reset by init and raised once per non-empty write, even when the line is dropped.
     */
    var lineCount = 0

    fun init(logDir: String?, fileName: String?, deleteExisting: Boolean) {
        // With an empty directory or name nothing changes, and any earlier writer keeps running.
        if (TextUtils.isEmpty(logDir) || TextUtils.isEmpty(fileName)) return
        LogUtil.b("LogManager", String.format("初始化:路径:%1s,日志名称:%2s", logDir, fileName))
        this.logDir = logDir
        this.currentDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(
            System.currentTimeMillis()
        )
        val name = "$fileName.log"
        val logFile = File(logDir, name)
        if (deleteExisting) {
            // Without this the new writer appends to an existing file of the same name.
            FileUtils2.deleteFile(logFile)
        }
        lineCount = 0
        val dir = File(logDir)
        try {
            if (dir.exists()) {
                if (dir.listFiles() != null && dir.listFiles().size != 0) {
                    for (f in dir.listFiles()) {
                        if (f.exists()) {
                            var nameWithoutExt = FileUtils2.getFileNameWithoutExtension(f)
                            // A name is cut at its first underscore, so "abc_2.log" is parsed as
                            // "abc"; a missing or non-positive parsed time deletes the file at
                            // once.
                            if (nameWithoutExt.contains("_")) nameWithoutExt =
                                nameWithoutExt.substring(
                                    0,
                                    nameWithoutExt.indexOf("_")
                                )
                            val f1 = DateUtils2.parseDayStart(nameWithoutExt)?.time ?: 0L
                            if (f1 <= 0) {
                                f.delete()
                                continue
                            }
                            // 获取当前时间
                            val futureCal = Calendar.getInstance()
                            futureCal.add(Calendar.DATE, -7)
                            val futureTime: Long = futureCal.getTimeInMillis()
                            // Files whose parsed day start is more than seven days before now are
                            // removed; any exception ends the cleanup silently but lets init go
                            // on.
                            if (futureTime > f1) f.delete()
                        }
                    }
                }
            }
        } catch (e: java.lang.Exception) {
        }
        if (logWriter != null) {
            // The old writer is only asked to stop; logging continues on a new instance.
            logWriter!!.requestStop()
        }
        logWriter = FileLogWriter()
        val writer = logWriter!!
        val path = logFile.absolutePath
        synchronized(writer) {
            if (writer.isRunning.get()) {
                writer.closeWriter()
            }
            val file = File(path)
            file.parentFile?.mkdirs()
            if (!file.exists()) {
                file.createNewFile()
            }
            writer.logFile = file
            // Opens in append mode with an 8192-character buffer, so lines reach the disk only
            // when the buffer is flushed.
            writer.writer = BufferedWriter(FileWriter(writer.logFile, true), 8192)
            // start the background task that drains the queue into the file
            val running = writer.isRunning
            // The drain task is submitted only once for each writer.
            if (!running.get()) {
                running.set(true)
                writer.executor.execute { writer.processQueue() }
            }
        }
        val systemModel = Build.BRAND //手机型号
        val displayId = Build.DISPLAY //系统版本
        val androidVersion = Build.VERSION.RELEASE //安卓版本
        val versionName = PackageUtils.getVersionName(
            CommonUtils.getContext()
        ) //app版本
        val context: Context = CommonUtils.getContext()
        val packageName = context.packageName
        var vc: Int = -1
        if (!CharsetUtil.isBlank(packageName)) {
            try {
                val info: PackageInfo? = context.packageManager.getPackageInfo(
                    packageName,
                    0
                )
                // vc stays -1 when the package lookup fails.
                vc = if (info != null) info.versionCode else -1 // 当前的版本号

            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
        }
        val bleVersion: String? =
            CommonUtil.getWatchModel() //手表型号
        val bleFirmware: String? =
            PrefsHelper.getString5("watch_firmware_version", "") //手表固件版本
        val mac: String? =
            PrefsHelper.getString5("last_connect_mac", "")
        // Each %1s sets a width of 1, not an argument index, so the seven values fill the slots in
        // order.
        write(
            String.format(
                "手机型号: %1s, 手机系统: %1s, 安卓版本: %1s, app版本: %1s, 手表型号: %1s, 手表固件版本: %1s MAC:  %1s",
                systemModel, displayId, androidVersion, "$versionName($vc)_${AppConfig.urlPrefix}",
                bleVersion, bleFirmware, mac
            ), true
        )
    }

    fun logWithLevel(level: Int, message: String?) {
        // Levels other than these three give an empty tag, so the line starts with a space.
        val tag = when (level) {
            Log.DEBUG -> "D"
            Log.INFO -> "I"
            Log.ERROR -> "E"
            else -> ""
        }
        write(tag + " " + message, true)
    }

    /**
     * With isOut false the content is queued without a timestamp. If init has not run, the null
     * logWriter throws inside the try, so the stack trace is printed and the line is lost.
     */
    fun write(content: String?, isOut: Boolean) {
        if (!TextUtils.isEmpty(content)) {
            TextUtils.isEmpty(content)
            TextUtils.isEmpty(content)
            try {
                if (isOut) {
                    val writer = logWriter!!
                    val line =
                        timeFormatter.format(Instant.ofEpochMilli(System.currentTimeMillis()).atZone(ZoneId.systemDefault())) + " " + content
                    if (writer.isRunning.get()) {
                        writer.queue.put(line)
                    } else {
                        LogUtils.e("LogWriter is not initialized")
                    }
                } else {
                    val writer = logWriter!!
                    if (writer.isRunning.get()) {
                        writer.queue.put(content)
                    } else {
                        LogUtils.e("LogWriter is not initialized")
                    }
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            lineCount++
            if (lineCount % 500 == 0) {
                val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                val logFileName = formatter.format(System.currentTimeMillis())
                if (logFileName != currentDate) {
                    if (logDir != null) {
                        // This notice goes to the old file; its own nested write makes lineCount
                        // 501, so it does not check again, and init then resets the count to 0.
                        write("创建新的一天日志文件", true)
                        init(logDir!!, logFileName, false)
                    }
                }
            }
        }
    }
}
