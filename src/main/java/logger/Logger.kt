package logger

import logging.Logger2

/** Tagged log lines written through logging.Logger2; a line without a tag logs as "Logger2". */
object Logger {
    @JvmStatic fun i(msg: String?) = Logger2.i(msg)
    @JvmStatic fun log(tag: String?, msg: String?) = Logger2.log(tag, msg)
    @JvmStatic fun debug(tag: String?, msg: String?) = Logger2.debug(tag, msg)
    @JvmStatic fun info(tag: String?, msg: String?) = Logger2.info(tag, msg)
    @JvmStatic fun logInfo(tag: String?, msg: String?) = Logger2.logInfo(tag, msg)
    @JvmStatic fun logWarn(tag: String?, msg: String?) = Logger2.logWarn(tag, msg)
    @JvmStatic fun logError(msg: String?) = Logger2.error(msg)
}
