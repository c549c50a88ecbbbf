/*
 * Logs to Android Logcat only while debugMode is ALL or PRINT; when it is null or any other mode,
 * every method does nothing. The field is volatile, so a mode set on one thread is seen by logging
 * calls on other threads.
 */
package com.peldenix.agentclient

import android.util.Log
import com.peldenix.oa.core.data.DebugMode

object AgentLog {
    @Volatile
    var debugMode: DebugMode? = null

    fun logInfo(tag: String, message: String) {
        if (debugMode == DebugMode.ALL || debugMode == DebugMode.PRINT) {
            Log.i(tag, message)
        }
    }

    fun logError(message: String) {
        if (debugMode == DebugMode.ALL || debugMode == DebugMode.PRINT) {
            Log.e("OA", message)
        }
    }

    fun logException(tag: String, message: String, error: Throwable) {
        if (debugMode == DebugMode.ALL || debugMode == DebugMode.PRINT) {
            Log.e(tag, message, error)
        }
    }
}
