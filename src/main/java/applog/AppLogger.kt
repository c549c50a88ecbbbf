package applog

import logging.LogHolder
import logging.Logger2
import logging.log

/** The watch service's log lines, written through logging.Logger2; a line without a tag logs as "Logger2". */
object AppLogger {
    /** A tagged logger for one-off lines. */
    @JvmField val logger = LogHolder.TaggedLogger()
    /** [priority] is an android.util.Log priority. */
    @JvmStatic fun log(msg: String, priority: Int) = msg.log(priority)
    @JvmStatic fun debug(tag: String?, msg: String?) = Logger2.debug(tag, msg)
    @JvmStatic fun info(tag: String?, msg: String?) = Logger2.info(tag, msg)
    @JvmStatic fun error(msg: String?) = Logger2.error(msg)
    @JvmStatic fun error(tag: String?, msg: String?) = Logger2.error(tag, msg)
    @JvmStatic fun log(msg: String?) = Logger2.log(msg)
    @JvmStatic fun log(tag: String?, msg: String?) = Logger2.log(tag, msg)
    @JvmStatic fun logPlain(msg: String?) = Logger2.log(msg)
    @JvmStatic fun logTag(tag: String?, msg: String?) = Logger2.log(tag, msg)
    @JvmStatic fun writeTag(tag: String?, msg: String?) = Logger2.log(tag, msg)
    @JvmStatic fun d(tag: String?, msg: String?) = Logger2.d(tag, msg)
    @JvmStatic fun debug(msg: String?) = Logger2.d(null, msg)
    @JvmStatic fun i(msg: String?) = Logger2.i(msg)
    @JvmStatic fun info(msg: String?) = Logger2.info(msg)
    @JvmStatic fun warn(msg: String?) = Logger2.warn(null, msg)
    @JvmStatic fun logError(tag: String?, msg: String?) = Logger2.error(tag, msg)
}
