/*
 * Appends debug lines to a per-day file in an oa_logs folder under the app's external files
 * directory, but only when the debug mode is SIMPLE or ALL. Messages are built on the caller's
 * thread. They are then written one at a time on a single background thread, in the order they
 * were submitted.
 */
package com.peldenix.agentclient

import android.content.Context
import com.peldenix.oa.core.data.DebugMode
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.Executors

internal object DebugLogger {

    private val executor = Executors.newSingleThreadExecutor()
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    private val timestampFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault())

    /**
     * debug 输出，异步追加写入日志文件
     * - [DebugMode.ALL]    — 写文件
     * - [DebugMode.SIMPLE] — 写文件
     * - 其它模式           — 跳过
     */
    fun log(context: Context, contentProvider: () -> String) {
        if (!isDebugEnabled()) return
        // The content lambda is evaluated only after the mode check, so building the message costs
        // nothing when debugging is off.
        val content = contentProvider()
        logAsync(context, content);
    }

    /** debug 模式已开启（SIMPLE/ALL 都算）。 */
    fun isDebugEnabled(): Boolean {
        return AgentLog.debugMode == DebugMode.ALL || AgentLog.debugMode == DebugMode.SIMPLE
    }

    /** 完整模式：日志中附带请求数据的 base64。 */
    fun isVerbose(): Boolean {
        return AgentLog.debugMode == DebugMode.ALL
    }

    private fun logAsync(context: Context, content: String) {
        executor.execute { writeLogFile(context, content) }
    }

    internal fun writeLogFile(context: Context, content: String) {
        // Any exception while creating the folder or writing is caught by runCatching, and that
        // line is dropped.
        runCatching {
            val now = Date()
            val day = dateFormat.format(now)
            val ts = timestampFormat.format(now)
            val dir = File(context.getExternalFilesDir(null), "oa_logs")
            if (!dir.exists()) dir.mkdirs()
            // One file per calendar day, named from the yyyy-MM-dd pattern; each line is prefixed
            // with a millisecond timestamp and appended to the file.
            val file = File(dir, "oa_${day}.log")
            val line = "$ts | $content\n"
            FileOutputStream(file, true).use { it.write(line.toByteArray(Charsets.UTF_8)) }
        }
    }
}
