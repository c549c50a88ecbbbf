package applog

import logging.Logger2

/** The watch service's log lines, written through logging.Logger2; a line without a tag logs as "Logger2". */
object AppLogger {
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
