/*
 * All output ends in Log.println, so nothing is buffered or kept between calls. write and g always
 * use the fixed tag and take their priority from a Level, while every shorthand goes through out,
 * which supplies the tag and turns the message into text. The shorthands differ only in the
 * priority they pass and in whether they take a tag. e(Throwable) and getStackTraceString log
 * nothing and only return text.
 */
package com.caldatro.lib_common.utils

import android.util.Log

/**
 * The app's log: each call goes to android.util.Log under its tag (the tag "HyLog" when none is
 * given). b/d/debug/log/logTag/logWithTag/print/record/logI/logi are debug lines, a/f/i/info/logInfo
 * are info, warn is a warning, c/e/error/logError are errors; g and write take the level.
 */
object LogUtil {
    /**
     * Used by write and g every time, and by out whenever the given tag is null or empty.
     */
    private const val TAG = "HyLog"

    /**
     * Each level carries the android.util.Log priority constant that write hands to Log.println.
     */
    enum class Level(val priority: Int) { VERBOSE(Log.VERBOSE), DEBUG(Log.DEBUG), INFO(Log.INFO), WARN(Log.WARN), ERROR(Log.ERROR) }

    @JvmStatic
    fun write(msg: String?, level: Level) {
        Log.println(level.priority, TAG, msg ?: "null")
    }

    @JvmStatic
    fun g(msg: String?, level: Level) = write(msg, level)

    /**
     * Example: out(Log.DEBUG, "", 42) logs "42" at DEBUG under HyLog, and a null message logs the
     * text "null", so Log.println never gets a null tag or message.
     */
    private fun out(priority: Int, tag: String?, msg: Any?) {
        Log.println(priority, if (tag.isNullOrEmpty()) TAG else tag, msg?.toString() ?: "null")
    }

    @JvmStatic fun b(tag: String?, msg: Any?) = out(Log.DEBUG, tag, msg)
    @JvmStatic fun d(tag: String?, msg: Any?) = out(Log.DEBUG, tag, msg)
    @JvmStatic fun d(msg: Any?) = out(Log.DEBUG, null, msg)
    @JvmStatic fun debug(tag: String?, msg: Any?) = out(Log.DEBUG, tag, msg)
    @JvmStatic fun log(tag: String?, msg: Any?) = out(Log.DEBUG, tag, msg)
    @JvmStatic fun log(msg: Any?) = out(Log.DEBUG, null, msg)
    @JvmStatic fun logTag(tag: String?, msg: Any?) = out(Log.DEBUG, tag, msg)
    @JvmStatic fun logWithTag(tag: String?, msg: Any?) = out(Log.DEBUG, tag, msg)
    @JvmStatic fun print(tag: String?, msg: Any?) = out(Log.DEBUG, tag, msg)
    @JvmStatic fun print(msg: Any?) = out(Log.DEBUG, null, msg)
    @JvmStatic fun record(tag: String?, msg: Any?) = out(Log.DEBUG, tag, msg)
    @JvmStatic fun logI(tag: String?, msg: Any?) = out(Log.INFO, tag, msg)
    @JvmStatic fun logi(tag: String?, msg: Any?) = out(Log.INFO, tag, msg)
    @JvmStatic fun a(msg: Any?) = out(Log.INFO, null, msg)
    @JvmStatic fun f(tag: String?, msg: Any?) = out(Log.INFO, tag, msg)
    @JvmStatic fun i(tag: String?, msg: Any?) = out(Log.INFO, tag, msg)
    @JvmStatic fun i(msg: Any?) = out(Log.INFO, null, msg)
    @JvmStatic fun info(tag: String?, msg: Any?) = out(Log.INFO, tag, msg)
    @JvmStatic fun info(msg: Any?) = out(Log.INFO, null, msg)
    @JvmStatic fun logInfo(msg: Any?) = out(Log.INFO, null, msg)
    @JvmStatic fun warn(tag: String?, msg: Any?) = out(Log.WARN, tag, msg)
    @JvmStatic fun c(tag: String?, msg: Any?) = out(Log.ERROR, tag, msg)
    @JvmStatic fun e(tag: String?, msg: Any?) = out(Log.ERROR, tag, msg)
    @JvmStatic fun e(msg: String?) = out(Log.ERROR, null, msg)
    @JvmStatic fun error(tag: String?, msg: Any?) = out(Log.ERROR, tag, msg)
    @JvmStatic fun logError(tag: String?, msg: Any?) = out(Log.ERROR, tag, msg)

    /** The stack trace of [throwable] as text, for a log line. */
    @JvmStatic fun e(throwable: Throwable?): String = getStackTraceString(throwable)

    /**
     * e(Throwable) delegates here, and the text is Android's own formatting of the trace and its
     * causes.
     */
    @JvmStatic fun getStackTraceString(throwable: Throwable?): String = Log.getStackTraceString(throwable)
}
