package applog

import logging.Logger2

/** The device and sport screens' log lines, written through logging.Logger2. */
object AppLogConfig {
    /** logging.Logger2 itself, for the callers that write AppLogConfig.Logger2. */
    @JvmField val Logger2 = logging.Logger2
    @JvmField val Logger = logging.Logger2
    @JvmStatic fun print(msg: String?) = Logger2.log(msg)
    @JvmStatic fun debug(tag: String?, msg: String?) = Logger2.debug(tag, msg)
    @JvmStatic fun log(msg: String?) = Logger2.log(msg)
    @JvmStatic fun log(tag: String?, msg: String?) = Logger2.log(tag, msg)
    @JvmStatic fun d(tag: String?, msg: String?) = Logger2.d(tag, msg)
    @JvmStatic fun i(msg: String?) = Logger2.i(msg)
    @JvmStatic fun info(tag: String?, msg: String?) = Logger2.info(tag, msg)
    @JvmStatic fun e(tag: String?, msg: String?) = Logger2.e(tag, msg)
}
