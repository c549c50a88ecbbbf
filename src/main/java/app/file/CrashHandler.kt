package app.file

import java.io.File
import java.io.PrintWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The app's uncaught-exception handler: writes each crash, with the app version and stack trace,
 * to a file in crashDir, then hands the exception on to the handler it replaced.
 */
class CrashHandler : Thread.UncaughtExceptionHandler {
    var isInit = false
    var crashDir = ""
    var versionName: String? = null
    var versionCode = 0
    var defaultHandler: Thread.UncaughtExceptionHandler? = null

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        try {
            val now = Date()
            val file = File(crashDir, "crash-" + SimpleDateFormat("yyyyMMdd-HHmmss", Locale.US).format(now) + ".txt")
            PrintWriter(file).use {
                it.println("time: " + SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(now))
                it.println("version: $versionName ($versionCode)")
                it.println("thread: " + thread.name)
                throwable.printStackTrace(it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        defaultHandler?.uncaughtException(thread, throwable)
    }

    companion object {
        var instance: CrashHandler? = null
    }
}
