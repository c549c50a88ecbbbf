/*
 * Routes static calls from Java through one shared TaggedLogger. log and logFormat both format
 * their arguments and write at INFO, and logThrowable writes at ERROR with the throwable's
 * message. The tag is a single field that every caller shares.
 */
package logging

import android.util.Log

/**
 * The SDK-side log: a tag set with [tag] (or [TaggedLogger.setTag]) applies to the next lines; messages
 * with arguments are formatted with String.format. Lines go to the Android log.
 */
object LogHolder {
    @JvmField
    val logger = TaggedLogger()

    /**
     * The same instance as logger under a second name, so a tag set through either is seen by
     * both.
     */
    @JvmField
    val log = logger

    @JvmStatic
    fun tag(tag: String?) = logger.tag(tag)

    @JvmStatic
    fun log(message: String?, vararg args: Any?) = logger.log(message, *args)

    @JvmStatic
    fun logFormat(message: String?, vararg args: Any?) = logger.log(message, *args)

    @JvmStatic
    fun logMessage(message: String?) = logger.log(message)

    @JvmStatic
    fun logThrowable(t: Throwable?) = logger.e(t)

    @JvmStatic
    fun logError(t: Throwable?, message: String?, vararg args: Any?) = logger.error(t, message, *args)

    class TaggedLogger {
        // Volatile so that a tag set on one thread is visible to lines written from another.
        @Volatile
        private var tag: String = "LogHolder"

        // A null tag leaves the current tag unchanged. apply returns this logger, so a call can
        // chain, as in tag("Net").log("x").
        fun tag(tag: String?): TaggedLogger = apply { if (tag != null) this.tag = tag }
        fun setTag(tag: String?) { tag(tag) }

        // A null message gives an empty line. With no arguments the message is written as is, so a
        // '%' in it is never read as a format spec. With arguments, format("%d ms", 5) gives "5
        // ms" in the default locale.
        private fun format(message: String?, args: Array<out Any?>): String =
            if (message == null) "" else if (args.isEmpty()) message else String.format(message, *args)

        fun log(message: String?, vararg args: Any?) { Log.i(tag, format(message, args)) }
        fun logFormat(message: String?, vararg args: Any?) = log(message, *args)
        fun d(message: String?, vararg args: Any?) { Log.d(tag, format(message, args)) }
        fun debug(message: String?, vararg args: Any?) = d(message, *args)
        fun info(message: String?, vararg args: Any?) = log(message, *args)
        fun warn(message: String?, vararg args: Any?) { Log.w(tag, format(message, args)) }
        fun logWarning(t: Throwable?, message: String?, vararg args: Any?) { Log.w(tag, format(message, args), t) }
        // A null throwable writes an empty line with no stack trace.
        fun e(t: Throwable?) { Log.e(tag, t?.message ?: "", t) }
        fun error(t: Throwable?) = e(t)
        fun error(t: Throwable?, message: String?, vararg args: Any?) { Log.e(tag, format(message, args), t) }
        fun error(message: String?, vararg args: Any?) { Log.e(tag, format(message, args)) }
        fun logError(t: Throwable?) = e(t)
        fun logException(t: Throwable?) = e(t)
        // The message is written as is and never formatted.
        fun logExceptionWithMessage(t: Throwable?, message: String?) { Log.e(tag, message ?: "", t) }
    }
}
