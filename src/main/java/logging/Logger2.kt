package logging

import android.content.Context
import android.util.Log
import app.log.AndroidLogger

/**
 * The app's static log facade over the leveled sink app.log.Logger2 (debug, info, error); warnings
 * and lines with an explicit priority go to android.util.Log. A null tag logs as "Logger2".
 * compare/compareValues order two values, nulls first.
 */
object Logger2 {
    private const val TAG = "Logger2"

    /** Where debug, info and error lines go. */
    @JvmStatic
    var sink: app.log.Logger2 = AndroidLogger()

    /** The sink needs no set-up: android.util.Log is ready once the process runs. */
    @JvmStatic
    fun init(context: Context) {
    }

    private fun t(tag: String?) = tag ?: TAG
    private fun m(msg: Any?) = msg?.toString() ?: "null"

    @JvmStatic fun debug(tag: String?, msg: Any?) = sink.debug(t(tag), m(msg))
    @JvmStatic fun d(tag: String?, msg: Any?) = sink.debug(t(tag), m(msg))
    @JvmStatic fun log(tag: String?, msg: Any?) = sink.debug(t(tag), m(msg))
    @JvmStatic fun log(msg: Any?) = sink.debug(TAG, m(msg))
    @JvmStatic fun logTagged(tag: String?, msg: Any?) = sink.debug(t(tag), m(msg))
    @JvmStatic fun logWithTag(tag: String?, msg: Any?) = sink.debug(t(tag), m(msg))
    @JvmStatic fun print(tag: String?, msg: Any?) = sink.debug(t(tag), m(msg))
    @JvmStatic fun printTagged(tag: String?, msg: Any?) = sink.debug(t(tag), m(msg))
    @JvmStatic fun record(tag: String?, msg: Any?) = sink.debug(t(tag), m(msg))
    @JvmStatic fun recordTagged(tag: String?, msg: Any?) = sink.debug(t(tag), m(msg))
    @JvmStatic fun writeLog(tag: String?, msg: Any?) = sink.debug(t(tag), m(msg))
    @JvmStatic fun info(tag: String?, msg: Any?) = sink.info(t(tag), m(msg))
    @JvmStatic fun info(msg: Any?) = sink.info(TAG, m(msg))
    @JvmStatic fun i(tag: String?, msg: Any?) = sink.info(t(tag), m(msg))
    @JvmStatic fun i(msg: Any?) = sink.info(TAG, m(msg))
    @JvmStatic fun logInfo(tag: String?, msg: Any?) = sink.info(t(tag), m(msg))
    @JvmStatic fun error(tag: String?, msg: Any?) = sink.error(t(tag), m(msg))
    @JvmStatic fun error(msg: Any?) = sink.error(TAG, m(msg))
    @JvmStatic fun e(tag: String?, msg: Any?) = sink.error(t(tag), m(msg))
    @JvmStatic fun j(tag: String?, msg: Any?) = sink.error(t(tag), m(msg))
    @JvmStatic fun warn(tag: String?, msg: Any?) { Log.w(t(tag), m(msg)) }
    @JvmStatic fun logWarn(tag: String?, msg: Any?) { Log.w(t(tag), m(msg)) }

    /** A line at an android.util.Log priority (Log.DEBUG, Log.ERROR, ...). */
    @JvmStatic fun log(priority: Int, tag: String?, msg: Any?) { Log.println(priority, t(tag), m(msg)) }

    @JvmStatic fun <T : Comparable<*>> compareValues(a: T?, b: T?): Int = kotlin.comparisons.compareValues(a, b)
    @JvmStatic fun <T : Comparable<*>> compare(a: T?, b: T?): Int = kotlin.comparisons.compareValues(a, b)
}
