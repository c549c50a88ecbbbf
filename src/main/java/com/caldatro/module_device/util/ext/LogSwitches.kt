package com.caldatro.module_device.util.ext

import android.util.Log

/**
 * Log switches: logger and logConfig are set when the app's file log is up (HyApplication); while
 * they are null the callers skip their Logger2 lines. debugEnabled turns on the HTTP debug dump.
 */
object OtaFileUtils {
    var logger: Any? = null
    var logConfig: Any? = null
    var debugEnabled = false
    var instance: Any? = null
}

/**
 * The log that the HTTP error mapping (HttpError.kt) writes to.
 */
object logger {
    fun d(tag: String, msg: String) = Log.d(tag, msg)
    fun e(tag: String, msg: String) = Log.e(tag, msg)
}
