/*
 * Writes to android.util.Log under the tag "AppLogger" unless a tag is given. The forms without a
 * priority log at debug; the five value forms all pass through log(value, priority, msg).
 */
package app.util

import android.util.Log

/**
 * The app's log lines. A value logged with a priority (android.util.Log's levels) follows its
 * message: logWithCode(5, Log.WARN, "connect fail ") writes "connect fail 5".
 */
object AppLogger {
    private const val TAG = "AppLogger"

    /**
     * A null tag falls back to TAG, and a null msg is written as the text "null".
     */
    @JvmStatic fun d(tag: String?, msg: String?) { Log.d(tag ?: TAG, msg.toString()) }
    @JvmStatic fun def(tag: String?, msg: String?) { Log.d(tag ?: TAG, msg.toString()) }
    @JvmStatic fun log(tag: String?, msg: String?) { Log.d(tag ?: TAG, msg.toString()) }
    @JvmStatic fun debug(msg: String?) { Log.d(TAG, msg.toString()) }
    @JvmStatic fun record(msg: String?, priority: Int) { Log.println(priority, TAG, msg.toString()) }

    @JvmStatic fun log(value: Any?, priority: Int = Log.DEBUG, msg: String) { Log.println(priority, TAG, msg + value) }
    @JvmStatic fun logWithCode(code: Any?, priority: Int, msg: String) = log(code, priority, msg)
    @JvmStatic fun logErrorCode(code: Any?, priority: Int, msg: String) = log(code, priority, msg)
    @JvmStatic fun logWithValue(value: Any?, priority: Int, msg: String) = log(value, priority, msg)
    @JvmStatic fun logValue(value: Any?, priority: Int, msg: String) = log(value, priority, msg)
    @JvmStatic fun logCount(count: Any?, priority: Int, msg: String) = log(count, priority, msg)
}
