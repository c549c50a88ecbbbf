package logging

import android.util.Log

/**
 * The app's plain log: tag-and-message calls go to the Android log; [ROOT] is the tagged logger that
 * the SDK code sets a tag on before each line.
 */
object Logger {
    private const val TAG = "App"

    @JvmField
    val ROOT = LogHolder.TaggedLogger()

    @JvmStatic fun log(message: String?) { Log.i(TAG, message ?: "") }
    @JvmStatic fun log(tag: String?, message: String?) { Log.i(tag ?: TAG, message ?: "") }
    @JvmStatic fun i(message: String?) = log(message)
    @JvmStatic fun info(tag: String?, message: String?) = log(tag, message)
    @JvmStatic fun debug(tag: String?, message: String?) { Log.d(tag ?: TAG, message ?: "") }
    @JvmStatic fun verbose(tag: String?, message: String?) { Log.v(tag ?: TAG, message ?: "") }
    @JvmStatic fun warn(tag: String?, message: String?) { Log.w(tag ?: TAG, message ?: "") }
    @JvmStatic fun w(tag: String?, message: String?) = warn(tag, message)
    @JvmStatic fun error(tag: String?, message: String?) { Log.e(tag ?: TAG, message ?: "") }
    @JvmStatic fun error(t: Throwable?) { Log.e(TAG, t?.message ?: "", t) }
    @JvmStatic fun logError(tag: String?, message: String?) = error(tag, message)
    @JvmStatic fun print(tag: String?, message: String?) = log(tag, message)
    @JvmStatic fun write(message: String?) = log(message)
    @JvmStatic fun writeWithTag(tag: String?, message: String?) = log(tag, message)
    /** [level] as in android.util.Log (2 verbose up to 6 error). */
    @JvmStatic fun dMata(message: String?, level: Int) { Log.println(level.coerceIn(Log.VERBOSE, Log.ASSERT), TAG, message ?: "") }
}
