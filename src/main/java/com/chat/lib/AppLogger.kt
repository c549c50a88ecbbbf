package com.chat.lib

import android.util.Log

/**
 * The chat library's log: a message (or a throwable given as the message) with an optional
 * throwable; [type] is the caller's category and is shown in the line. Lines with a throwable are
 * errors.
 */
object AppLogger {
    private const val TAG = "ChatLib"

    @JvmStatic
    @JvmOverloads
    fun log(msg: Any? = null, e: Throwable? = null, type: Int = 0) {
        val t = e ?: msg as? Throwable
        Log.println(if (t != null) Log.ERROR else Log.DEBUG, TAG, "[$type] $msg" + if (e != null) "\n" + Log.getStackTraceString(e) else "")
    }
}
